package com.talrera.module.myinfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.net.DollService
import org.json.JSONObject

/**
 * The "me" requests that screens observe: joinShopApplyLiveData gets the server's answer to each
 * shop application (null when none came).
 */
class MineModule : ViewModel() {

    val joinShopApplyLiveData = MutableLiveData<BaseEntity<JSONObject>?>()

    fun joinShopApply(shopName: String, addr: String, userName: String, phone: String) {
        App.retrofit.create(DollService::class.java).joinShopApply(shopName, addr, userName, phone)
            .enqueue(object : Tcallback<BaseEntity<JSONObject>>() {
                override fun onCallback(t: BaseEntity<JSONObject>?, code: Int) {
                    joinShopApplyLiveData.postValue(t)
                }
            }.acceptNullData(true).showToast(false))
    }
}
