package com.talrera.module.wwj

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.ExposedDialogFragment
import com.jialeduo.rfkj.R
import com.talrera.bean.other.PlayTypeEntity
import com.talrera.util.image.ImageUtil
import de.greenrobot.event.EventBus

/**
 * The guide of a play type, shown once per type: the big picture, a tap, then the small one; the
 * next tap closes it, and the room refreshes its state (2052) as after any guide.
 */
class PlayRoomGuideDialog : ExposedDialogFragment() {
    private lateinit var playType: PlayTypeEntity
    private var showingBig = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.hd)
        setOnDismissListening { EventBus.getDefault().post(2052) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_play_room_guide, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val img = view.findViewById<ImageView>(R.id.img)
        ImageUtil.loadImg(img, playType.bigGuideImg)
        view.setOnClickListener {
            if (showingBig && !playType.smallGuideImg.isNullOrEmpty()) {
                showingBig = false
                ImageUtil.loadImg(img, playType.smallGuideImg)
            } else {
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(playType: PlayTypeEntity) = PlayRoomGuideDialog().apply {
            arguments = Bundle()
            this.playType = playType
        }
    }
}
