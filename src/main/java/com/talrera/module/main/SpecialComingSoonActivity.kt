/*
 * Shows a list of upcoming dolls. initData wires the back button and attaches the lazily built
 * adapter, then loadRecentDolls fetches the list and applies the banner, background color and
 * rows. Each row binds an icon, a name, a like count, a like toggle, a nested image list and
 * comma-separated tags. Tapping the like icon goes through likeDoll to getLike, which updates that
 * row's item in place from the server's answer and posts the change over EventBus; tapping a row
 * opens ComingSoonDescDialog for its item. Both requests show the loading progress first and
 * dismiss it in their callback.
 */
package com.talrera.module.main

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jialeduo.rfkj.R
import com.talrera.bean.HomeSpecialVPItemEntity
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.module.common.ComingSoonDescDialog
import com.talrera.net.DollService
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.ActComingSoonSpecialBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import de.greenrobot.event.EventBus
import kotlin.jvm.JvmStatic

class SpecialComingSoonActivity : BaseKotlinActivity<ActComingSoonSpecialBinding>() {

    /**
     * Built on first access in initData, with an empty list; rows appear only once loadRecentDolls
     * passes the response list to setNewData.
     */
    val adapter: BaseQuickAdapter<HomeSpecialVPItemEntity.RecentDoll, BaseViewHolder> by lazy {
        object :
            BaseQuickAdapter<HomeSpecialVPItemEntity.RecentDoll, BaseViewHolder>(R.layout.iy, mutableListOf()) {
            override fun convert(holder: BaseViewHolder?, item: HomeSpecialVPItemEntity.RecentDoll?) {
                holder ?: return
                item ?: return
                ImageUtil.loadInto(mContext, item.icon, holder.getView(R.id.r5))
                holder.setText(R.id.abs, item.dollName)
                holder.setText(R.id.acx, "${item.likeNum}人喜欢")
                // likeDoll reads the holder's adapter position when the click happens, not when
                // the row was bound, so the update targets where the row sits at that moment.
                holder.setOnClickListener(R.id.rk) {
                    likeDoll(holder, item, it)
                }
                // The selected state mirrors item.like, so after getLike changes like and calls
                // notifyItemChanged, the icon is redrawn in its new state.
                holder.getView<ImageView>(R.id.rk).isSelected = item.like
                val rv = holder.getView<RecyclerView>(R.id.a2b)
                rv.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.gn, mutableListOf()) {
                    override fun convert(holder: BaseViewHolder?, item: String?) {
                        holder ?: return
                        val view = holder.getView<ImageView>(R.id.iw)
                        ImageUtil.loadInto(mContext, item, view)
                        val layoutParams = view.layoutParams
                        if (layoutParams is ConstraintLayout.LayoutParams) {
                            // On first bind the layout's own left margin is saved in the view's
                            // tag. A recycled view rebound at position 0 can then get that margin
                            // back: a view bound at position 2 gets -4dp, and if it is later
                            // rebound at 0 it returns to the saved margin.
                            val layoutMargin = view.getTag(R.id.iw) as? Int
                                ?: layoutParams.leftMargin.also { view.setTag(R.id.iw, it) }
                            // Every image after the first is pulled 4dp to the left, so
                            // neighbouring images overlap.
                            if (holder.adapterPosition != 0) {
                                layoutParams.leftMargin = -App.dip2px(4f)
                            } else {
                                layoutParams.leftMargin = layoutMargin
                            }
                            view.layoutParams = layoutParams
                        }
                    }
                }

                // Falls back to the market text when no market tags are set
                val joinStr = if (TextUtils.isEmpty(item.marketTags)) item.marketText else item.marketTags
                // Tags are comma-separated, so "a,b,c" yields three tags. When both fields are
                // empty, the flow layout is cleared so that a recycled row shows no stale tags.
                if (!TextUtils.isEmpty(joinStr)) {
                    val ivMark = holder.getView<TagFlowLayout>(R.id.a8l)
                    ivMark.adapter = object : TagAdapter<String?>(joinStr.split(",")) {
                        override fun getView(parent: FlowLayout?, position: Int, item: String?): View {
                            val view =
                                LayoutInflater.from(mContext).inflate(R.layout.m4, ivMark, false)
                            val tvTag = view.findViewById<TextView>(R.id.adq)
                            tvTag.setBackgroundResource(R.drawable.j9)
                            val layoutParams = tvTag.layoutParams
                            // Only tags after the first get the dimen spacing, so the first tag
                            // sits flush at the start.
                            if (layoutParams is ConstraintLayout.LayoutParams && position != 0) {
                                layoutParams.leftMargin =
                                    App.mContext.resources.getDimension(R.dimen.ym).toInt()
                            }
                            tvTag.text = item
                            return view
                        }
                    }
                } else {
                    holder.getView<TagFlowLayout>(R.id.a8l).removeAllViews()
                }
            }
        }
    }

    companion object {


        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SpecialComingSoonActivity::class.java))
        }
    }


    /**
     * Returns early when there is no binding. The adapter and its click listener are attached
     * before loading starts, so the response already has a list to fill.
     */
    override fun initData() {
        viewBinding ?: return

        viewBinding?.ivBack?.setOnClickListener {
            it.onBackClick()
        }

        viewBinding?.rvList?.adapter = adapter
        adapter.setOnItemClickListener { _, view, position ->
            adapter.showDollDesc(view, position)
        }

        loadRecentDolls()
    }

    private fun loadRecentDolls() {
        showLoadingProgress()
        App.retrofit.create(DollService::class.java).reqRecentDollList(-1)
            .enqueue(object : Tcallback<BaseEntity<HomeSpecialVPItemEntity>>(this) {
                override fun onCallback(t: BaseEntity<HomeSpecialVPItemEntity>?, code: Int) {
                    // Progress is dismissed before any early return, so it does not stay up after
                    // a failed response or one that arrives after the view is gone.
                    dismissLoadingProgress()
                    viewBinding ?: return
                    // A non-positive code or a missing body leaves the screen as it was.
                    if (code <= 0 || t == null) return
                    if (t.data.bannerImage?.isNotEmpty() == true) {
                        ImageUtil.loadInto(this@SpecialComingSoonActivity, t.data.bannerImage, viewBinding?.ivHead)
                    }
                    // bgColor must be a string that Color.parseColor accepts, such as "#RRGGBB"; a
                    // null or empty value keeps the layout's own background.
                    if (t.data.bgColor?.isNotEmpty() == true) {
                        viewBinding?.root?.setBackgroundColor(Color.parseColor(t.data.bgColor))
                    }
                    adapter.setNewData(t.data.list)
                }

            })
    }

    private fun BaseQuickAdapter<HomeSpecialVPItemEntity.RecentDoll, BaseViewHolder>.likeDoll(
        holder: BaseViewHolder,
        item: HomeSpecialVPItemEntity.RecentDoll,
        view: View
    ) {
        getLike(holder.adapterPosition, item.rename)
    }

    private fun BaseQuickAdapter<HomeSpecialVPItemEntity.RecentDoll, BaseViewHolder>.showDollDesc(
        view: View,
        position: Int
    ) {
        val item = data[position]
        // The dialog receives both the item and its position, and is shown through
        // showAllowingLoss with an empty tag.
        ComingSoonDescDialog.newInstance(item, position).showAllowingLoss(supportFragmentManager, "")
    }

    private fun View.onBackClick() {
        onBackPressed()
    }

    /**
     * Sends the like request for the doll named by rename and applies the returned "like" flag to
     * the item at index. For example, a likeNum of 5 becomes 6 when like is true and 4 when it is
     * false. A response without the key changes nothing. After notifyItemChanged redraws the row,
     * two EventBus messages carry the new flag and the updated item.
     */
    fun getLike(index: Int, rename: String) {
        showLoadingProgress()
        App.retrofit.create(DollService::class.java).reqRecentDoll(rename)
            .enqueue(object : Tcallback<BaseEntity<Map<String, Boolean>>>(this) {
                override fun onCallback(msg: BaseEntity<Map<String, Boolean>>?, code: Int) {
                    dismissLoadingProgress()
                    msg ?: return
                    if (msg.data.containsKey("like")) {
                        val liked = msg.data.getValue("like")
                        adapter.data[index].like = liked
                        if (liked) {
                            adapter.data[index].likeNum += 1
                        } else {
                            adapter.data[index].likeNum -= 1
                        }
                        adapter.notifyItemChanged(index)
                        EventBus.getDefault().post(MsgEvent.obtain(2061, liked))
                        EventBus.getDefault().post(MsgEvent.obtain(2039, adapter.data[index]))

                    }
                }
            })
    }
}
