/*
 * Binds purchase offers into banner pages: images, title, market tags, the price with an optional
 * struck-through original and a discount line, the sales count, a tap handler and a countdown.
 * Taps and finished countdowns are passed to the ChargeFragment held in fragment. A tap opens
 * WeekMonthTipDialog when the item has a pop title, image and description, and otherwise asks the
 * fragment for its pay dialog.
 */
package com.talrera.module.common

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jialeduo.rfkj.R
import com.talrera.bean.PurchaseEntity
import com.talrera.kt.saleStr
import com.talrera.module.app.App
import com.talrera.module.main.ChargeFragment
import com.talrera.util.image.ImageUtil
import com.talrera.view.ComposeTextView
import com.talrera.view.HMSCountdownTimeView
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import java.util.Locale

class ChargeSecondKillAdapter(val context: Context) : BaseBannerAdapter<PurchaseEntity.PurchaseItemEntity>() {

    /**
     * Set from outside after construction. While it is null, a tap on an item without a pop opens
     * no pay dialog, and a finished countdown triggers no refresh.
     */
    var fragment: ChargeFragment? = null

    private fun onItemClick(item: PurchaseEntity.PurchaseItemEntity, adapter: ChargeSecondKillAdapter, view: View) {
        // All three pop fields must be non-empty; if any one is missing, the tap goes straight to
        // payment.
        if (!TextUtils.isEmpty(item.popDesc) && !TextUtils.isEmpty(item.popImg) && !TextUtils.isEmpty(item.popTitle)) {
            WeekMonthTipDialog.newInstance(item).showAllowingLoss(adapter.fragment?.childFragmentManager, "")
        } else {
            adapter.fragment?.payDialog(item)
        }
    }

    override fun bindData(b: BaseViewHolder<PurchaseEntity.PurchaseItemEntity>?, data: PurchaseEntity.PurchaseItemEntity?, position: Int, pageSize: Int) {
        // A null holder or null data leaves the page unbound.
        if (b == null || data == null) return
        ImageUtil.loadInto(context, data.picture, b.findViewById<ImageView>(R.id.r2))
        ImageUtil.loadInto(context, data.icon, b.findViewById<ImageView>(R.id.rt))

        b.setText(io.dcloud.base.R.id.tv_name, data.title)
        val tagFlowLayout = b.findViewById<TagFlowLayout>(R.id.a8l)

        if (TextUtils.isEmpty(data.marketTags)) {
            tagFlowLayout.visibility = View.GONE
        } else {
            tagFlowLayout.visibility = View.VISIBLE
            // Tags are comma separated, so "a,b" yields two tags, each built by getView below.
            val list = data.marketTags.split(",")

            tagFlowLayout.adapter = object : TagAdapter<String>(list) {
                override fun getView(parent: FlowLayout?, position: Int, t: String): View {
                    val view = LayoutInflater.from(context).inflate(R.layout.m4, tagFlowLayout, false)
                    val textView = view.findViewById<TextView>(R.id.adq)
                    //控制文字长度最多5个字符
                    textView.text = if (t.length > 5) t.subSequence(0, 5).toString() + "..." else t
                    val layoutParams = textView.layoutParams
                    // Only tags after the first get the left margin, and only when the label sits
                    // in a ConstraintLayout, so the first tag stays flush.
                    if (layoutParams is ConstraintLayout.LayoutParams && position != 0) {
                        layoutParams.leftMargin = App.mContext.resources.getDimension(R.dimen.ym).toInt()
                    }
                    return view
                }

            }
        }


        b.findViewById<ComposeTextView>(R.id.aet)
                .setRightText(data.rmb.toString())
        // The original price and the discount line appear only when the sale price differs from
        // the original.
        if (data.rmb != data.original) {
            val vBasePrice = b.findViewById<TextView>(R.id.ae_)

            b.setVisibility(R.id.ae_, View.VISIBLE)
            b.setVisibility(R.id.aho, View.VISIBLE)

            vBasePrice.text = "￥${data.original}"
            vBasePrice.paintFlags = vBasePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            //计算实际的折扣，单位是几折
            val rateStr = String.format(Locale.US, "%.2f", data.rmb / data.original * 10)

            //折算之后的单价，用售价除以实际到手的金币，包括赠送的，保留2位小数
            val priceOfOneCoin = String.format("%.2f", data.rmb / (data.amount + data.awardAmount))

            // With rmb 6.0, original 10.0, amount 50 and awardAmount 10, rateStr is 6.00 and
            // priceOfOneCoin is 0.10, giving 6.00折|￥0.10/币. When rateStr is 0.00 or lower, as with
            // a zero price, only the per-coin part is shown.
            b.setText(R.id.aho, if (rateStr.toDouble() <= 0) {
                "￥${priceOfOneCoin}/币"
            } else {
                "$rateStr" + "折|￥${priceOfOneCoin}/币"
            })

            b.setBackgroundResource(R.id.aho, R.drawable.j9)


        } else {
            b.setVisibility(R.id.ae_, View.GONE)
            b.setVisibility(R.id.aho, View.GONE)
        }


        b.setText(R.id.aah, "已售${saleStr(data.totalSaleNum)}")

        b.setOnClickListener(R.id.aag) { onItemClick(data, this@ChargeSecondKillAdapter, it) }

        // The countdown block is shown only while secKillLeftTime is positive; otherwise R.id.v4
        // stays hidden.
        if (data.secKillLeftTime > 0) {
            val timeView = b.findViewById<HMSCountdownTimeView>(R.id.ab5)
            b.setVisibility(R.id.v4, View.VISIBLE)

            // Each bind replaces the previous listener. When the countdown finishes, the listener
            // asks the fragment to refresh and hides R.id.v4 on this holder.
            timeView.setOnCountDownTimerListenner(object : HMSCountdownTimeView.OnCountDownTimerListenner {
                override fun onFinish() {
                    fragment?.refresh()
                    b.setVisibility(R.id.v4, View.GONE)
                }

                override fun onTick(millisUntilFinished: Long) {

                }
            })
            timeView.start(data.secKillLeftTime)
        } else {
            b.setVisibility(R.id.v4, View.GONE)
        }

    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.he
    }


}
