/*
 * Shows a screen of dolls loaded from the server, with a header image, a background colour and one
 * row per doll. `initData` wires the back button, attaches the lazily built `adapter` to `rvList`
 * and calls `requestWeekDoll`. The network callback then fills the header and background and hands
 * the doll list to `adapter`. Each row bind loads the icon, name, catch count and price and
 * attaches a nested label adapter. It also sets a click that opens the doll by `dollId` and builds
 * a `TagFlowLayout` from tag pieces assembled out of the item's fields.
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
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.view.ComposeTextView
import com.talrera.voicebroadcast.databinding.ActNewWeekSpecialBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class SpecialNewWeekActivity : BaseKotlinActivity<ActNewWeekSpecialBinding>() {
    /**
     * Created on first access, which happens in `initData`. It starts from an empty list that
     * `setNewData` later replaces with the server's dolls.
     */
    val adapter: BaseQuickAdapter<HomeSpecialVPItemEntity.RecentDoll, BaseViewHolder> by lazy {
        val list = mutableListOf<HomeSpecialVPItemEntity.RecentDoll>()
        object : BaseQuickAdapter<HomeSpecialVPItemEntity.RecentDoll, BaseViewHolder>(R.layout.j0, list) {
            override fun convert(helper: BaseViewHolder?, item: HomeSpecialVPItemEntity.RecentDoll?) {
                // The base adapter passes nullable arguments, so a row with no holder or no item
                // is left unbound.
                if (helper == null || item == null) return

                ImageUtil.loadInto(mContext, item.icon, helper.getView<ImageView>(R.id.r5))
                helper.setText(R.id.abs, item.name)
                helper.setText(R.id.aem, "${item.catchShowNum}人抓过")
                helper.getView<ComposeTextView>(R.id.aet).setLeftText("${item.price}")
                // A new label adapter is built and attached to this row's `RecyclerView` on every
                // bind, so recycled rows never keep the previous item's adapter.
                val rvLabel = helper.getView<RecyclerView>(R.id.a2b)
                val labelList = mutableListOf<String>()
                val labelAdapter = object :
                    BaseQuickAdapter<String, BaseViewHolder>(R.layout.gn, labelList) {
                    override fun convert(helper1: BaseViewHolder?, labelUrl: String?) {
                        if (helper1 == null) return
                        val iv = helper1.getView<ImageView>(R.id.iw)
                        ImageUtil.loadInto(mContext, labelUrl, iv)
                        // Labels after the first overlap the previous one
                        if (helper1.adapterPosition != 0) {
                            // The negative margin is applied only when the params are
                            // `ConstraintLayout.LayoutParams`; any other params type leaves the
                            // image unshifted.
                            val lP = iv.layoutParams
                            if (lP is ConstraintLayout.LayoutParams) {
                                lP.leftMargin = -App.dip2px(4f)
                                iv.layoutParams = lP
                            }
                        }
                    }
                }
                rvLabel.adapter = labelAdapter

                // The target link carries this item's `dollId`, so each row opens its own doll.
                helper.setOnClickListener(R.id.acf) { APPUtils.dealUrl(mContext, "app://listOrRoom&dollId=${item.dollId}") }

                // Each piece ends in a comma except the machine count. For example, `newToday`
                // true, `commendType` 0, a non-empty `playTitle` P and `amount` 3 give today-text,
                // week-text, P and "3" plus the machine text, joined by commas.
                val sb = StringBuffer("")
                item.run {
                    if (item.newToday) {
                        sb.append("今日上新,")
                    }
                    if (commendType == 0) {
                        sb.append("本周新品,")
                    }
                    if (!TextUtils.isEmpty(playTitle)) {
                        sb.append("$playTitle,")
                    }
                    if (amount > 0) {
                        sb.append("${amount}台机器")
                    }
                }
                // The built string overwrites `item.marketTags` on every bind, so any value the
                // item arrived with is replaced.
                item.marketTags = sb.toString()
                val flTag = helper.getView<TagFlowLayout>(R.id.a8l)
                // Empty pieces are filtered out. When `amount` is 0 the string ends in a comma,
                // and the empty last piece it leaves is dropped. With every condition false, the
                // list is empty and no tags appear.
                flTag.adapter = object : TagAdapter<String>(item.marketTags.split(",").filter { it.isNotEmpty() }) {
                    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                        val inflate = LayoutInflater.from(mContext).inflate(R.layout.m5, flTag, false)
                        val tv = inflate.findViewById<TextView>(R.id.age)
                        val lp = tv.layoutParams
                        // Tags after the first get a leading " | " separator, but only when the
                        // text view's params are `ConstraintLayout.LayoutParams`; otherwise the
                        // bare text is shown.
                        if (lp is ConstraintLayout.LayoutParams && position != 0) {
                            tv.text = " | $t"
                        } else {
                            tv.text = t
                        }
                        return inflate
                    }
                }
            }
        }
    }

    override fun initData() {
        // Nothing is wired, and no request is made, if the binding is null.
        viewBinding?.run {
            ivBack.setOnClickListener(::onBackClick)

            rvList.adapter = adapter

            requestWeekDoll()
        }
    }

    private fun onBackClick(it: View) {
        onBackPressed()
    }

    private fun requestWeekDoll() {
        // The loading indicator shown here is dismissed first thing in the callback, before any
        // result checks, so it also hides on failure.
        showLoadingProgress()
        App.retrofit.create(DollService::class.java).reqWeekDoll(-1).enqueue(object : Tcallback<BaseEntity<HomeSpecialVPItemEntity>>(this) {
            override fun onCallback(t: BaseEntity<HomeSpecialVPItemEntity>?, code: Int) {
                dismissLoadingProgress()
                viewBinding?.run {
                    // A non-positive code or a null body returns early, leaving the header,
                    // background and list as they were.
                    if (code <= 0 || t == null) return
                    if (!t.data.bannerImage.isNullOrEmpty()) {
                        ImageUtil.loadInto(this@SpecialNewWeekActivity, t.data.bannerImage, ivHead)
                    }
                    if (!t.data.bgColor.isNullOrEmpty()) {
                        // `bgColor` must be a string `Color.parseColor` accepts, such as
                        // "#RRGGBB".
                        root.setBackgroundColor(Color.parseColor(t.data.bgColor))
                    }
                    // This replaces the adapter's whole list, including the initial empty one, and
                    // triggers a rebind of all rows.
                    adapter.setNewData(t.data.dolls)
                }

            }
        })
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SpecialNewWeekActivity::class.java)
            context.startActivity(intent)
        }
    }
}
