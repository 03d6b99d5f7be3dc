/*
 * Shows a list of charge coupons in a dialog and reports the one the user taps. The list and the
 * preselected index arrive through the argument bundle built by newInstance and are read in
 * onCreate. The adapter built in onViewCreated needs that list, so the dialog has to be created
 * through newInstance. A tap writes the row position onto the coupon, passes the coupon to the
 * listener with ChooseCode.OK, and closes the dialog.
 */
package com.talrera.module.common

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jialeduo.rfkj.R
import com.talrera.bean.CouponBean
import com.talrera.module.base.CompatDialogK
import com.talrera.voicebroadcast.databinding.DialogCouponListBinding

class CouponLisDialog : CompatDialogK<DialogCouponListBinding>() {
    lateinit var adapter: BaseQuickAdapter<CouponBean.ChargeCouponBean, BaseViewHolder>
    lateinit var myList: ArrayList<CouponBean.ChargeCouponBean>
    /**
     * Adapter position of the row drawn as selected; it defaults to 0 when the bundle has no
     * index.
     */
    var mIndex = 0
    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            myList = arguments.getSerializable("list") as ArrayList<CouponBean.ChargeCouponBean>
            mIndex = arguments.getInt("index", 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        viewBinding.rvList.setLayoutManager(LinearLayoutManager(context))
        adapter = object : BaseQuickAdapter<CouponBean.ChargeCouponBean, BaseViewHolder>(R.layout.hg, myList) {
            protected override fun convert(helper: BaseViewHolder?, item: CouponBean.ChargeCouponBean?) {
                if (helper != null && item != null) {
                    // Entries with couponId -999 show their name as given instead of the condition
                    // and award text.
                    if (item.couponId==-999) {
                        helper.setText(R.id.agp, item.name)
                    } else {
                        // The condition is divided by 100 as a float, so a condition of 5000 with
                        // an award of 20 reads 满50.0加送20币.
                        val positionMarkInfo = "满" + item.condition.toFloat() / 100 + "加送" + item.award + "币"
                        helper.setText(R.id.agp, positionMarkInfo)
                    }
                    // Only the row whose adapter position equals mIndex has its check image
                    // selected.
                    helper.getView<ImageView>(R.id.st).isSelected = helper.adapterPosition == mIndex
                }
            }
        }
        adapter.setOnItemClickListener { adapter1, view, position ->
            var item = adapter1.getData()[position] as CouponBean.ChargeCouponBean
            // The tapped position is stored on the coupon itself, so the listener receives both
            // the coupon and the row it came from.
            item.index = position
            if (onclickListener != null) {
                onclickListener!!.onClick(item, ChooseCode.OK)
            }
            dismissAllowingStateLoss()
        }
        viewBinding.rvList.setAdapter(adapter)
    }

    companion object {
        @JvmStatic
        fun newInstance(index: Int, list: ArrayList<CouponBean.ChargeCouponBean>): CouponLisDialog {
            val args = Bundle()
            args.putSerializable("list", list)
            args.putInt("index", index)
            val fragment = CouponLisDialog()
            fragment.setArguments(args)
            return fragment
        }
    }
}
