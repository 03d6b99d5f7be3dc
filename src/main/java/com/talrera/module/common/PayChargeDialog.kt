/*
 * Shows a coin purchase dialog with the price, a choice of payment channel, an optional charge
 * coupon and an optional countdown, then submits the order. newInstance puts the PayDialogData
 * into a field, not into the arguments Bundle. onViewCreated wires the rows and then triggers a
 * default channel click, which sets payType. It also starts the carousel and coupon requests,
 * whose callbacks fill the view later. Picking a coupon sets couponRecordId, and pay() sends
 * productId, payType, couponRecordId and price together.
 */
package com.talrera.module.common

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jialeduo.rfkj.R
import com.talrera.bean.ActivitySignRewardEntity
import com.talrera.bean.CouponBean
import com.talrera.bean.PayCarouselEntity
import com.talrera.bean.live.BuySuccessIq
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.bean.PayReqV2
import com.talrera.compose.bean.QueryOrderResp
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.net.Tcallback
import com.talrera.compose.pay.PayAdapter
import com.talrera.module.account.Account
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.util.TimeUtil
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DailogPayCoinBinding
import de.greenrobot.event.EventBus
import java.io.Serializable

class PayChargeDialog : CompatDialogK<DailogPayCoinBinding>() {

  /**
   * 0 shows the WeChat row directly and any other value folds it behind clMore. It is read from
   * switchData in onViewCreated and reset to 0 by onMoreClick.
   */
  private var wxFoldState = 0
  /**
   * Set this before the view is created, because it is read once in onViewCreated and only a value
   * above 0 changes the Alipay label.
   */
  var zfbAward: Int = 0

  private lateinit var payData: PayDialogData
  /**
   * Channel code sent in PayReqV2: 0 for the Alipay row, 1 for the WeChat row and 22 for the clYun
   * row, as set by the three click handlers.
   */
  private var payType = 0


  /**
   * Position of the chosen coupon, passed to CouponLisDialog so it can mark the current choice; it
   * is updated from the picked coupon's index.
   */
  private var couponIndex = 0
  private var countDownTimer: CountDownTimer? = null

  /**
   * Read only when Account.getPayType() is All; any value other than 1 or 2 selects the clYun row.
   */
  var defaultPayType = 1 //1=支付宝，2=微信，

  companion object {
    @JvmStatic
    fun newInstance(data: PayDialogData): PayChargeDialog {
      val args = Bundle()
      val fragment = PayChargeDialog()
      fragment.arguments = args
      fragment.payData = data
      return fragment
    }
  }

  /**
   * Marks the first view as selected and clears the rest, so callers pass the chosen row's check
   * first.
   */
  private fun selectOnly(vararg views: ImageView) {
    views.forEachIndexed { index, imageView ->
      imageView.isSelected = index == 0
    }
  }

  /**
   * Each channel handler sets payType and then updates the check marks, so the request and the UI
   * stay in step.
   */
  private fun onAlipayClick(dialog: PayChargeDialog, binding: DailogPayCoinBinding, view: View) {
    dialog.payType = 0
    dialog.selectOnly(binding.checkAlipay, binding.checkWx, binding.checkYun)
  }

  private fun onWxClick(dialog: PayChargeDialog, binding: DailogPayCoinBinding, view: View) {
    dialog.payType = 1
    dialog.selectOnly(binding.checkWx, binding.checkAlipay, binding.checkYun)
  }

  private fun onYunClick(dialog: PayChargeDialog, binding: DailogPayCoinBinding, view: View) {
    dialog.payType = 22
    dialog.selectOnly(binding.checkYun, binding.checkWx, binding.checkAlipay)
  }

  /**
   * Reports an analytics event only for inType 1 before closing.
   */
  private fun onCloseClick(dialog: PayChargeDialog, it: View?) {
    if (payData.inType == 1) {
      APPUtils.reportEvent("newuser_signin_purchase_close")
    }
    dismissAllowingStateLoss()
  }

  /**
   * An empty string means no coupon; applyCoupon is the only place that changes it.
   */
  private var couponRecordId = ""

  /**
   * Opens the coupon list on the filtered chargeCoupons; the choice updates both couponIndex and
   * couponRecordId through applyCoupon.
   */
  private fun onCouponClick(dialog: PayChargeDialog, binding: DailogPayCoinBinding, view: View) {
    CouponLisDialog.newInstance(couponIndex, chargeCoupons).apply {
      onclickListener = object : CompatDialogK.OnclickListener {
        override fun onClick(data: Any, code: CompatDialogK.ChooseCode) {
          if (data is CouponBean.ChargeCouponBean) {
            dialog.couponIndex = data.index
            applyCoupon(binding, data)
          }
        }
      }
    }.showAllowingLoss(childFragmentManager, "")
  }

  /**
   * Only reveals the WeChat row and hides the expander; it does not select WeChat.
   */
  private fun onMoreClick(dialog: PayChargeDialog, binding: DailogPayCoinBinding, view: View) {
    wxFoldState = 0
    dialog.showView(binding.clWx)
    dialog.hideView(binding.clMore)
  }

  /**
   * leftTime is in seconds, and inType 1 turns on the newuser_signin analytics events in close and
   * pay.
   */
  data class PayDialogData(
    var inType: Int = 0,
    val price: String,
    val productId: String,
    var leftTime: Long = 0L,
    var orderId: String? = null,
    var info: QueryOrderResp? = null,
    var signInfo: ActivitySignRewardEntity? = null
  ) : Serializable

  /**
   * The carousel is filled only when err is above 0 and a body is present; on any other result it
   * stays as it is.
   */
  private fun loadPayCarousel(productId: String) {
    App.retrofit.create(DollService::class.java).reqPayCarousel(productId)
      .enqueue(object : Tcallback<BaseEntity<PayCarouselEntity>>(this) {
        override fun onCallback(t: BaseEntity<PayCarouselEntity>?, err: Int) {
          if (err > 0 && t != null) {
            viewBinding.rvMessage.setViews(
              context?.let {
                FlipperAdapter(it).getViewsDialog(t.data.payCarouselVos)
              })
          }
        }
      })
  }

  /**
   * Builds the row text from type. For example, type 1 with minuteAgo 0 shows the "just now"
   * wording, and minuteAgo 5 shows five minutes ago.
   */
  val adapterMessage by lazy {
    object : BaseQuickAdapter<PayCarouselEntity.PayCarouselVos, BaseViewHolder>(
      R.layout.`in`, ArrayList<PayCarouselEntity.PayCarouselVos>()
    ) {
      override fun convert(holder: BaseViewHolder?, item: PayCarouselEntity.PayCarouselVos?) {
        holder ?: return
        item ?: return
        ImageUtil.loadInto(this@PayChargeDialog.context, item.avatar, holder.getView(R.id.po))
        holder.setText(
          R.id.agf,
          when (item.type) {
            1 -> "${if (item.minuteAgo == 0) "刚刚" else "${item.minuteAgo}分钟前"}有人购买成功"
            2 -> "该套餐热卖榜·第${item.rank}名"
            3 -> "超值特惠，每人限购一次"
            4 -> "即将售罄，仅剩${item.remain}件"
            else -> "刚刚浏览了该套餐"
          }
        )
      }
    }
  }


  /**
   * The listeners are set before selectDefaultPayType because it works through performClick.
   * wxFoldState must be read before that call because it decides whether WeChat can be the
   * default.
   */
  @SuppressLint("DefaultLocale")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val binding = viewBinding
    val switchData = App.myAccount.data.switchData

    if (TextUtils.equals(App.downLoadUrl, "oppo.com")) {
      showView(binding.tvCostTips)
    }
    wxFoldState = switchData.popFoldWechat
    binding.tvPrice.text = "￥${payData.price}"

    if (zfbAward > 0)
      binding.stAli.text = String.format("加送%d币", zfbAward)

    binding.clAlipay.setOnClickListener {
      onAlipayClick(this, binding, it)
    }

    binding.clWx.setOnClickListener {
      onWxClick(this, binding, it)
    }

    binding.clYun.setOnClickListener {
      onYunClick(this, binding, it)
    }

    selectDefaultPayType(binding)

    loadPayCarousel(payData.productId)

    APPUtils.handleDiscountPay(binding.ivReduce, childFragmentManager)
    loadCoupons()

    // leftTime 90 gives a 90000 ms timer ticking every second, and each tick shows the whole
    // seconds left.
    if (payData.leftTime > 0) {
      countDownTimer?.cancel()
      showView(binding.tvTimeOut)
      countDownTimer = object : CountDownTimer(payData.leftTime * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
          binding.tvTimeOut.text =
            String.format("距优惠到期 %s", TimeUtil.getSecond(millisUntilFinished / 1000))
        }

        override fun onFinish() {
          countDownTimer = null
        }
      }.apply { start() }
    }

    // A sign reward replaces any countdown started above. For example, amount 100, awardAmount 20
    // and rewardDesc1 5 give 100+20+50 = 170 coins, against 120 once the timer ends.
    payData.signInfo?.let {
      showView(binding.tvCoin, binding.ctvCoin)
      binding.tvCoin.text =
        "（${it.purchaseItem.amount + it.purchaseItem.awardAmount.toInt()}币）"
      val totalCoin = it.purchaseItem.amount + it.purchaseItem.awardAmount.toInt() +
          it.rewardDesc1.toInt() * 10
      binding.ctvCoin.setRightText(
        "完成充值共得${totalCoin}币，倒计时结束后充值仅得${it.purchaseItem.amount + it.purchaseItem.awardAmount.toInt()}币"
      )
      val leftTime = 1000 * it.leftTime
      countDownTimer?.cancel()
      countDownTimer = object : CountDownTimer(leftTime, 1000) {
        override fun onTick(millisUntilFinished: Long) {
          binding.tvTimeOut.text =
            String.format("距优惠到期 %s", TimeUtil.getSecond(millisUntilFinished / 1000))
        }

        // At expiry the bonus lines are hidden, but the last countdown text stays.
        override fun onFinish() {
          countDownTimer = null
          hideView(binding.tvCoin, binding.ctvCoin)
        }
      }.apply { start() }
    }

    binding.ivClose.setOnClickListener {
      onCloseClick(this, it)
    }

    binding.llCoupon.setOnClickListener {
      onCouponClick(this, binding, it)
    }

    binding.clMore.setOnClickListener {
      onMoreClick(this, binding, it)
    }

    binding.tvPay.setOnClickListener {
      onPayClick(this, it)
    }
  }

  private fun onPayClick(dialog: PayChargeDialog, it: View?) {
    dialog.pay()
  }

  /**
   * The request takes the channel and coupon from the latest clicks. On success it posts events
   * 2050 and 2049 and closes; on failure it only reports analytics for inType 1 and stays open.
   */
  private fun pay() {
    if (payData.inType == 1) {
      APPUtils.reportEvent("newuser_signin_purchase_button")
    }
    val req = PayReqV2(payData.productId, "0", payType)
    req.couponRecordId = couponRecordId
    req.rmb = payData.price
    ComposeManager.payV2(activity, req, object : PayAdapter() {
      override fun onPayDone(
        success: Boolean,
        msg: String?,
        resp: QueryOrderResp?,
      ) {
        if (success) {
          if (payData.inType == 1) {
            APPUtils.reportEvent("newuser_signin_purchase_button_succeeded")
          }
          EventBus.getDefault().post(MsgEvent.obtain(2050))
          EventBus.getDefault().post(MsgEvent.obtain(2049))
          dismissAllowingStateLoss()
        } else {
          if (payData.inType == 1) {
            APPUtils.reportEvent("newuser_signin_purchase_button_fail")
          }
        }
      }
    })
  }

  /**
   * Decides which channel rows are visible and selects one by simulated click, which also sets
   * payType.
   */
  private fun selectDefaultPayType(binding: DailogPayCoinBinding) {

    when (Account.getPayType()) {
      Account.PayType.All -> {
        if (Account.payWx()) {
          if (wxFoldState == 0) {
            showView(binding.clWx)
          } else {
            showView(binding.clMore)
            invisiableView(binding.clWx)
          }
        } else {
          invisiableView(binding.clWx)
        }

        if (defaultPayType == 1) binding.clAlipay.performClick()
        else if (defaultPayType == 2) {
          // When WeChat is unavailable or folded, the default falls back to Alipay.
          if (Account.payWx() && (wxFoldState == 0)) {
            binding.clWx.performClick()
          } else {
            binding.clAlipay.performClick()
          }
        } else
          binding.clYun.performClick()
      }

      Account.PayType.Zfb -> {
        invisiableView(binding.clWx)
        binding.clAlipay.performClick()
      }

      Account.PayType.Wx -> {
        hideView(binding.clAlipay)
        showView(binding.clWx)
        binding.clWx.performClick()
      }

      else -> {
        hideView(binding.clMore, binding.clAlipay)
        invisiableView(binding.clWx)
        binding.clYun.performClick()
      }
    }
  }

  /**
   * Keeps only "charge" coupons whose condition, divided by 100, does not exceed the price. For
   * example, a price of 30 keeps condition 3000 but drops 5000. A sentinel with couponId -999 is
   * appended last, so the first real coupon is applied by default.
   */
  private fun loadCoupons() {
    App.retrofit.create(DollService::class.java).reqUserAvailableCoupon()
      .enqueue(object : Tcallback<BaseEntity<CouponBean>>() {
        override fun onCallback(t: BaseEntity<CouponBean>?, err: Int) {
          if (err > 0) {
            t?.data?.chargeCoupon!!.forEach {
              if (TextUtils.equals(it.type, "charge")) {
                if (payData.price.toDouble() >= it.condition / 100.toDouble()) {
                  chargeCoupons.add(it)
                }
              }
            }
            if (chargeCoupons.isNotEmpty()) {
              val noNeed = CouponBean.ChargeCouponBean()
              noNeed.couponId = -999
              noNeed.name = "不使用充值券"
              chargeCoupons.add(noNeed)

              val defaultCoupon = chargeCoupons[0]
              viewBinding?.let {
                applyCoupon(it, defaultCoupon)
              }
            } else {
              // With no usable coupon the row is disabled, so onCouponClick cannot open an empty
              // list.
              viewBinding?.let {
                it.llCoupon.isEnabled = false
                it.tvTip.text = "无可用优惠券"
              }
            }
          }
        }
      })
  }

  /**
   * Filled only by loadCoupons; the -999 entry is always last when the list is not empty.
   */
  private val chargeCoupons = arrayListOf<CouponBean.ChargeCouponBean>()

  /**
   * The sentinel -999 clears couponRecordId; otherwise the id is sent. The label divides condition
   * by 100, so 3000 shows as 30.0.
   */
  internal fun applyCoupon(binding: DailogPayCoinBinding, data: CouponBean.ChargeCouponBean) {
    if (-999 == data.couponId) {
      couponRecordId = ""
      binding.tvTip.text = data.name
    } else {
      couponRecordId = data.id.toString()
      binding.tvTip.text = "满${data.condition / 100f}加送${data.award}币"
    }
  }

  /**
   * Cancels whichever timer is still running so no tick writes to a destroyed view.
   */
  override fun onDestroy() {
    super.onDestroy()
    val timer = countDownTimer
    timer?.cancel()
  }

  /**
   * Drops the oldest entry once the list holds more than 20, then appends one. minuteAgo is
   * derived from the event's seconds, so a time 180 s earlier gives 3.
   */
  fun onEventMainThread(event: BuySuccessIq) {
    if (adapterMessage != null) {
      if (adapterMessage.data.size > 20) {
        adapterMessage.data.removeAt(0)
      }
      adapterMessage.data.add(PayCarouselEntity.PayCarouselVos().apply {
        avatar = event.avatar
        type = 1
        minuteAgo = ((System.currentTimeMillis() / 1000 - event.time) / 60).toInt()
      })
      adapterMessage.notifyDataSetChanged()
    }
  }
}
