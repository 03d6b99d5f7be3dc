package com.talrera.module.wwj

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.ExposedDialogFragment
import com.jialeduo.rfkj.R
import com.talrera.bean.AdServiceInnerInfo
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil

/**
 * A welfare pop-up of the ad service (add the service WeChat for a gift, and the like): its picture
 * and titles; a tap opens its link.
 */
class AddWxWelfareDialog : ExposedDialogFragment() {
    private lateinit var info: AdServiceInnerInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.hd)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_add_wx_welfare, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImageUtil.loadImg(view.findViewById<ImageView>(R.id.img), info.adImage)
        view.findViewById<TextView>(R.id.title).text = info.topTitle
        view.findViewById<TextView>(R.id.message).text = info.topSubtitle
        val open = View.OnClickListener {
            APPUtils.dealUrl(context, info.link)
            dismissAllowingStateLoss()
        }
        view.findViewById<View>(R.id.img).setOnClickListener(open)
        view.findViewById<View>(R.id.positive).setOnClickListener(open)
        view.findViewById<View>(R.id.close).setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        @JvmStatic
        fun newInstance(info: AdServiceInnerInfo) = AddWxWelfareDialog().apply {
            arguments = Bundle()
            this.info = info
        }
    }
}
