package com.talrera.module.common

import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.net.Tcallback
import com.talrera.compose.util.ToastUtil
import de.greenrobot.event.EventBus
import org.json.JSONObject

/**
 * The answer to claiming the returning-user gift: once claimed, the coins are refreshed (2049) and
 * the gift dialog closes; a refusal leaves it open.
 */
class RegressionAwardCallback(private val dialog: BackGiftDialog) : Tcallback<BaseEntity<JSONObject>>() {

    override fun onCallback(t: BaseEntity<JSONObject>?, code: Int) {
        if (code > 0) {
            ToastUtil.show("领取成功")
            EventBus.getDefault().post(MsgEvent.obtain(2049))
            dialog.dismissAllowingStateLoss()
        }
    }
}
