package com.talrera.module.order

import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import org.json.JSONObject

/**
 * Takes the server's WeChat pay configuration into the account's switches: wechatPay (on when
 * above 0) and payAppId, the app id WeChat pay runs under. Values it does not send stay as they are.
 */
class WxConfigCallback : Tcallback<BaseEntity<JSONObject>>() {

    override fun onCallback(t: BaseEntity<JSONObject>?, code: Int) {
        if (code <= 0) return
        val config = t?.data ?: return
        val switches = App.myAccount?.data?.switchData ?: return
        switches.wechatPay = config.optInt("wechatPay", switches.wechatPay)
        switches.payAppId = config.optString("payAppId", switches.payAppId)
    }
}
