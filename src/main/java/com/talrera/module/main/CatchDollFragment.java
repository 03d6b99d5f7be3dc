/*
 * Builds the home screen of a doll-catching app: a banner, two icon rows, an auto-scrolling feed
 * of catch records, a list of special topics and a tab pager of doll categories with two
 * indicators kept in step, over a falling-image background. refresh() shows a loading dialog, asks
 * the presenter for the categories, and starts the banner, icon, topic and feed requests at the
 * same time. The topic requests run one after another, each starting the next, so specialAdapter
 * receives new-user topics, then special topics, then one combined week/recent entry. dollTypeList
 * is shared by the pager adapter and both tab navigators, and showWaWaType replaces it. EventBus
 * is registered in onViewCreated and unregistered in onDestroy, and events such as login, coin
 * changes and like updates drive partial reloads.
 */
package com.talrera.module.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.jialeduo.rfkj.R;
import com.talrera.bean.ActivitySignEntity;
import com.talrera.bean.BannerListEntity;
import com.talrera.bean.DollInfoEntity;
import com.talrera.bean.DollTypeInfo;
import com.talrera.bean.DollTypeItemInfo;
import com.talrera.bean.FloatIconBean;
import com.talrera.bean.FloatingEntity;
import com.talrera.bean.HomeSpecialEntity;
import com.talrera.bean.HomeSpecialItemEntity;
import com.talrera.bean.HomeSpecialVPItemEntity;
import com.talrera.bean.IconEntity;
import com.talrera.bean.MainBaseDolls;
import com.talrera.bean.ThemeInfo;
import com.talrera.bean.live.FloatingIq;
import com.talrera.bean.other.MyLeBiBean;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.util.ToastUtil;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.common.HomeIconAdapter;
import com.talrera.module.common.adapter.CommonBannerAdapter;
import com.talrera.module.notice.MsgCenterActivity;
import com.talrera.module.repository.AppDatabase;
import com.talrera.module.repository.MsgType;
import com.talrera.module.repository.dao.MsgTypeDao;
import com.talrera.net.DollService;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.AutoPollRecyclerView;
import com.talrera.view.AutoToolbar;
import com.talrera.view.ComposeTextView;
import com.talrera.view.CusRefreshLayout;
import com.talrera.view.FallObject;
import com.talrera.view.FallingView;
import com.talrera.view.KindTitleView;
import com.talrera.view.ShapeText;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;
import com.zhpan.bannerview.BannerViewPager;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Acts as the MVP view for MainPresenter, which answers getWaWaType through showWaWaType. It is
 * also the pull-to-refresh listener of swipeLayout.
 */
public class CatchDollFragment extends BaseFragment<IMainMVP.Model, MainPresenter> implements IMainMVP.View, OnRefreshListener {
    /**
     * Static guard for refresh(), so it holds across fragment instances. While it is set,
     * refresh() returns at once. Only onRefresh, login, the integer event 1000, onDestroy and a null
     * result in showWaWaType clear it.
     */
    public static boolean isRefresh;
    /**
     * Set by pull-to-refresh, the login event and the integer event 1000. showWaWaType reads it to
     * reload the child pages around the current tab, then resets it to false on every path that
     * reaches its end.
     */
    private boolean needRefresh;
    @BindView(R.id.hx)
    ConstraintLayout constTitle;
    @BindView(R.id.gk)
    ConstraintLayout clMsg;
    @BindView(R.id.aji)
    ViewPager dollPager;
    @BindView(R.id.ep)
    MagicIndicator categoryIndicator;
    @BindView(R.id.n9)
    FallingView fv;
    @BindView(R.id.a35)
    RecyclerView rvSpecial;
    @BindView(R.id.a88)
    CusRefreshLayout swipeLayout;
    @BindView(R.id.u7)
    View layoutTop;
    @BindView(R.id.adz)
    TextView tvNick;
    @BindView(R.id.iw)
    CircleImageView cvAvatar;
    @BindView(R.id.acc)
    ComposeTextView tvGold;
    @BindView(R.id.ags)
    TextView tvTitle;
    @BindView(R.id.a6b)
    ShapeText stMessageCount;
    @BindView(R.id.a_5)
    AutoToolbar toolbar;
    @BindView(R.id.pb)
    ImageView iv2;
    @BindView(R.id.ss)
    ImageView ivSearch;
    @BindView(R.id.r2)
    ImageView ivIcon;
    @BindView(R.id.d0)
    BannerViewPager bannerView;
    @BindView(R.id.a2s)
    AutoPollRecyclerView rvMessage;
    @BindView(R.id.nw)
    View headerBg;
    private MyWaWaPagerAdapter pagerAdapter;
    /**
     * Second tab strip. The app-bar listener shows it only once the header has scrolled far
     * enough. Both strips get the same pager events, so their selection always matches.
     */
    @BindView(R.id.eq)
    MagicIndicator categoryIndicator2;
    @BindView(R.id.a2l)
    RecyclerView rvIcon1;
    @BindView(R.id.a2m)
    RecyclerView rvIcon2;
    /**
     * iconAdapter2 is replaced by loadHomeIcons when the second row has from four to ten entries,
     * so the field does not always hold the adapter created in initViews.
     */
    HomeIconAdapter iconAdapter1, iconAdapter2;
    @BindView(R.id.cd)
    AppBarLayout appBarLayout;
    /**
     * Latest category list from a successful server reply. It is serialised to MMKV under
     * "main_wawa_type", the key that loadCachedTypesIfOffline reads back.
     */
    public List<DollTypeItemInfo> dollTypes = new ArrayList<>();
    CommonBannerAdapter bannerAdapter;
    /**
     * Its length is the number of falling images that loadFallImage waits for before handing them
     * to the view. It stays at one entry unless the theme animation string contains a comma.
     */
    String[] animations = {""};
    /**
     * Bitmaps wrapped as FallObjects, collected in the order the loads complete rather than the
     * order of the animation paths.
     */
    ArrayList<FallObject> fallObjects = new ArrayList<>();

    private Handler handler = new Handler();
    /**
     * Backing list of the pager adapter and both navigators. It is filled from the cache when
     * offline at start, and from the server in setDollTypes.
     */
    private List<DollTypeItemInfo> dollTypeList = new ArrayList<>();
    private List<IconEntity.DataBean> iconList = new ArrayList<>();
    public SpecialAdapter specialAdapter;
    private int currentIndex = -1;
    private boolean networkAvailable;
    /**
     * Measured after the first layout pass by updateBannerHeight. It is the scroll distance at
     * which the header becomes fully opaque and switches to the dark icon set.
     */
    private int bannerHeight = 0;
    private int layoutTopBottom = 0;
    private BaseQuickAdapter messageAdapter;
    public static FloatIconBean floatIconBean;
    private LiveData<List<MsgType>> unreadLiveData;
    /**
     * Runs on every change of the unread table for the current user. It sums the unread counts of
     * all message types, so types with 2 and 0 unread give 2 and the badge is shown; a total of 0
     * hides it.
     */
    private Observer<List<MsgType>> unreadObserver = new Observer<List<MsgType>>() {
        @Override
        public void onChanged(@Nullable List<MsgType> users) {
            int count = 0;
            for (MsgType t : users) {
                count += t.getUnread();
            }
            stMessageCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }

    };

    @Override
    protected int setContentView() {
        return R.layout.fo;
    }

    /**
     * 刷新可下单娃娃数量
     */
    private void refreshDollCount() {
        // Asks for the number of dolls that can be ordered and writes it onto the first icon in
        // row one whose link contains the dolls loading page. Only that first match is changed.
        // The whole row is redrawn even when no icon matches.
        App.retrofit.create(DollService.class)
                .reqDollCount(0)
                .enqueue(new Tcallback<BaseEntity<DollInfoEntity>>() {
                    @Override
                    public void onCallback(BaseEntity<DollInfoEntity> result, int code) {
                        if (code > 0 && result != null && result.data != null && iconAdapter1 != null) {
                            // 刷新可娃数量
                            List<IconEntity.DataBean> objects = iconAdapter1.getList();
                            for (IconEntity.DataBean b : objects) {
                                if (!TextUtils.isEmpty(b.getLink()) && b.getLink().contains("pages/loading/index?path=dolls")) {
                                    b.setCount(result.data.canOrderNum);
                                    break;
                                }
                            }
                            iconAdapter1.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Adapters are created here before bindPagerListener, because the navigators it installs ask
     * pagerAdapter for their count and titles. It must run after loadCachedTypesIfOffline so that
     * cached categories are already in dollTypeList when the pager is attached.
     */
    private void initViews() {
        bannerView.setIndicatorSliderColor(0x5e000000, 0xff000000);
        bannerView.setIndicatorSliderGap(App.dip2px(3f));
        bannerView.setIndicatorSliderWidth(App.dip2px(4f), App.dip2px(14f));
        bannerView.setIndicatorStyle(4);
        bannerView.setIndicatorSlideMode(0);
        bannerAdapter = new CommonBannerAdapter(getContext(), R.layout.j3);
        bannerView.setAdapter(bannerAdapter);
        bannerView.setIndicatorMargin(0, 0, 0, App.dip2px(27f));

        iconAdapter1 = new HomeIconAdapter(R.layout.hv, new ArrayList<>());
        rvIcon1.setAdapter(iconAdapter1);

        iconAdapter2 = new HomeIconAdapter(R.layout.hw, new ArrayList<>());
        rvIcon2.setAdapter(iconAdapter2);

        iconAdapter2.bindToRecyclerView(rvIcon2);

        rvSpecial.setLayoutManager(new LinearLayoutManager(getContext()));

        specialAdapter = new SpecialAdapter(new ArrayList<>(), this);
        rvSpecial.setAdapter(specialAdapter);

        /**
         * 刷新
         */
        swipeLayout.setOnRefreshListener(this);

        pagerAdapter=new MyWaWaPagerAdapter(getChildFragmentManager());
        dollPager.setAdapter(pagerAdapter);

        bindPagerListener();

        // background
        try {
            // An exception anywhere in the theme lookup, such as a missing theme object, skips
            // both the falling images and the pager background color; it is only printed.
            String color = ThemeInfo.getInstance().getTheme().getBkColor();
            int speed = ThemeInfo.getInstance().getTheme().getSpeed();

            String animation = ThemeInfo.getInstance().getTheme().getAnimation();

            // A comma-separated list loads one falling image per path and resizes animations to
            // match. Otherwise the one-element default array stays in place, so a single loaded
            // bitmap completes the set.
            if (animation != null && animation.contains(",")) {
                animations = animation.split(",");
                Random random = new Random();
                random.nextInt(animations.length);
                for (int i = 0; i < animations.length; i++) {
                    loadFallImage(speed, animations[i]);
                }
            } else {
                loadFallImage(speed, animation);
            }

            // Nested so that an unparsable color string is printed without reaching the outer
            // handler; the image loads have already been started by this point.
            try {
                dollPager.setBackgroundColor(Color.parseColor(color));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posted so the height is read after the banner has been laid out; before that getHeight
        // returns 0.
        bannerView.post(() -> updateBannerHeight());

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Example: with a bannerHeight of 300 and a scroll of 150 px, the header
                // background gets alpha 0.5. Past 300 px the search, icon and title switch to the
                // collapsed images and color, and scrolling back restores them.
                int offset = Math.abs(i);
                float percent = offset / (float) bannerHeight;
                if(offset > bannerHeight){
                    ivSearch.setImageResource(R.drawable.y3);
                    ivIcon.setImageResource(R.drawable.xy);
                    tvTitle.setTextColor(getContext().getResources().getColor(R.color.bg));
                    iv2.setImageResource(R.drawable.y6);
                }else{
                    ivSearch.setImageResource(R.drawable.y2);
                    ivIcon.setImageResource(R.drawable.xx);
                    iv2.setImageResource(R.drawable.y5);
                    tvTitle.setTextColor(getContext().getResources().getColor(R.color.uj));
                }
                headerBg.setAlpha(percent);
                // Read on every callback because layoutTop can change size. Example: with a bottom
                // of 800 and a title bar 120 high, the second tab strip appears once the scroll
                // passes 680 px.
                layoutTopBottom = layoutTop.getBottom();
                if(offset > layoutTopBottom - constTitle.getHeight()){
                    show(categoryIndicator2);
                }else{
                    invisiable(categoryIndicator2);
                }
            }
        });

        // Uses the current business name as the title, falling back to the app name string when it
        // is empty or null.
        if (TextUtils.isEmpty(Account.getCurBusinessName())) {
            tvTitle.setText(getString(com.lihang.R.string.app_name));
        } else {
            tvTitle.setText(Account.getCurBusinessName());
        }

        // Builds one feed line per record. The nick is cut to five characters without an ellipsis,
        // so "abcdefg" becomes "abcde", and a doll name over five characters gets "..." after its
        // first five. result == 1 is tested first, so a win is shown even when upLine is also set.
        // A record with neither gets the plain "grabbed" text and background.
        messageAdapter = new BaseQuickAdapter<FloatingEntity.FloatingItemEntity, BaseViewHolder>(R.layout.hy,
                new ArrayList<>()) {

            @Override
            protected void convert(BaseViewHolder helper, FloatingEntity.FloatingItemEntity item) {
                ImageUtil.loadImg((ImageView) helper.getView(R.id.iw), item.avatar);
                StringBuffer sb = new StringBuffer(item.nick.length() > 5 ? item.nick.substring(0, 5) : item.nick);
                String dollName = "";
                if (!TextUtils.isEmpty(item.dollName)) {
                    dollName = item.dollName.length() > 5 ? item.dollName.substring(0, 5) + "..." : item.dollName;
                }
                if (item.result == 1) {
                    sb.append(" 抓中 " + dollName);
                    helper.setBackgroundRes(R.id.hq, R.drawable.jl);
                } else if (item.upLine) {
                    sb.append("来了~");
                    helper.setBackgroundRes(R.id.hq, R.drawable.jn);
                } else {
                    sb.append(" 抓了 " + dollName);
                    helper.setBackgroundRes(R.id.hq, R.drawable.jm);
                }
                helper.setText(R.id.adz, sb.toString());
            }
        };

        rvMessage.setAdapter(messageAdapter);
    }

    /**
     * Used after login, 300 ms after the event. refresh() only runs here because the login handler
     * has already cleared isRefresh.
     */
    private void reloadData() {
        handlerTask(true);
        refresh();
        refreshGold();
    }

    /**
     * Replaces the whole feed with the server list and starts auto-scrolling with touch disabled.
     * On failure the current feed is left as it is.
     */
    private void loadFloatingRecords() {
        App.retrofit.create(DollService.class)
                .reqFloatingRecordV1(null, null)
                .enqueue(new Tcallback<BaseEntity<FloatingEntity>>() {
                    @Override
                    public void onCallback(BaseEntity<FloatingEntity> result, int code) {
                        if (code > 0 && result != null && result.data != null) {
                            messageAdapter.setNewData(result.data.getList());
                            rvMessage.setProhibitTouch(true);
                            rvMessage.start();
                        }
                    }
                }.acceptNullData(true));
    }

    /**
     * 加载新手专题
     */
    private void loadNewUserTopic() {
        // First step of the topic chain. loadSpecialTopics is called whether or not this request
        // succeeds, so the later sections still load when the new-user topics are missing.
        App.retrofit.create(DollService.class)
                .getNewUserSpecialTopic2()
                .enqueue(new Tcallback<BaseEntity<HomeSpecialEntity>>() {
                    @Override
                    public void onCallback(BaseEntity<HomeSpecialEntity> result, int code) {
                        if (code > 0 && result.data != null && result.data.list != null) {
                            List<HomeSpecialItemEntity> list = result.data.list;
                            specialAdapter.addData(list);
                        }
                        loadSpecialTopics();
                    }
                }.acceptNullData(true));
    }

    /**
     * Last step of the chain. It adds the recent-dolls page (type 2) to the entry built by
     * loadWeekDolls when that list is non-empty. The entry goes into specialAdapter only if it
     * ended up with at least one page, whether weekly or recent.
     */
    private void loadRecentDolls(HomeSpecialItemEntity kindEntity) {
        App.retrofit.create(DollService.class)
                .reqRecentDollList(3)
                .enqueue(new Tcallback<BaseEntity<HomeSpecialVPItemEntity>>() {
                    @Override
                    public void onCallback(BaseEntity<HomeSpecialVPItemEntity> response, int code2) {
                        if (code2 > 0 && response.data != null) {
                            HomeSpecialVPItemEntity data = response.data;
                            data.type = 2;

                            if (data.list != null && !data.list.isEmpty()) {
                                kindEntity.vpList.add(data);
                            }
                        }

                        if (!kindEntity.vpList.isEmpty()) {
                            specialAdapter.addData(kindEntity);
                        }
                    }
                }.acceptNullData(true));
    }


    /**
     * 加载专题数据
     */
    private void loadSpecialTopics() {
        // Counts the topics with more than two cover pictures. If at least one exists, the full
        // server list is appended, including topics with fewer covers. loadWeekDolls runs next in
        // every case.
        App.retrofit.create(DollService.class).getSpecialTopic2().enqueue(new Tcallback<BaseEntity<HomeSpecialEntity>>() {
            @Override
            public void onCallback(BaseEntity<HomeSpecialEntity> response, int code) {
                if (code > 0 && response.data != null && response.data.list != null) {
                    List<HomeSpecialItemEntity> dList = new ArrayList<>();
                    for (HomeSpecialItemEntity b : response.data.list) {
                        if (b.coverPicList.size() > 2) {
                            dList.add(b);
                        }
                    }
                    if (!dList.isEmpty()){
                        specialAdapter.addData(response.data.list);
                    }
                }

                loadWeekDolls();
            }
        }.acceptNullData(true));
    }

    private void loadWeekDolls() {
        // Creates the horizontal-pager entry and adds the weekly page (type 1) only when it has
        // dolls. The entry is passed on even when empty, because loadRecentDolls decides whether
        // it is shown.
        App.retrofit.create(DollService.class).reqWeekDoll(3).enqueue(new Tcallback<BaseEntity<HomeSpecialVPItemEntity>>() {
            @Override
            public void onCallback(BaseEntity<HomeSpecialVPItemEntity> response, int code) {
                HomeSpecialItemEntity kindEntity = new HomeSpecialItemEntity();
                kindEntity.layoutType = "VP";
                if (code > 0 && response.data != null) {
                    HomeSpecialVPItemEntity data = response.data;
                    data.type = 1;
                    if (data.dolls != null && !data.dolls.isEmpty()) {
                        kindEntity.vpList.add(data);
                    }
                }

                loadRecentDolls(kindEntity);
            }
        }.acceptNullData(true));
    }

    /**
     * The offscreen limit equals the number of categories, so with 6 categories all 6 pages stay
     * alive and the neighbours reloaded in showWaWaType keep their state.
     */
    private void setDollTypes(List<DollTypeItemInfo> lstDollTypeInfo) {
        dollPager.setOffscreenPageLimit(lstDollTypeInfo.size());
        dollTypeList.clear();
        dollTypeList.addAll(lstDollTypeInfo);
        pagerAdapter.notifyDataSetChanged();

        categoryIndicator.getNavigator().notifyDataSetChanged();
        categoryIndicator2.getNavigator().notifyDataSetChanged();

        // Both navigators are rebuilt, so the current tab is selected again in each. The delayed
        // call repeats the current position with zero offset so the highlight settles on that tab
        // after the rebuild.
        categoryIndicator.getNavigator().onPageSelected(dollPager.getCurrentItem());
        categoryIndicator2.getNavigator().onPageSelected(dollPager.getCurrentItem());

        categoryIndicator.postDelayed(new Runnable() {
            @Override
            public void run() {
                categoryIndicator.getNavigator().onPageScrolled(dollPager.getCurrentItem(), 0, 0);
                categoryIndicator2.getNavigator().onPageScrolled(dollPager.getCurrentItem(), 0, 0);
            }
        }, 10L);
    }

    /**
     * Each strip gets its own navigator instance, because a navigator view can only have one
     * parent. Every pager callback is forwarded to both strips, which keeps them in step.
     */
    private void bindPagerListener() {
        categoryIndicator.setNavigator(createNavigator());
        categoryIndicator2.setNavigator(createNavigator());
        dollPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                categoryIndicator.onPageScrollStateChanged(state);
                categoryIndicator2.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                categoryIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                categoryIndicator2.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                categoryIndicator.onPageSelected(position);
                categoryIndicator2.onPageSelected(position);
            }
        });
    }

    @Override
    public void showActivitySignData(BaseEntity<ActivitySignEntity> response, int code) {

    }

    /**
     * Returns at once while the static guard is set. The topic list is cleared first because the
     * topic chain only appends to it. The loading dialog is dismissed in showWaWaType, not by the
     * other requests started here.
     */
    private void refresh() {
        try{
            if (isRefresh) {
                return;
            }

            isRefresh = true;

            specialAdapter.getData().clear();
            specialAdapter.notifyDataSetChanged();

            showLoadingProgress();
            mPresenter.getWaWaType();
            loadBanner();
            loadHomeIcons();
            loadNewUserTopic();
            loadFloatingRecords();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Only when offline does it read the cached category JSON. A missing or empty cache leaves
     * dollTypeList as it is. The return value is the network state, not whether the cache was
     * used.
     */
    private boolean loadCachedTypesIfOffline() {
        boolean available = APPUtils.isNetworkAvailable(App.mContext);
        if (!available) {
            String s = MMKV.defaultMMKV().decodeString("main_wawa_type");
            List<DollTypeItemInfo> arr = JSON.parseArray(s, DollTypeItemInfo.class);
            if (arr != null && !arr.isEmpty()) {
                dollTypeList.clear();
                dollTypeList.addAll(arr);
            }
        }
        return available;
    }

    @Override
    public void showWaWaType(BaseEntity<DollTypeInfo> dollTypeInfoBaseEntity, int code) {
        dismissLoadingProgress();

        if (swipeLayout == null) {
            return;
        }
        swipeLayout.finishRefresh();

        if (dollTypeInfoBaseEntity != null) {
            if (dollTypeInfoBaseEntity.code == 200) {
                if (dollTypeInfoBaseEntity.data != null) {
                    List<DollTypeItemInfo> items = dollTypeInfoBaseEntity.data.getDollTypes();
                    dollTypes = items;
                    setDollTypes(items);

                    // Reloads the visible page and its neighbours. At tab 0 it reloads pages 0 and
                    // 1; at the last tab, the last and the one before it; in the middle at k,
                    // pages k, k-1 and k+1. With only one category, asking for page 1 throws and
                    // the empty catch ends the reloads.
                    if (needRefresh) {
                        try {
                            if (dollPager.getCurrentItem() == 0) {
                                BaseFragment mb1 = (BaseFragment) pagerAdapter.getItem(dollPager.getCurrentItem());
                                mb1.refresh(true);
                                BaseFragment mb2 = (BaseFragment) pagerAdapter.getItem(dollPager.getCurrentItem() + 1);
                                mb2.refresh(true);
                            } else if (dollPager.getCurrentItem() == pagerAdapter.getCount() - 1) {
                                BaseFragment mb1 = (BaseFragment) pagerAdapter.getItem(dollPager.getCurrentItem());
                                mb1.refresh(true);
                                BaseFragment mb2 = (BaseFragment) pagerAdapter.getItem(dollPager.getCurrentItem() - 1);
                                mb2.refresh(true);
                            } else {
                                BaseFragment mb1 = (BaseFragment) pagerAdapter.getItem(dollPager.getCurrentItem());
                                mb1.refresh(true);
                                BaseFragment mb2 = (BaseFragment) pagerAdapter.getItem(dollPager.getCurrentItem() - 1);
                                mb2.refresh(true);
                                BaseFragment mb3 = (BaseFragment) pagerAdapter.getItem(dollPager.getCurrentItem() + 1);
                                mb3.refresh(true);
                            }
                        } catch (Exception e) {
                        }
                    }
                    // Written after every successful reply, so the offline start in
                    // loadCachedTypesIfOffline shows the last categories received.
                    MMKV.defaultMMKV().encode("main_wawa_type", JSON.toJSONString(dollTypes));
                }
            } else {
                ToastUtil.show(dollTypeInfoBaseEntity.msg);
            }
        } else {
            isRefresh = false;
        }

        needRefresh = false;
    }

    @Override
    public void showIcon(IconEntity response, int code) {
    }

    @Override
    public void showBanner(BaseEntity<BannerBaseInfo> info, int code, Date localExpires) {

    }

    @Override
    public void showWaWaData(BaseEntity<MainBaseDolls> info, int code) {

    }

    @Override
    protected void initData() {
        if (App.myAccount == null) {
            String myAccountString = MMKV.defaultMMKV().decodeString("save_my_account_data");
            LogService.writeLog(getContext(), "MainFragment:" + myAccountString);
            LogUtil.i("--MainFragment myAccountString-->" + myAccountString);
            Account myAccount = JSON.parseObject(myAccountString, Account.class);
            App.myAccount = myAccount;
        }

        toolbar.post(() -> updateHeadHeight());

        networkAvailable = loadCachedTypesIfOffline();
        initViews();

        MsgTypeDao dao = AppDatabase.getInstance(App.mContext).unreadDao();
        if (unreadLiveData == null) {
            unreadLiveData = dao.loadAllAsync(App.myAccount.data.userId);
            unreadLiveData.observe(this, unreadObserver);
        }
    }

    /**
     * Removes the unread observer and any pending handler work. It resets the static guard so that
     * a new instance can refresh, and it unregisters from EventBus, where onViewCreated registered
     * the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unreadLiveData != null) {
            unreadLiveData.removeObserver(unreadObserver);
        }
        handler.removeCallbacksAndMessages(null);
        isRefresh = false;

        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles app events by their code. 2045 reloads the current category page. 2002 (login)
     * updates the avatar and nick, clears the guard and reloads everything after 300 ms. 2033
     * shows zero coins and 2049 reloads them. 2051 asks page 0 to sign again. 2056 reloads the
     * avatar. 2039 passes the liked doll to the topic list.
     */
    public void onEventMainThread(MsgEvent event) {
        int eventCode = event.what;
        if (eventCode == 2045) {// 刷新当前分类页
            ((BaseFragment) pagerAdapter.getItem(dollPager.getCurrentItem())).refresh(true);
        } else if (eventCode == 2002) {// 登录后刷新
            LogUtil.d("----EVENT_LOGIN------- MyConstants.EVENT_LOGIN");
            needRefresh = true;
            ImageUtil.loadInto(this, App.myAccount.data.avatar, cvAvatar);
            tvNick.setText("Hi," + App.myAccount.data.nick);
            isRefresh = false;
            constTitle.postDelayed(() -> {
                reloadData();
            }, 300);
        } else if (eventCode == 2033) {//清空金币
            tvGold.setRightText("0");
        } else if (eventCode == 2049) {// 刷新金币
            refreshGold();
        } else if (eventCode == 2051) {
            MainWawaFragment currentFragment = (MainWawaFragment) pagerAdapter.getItem(0);
            if (currentFragment != null) {
                currentFragment.reqNewSign();
            }
        } else if (eventCode == 2056) {// 更新头像
            ImageUtil.loadInto(this, App.myAccount.data.avatar, cvAvatar);
        } else if (eventCode == 2039) {// 更新点赞状态
            if (event.obj instanceof HomeSpecialVPItemEntity.RecentDoll) {
                HomeSpecialVPItemEntity.RecentDoll doll = (HomeSpecialVPItemEntity.RecentDoll) event.obj;
                specialAdapter.updateLike(doll);
            }
        }
    }



    /**
     * Set in onPause and never cleared. After the first pause, every onStart refreshes the doll
     * count.
     */
    boolean paused = false;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            rvMessage.stop();
        } else {
            handlerTask(false);
            rvMessage.start();
            refreshDollCount();
            refreshGold();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = false;
        needRefresh = true;
        refresh();
        refreshGold();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (paused) {
            refreshDollCount();
        }
    }



    /**
     * Only the search icon and the message area act; clicks from the other bound views go through
     * the switch without any action.
     */
    @OnClick({2131296523, 2131296608, 2131296574, 2131297787, 2131297728, 2131296971})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ss:
                SearchActivity.start(requireContext());
                break;
            case R.id.gk:
                startActivity(new Intent(getContext(), MsgCenterActivity.class));
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered as sticky, so any sticky events already posted are delivered as soon as the
        // view exists.
        EventBus.getDefault().registerSticky(this);
    }


    /**
     * Keeps one MainOtherFragment per position. A page is rebuilt when the category at that
     * position no longer matches the cached fragment's type, so reordered or changed categories
     * get fresh pages.
     */
    private class MyWaWaPagerAdapter extends FragmentPagerAdapter {


        private SparseArray<MainOtherFragment> fragments = new SparseArray<>();

        public MyWaWaPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // With no categories there is no page to create, and the null return is what the
            // callers receive.
            if (dollTypeList.size() == 0) {
                return null;
            }

            MainOtherFragment mb1 = fragments.get(position);
            if (mb1 == null || !mb1.equalType(dollTypeList.get(position))) {
                DollTypeItemInfo info = dollTypeList.get(position);
                // The position is stored on the category before the page is created, so each page
                // knows its own tab index.
                info.setIndex(position);
                mb1 = MainOtherFragment.newInstance(info);
                fragments.put(position, mb1);
            }

            return mb1;
        }

        @Override
        public int getCount() {
            return dollTypeList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return dollTypeList.get(position).getTypeName();
        }

    }

    public void gotoIndexPager(int currentItem) {
        dollPager.setCurrentItem(currentItem);
    }

    public void handlerTask(boolean show) {
    }

    /**
     * Adds a "came online" line for a user who joins. Once the list holds more than 20 items the
     * oldest is removed first, so 21 items become 20 and then 21 again, and the list never grows
     * past 21. The adapter's own list is changed in place and then redrawn.
     */
    public void onEventMainThread(FloatingIq iq) {
        if (messageAdapter == null) return;
        List<FloatingEntity.FloatingItemEntity> data = messageAdapter.getData();
        if (data == null) return;
        if (data.size() > 20) {
            data.remove(0);
        }
        FloatingEntity.FloatingItemEntity e = new FloatingEntity.FloatingItemEntity();
        e.avatar = iq.avatar;
        e.nick = iq.nickName;
        e.upLine = true;
        data.add(e);
        messageAdapter.notifyDataSetChanged();
    }

    /**
     * Event 1000 forces a full reload just as pull-to-refresh does, by clearing the guard and
     * asking for the visible pages to reload.
     */
    public void onEventMainThread(Integer i) {
        if (i.intValue() == 1000) {
            isRefresh = false;
            needRefresh = true;
            refresh();
        }
    }

    /**
     * On success the coin string is stored on the shared account, shown in the header and the
     * account is posted on EventBus. Any code of zero or below leaves the shown balance unchanged.
     */
    private void refreshGold() {
        App.retrofit.create(DollService.class)
                .getMyLeBi()
                .enqueue(new Tcallback<BaseEntity<MyLeBiBean.Data>>() {
                    @Override
                    public void onCallback(BaseEntity<MyLeBiBean.Data> response, int code) {
                        if (code <= 0)
                            return;
                        String leBi = response.data.coin;
                        App.myAccount.data.amount = leBi;
                        tvGold.setRightText(leBi);
                        // 更新乐币
                        EventBus.getDefault().post(App.myAccount);
                    }
                });
    }

    /**
     * Converts the measured toolbar height from pixels to dp and stores it on the shared account
     * data.
     */
    private void updateHeadHeight() {
        App.myAccount.data.headHeight = App.px2dp(toolbar.getHeight());
    }

    private void updateBannerHeight(){
        bannerHeight = bannerView.getHeight();
    }

    /**
     * Turns each banner into a ListBean holding its file id, numeric id and link; an id that is
     * not a number throws NumberFormatException from parseInt. An empty reply and a failed request
     * both create a single "default" item, so the banner always gets at least one page.
     */
    private void loadBanner() {
        App.retrofit.create(IMainMVP.Model.class).getBanner()
                .enqueue(new Tcallback<BaseEntity<BannerBaseInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<BannerBaseInfo> result, int code) {
                        if (code > 0) {
                            if(bannerAdapter == null){
                                return;
                            }
                            List<BannerInfo> list = result.data.getList();

                            List<BannerListEntity.ListBean> data = new ArrayList<BannerListEntity.ListBean>();
                            for (int i = 0; i < list.size(); i++) {
                                BannerInfo bannerInfo = list.get(i);

                                BannerListEntity.ListBean listBean = new BannerListEntity.ListBean(bannerInfo.getFileid(), "", Integer.parseInt(bannerInfo.id), bannerInfo.getUrl(), "", "","");
                                data.add(listBean);


                            }
                            if(data.isEmpty()){
                                data.add(new BannerListEntity.ListBean("default", "", 0, "", "", "","") );
                            }
                            bannerView.create(data);

                        } else {
                            List<BannerListEntity.ListBean> data = new ArrayList<BannerListEntity.ListBean>();
                            if(data.isEmpty()){
                                data.add(new BannerListEntity.ListBean("default", "", 0, "", "", "","") );
                            }
                            bannerView.create(data);
                        }
                    }
                });
    }

    /**
     * Row one appears only when there are exactly three activity icons, and refreshDollCount then
     * writes the count onto the new items. Row two is hidden at three or fewer icons. At more than
     * ten, only the first ten are placed in the existing adapter and layout. From five to ten, a
     * horizontal list with a new adapter is used, and at exactly four a grid of four columns with
     * another item layout, so 7 icons scroll and 4 fill one row.
     */
    private void loadHomeIcons() {
        App.retrofit.create(IMainMVP.Model.class).getHomeIcon()
                .enqueue(new Tcallback<BaseEntity<IconEntity>>() {
                    @Override
                    public void onCallback(BaseEntity<IconEntity> result, int code) {
                        if (code > 0) {
                            List<IconEntity.DataBean> list1 = result.data.getActivityList();
                            List<IconEntity.DataBean> list2 = result.data.getList();
                            if(list1 != null && list1.size() == 3) {
                                show(rvIcon1);
                                iconAdapter1.setNewData(result.data.getActivityList());
                                refreshDollCount();
                            }else{
                                hide(rvIcon1);
                            }
                            if(list2 != null && list2.size() > 3){

                                show(rvIcon2);
                                if(list2.size() > 10){
                                    iconAdapter2.setNewData(result.data.getList().subList(0, 10));
                                }else {
                                    if (list2.size() > 4) {
                                        rvIcon2.setLayoutManager(new LinearLayoutManager(fragmentActivity,
                                                LinearLayoutManager.HORIZONTAL, false));
                                        iconAdapter2 = new HomeIconAdapter(R.layout.hw, new ArrayList<>());
                                        rvIcon2.setAdapter(iconAdapter2);
                                    } else {
                                        rvIcon2.setLayoutManager(new GridLayoutManager(fragmentActivity,
                                                list2.size()));
                                        iconAdapter2 = new HomeIconAdapter(R.layout.hx, new ArrayList<>());
                                        rvIcon2.setAdapter(iconAdapter2);
                                    }
                                    iconAdapter2.setNewData(result.data.getList());
                                }
                            }else{
                                hide(rvIcon2);
                            }

                        }
                    }
                });
    }

    /**
     * Count and titles are read from pagerAdapter at the moment of each call, which is why
     * notifyDataSetChanged on the navigator picks up new categories. The outer edges of the first
     * and last tabs get the 2.4 padding value and all inner edges the 1.35 value. No indicator
     * line is drawn, and a tap only moves the pager, whose listener then updates both strips.
     */
    private CommonNavigator createNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setReselectWhenLayout(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return pagerAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                KindTitleView rectTitleView = new KindTitleView(fragmentActivity, R.layout.fw, index);
                rectTitleView.getTextView().setText(pagerAdapter.getPageTitle(index));
                rectTitleView.setUseBold(true);
                rectTitleView.setUseImg(true);
                rectTitleView.setUseGrandient(false);
                int paddingLeft = (int) (APPUtils.getWidth(context, 2.4F));
                int paddingLeft2 = (int) (APPUtils.getWidth(context, 1.35F));
                if (index == 0) {
                    rectTitleView.getLLayout().setPadding(paddingLeft, 0, paddingLeft2, 0);
                } else if (index == getCount() - 1) {
                    rectTitleView.getLLayout().setPadding(paddingLeft2, 0, paddingLeft, 0);
                } else {
                    rectTitleView.getLLayout().setPadding(paddingLeft2, 0, paddingLeft2, 0);
                }
                rectTitleView.setNormalSize(context.getResources().getDimension(R.dimen.qt));
                rectTitleView.setSelectedSize(context.getResources().getDimension(R.dimen.qt));
                rectTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.uj));
                rectTitleView.setNormalColor(ContextCompat.getColor(context, R.color.bg));
                rectTitleView.setOnClickListener(v -> selectPage(index, v));
                return rectTitleView;
            }

            private void selectPage(int index, View view) {
                dollPager.setCurrentItem(index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        return commonNavigator;
    }

    /**
     * Each loaded bitmap becomes a FallObject with the theme speed, its own size and random wind.
     * When the number collected equals animations.length, the whole set goes to the falling view
     * with 30 divided by that length for each image, using integer division: 3 images give 10 each
     * and 4 give 7. A failed load adds nothing, so the count is never reached and no images are
     * shown.
     */
    private void loadFallImage(int speed, String aniPath) {
        ImageLoader.getInstance().loadImage(App.LOADIMAGE_URL + aniPath, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                if (bitmap == null) {
                    return;
                }

                FallObject object = new FallObject.Builder(new BitmapDrawable(getResources(), bitmap))
                        .setSpeed(speed, true)
                        .setSize(bitmap.getWidth(), bitmap.getHeight(), true)
                        .setWind(5, true, true)
                        .build();
                fallObjects.add(object);
                if (fallObjects.size() == animations.length) {
                    int count = 30 / animations.length;
                    fv.addFallObject(fallObjects, count);
                }

            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });

    }
}
