package com.talrera.module.wwj

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jialeduo.rfkj.R
import com.talrera.bean.other.PurchaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.bean.PayReqV2
import com.talrera.compose.bean.QueryOrderResp
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.pay.PayAdapter
import com.talrera.module.account.Account
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.util.APPUtils
import com.talrera.voicebroadcast.databinding.DialogRoomWindowBinding
import com.talrera.voicebroadcast.databinding.ItemFastItemBinding
import de.greenrobot.event.EventBus

/**
 * 快速充值: the room's quick-charge items for a player out of coins; the chosen one is paid by
 * Alipay or WeChat and its coins go to the account at once.
 */
class FastChargeDialog : CompatDialogK<DialogRoomWindowBinding>() {
    private var items: List<PurchaseEntity> = emptyList()
    private var selected: PurchaseEntity? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selected = items.firstOrNull()
        val adapter = object : RecyclerAdapter<PurchaseEntity>(context, R.layout.item_fast_item, items) {
            override fun convert(helper: BaseViewHolder, item: PurchaseEntity) {
                val row = ItemFastItemBinding.bind(helper.itemView)
                row.ctv.setLeftText(item.amount.toString())
                row.ctv.setRightText("金币")
                row.tvPrice.text = "¥${APPUtils.subZeroAndDot(item.rmb.toString())}"
                row.tvDesc.text = item.desc
                row.ivCheck.isSelected = item === selected
                helper.itemView.setOnClickListener {
                    selected = item
                    showAward()
                    notifyDataSetChanged()
                }
            }
        }
        viewBinding.apply {
            rvList.layoutManager = LinearLayoutManager(context)
            rvList.adapter = adapter
            hideView(vMore)
            if ((Account.getPayType() and Account.PayType.Wx) == 0) hideView(wx)
            showAward()
            close.setOnClickListener { dismissAllowingStateLoss() }
            morePay.setOnClickListener {
                APPUtils.dealUrl(context, "app://myWallet")
                dismissAllowingStateLoss()
            }
            zfb.setOnClickListener { pay(0) }
            wx.setOnClickListener { pay(1) }
            APPUtils.handleDiscountPay(ivReduce, childFragmentManager)
        }
    }

    /** Alipay may add coins to the chosen item. */
    private fun showAward() {
        val award = selected?.zfbAward ?: 0
        viewBinding.tvRecomend.text = if (award > 0) "支付宝加送${award}币" else "推荐"
        viewBinding.ivJiao.visibility = if (award > 0) View.VISIBLE else View.GONE
    }

    private fun pay(payType: Int) {
        val item = selected ?: return
        val req = PayReqV2(item.productId, "0", payType)
        req.rmb = APPUtils.subZeroAndDot(item.rmb.toString())
        ComposeManager.payV2(activity, req, object : PayAdapter() {
            override fun onPayDone(success: Boolean, msg: String?, resp: QueryOrderResp?) {
                if (!success) return
                if (resp?.coin != null) {
                    App.myAccount.data.amount = resp.coin
                    EventBus.getDefault().post(App.myAccount)
                }
                EventBus.getDefault().post(MsgEvent.obtain(2049))
                dismissAllowingStateLoss()
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(items: List<PurchaseEntity>) = FastChargeDialog().apply {
            arguments = Bundle()
            this.items = items
        }
    }
}
