/*
 * Shows the details of one prize pool entry in a dialog and lists its detail images. newInstance
 * hands in the entry, and onViewCreated fills the texts and background from it. onViewCreated then
 * calls loadDetails, which requests the doll details and feeds the comma-separated image URLs into
 * a lazily built adapter with one URL per row.
 */
package com.talrera.module.fanshang

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.jialeduo.rfkj.R
import com.talrera.bean.other.DollsDetailsEntity
import com.talrera.bean.other.ShangChiBean
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.net.DollService
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogFanshangDetailBinding

class FanShangDetailDialog : CompatDialogK<DialogFanshangDetailBinding>() {

    private lateinit var lotteryVos: ShangChiBean.LotteryVos
    /**
     * Lazy so it is built on first use in onViewCreated, when the activity is available.
     */
    private val adapter: MyAdapter by lazy { MyAdapter(activity, R.layout.hk) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.iv);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stops silently if there is no binding, so no field or request is set up.
        val binding = viewBinding ?: return
        if (lotteryVos.bgImg.isNullOrEmpty().not()) {
            ImageUtil.loadInto(this, lotteryVos.bgImg, binding.ivSBg)
        }
        if (lotteryVos.fontColor.isNullOrEmpty().not()) {
            binding.tvDesc.setTextColor(Color.parseColor(lotteryVos.fontColor))
        }
        binding.tvTitle.text = lotteryVos.dollName
        binding.tvPoint.text = "可兑换${lotteryVos.point}积分"
        // Shows remaining over total stock, e.g. stock 3 and total 10 give "3/10".
        binding.tvNum.text = "${lotteryVos.stock}/${lotteryVos.totalStock}"
        // Falls back to the text for the reward type when the entry has no reward name.
        binding.tvDesc.setLeftText(if (lotteryVos.loRewName.isNullOrEmpty()) ShangChiBean.getTypeString(lotteryVos.rewardType) else "${lotteryVos.loRewName}")
        // The text size is chosen from the label just set, so a fallback type string is sized the
        // same way as a reward name.
        if (binding.tvDesc.leftText == "First" || binding.tvDesc.leftText == "Last") {
            binding.tvDesc.setLeftTextSize(App.mContext.resources.getDimension(R.dimen.q7))
        } else {
            binding.tvDesc.setLeftTextSize(App.mContext.resources.getDimension(R.dimen.rg))
        }
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter
        loadDetails()
    }

    /**
     * Loads the doll's detail images
     */
    private fun loadDetails() {
        val service = App.retrofit.create(DollService::class.java)
        service.requestDollsDetails(lotteryVos.dollId)
            .enqueue(object : Tcallback<BaseEntity<DollsDetailsEntity>>() {
                override fun onCallback(t: BaseEntity<DollsDetailsEntity>?, code: Int) {
                    // A non-positive code or a null body leaves the list unchanged.
                    if (code > 0 && t != null) {
                        val image2 = t.data.image2
                        if (!image2.isNullOrEmpty()) {
                            // Each comma-separated entry becomes one row, e.g. "a.png,b.png" gives
                            // two image rows.
                            val list = image2.split(",").toList()
                            adapter.setNewData(list)
                        } else {
                            // An empty or missing image string clears the list.
                            adapter.setNewData(null)
                        }
                    }
                }
            })
    }

    private inner class MyAdapter(mContext: Context?, layoutId: Int) :
        RecyclerAdapter<String>(mContext, layoutId) {
        // Empty state
        override fun convertEmpty(holder: BaseViewHolder) {
            // Fills the adapter's empty-state layout with a placeholder image and a no-content
            // message.
            super.convertEmpty(holder)
            holder.setImageResource(R.id.lh, R.drawable.yw)
            holder.setText(R.id.lf, "暂无详细内容哦~")
        }

        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setImageUrl(R.id.r6, item)
        }
    }

    companion object {
        fun newInstance(lotteryVos: ShangChiBean.LotteryVos): FanShangDetailDialog {
            val args = Bundle()
            val fragment = FanShangDetailDialog()
            fragment.arguments = args
            fragment.lotteryVos = lotteryVos
            return fragment
        }
    }
}
