package com.talrera.module.common

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.jialeduo.rfkj.R
import com.talrera.bean.RegisterPackage
import com.talrera.bean.other.WaWaListInfo
import com.talrera.module.base.CompatDialog
import com.talrera.module.wwj.WaWaLiveRoomActivity

/**
 * After a new-user package is paid: the coins it gave, and "立即去抓" into the package's room.
 */
class RegisterPaySuccessDialog : CompatDialog() {

    private lateinit var gift: RegisterPackage

    override fun getLayoutResource() = R.layout.dialog_register_pay_success

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.hd)
        setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_message)?.text = "购买成功，获得${gift.coin}金币"
        view.findViewById<View>(R.id.tv_button)?.setOnClickListener {
            val dollId = gift.dollId?.toIntOrNull()
            if (!gift.roomId.isNullOrEmpty() && dollId != null) {
                val info = WaWaListInfo()
                info.setRoomId(gift.roomId)
                info.setDollId(dollId)
                info.fromType = gift.fromType
                WaWaLiveRoomActivity.start(activity, info)
            }
            dismissAllowingStateLoss()
        }
        view.findViewById<View>(R.id.tv_cancel)?.setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        @JvmStatic
        fun newInstance(gift: RegisterPackage) = RegisterPaySuccessDialog().apply {
            arguments = Bundle()
            this.gift = gift
        }
    }
}
