package com.talrera.module.common

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talrera.bean.HomeSpecialVPItemEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.module.base.CompatDialogK
import com.talrera.module.main.CatchDollFragment
import com.talrera.module.main.SpecialComingSoonActivity
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogComingSoonDescBinding
import de.greenrobot.event.EventBus

/**
 * A coming-soon doll up close: picture, name and likes. Liking goes through the list it was opened
 * from: the home topic row ([homeAdapter], whose SpecialAdapter then calls [updateText]) or the
 * coming-soon screen (whose answer comes back as event 2039).
 */
class ComingSoonDescDialog : CompatDialogK<DialogComingSoonDescBinding>() {

    private lateinit var doll: HomeSpecialVPItemEntity.RecentDoll
    private var position = 0
    var homeAdapter: BaseQuickAdapter<HomeSpecialVPItemEntity.RecentDoll, BaseViewHolder>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            ImageUtil.loadInto(context, doll.icon, ivImage)
            tvDollName.text = doll.dollName
            close.setOnClickListener { dismissAllowingStateLoss() }
            constLike.setOnClickListener { like() }
        }
        updateText(doll)
    }

    private fun like() {
        val adapter = homeAdapter
        if (adapter != null) {
            (parentFragment as? CatchDollFragment)?.specialAdapter?.getLike(adapter, position, doll.rename)
        } else {
            (activity as? SpecialComingSoonActivity)?.getLike(position, doll.rename)
        }
    }

    /** Shows the doll's like state and count. */
    fun updateText(doll: HomeSpecialVPItemEntity.RecentDoll) {
        if (view == null) return
        viewBinding.ivLike.isSelected = doll.like
        viewBinding.tvLikeCount.text = "${doll.likeNum}人喜欢"
    }

    fun onEventMainThread(event: MsgEvent) {
        if (event.what == 2039) updateText(event.obj as HomeSpecialVPItemEntity.RecentDoll)
    }

    companion object {
        @JvmStatic
        fun newInstance(doll: HomeSpecialVPItemEntity.RecentDoll, position: Int) = ComingSoonDescDialog().apply {
            arguments = Bundle()
            this.doll = doll
            this.position = position
        }
    }
}
