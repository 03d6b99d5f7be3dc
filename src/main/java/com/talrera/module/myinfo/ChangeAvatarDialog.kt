/*
 * A dialog that replaces the user's avatar and nickname with those of a third-party account. A
 * button starts either the st_tiktok login or the "wx" login through ComposeManager, and the
 * result comes back later as a ThirdPartyRespond on EventBus. On success the new nick and avatar
 * are sent to the server. Only if the server answers 200 are App.myAccount updated, event 2061
 * posted and the dialog closed.
 */
package com.talrera.module.myinfo

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jialeduo.rfkj.R
import com.jialeduo.rfkj.douyinapi.DouYinEntryActivity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.bean.ThirdPartyRespond
import com.talrera.compose.bean.ThirdPartyUser
import com.talrera.compose.kt.responseV2
import com.talrera.compose.main.ComposeManager
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.net.DollService
import com.talrera.voicebroadcast.databinding.DialogChangeAvatarBinding
import de.greenrobot.event.EventBus
import kotlinx.coroutines.launch

class ChangeAvatarDialog : CompatDialogK<DialogChangeAvatarBinding>(), View.OnClickListener {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            stTiktok.setOnClickListener(this@ChangeAvatarDialog)
            tvWx.setOnClickListener(this@ChangeAvatarDialog)
        }
    }

    /**
     * Both branches only start the external login. Data arrives through onEventMainThread, and the
     * dialog stays open meanwhile.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.st_tiktok -> {
                DouYinEntryActivity.loginIntoDouyin(activity)
            }
            R.id.tv_wx -> {
                //获取微信授权
                if (activity == null) return@onClick
                ComposeManager.login(activity, "wx")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The EventBus registration lasts from onCreate to onDestroy. A login result that arrives
        // after the dialog is destroyed is not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * 抖音和微信返回获取数据
     */
    fun onEventMainThread(response: ThirdPartyRespond) {
        // Only code 1 is handled; any other code is ignored and the dialog stays open. The
        // coroutine runs in lifecycleScope, so it is cancelled if the dialog is destroyed before
        // the server replies.
        if(response.code == 1){
            //update user info
            lifecycleScope.launch {
                if(updateUserInfo(response.user)){
                    App.myAccount.data.avatar = response.user.avatar
                    App.myAccount.data.nick = response.user.nick
                    EventBus.getDefault().post(MsgEvent.obtainInt(2061, 1))
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Returns true only when the response code is 200. A null response or any other code gives
     * false, and the local account is then left unchanged.
     */
    private suspend fun updateUserInfo(user: ThirdPartyUser): Boolean {
        val service = App.retrofit.create(DollService::class.java)
        val call = service.updateNickAndAvatar(user.nick, user.avatar)
        val respond = call.responseV2(true)
        if(respond?.code == 200){
            return true
        }
        return false
    }

    companion object {

        fun newInstance(): ChangeAvatarDialog {
            val args = Bundle()

            val fragment = ChangeAvatarDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
