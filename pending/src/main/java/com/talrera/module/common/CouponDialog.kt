package com.talrera.module.common

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.jialeduo.rfkj.R
import com.shenzhen.minisdk.MiniManager
import com.talrera.bean.ExpireCoupon
import com.talrera.module.base.CompatDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reminds the user of coupons about to expire; "去使用" opens the coupon page of the mini program.
 */
class CouponDialog : CompatDialog() {

    private lateinit var coupon: ExpireCoupon

    override fun getLayoutResource() = R.layout.dialog_coupon_expire

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.hd)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(coupon.endTime * 1000))
        view.findViewById<TextView>(R.id.tv_message)?.text = "您有${coupon.num}张优惠券将于${time}过期，请尽快使用"
        view.findViewById<View>(R.id.tv_button)?.setOnClickListener {
            MiniManager.getInstance().openUniToPath("pages/loading/index?path=coupon")
            dismissAllowingStateLoss()
        }
        view.findViewById<View>(R.id.tv_cancel)?.setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        @JvmStatic
        fun newInstance(coupon: ExpireCoupon) = CouponDialog().apply {
            arguments = Bundle()
            this.coupon = coupon
        }
    }
}
