package com.talrera.module.main

import com.alibaba.fastjson.JSON
import com.talrera.bean.Data
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.util.APPUtils
import com.tencent.mmkv.MMKV
import de.greenrobot.event.EventBus

/**
 * Last step of a phone sign-in: the switches join the account, the account is saved (MMKV
 * "save_my_account_data") and the user goes on to the page after sign-in. A screen opened with
 * action "action_rreett" also posts the sticky 2032.
 */
class SwitchDataCallback(private val activity: PhoneLoginActivity) : Tcallback<BaseEntity<Data.SwitchData>>() {
    override fun onCallback(result: BaseEntity<Data.SwitchData>?, code: Int) {
        if (code > 0) {
            App.myAccount.data.switchData = result!!.data
            MMKV.defaultMMKV().encode("save_my_account_data", JSON.toJSONString(App.myAccount))
            if ("action_rreett" == activity.intent?.action) {
                EventBus.getDefault().postSticky(MsgEvent.obtain(2032))
            }
            APPUtils.handle2H5page(activity)
        }
    }
}
