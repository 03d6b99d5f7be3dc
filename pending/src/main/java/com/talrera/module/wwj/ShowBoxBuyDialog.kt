package com.talrera.module.wwj

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jialeduo.rfkj.R
import com.talrera.bean.EventTypes
import com.talrera.bean.other.FastPurchaseInfo
import com.talrera.bean.other.PurchaseEntity
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.PayReqV2
import com.talrera.compose.bean.QueryOrderResp
import com.talrera.compose.kt.writeLog
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.net.Tcallback
import com.talrera.compose.pay.PayAdapter
import com.talrera.module.account.Account
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.base.MyContext
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.voicebroadcast.databinding.FrShowboxBinding
import com.talrera.voicebroadcast.databinding.FrShowboxItemBinding
import de.greenrobot.event.EventBus

/**
 * 霸机充值: the coins to buy while the machine [machineId] is held, with the seconds of the hold
 * left. A paid item keeps the machine once its coins arrive (the room shows that); closing or running
 * out of time ends the hold (EventTypes.GiveUpKeep).
 */
class ShowBoxBuyDialog : CompatDialogK<FrShowboxBinding>() {
    private lateinit var machineId: String
    var restoreTime = 60L
    var orderSuccess = false
    private var timer: CountDownTimer? = null
    private var selected: PurchaseEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = object : RecyclerAdapter<PurchaseEntity>(context, R.layout.fr_showbox_item) {
            override fun convert(helper: BaseViewHolder, item: PurchaseEntity) {
                val row = FrShowboxItemBinding.bind(helper.itemView)
                row.ctv.setLeftText(item.amount.toString())
                row.ctv.setRightText("金币")
                row.tvPrice.text = "¥${APPUtils.subZeroAndDot(item.rmb.toString())}"
                row.tvDesc.text = item.desc
                val chosen = item === selected
                row.ivSelected.visibility = if (chosen) View.VISIBLE else View.GONE
                row.svSelected.visibility = if (chosen) View.VISIBLE else View.GONE
                helper.itemView.setOnClickListener {
                    selected = item
                    notifyDataSetChanged()
                }
            }
        }
        viewBinding.apply {
            tvBalanceValue.text = "余额：${APPUtils.showBiCoinNum(App.myAccount.data.amount)}"
            rvBuy.layoutManager = LinearLayoutManager(context)
            rvBuy.adapter = adapter
            if ((Account.getPayType() and Account.PayType.Wx) == 0) hideView(ivWx)
            hideView(vMore)
            showPaid()
            vClose.setOnClickListener {
                MyContext.bajiRecord.add(-4)
                writeLog("霸机充值弹窗：点击关闭")
                end()
            }
            ivAli.setOnClickListener { pay(0) }
            ivWx.setOnClickListener { pay(1) }
            APPUtils.handleDiscountPay(ivReduce, childFragmentManager)
        }
        timer = object : CountDownTimer((if (restoreTime > 0) restoreTime else 60) * 1000L, 1000) {
            override fun onTick(ms: Long) {
                viewBinding.tagSeconds.text = "${ms / 1000}s"
            }

            override fun onFinish() {
                end()
            }
        }.start()
        App.retrofit.create(DollService::class.java).fastPurchaseItem(0).enqueue(object : Tcallback<BaseEntity<FastPurchaseInfo>>() {
            override fun onCallback(data: BaseEntity<FastPurchaseInfo>?, code: Int) {
                val list = data?.data?.fastAmountPriceVo?.amountPrice
                if (code > 0 && isAdded && list != null) {
                    selected = list.firstOrNull()
                    adapter.setNewData(list)
                }
            }
        })
    }

    private fun showPaid() {
        viewBinding.tvRecomend.text = if (orderSuccess) "支付成功，金币到账中…" else "充值后可继续霸机游戏"
    }

    /** Pays for the chosen coins as hold-machine coins (product type 3) of this machine. */
    private fun pay(payType: Int) {
        val item = selected ?: return
        MyContext.bajiRecord.add(3)
        val req = PayReqV2(item.productId, "3", payType)
        req.rmb = APPUtils.subZeroAndDot(item.rmb.toString())
        req.markTag = machineId
        ComposeManager.payV2(activity, req, object : PayAdapter() {
            override fun onPayDone(success: Boolean, msg: String?, resp: QueryOrderResp?) {
                if (success && isAdded) {
                    orderSuccess = true
                    showPaid()
                }
            }
        })
    }

    private fun end() {
        dismissAllowingStateLoss()
        EventBus.getDefault().post(EventTypes.GiveUpKeep())
    }

    override fun dismissAllowingStateLoss() {
        timer?.cancel()
        timer = null
        super.dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(machineId: String) = ShowBoxBuyDialog().apply {
            arguments = Bundle()
            this.machineId = machineId
        }
    }
}
