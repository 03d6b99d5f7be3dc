/*
 * Shows a ChargeFragment inside an activity screen, which callers open through the static start
 * helper.
 */
package com.talrera.module.main

import android.content.Context
import android.content.Intent
import com.jialeduo.rfkj.R
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.voicebroadcast.databinding.AcChargeBinding

class ChargeActivity:BaseKotlinActivity<AcChargeBinding>() {
    override fun initData() {
        super.initData()
        val fragment = ChargeFragment()
        // Puts the fragment into container n3 with no back stack entry; the state-loss commit does
        // not throw if state was already saved.
        supportFragmentManager.beginTransaction().add(R.id.n3,fragment).commitAllowingStateLoss()
    }

    companion object{
        @JvmStatic
        fun start(context: Context?){
            val intent = Intent(context,ChargeActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
