package com.talrera.module.order

import android.app.Activity
import com.talrera.bean.address.Address
import com.talrera.util.FormatUtils
import de.greenrobot.event.EventBus

/**
 * Checks a delivery address off the main thread and posts AddressValidate to the activity that
 * asked: isValidate is true when the address fails (no receiver, no valid mobile number, or no
 * address line), false when it can be used.
 */
class AddressChecker(private val activity: Activity, private val address: Address) : Runnable {

    class AddressValidate(val isValidate: Boolean)

    override fun run() {
        val failed = address.toname.isNullOrBlank() || !FormatUtils.verifyPhoneNumber(address.phone)
                || address.fullAddress.isNullOrBlank()
        if (!activity.isFinishing) EventBus.getDefault().post(AddressValidate(failed))
    }
}
