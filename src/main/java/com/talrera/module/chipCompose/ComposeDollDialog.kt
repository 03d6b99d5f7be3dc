/*
 * Shows a doll's chip-collection progress from the server as a grid of chip slots and lets the
 * user merge the chips into the doll once enough are collected. newInstance sets dollId and mode.
 * onViewCreated wires the adapter and the button, then calls loadDollChipList, which stores the
 * response in dollChipListInfo and fills the views. The button reads that stored info: it either
 * confirms and runs doMerge or, when chips are short, leaves the dialog (in mode 1, after asking
 * for an idle room). doMerge clears shouldFinishActivity in mode 1 before dismissing, because
 * doDissmiss otherwise finishes the host activity in that mode.
 */
package com.talrera.module.chipCompose

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.jialeduo.rfkj.R
import com.talrera.bean.chip.DollChipListInfo
import com.talrera.bean.im.NextDollChangeIq
import com.talrera.bean.other.WaWaListInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.net.Tcallback
import com.talrera.module.account.Account
import com.talrera.module.app.App
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.MessageDialog
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.wwj.WaWaLiveRoomActivity
import com.talrera.net.DollService
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogComposeDollBinding
import de.greenrobot.event.EventBus
import org.json.JSONObject
import kotlin.math.ceil

class ComposeDollDialog:CompatDialogK<DialogComposeDollBinding>() {

    //娃娃id
    private lateinit var dollId:String
    //为1时关闭弹窗会结束所在页面，碎片不足时去空闲房间
    private var mode = 0
    /**
     * Null until loadDollChipList succeeds; until then the button click does nothing.
     */
    private var dollChipListInfo:DollChipListInfo? = null
    /**
     * Cleared only by a successful merge in mode 1, so that dismissal after merging leaves the
     * host activity open for the success dialog.
     */
    private var shouldFinishActivity = true
    companion object{
        @JvmStatic
        fun newInstance(dollId:String,mode:Int) : ComposeDollDialog{
            // The arguments Bundle stays empty; dollId and mode are assigned straight onto the new
            // instance's fields.
            val args = Bundle()
            val fragment = ComposeDollDialog()
            fragment.arguments = args
            fragment.dollId = dollId
            fragment.mode = mode
            return fragment
        }
    }

    override fun onCreate(b: Bundle?) {
        isSelfDissmiss = true
        super.onCreate(b)
        setStyle(STYLE_NO_TITLE, R.style.iv)
        // Paired with the unregister in onDestroy; while registered, EventBus delivers
        // NextDollChangeIq events to onEventMainThread on the main thread.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun onEventMainThread(nextUserIq: NextDollChangeIq) {
        // Reacts only when the event's recipient equals the current uid with "@mk" appended;
        // events for other users are ignored.
        if (TextUtils.equals(nextUserIq.to,Account.curUid()+"@mk")) {
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.tvTip.text = getString(R.string.ks, getString(com.lihang.R.string.app_name))
        // The initial span count of 5 is replaced in loadDollChipList once the required chip count
        // is known.
        viewBinding.rvList.layoutManager = GridLayoutManager(context,5)
        viewBinding.rvList.adapter = object : RecyclerAdapter<DollChipListInfo.DollChipItemInfo>(context, R.layout.hf){
            override fun convert(helper: BaseViewHolder, item: DollChipListInfo.DollChipItemInfo) {
                // Slot labels are 1-based from the layout position, so the third cell reads "碎片3".
                val position = helper.layoutPosition
                helper.setText(R.id.ab1,"碎片${position+1}")
                var score = item.score
                // An image of "0" marks a placeholder slot that loadDollChipList appends for each
                // uncollected chip; it gets a fixed drawable, grey text and "?" instead of a
                // score.
                if(TextUtils.equals(item.image,"0")){
                    helper.setImageResource(R.id.q8,R.drawable.a1q)
                    helper.setTextColor(R.id.ab1,-5131855)
                    helper.setTextColor(R.id.afm,-5131855)
                    score = "?"
                }else{
                    // A collected chip with a null or empty image URL falls back to a bundled
                    // drawable.
                    if(item.image.isNullOrEmpty()){
                        helper.setImageResource(R.id.q8,R.drawable.a1p)
                    }else{
                        helper.setImageUrl(R.id.q8,item.image)
                    }
                    helper.setTextColor(R.id.ab1,-15790316)
                    helper.setTextColor(R.id.afm,-5131855)
                }
                helper.setText(R.id.afm,"${score}积分")
            }
        }
        viewBinding.tvButton.setOnClickListener {
            dollChipListInfo?.let { chipInfo ->
                if(chipInfo.totalNum >= chipInfo.num){
                    MessageDialog.newCleanIns()
                        .setTitle("确定要消耗${chipInfo.num}个娃娃碎片合成${chipInfo.name}")
                        .setButton("再想想","确定").setOnClickListener {
                            doMerge(chipInfo)
                        }.showAllowingLoss(childFragmentManager,null)
                }else{
                    // In mode 1 the server is asked for an idle room; the live room opens only
                    // when the reply has a nonzero dollId and a non-empty roomId, but any
                    // successful reply dismisses the dialog.
                    if(mode == 1){
                        App.retrofit.create(DollService::class.java)
                                .reqIdleRoom(chipInfo.dollId)
                                .enqueue(object : Tcallback<BaseEntity<WaWaListInfo>>(){
                                    override fun onCallback(t: BaseEntity<WaWaListInfo>?, disposable: Int) {
                                        if(disposable > 0 && t != null){
                                            if(t.data.dollId != 0 && !t.data.roomId.isNullOrEmpty()){
                                                activity?.let { WaWaLiveRoomActivity.start(it,t.data) }
                                            }
                                            dismissAllowingStateLoss()
                                        }
                                    }
                                })
                    }else{
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
        // Tapping vBase dismisses the dialog.
        viewBinding.vBase.setOnClickListener {
            dismissAllowingStateLoss()
        }
        loadDollChipList()
    }

    /**
     * Asks the server to merge this doll's chips; on success it dismisses, posts MsgEvent 2046 and
     * shows ComposeSuccessDialog on the host's fragment manager.
     */
    private fun doMerge(chipInfo: DollChipListInfo){
        App.retrofit.create(DollService::class.java)
                .mergeDollChip(chipInfo.dollId)
                .enqueue(
                        object : Tcallback<BaseEntity<JSONObject>?>() {
                            override fun onCallback(
                                    t: BaseEntity<JSONObject>?,
                                    disposable: Int
                            ) {
                                if (disposable > 0) {
                                    if(mode == 1){
                                        // Must happen before dismissAllowingStateLoss, since
                                        // doDissmiss checks this flag; otherwise the host would
                                        // finish under the success dialog.
                                        shouldFinishActivity = false
                                    }
                                    dismissAllowingStateLoss()
                                    EventBus.getDefault().post(
                                            MsgEvent.obtain(2046)
                                    )
                                    (activity as? BaseActivity<*, *>)?.let { host ->
                                        ComposeSuccessDialog.newInstance(
                                                chipInfo.name,chipInfo.image
                                        ).showAllowingLoss(
                                                host.supportFragmentManager, null
                                        )
                                    }
                                }
                            }
                        }.acceptNullData(true)
                )
    }

    override fun doDissmiss() {
        super.doDissmiss()
        // In mode 1 every dismissal finishes the host activity, except one that follows a
        // successful merge.
        if(mode == 1 && shouldFinishActivity){
            activity?.finish()
        }
    }

    private fun loadDollChipList(){
        val services = App.retrofit.create(DollService::class.java)
        services.reqDollChipList(dollId)
            .enqueue(object : Tcallback<BaseEntity<DollChipListInfo>>(){
                override fun onCallback(t: BaseEntity<DollChipListInfo>?, disposable: Int) {
                    if(disposable > 0){
                        t?.let { itemInfo ->
                            dollChipListInfo = itemInfo.data
                            viewBinding.run {
                                stConvertPoint.text = "可兑换${itemInfo.data.score}积分"
                                ImageUtil.loadInto(this@ComposeDollDialog,itemInfo.data.image,civImg)
                                tvDollName.text = itemInfo.data.name
                                // More than 5 required chips selects the taller backgrounds and a
                                // 690:524 ratio for two grid rows; otherwise 690:364 for a single
                                // row.
                                clBase.setBackgroundResource(
                                    if(itemInfo.data.num > 5) R.drawable.zg else R.drawable.zf)
                                clChip.setBackgroundResource(
                                    if(itemInfo.data.num > 5) R.drawable.zk else R.drawable.zj)
                                val params = clChip.layoutParams as ConstraintLayout.LayoutParams
                                params.dimensionRatio = if(itemInfo.data.num > 5) "690:524" else "690:364"
                                // Clamped after the layout choices and before the division below,
                                // so the progress never divides by zero; this also changes the
                                // stored dollChipListInfo, which the button later compares
                                // against.
                                if(itemInfo.data.num <= 0){
                                    itemInfo.data.num = 1
                                }
                                ctvProgress.setRightText("${itemInfo.data.totalNum}/${itemInfo.data.num}")
                                // Percentage of chips collected: totalNum 3 with num 4 gives 3/4 ×
                                // 100 = 75.
                                progressbar.progress = (itemInfo.data.totalNum/(itemInfo.data.num * 1F) * 100).toInt()
                                if(itemInfo.data.totalNum >= itemInfo.data.num){
                                    tvButton.text = "去合成"
                                }else{
                                    tvButton.text = "碎片不足，去抓碎片"
                                }
                            }
                            val sourceList = arrayListOf<DollChipListInfo.DollChipItemInfo>()
                            if(itemInfo.data.totalNum >= itemInfo.data.num){
                                // When enough chips are held, only the first num entries are
                                // shown; dolls must then be non-null and hold at least num
                                // entries, or subList throws.
                                sourceList.addAll(itemInfo.data.dolls!!.subList(0, itemInfo.data.num))
                            }else{
                                // Both branches equal num − totalNum, since totalNum is 0 in the
                                // first; e.g. num 6 with totalNum 2 shows all collected entries
                                // followed by 4 placeholders.
                                val surplus = if(itemInfo.data.totalNum == 0){
                                    itemInfo.data.num
                                }else{
                                    itemInfo.data.num - itemInfo.data.totalNum
                                }
                                if(itemInfo.data.totalNum > 0){
                                    sourceList.addAll(itemInfo.data.dolls!!)
                                }
                                for(index in 0 until surplus){
                                    sourceList.add(
                                            DollChipListInfo.DollChipItemInfo().apply {
                                                image = "0"
                                            }
                                    )
                                }
                            }
                            val gridLayoutManager = viewBinding.rvList.layoutManager as GridLayoutManager
                            // Up to 5 chips fit in one row; more are split into two rows, e.g. num
                            // 7 gives ceil(3.5) = 4 columns, laid out as rows of 4 and 3.
                            gridLayoutManager.spanCount = if(itemInfo.data.num <= 5){
                                itemInfo.data.num
                            }else{
                                ceil(itemInfo.data.num/2F).toInt()
                            }
                            (viewBinding.rvList.adapter as RecyclerAdapter<DollChipListInfo.DollChipItemInfo>)
                                    .onLoadSuccess(sourceList,false)
                        }
                    }
                }
            })
    }
}
