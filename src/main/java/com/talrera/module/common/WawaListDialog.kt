/*
 * Pages through the rooms for one doll, 20 per request, and fills a header with that doll's
 * details. Page 1 replaces the list; each later page appends to it. The adapter's load-more
 * callback raises pageNo before fetching, and a failed fetch lowers it again so the same page is
 * retried. Tapping a room stamps the header doll's id onto it and opens the live room. newInstance
 * must be used because it is the only place dollId gets set.
 */
package com.talrera.module.common

import android.graphics.Paint
import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talrera.bean.other.WaWaListBaseData
import com.talrera.bean.other.WaWaListInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.wawaList.WaWaListMVP
import com.talrera.module.wwj.WaWaLiveRoomActivity
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogWawaListBinding

/**
 * 活跃娃娃列表
 */
class WawaListDialog : CompatDialogK<DialogWawaListBinding>(), BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Page requested next. It starts at 1, and page 1 means the list is replaced instead of
     * appended.
     */
    var pageNo = 1

    private lateinit var dollId: String

    /**
     * Set only by showDollInfo from a successful response. onItemClick requires it to be non-null.
     */
    var dollInfo: WaWaListBaseData.DollInfo? = null

    companion object {
        @JvmStatic
        fun newInstance(dollId: String): WawaListDialog {
            return WawaListDialog().apply {
                arguments = Bundle().apply {

                }
                // dollId is set directly on the instance; the arguments bundle stays empty.
                this.dollId = dollId
            }
        }
    }

    /**
     * Lazy, so the RecyclerView, click listener and load-more listener all share this one adapter.
     */
    val adapter: BaseQuickAdapter<WaWaListInfo, BaseViewHolder> by lazy {
        WawaListAdapter(arrayListOf())
    }

    private fun loadData() {
        val model = App.retrofit.create(WaWaListMVP.Model::class.java)
        model.getWaWaData(pageNo, 20, dollId).enqueue(object : Tcallback<BaseEntity<WaWaListBaseData>>(this) {
            override fun onCallback(t: BaseEntity<WaWaListBaseData>?, state: Int) {
                // The loading progress is dismissed on both success and failure.
                dismissLoadingProgress()

                viewBinding.apply {
                    // Only a positive state with a non-null body changes the header or the list.
                    // Otherwise a later page's number goes back, so the next load-more asks for it
                    // again, and the footer shows the failure.
                    if (state > 0 && t != null) {
                        showDollInfo(t.data.doll)

                        // A refresh replaces all rows; later pages append.
                        if (pageNo == 1) adapter.setNewData(t.data.rooms)
                        else adapter.addData(t.data.rooms)

                        // When isMore is false, the adapter stops asking for more pages and shows
                        // its end state.
                        adapter.loadMoreEnd(!t.data.isMore)
                    } else {
                        // The guard keeps pageNo at 1 or above when the first page fails.
                        if (pageNo > 1) pageNo -= 1
                        adapter.loadMoreFail()
                    }
                }
            }
        })
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from the dialog's adapter, not the lambda parameter that shadows it.
        val info = this.adapter.data[position]
        // This throws if the header has not loaded yet, if the doll's dollId is null, or if it is
        // not a valid integer.
        info.dollId = this.dollInfo!!.dollId!!.toInt()
        WaWaLiveRoomActivity.start(context, info)
    }

    private fun showDollInfo(info: WaWaListBaseData.DollInfo?) {
        with(viewBinding) {
            info?.run {
                dollInfo = this

                ImageUtil.loadInto(context, this.icon, ivImage)

                tvDollName.text = this.name
                tvPrice.setLeftText(this.price.toString())
                // Struck-through original price, for example price 50 and original 80 shows "80币".
                // An originalPrice of 0 hides it even though it differs from the price.
                if (this.price != this.originalPrice) {
                    showView(tvOriginalPrice)
                    tvOriginalPrice.text = "${this.originalPrice}币"
                    // Assigning the flags replaces any existing paint flags with anti-aliasing
                    // plus strike-through.
                    tvOriginalPrice.paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
                    if (this.originalPrice == 0) {
                        hideView(tvOriginalPrice)
                    }
                } else hideView(tvOriginalPrice)

                // 如果是上币的娃娃
                if (this.catchType == 6) {
                    showView(llShang)
                    // Shows the stock as remaining over total, for example "剩余数量：3/10".
                    tvShangCount.text = "剩余数量：${this.inStock}/${this.totalStock}"
                } else {
                    hideView(llShang)
                }
                tvCount.text = "${this.amount}台"
            }
        }
    }

    override fun onLoadMoreRequested() {
        // pageNo is raised before the request; loadData lowers it back if the request fails.
        pageNo += 1
        loadData()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            rvWawa.adapter = adapter
            adapter.setOnItemClickListener { adapter, view, position ->
                this@WawaListDialog.onItemClick(adapter, view, position)
            }
            val dec = Gdm(App.dip2px(9f), 0, App.dip2px(9f), App.dip2px(9f), App.dip2px(9f))
            rvWawa.addItemDecoration(dec)
            adapter.run {
                // The pre-load count is set to 20, the same as the page size requested in
                // loadData.
                setPreLoadNumber(20)
                setOnLoadMoreListener(this@WawaListDialog)
            }
        }
        // The first page is requested only after the adapter and load-more listener are attached.
        loadData()
    }
}
