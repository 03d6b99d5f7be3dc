/*
 * Shows the signed-in user's profile and account shortcuts, reading directly from App.myAccount
 * and Account.curPhone. initData fills the views and registers with EventBus, and onDestroy undoes
 * that registration. onEventMainThread refreshes the avatar or phone views when a matching event
 * arrives. onClick routes each tap to orders, addresses, phone binding, a support dialog or
 * settings, and disables the tapped view for two seconds.
 */
package com.talrera.module.myinfo

import android.view.View
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.util.ToastUtil
import com.talrera.module.account.Account
import com.talrera.module.app.App
import com.talrera.module.base.BaseKotlinFragment
import com.talrera.module.common.MessageDialog
import com.talrera.module.main.PhoneLoginActivity
import com.talrera.module.order.OrderActivity
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.FrNewMyinfoABinding
import de.greenrobot.event.EventBus

class AMyInfoFragment : BaseKotlinFragment<FrNewMyinfoABinding>(), View.OnClickListener {

    override fun initData() {
        // The matching unregister is in onDestroy; until then events reach onEventMainThread.
        EventBus.getDefault().register(this)
        viewBinding?.let {
            ImageUtil.loadImg(it.civAvatar, App.myAccount.data.avatar)
            it.tvName.text = App.myAccount.data.nick
            it.tvId.text = App.myAccount.data.userId
            // Masks eleven consecutive digits, e.g. 13812345678 becomes 138****5678; a number
            // without such a run is shown unchanged.
            it.tvPhone.text = if (Account.curPhone().isNullOrEmpty()) "未绑定"
            else Account.curPhone().replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2")

            it.tvBindTip.text =
                if (Account.curPhone().isNullOrEmpty()) "绑定手机号" else "修改手机号"

            it.svFahuo.setOnClickListener(this)
            it.svShouhuo.setOnClickListener(this)
            it.svWancheng.setOnClickListener(this)
            it.svAddress.setOnClickListener(this)
            it.ivBanner.setOnClickListener(this)
            it.svBindPhone.setOnClickListener(this)
            it.svKefu.setOnClickListener(this)
            it.svSetting.setOnClickListener(this)
            it.ivOrderMore.setOnClickListener(this)
            it.viewEdit.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        // The view stays disabled for 2000 ms, so repeated taps are ignored until reEnableView
        // runs.
        v?.isEnabled = false
        v?.postDelayed({ reEnableView(v) }, 2000)
        viewBinding?.let {
            if (v == it.viewEdit) {
                PersonalInfoActivity.start(requireContext())
            } else if (v == it.ivOrderMore) {
                // The tab index is 0 for the more link and 1 to 3 for the three order-state views.
                OrderActivity.start(requireContext(), 0)
            } else if (v == it.svFahuo) {
                OrderActivity.start(requireContext(), 1)
            } else if (v == it.svShouhuo) {
                OrderActivity.start(requireContext(), 2)
            } else if (v == it.svWancheng) {
                OrderActivity.start(requireContext(), 3)
            } else if (v == it.svAddress) {
                APPUtils.dealUrl(context, "app://addrList")
            } else if (v == it.ivBanner) {

            } else if (v == it.svBindPhone) {
                // Mode 2 when no phone is bound and 3 when one is, matching the tvBindTip text.
                PhoneLoginActivity.start(
                    requireContext(),
                    if (Account.curPhone().isNullOrEmpty()) 2 else 3
                )
            } else if (v == it.svKefu) {
                val email = "support@mail.example"
                // The second button copies the support address to the clipboard and shows a toast.
                MessageDialog.newCleanIns()
                    .setTitle("联系客服")
                    .setMsg("客服邮箱：${email}")
                    .setButton("关闭", "复制邮箱").setOnClickListener {
                        APPUtils.copyToClipboard(context, email)
                        ToastUtil.show("复制成功")
                    }.showAllowingLoss(childFragmentManager, null)
            } else if (v == it.svSetting) {
                ASettingsActivity.start(requireContext())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Event 2061 reloads the avatar. Event 2062 redoes the phone masking and tip text with the
     * same rules as initData. The null-safe binding avoids a crash if an event arrives after the
     * view is gone.
     */
    fun onEventMainThread(event: MsgEvent) {
        when (event.what) {
            2061 -> {
                ImageUtil.loadImg(
                    viewBinding?.civAvatar,
                    App.myAccount.data.avatar
                )
            }

            2062 -> {
                viewBinding?.tvPhone?.text = if (Account.curPhone().isNullOrEmpty()) "未绑定"
                else Account.curPhone().replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2")

                viewBinding?.tvBindTip?.text =
                    if (Account.curPhone().isNullOrEmpty()) "绑定手机号" else "修改手机号"
            }
        }
    }

    /**
     * 重置状态
     */
    private fun reEnableView(view: View) {
        // Called from onClick's delayed post to restore the tapped view.
        view.isEnabled = true
    }

}
