/*
 * Shows and edits the signed-in user's profile from Account's current values. initData fills in
 * the avatar and nick through showProfile, shows the id and a masked phone, and wires the avatar
 * tap to ChangeAvatarDialog and the save button to saveNick. saveNick sends the trimmed nick with
 * the current avatar; on success it updates App.myAccount, posts event 2061 and closes. A 2061
 * event received here reloads the avatar and nick from Account.
 */
package com.talrera.module.myinfo

import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.jialeduo.rfkj.R
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.net.Tcallback
import com.talrera.compose.util.ToastUtil
import com.talrera.module.account.Account
import com.talrera.module.app.App
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.BasePresenter
import com.talrera.net.DollService
import com.talrera.util.image.ImageUtil
import de.greenrobot.event.EventBus
import org.json.JSONObject

/**
 * The user's own profile: the avatar (changed through ChangeAvatarDialog) and the nick, saved with
 * the current avatar; id and phone are shown.
 */
class PersonalInfoActivity : BaseActivity<Any, BasePresenter<*, *>>() {

    private lateinit var ivAvatar: ImageView
    private lateinit var etNick: EditText

    override fun getContentView(): Int = R.layout.ac_personal_info

    override fun initData() {
        // The !! makes a missing view fail at once in initData instead of at first use.
        ivAvatar = findViewById<ImageView>(R.id.iv_avatar)!!
        etNick = findViewById<EditText>(R.id.et_nick)!!
        showProfile()
        // For the phone shown below, a null or empty value shows 未绑定. A value without 11
        // consecutive digits does not match the regex and is shown unmasked.
        findViewById<TextView>(R.id.tv_id)!!.text = "ID：${Account.curUid()}"
        // Same masking as the "me" page: 13812345678 shows as 138****5678.
        findViewById<TextView>(R.id.tv_phone)!!.text = "手机号：" + if (Account.curPhone().isNullOrEmpty()) "未绑定"
        else Account.curPhone().replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2")

        findViewById<TextView>(R.id.tv_back)!!.setOnClickListener { finish() }
        ivAvatar.setOnClickListener {
            // showAllowingLoss lets the dialog open even if the activity's state has already been
            // saved.
            ChangeAvatarDialog.newInstance().showAllowingLoss(supportFragmentManager, null)
        }
        findViewById<TextView>(R.id.tv_save)!!.setOnClickListener { saveNick() }
    }

    private fun showProfile() {
        ImageUtil.loadImg(ivAvatar, Account.curAvatar())
        etNick.setText(Account.curNick())
    }

    private fun saveNick() {
        val nick = etNick.text.toString().trim()
        // The nick is trimmed first, so a nick of only spaces counts as empty and nothing is sent.
        if (nick.isEmpty()) {
            ToastUtil.show("请输入昵称")
            return
        }
        showLoadingProgress()
        // The avatar is sent as Account currently holds it, so this request changes only the nick.
        App.retrofit.create(DollService::class.java).updateNickAndAvatar(nick, Account.curAvatar())
            .enqueue(object : Tcallback<BaseEntity<JSONObject>>() {
                override fun onCallback(t: BaseEntity<JSONObject>?, code: Int) {
                    dismissLoadingProgress()
                    // The transport code and a body code of 200 are both required. Otherwise the
                    // progress just hides and the screen stays open with the edited text.
                    if (code > 0 && t?.code == 200) {
                        App.myAccount.data.nick = nick
                        ToastUtil.show("修改成功")
                        // Same event as a new avatar: the "me" pages show the new nick.
                        EventBus.getDefault().post(MsgEvent.obtainInt(2061, 1))
                        finish()
                    }
                }
            })
    }

    override fun onEventMainThread(event: MsgEvent) {
        // super runs first so the base activity's own event handling is kept.
        super.onEventMainThread(event)
        // ChangeAvatarDialog took a third-party avatar and nick.
        if (event.what == 2061) showProfile()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PersonalInfoActivity::class.java))
        }
    }
}
