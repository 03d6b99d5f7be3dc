package com.talrera.module.common

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.jialeduo.rfkj.R
import com.talrera.compose.util.ToastUtil
import com.talrera.module.base.CompatDialog
import java.io.Serializable

/**
 * Shows a shop's place in the map app the user picks (Amap, Baidu or Tencent); an app that is not
 * installed is named instead.
 */
class MapChoiceDialog : CompatDialog() {

    class HisLocationBean(val latitude: Double, val longitude: Double, val address: String?) : Serializable

    private lateinit var location: HisLocationBean

    override fun getLayoutResource() = R.layout.dialog_map_choice

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.hd)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val (lat, lng, name) = Triple(location.latitude, location.longitude, Uri.encode(location.address ?: ""))
        view.findViewById<TextView>(R.id.tv_address)?.text = location.address
        view.findViewById<View>(R.id.tv_gaode)?.setOnClickListener {
            open("高德地图", "com.autonavi.minimap", "androidamap://viewMap?sourceApplication=rfkj&poiname=$name&lat=$lat&lon=$lng&dev=0")
        }
        view.findViewById<View>(R.id.tv_baidu)?.setOnClickListener {
            open("百度地图", "com.baidu.BaiduMap", "baidumap://map/marker?location=$lat,$lng&title=$name&content=$name&coord_type=gcj02&src=rfkj")
        }
        view.findViewById<View>(R.id.tv_tencent)?.setOnClickListener {
            open("腾讯地图", "com.tencent.map", "qqmap://map/marker?marker=coord:$lat,$lng;title:$name&referer=rfkj")
        }
        view.findViewById<View>(R.id.tv_cancel)?.setOnClickListener { dismissAllowingStateLoss() }
    }

    private fun open(appName: String, packageName: String, uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName)
        if (intent.resolveActivity(requireContext().packageManager) == null) {
            ToastUtil.show("未安装$appName")
            return
        }
        startActivity(intent)
        dismissAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun newInstance(location: HisLocationBean) = MapChoiceDialog().apply {
            arguments = Bundle()
            this.location = location
        }
    }
}
