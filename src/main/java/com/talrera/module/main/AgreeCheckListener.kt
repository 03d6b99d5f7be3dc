package com.talrera.module.main

import com.talrera.module.base.CompatDialogK
import com.talrera.voicebroadcast.databinding.AcPhoneLoginBinding

/**
 * The agreement dialog of the phone sign-in: agreeing ticks the box and signs in with the number
 * and code typed; declining leaves the screen as it is.
 */
class AgreeCheckListener(
    private val binding: AcPhoneLoginBinding,
    private val activity: PhoneLoginActivity
) : CompatDialogK.OnclickListener {
    override fun onClick(data: Any, code: CompatDialogK.ChooseCode) {
        if (code == CompatDialogK.ChooseCode.OK) {
            binding.ivCheck.isSelected = true
            activity.phoneLogin(binding.etPhone.text.toString().trim(), binding.etCode.text.toString().trim())
        }
    }
}
