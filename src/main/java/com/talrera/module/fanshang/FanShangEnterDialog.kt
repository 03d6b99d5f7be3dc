/*
 * Shows a no-title dialog that lists the prizes of one pool in a three-column grid, under a header
 * with the remaining and total counts. The ShangChiBean arrives only through newInstance and feeds
 * both the header text and the adapter's list. MyAdapter binds each grid cell from one LotteryVos
 * entry. A nested CountDownTimer type, once started, writes the remaining seconds into tvTime and
 * dismisses the dialog when it ends.
 */
package com.talrera.module.fanshang

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.jialeduo.rfkj.R
import com.talrera.bean.other.ShangChiBean
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.Gdm
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.util.APPUtils
import com.talrera.view.ComposeTextView
import com.talrera.voicebroadcast.databinding.DialogFanshangEnterBinding

class FanShangEnterDialog : CompatDialogK<DialogFanshangEnterBinding>() {

    /**
     * Set only by newInstance; reading it on a dialog made any other way throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: ShangChiBean

    companion object {
        @JvmStatic
        fun newInstance(data: ShangChiBean): FanShangEnterDialog {
            val args = Bundle()
            val fragment = FanShangEnterDialog()
            fragment.arguments = args
            fragment.data = data
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.iv)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = viewBinding


        val spanCount = 3
        val left = APPUtils.getWidth(context, 4.8F)
        val right = APPUtils.getWidth(context, 3.2F)
        val top = App.mContext.resources.getDimensionPixelSize(R.dimen.a01)

        val lm = GridLayoutManager(context, spanCount)

        val layoutParams = viewBinding.rvList.layoutParams as ConstraintLayout.LayoutParams
        // Caps the list height at 0.608 of the value returned by APPUtils.getHeight, so a value of
        // 2000 gives a cap of 1216 px.
        layoutParams.matchConstraintMaxHeight = (APPUtils.getHeight(context) * 0.608f).toInt()
        viewBinding.rvList.layoutManager = lm
        viewBinding.rvList.adapter = adapter
        viewBinding.rvList.addItemDecoration(Gdm(left, right, right, top, top))
        viewBinding.tvCount.text = "全部商品【剩余${data.leftNum}/总数${data.poolNum}】"
        adapter.setNewData(data.list)
    }

    private val adapter: MyAdapter by lazy {
        MyAdapter(activity, R.layout.it)
    }

    private val timer: MyTimer by lazy {
        MyTimer(3000, 1000)
    }


    private inner class MyAdapter(context: Context?, layoutRes: Int) :
        RecyclerAdapter<ShangChiBean.LotteryVos>(context, layoutRes) {
        override fun convert(helper: BaseViewHolder, item: ShangChiBean.LotteryVos) {
            helper.setImageUrl(R.id.r2, item.dollImg)
            // The t3 view shows for a stock of 0 or below, so a negative stock also counts as sold
            // out.
            helper.setVisible(R.id.t3, item.stock <= 0)
            if (!item.bgImg.isNullOrEmpty()) {
                helper.setImageUrl(R.id.sq, item.bgImg)
            }
            helper.setText(io.dcloud.base.R.id.tv_name, item.dollName)
            helper.setText(R.id.ae2, item.stock.toString() + "/" + item.totalStock)
            helper.setText(R.id.a6h, "" + item.point + "积分")
            // A non-empty loRewName wins; otherwise the label comes from
            // ShangChiBean.getTypeString(rewardType).
            helper.setComposeText(
                R.id.abg,
                if (item.loRewName.isNullOrEmpty()) ShangChiBean.getTypeString(item.rewardType) else item.loRewName.toString()
            )

            val tvName = helper.getView<ComposeTextView>(R.id.abg)
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as a colour name it does not know.
            if (!item.fontColor.isNullOrEmpty()) {
                tvName.setTextColor(Color.parseColor(item.fontColor))
            }
            // leftText is read back after setComposeText, so this check sees the label just set;
            // First and Last get dimen q7, and every other label gets rg.
            if (tvName.leftText == "First" || tvName.leftText == "Last") {
                tvName.setLeftTextSize(mContext.resources.getDimension(R.dimen.q7))
            } else {
                tvName.setLeftTextSize(mContext.resources.getDimension(R.dimen.rg))
            }
            // A negative rewardType shows the gift text in place of a chance; otherwise
            // probability goes through subZeroAndDot and gets a % sign.
            helper.setText(
                R.id.a6j,
                if (item.rewardType < 0) "赠送" else "${APPUtils.subZeroAndDot(item.probability)}%"
            )


        }
    }

    private inner class MyTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division rounds down, so the +1 shows the current second: 2990 ms left gives
            // 2 + 1 = 3, and the last tick shows 1 rather than 0.
            val second = (millisUntilFinished / 1000) + 1
            viewBinding.tvTime.text = second.toString() + "s "
        }

        override fun onFinish() {
            // The state-loss variant avoids the IllegalStateException that dismiss would throw if
            // the timer ends after the host has saved its state.
            dismissAllowingStateLoss()
        }
    }
}
