/*
 * Drives a profile screen hosted in HomeActivity: the avatar and name header, gold, score and
 * coupon figures, a banner, recent doll orders, a grid of recommended dolls and an expandable grid
 * of service entries. initData wires the views and adapters, then fires Retrofit requests through
 * DollService whose callbacks fill the views only if the binding still exists. The service list is
 * built in a chain: six fixed entries, then loadFans, addBusinessItem and loadPersonalCenterMenu
 * each add to the shared serverData list before loadMyPersonalCenter writes order counts into its
 * first two rows. EventBus events and re-showing the fragment refresh avatar, name, gold and the
 * personal-center figures.
 */
package com.talrera.module.myinfo

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jialeduo.rfkj.R
import com.talrera.bean.ActInfo
import com.talrera.bean.BannerListEntity
import com.talrera.bean.BannerListEntity.ListBean
import com.talrera.bean.DollInfoEntity
import com.talrera.bean.DollInfoEntity.DollInfoItemEntity
import com.talrera.bean.FansiEntity
import com.talrera.bean.FloatIconBean.Data.Dollpage
import com.talrera.bean.MainBaseDolls
import com.talrera.bean.MainDolls
import com.talrera.bean.MyCenterMenuEntity
import com.talrera.bean.PersonalCenterEntity
import com.talrera.bean.other.MainActBaseInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.kt.showToast
import com.talrera.compose.net.Tcallback
import com.talrera.module.account.Account
import com.talrera.module.app.App
import com.talrera.module.app.AppConfig
import com.talrera.module.base.BaseKotlinFragment
import com.talrera.module.common.FansQunDialog
import com.talrera.module.common.Gdm
import com.talrera.module.common.HomeDialogManager
import com.talrera.module.main.HomeActivity
import com.talrera.module.main.NewMainAdapter
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.FrNewMyinfoBinding
import com.zhpan.bannerview.BaseBannerAdapter
import de.greenrobot.event.EventBus

class MyInfoFragment : BaseKotlinFragment<FrNewMyinfoBinding>(), View.OnClickListener {

    /**
     * Height in pixels of the top background, read after layout; onScrollChanged divides the
     * scroll offset by it to fade in the title bar.
     */
    var viewTopBgHeight = 0
    /**
     * Lazy, and casts to HomeActivity on first use; only showHomeDialogs touches it, and only
     * after checking the activity type.
     */
    val homeDialogManager by lazy { HomeDialogManager(activity as HomeActivity) }

    /** 可修改信息上限 */
    private var modifyInfoLimit = 0

    /** 修改上限描述 */
    private var modifyInfoLimitDesc: String? = null

    /**
     * Horizontal strip of recent doll order images, filled by loadDollOrders.
     */
    val dollAdapter: BaseQuickAdapter<DollInfoItemEntity, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<DollInfoItemEntity, BaseViewHolder>(
            R.layout.ie, ArrayList()
        ) {

            /**
             * Sets a 6dp left margin on every item except position 0, so gaps appear only between
             * images, and sets an empty click listener so taps on an item do nothing.
             */
            override fun convert(helper: BaseViewHolder?, item: DollInfoItemEntity?) {
                helper?.apply {
                    item?.apply { ImageUtil.loadInto(context, image, getView<ImageView>(R.id.r5)) }
                    itemView.setOnClickListener { }
                    val layoutParams = itemView.layoutParams
                    if (layoutParams is RecyclerView.LayoutParams) {
                        if (adapterPosition != 0) {
                            layoutParams.leftMargin = App.dip2px(6f)
                        } else {
                            layoutParams.leftMargin = 0
                        }
                    }
                }
            }
        }
    }

    /**
     * Banner pages come from loadBanner.
     */
    val bannerAdapter: BaseBannerAdapter<ListBean> by lazy {
        object : BaseBannerAdapter<ListBean>() {

            override fun bindData(
                holder: com.zhpan.bannerview.BaseViewHolder<ListBean>?, data: ListBean?, position: Int, pageSize: Int
            ) {
                holder?.apply {
                    // ad is preferred as the image; fileid is used when ad is empty, and no load
                    // is made when both are empty.
                    val pic = if (TextUtils.isEmpty(data?.ad)) data?.fileid else data?.ad
                    if (!TextUtils.isEmpty(pic)) ImageUtil.loadInto(
                        context, pic, findViewById<ImageView>(
                            R.id.pr
                        )
                    )
                    itemView.setOnClickListener {
                        // link is the tap's target; url stands in when link is empty.
                        APPUtils.dealUrl(
                            context, if (TextUtils.isEmpty(data?.link)) data?.url else data?.link
                        )
                    }
                }
            }

            override fun getLayoutId(viewType: Int): Int = R.layout.g2

        }
    }

    /**
     * Backing list for serverAdapter, shared by addDefaultServers, loadFans, addBusinessItem and
     * loadPersonalCenterMenu, which insert or append in that order; bindPersonalCenter relies on
     * rows 0 and 1 being the two order entries added first.
     */
    val serverData: MutableList<ServerData> = ArrayList()

    val serverAdapter: BaseQuickAdapter<ServerData, BaseViewHolder> by lazy {
        object :
            BaseQuickAdapter<ServerData, BaseViewHolder>(R.layout.id, ArrayList()) {

            /**
             * The ab1 badge shows only when count is above zero, and rs shows while mark is true;
             * a nonzero icon resource is used ahead of the pic URL.
             */
            override fun convert(helper: BaseViewHolder?, item: ServerData?) {
                helper?.apply {
                    item?.apply {
                        setText(R.id.agf, title)
                        setGone(R.id.rs, mark)
                        setGone(R.id.ab1, count > 0)
                        setText(R.id.ab1, "$count")

                        if (icon != 0) setImageResource(R.id.r2, icon)
                        else ImageUtil.loadInto(context, pic, getView<ImageView>(R.id.r2))

                        itemView.setOnClickListener {
                            // The fans-group row opens FansQunDialog with the whole item instead
                            // of routing its link, so its wechat value reaches the dialog.
                            if (TextUtils.equals(
                                    link, "app://FansQun"
                                )
                            ) {
                                val fragment = FansQunDialog.newInstance(this)
                                fragment.showAllowingLoss(
                                    this@MyInfoFragment.childFragmentManager,
                                    ""
                                )
                            } else {
                                APPUtils.dealUrl(context, link)
                                // mark is cleared after the first tap and the row is redrawn, so
                                // the flag disappears for the rest of the session.
                                if (mark) {
                                    mark = false
                                    notifyItemChanged(adapterPosition)
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Two-column grid of recommended dolls filled by loadGuessLike; setShowTai(false) is applied
     * before any data arrives.
     */
    private val likeDollAdapter by lazy { NewMainAdapter(arrayListOf()) }

    override fun initData() {
        // Paired with the unregister in onDestroy; registration happens even when the binding
        // below is missing.
        EventBus.getDefault().register(this)
        showHomeDialogs()
        val viewBinding = viewBinding ?: return
        // The height is zero before layout, so it is read in a posted runnable once viewTopBg has
        // been measured.
        viewBinding.viewTopBg.post { recordTopBgHeight(viewBinding) }
        ImageUtil.loadInto(this, Account.curAvatar(), viewBinding.civAvatar)
        viewBinding.tvName.text = App.myAccount.data.nick
        viewBinding.tvId.text = "ID:${App.myAccount.data.userId}"
        viewBinding.tvName2.text = App.myAccount.data.nick
        viewBinding.tvId2.text = "ID:${App.myAccount.data.userId}"
        viewBinding.tvGold.text = "${App.myAccount.data.amount}"
        viewBinding.rvLikeDoll.layoutManager = GridLayoutManager(context, 2)
        viewBinding.rvLikeDoll.adapter = likeDollAdapter
        likeDollAdapter.setShowTai(false)
        // Gaps in pixels, 9dp vertical and 12dp horizontal, passed to Gdm for the recommended-doll
        // grid.
        val vGap = App.dip2px(9f)
        val hGap = App.dip2px(12f)
        viewBinding.rvLikeDoll.addItemDecoration(
            Gdm(
                vGap, 0, vGap, vGap, hGap
            )
        )
        viewBinding.banner.setAdapter(bannerAdapter)
        viewBinding.rvDoll.adapter = dollAdapter
        val serverGap = App.dip2px(3f)
        viewBinding.rvServer.addItemDecoration(Gdm(0, 0, 0, serverGap, 0))
        viewBinding.rvServer.adapter = serverAdapter
        viewBinding.vMyInfo.setOnClickListener(::onAvatarClick)
        viewBinding.ivInfo.setOnClickListener(::onPersonalInfoClick)
        viewBinding.llCoupon.setOnClickListener(::onCouponClick)
        viewBinding.constDoll.setOnClickListener(::onDollClick)
        viewBinding.llGoldBalance.setOnClickListener(::onChargeClick)
        viewBinding.llScoreBalance.setOnClickListener(::onMallClick)
        // Tapping the title bar scrolls back to the top.
        viewBinding.constTitle.setOnClickListener { viewBinding.scrollView.fullScroll(ScrollView.FOCUS_UP) }
        likeDollAdapter.setOnItemClickListener(::onDollItemClick)
        viewBinding.scrollView.setOnScrollChangeListener(::onScrollChanged)
        // addDefaultServers starts the service-list chain; the other four loads do not depend on
        // it or on each other.
        addDefaultServers()
        loadGuessLike()
        loadBanner()
        loadDollOrders()
        loadPeopleAward()
    }

    /**
     * Queues dialogs for this tab from HomeActivity.myinfoList. The first entry with popType 2
     * queues a model keyed 4 and is remembered. Every popType 1 entry is collected into one
     * MainActBaseInfo, and a single model keyed 5 is queued only if the manager does not already
     * hold one. After runNext, keys 4 and 5 are filled with the collected data, or cleared when
     * nothing matched. Example: popTypes [1, 2, 1] queue one key-4 and one key-5 model, and key 5
     * is filled with both popType 1 entries.
     */
    private fun showHomeDialogs() {
        if (activity is HomeActivity) {
            val myActivityList = (activity as HomeActivity).myinfoList
            var firstGoodsActivity: ActInfo? = null
            val activityList4Dialogs = MainActBaseInfo().apply {
                showActivityList = ArrayList()
            }
            for (info in myActivityList) {
                // Only the first popType 2 entry counts; break stops the scan.
                if (info.popType == 2) {
                    homeDialogManager.push(HomeDialogManager.DialogModel(ActInfo(), true, true, 4))
                    firstGoodsActivity = info
                    break
                }
            }
            for (info in myActivityList) {
                // Checked on each pass, so at most one key-5 model is queued however many popType
                // 1 entries exist.
                val contain = homeDialogManager.contain(MainActBaseInfo::class.java, 5)
                if (info.popType == 1 && !contain) {
                    homeDialogManager.push(
                        HomeDialogManager.DialogModel(
                            MainActBaseInfo(), true, true, 5
                        )
                    )
                }
                if (info.popType == 1) {
                    activityList4Dialogs.showActivityList.add(info)
                }
            }
            homeDialogManager.runNext()
            if (activityList4Dialogs.showActivityList.isNotEmpty()) {
                homeDialogManager.fillToken(activityList4Dialogs, 5) //活动弹窗
            } else {
                homeDialogManager.clearToken(MainActBaseInfo::class.java, 5) //活动弹窗
            }
            if (firstGoodsActivity != null) {
                homeDialogManager.fillToken(firstGoodsActivity, 4)
            } else {
                homeDialogManager.clearToken(ActInfo::class.java, 4)
            }
        }
    }

    private fun recordTopBgHeight(viewBinding: FrNewMyinfoBinding) {
        viewTopBgHeight = viewBinding.viewTopBg.height
    }

    /**
     * modifyInfoLimit stays 0 until bindPersonalCenter runs, so before that a tap takes the toast
     * branch instead of opening the avatar dialog.
     */
    private fun onAvatarClick(view: View?) {
        if (modifyInfoLimit <= 0) {
            showToast(1, modifyInfoLimitDesc)
            return
        }
        ChangeAvatarDialog.newInstance().showAllowingLoss(childFragmentManager, null)
    }

    private fun onPersonalInfoClick(view: View?) {
        APPUtils.dealUrl(context, "app://miniPath=pages/loading/index?path=personal")
    }

    private fun onCouponClick(view: View?) {
        APPUtils.dealUrl(context, "app://miniPath=pages/loading/index?path=coupon")
    }

    private fun onDollClick(view: View?) {
        APPUtils.dealUrl(context, "app://miniPath=pages/loading/index?path=dolls")
    }

    private fun onChargeClick(view: View?) {
        APPUtils.dealUrl(context, "app://gotoHomeChargeTab")
    }


    private fun onMallClick(view: View?) {
        APPUtils.dealUrl(context, "app://gotoHomeMallTab")
    }

    /**
     * A position equal to the list size is clamped to the last item before the lookup.
     */
    private fun onDollItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val i = if (position == likeDollAdapter.data.size) likeDollAdapter.data.size - 1 else position
        val dolls = likeDollAdapter.data[i] as MainDolls
        val videoType = dolls.videoType
        // A videoType above zero opens an anchor room; anchorId is passed only when videoType is
        // 2, otherwise that parameter is empty. Example: roomId 8, dollId 3 and videoType 1 build
        // a link with roomId 8, dollId 3, an empty anchorId and the doll's previewId.
        if (videoType > 0) {
            val link = String.format(
                "app://anchorRoom?roomId=%s&dollId=%s&anchorId=%s&previewId=%s",
                dolls.roomId,
                dolls.dollId,
                if (videoType == 2) dolls.anchorId else "",
                dolls.previewId
            )
            APPUtils.dealUrl(fragmentActivity, link)
        } else {
            APPUtils.dealUrl(fragmentActivity, "app://listOrRoom&dollId=${dolls.dollId}")
        }
    }

    private fun onScrollChanged(
        view: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val viewBinding = viewBinding ?: return
        // Alpha grows with scroll relative to the top background height. With a 200px background,
        // scrollY 100 gives 0.5 and the title stays disabled, while scrollY 160 gives 0.8 and
        // enables its tap-to-top.
        val topHeight = (scrollY * 1.0f / viewTopBgHeight)
        viewBinding.constTitle.alpha = topHeight
        viewBinding.constTitle.isEnabled = topHeight >= 0.8f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Disables the tapped view for one second to block repeat taps, then reEnableView turns it
     * back on.
     */
    override fun onClick(v: View?) {
        v?.isEnabled = false
        v?.postDelayed({ reEnableView(v) }, 1000)
        val viewBinding = viewBinding ?: return
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Called on the main thread by greenrobot EventBus for MsgEvent posts; msg.what selects which
     * profile parts to refresh.
     */
    fun onEventMainThread(msg: MsgEvent) {
        when (msg.what) {
            // avatar and nick changed
            2061 -> {
                val cur = Account.curAvatar()
                ImageUtil.loadInto(this, cur, viewBinding?.civAvatar)
                viewBinding?.tvName?.text = Account.curNick()
                viewBinding?.tvName2?.text = Account.curNick()
                // A positive arg also reloads the personal-center figures.
                if (msg.arg > 0) {
                    loadMyPersonalCenter()
                }
            }

            // avatar changed
            2056 -> {
                val cur = Account.curAvatar()
                ImageUtil.loadInto(this, cur, viewBinding?.civAvatar)
            }

        }
    }

    /**
     * The tab is shown and hidden rather than recreated, so coming back into view refetches the
     * figures and doll orders.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loadMyPersonalCenter()
            loadDollOrders()
        }
    }

    /**
     * EventBus delivery of an Account post; only the gold amount is redrawn from App.myAccount.
     */
    fun onEventMainThread(account: Account) {
        viewBinding?.tvGold?.text = "${App.myAccount.data.amount}"
    }

    /**
     * Every callback here treats a code above zero as success; a failed call or an empty list
     * hides the banner.
     */
    private fun loadBanner() {
        val dollService = App.retrofit.create(DollService::class.java)
        dollService.reqCenterBanner(0)
            .enqueue(object : Tcallback<BaseEntity<BannerListEntity>>(this@MyInfoFragment) {
                override fun onCallback(entity: BaseEntity<BannerListEntity>?, code: Int) {
                    val viewBinding = viewBinding ?: return
                    if (code > 0) {
                        if (entity == null || entity.data.list.isEmpty()) {
                            hide(viewBinding.banner)
                            return
                        }
                        show(viewBinding.banner)
                        viewBinding.banner.create(entity.data.list)
                    } else {
                        hide(viewBinding.banner)
                    }
                }
            })
    }

    private fun loadDollOrders() {
        val dollService = App.retrofit.create(DollService::class.java)
        dollService.reqOrderList(0, "0", "5")
            .enqueue(object : Tcallback<BaseEntity<DollInfoEntity>>(this) {
                override fun onCallback(entity: BaseEntity<DollInfoEntity>?, code: Int) {
                    val viewBinding = viewBinding ?: return
                    // A null entity leaves the section as it was; an empty dollList switches to
                    // the empty text.
                    val orderList = entity?.data ?: return
                    if (orderList.dollList.size > 0) {
                        show(viewBinding.rvDoll)
                        hide(viewBinding.dollEmptyText)
                        dollAdapter.setNewData(orderList.dollList)
                    } else {
                        hide(viewBinding.rvDoll)
                        show(viewBinding.dollEmptyText)
                    }
                    // The count label shows only for a positive canSubmitCount, e.g. 2 shows "2个".
                    if (orderList.canSubmitCount <= 0) {
                        hide(viewBinding.tvDollCount)
                    } else {
                        show(viewBinding.tvDollCount)
                        viewBinding.tvDollCount.text = "${orderList.canSubmitCount}个"
                    }
                }
            })
    }

    /**
     * Drives the same count label as loadDollOrders, but from canOrderNum.
     */
    private fun loadDollCount() {
        val dollService = App.retrofit.create(DollService::class.java)
        dollService.reqDollCount(0)
            .enqueue(object : Tcallback<BaseEntity<DollInfoEntity>>(this) {

                override fun onCallback(entity: BaseEntity<DollInfoEntity>?, code: Int) {
                    val viewBinding = viewBinding ?: return
                    val orderList = entity?.data ?: return
                    if (orderList.canOrderNum <= 0) {
                        hide(viewBinding.tvDollCount)
                    } else {
                        show(viewBinding.tvDollCount)
                        viewBinding.tvDollCount.text = "${orderList.canOrderNum}个"
                    }
                }

            })
    }

    /**
     * Second link in the service chain. When the fans group has a URL, its row is inserted at
     * index 3, between the third and fourth default entries. addBusinessItem runs whether or not
     * the request succeeded.
     */
    private fun loadFans() {
        val dollService = App.retrofit.create(DollService::class.java)
        dollService.reqFans().enqueue(object : Tcallback<BaseEntity<FansiEntity>>(this) {
            override fun onCallback(entity: BaseEntity<FansiEntity>?, code: Int) {
                if (code > 0 && entity != null) {
                    if (!TextUtils.isEmpty(entity.data.url)) {
                        serverData.add(3, ServerData(R.drawable.yl, entity.data.url, "粉丝群", 0, false, "app://FansQun", entity.data.wechat))
                    }
                    serverAdapter.setNewData(serverData)
                    updateServerSection()
                }
                addBusinessItem()
            }
        })
    }

    /**
     * Third link in the chain. With the six default rows and the fans row, the list holds 7, so
     * the check is false and the business entry goes to index 3; the index-4 branch is used only
     * when more than 7 rows exist. The finally block keeps the chain going to
     * loadPersonalCenterMenu even if reading switchData throws.
     */
    private fun addBusinessItem() {
        try {
            if (App.myAccount.data.switchData.businessDoll) {
                if (serverData.size > 7) {
                    serverData.add(
                        4, ServerData(
                            R.drawable.yp,
                            title = "商品管理",
                            link = if (AppConfig.environment == AppConfig.Environment.TEST) "https://test-server.example:1443/view?name=commodityManage.html" else "https://app-server.example/view?name=commodityManage.html"
                        )
                    )
                } else {
                    serverData.add(
                        3, ServerData(
                            R.drawable.yp,
                            title = "商品管理",
                            link = if (AppConfig.environment == AppConfig.Environment.TEST) "https://test-server.example:1443/view?name=commodityManage.html" else "https://app-server.example/view?name=commodityManage.html"
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            loadPersonalCenterMenu()
        }
    }

    private fun loadPersonalCenterMenu() {
        val dollService = App.retrofit.create(DollService::class.java)
        dollService.reqPersonalCenterMenu()
            .enqueue(object : Tcallback<BaseEntity<MyCenterMenuEntity>>(this) {
                // Appends server-supplied menu rows after the fixed ones; setNewData and
                // loadMyPersonalCenter run even when the request fails, so the list always shows
                // at least the fixed rows.
                override fun onCallback(entity: BaseEntity<MyCenterMenuEntity>?, code: Int) {
                    if (code > 0 && entity != null) {
                        serverData.addAll(entity.data.getMenu())
                    }
                    serverAdapter.setNewData(serverData)
                    updateServerSection()
                    loadMyPersonalCenter()
                }
            })
    }

    private fun loadGuessLike() {
        val dollService = App.retrofit.create(DollService::class.java)
        dollService.reqGuessLike()
            .enqueue(object : Tcallback<BaseEntity<MainBaseDolls>>(this) {
                // A code above zero with a null entity leaves the section unchanged; an empty doll
                // list or a failed call hides both the grid and its header image.
                override fun onCallback(entity: BaseEntity<MainBaseDolls>?, code: Int) {
                    val viewBinding = viewBinding ?: return
                    if (code > 0) {
                        if (entity != null) {
                            if (entity.data.dolls.size > 0) {
                                show(viewBinding.rvLikeDoll, viewBinding.ivLikeTop)
                                likeDollAdapter.setNewData(entity.data.dolls)
                            } else {
                                hide(viewBinding.rvLikeDoll, viewBinding.ivLikeTop)
                            }
                        }
                    } else {
                        hide(viewBinding.rvLikeDoll, viewBinding.ivLikeTop)
                    }
                }
            })
    }

    private fun loadMyPersonalCenter() {
        val dollService = App.retrofit.create(DollService::class.java)
        dollService.reqMyPersonalCenter()
            .enqueue(object : Tcallback<BaseEntity<PersonalCenterEntity>>(this) {
                override fun onCallback(entity: BaseEntity<PersonalCenterEntity>?, code: Int) {
                    if (code > 0) {
                        bindPersonalCenter(entity?.data)
                    }
                }
            })
    }

    private fun loadPeopleAward() {
        val dollService = App.retrofit.create(DollService::class.java)
        dollService.reqPeopleAward()
            .enqueue(object : Tcallback<BaseEntity<Dollpage>>(this) {
                // An empty url hides adView; otherwise a new Dollpage carrying the url as pic,
                // plus title and wechat, is passed as a one-item list. A failed call leaves adView
                // untouched.
                override fun onCallback(entity: BaseEntity<Dollpage>?, code: Int) {
                    val viewBinding = viewBinding ?: return
                    if (code > 0 && entity != null) {
                        if (TextUtils.isEmpty(entity.data.url)) {
                            hide(viewBinding.adView)
                            return
                        }
                        val dollpage = Dollpage()
                        dollpage.pic = entity.data.url
                        dollpage.title = entity.data.title
                        dollpage.wechat = entity.data.wechat
                        val list = ArrayList<Dollpage>()
                        list.add(dollpage)
                        viewBinding.adView.load(list)
                    }
                }

            })
    }

    /**
     * Writes the score and coupon counts, stores the avatar edit limit and its message (with a
     * default text when none is sent), then sets badges on the first two service rows. Example:
     * doll orders with sendIn 1 and waitSend 2 give a badge of 3 on row 0.
     */
    private fun bindPersonalCenter(info: PersonalCenterEntity?) {
        val viewBinding = viewBinding ?: return
        if (info == null) return
        viewBinding.tvScore.text = "${info.score}"
        viewBinding.tvCoupon.text = "${info.couponNum}"
        modifyInfoLimit = info.modifyInfoLimit
        modifyInfoLimitDesc = info.modifyInfoLimitDesc ?: "7天内最多可修改3次哦"
        if (serverAdapter.data.size > 0) {
            serverAdapter.data[0].count = info.dollOrderStatus.sendIn + info.dollOrderStatus.waitSend
            serverAdapter.data[1].count =
                info.scoreOrderStatus.sendIn + info.scoreOrderStatus.waitSend
            serverAdapter.notifyDataSetChanged()
        }
    }

    /**
     * First link of the service chain: six fixed rows with local icons, of which only the
     * game-record row starts with mark set, followed by loadFans.
     */
    private fun addDefaultServers() {
        serverData.add(
            ServerData(
                R.drawable.yk,
                "",
                "发货订单",
                0,
                false,
                "app://miniPath=pages/loading/index?path=orderList&changeType=0"
            )
        )
        serverData.add(
            ServerData(
                R.drawable.yj,
                "",
                "兑换订单",
                0,
                false,
                "app://miniPath=pages/loading/index?path=orderList&changeType=1"
            )
        )
        serverData.add(
            ServerData(
                R.drawable.ys,
                "",
                "游戏记录",
                0,
                true,
                "app://gameRecordList"
            )
        )
        // The help-center link depends on AppConfig.environment.
        serverData.add(
            ServerData(
                R.drawable.yi,
                "",
                "帮助中心",
                0,
                false,
                if (AppConfig.environment == AppConfig.Environment.TEST) "https://test-server.example:1443/client/play/index" else "https://app-server.example/client/play/index"
            )
        )
        serverData.add(
            ServerData(
                R.drawable.yq,
                "",
                "设置中心",
                0,
                false,
                "app://settings"
            )
        )
        serverData.add(
            ServerData(
                R.drawable.yo,
                "",
                "青少年模式",
                0,
                false,
                "app://miniPath=pages/loading/index?path=teenMode"
            )
        )
        loadFans()
    }

    /**
     * Shows the expand toggle once rows exist, and replaces its click listener on each call. When
     * selected, rvServer expands to wrap its content. When unselected, it gets height 0 with ratio
     * 353:70, so the ConstraintLayout derives height from width: 706px wide gives 140px tall.
     */
    private fun updateServerSection() {
        val viewBinding = viewBinding ?: return
        if (serverAdapter.data.size > 0) {
            show(viewBinding.llMoreServer)
            val layoutParams =
                viewBinding.rvServer.layoutParams as ConstraintLayout.LayoutParams
            viewBinding.llMoreServer.setOnClickListener {
                viewBinding.ivArrow.isSelected = !viewBinding.ivArrow.isSelected
                if (viewBinding.ivArrow.isSelected) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.dimensionRatio = null
                } else {
                    layoutParams.height = 0
                    layoutParams.dimensionRatio = "353:70"
                }
                viewBinding.rvServer.layoutParams = layoutParams
            }
        } else {
            hide(viewBinding.llMoreServer)
        }
    }

    private fun reEnableView(view: View?) {
        view?.isEnabled = true
    }

    @Keep
    data class ServerData(
        val icon: Int = 0,
        val pic: String = "",
        val title: String = "",
        var count: Int = 0,
        var mark: Boolean = false,
        val link: String = "",
        var wechat: String = ""
    )
}
