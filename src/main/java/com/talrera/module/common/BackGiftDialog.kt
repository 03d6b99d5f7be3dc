/*
 * Shows the rewards of a RegisterPackage as a vertical list and claims them on a tap.
 * onViewCreated sets up rvList with BackGiftRewardAdapter and sizes ivCenter to the number of
 * rewards. It then hands the reward list to the adapter. Finally it makes ivBottom send
 * reqRegressionAward for info.id, with a RegressionAwardCallback bound to this dialog.
 */
package com.talrera.module.common

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrera.bean.RegisterPackage
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.net.DollService
import com.talrera.voicebroadcast.databinding.DialogBackGiftBinding

class BackGiftDialog : CompatDialogK<DialogBackGiftBinding>() {

    /**
     * Must be set, normally by newInstance, before the view is created, because it is not stored
     * in the arguments bundle.
     */
    lateinit var info: RegisterPackage

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            rvList.apply {
                layoutManager = LinearLayoutManager(this@BackGiftDialog.context)
                adapter = BackGiftRewardAdapter(this@BackGiftDialog.context)
            }


            // With a null or empty reward list, the ratio from the layout is left unchanged.
            info.rewardList?.apply {
                if (isNotEmpty()) {
                    val layoutParams = ivCenter.layoutParams as ConstraintLayout.LayoutParams
                    // The width part stays 327 while the height grows with the count: one reward
                    // gives 327:87, two give 327:166, and three or more share 327:242.
                    layoutParams.dimensionRatio = when (info.rewardList.size) {
                        1 -> "327:87"
                        2 -> "327:166"
                        else -> "327:242"
                    }
                }
            }


            (rvList.adapter as RecyclerAdapter<RegisterPackage.RewardInfo>).setNewData(info.rewardList)

            ivBottom.apply {
                setOnClickListener {
                    // Each tap sends a new request for info.id, and its result goes to a
                    // RegressionAwardCallback that holds this dialog.
                    App.retrofit.create(DollService::class.java)
                            .reqRegressionAward(info.id)
                            .enqueue(RegressionAwardCallback(this@BackGiftDialog).acceptNullData(true))
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(info: RegisterPackage): BackGiftDialog {
            val bundle = Bundle()
            val fragment = BackGiftDialog()
            fragment.arguments = bundle
            fragment.info = info
            return fragment
        }
    }
}
