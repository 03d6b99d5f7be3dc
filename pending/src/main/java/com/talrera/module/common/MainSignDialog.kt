package com.talrera.module.common

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.jialeduo.rfkj.R
import com.talrera.bean.ActivitySignRewardEntity
import com.talrera.module.base.CompatDialog
import com.talrera.util.APPUtils

/**
 * The reward of a home sign-in day. Its button offers the sign-in purchase when the reward carries
 * one (the pay dialog with the sign-in bonus), else follows the button's link.
 */
class MainSignDialog : CompatDialog() {

    private lateinit var reward: ActivitySignRewardEntity

    override fun getLayoutResource() = R.layout.dialog_main_sign

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.hd)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_reward)?.text = reward.rewardBi
        view.findViewById<TextView>(R.id.tv_message)?.text = reward.rewardDesc2
        val button = view.findViewById<TextView>(R.id.tv_button)!!
        button.text = if (reward.button.isNullOrEmpty()) "我知道了" else reward.button
        button.setOnClickListener {
            val item = reward.purchaseItem
            if (item != null) {
                PayChargeDialog.newInstance(
                    PayChargeDialog.PayDialogData(
                        inType = 1, price = APPUtils.subZeroAndDot(item.rmb.toString()), productId = item.productId,
                        leftTime = reward.leftTime, signInfo = reward
                    )
                ).showAllowingLoss(parentFragmentManager, null)
            } else {
                APPUtils.dealUrl(context, reward.buttonLink)
            }
            dismissAllowingStateLoss()
        }
        view.findViewById<View>(R.id.tv_cancel)?.setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        @JvmStatic
        fun newInstance(reward: ActivitySignRewardEntity) = MainSignDialog().apply {
            arguments = Bundle()
            this.reward = reward
        }
    }
}
