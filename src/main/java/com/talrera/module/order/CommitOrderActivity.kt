/*
 * Shows a confirmed order's goods, total and shipping address, lets the user pick a payment
 * channel, and pays through ComposeManager.payV2. initData reads the ConfirmOrderVo and two extras
 * from the intent. It builds the PayShopReq that every later step mutates, and posts view
 * population, which also fetches the WeChat config and the default address. addressValid is filled
 * asynchronously: AddressChecker runs on the disk executor, and an AddressValidate event delivered
 * to onEventMainThread stores its verdict. MsgEvent codes 2059 and 2008 reload the address by id
 * or re-request the order totals.
 */
package com.talrera.module.order

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.jialeduo.rfkj.R
import com.talrera.bean.ConfirmOrderVo
import com.talrera.bean.OrderGoodsVo
import com.talrera.bean.PayShopReq
import com.talrera.bean.address.Address
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.bean.PrepayResp
import com.talrera.compose.bean.QueryOrderResp
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.net.Tcallback
import com.talrera.compose.pay.PayAdapter
import com.talrera.compose.util.AppExecutors
import com.talrera.compose.util.ToastUtil
import com.talrera.module.app.App
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.module.common.MessageDialog
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.LinearDivider
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.voicebroadcast.databinding.AcCommitOrderBinding

import de.greenrobot.event.EventBus

import java.util.ArrayList

class CommitOrderActivity : BaseKotlinActivity<AcCommitOrderBinding>() {
    private lateinit var adapter: RecyclerAdapter<OrderGoodsVo>
    private var confirmOrder: ConfirmOrderVo? = null
    private var address: Address? = null
    /**
     * Null means no verdict has arrived yet, and onPayClick refuses to pay while it stays null.
     */
    private var addressValid: Boolean? = null
    /**
     * Zero versus non-zero picks between the two request shapes built in initData.
     */
    private var position = 0
    private var dollId: String? = null
    /**
     * Created only in initData, after the order check, so onPayClick and the 2008 handler must not
     * run before that.
     */
    private lateinit var payShopReq: PayShopReq

    private fun loadDefaultAddress() {
        App.retrofit.create(DollService::class.java).defaulAddr.enqueue(
            object : Tcallback<BaseEntity<Address?>>() {
            override fun onCallback(entity: BaseEntity<Address?>?, i: Int) {
                // Only a positive i is acted on; otherwise the current address and views stay as
                // they were.
                if (i > 0) {
                    address = entity?.data
                    viewBinding?.run {
                        // The address is displayed only when it is flagged as the default
                        // selection; otherwise the prompt shows, yet address still holds the
                        // returned data.
                        if (address != null && address!!.defaultSelection) {
                            showView(tvPhone, tvAddress)
                            tvName.text = address!!.toname
                            tvPhone.text = address!!.phone
                            tvAddress.text = address!!.fullAddress
                        } else {
                            tvName.text = "请选择收货地址"
                            hideView(tvPhone, tvAddress)
                        }
                    }
                    // The checker is started for any non-null address, including one not flagged
                    // as default, off the main thread.
                    address?.let {
                        AppExecutors.diskIO().execute(AddressChecker(this@CommitOrderActivity, it))
                    }
                }
            }
        }.acceptNullData(true))
    }


    /**
     * Runs from stPay.post, so it uses the adapter created earlier in initData; it marks Ali as
     * active without touching payType.
     */
    private fun AcCommitOrderBinding.populateOrderView() {
        rvList.adapter = adapter
        // For example, totalNum 3 renders "共3件 合计：".
        tvSum.text = "共${confirmOrder?.totalNum}件 合计："
        adapter.onLoadSuccess(confirmOrder?.goodList, false)
        tvPriceSum.text = "¥ ${APPUtils.subZeroAndDot(confirmOrder?.totalPrice)}"

        stPay.text = "立即支付"
        showView(frame)
        bnAli.isActivated = true

        reqWxConfig()
        loadDefaultAddress()
    }

    /**
     * The two pay buttons are activated exclusively; Ali maps to payType 0 and WeChat to 1.
     */
    private fun AcCommitOrderBinding.selectAliPay(
        it: View,
    ) {
        bnAli.isActivated = true
        bnWx.isActivated = false
        payShopReq.payType = 0
    }

    private fun AcCommitOrderBinding.selectWxPay(it: View) {
        bnAli.isActivated = false
        bnWx.isActivated = true
        payShopReq.payType = 1
    }

    /**
     * Blocks payment while no address verdict exists or the verdict is true, then fills the
     * address and product type. It dispatches on moneyType: 0 pays by channel, 1 goes to
     * payWithPoints, and any other value does nothing.
     */
    private fun CommitOrderActivity.onPayClick(it: View) {
        // 如果地址不验证则不发起支付
        if (addressValid == null) {
            ToastUtil.show("请填写收货地址！")
            return
        } else if (addressValid == true) {
            ToastUtil.show("收货地址不合规，请重新填写！")
            return
        }
        // With no loaded address this becomes null.
        payShopReq.addressId = address?.addressId


        payShopReq.productType = "5"
        if (payShopReq.moneyType == 0) {
            startPay()
        } else if (payShopReq.moneyType == 1) {
            payWithPoints()
        }
    }

    private fun payWithPoints() {

    }

    /**
     * Sends the same payShopReq each time. On success it opens OrderSuccessActivity with the paid
     * amount and pay type and closes this screen. On failure a dialog offers leaving or calling
     * startPay again.
     */
    private fun startPay() {
        ComposeManager.payV2(this, payShopReq, object : PayAdapter() {
            override fun onPayDone(
                success: Boolean,
                msg: String?,
                result: QueryOrderResp?
            ) {
                super.onPayDone(success, msg, result)
                if (success) {
                    // result is assumed non-null whenever success is true.
                    OrderSuccessActivity.start(this@CommitOrderActivity, result!!.amount, payShopReq.payType)
                    finish()
                } else {
                    MessageDialog.newInstance()
                        .setTitle("温馨提示")
                        .setMsg("刚才选择的商品没有支付成功，已生成订单，请尽快完成支付避免宝贝被抢完")
                        .setButton("确认离开", "立即支付")
                        .setNegativeListener { finish() }
                        .setOnClickListener { startPay() }
                        .showAllowingLoss(supportFragmentManager, null)
                }

            }
        })
    }

    /**
     * Routes through APPUtils.dealUrl to the address list screen.
     */
    private fun CommitOrderActivity.openAddressList(it: View) {
        APPUtils.dealUrl(this, "app://addrList")
    }

    override fun initData() {
        super.initData()
        if (intent.getSerializableExtra("data") != null) {
            confirmOrder = intent.getSerializableExtra("data") as ConfirmOrderVo?
        }
        position = intent.getIntExtra("position", 0)
        dollId = intent.getStringExtra("doll")
        // Without an order the screen closes, and the return leaves payShopReq uninitialised.
        if (confirmOrder == null) {
            ToastUtil.show("订单异常，请取消后重新创建！")
            finish()
            return
        }
        payShopReq = PayShopReq()
        // With position 0: type 2, skuId 0, price "", num 1, score "". Otherwise: type 1, the
        // first goods' skuId and score, price from the "doll" extra, num totalNum. That branch
        // needs goodList to be non-empty.
        payShopReq.type = if (position == 0) 2 else 1
        payShopReq.skuId = if (position == 0) 0 else confirmOrder!!.goodList[0].skuId
        payShopReq.price = if (position == 0) "" else dollId
        payShopReq.num = if (position == 0) 1 else confirmOrder!!.totalNum
        payShopReq.score = if (position == 0) "" else confirmOrder!!.goodList[0].score
        payShopReq.moneyType = confirmOrder!!.moneyType

        viewBinding?.run {
            // Binds each goods row's image, name, unit price, total, spec and count into the item
            // layout.
            adapter = object :
                RecyclerAdapter<OrderGoodsVo>(this@CommitOrderActivity, R.layout.il) {
                override fun convert(helper: BaseViewHolder, item: OrderGoodsVo) {
                    helper.setImageUrlQuick(R.id.ts, item.image)
                    helper.setText(R.id.acd, item.name)
                    helper.setText(R.id.aet, "单价：¥${item.price}")
                    helper.setText(R.id.a_x, "总价：¥${item.countRmb}")
                    helper.setText(R.id.abg, "规格：${item.skuStr}")
                    helper.setText(R.id.ab1, "数量：${item.count}")
                }
            }
            rvList.layoutManager = LinearLayoutManager(this@CommitOrderActivity)
            rvList.addItemDecoration(
                LinearDivider(resources.getDimensionPixelSize(R.dimen.rg))
            )
            // Posting defers the first render and network calls until the view's message queue
            // runs.
            stPay.post { populateOrderView() }
            ivAddress.setOnClickListener { openAddressList(it) }
            bnAli.setOnClickListener { selectAliPay(it) }
            bnWx.setOnClickListener { selectWxPay(it) }
            stPay.setOnClickListener { onPayClick(it) }
        }

    }

    /**
     * Stores the verdict computed by AddressChecker on the main thread, which gates onPayClick.
     */
    fun onEventMainThread(ad: AddressChecker.AddressValidate) {
        addressValid = ad.isValidate
    }

    /**
     * The response is handled by WxConfigCallback.
     */
    fun reqWxConfig() {
        App.retrofit.create(DollService::class.java).reqWechatConfig().enqueue(
            WxConfigCallback()
        )
    }


    override fun onEventMainThread(msgEvent: MsgEvent) {
        if (msgEvent.what == 2006) {
            // The cast assumes code 2006 always carries a PrepayResp; a missing or non-numeric
            // "count" throws.
            val orderResp = msgEvent.obj as PrepayResp
            val noStrockList: MutableList<OrderGoodsVo> = ArrayList()
            for (stringStringMap in orderResp.noStockList) {
                val vo = OrderGoodsVo()
                vo.name = stringStringMap["name"]
                vo.image = stringStringMap["image"]
                vo.count = stringStringMap["count"]!!.toInt()
                noStrockList.add(vo)
            }
        } else if (msgEvent.what == 2059) { // 按地址ID重新获取收货地址
            val addrId = msgEvent.obj
            App.retrofit.create(DollService::class.java).getAddrInfo(addrId.toString()).enqueue(
                object : Tcallback<BaseEntity<Address?>>() {
                override fun onCallback(entity: BaseEntity<Address?>?, i: Int) {
                    if (i > 0) {
                        // Null data returns early and keeps the old address. Otherwise
                        // addressValid becomes false, which passes both checks in onPayClick
                        // without running AddressChecker.
                        address = entity?.data ?: return
                        addressValid = false
                        viewBinding?.run {
                            showView(tvPhone, tvAddress)
                            tvName.text = address!!.toname
                            tvPhone.text = address!!.phone
                            tvAddress.text = address!!.fullAddress
                        }
                    }
                }
            }.acceptNullData(true))
        } else if (msgEvent.what == 2008) {
            // Clears price before resubmitting. skuId is converted with toInt for the commitOrder
            // call.
            payShopReq.price = ""
            App.chargeRetrofit.create(DollService::class.java).commitOrder(payShopReq.type,
                payShopReq.skuId.toInt(), payShopReq.num, payShopReq.price, payShopReq.score, payShopReq.moneyType, payShopReq.saleActId)
                .enqueue(object: Tcallback<BaseEntity<ConfirmOrderVo>>() {
                override fun onCallback(entity: BaseEntity<ConfirmOrderVo>?, i: Int) {
                    entity?.run {
                        // Success needs both a positive i and code 200. It replaces only the list
                        // and price total, leaving the item count text unchanged. Any other result
                        // posts MsgEvent 2060.
                        if (i > 0 && code == 200) {
                            adapter.setNewData(this.data.goodList)
                            viewBinding?.tvPriceSum?.text = "¥ ${APPUtils.subZeroAndDot(this.data?.totalPrice)}"
                        } else {
                            EventBus.getDefault().post(MsgEvent.obtain(2060))
                            if (this.data != null && this.data.noStockList.isNotEmpty()) {
                            }
                        }
                    }
                }
            })
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, orderInfo: ConfirmOrderVo, i: Int, price: String) {
            val intent = Intent(context, CommitOrderActivity::class.java)
            intent.putExtra("data", orderInfo)
            intent.putExtra("position", i)
            intent.putExtra("doll", price)
            context.startActivity(intent)
        }
    }
}
