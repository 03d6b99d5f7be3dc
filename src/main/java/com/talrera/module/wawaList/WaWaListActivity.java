/*
 * Shows the rooms for one doll as a paged two-column grid, under a header with the doll's image,
 * name, price and amount. initData wires the adapter, header, spacing and listeners, then refresh
 * asks WaWaListPresenter for page 1. The presenter's callback lands in showWaWaData, which fills
 * the header, replaces or appends rows and sets the load-more state. refresh, loadMore and
 * showWaWaData share isRefresh and mNextRequestPage to tell a refresh from a next-page load.
 * Tapping a row opens its live room, and EventBus integer events trigger a reload or a reservation
 * request whose reply arrives in showReserveResult.
 */
package com.talrera.module.wawaList;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jialeduo.rfkj.R;
import com.talrera.bean.other.ReserveBaseInfo;
import com.talrera.bean.other.WaWaListBaseData;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.util.ToastUtil;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.Gdm;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.main.CatchDollFragment;
import com.talrera.module.wwj.WaWaLiveRoomActivity;
import com.talrera.util.LogUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CusImageView;
import com.talrera.view.DisplayAdsView;
import com.talrera.view.MainGridLayoutManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class WaWaListActivity extends BaseActivity<WaWaListMVP.Model, WaWaListPresenter> implements WaWaListMVP.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * The doll id travels as the "dollId" extra, which initData reads back with the same key; it
     * is sent with every page request.
     */
    public static void start(Context context, String dollId) {
        Intent intent = new Intent(context, WaWaListActivity.class);
        intent.putExtra("dollId", dollId);
        context.startActivity(intent);
    }

    @BindView(R.id.a2r)
    RecyclerView mRecyclerView;
    @BindView(R.id.a88)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.iz)
    DisplayAdsView dav;

    MessageDialog messageDialogIS;

    private String dollId;
    private String machineId;

    private View headView;
    private View emptyView;
    private WaWaListAdapter waWaListAdapter;
    private List<WaWaListInfo> list = new ArrayList<>();
    private boolean isRefresh;
    private static final String localEnterUrl = "app://localEnterRoom";

    /**
     * Page of the latest request. refresh resets it to 1, loadMore raises it before asking, and a
     * failed next-page load lowers it again, so after page 2 fails it is 1 and the next load-more
     * asks for page 2 once more.
     */
    private int mNextRequestPage = 1;
    private int PAGE_SIZE = 10;
    private WaWaListInfo item;//将要预约的娃娃房间预约信息
    private WaWaListBaseData wawaBaseData; //带娃娃信息
    private int position;
    private int type;
    private boolean isYuyuePress;//是否预约中

    @Override
    protected int getContentView() {
        return R.layout.at;
    }

    @Override
    protected void initData() {
        dollId = getIntent().getStringExtra("dollId");
        // The header is inflated against the RecyclerView's parent only for layout params (attach
        // is false); the adapter places it at position 0 and showWaWaData fills its views.
        headView = getLayoutInflater().inflate(R.layout.au, ((ViewGroup) mRecyclerView.getParent()), false);
        waWaListAdapter = new WaWaListAdapter(this, R.layout.aw, list);
        waWaListAdapter.addHeaderView(headView);

        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        //网格布局
        MainGridLayoutManager mainGridLayoutManager = new MainGridLayoutManager(this, 2);

        mRecyclerView.setLayoutManager(mainGridLayoutManager);

        waWaListAdapter.setOnLoadMoreListener(this);

        mRecyclerView.setAdapter(waWaListAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The spinner shows before the first request in refresh; showWaWaData turns it off on
        // every reply, success or failure.
        mSwipeRefreshLayout.setRefreshing(true);

        //添加间距
        int space = getResources().getDimensionPixelSize(R.dimen.q7);
        // Position 0 is the header, so it spans both columns while every room takes one; the same
        // space is passed for every gap argument.
        mRecyclerView.addItemDecoration(new Gdm(space, space, space, space, space,
                new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return position == 0 ? mainGridLayoutManager.getSpanCount() : 1;
                    }
                }));

        waWaListAdapter.setOnItemChildClickListener(this);

        // Inflated once here and shown only when page 1 comes back with no rooms.
        emptyView = getLayoutInflater().inflate(R.layout.aa, ((ViewGroup) mRecyclerView.getParent()), false);

        refresh();

        //设置广告
        try {
            // Any exception from the chain of fields leading to the ad data is caught, leaving the
            // ad view unloaded instead of ending initData.
            dav.load(CatchDollFragment.floatIconBean.data.listpage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * EventBus delivers Integer events to this method on the main thread; values other than the
     * two checked are ignored.
     */
    public void onEventMainThread(Integer integer) {
        if (integer == 1003) {
            // isRefresh is cleared first so the guard in refresh lets this reload through even
            // while an earlier one is still marked pending; the post delays it by 100 ms.
            new Handler().postDelayed(() -> {
                isRefresh = false;
                refresh();
                LogUtil.i("EVENT_WWJ_LIST_FLUSH");
            }, 100);
        } else if (integer == 2064) {
            showYuYuePress();
        }
    }

    /**
     * 加载下一页
     */
    private void loadMore() {
        // Pre-increment: the page number is raised before the request, so showWaWaData sees
        // mNextRequestPage above 1 and appends instead of replacing.
        mPresenter.getWaWaData(App.myAccount.data.sessionId, ++mNextRequestPage, PAGE_SIZE, dollId);
    }

    /**
     * 刷新
     */
    private void refresh() {
        mNextRequestPage = 1;
        // Load-more is turned off while page 1 is pending so a scroll can't ask for page 2 in
        // parallel; showWaWaData turns it back on when a refresh reply arrives.
        waWaListAdapter.setEnableLoadMore(false);
        // While a refresh is pending, a second pull resets the page number but sends no second
        // request; showWaWaData clears the flag.
        if (!isRefresh) {
            isRefresh = true;
            mPresenter.getWaWaData(App.myAccount.data.sessionId, mNextRequestPage, PAGE_SIZE, dollId);
        }
    }

    /**
     * item点击事件
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Kept in a field because showYuYuePress and the 2101 branch of showReserveResult reuse
        // the last tapped room.
        item = (WaWaListInfo) adapter.getItem(position);
        if (item == null) return;
        if (wawaBaseData != null) {
            // The doll icon from the last page response is copied into the room so the live room
            // can show it.
            item.setDollImage(wawaBaseData.getDoll().getIcon());
        }
        this.position = position;
        machineId = item.getMachineId();
        item.dollId = Integer.parseInt(wawaBaseData.getDoll().getDollId());
        WaWaLiveRoomActivity.start(this, item);//进入娃娃直播房间
    }

    @Override
    public void showWaWaData(BaseEntity<WaWaListBaseData> data) {

        mSwipeRefreshLayout.setRefreshing(false);

        // Only a refresh reply turns load-more back on, undoing the switch-off in refresh.
        if (isRefresh) waWaListAdapter.setEnableLoadMore(true);

        if (data != null) {
            if (data.code != 200) {
                //异常
                waWaListAdapter.loadMoreFail();
                // Undoes loadMore's pre-increment so a retry asks for the same page; a failed
                // refresh keeps page 1.
                if (!isRefresh) mNextRequestPage--;
                // Error replies also post the integer 1000 to EventBus for other subscribers.
                EventBus.getDefault().post(1000);
            } else {
                wawaBaseData = data.data;
                WaWaListBaseData info = data.data;
                // A 200 reply without data leaves header and rows as they are; isRefresh is
                // cleared here because the return skips the end of the method.
                if (info == null) {
                    isRefresh = false;
                    return;
                }

                ImageUtil.loadImg((CusImageView) headView.findViewById(R.id.qo), info.getDoll().getIcon());
                ((TextView) headView.findViewById(R.id.abs)).setText(info.getDoll().getName());
                ((TextView) headView.findViewById(R.id.aar)).setText(String.valueOf(info.getDoll().getPrice()));
                ((TextView) headView.findViewById(R.id.abq)).setText(getString(R.string.vc, info.getDoll().getAmount()));

                List<WaWaListInfo> infos = data.data.getRooms();
                int rows = infos == null ? 0 : infos.size();

                // An empty first page clears all rows and shows emptyView; list is taken back from
                // the adapter so showReserveResult indexes the same rows the grid shows.
                if (mNextRequestPage == 1 && rows == 0) {
                    //空布局
                    waWaListAdapter.setNewData(null);
                    list = waWaListAdapter.getData();
                    waWaListAdapter.setEmptyView(emptyView);
                } else {
                    // A refresh replaces the rows with page 1; a next page is appended only if it
                    // brought rooms.
                    if (isRefresh) {
                        waWaListAdapter.setNewData(infos);
                        list = waWaListAdapter.getData();
                    } else {
                        if (rows > 0) {
                            waWaListAdapter.addData(infos);
                            list = waWaListAdapter.getData();
                        }
                    }
                }
                // A page shorter than PAGE_SIZE is the last one. Page 1 with 2 rooms calls
                // loadMoreEnd(true) and hides the end view; page 1 with 5 rooms, or page 3 with 4,
                // shows it; a full page of 10 calls loadMoreComplete so the next scroll runs
                // loadMore.
                if (rows < PAGE_SIZE) {
                    if (mNextRequestPage == 1) {
                        //第一页,少于3条时隐藏加载结束视图
                        waWaListAdapter.loadMoreEnd(rows >= 3 ? false : true);
                    } else {
                        waWaListAdapter.loadMoreEnd(false);
                    }
                } else {
                    //加载完成
                    waWaListAdapter.loadMoreComplete();
                }
            }
        } else {
            // No answer (the network failed): as an error code.
            waWaListAdapter.loadMoreFail();
            if (!isRefresh) mNextRequestPage--;
        }

        // Reached for null data and error codes; a null data.data clears it before returning.
        isRefresh = false;
    }

    @Override
    public void showReserveResult(ReserveBaseInfo info, int reservePosition) {
        // Cleared on every reply so showYuYuePress can send the next reservation request.
        isYuyuePress = false;
        if (info != null) {
            // Java matches the case labels first whatever their order, so default only runs for
            // codes other than 200, 304, 302 and 1317; it shows the server message and, for 2101,
            // opens the live room with the last tapped room.
            switch (info.code) {
                default:
                    ToastUtil.show(info.msg);
                    if (info.code == 2101) {
                        if (item != null) {
                            item.dollId = Integer.parseInt(wawaBaseData.getDoll().getDollId());
                            WaWaLiveRoomActivity.start(this, item);
                        }
                    }
                    break;
                case 200:
                    if (info.getData() != null) {
                        // reservePosition comes back from the presenter unchanged; a refresh since
                        // the request may have shrunk list, so an empty list or out-of-range
                        // position stops here.
                        if (list.isEmpty()) return;
                        if (reservePosition >= list.size()) return;
                        // type 1 records the reserved room as the current live info, any other
                        // value clears it; either way the list is reloaded.
                        if (type == 1) {
                            MyContext.gameState.liveInfo = list.get(reservePosition);
                        } else {
                            MyContext.gameState.clearLiveInfo();
                        }
                        refresh();
                    }
                    break;
                case 304:
                    break;
                case 302:
                    break;
                case 1317://售罄
                    // A new sold-out dialog is made only when none exists or the last one is no
                    // longer showing, so repeated replies don't stack dialogs.
                    if (messageDialogIS == null || !messageDialogIS.isShow()) {
                        messageDialogIS = MessageDialog.newSoldOut(this);
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes directly without calling super.onBackPressed.
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        loadMore();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    public int oldReservePosition = -1;

    /**
     * 执行预约
     *
     * @param position
     * @param machineId
     * @param type
     */
    private void execYuyue(int position, String machineId, int type) {
        if (!isYuyuePress) {
            isYuyuePress = true;
            showLoadingProgress();
            mPresenter.getReserveData(machineId, type, position, item.getDollId());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissLoadingProgress();
                }
            }, 1000);
        }
    }


    /**
     * 预约功能
     */
    private void showYuYuePress() {
        // The flag allows only one pending reservation request; showReserveResult clears it. The
        // loading progress is dismissed after one second whether or not the reply has arrived.
        if (!isYuyuePress) {
            isYuyuePress = true;
            showLoadingProgress();
            // Uses the machine id, position and room saved by the last onItemChildClick.
            mPresenter.getReserveData(machineId, type, position, item.getDollId());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissLoadingProgress();
                }
            }, 1000);
        }
    }
}
