/*
 * Shows the prize pool for a room's doll in a three-column grid and lets the user spend draws on
 * it. `loadShangChi` fetches the pool and stores the remaining draw count in `lotteryCount`. The
 * award button checks that count and the `canDraw` flag before `openLottery` asks the server for a
 * result. A successful result opens a card fragment. Closing that card also closes the parent
 * dialog once no draws are left. An EventBus event with code 2047 re-enables drawing and reloads
 * the pool; registration lives between `onCreate` and `onDestroy`.
 */
package com.talrera.module.fanshang

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jialeduo.rfkj.R
import com.talrera.bean.other.EnterRoomInfo
import com.talrera.bean.other.LotteryResultInfo
import com.talrera.bean.other.ShangChiBean
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.net.Tcallback
import com.talrera.compose.util.ToastUtil
import com.talrera.module.app.App
import com.talrera.module.base.BaseKotlinFragment
import com.talrera.module.common.Gdm
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.view.ComposeTextView
import com.talrera.voicebroadcast.databinding.FrShangchiBinding
import de.greenrobot.event.EventBus

class ShangChiFragment : BaseKotlinFragment<FrShangchiBinding>(){

    /**
     * This is lateinit and set only by `newInstance`, and both `initData` and the requests read
     * it, so it must be assigned before the fragment is created.
     */
    private lateinit var room: EnterRoomInfo.RoomInfo

    /**
     * A zero count shows a toast and stops. A false `canDraw` means a draw is already pending, so
     * the tap is ignored. Clearing the flag before the request blocks double taps.
     */
    private fun onAwardClick(binding: FrShangchiBinding, view: View) {

        if (lotteryCount <= 0) {
            ToastUtil.show("没有抽赏次数，本房间抓中一个娃娃即可抽赏一次")
            return
        }

        if (!canDraw) {
            return
        }
        canDraw = false
        openLottery(binding)
    }

    private var lotteryCount = 0

    private var canDraw = true

    private fun openLottery(binding: FrShangchiBinding) {
        val dollService = App.retrofit.create(DollService::class.java)
        val call = dollService.openLottery(room.dollId)
        call.enqueue(object : Tcallback<BaseEntity<LotteryResultInfo>>() {
            override fun onCallback(t: BaseEntity<LotteryResultInfo>?, what: Int) {
                // On success `canDraw` stays false, and only the 2047 event re-enables it. A
                // success with a null body also leaves it false.
                if (what > 0) {
                    if (t != null) {
                        t.data.dollId = room.dollId
                        FanShangCardFragment.newInstance(t.data).apply {
                            setOnDismissListening {
                                // This reads `lotteryCount` when the card is dismissed, so a
                                // reload that finished earlier decides whether the parent closes.
                                // The cast throws if the parent is not a FanShangDialog.
                                if (lotteryCount <= 0) {
                                    (this@ShangChiFragment.parentFragment as FanShangDialog).dismissAllowingStateLoss()
                                }
                            }
                        }
                            .apply {
                                // The card is skipped when this fragment is no longer added,
                                // because its child fragment manager is used to show it.
                                if (this@ShangChiFragment.isAdded) {
                                    showAllowingLoss(this@ShangChiFragment.childFragmentManager, "fanshang")
                                }
                            }
                    }
                } else {
                    // The server code 1423 is handled as having no draws left: the count is zeroed
                    // and the description is rewritten to show 0.
                    if (t?.code == 1423) {
                        lotteryCount = 0

                        // 设置文字
                        binding.tvDesc.text = "抓中娃娃之后可获得1次抽赏机会，抽赏剩余次数：${lotteryCount}次"
                    }
                    canDraw = true
                }
            }
        })
    }

    private val adapter by lazy {
        MyAdapter(activity, R.layout.it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun onEventMainThread(msgEvent: MsgEvent) {
        // Any other event code is ignored here.
        if (msgEvent.what == 2047) {
            // refresh
            canDraw = true
            loadShangChi()
        }
    }

    private fun loadShangChi() {
        val dollService = App.retrofit.create(DollService::class.java)
        val call = dollService.reqShangChi(room.dollId)
        call.enqueue(object : Tcallback<BaseEntity<ShangChiBean>>(this) {
            override fun onCallback(t: BaseEntity<ShangChiBean>?, what: Int) {

                if (what > 0 && t != null) {
                    getViewBinding()?.apply {
                        // The server value replaces the local count, which also drives the label
                        // shown on the award button.
                        lotteryCount = t.data.lotteryNum
                        tvCount.text = "全部商品【剩余${t.data.leftNum}/总数${t.data.poolNum}】"
                        tvAward.rightText = "（剩余${lotteryCount}次）"
                        tvDesc.text = "抓中娃娃之后可获得1次抽赏机会"
                    }

                    adapter.setNewData(t.data.list)
                }
            }
        })
    }

    override fun initData() {
        super.initData()
        getViewBinding()?.apply {
            // The guarantee tip appears only for a positive total. The `{x}` placeholder in the
            // configured text is replaced by it, so a total of 120 puts "120" where `{x}` was.
            if (room.totalTradingValue > 0) {
                show(tvBj)
                tvBj.text =
                    App.myAccount.data.switchData.guaranteedWinTipText.replace("{x}", "${room.totalTradingValue}")
            }
            val dp_8 = APPUtils.getWidth(context, 4.8f)
            val dp_5 = APPUtils.getWidth(context, 3.2f)
            val dp_10 = App.mContext.resources.getDimensionPixelSize(R.dimen.a01)

            // Three columns, with spacing in pixels taken from screen-width ratios and a dimension
            // resource.
            val layoutManager = GridLayoutManager(context, 3)
            rvList.layoutManager = layoutManager
            rvList.adapter = adapter
            rvList.addItemDecoration(Gdm(dp_8, dp_5, dp_5, dp_10, dp_10))
            tvAward.setOnClickListener { view -> onAwardClick(this, view) }
            loadShangChi()
        }
    }

    private inner class MyAdapter(context: Context?, layoutId: Int) :
        RecyclerAdapter<ShangChiBean.LotteryVos>(context, layoutId) {

        override fun convert(helper: BaseViewHolder, data: ShangChiBean.LotteryVos) {
            helper.setImageUrl(R.id.r2, data.dollImg)
            // The sold-out overlay shows when stock is zero or negative.
            helper.setVisible(R.id.t3, data.stock <= 0)
            if (!data.bgImg.isNullOrEmpty()) {
                helper.setImageUrl(R.id.sq, data.bgImg)
            }
            helper.setText(R.id.ae2, "${data.stock}/${data.totalStock}") // 剩余库存

            helper.setText(io.dcloud.base.R.id.tv_name, data.dollName)
            val loRewName = data.loRewName
            // A null or empty reward name falls back to the label `getTypeString` gives for the
            // reward type.
            helper.setComposeText(R.id.abg, if (loRewName.isNullOrEmpty()) ShangChiBean.getTypeString(data.rewardType) else "$loRewName")  // 奖项
            helper.setText(R.id.a6h, "${data.point}积分")
            val tvAward = helper.getView<ComposeTextView>(R.id.abg)
            if (!data.fontColor.isNullOrEmpty()) {
                tvAward.setTextColor(Color.parseColor(data.fontColor))
            }
            // The text is compared as just set above, so only the literal labels "First" and
            // "Last" get the alternate size.
            if (tvAward.leftText == "First" || tvAward.leftText == "Last") {
                tvAward.leftTextSize = mContext.resources.getDimension(R.dimen.q7)
            } else {
                tvAward.leftTextSize = mContext.resources.getDimension(R.dimen.rg)
            }
            // A negative reward type shows the gift label instead of a probability percentage.
            helper.setText(R.id.a6j, if (data.rewardType < 0) "赠送" else "${APPUtils.subZeroAndDot(data.probability)}%")
            helper.setOnItemClickListener { view ->
                FanShangDetailDialog.newInstance(data).showAllowingLoss(childFragmentManager, null)
            }
        }
    }

    companion object {
        fun newInstance(room: EnterRoomInfo.RoomInfo) =
            ShangChiFragment().apply {
                arguments = Bundle().apply {

                }
                this.room = room
            }
    }
}
