/*
 * Lets the user rate a shop on a rating bar and submit that score for the shop id passed to
 * newInstance. The rating listener keeps a whole-number score in myRatingBar, and the OK button
 * sends it through MainModule.Punch while a loading indicator shows. The result arrives on
 * punchLiveData. Its observer hides the indicator, then either refreshes the host shop page and
 * closes the dialog, or shows the server message.
 */
package com.talrera.module.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.ExposedDialogFragment
import androidx.fragment.app.viewModels
import com.jialeduo.rfkj.R
import com.talrera.compose.util.ToastUtil
import com.talrera.module.main.ShopDetailsActivity
import com.talrera.module.main.fragment.MainModule
import com.talrera.util.LogUtil
import com.talrera.voicebroadcast.databinding.DialogDakaScoreBinding

class DakaScoreDialog : ExposedDialogFragment() {

    companion object {

        @JvmStatic
        fun newInstance(shopId: Int): DakaScoreDialog {
            val args = Bundle()
            val fragment = DakaScoreDialog()
            args.putInt("shopId", shopId)
            fragment.arguments = args
            return fragment
        }
    }

    var shopId = 0

    private val mainModel by viewModels<MainModule>()

    /**
     * Whole-number score sent on submit; it stays 0 if the bar is never moved.
     */
    var myRatingBar : Int = 0

    lateinit var inflate :DialogDakaScoreBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.hd)
        arguments?.let {
            shopId = it.getInt("shopId", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        inflate = DialogDakaScoreBinding.inflate(LayoutInflater.from(context))
        return inflate.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inflate.ratingBar.setRating(0f)
        inflate.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        inflate.tvOk.setOnClickListener {
            // The button is disabled for two seconds, so repeated taps within that time do not
            // send the score again.
            it?.isEnabled = false
           it?.postDelayed({
               enableView(it)
           },2000)
            showLoadingProgress()
            mainModel.Punch(shopId,myRatingBar)
        }
        inflate.ratingBar.setOnRatingChangedListener { res ->

            val intValue = res.toInt()
            // Only a fraction above one half rounds up: 3.6 becomes 4, while 3.5 and 3.4 both
            // become 3.
            if (res - intValue > 0.5) {
                myRatingBar = intValue + 1
            } else {
                myRatingBar = intValue
            }
            LogUtil.i("店铺打分弹窗：res=$res,actual=$myRatingBar")
        }

        // 观察提交打卡结果
        observePunchResult()
    }



    /**
     * 观察提交打卡结果
     */
    private fun observePunchResult(){
        // Observing with the fragment as owner ties the subscription to the fragment's lifecycle.
        mainModel.punchLiveData.observe(this) {
            dismissLoadingProgress()
            if (it != null) {
                if (it.code==200) {
                    (activity as? ShopDetailsActivity)?.refreshPunch()
                    ToastUtil.show("感谢您的打卡，欢迎下次再来哦！")
                    dismissAllowingStateLoss()
                } else {
                    ToastUtil.show(it.msg)
                }
            }
        }
    }


    private fun enableView(view: View){
        view.isEnabled = true
    }
}
