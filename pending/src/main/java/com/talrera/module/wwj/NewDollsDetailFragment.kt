package com.talrera.module.wwj

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jialeduo.rfkj.R
import com.talrera.bean.other.EnterRoomInfo
import com.talrera.compose.kt.responseV2
import com.talrera.module.app.App
import com.talrera.module.base.CompatFragment
import com.talrera.net.DollService
import com.talrera.voicebroadcast.databinding.FrDetailHeadBinding
import kotlinx.coroutines.launch

/**
 * 娃娃详情: what a play costs, the points and the postage of the room's doll, where it is not
 * shipped to, and the doll's detail pictures below; opened at the picture [position].
 */
class NewDollsDetailFragment : CompatFragment() {
    private lateinit var dollId: String
    private lateinit var room: EnterRoomInfo.RoomInfo
    private var position = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        val adapter = DollsDetailsAdapter(inflater.context, R.layout.hj)
        val head = FrDetailHeadBinding.inflate(inflater, list, false)
        with(head) {
            tvName.text = room.name
            tvCoin.text = room.price
            tvCoinName.text = "币/次"
            tvPoint.text = room.score ?: "0"
            tvPointName.text = "积分"
            tvPostage.text = "${room.postageNum}件包邮"
            tvDetailName.text = "娃娃详情"
            if (room.totalTradingValue > 0) {
                tvGuaranteeTip.text = "累计${room.totalTradingValue}次必中"
            } else {
                hide(tvGuaranteeTip)
            }
            hide(clChoose, rvChoose, tvChoose)
            if (room.userAddrNotice.isNullOrEmpty()) {
                hide(clAddress, svAddress, tvAnnounce, ivAddressButton, ivAddressPress, ivAddressTip)
            } else {
                tvAnnounce.setText("该娃娃不支持发货到${room.userAddrNotice}")
                ivAddressButton.setOnClickListener {
                    it.isSelected = !it.isSelected
                    if (it.isSelected) tvAnnounce.expand() else tvAnnounce.retract()
                }
            }
        }
        adapter.setTopView(head.root)
        list.adapter = adapter
        lifecycleScope.launch {
            val details = App.retrofit.create(DollService::class.java).requestDollsDetails(dollId).responseV2()
            val images = details?.data?.image2
            if (images.isNullOrEmpty()) {
                adapter.onLoadSuccess(null, false)
            } else {
                adapter.setNewData(images.split(","))
                if (position > 0) list.scrollToPosition(position)
            }
        }
        return list
    }

    companion object {
        @JvmStatic
        fun newInstance(dollId: String, room: EnterRoomInfo.RoomInfo, position: Int): NewDollsDetailFragment {
            val fragment = NewDollsDetailFragment()
            fragment.arguments = Bundle()
            fragment.dollId = dollId
            fragment.room = room
            fragment.position = position
            return fragment
        }
    }
}
