/*
 * Shows one home tab: a header with a banner carousel, activity icons, a timed newcomer sign-in
 * panel and a newcomer topic list, above a two-column staggered list of items that is paged by
 * doll type. onCreate reads the type, initData builds the header and list through setupList, and
 * onActivityCreated starts the first page through loadInitialData, refresh and requestData. Each
 * reply goes to onDollsLoaded, which replaces or appends rows, caches them in MMKV and picks a
 * random video row. The loading, page, isRefreshing and refreshQueued fields keep at most one list
 * request in flight, and refresh(boolean) also reloads each header section.
 */
package com.talrera.module.main;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jialeduo.rfkj.R;
import com.talrera.bean.ActivitySignRewardEntity;
import com.talrera.bean.DollTypeItemInfo;
import com.talrera.bean.IconEntity;
import com.talrera.bean.MainBaseDolls;
import com.talrera.bean.MainDolls;
import com.talrera.bean.NewUserThematic;
import com.talrera.bean.SignEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.util.ToastUtil;
import com.talrera.constant.MyConstants;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.common.HomeBannerAdapter;
import com.talrera.module.common.MainSignDialog;
import com.talrera.module.common.NewcomerAreaAdapter;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.common.adapter.StagDivider;
import com.talrera.net.DollService;
import com.talrera.net.NetCallback;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CenterLayoutManager;
import com.talrera.view.ShapeText;
import com.talrera.view.autoplayRv.AutoPlayRecyclerView;
import com.talrera.view.autoplayRv.ScaleLayoutManager;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

import retrofit2.Call;

public class MainWawaFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {

    /**
     * Read from the "info" argument in onCreate; requestData does nothing while it is null, and
     * equalType treats null as matching any type.
     */
    private DollTypeItemInfo dollTypeInfo;
    /**
     * True from a refresh until its reply is handled; onDollsLoaded uses it to choose between
     * replacing and appending rows, and to decide whether a failed page is rolled back.
     */
    private boolean isRefreshing;
    RecyclerView rvDolls;
    private View emptyView;
    private NewMainAdapter adapter;
    /**
     * Rows the list shows; after each successful load it is reassigned to the adapter's own list,
     * so onItemClick indexes the same data the adapter holds.
     */
    private List<MainDolls> dolls = new ArrayList<>();
    private int pageSize = 10;
    /**
     * One-based page number; refresh sets it to 1, loadNextPage raises it, and a reply with a
     * non-200 code lowers it again when paging.
     */
    private int page = 1;
    /**
     * Every row received since the last refresh, across all pages; it is written to MMKV under
     * "main_wwj" after each successful reply and read back by restoreCacheIfOffline.
     */
    private List<MainDolls> cachedDolls = new ArrayList<>();
    /**
     * Adapter positions of rows whose videoType is 1 on the latest refreshed page, each being the
     * item index plus one because the header holds adapter position 0.
     */
    private List<Integer> videoIndexes = new ArrayList<>();
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 上一次可见区域的起止位置
     */
    private int lastFirstVisible = -1;
    private int lastLastVisible = -1;
    /**
     * 随机视频播放
     */
    public static int changeIndex = -1;
    /**
     * Static, so shared by every instance of this fragment; changeIndex stays -1 until the scroll
     * listener picks a video after a refresh, and lastPlayIndex holds the chosen adapter position
     * or -1.
     */
    public static int lastPlayIndex = -1;
    private View headerView;
    private RecyclerAdapter<IconEntity.DataBean> iconAdapter;

    /**
     * These bound views live in the header layout, because setupHeader passes headerView to
     * ButterKnife.bind; they stay null until it runs.
     */
    @BindView(R.id.cy)
    AutoPlayRecyclerView bannerRecycler;

    /**
     * Set by requestData and cleared in onDollsLoaded; while true no new list request is sent.
     */
    private boolean loading;
    /**
     * Set by refresh(boolean) when a request is already in flight, so that reply is dropped and
     * page 1 is requested instead.
     */
    private boolean refreshQueued;

    @BindView(R.id.ek)
    ConstraintLayout cardLeft;
    @BindView(R.id.el)
    ConstraintLayout cardRight;
    @BindView(R.id.ge)
    ConstraintLayout clIcon;
    @BindView(R.id.a2k)
    RecyclerView rvIcon;
    @BindView(R.id.ri)
    ImageView ivLeft;
    @BindView(R.id.so)
    ImageView ivRight;
    @BindView(R.id.ab3)
    TextView tvCountDownLeft;
    @BindView(R.id.ab4)
    TextView tvCountDownRight;
    @BindView(R.id.hn)
    ConstraintLayout consNewcomerReward;
    @BindView(R.id.a2u)
    RecyclerView rvNewcomerArea;
    /**
     * Null until setupHeader runs; the network callbacks check their adapter for null and return
     * early.
     */
    private NewcomerAreaAdapter newcomerAdapter;

    private HomeBannerAdapter bannerAdapter;
    /**
     * Held so onDestroyView can cancel them; setupCountDown cancels the old timer before it stores
     * a new one.
     */
    private CountDownTimer leftTimer;
    private CountDownTimer rightTimer;

    private int pageState;
    private CountDownTimer rewardTimer;
    private RecyclerAdapter<SignEntity.DayList> signAdapter;
    @BindView(R.id.a63)
    ShapeText stDay;
    @BindView(R.id.a69)
    ShapeText stHour;
    @BindView(R.id.a6c)
    ShapeText stMin;
    @BindView(R.id.a6m)
    ShapeText stSecond;
    /**
     * Set in onDestroyView so the next setupList reloads the header sections into the newly
     * inflated header.
     */
    private boolean pendingReload;
    @BindView(R.id.a34)
    RecyclerView rvSign;

    @BindView(R.id.a5f)
    View spaceIcon;
    @BindView(R.id.t2)
    ImageView ivSignMore;

    @BindView(R.id.ag2)
    TextView tvSignTitle;
    @BindView(R.id.hl)
    ConstraintLayout consLive;
    @BindView(R.id.aj5)
    View viewLiveTop;
    /**
     * Set on the first list reply, after which loadInitialData no longer starts a refresh.
     */
    private boolean loaded;

    @Override
    public boolean equalType(DollTypeItemInfo info) {
        // A fragment with no type matches any info; otherwise the two doll type strings must be
        // equal, with TextUtils treating two nulls as equal.
        return dollTypeInfo == null || TextUtils.equals(dollTypeInfo.getDollType(), info.getDollType());
    }

    /**
     * Stores the item under "info", which onCreate reads back; onCreate calls getArguments and
     * reads from it without a null check, so the fragment must be built through this method.
     */
    public static MainWawaFragment newInstance(DollTypeItemInfo item) {
        Bundle args = new Bundle();
        args.putSerializable("info", item);
        MainWawaFragment fragment = new MainWawaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void loadInitialData() {
        // Only the first page request depends on this; a view rebuilt after loaded is set keeps
        // the existing dolls and fetches nothing.
        if (!loaded) {
            refresh();
        }
    }

    /**
     * Only when offline, replaces dolls with the list cached in MMKV; an empty or unparsable cache
     * leaves dolls as it was. Returns whether a network is available.
     */
    private boolean restoreCacheIfOffline() {
        boolean hasNetwork = APPUtils.isNetworkAvailable(App.mContext);
        if (!hasNetwork) {
            String json = MMKV.defaultMMKV().decodeString("main_wwj");
            List<MainDolls> list = JSON.parseArray(json, MainDolls.class);
            if (list != null && !list.isEmpty()) {
                dolls.clear();
                dolls.addAll(list);
            }
        }
        return hasNetwork;
    }

    private void setupList() {
        // rvDolls must be found before setupHeader runs, since the header is inflated against
        // rvDolls' parent.
        rvDolls = (RecyclerView) getMyView().findViewById(R.id.a2r);

        setupHeader();
        // Runs before the adapter is built so cached rows, if any, are in the list the adapter
        // wraps.
        restoreCacheIfOffline();
        adapter = new NewMainAdapter(dolls);
        adapter.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvDolls.setLayoutManager(layoutManager);
        int h = APPUtils.getWidth(fragmentActivity, 2.1f);
        int v = APPUtils.getWidth(fragmentActivity, 2.4f);
        int allV = APPUtils.getWidth(fragmentActivity, 3.2f);
        StagDivider itemDecoration = new StagDivider(h, v, 0, 0, allV);
        rvDolls.addItemDecoration(itemDecoration);
        rvDolls.setAdapter(adapter);
        emptyView = LayoutInflater.from(fragmentActivity).inflate(R.layout.aa, (ViewGroup) rvDolls.getParent(), false);

        // The adapter asks for the next page when 10 items remain before the end, through
        // onLoadMoreRequested.
        adapter.setPreLoadNumber(10);
        adapter.setEmptyView(emptyView);
        // The header takes adapter position 0, so every item's adapter position is its list index
        // plus one.
        adapter.addHeaderView(headerView);

        // 可见区域变化时随机选取视频播放下标
        rvDolls.addOnScrollListener(scrollListener);

        // Only true after a previous view was destroyed; the first view gets its header data from
        // refresh(boolean) instead.
        if (pendingReload) {
            requestHomeData();
            pendingReload = false;
        }
    }

    //初始化首页头部布局
    private void setupHeader() {
        headerView = LayoutInflater.from(fragmentActivity).inflate(R.layout.ae, (ViewGroup) rvDolls.getParent(), false);
        // Binding to headerView rather than the fragment view is what fills the @BindView fields.
        ButterKnife.bind(this, headerView);
        // 初始化轮播
        bannerAdapter = new HomeBannerAdapter(getContext());
        // The layout manager gets its item spacing from a dimension; a minimum scale of 1.0 keeps
        // every banner at full size.
        ScaleLayoutManager layoutManager = new ScaleLayoutManager(getActivity(), getResources().getDimensionPixelSize(R.dimen.a01));
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        layoutManager.setMinScale(1.0f);
        bannerRecycler.setLayoutManager(layoutManager);
        //设置适配器
        bannerRecycler.setAdapter(bannerAdapter);

        // 初始化活动icon
        LinearLayoutManager linearlayoutManager1 = new LinearLayoutManager(fragmentActivity);
        linearlayoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        rvIcon.setLayoutManager(linearlayoutManager1);
        // Each icon row shows the icon image and text, and a click hands the icon's link to
        // APPUtils.dealUrl.
        iconAdapter = new RecyclerAdapter<IconEntity.DataBean>(fragmentActivity, R.layout.i5) {
            @Override
            protected void convert(BaseViewHolder holder, final IconEntity.DataBean item) {
                holder.setImageUrl(R.id.r2, item.getIcon());
                holder.setText(R.id.acj, item.getDesci());

                holder.setOnItemClickListener(v -> onIconClick(item, v));
            }

            private void onIconClick(IconEntity.DataBean item, View v) {
                APPUtils.dealUrl(fragmentActivity, item.getLink());
            }

        };
        rvIcon.setAdapter(iconAdapter);

        // 活动icon间距
        int horizontal = App.mContext.getResources().getDimensionPixelSize(R.dimen.q7);
        int vertical = App.mContext.getResources().getDimensionPixelSize(R.dimen.rg);
        LinearDivider l = new LinearDivider(horizontal, vertical);
        rvIcon.addItemDecoration(l);

        // 新人专区
        LinearLayoutManager linearlayoutManager2 = new LinearLayoutManager(fragmentActivity);
        rvNewcomerArea.setLayoutManager(linearlayoutManager2);
        newcomerAdapter = new NewcomerAreaAdapter(new ArrayList<>());
        rvNewcomerArea.setAdapter(newcomerAdapter);
        consNewcomerReward.setOnClickListener(this::onNewcomerRewardClick);

        CenterLayoutManager signLayoutManager = new CenterLayoutManager(fragmentActivity, LinearLayoutManager.HORIZONTAL, false);
        rvSign.setLayoutManager(signLayoutManager);

        // Rows read the whole sign-in record from rvSign's tag, which reqNewSign sets; today's day
        // is a one-based number.
        signAdapter = new RecyclerAdapter<SignEntity.DayList>(fragmentActivity, R.layout.ih) {


            @Override
            protected void convert(BaseViewHolder helper, SignEntity.DayList item) {

                SignEntity data = (SignEntity) rvSign.getTag();
                // A row is left unbound if the record has not been stored yet.
                if (data == null) return;
                helper.setText(R.id.abe, "D" + (helper.getAdapterPosition() + 1));

                ImageView iv = (ImageView) helper.getView(R.id.sm);

                // Holders are recycled, so every view is first reset to the unclaimed state before
                // the status is applied.
                helper.setVisible(R.id.af_, false);
                helper.setVisible(R.id.afa, false);
                iv.setImageResource(R.drawable.a8m);
                helper.setVisible(R.id.qw, true);
                helper.setVisible(R.id.aaf, false);

                // Today is the row with status 0 whose position equals today minus one; with today
                // = 3 that is the third row, at position 2.
                boolean isTodaySign = item.getStatus() == 0 && data.getToday() - 1 == helper.getLayoutPosition();
                iv.setAlpha(255);
                if (isTodaySign) {
                    iv.setImageResource(R.drawable.a8m);
                } else if (item.getStatus() == 1) {
                    helper.setVisible(R.id.af_, true);
                    helper.setVisible(R.id.afa, !TextUtils.isEmpty(item.getRewardDesc2()));
                    iv.setImageResource(R.drawable.a8l);
                    helper.setVisible(R.id.qw, false);
                    ((TextView) helper.getView(R.id.af_)).setText(item.getRewardDesc1());
                    ((TextView) helper.getView(R.id.afa)).setText("+" + item.getRewardDesc2());

                    helper.setVisible(R.id.aaf, true);
                    helper.setText(R.id.aaf, "已领取");
                } else if (item.getStatus() == 2) {
                    iv.setImageResource(R.drawable.a8m);
                    helper.setVisible(R.id.qw, false);
                    helper.setVisible(R.id.aaf, true);
                    helper.setText(R.id.aaf, "未登录");
                    // Missed days are drawn at 60 percent opacity: 255 * 6 / 10 = 153.
                    iv.setAlpha(255 * 6 / 10);
                }

                helper.setOnItemClickListener(v -> onSignClick(item, helper, data, v));

            }

            private void onSignClick(SignEntity.DayList item, BaseViewHolder holder, SignEntity data, View v) {
                // A claimed day, a future unclaimed day or a missed day only shows a toast; the
                // claim request is sent for today's unclaimed row, and also for any status other
                // than 0, 1 or 2.
                if (item.getStatus() == 1) {
                    ToastUtil.show("已领取奖励，明天再来吧");
                    return;
                } else if (item.getStatus() == 0 && holder.getLayoutPosition() != data.getToday() - 1) {
                    ToastUtil.show("还没到时间呢，每天都要登录领取奖励哦");
                    return;
                } else if (item.getStatus() == 2) {
                    ToastUtil.show("当日未登录，无法领取");
                    return;
                }

                // The claim sends the record's sign id and MyConstants.IMEI; a success posts event
                // 2049 and shows the reward dialog with the returned data.
                App.retrofit.create(DollService.class).getActivitySignReward(data.getSignId(), MyConstants.IMEI).enqueue(new Tcallback<BaseEntity<ActivitySignRewardEntity>>() {
                    @Override
                    public void onCallback(BaseEntity<ActivitySignRewardEntity> t, int isSuc) {
                        if (isSuc > 0) {
                            EventBus.getDefault().post(MsgEvent.obtain(2049));
                            MainSignDialog.newInstance(t.data).showAllowingLoss(getChildFragmentManager(), null);
                        }
                        // Sign-in data is reloaded whether or not the claim succeeded, so the rows
                        // match the server's statuses.
                        reqNewSign();//重新请求数据
                    }
                });
            }
        };
        rvSign.setAdapter(signAdapter);
    }


    // 接口返回处理
    private void onDollsLoaded(BaseEntity<MainBaseDolls> t, int isSuc) {
        // Both flags are cleared first, so any reply, even a failed one, frees the next request.
        loaded = true;
        loading = false;
        if (refreshQueued) {
            // A reply that was in flight when refresh(boolean) ran is dropped, and page 1 is
            // requested instead.
            refreshQueued = false;
            requestData();
            return;
        }
        // A transport failure ends paging with the footer hidden and returns without clearing
        // isRefreshing.
        if (isSuc != 200) {
            adapter.loadMoreEnd(true);
            return;
        }
        if (t != null) {
            if (t.code != 200) {
                // A failed later page rolls page back so the next load more asks for the same page
                // again; a failed refresh keeps page 1.
                if (!isRefreshing && page > 1) {
                    page--;
                }
                adapter.loadMoreFail();
            } else {
                MainBaseDolls baseDoll = t.data;
                List<MainDolls> newDolls = baseDoll.getDolls();

                int size = newDolls == null ? 0 : newDolls.size();
                // item类型与视频类型一致
                if (size > 0) {
                    for (MainDolls doll : newDolls) {
                        // The adapter picks its row layout from itemType, so each row uses its
                        // video type.
                        doll.itemType = doll.videoType;
                    }
                }
                // An empty first page shows the empty view and clears the cache and video state,
                // so no stale row is chosen for playback.
                if (page == 1 && size == 0) {
                    //第一次加载的时候，出现空布局
                    adapter.setNewData(null);
                    cachedDolls.clear();
                    videoIndexes.clear();
                    lastPlayIndex = -1;
                } else if (isRefreshing) {
                    //刷新列表的时候，存放首页缓存
                    cachedDolls.clear();
                    if (newDolls.size() > 0) {
                        cachedDolls.addAll(newDolls);
                    }
                    //刷新列表的时候，存放索引位置，随机取一个进行播放
                    videoIndexes.clear();
                    // If rows 0 and 3 of a refreshed page have videoType 1, videoIndexes becomes
                    // [1, 4], and lastPlayIndex is one of these two chosen at random.
                    for (int i = 0; i < newDolls.size(); i++) {
                        if (newDolls.get(i).videoType == 1) {
                            videoIndexes.add(i + 1);
                        }
                    }
                    //确认最新第一次开始播放的索引
                    if (videoIndexes.size() > 0) {
                        Random random = new Random();
                        int randomIndex = random.nextInt(videoIndexes.size());
                        lastPlayIndex = videoIndexes.get(randomIndex);
                    } else {
                        lastPlayIndex = -1;
                    }
                    // Resetting changeIndex lets the scroll listener make one new pick after this
                    // refresh.
                    changeIndex = -1;
                    adapter.setNewData(newDolls);
                    // The adapter's list now backs the field, so onItemClick and the adapter see
                    // the same rows.
                    dolls = adapter.getData();
                } else if (size > 0) {
                    //加载更多的时候，没有数据就不进行数据更新的操作
                    cachedDolls.addAll(newDolls);
                    adapter.addData(newDolls);
                    dolls = adapter.getData();
                }
                //存放首页缓存
                MMKV.defaultMMKV().encode("main_wwj", JSON.toJSONString(cachedDolls));
                // A "false" more flag ends paging; loadMoreEnd(isRefreshing) hides the end footer
                // after a refresh but shows it after a later page.
                if (TextUtils.equals("false", baseDoll.getMore())) {
                    adapter.loadMoreEnd(isRefreshing);
                } else {
                    adapter.loadMoreComplete();
                }
            }
        }
        isRefreshing = false;
        // Also clears a static refresh flag on CatchDollFragment after each handled reply.
        CatchDollFragment.isRefresh = false;
    }

    // 点击item进入对应房间
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A position equal to the row count is moved to the last row so dolls.get does not run
        // past the end.
        if (position == dolls.size()) {
            position = dolls.size() - 1;
        }
        MainDolls dollObj = dolls.get(position);
        int videoType = dollObj.videoType;
        if (videoType > 0) {
            // Video rows open an anchor room link with room, doll and preview ids, plus the anchor
            // id only when videoType is 2; other rows open a list-or-room link with the doll id.
            String url = String.format("app://anchorRoom?roomId=%s&dollId=%s&anchorId=%s&previewId=%s",
                    dollObj.roomId, dollObj.dollId, videoType == 2 ? dollObj.anchorId : "", dollObj.previewId);
            APPUtils.dealUrl(fragmentActivity, url);
        } else {
            APPUtils.dealUrl(fragmentActivity, "app://listOrRoom&dollId=" + dollObj.getDollId());
        }
    }

    //RecyclerView 滚动监听器，用于判断可见区域变化并随机选取视频播放下标
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                LogUtil.d("首页列表监听：视频加载  滚动停止");
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The grid has two columns, so each position array holds one entry per column.
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null) {
                //是一个长度为2的数组，因为是2列的瀑布流，所以vector[0] 和 vector[1]分别代表第1和第2列的数据
                int[] startList = layoutManager.findFirstVisibleItemPositions(null);
                //是一个长度为2的数组，因为是2列的瀑布流，所以vector[0] 和 vector[1]分别代表第1和第2列的数据
                int[] endList = layoutManager.findLastVisibleItemPositions(null);
                // The visible range runs from the first column's first position to the larger of
                // the two last positions.
                int max = Math.max(endList[0], endList[1]);
                int min = startList[0];
                LogUtil.d("首页列表监听：位置起始：  " + min + "  末尾位置：" + max + "上一次起始位置：" + lastFirstVisible + "  末尾位置：" + lastLastVisible);
                // A range of one row or less, such as before layout, is ignored.
                if (max - min <= 0) {
                    return;
                }
                // Starting from -1 and -1, a first range of 0 to 5 is stored; scrolling down to 2
                // to 7 passes because the first position grew, and scrolling up to 0 to 5 passes
                // because the last position shrank.
                if (lastFirstVisible < min || lastLastVisible > max) {
                    lastFirstVisible = min;
                    lastLastVisible = max;

                    LogUtil.d("首页列表监听：可见区域发生改变");
                    //确认最新一页的索引在可视范围内，有改变，有视频的话需要随机取进行播放
                    if (videoIndexes.size() > 0 && min >= 0 && min <= 10 && changeIndex == -1) {
                        //可见区域发生改变，重新获取可播放的视频小标，用变量存储
                        Random random = new Random();
                        // A new random video is picked only once per refresh, while changeIndex is
                        // -1, and only when the first visible position is between 0 and 10.
                        int randomIndex = random.nextInt(videoIndexes.size());
                        Integer videoIndex = videoIndexes.get(randomIndex);
                        changeIndex = videoIndex;
                        lastPlayIndex = videoIndex;
                        LogUtil.d("首页列表监听：可见区域发生改变，随机视频播放下标为" + lastPlayIndex);
                    }
                }
            }
        }
    };

    // 加载下一页数据
    private void loadNextPage() {
        // The guard comes before page++ so a load-more call during a request does not skip a page.
        if (loading) {
            return;
        }
        isRefreshing = false;
        page++;
        requestData();
    }

    @Override
    protected int setContentView() {
        return R.layout.fy;
    }

    @Override
    public void onDestroyView() {
        // The timers and posted callbacks would otherwise keep writing to the views of the
        // destroyed layout.
        pendingReload = true;
        handler.removeCallbacksAndMessages(null);
        if (rewardTimer != null) {
            rewardTimer.cancel();
        }
        if (leftTimer != null) {
            leftTimer.cancel();
        }
        if (rightTimer != null) {
            rightTimer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    protected void initData() {
        setupList();
    }


    @Override
    public void refresh(boolean allRefresh) {
        // Header sections are reloaded on every full refresh, as well as the list.
        isRefreshing = true;
        page = 1;
        requestHomeData();
        // If a request is in flight, requestData below returns early and the flag makes
        // onDollsLoaded request page 1 when that reply arrives.
        refreshQueued = loading;
        requestData();
    }

    private void refresh() {
        // Used only for the first load; it leaves the header sections alone.
        isRefreshing = true;
        page = 1;
        requestData();
    }

    /**
     * 请求首页数据
     */
    private void requestHomeData() {
        //轮播图
        requestBanner();
        //签到
        reqNewSign();
        //活动icon
        requestHomeIcon();
        //新人专区
        requestSpecialTopics();

    }

    // 请求新人专区数据
    private void requestSpecialTopics() {
        // The second request is sent only after the first replies, so both results can be compared
        // in one place.
        App.retrofit.create(DollService.class).getNewUserSpecialTopic().enqueue(new Tcallback<BaseEntity<NewUserThematic>>() {
            @Override
            public void onCallback(BaseEntity<NewUserThematic> t1, int isSuc1) {
                App.retrofit.create(DollService.class).getSpecialTopic().enqueue(new Tcallback<BaseEntity<NewUserThematic>>() {
                    @Override
                    public void onCallback(BaseEntity<NewUserThematic> t2, int isSuc2) {
                        if (newcomerAdapter == null) return;
                        // The first list wins when it has entries; the second is used only as a
                        // fallback, and the section is hidden when neither has data.
                        boolean hasT1 = isSuc1 > 0 && t1.data != null && !t1.data.getList().isEmpty();
                        boolean hasT2 = isSuc2 > 0 && t2.data != null && !t2.data.getList().isEmpty();
                        if (hasT1) {
                            show(rvNewcomerArea);
                            newcomerAdapter.setNewData(t1.data.getList());
                        } else if (hasT2) {
                            show(rvNewcomerArea);
                            newcomerAdapter.setNewData(t2.data.getList());
                        } else {
                            hide(rvNewcomerArea);
                        }
                    }
                }.acceptNullData(true));
            }
        }.acceptNullData(true));

    }

    //请求首页列表数据 (娃娃机模块)
    private void requestData() {
        LogUtil.dx("########---requestData-------------");
        // Without a doll type there is nothing to request, and loading stays false.
        if (dollTypeInfo == null) {
            return;
        }
        if (loading) {
            return;
        }
        // Set before the call so a second trigger in the meantime returns at the check above.
        loading = true;

        Call<BaseEntity<MainBaseDolls>> waWaData = App.retrofit.create(IMainMVP.Model.class).getWaWaData(page, pageSize, dollTypeInfo.getDollType());
        if (waWaData.isExecuted()) return;
        // The reply, success or failure, reaches onDollsLoaded through NetCallback.
        waWaData.enqueue(new NetCallback<>(this::onDollsLoaded));
    }

    private void setupCountDown(boolean b, boolean isLeft, TextView tvCountDown, CountDownTimer t,
                                SimpleDateFormat formatter, long leftTime) {
        // b decides whether the countdown is shown; t is the timer currently held for this side
        // and is cancelled in both branches.
        if (b) {
            //显示
            show(tvCountDown);
            if (t != null) {
                //先取消再赋值
                t.cancel();
            }

            //根据时间赋值
            CountDownTimer finalT = new CountDownTimer(leftTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The formatter uses GMT, so the remaining milliseconds format as a duration:
                    // 3725000 ms shows as 01:01:05.
                    String format = formatter.format(millisUntilFinished);
                    tvCountDown.setText(format);
                }

                @Override
                public void onFinish() {
                    hide(tvCountDown);
                }
            };

            finalT.start();
            // The new timer replaces the stored field for its side, so onDestroyView cancels the
            // one that is running.
            if (isLeft) {
                leftTimer = finalT;
            } else {
                rightTimer = finalT;
            }
        } else {
            if (t != null) {
                t.cancel();
            }
            // Clearing the text also removes the last value shown by a cancelled timer.
            tvCountDown.setText("");
            hide(tvCountDown);

        }
    }

    private void bindRecommend(List<BannerInfo> recommend) {
        // Needs at least two entries: the first fills the left card and the second the right card.
        Date now = new Date();
        BannerInfo leftPic = recommend.get(0);
        BannerInfo rightPic = recommend.get(1);
        //加载图片
        ImageUtil.loadInto(this, leftPic.getPicture(), ivLeft);
        ImageUtil.loadInto(this, rightPic.getPicture(), ivRight);

        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        // Without GMT, the local time zone offset would be added to the formatted duration.
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));

        long now_s = now.getTime() / 1000;
        // End times are in seconds, so the current time is divided by 1000 before subtracting.
        long leftTime = leftPic.getEndTime() - now.getTime() / 1000;
        long rightTime = rightPic.getEndTime() - now.getTime() / 1000;
        // A countdown runs only for a card with its countdown flag set to 1 while the current
        // second lies strictly between its start and end times.
        boolean isSetLeftCountDown = leftPic.getIsCountDown() == 1 && (leftPic.startTime < now_s && now_s < leftPic.getEndTime());
        boolean isSetRightCountDown = rightPic.getIsCountDown() == 1 && (rightPic.startTime < now_s && now_s < rightPic.getEndTime());
        setupCountDown(isSetLeftCountDown, true, tvCountDownLeft, leftTimer, formatter, leftTime);
        setupCountDown(isSetRightCountDown, false, tvCountDownRight, rightTimer, formatter, rightTime);
        cardLeft.setOnClickListener(v -> onLeftCardClick(leftPic, v));
        cardRight.setOnClickListener(v -> onRightCardClick(rightPic, v));
    }

    private void onLeftCardClick(BannerInfo leftPic, View v) {
        APPUtils.dealUrl(getContext(), leftPic.getUrl());
    }

    private void onRightCardClick(BannerInfo rightPic, View v) {
        APPUtils.dealUrl(getContext(), rightPic.getUrl());
    }

    // 请求轮播图
    private void requestBanner() {
        // A successful reply with an empty list hides the carousel just as a failed one does;
        // autoplay starts only when there are banners.
        App.retrofit.create(IMainMVP.Model.class).getBanner().enqueue(new Tcallback<BaseEntity<BannerBaseInfo>>() {
            @Override
            public void onCallback(BaseEntity<BannerBaseInfo> t, int isSuc) {
                if (isSuc > 0) {
                    if (bannerAdapter == null) return;
                    bannerAdapter.setData(t.data.getList());
                    if (!bannerAdapter.getData().isEmpty()) {
                        show(bannerRecycler);
                        bannerAdapter.notifyDataSetChanged();
                        bannerRecycler.start();
                    } else {
                        hide(bannerRecycler);
                    }
                } else {
                    hide(bannerRecycler);
                }
            }
        });
    }

    // 活动icon
    private void requestHomeIcon() {
        App.retrofit.create(IMainMVP.Model.class).getHomeIcon().enqueue(new Tcallback<BaseEntity<IconEntity>>() {
            @Override
            public void onCallback(BaseEntity<IconEntity> t, int isSuc) {
                if (isSuc > 0) {
                    if (iconAdapter == null) return;
                    iconAdapter.setNewData(t.data.getList());
                    // The icon row is shown only with at least three icons; a failed reply leaves
                    // it as it was.
                    if (iconAdapter.getDataSize() < 3) {
                        hide(rvIcon);
                    } else {
                        show(rvIcon);
                    }
                }
            }
        });
    }

    public void reqNewSign() {

        // The one-element list is passed to setIgnoreCode for this request's callback.
        ArrayList<Integer> list = new ArrayList<>();
        list.add(615);
        App.retrofit.create(DollService.class).getNewUserSign().enqueue(new Tcallback<BaseEntity<SignEntity>>() {
            @Override
            public void onCallback(BaseEntity<SignEntity> t, int isSuc) {
                if (isSuc > 0) {
                    if (signAdapter == null) return;
                    // The remaining time is in seconds; zero or less hides the whole newcomer
                    // panel.
                    long leftTime = t.data.getLeftTime();
                    if (leftTime > 0) {
                        show(consNewcomerReward);
                        if (rewardTimer != null) {
                            rewardTimer.cancel();
                            rewardTimer = null;
                        }
                        // Any earlier timer is cancelled above, so only one countdown writes to
                        // the day, hour, minute and second views.
                        rewardTimer = new CountDownTimer(leftTime * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                //单位转化 ， 秒
                                long haomiao = millisUntilFinished / 1000;
                                //1个小时有3600秒，1天就有86400秒
                                long temp = 86400;

                                //天
                                long days = haomiao / temp;
                                //小时
                                long hours = (haomiao % temp) / 3600;
                                //分钟（少于1小时部分）
                                long minutes = (haomiao % 3600) / 60;
                                //秒 （少于一分钟部分）
                                long seconds = haomiao % 60;

                                // 93784000 ms gives 93784 s, shown as 1 day, 02 hours (7384 /
                                // 3600), 03 minutes (184 / 60) and 04 seconds.
                                stDay.setText(days + "");
                                stHour.setText(String.format("%02d", hours));
                                stMin.setText(String.format("%02d", minutes));
                                stSecond.setText(String.format("%02d", seconds));
                            }

                            @Override
                            public void onFinish() {
                                hide(consNewcomerReward);
                            }
                        };
                        rewardTimer.start();
                        signAdapter.setNewData(t.data.getList());
                        // The tag is stored right after setNewData, before any row is drawn, and
                        // the adapter's convert method depends on it.
                        rvSign.setTag(t.data);
                        // With more than three days, the list centres today's row when it is still
                        // unclaimed; todayIndex is today minus one.
                        if (signAdapter.getDataSize() > 3) {
                            int todayIndex = t.data.getToday() - 1;
                            int noSignIndex = signAdapter.getData().get(todayIndex).getStatus() == 0 ? todayIndex : -1;
                            if (noSignIndex >= 0) {
                                // Posting waits until rvSign has laid out the new rows before
                                // scrolling.
                                rvSign.post(() -> scrollSignTo(noSignIndex));
                            }
                        }
                    } else {
                        hide(consNewcomerReward);
                    }
                } else {
                    hide(consNewcomerReward);
                }
            }

            private void scrollSignTo(int noSignIndex) {
                CenterLayoutManager centerLayoutManager = (CenterLayoutManager) rvSign.getLayoutManager();
                centerLayoutManager.smoothScrollToPosition(rvSign,
                        new RecyclerView.State(), noSignIndex);
            }
        }.setIgnoreCode(list));
    }

    private void onNewcomerRewardClick(View v) {
        // Opens the newcomer welfare page by joining AppConfig.H5_URL and AppConfig.H5NewWelfare.
        WebViewActivity.toWebView(fragmentActivity, AppConfig.H5_URL + AppConfig.H5NewWelfare);
    }


    @Override
    public void onLoadMoreRequested() {
        // Load more from the adapter goes through loadNextPage and its loading guard.
        loadNextPage();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Starts the first list load once the activity exists; later calls do nothing after loaded
        // is set.
        super.onActivityCreated(savedInstanceState);
        // 懒加载
        loadInitialData();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears a flag from BaseFragment; this fragment binds its header through setupHeader
        // instead.
        isNeedButterKnife = false;
        Bundle arguments = getArguments();
        dollTypeInfo = (DollTypeItemInfo) arguments.getSerializable("info");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
