/*
 * Lists the gifts of a mix doll in the room and, when allowed, lets the user pick one as the
 * prize. onViewCreated shows an optional guaranteed-win tip, attaches the adapter, then fetches
 * the details with getMixDollDetails. The response is posted on EventBus and fed to the adapter. A
 * row opens a detail dialog, and its choose button asks for confirmation before it sends catchId
 * and the doll id to getUserChooseMixDoll. On success it posts MsgEvent 2044, shows a toast and
 * closes. All three fields are set only by newInstance.
 */
package com.talrera.module.wwj

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jialeduo.rfkj.R
import com.talrera.bean.other.EnterRoomInfo
import com.talrera.bean.other.MixDollDetail
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.kt.showToast
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.MessageDialog
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.net.DollService
import com.talrera.voicebroadcast.databinding.DialogNewGiftListBinding
import de.greenrobot.event.EventBus
import org.json.JSONObject

class NewGiftListDialog : CompatDialogK<DialogNewGiftListBinding>() {

    private lateinit var roomInfo: EnterRoomInfo.RoomInfo
    /**
     * Sent with the choose request; it stays null if the dialog was not built by newInstance.
     */
    private var catchId: String? = null
    /**
     * When false, the choose button is hidden on every row and the list is view-only.
     */
    private var selectable: Boolean = false

    companion object {
        @JvmStatic
        fun newInstance(room: EnterRoomInfo.RoomInfo, catchId: String, selectable: Boolean): NewGiftListDialog {
            val args = Bundle()
            val fragment = NewGiftListDialog()
            fragment.arguments = args
            fragment.roomInfo = room
            fragment.catchId = catchId
            fragment.selectable = selectable
            return fragment
        }
    }

    /**
     * Created lazily on first use in onViewCreated, when context is available.
     */
    private val adapter: GiftAdapter by lazy {
        GiftAdapter(context, R.layout.gt)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.iv)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            // The tip is shown only for a positive value; otherwise tvBj keeps its layout
            // visibility.
            if (roomInfo.totalTradingValue > 0) {
                showView(tvBj)
                // The {x} placeholder in the configured text is replaced by the value, for example
                // 50 gives the same text with 50 in place of {x}.
                tvBj.text = App.myAccount.data.switchData.guaranteedWinTipText.replace("{x}", roomInfo.totalTradingValue.toString())
            }
            rvList.layoutManager = LinearLayoutManager(context)
            rvList.adapter = adapter
            ivClose.setOnClickListener {
                dismissAllowingStateLoss()
            }
            // Called after the adapter is attached, so the callback's setNewData fills a list that
            // is already shown.
            loadGiftList()
        }
    }

    private fun loadGiftList() {
        App.retrofit.create(DollService::class.java).getMixDollDetails(roomInfo.dollId)
            .enqueue(object : Tcallback<BaseEntity<MixDollDetail.Data>>() {
                override fun onCallback(t: BaseEntity<MixDollDetail.Data>?, code: Int) {
                    // Only a positive code with a non-null body counts as success; otherwise no
                    // event is posted and the list stays empty.
                    if (code > 0 && t != null) {
                        // The whole data object goes to EventBus subscribers before the rows are
                        // filled.
                        EventBus.getDefault().post(t.data)
                        adapter.setNewData(t.data.list)
                    }
                }
            })
    }

    /**
     * An inner class, so convert can read selectable and catchId, use childFragmentManager and
     * dismiss the outer dialog.
     */
    inner class GiftAdapter(context: Context?, layoutRes: Int) :
        RecyclerAdapter<MixDollDetail.Data.Dolls>(context, layoutRes) {
        override fun convert(helper: BaseViewHolder, item: MixDollDetail.Data.Dolls) {
            helper.setImageUrlQuick(R.id.cq, item.icon)
            helper.setText(R.id.name, item.name)
            // The sold-out marker shows when stock is zero or negative.
            helper.setVisible(R.id.rh, item.stock <= 0)
            // The choose button needs both stock and selectable; for example, stock 3 with
            // selectable false keeps it hidden.
            helper.setVisible(R.id.a6n, item.stock > 0 && selectable)
            helper.setComposeText(R.id.il, item.price)
            helper.setComposeText(R.id.ik, item.score)
            helper.setOnItemClickListener {
                // Shown on the child fragment manager, so the detail dialog is tied to this
                // dialog.
                GiftDetailDialog.newInstance(item).showAllowingLoss(childFragmentManager, null)
            }
            helper.setOnClickListener(R.id.a6n) {
                // The choose request is sent only from the confirm dialog's click listener, never
                // directly from the row.
                MessageDialog.newCleanIns()
                    .setTitle("是否确定选择${item.name}为奖品？")
                    .setButton("取消", "确定")
                    .setOnClickListener {
                        App.retrofit.create(DollService::class.java).getUserChooseMixDoll(catchId, item.dollId.toString())
                            .enqueue(object : Tcallback<BaseEntity<JSONObject>>() {
                                override fun onCallback(t: BaseEntity<JSONObject>?, code: Int) {
                                    // Success is judged by the code alone; the JSON body is not
                                    // read.
                                    if (code > 0) {
                                        EventBus.getDefault().post(MsgEvent.obtain(2044))
                                        showToast(1, "选款成功，可前往我的娃娃列表查看")
                                        dismissAllowingStateLoss()
                                    }
                                }
                            }.acceptNullData(true))
                    }
                    .showAllowingLoss(childFragmentManager, null)
            }
        }
    }
}
