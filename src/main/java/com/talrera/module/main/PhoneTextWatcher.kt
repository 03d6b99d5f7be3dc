package com.talrera.module.main

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps a phone-number field to digits only, at most 11 of them.
 */
class PhoneTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        val phone = s.filter { it.isDigit() }.take(11)
        // the replace calls this watcher again, which then finds nothing to change
        if (phone.length != s.length) s.replace(0, s.length, phone)
    }
}
