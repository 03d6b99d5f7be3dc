/*
 * Renders the home special-topic feed. Each HomeSpecialItemEntity uses one of three layouts,
 * picked by its item type: a hot grid, an exchange list, or a looping pager. convert dispatches to
 * bindHot, bindExchange or bindViewPager, then calls bindTitle for every bound row. Each bind
 * method installs a new nested BaseQuickAdapter on a RecyclerView inside the row. There, type 0
 * means catch counts and prices with an in-app room link, and other types mean exchange counts and
 * points with a web detail page. Type-2 pager pages store their inner adapter in liekAdapter and
 * share dialogDesc, so getLike and updateLike keep the list and an open dialog in step.
 */
package com.talrera.module.main

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jialeduo.rfkj.R
import com.talrera.bean.HomeSpecialItemEntity
import com.talrera.bean.HomeSpecialVPItemEntity
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.app.AppConfig
import com.talrera.module.base.BaseFragment
import com.talrera.module.common.ComingSoonDescDialog
import com.talrera.module.wawaList.SpecialTopicActivity
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.view.ComposeTextView
import com.talrera.view.LoopViewPager
import com.talrera.view.weiget.LoopAdapter

/**
 * list is handed to the base adapter as its data. fragment supplies the lifecycle for the pager
 * and the child fragment manager for the detail dialog.
 */
class SpecialAdapter(val list: ArrayList<HomeSpecialItemEntity>, val fragment: BaseFragment<*, *>) : BaseMultiItemQuickAdapter<HomeSpecialItemEntity, BaseViewHolder>(list) {

    /**
     * These values must match the item type each HomeSpecialItemEntity reports, since the base
     * adapter picks the layout registered in init by that value.
     */
    companion object {
        const val ITEM_TYPE_HOT = 513 // hot
        const val ITEM_TYPE_EXCHANGE = 514 // exchange
        const val ITEM_TYPE_VP = 515 // viewpager
    }

    init {
        addItemType(ITEM_TYPE_HOT, R.layout.i1)
        addItemType(ITEM_TYPE_EXCHANGE, R.layout.i0)
        addItemType(ITEM_TYPE_VP, R.layout.i2)
    }

    /**
     * 绑定标题
     */
    private fun bindTitle(holder: BaseViewHolder, item: HomeSpecialItemEntity?) {
        // The title is set even when item is null; the click listener below then does nothing.
        holder.getView<TextView>(R.id.ags)?.text = item?.title
        // item.type 1 opens the exchange screen; every other type opens the topic screen with a
        // trailing 0, both keyed by thematicId as a string.
        holder.getView<View>(R.id.ry)?.setOnClickListener {
            if (item != null) {
                if (item.type == 1) {
                    SpecialExchangeActivity.start(mContext, item.thematicId.toString())
                } else {
                    SpecialTopicActivity.start(mContext, item.thematicId.toString(), 0)
                }
            }
        }
    }

    /**
     * 绑定可兑换
     */
    private fun bindExchange(holder: BaseViewHolder, item: HomeSpecialItemEntity?) {
        // A null entity leaves the row with whatever it showed before.
        if (item == null) return

        // 标题
        if (item.type == 0) {
            // type 0 uses the y9 header drawable; any other type uses y8.
            holder.setImageResource(R.id.pw, R.drawable.y9)
        } else {
            holder.setImageResource(R.id.pw, R.drawable.y8)
        }

        // 绑定流程
        holder.getView<RecyclerView>(R.id.a2r).adapter = object : BaseQuickAdapter<HomeSpecialItemEntity.CoverPic, BaseViewHolder>(R.layout.ht, item.coverPicList) {

            // The outer item is captured, so every cell in this list follows the row's type, not a
            // field of its own.
            override fun convert(holder: BaseViewHolder?, dpItem: HomeSpecialItemEntity.CoverPic?) {
                holder ?: return
                dpItem ?: return

                // 封面图
                val iv = holder.getView<ImageView>(R.id.r5)
                ImageUtil.loadInto(mContext, dpItem.icon, iv)

                // 抓取次数、兑换次数
                if (item.type == 0) {
                    // Catch branch: catch count formatted by showExchangeNum, price shown through
                    // ComposeTextView, vh visible, and the points views afm and sf hidden.
                    holder.setText(R.id.aem, APPUtils.showExchangeNum(dpItem.catchShowNum) + "人抓过")
                    holder.setVisible(R.id.vh, true)
                    holder.setVisible(R.id.afm, false)
                    holder.setVisible(R.id.sf, false)

                    // 价格
                    holder.getView<ComposeTextView>(R.id.aet).setLeftText(dpItem.price.toString())

                    // The in-app route is the listOrRoom scheme with the doll id appended as a
                    // dollId parameter, resolved by dealUrl.
                    holder.itemView.setOnClickListener {
                        APPUtils.dealUrl(mContext, "app://listOrRoom" + "&dollId=" + dpItem.dollId)
                    }
                } else {
                    // Exchange branch: raw exchange count and goods points; the visibility of vh,
                    // afm and sf is the reverse of the catch branch.
                    holder.setText(R.id.aem, "${dpItem.exchangeShowNum}人已兑换")
                    holder.setVisible(R.id.vh, false)
                    holder.setVisible(R.id.afm, true)
                    holder.setVisible(R.id.sf, true)

                    // 积分
                    holder.setText(R.id.afm, "${dpItem.goodsScore}积分")

                    holder.itemView.setOnClickListener {
                        // The detail page host depends on AppConfig.environment: TEST gets the
                        // test host and port, and anything else gets the production host. The doll
                        // id is appended to the fragment part of the URL.
                        val url = if (AppConfig.environment == AppConfig.Environment.TEST) {
                            "https://test-mall.example:1443/mall?name=appmall#/detail?id=" + dpItem.dollId
                        } else {
                            "https://mall.example/mall?name=appmall#/detail?id=" + dpItem.dollId
                        }
                        WebViewActivity.toWebView(mContext, url)
                    }
                }
            }
        }
    }

    /**
     * 绑定最热
     */
    private fun bindHot(holder: BaseViewHolder, item: HomeSpecialItemEntity?) {
        if (item == null) return

        // 绑定流程
        val rv = holder.getView<RecyclerView>(R.id.a2r)

        // 取出第一个位置到专题图
        val covers = ArrayList(item.coverPicList)
        val tItem = covers[0]
        // The first cover is used as the large header image and is removed from a copy of the
        // entity's list, so the grid below shows the rest. The list must hold at least one cover.
        covers.removeAt(0)

        // 专题图
        val specialIv = holder.getView<ImageView>(R.id.qj)
        // The header image and its count and click use the same type-0 versus exchange rules as
        // the grid cells below.
        ImageUtil.loadInto(mContext, tItem.icon, specialIv)

        // 抓取次数、兑换次数
        if (item.type == 0) {
            holder.setText(R.id.aem, APPUtils.showExchangeNum(tItem.catchShowNum) + "人抓过")
            specialIv.setOnClickListener {
                APPUtils.dealUrl(mContext, "app://listOrRoom" + "&dollId=" + tItem.dollId)
            }
        } else {
            holder.setText(R.id.aem, "${tItem.exchangeShowNum}人已兑换")
            specialIv.setOnClickListener {
                val url = if (AppConfig.environment == AppConfig.Environment.TEST) {
                    "https://test-mall.example:1443/mall?name=appmall#/detail?id=" + tItem.dollId
                } else {
                    "https://mall.example/mall?name=appmall#/detail?id=" + tItem.dollId
                }
                WebViewActivity.toWebView(mContext, url)
            }

        }

        // The grid binds the copy, so the entity's own coverPicList keeps its first cover, and
        // rebinding this row splits it the same way again.
        rv.adapter = object : BaseQuickAdapter<HomeSpecialItemEntity.CoverPic, BaseViewHolder>(R.layout.hu, covers) {

            override fun convert(holder: BaseViewHolder?, dpItem: HomeSpecialItemEntity.CoverPic?) {
                holder ?: return
                dpItem ?: return

                // Each cell also shows a free badge when isFree is the string "1", plus the doll
                // name, which the exchange layout does not show.
                val ctv = holder.getView<ComposeTextView>(R.id.aet)

                // 封面图
                val iv = holder.getView<ImageView>(R.id.r5)
                ImageUtil.loadInto(mContext, dpItem.icon, iv)

                // free
                holder.setVisible(R.id.r3, dpItem.isFree == "1")

                // 名称
                holder.setText(R.id.abs, dpItem.name)

                // 抓取次数、兑换次数
                if (item.type == 0) {
                    holder.setText(R.id.aem, APPUtils.showExchangeNum(dpItem.catchShowNum) + "人抓过")
                    holder.setVisible(R.id.vh, true)
                    holder.setVisible(R.id.afm, false)
                    holder.setVisible(R.id.sf, false)

                    // 价格
                    ctv.setLeftText(dpItem.price.toString())

                    holder.itemView.setOnClickListener {
                        APPUtils.dealUrl(mContext, "app://listOrRoom" + "&dollId=" + dpItem.dollId)
                    }
                } else {
                    holder.setText(R.id.aem, "${dpItem.exchangeShowNum}人已兑换")
                    holder.setVisible(R.id.vh, false)
                    holder.setVisible(R.id.afm, true)
                    holder.setVisible(R.id.sf, true)

                    // 积分
                    holder.setText(R.id.afm, "${dpItem.goodsScore}积分")

                    holder.itemView.setOnClickListener {
                        val url = if (AppConfig.environment == AppConfig.Environment.TEST) {
                            "https://test-mall.example:1443/mall?name=appmall#/detail?id=" + dpItem.dollId
                        } else {
                            "https://mall.example/mall?name=appmall#/detail?id=" + dpItem.dollId
                        }
                        WebViewActivity.toWebView(mContext, url)
                    }
                }
            }
        }
    }

    /**
     * 新品templete
     */
    private fun bindViewPager(holder: BaseViewHolder, item: HomeSpecialItemEntity?) {
        // Without an entity the pager keeps its previous adapter and pages.
        item ?: return
        val vp = holder.getView<LoopViewPager>(R.id.aji)
        // LoopAdapter calls convert for each page view, with position indexing the data passed in
        // setDataAndNotify.
        val adapter = object : LoopAdapter<HomeSpecialVPItemEntity>(mContext, R.layout.i3) {
            override fun convert(root: View, position: Int) {
                // This page entity shadows the row item; from here on, item.type is the page's
                // type, not the row's.
                val item = getItem(position) ?: return
                val ivMore = root.findViewById<ImageView>(R.id.ry)
                val tvName = root.findViewById<TextView>(R.id.abg)
                val ivCover = root.findViewById<ImageView>(R.id.pw)
                val rv = root.findViewById<RecyclerView>(R.id.a2r)
                // Type 1 pages list dolls; every other page type lists list.
                val list = when (item.type) {
                    1 -> item.dolls
                    else -> item.list
                }

                rv.adapter = object : BaseQuickAdapter<HomeSpecialVPItemEntity.RecentDoll, BaseViewHolder>(R.layout.i4, list) {
                    override fun convert(nHolder: BaseViewHolder?, dpItem: HomeSpecialVPItemEntity.RecentDoll?) {
                        if (nHolder != null && dpItem != null) {
                            // 封面
                            val ivCoverItem = nHolder.getView<ImageView>(R.id.r5)
                            ImageUtil.loadInto(mContext, dpItem.icon, ivCoverItem)

                            // Type 1 cells show price, name and catch count and open the room
                            // route. The other types show dollName, like count and like state. hv
                            // and hr are toggled in opposite ways in the two branches.
                            if (item.type == 1) {
                                nHolder.getView<ComposeTextView>(R.id.aet).setLeftText(dpItem.price)
                                nHolder.setText(R.id.abs, dpItem.name) // 名字
                                nHolder.setText(R.id.aem, APPUtils.showExchangeNum(dpItem.catchShowNum) + "人抓过") // 抓过
                                nHolder.setText(R.id.aem, APPUtils.showExchangeNum(dpItem.catchShowNum) + "人抓过") // 抓过
                                nHolder.setGone(R.id.hv, false)
                                nHolder.setGone(R.id.hr, true)

                                nHolder.itemView.setOnClickListener {
                                    APPUtils.dealUrl(mContext, "app://listOrRoom" + "&dollId=" + dpItem.dollId)
                                }
                            } else {
                                nHolder.setText(R.id.abs, dpItem.dollName) // 名字
                                nHolder.setText(R.id.acx, "${dpItem.likeNum}人喜欢") // 喜欢人数
                                nHolder.setGone(R.id.hv, true)
                                nHolder.setGone(R.id.hr, false)

                                // 喜欢
                                nHolder.getView<ImageView>(R.id.rk).isSelected = dpItem.like
                            }
                        }

                        // Only type-2 pages get the like and detail handlers. liekAdapter is
                        // overwritten on each such bind, so it refers to the type-2 adapter bound
                        // most recently.
                        if (item.type == 2) {
                            liekAdapter = this
                            if (nHolder != null) {
                                // adapterPosition is read at click time, so getLike updates the
                                // cell's current slot even if the list shifted since binding.
                                nHolder.setOnClickListener(R.id.rk) {
                                    if (dpItem != null) {
                                        getLike(this, nHolder.adapterPosition, dpItem.rename)
                                    }
                                }
                            }

                            // 点击大图片
                            if (nHolder != null) {
                                // The dialog receives this inner adapter as homeAdapter and is
                                // kept in dialogDesc, so a later like response can refresh its
                                // text.
                                nHolder.setOnClickListener(R.id.root) {
                                    if (dpItem == null) return@setOnClickListener
                                    dialogDesc = ComingSoonDescDialog.newInstance(dpItem, nHolder.adapterPosition)
                                    dialogDesc?.homeAdapter = this
                                    dialogDesc?.showAllowingLoss(fragment.childFragmentManager, "")
                                }
                            }
                        }
                    }
                }

                // The more button goes to the coming-soon screen for type 2 and to the
                // new-this-week screen otherwise.
                ivMore.setOnClickListener {
                    if (item.type == 2) {
                        SpecialComingSoonActivity.start(mContext)
                    } else {
                        SpecialNewWeekActivity.start(mContext)
                    }
                }
                // A null title falls back to a fixed text per type. An empty, non-null title is
                // shown as is.
                tvName.text = item.title ?: if (item.type == 2) {"预热商品哪款最合你心意…"} else {"新品持续更新中..."}
                val bg = item.bgImage
                // A null or empty bgImage falls back to a local drawable: y7 for type 2, xu
                // otherwise.
                if (bg.isNullOrEmpty()) {
                    val img = when (item.type) {
                        2 -> R.drawable.y7
                        else -> R.drawable.xu
                    }
                    ivCover.setImageResource(img)
                } else {
                    ImageUtil.loadInto(mContext, item.bgImage, ivCover)
                }
            }
        }
        // The pager is tied to the fragment's lifecycle. A margin of minus 40dp makes neighbouring
        // pages overlap; at density 3, dip2px(40f) gives 120, so the margin is -120 px.
        vp.bindLifecycleRegistry(fragment.lifecycle)
        vp.setPageMargin(-App.dip2px(40f))
        vp.adapter = adapter
        // The adapter is attached to the pager first, then given its ViewPager, and only then
        // given data, so the notify reaches a fully set-up pager.
        adapter.setViewPager(vp)
        adapter.setDataAndNotify(item.vpList)
    }

    /**
     * Rows of a type other than the three constants get no body binding, but bindTitle still runs.
     */
    override fun convert(holder: BaseViewHolder?, item: HomeSpecialItemEntity?) {
        holder ?: return
        when (holder.itemViewType) {
            ITEM_TYPE_HOT -> {
                bindHot(holder, item)
            }
            ITEM_TYPE_EXCHANGE -> {
                bindExchange(holder, item)
            }
            ITEM_TYPE_VP -> {
                bindViewPager(holder, item)
            }
        }
        bindTitle(holder, item)
    }

    /**
     * The detail dialog opened last from a type-2 page, refreshed by getLike after a like
     * response.
     */
    var dialogDesc: ComingSoonDescDialog? = null
    /**
     * The inner adapter of the type-2 page bound most recently; updateLike searches only this
     * list.
     */
    var liekAdapter: BaseQuickAdapter<HomeSpecialVPItemEntity.RecentDoll, BaseViewHolder>? = null

    /**
     * Shows loading when the context is a HomeActivity and sends reqRecentDoll with rename. The
     * callback hides loading, then applies the returned like flag to the item at pos in the given
     * adapter.
     */
    fun getLike(adapter: BaseQuickAdapter<HomeSpecialVPItemEntity.RecentDoll, BaseViewHolder>, pos: Int, rename: String) {
        (mContext as? HomeActivity)?.showLoadingProgress()
        App.retrofit.create(DollService::class.java)
                .reqRecentDoll(rename)
                .enqueue(object : Tcallback<BaseEntity<MutableMap<String, Boolean>>>() {
                    override fun onCallback(entity: BaseEntity<MutableMap<String, Boolean>>?, code: Int) {
                        (mContext as? HomeActivity)?.dismissLoadingProgress()

                        if (entity != null) {
                            // A null entity or data without a "like" key changes nothing, but
                            // loading is still dismissed.
                            if (entity.data.containsKey("like")) {

                                // 是否喜欢
                                val isLike = entity.data.getValue("like")

                                // 点击的当前item
                                val dpItem = adapter.data[pos]
                                // The count moves by one in the direction of the new state. With
                                // likeNum 10, a true response gives 11 and a false one gives 9,
                                // whatever the previous flag was.
                                dpItem.like = isLike

                                // 如果喜欢，则增加喜欢人数
                                if (isLike) dpItem.likeNum++ else dpItem.likeNum--

                                adapter.notifyItemChanged(pos)

                                // The open dialog, if any, is refreshed from the same item, so the
                                // list and the dialog match.
                                dialogDesc?.updateText(dpItem)
                            }
                        }
                    }
                })
    }

    /**
     * Copies like and likeNum from doll onto the first item in liekAdapter with the same dollId,
     * then refreshes the whole list. It does nothing when liekAdapter is null or no id matches.
     */
    fun updateLike(doll: HomeSpecialVPItemEntity.RecentDoll) {
        liekAdapter?.run {
            for (item in data) {
                if (TextUtils.equals(doll.dollId, item.dollId)) {
                    item.like = doll.like

                    item.likeNum = doll.likeNum

                    notifyDataSetChanged()
                    break
                }
            }
        }
    }
}
