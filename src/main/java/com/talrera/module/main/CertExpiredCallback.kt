package com.talrera.module.main

import android.text.TextUtils
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.constant.MyConstants
import com.talrera.util.APPUtils
import com.tencent.mmkv.MMKV

/**
 * Answer of reqPem when the device-id certificate has expired: keeps the new certificate (MMKV
 * "oaid_cert_pem") for the next device-id request, and since this start has no device id, takes
 * the local one and lets the splash go on.
 */
class CertExpiredCallback(private val activity: WelcomeActivity) : Tcallback<BaseEntity<String>>() {
    override fun onCallback(t: BaseEntity<String>?, code: Int) {
        if (code > 0 && !TextUtils.isEmpty(t?.data)) {
            MMKV.defaultMMKV().encode("oaid_cert_pem", t!!.data)
        }
        MyConstants.IMEI = APPUtils.getIMEI()
        activity.proceed()
    }
}
