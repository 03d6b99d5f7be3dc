/*
 * Shows one category of items in a two-column staggered grid, fetched page by page from the
 * server, and stores the loaded items in MMKV as JSON so they can be shown when the network is
 * down at creation. onCreate fills dolls from that cache when offline, initData builds the adapter
 * around dolls, onActivityCreated issues the first refresh, and the adapter's load-more callback
 * requests the following pages. page, isRefreshing and requestNo are shared between these triggers
 * and the response callback, and each request is stamped with a sequence number so that only the
 * answer to the newest one is applied. On the tab with index 0, a refresh answer then fetches a
 * banner that is inserted at the top of the grid.
 */
package com.talrera.module.main;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jialeduo.rfkj.R;
import com.talrera.bean.DollTypeItemInfo;
import com.talrera.bean.MainBaseDolls;
import com.talrera.bean.MainDolls;
import com.talrera.bean.other.MarketBannerInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.common.adapter.StagDivider;
import com.talrera.net.DollService;
import com.talrera.net.NetCallback;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class MainOtherFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {

    /**
     * 缓存数据的key
     */
    private static final String CACHE_MAIN_WWJ_KEY = "main_wwj";

    /**
     * 该界面的类型
     */
    private DollTypeItemInfo info;

    @BindView(R.id.a2r)
    RecyclerView mRecyclerView;
    private NewMainAdapter adapter;
    /**
     * Starts as the list handed to the adapter in initData and is then replaced by
     * adapter.getData() after each applied page, so refresh(false) checks what the grid currently
     * holds.
     */
    private List<MainDolls> dolls = new ArrayList<>();

    /**
     * 已加载的数据,用于缓存
     */
    private List<MainDolls> cachedDolls = new ArrayList<>();

    /**
     * 页大小
     */
    private int pageSize = 10;

    /**
     * 第几页
     */
    private int page = 1;

    /**
     * 当前是刷新还是加载更多
     */
    private boolean isRefreshing;

    /**
     * 是否已经加载数据
     */
    private boolean isLoaded;

    /**
     * 最后一次请求的序号
     */
    private int requestNo;

    /**
     * 未加载过数据时刷新
     */
    private void refreshIfNotLoaded() {
        LogUtil.d("-----refresh-----000-" + isLoaded + "----" + info.getTypeName());
        if (!isLoaded) {
            // Forced refresh, so items restored from the offline cache are still replaced by fresh
            // data.
            refresh(true);
        }
    }

    private View emptyView;

    /**
     * 在创建时检测网络是否连接,如果未连接则加载已缓存的数据
     *
     * @return 网络是否连接
     */
    private boolean checkNetworkAndLoadCache() {
        final Context context = App.mContext;
        final boolean networkAvailable = APPUtils.isNetworkAvailable(context);
        // The cache is read only when offline; when online, dolls stays as it is until the first
        // answer.
        if (!networkAvailable) {
            //未连接网络
            final String oldDataString = MMKV.defaultMMKV().decodeString(CACHE_MAIN_WWJ_KEY);
            final List<MainDolls> cacheList = JSON.parseArray(oldDataString, MainDolls.class);
            // A missing or empty cached list leaves dolls unchanged.
            if (cacheList != null && !cacheList.isEmpty()) {
                // Filled in place because the adapter built later in initData takes this same list
                // object.
                dolls.clear();
                dolls.addAll(cacheList);
            }
        }
        return networkAvailable;
    }

    /**
     * Builds the call for the current page, pageSize and item type, then tags it with a new
     * sequence number that the callback compares against requestNo.
     */
    private void requestData() {
        if (info == null) {
            return;
        }
        final IMainMVP.Model service = App.retrofit.create(IMainMVP.Model.class);
        final Call<BaseEntity<MainBaseDolls>> call = service.getWaWaData(page, pageSize, info.getDollType());
        if (call.isExecuted()) {
            return;
        }
        final int sentNo = ++requestNo;
        call.enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<MainBaseDolls>>() {

            @Override
            public void onResult(BaseEntity<MainBaseDolls> info, int code) {
                isLoaded = true;
                // An answer that a later request has superseded is dropped: page and isRefreshing
                // now belong to that request (a second refresh at sign-in would otherwise find the
                // flag cleared, replace the list after the banner came and ask for none).
                if (sentNo != requestNo) {
                    return;
                }
                // No adapter means initData has not run, so there is nothing to update.
                if (adapter == null) {
                    return;
                }
                //网络请求错误
                if (code != 200) {
                    // A transport failure ends load-more without changing page.
                    adapter.loadMoreEnd(true);
                    return;
                }
                // Inside this callback the parameter info shadows the fragment's field, which is
                // why getInfo() is used further down.
                if (info != null) { //业务逻辑错误
                    if (info.code != 200) {
                        // Only a load-more page is stepped back; a refresh stays on page 1.
                        if (!isRefreshing && page > 1) {
                            page--;
                        }
                        adapter.loadMoreFail();
                    } else {//加载数据成功
                        MainBaseDolls mainBaseDolls = info.data;
                        final List<MainDolls> tempList = mainBaseDolls.getDolls();
                        // A null item list counts as zero items.
                        int size = tempList == null ? 0 : tempList.size();
                        // An empty first page clears the grid, which shows the empty view, and
                        // cachedDolls, so the write below stores the empty list.
                        if (page == 1 && size == 0) {//无数据
                            adapter.setNewData(null);
                            cachedDolls.clear();
                        } else if (isRefreshing || page == 1) { //加载新的数据
                            cachedDolls.clear();
                            if (tempList.size() > 0) {
                                //缓存,防止网络无法连接时展示数据
                                cachedDolls.addAll(tempList);
                            }
                            adapter.setNewData(tempList);
                            // Reassigned so refresh(false) sees the adapter's current contents.
                            dolls = adapter.getData();
                        } else if (size > 0) {
                            cachedDolls.addAll(tempList);
                            //有数据addData
                            adapter.addData(tempList);
                            dolls = adapter.getData();
                        }
                        //缓存,防止网络无法连接时展示数据
                        MMKV.defaultMMKV().encode(CACHE_MAIN_WWJ_KEY, JSON.toJSONString(cachedDolls));
                        //加载更多结束
                        final String more = mainBaseDolls.getMore();
                        // Only the exact string "false" ends paging; any other value, including
                        // null, keeps load-more open.
                        if (TextUtils.equals("false", more)) {
                            adapter.loadMoreEnd(isRefreshing);
                        } else {
                            adapter.loadMoreComplete();
                        }
                    }
                }
                // Runs after a business error as well as after success, but never after a
                // transport failure, which returned above.
                if (getInfo().getIndex() == 0 && isRefreshing) {
                    loadMarketBanner();
                }
                // Cleared only after the answer is applied, so later load-more answers append.
                isRefreshing = false;
                CatchDollFragment.isRefresh = false;
            }
        }));
    }

    public static MainOtherFragment newInstance(DollTypeItemInfo info) {
        final MainOtherFragment fragment = new MainOtherFragment();
        // The type is kept only in this field, not in the arguments bundle.
        fragment.info = info;
        return fragment;
    }


    @Override
    protected int setContentView() {
        return R.layout.fz;
    }

    @Override
    public boolean equalType(DollTypeItemInfo info) {

        // A fragment without a type matches any type; otherwise the dollType strings are compared.
        return this.info == null ? true : TextUtils.equals(this.info.getDollType(), info.getDollType());
    }

    @Override
    protected void initData() {
        adapter = new NewMainAdapter(dolls);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        int pad1 = APPUtils.getWidth(fragmentActivity, 2.1f);
        int pad2 = APPUtils.getWidth(fragmentActivity, 2.4f);
        StagDivider divider = new StagDivider(pad1, pad2, App.dip2px(9), 0, App.dip2px(9));
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
        // Load-more is requested once the user is within 10 items of the end.
        adapter.setPreLoadNumber(10);
        adapter.setOnItemClickListener(this);
        // Inflated against the grid's parent for layout parameters but not attached; the adapter
        // shows it when its data is empty.
        emptyView = LayoutInflater.from(fragmentActivity).inflate(R.layout.aa, (ViewGroup) mRecyclerView.getParent(),
                false);
        adapter.setEmptyView(emptyView);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Issues the first request unless an answer has already arrived.
        refreshIfNotLoaded();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only fills dolls from the cache; the returned flag is ignored here.
        checkNetworkAndLoadCache();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final List<MainDolls> data = adapter.getData();
        // A position equal to the list size is clamped to the last item, e.g. size 5 and position
        // 5 open item 4.
        position = position == data.size() ? data.size() - 1 : position;
        final MainDolls mainDolls = data.get(position);
        int videoType = mainDolls.videoType;
        // A positive videoType opens the room link, passing anchorId only when videoType is 2 and
        // an empty string otherwise; all other items open by dollId.
        if (videoType > 0) {
            String url = String.format("app://anchorRoom?roomId=%s&dollId=%s&anchorId=%s&previewId=%s", mainDolls
                    .roomId, mainDolls.dollId, videoType == 2 ? mainDolls.anchorId : "", mainDolls.previewId);
            APPUtils.dealUrl(fragmentActivity, url);
        } else {

            APPUtils.dealUrl(fragmentActivity, "app://listOrRoom&dollId=" + mainDolls.getDollId());
        }
    }

    @Override
    public void onLoadMoreRequested() {
        isRefreshing = false;
        page++;
        requestData();
    }

    @Override
    public void refresh(boolean must) {
        isRefreshing = true;
        page = 1;
        // Without must, a request is sent only while the grid has no items.
        if (must) {
            LogUtil.d("-----refresh-----aaa-----" + info.getTypeName());
            requestData();
        } else if (dolls == null || dolls.isEmpty()) {
            LogUtil.d("-----refresh-----bbb-----" + info.getTypeName());
            requestData();
        }
    }

    /**
     * 加载活动横幅并插入到列表顶部
     */
    private void loadMarketBanner() {
        final Call<BaseEntity<MarketBannerInfo>> call = App.retrofit.create(DollService.class).reqMarketBanner(9);
        call.enqueue(new Tcallback<BaseEntity<MarketBannerInfo>>() {
            @Override
            public void onCallback(BaseEntity<MarketBannerInfo> info, int code) {

                // A banner is added only when the call reports a positive code and a non-empty
                // list; it is wrapped as an item of itemType 1 at position 0, and the grid scrolls
                // back to the top to show it.
                if (code > 0 && info.data.list != null && !info.data.list.isEmpty()) {
                    MainDolls mainDolls = new MainDolls();
                    mainDolls.list = info.data.list;
                    mainDolls.itemType = 1;
                    adapter.addData(0, mainDolls);
                    mRecyclerView.scrollToPosition(0);
                }
            }
        });
    }

    public DollTypeItemInfo getInfo() {
        return info;
    }
}
