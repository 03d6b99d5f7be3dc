package com.talrera.module.order

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.jialeduo.rfkj.R
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.BasePresenter
import com.talrera.util.APPUtils

/**
 * Shown after a mall order is paid: the amount and the channel (payType 0 Alipay, 1 WeChat); from
 * here to the orders or back to the mall tab.
 */
class OrderSuccessActivity : BaseActivity<Any, BasePresenter<*, *>>() {

    override fun getContentView(): Int = R.layout.ac_order_success

    override fun initData() {
        findViewById<TextView>(R.id.tv_amount)!!.text = "实付：¥${APPUtils.subZeroAndDot(intent.getStringExtra("amount") ?: "0")}"
        findViewById<TextView>(R.id.tv_pay_type)!!.text =
            "支付方式：" + if (intent.getIntExtra("payType", 0) == 1) "微信支付" else "支付宝支付"
        findViewById<TextView>(R.id.tv_back)!!.setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_order)!!.setOnClickListener {
            OrderActivity.start(this, 0)
            finish()
        }
        findViewById<TextView>(R.id.tv_mall)!!.setOnClickListener {
            APPUtils.dealUrl(this, "app://gotoHomeMallTab")
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, amount: String?, payType: Int) {
            context.startActivity(Intent(context, OrderSuccessActivity::class.java)
                .putExtra("amount", amount).putExtra("payType", payType))
        }
    }
}
