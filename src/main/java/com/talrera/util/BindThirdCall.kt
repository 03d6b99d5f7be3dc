/*
 * Sends a third-party account bind request after a login response arrives over EventBus, then
 * reports the result to MiniManager. A caller sets the shared static isBind to WEIXIN_CODE or
 * DOUYIN_CODE and creates an instance, whose constructor registers it. onEventMainThread then
 * builds the request through bindThird2. A successful reply sends bindWxSucc or bindDySucc, resets
 * isBind to 0 and unregisters the instance.
 */
package com.talrera.util

import com.alibaba.fastjson.JSON
import com.jialeduo.rfkj.R
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.ThirdPartyRespond
import com.talrera.compose.net.Tcallback
import com.talrera.module.account.Account
import com.talrera.module.app.App
import com.talrera.net.DollService
import com.shenzhen.minisdk.MiniManager
import de.greenrobot.event.EventBus
import java.util.HashMap

class BindThirdCall {
    init {
        EventBus.getDefault().register(this)
    }

    private fun bindThird2(thirdType: String, thirdId: String, accessToken: String, openId: String) {
        val data = HashMap<String, String>()
        data["thirdType"] = thirdType
        data["thirdId"] = thirdId
        data["authType"] = "unionId"
        data["appname"] = App.mContext.getString(R.string.qn)
        data["downFrom"] = App.downLoadUrl
        data["platform"] = App.platForm
        // requestId is the current epoch milliseconds, an underscore, and the result of
        // APPUtils.getRandomCharAndNumr(2).
        data["requestId"] = System.currentTimeMillis().toString() + "_" + APPUtils.getRandomCharAndNumr(2)
        data["system"] = App.platForm
        data["version"] = App.curVersion
        data["sessionId"] = Account.curSid()
        data["accessToken"] = accessToken
        data["openId"] = openId
        LogUtil.i("bindThird data: ${JSON.toJSONString(data)}")
        App.retrofit.create(DollService::class.java).bindThird(data).enqueue(object : Tcallback<BaseEntity<*>?>() {
            override fun onCallback(entity: BaseEntity<*>?, t: Int) {
                // Only t > 0 counts as success. Otherwise isBind keeps its value and the instance
                // stays registered, so a later ThirdPartyRespond can try again.
                if (t > 0) {
                    when (isBind) {
                        WEIXIN_CODE -> MiniManager.getInstance().sendEvent("bindWxSucc", "")
                        DOUYIN_CODE -> MiniManager.getInstance().sendEvent("bindDySucc", "")
                    }
                    isBind = 0
                    destruction()
                }
            }
        }.acceptNullData(true))
    }

    /**
     * EventBus delivers ThirdPartyRespond here on the main thread. The bind is skipped when
     * isFastClick(1000) returns true, when code is not 1, or when no bind is pending because
     * isBind is 0.
     */
    fun onEventMainThread(event: ThirdPartyRespond) {
        if (!NoFastClickBaseActivityUtils.isFastClick(1000) && event.code == 1 && isBind > 0) {
            bindThird2(if (isBind == DOUYIN_CODE) "byteDanceApplets" else "weixin", event.user.unionId, event.user.accessToken, event.user.openId)
        }
    }

    fun destruction() {
        EventBus.getDefault().unregister(this)
    }

    companion object {
        @JvmField
        var isBind = 0
        @JvmField
        val WEIXIN_CODE = 1
        @JvmField
        val DOUYIN_CODE = 2
    }
}
