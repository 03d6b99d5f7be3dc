/*
 * Shows the exchangeable dolls of one theme. start passes the theme id as an intent extra, and
 * initData reads it, wires back navigation, the adapter, its item click and the spacing
 * decoration, then calls loadThematicDolls to request that theme's list and banner. Each row shows
 * an icon, a marketing icon, the exchange count, the name, a low-stock note, the current score
 * and, when it differs, a struck-through original price. Tapping a row opens the doll's mall
 * detail page in WebViewActivity, with the host chosen by the configured environment.
 */
package com.talrera.module.main

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jialeduo.rfkj.R
import com.talrera.bean.MainDolls
import com.talrera.bean.ThematicDollList
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.app.AppConfig
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.module.common.adapter.StagDivider
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.view.ComposeTextView
import com.talrera.voicebroadcast.databinding.ActExchangeSpecialBinding
import kotlin.jvm.JvmStatic

class SpecialExchangeActivity : BaseKotlinActivity<ActExchangeSpecialBinding>() {

    val adapter: BaseQuickAdapter<MainDolls, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<MainDolls, BaseViewHolder>(R.layout.iz, mutableListOf()) {
            override fun convert(holder: BaseViewHolder?, item: MainDolls?) {
                holder ?: return
                item ?: return
                ImageUtil.loadInto(mContext, item.getIcon(), holder.getView(R.id.r5))
                ImageUtil.loadInto(mContext, item.getMarketingIcon(), holder.getView(R.id.rt))

                // The exchange count shows only when it is above zero, and the stock note only
                // when stock is below 99. For example, inStock 12 shows the note with 12, while
                // inStock 150 hides it.
                holder.setGone(R.id.abz, item.exchangeShowNum > 0)
                holder.setText(R.id.abz, "${item.exchangeShowNum}人兑换")
                holder.setText(R.id.ags, item.getDollName())
                holder.setGone(R.id.acs, item.inStock < 99)
                holder.setText(R.id.acs, "即将售罄，仅剩${item.inStock}件")
                holder.getView<ComposeTextView>(R.id.afm).setLeftText(item.getGoodsScore().toString())

                // Original price is shown struck through only when it differs from the current score
                val tvOriginPrice = holder.getView<TextView>(R.id.afn)
                // With a score of 80 and an origin of 100, the label shows 100 struck through; an
                // origin of 0 or 80 hides it.
                if (item.getOriginScore() > 0 && item.getGoodsScore() != item.getOriginScore()) {
                    showView(tvOriginPrice)
                    tvOriginPrice.text = "原价:${item.getOriginScore()}积分"
                    // Assigning flags replaces any existing paint flags with just strike-through
                    // and anti-aliasing.
                    tvOriginPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                } else {
                    hideView(tvOriginPrice)
                }
            }
        }
    }

    /**
     * Filled from the intent in initData before loadThematicDolls sends it in the request.
     */
    private var thematicId: String = ""

    companion object {


        @JvmStatic
        fun start(context: Context, thematicId: String) {
            context.startActivity(Intent(context, SpecialExchangeActivity::class.java).apply {
                putExtra("thematicId", thematicId)
            })
        }
    }


    override fun initData() {
        viewBinding ?: return

        // Expects start to have put the extra, since the cast needs a non-null value.
        thematicId = intent.getStringExtra("thematicId") as String
        viewBinding?.ivBack?.setOnClickListener {
            it.onBackClick()
        }

        viewBinding?.rvList?.adapter = adapter
        adapter.setOnItemClickListener { _, view, position ->
            adapter.openDollDetail(view, position)
        }

        // StagDivider spacing is computed by APPUtils from the app context, and the same vertical
        // value is passed in two positions.
        val horizontal = APPUtils.getWidth(App.mContext, 2.4f)
        val vertical = APPUtils.getWidth(App.mContext, 1.5f)
        val bottom = APPUtils.getHeight(App.mContext, 1.4f)
        viewBinding?.rvList?.addItemDecoration(StagDivider(horizontal, vertical, bottom, vertical, 0))

        loadThematicDolls()
    }

    private fun loadThematicDolls() {
        showLoadingProgress()
        App.retrofit.create(DollService::class.java).reqThematicDollList(thematicId)
            .enqueue(object : Tcallback<BaseEntity<ThematicDollList.Data>>(this) {
                override fun onCallback(t: BaseEntity<ThematicDollList.Data>?, code: Int) {
                    dismissLoadingProgress()
                    viewBinding ?: return
                    // A non-positive code or a missing body leaves the list and banner unchanged,
                    // after the progress has already been dismissed.
                    if (code <= 0 || t == null) return
                    adapter.setNewData(t.data.thematicDollList)
                    ImageUtil.loadInto(this@SpecialExchangeActivity, t.data.banner, viewBinding?.ivTopBg)
                }
            })
    }

    private fun BaseQuickAdapter<MainDolls, BaseViewHolder>.openDollDetail(
        view: View,
        position: Int
    ) {
        // The row's dollId goes into the detail page's id parameter. The TEST environment uses the
        // test mall host, and every other environment uses the production one.
        val item = data[position]
        val url =
            if (AppConfig.environment == AppConfig.Environment.TEST) "https://test-mall.example:1443/mall?name=appmall#/detail?id=${item.dollId}"
            else "https://mall.example/mall?name=appmall#/detail?id=${item.dollId}"
        WebViewActivity.toWebView(this@SpecialExchangeActivity, url)
    }

    private fun View.onBackClick() {
        onBackPressed()
    }

    /**
     * Only delegates to the default back handling, which onBackClick also reaches.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
