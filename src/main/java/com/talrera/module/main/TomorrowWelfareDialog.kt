/*
 * Dialog that lists welfare entries handed over through `newInstance`, which assigns the list
 * straight to a field that `onViewCreated` reads. Each row is styled by `item.type`: 4 is a
 * highlighted entry with a live countdown, -2 and -1 are fixed-text entries, 1 and 2 share
 * `bindStatus`, and 3 shows a claimed or unclaimed label. One `MyTimer` is kept in a field. It is
 * started by the first bind of a type-4 row and cancelled in `onDestroy`. Row buttons open a link
 * chosen by type and then dismiss the dialog, and the close icon dismisses it and calls `back()`
 * on the host `HomeActivity`.
 */
package com.talrera.module.main

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jialeduo.rfkj.R
import com.talrera.bean.other.TomorrowWelfareInfo
import com.talrera.module.app.AppConfig
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.LinearDivider
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.util.APPUtils
import com.talrera.view.ShapeText
import com.talrera.view.ShapeView
import com.talrera.voicebroadcast.databinding.DialogTomorrowWelfareBinding

class TomorrowWelfareDialog : CompatDialogK<DialogTomorrowWelfareBinding>() {
    /**
     * `lateinit`, so `newInstance` must set it before `onViewCreated` reads it, or an
     * `UninitializedPropertyAccessException` is thrown.
     */
    private lateinit var list: List<TomorrowWelfareInfo.TWelfareInnerInfo>

    /**
     * At most one countdown exists per dialog; it is null until a type-4 row is bound and again
     * after `onDestroy`.
     */
    private var timer: MyTimer? = null

    override fun onDestroy() {
        // Cancelling stops further `onTick` calls from writing into the views of a destroyed
        // dialog.
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        super.onDestroy()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            rvList.layoutManager = LinearLayoutManager(context)

            val mAdapter: RecyclerAdapter<TomorrowWelfareInfo.TWelfareInnerInfo> = object : RecyclerAdapter<TomorrowWelfareInfo.TWelfareInnerInfo>(context, R.layout.j2, list) {
                override fun convert(helper: BaseViewHolder, item: TomorrowWelfareInfo.TWelfareInnerInfo) {
                    // Type 4 shows `gx` and hides `a6v`, and every other type does the reverse;
                    // the description is then anchored below whichever is shown.
                    helper.setVisible(R.id.gx, item.type == 4)
                    helper.setVisible(R.id.a6v, item.type != 4)

                    val lp = helper.getView<TextView>(R.id.abg).layoutParams as ConstraintLayout.LayoutParams
                    // The width fraction is reset on every bind because holders are recycled. Only
                    // type -1 overrides it, to 0.667.
                    lp.matchConstraintPercentWidth = 0.597f

                    // These defaults apply to type 4 and to unknown types. `colors` is a
                    // comma-separated pair of hex colours passed to `setGradientColor`.
                    var colors = "#FFDC40,#FF77CB"
                    var titleTxt = item.name
                    var descTxt = item.desc
                    // This is a `Long` literal that `toInt()` at the `setColor` call truncates to
                    // its low 32 bits, which yields the same ARGB int as the written hex.
                    var bgColor = 0xFFFE3D07

                    if (item.type == 4) {
                        lp.topToBottom = helper.getView<View>(R.id.gx).id
                        // One countdown timer shared for the highlighted item
                        if (timer == null) {
                            timer = MyTimer(helper, item.leftTime * 1000L, 1000L)
                            timer?.start()
                        }

                        helper.setVisible(R.id.a6d, true)
                        helper.setText(R.id.a6d, "去参与")
                        helper.setVisible(R.id.ac8, false)
                        helper.setVisible(R.id.qz, false)
                    } else {

                        lp.topToBottom = helper.getView<View>(R.id.a6v).id

                        // This is the baseline button visibility: hidden for -1 and 3 and shown
                        // otherwise. The branches below may override it.
                        helper.setVisible(R.id.a6d, item.type != -1 && item.type != 3)

                        when (item.type) {
                            -2 -> {
                                bgColor = 0xFF1A84FF
                                helper.setVisible(R.id.a6d, true)
                                helper.setVisible(R.id.qz, false)
                                helper.setVisible(R.id.ac8, false)
                                helper.setText(R.id.a6d, "做任务")
                                titleTxt = "任务奖励"
                                descTxt = "完成任务可获得更多奖励"
                                colors = "#7299FF,#83CEFF"
                            }
                            -1 -> {
                                bgColor = 0xFF00AD1A
                                helper.setVisible(R.id.ac8, false)
                                helper.setVisible(R.id.qz, false)
                                lp.matchConstraintPercentWidth = 0.667f
                                titleTxt = "其他福利"
                                descTxt = "每日登录看看，你会发现更多福利哦～"
                                colors = "#05D05D,#97F15B"
                            }
                            1 -> {
                                // The description shows `target` and `count` on two separate
                                // lines.
                                descTxt = "${item.target}\n${item.count}"
                                colors = "#FF5656,#FF9B6F"
                                bindStatus(item, helper)
                            }
                            2 -> {
                                bgColor = 0xFFD933FF
                                descTxt = "${item.target}\n${item.count}"
                                colors = "#DF72FF,#FFA3D3"
                                bindStatus(item, helper)
                            }
                            3 -> {
                                bgColor = 0xFFFF8816
                                descTxt = "${item.target}\n${item.count}"
                                colors = "#FBB21A,#FFDD5C"
                                helper.setVisible(R.id.qz, false)
                                helper.setVisible(R.id.ac8, true)
                                // Status 0 shows the unclaimed text, and any other status shows
                                // the claimed text.
                                helper.setText(R.id.ac8, if (item.status == 0) "待领取" else "已领取")
                            }
                            else -> {
                            }
                        }
                    }
                    helper.setText(R.id.a6v, titleTxt)
                    // The same title goes to both `a6v` and `ahp`, so whichever header the type
                    // shows carries the text.
                    helper.setText(R.id.ahp, titleTxt)
                    helper.setText(R.id.abg, descTxt)
                    helper.getView<ShapeText>(R.id.a6v).setColor(bgColor.toInt())
                    helper.getView<ShapeView>(R.id.d6).setGradientColor(colors, true)
                    // The click handler reads `item.type` when clicked. Type 4 opens the H5 base
                    // plus the welfare path, -2 opens the task center, and every other type opens
                    // the wallet; the dialog is dismissed after any of them.
                    helper.setOnClickListener(R.id.a6d) {
                        when (item.type) {
                            4 -> {
                                APPUtils.dealUrl(context, AppConfig.H5_URL + AppConfig.H5NewWelfare)
                            }
                            -2 -> {
                                APPUtils.dealUrl(context, "app://taskCenter")
                            }
                            else -> {
                                APPUtils.dealUrl(context, "app://myWallet")
                            }
                        }
                        this@TomorrowWelfareDialog.dismissAllowingStateLoss()
                    }
                }

            }
            rvList.adapter = mAdapter
            val height = resources.getDimensionPixelSize(R.dimen.q7)
            val padding = resources.getDimensionPixelSize(R.dimen.yz)
            // Rows are spaced by a transparent divider whose height and padding come from
            // dimension resources.
            rvList.addItemDecoration(LinearDivider(height, padding, Color.TRANSPARENT))
            ivClose.setOnClickListener { view: View? ->
                dismissAllowingStateLoss()
                (activity as HomeActivity).back()
            }
        }
    }

    private inner class MyTimer : CountDownTimer {
        /**
         * This holds the holder of the type-4 row that started the timer; each tick writes its
         * digits into that holder's views.
         */
        var helper: BaseViewHolder? = null

        constructor(millisInFuture: Long, countDownInterval: Long) : super(millisInFuture, countDownInterval)
        constructor(helper: BaseViewHolder, millisInFuture: Long, countDownInterval: Long) : this(millisInFuture, countDownInterval) {
            this.helper = helper
        }

        override fun onTick(l: Long) {
            // For example, l = 3,725,000 gives hour 3725/3600 = 1, remainder 125 s, minute 125/60
            // = 2 and second 5, shown as "01", "02", "05". Hours are not wrapped at 24.
            val hour = l / 1000 / 3600
            val tempMinute = l / 1000 % 3600
            val minute = tempMinute / 60
            val second = tempMinute % 60 % 60

            helper?.setText(R.id.a69, String.format("%02d", hour))
            helper?.setText(R.id.a6c, String.format("%02d", minute))
            helper?.setText(R.id.a6m, String.format("%02d", second))
        }

        /**
         * Nothing happens when the countdown ends, so the digits keep their last ticked values.
         */
        override fun onFinish() {}
    }

    //状态一样
    private fun bindStatus(item: TomorrowWelfareInfo.TWelfareInnerInfo, helper: BaseViewHolder) {
        if (item.status == 0) {
            helper.setVisible(R.id.a6d, true)
            helper.setVisible(R.id.qz, false)
            helper.setVisible(R.id.ac8, false)
            helper.setText(R.id.a6d, "去开通")
        } else {
            helper.setVisible(R.id.a6d, false)
            helper.setVisible(R.id.qz, true)
            helper.setVisible(R.id.ac8, true)
            helper.setText(R.id.ac8, "已开通")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(list: List<TomorrowWelfareInfo.TWelfareInnerInfo>): TomorrowWelfareDialog {
            val bundle = Bundle()
            // The arguments bundle stays empty; the list exists only on this instance's field.
            return TomorrowWelfareDialog().apply {
                arguments = bundle
                this.list = list
            }
        }
    }
}
