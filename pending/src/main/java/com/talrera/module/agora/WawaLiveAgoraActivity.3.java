package com.talrera.module.agora;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.hjq.permissions.XXPermissions;
import com.jialeduo.rfkj.R;
import com.talrera.bean.AdServiceInnerInfo;
import com.talrera.bean.Data;
import com.talrera.bean.im.GameStartQuery;
import com.talrera.bean.im.GameStartSendIq;
import com.talrera.bean.im.NextDollChangeIq;
import com.talrera.bean.live.LikeInfo;
import com.talrera.bean.other.BajiResultInfo;
import com.talrera.bean.other.EnterRoomInfo;
import com.talrera.bean.other.FastPurchaseInfo;
import com.talrera.bean.other.FirstGameWindow;
import com.talrera.bean.other.PlayTypeEntity;
import com.talrera.bean.other.PurchaseEntity;
import com.talrera.bean.other.ReserveBaseInfo;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.im.IMClient;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.ShareDialog;
import com.talrera.module.repository.AppDatabase;
import com.talrera.module.repository.PlayGuide;
import com.talrera.module.wwj.BajiBeginDialog;
import com.talrera.module.wwj.BajiQueryDialog;
import com.talrera.module.wwj.GameState;
import com.talrera.module.wwj.ITwoBtnClick2Listener;
import com.talrera.module.wwj.ShowBoxBuyDialog;
import com.talrera.module.wwj.SmallBajiDialog;
import com.talrera.module.wwj.WaWaLiveRoomActivity;
import com.talrera.net.DollService;
import com.talrera.net.NetCallback;
import com.talrera.service.LogService;
import com.talrera.util.ALMd5;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.StatusBarUtil;
import com.talrera.util.WebShareParam;
import com.talrera.view.ExpandTextView;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播类型的房间
 */
public class WawaLiveAgoraActivity extends BaseActivity implements TencentLiveManager.JoinListener, MyTRTCListener, View.OnTouchListener, ITwoBtnClick2Listener {

    @BindView(R.id.a1t)
    ImageView rlCatchDoll;
    @BindView(R.id.ahs)
    TXCloudVideoView txVideoView;//tx播放器view
    @BindView(R.id.rp)
    ImageView ivLoading;
    @BindView(R.id.rx)
    ImageView ivMic;
    @BindView(R.id.ad8)
    TextView tvLoading;
    @BindView(com.taobao.weex.R.id.preview)
    ImageView preview;
    @BindView(R.id.gx)
    ConstraintLayout clWelfare;
    @BindView(R.id.gm)
    ConstraintLayout clPeopleInfo;
    @BindView(R.id.aa0)
    ExpandTextView tvAnnounce;
    @BindView(R.id.ph)
    View ivAddressPress;
    @BindView(R.id.pf)
    ImageView ivAddressButton;
    @BindView(R.id.aij)
    View vToolbar;
    public GameState mState;//游戏状态
    public String cacheLogFlow;//流水记录
    public BajiResultInfo bajiResultInfo;//霸机结果
    public EnterRoomInfo infos;//房间信息
    public EnterRoomInfo.RoomInfo room;
    private boolean hasShownTip;
    private boolean hasLiveStream;
    private boolean enteredRoom;//是否进入房间
    private boolean isFinished;
    private int subscribeNum;
    private List<PurchaseEntity> purchaseList;//特惠充值数据
    private int detailType;
    private String[] loadingTexts;//loading提示
    private boolean liveReady;
    private boolean anchorOffline;
    private FirstGameWindow.Data firstGameData;
    private PlayTimer playTimer;//抓取倒计时
    private Runnable dismissRunnable;
    private BajiBeginDialog bajiBeginDialog;
    private BajiQueryDialog bajiQueryDialog;
    private SmallBajiDialog smallBajiDialog;
    private ShowBoxBuyDialog boxBuyDialog;
    private long gameStartTime;
    private AdServiceInnerInfo adInfo;
    private PlayTypeEntity playType;
    private V2TXLivePlayer livePlayer;

    private void toggleReserve() {

        // These codes are handed to setIgnoreCode, and each one has its own branch in the switch
        // below.
        List<Integer> errorCodeList = new ArrayList<>();
        errorCodeList.add(1317);
        errorCodeList.add(2101);
        errorCodeList.add(506);
        // The request asks for the opposite of the current state: 1 to reserve when none is held,
        // 0 to cancel one. hasLiveStream changes only once the server answers.
        final int reserveType = hasLiveStream ? 0 : 1;

        DollService dollService = App.retrofit.create(DollService.class);
        dollService.reqReserveData(room.machineId, reserveType, room.dollId).enqueue(new Tcallback<BaseEntity<ReserveBaseInfo.ReserveInfo>>() {
            @Override
            public void onCallback(BaseEntity<ReserveBaseInfo.ReserveInfo> response, int id) {
                // The loading progress is dismissed for every response, success or failure.
                dismissLoadingProgress();
                if (id > 0) {

                    // Success sets the flag to match the request, so a cancel (0) leaves it false
                    // and a reserve (1) leaves it true.
                    hasLiveStream = reserveType == 1;//服务器返回成功后，才更新hasLiveStream
                    ReserveBaseInfo.ReserveInfo data = response.data;

                    if (hasLiveStream) {
                        MyContext.gameState.liveInfo = buildLiveInfo();//把数据丢进去
                        rlCatchDoll.setImageResource(R.drawable.hs);
                        showQueuedState(data.subscribeRank);
                    } else {
                        MyContext.gameState.clearLiveInfo();
                        showWatchCount(data.subscribeNum);
                    }
                } else if (response != null) {
                    // Any failure leaves the local state as not reserved, whichever way the
                    // request went.
                    if (hasLiveStream) hasLiveStream = false;//失败的话就置反

                    switch (response.code) {
                        case 2101:
                            mState.setStatus(GameState.GameStatus.IDLE);
                            resetCatchUi();
                            MyContext.gameState.clearLiveInfo();
                            break;
                        case 1317:
                            onReserveRefused();
                            break;
                        case 506:
                            showDailyChargeDialog();
                            if (hasLiveStream) hasLiveStream = false;
                            showWatchCount(infos.user.subscribeNum);
                            break;
                    }
                }
            }
        }.setIgnoreCode(errorCodeList));

    }

    /**
     * 初始化直播播放器
     */
    private void initLivePlayer() {
        livePlayer = new V2TXLivePlayerImpl(this);
        livePlayer.setObserver(new V2TXLivePlayerObserver() {

            @Override
            public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                super.onError(player, code, msg, extraInfo);
                // While a game is playing and hasShownTip is set, player callbacks leave the
                // overlay alone. loadingTexts needs at least three entries: index 1 is shown while
                // loading and index 2 on error.
                if (!(hasShownTip && mState.isPlaying())) {
                    LogUtil.dx("腾讯播放器：视频播放失败" + code);
                    tvLoading.setText(loadingTexts[2]);
                    showView(preview, ivLoading, tvLoading);
                }
            }
            @Override
            public void onVideoLoading(V2TXLivePlayer player, Bundle extraInfo) {
                super.onVideoLoading(player, extraInfo);
                if (!(hasShownTip && mState.isPlaying())) {
                    LogUtil.d("腾讯播放器：视频加载中");
                    tvLoading.setText(loadingTexts[1]);
                    showView(preview, ivLoading, tvLoading);
                }
            }
            @Override
            public void onVideoPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
                super.onVideoPlaying(player, firstPlay, extraInfo);
                if (!(hasShownTip && mState.isPlaying())) {
                    LogUtil.d("腾讯播放器：视频播放中");
                    hideView(preview, ivLoading, tvLoading);
                }
            }
        });

        // 设置重连次数
        livePlayer.setProperty("maxNumberOfReconnection", 20);
        // 不清除最后一帧图像
        livePlayer.setProperty("clearLastImage", Boolean.FALSE);
        livePlayer.setRenderView(this.txVideoView);

    }

    private void savePlayGuide(PlayGuide guide) {
        // A fresh record is written either way, and guide only picks insert or update, so its own
        // fields are ignored. playType must be non-null.
        PlayGuide playGuide = new PlayGuide();
        playGuide.userId = Account.curUid();
        playGuide.playShow = 1;
        playGuide.playTypeId = this.playType.playTypeId;
        if (guide == null) {
            AppDatabase.getInstance(App.mContext).playGuideDao().insert(playGuide);
        } else {
            AppDatabase.getInstance(App.mContext).playGuideDao().update(playGuide);
        }
    }

    private void showDailyChargeDialog() {
        sendGameLog(28, "");
        LogUtil.dx("请求每日充值特惠");
        // The promotional charge dialog comes first. Next is the unbalance dialog when no
        // quick-purchase list has loaded, and fast charge otherwise. sendGameLog(28) runs
        // whichever one is chosen.
        if (firstGameData != null && firstGameData.isPromoteCharge()) {
            // The guard keeps one dialog at a time. The dismiss listener clears the field so a
            // later call can show it again.
            if (smallBajiDialog == null) {
                firstGameData.isEndTime = true;
                smallBajiDialog = SmallBajiDialog.newInstance(this, firstGameData, room.machineId, WawaLiveAgoraActivity::ignoreClick);
                // bajiResultInfo must be non-null here, and an empty order id counts as not paid.
                smallBajiDialog.setPaySuccess(!TextUtils.isEmpty(bajiResultInfo.bajiOrderId));
                smallBajiDialog.setOnDismissListening(dialog -> {
                    smallBajiDialog = null;
                });
                smallBajiDialog.showAllowingLoss(getSupportFragmentManager(), "");
            }
        } else if (purchaseList == null) {
            showUnbalanceDialog();
        } else {
            showFastCharge();
        }
    }


    private void enterRoom() {
        // room is read next without a check, so it must be set whenever infos is.
        if (infos == null) return;
        // Taken before the request, so the time includes the round trip.
        gameStartTime = SystemClock.elapsedRealtime();

        MyContext.gameState.roomId = room.roomId;
        MyContext.gameState.dollId = room.dollId;

        List<Integer> errorCodeList = new ArrayList<>();
        errorCodeList.add(1317);

        //房间信息
        DollService dollService = App.retrofit.create(DollService.class);
        dollService.reqEnterRoom(infos.roomInfo.dollId, infos.roomInfo.roomId).enqueue(new Tcallback<BaseEntity<EnterRoomInfo>>() {
            @Override
            public void onCallback(BaseEntity<EnterRoomInfo> data, int id) {

                if (id > 0) {
                    // Only video types 1 and 2 are handled in this activity. Any other type opens
                    // WaWaLiveRoomActivity with the response, and this activity stays open.
                    if (data.data.roomInfo.videoType != 1
                            && data.data.roomInfo.videoType != 2) {
                        Intent intent = new Intent(WawaLiveAgoraActivity.this, WaWaLiveRoomActivity.class);
                        intent.putExtra("info", data.data);
                        startActivity(intent);
                    } else {
                        infos = data.data;
                        applyRoomInfo();
                    }
                } else if (data != null && data.code == 1317) {
                    // Code 1317 shows the reserve dialog and posts event 2045 to subscribers.
                    showReserveCannotPlayDialog(null, true, true);
                    EventBus.getDefault().post(MsgEvent.obtain(2045));

                }
            }
        }.setIgnoreCode(errorCodeList));
    }

    /**
     * 是否有录制语音权限
     *
     * @return 有权限返回true
     */
    private boolean hasRecordAudioPermission() {
        List<String> permissions = new ArrayList<>();
        permissions.add("android.permission.RECORD_AUDIO");
        return XXPermissions.isGranted(this, permissions);
    }

    private void fetchTimeOutData() {
        DollService dollService = App.retrofit.create(DollService.class);
        dollService.getTimeOutData("first").enqueue(new NetCallback<>(this::onLimitBuyLoaded));
    }

    /**
     * 加入直播
     */
    private void joinLiveRoom() {
        // enteredRoom keeps the channel from being joined twice.
        if (!enteredRoom) {
            LogUtil.d("腾讯直播：加入频道中");
            TencentLiveManager liveManager = TencentLiveManager.getInstance();
            liveManager.joinRoom(this, room.roomId, hasShownTip, room.tencentSign, this);
        }
    }

    /**
     * 获取快捷购买数据
     */
    private void loadPurchaseData() {
        DollService dollService = App.retrofit.create(DollService.class);
        dollService.fastPurchaseItem(0).enqueue(new Tcallback<BaseEntity<FastPurchaseInfo>>() {
            @Override
            public void onCallback(BaseEntity<FastPurchaseInfo> data, int id) {
                if (id > 0) {
                    // A missing price block or list leaves purchaseList null, which
                    // showDailyChargeDialog answers with the unbalance dialog. A failed request
                    // keeps the previous value.
                    if (data.data.fastAmountPriceVo == null || data.data.fastAmountPriceVo.amountPrice == null) {
                        purchaseList = null;
                    } else {
                        purchaseList = data.data.fastAmountPriceVo.amountPrice;
                    }
                }
            }
        });
        // These three loads start right away, alongside the purchase request rather than after it.
        loadRoomWelfareAd();
        fetchTimeOutData();
        loadLuckyBagInfo();
    }

    /**
     * 关闭二级弹窗
     */
    private void dismissDialogs() {
        if (bajiBeginDialog != null) {
            bajiBeginDialog.close();
            // Nulling the fields lets startBaji and other null checks open fresh dialogs later.
            bajiBeginDialog = null;
        }
        if (boxBuyDialog != null) {
            boxBuyDialog.dismissAllowingStateLoss();
            boxBuyDialog = null;
        }
    }

    private void onBuyCoinClick(View v) {//霸机超时购买金币
        APPUtils.dealUrl(this, "app://myWallet");
        LogUtil.dx("霸机超时提示弹窗：点击购买金币");
    }

    private void resetBajiResult() {
        bajiResultInfo.bajiOrderId = null;
        bajiResultInfo.shouldWait = false;
        bajiResultInfo.needRectify = false;
        bajiQueryDialog = null;
    }

    private void resetGameState() {
        setGameStateUi(true);
        mState.setStatus(GameState.GameStatus.IDLE);
        resetCatchUi();
        hideView(clPeopleInfo);
        resetPlayerViews();
        setLiveControlsVisible(false);
    }

    private void onNextDollClick(boolean haveSetDoll, NextDollChangeIq changeIq, boolean displayChangeDoll, View v) {
        if (haveSetDoll) {
            // startGame gets a fixed 10 here. Otherwise the room is reopened with the chosen doll.
            startGame(10L);
        } else {
            openRoomWithDoll(changeIq, displayChangeDoll, true);
        }
    }

    private void resendStartGame() {
        LogUtil.dx("开始时游戏掉线,重发一次StartGame");

        GameStartSendIq game = new GameStartSendIq();
        GameStartQuery gameStartQuery = new GameStartQuery();
        gameStartQuery.xmlns = "jabber:iq:doll:gameStart";
        gameStartQuery.req = "StartNew";
        // Each resend gets a fresh random eight-character id.
        game.id = APPUtils.getRandomCharAndNumr(8);
        game.from = Account.curUid() + "@mk";
        game.to = infos.roomInfo.machineId + "@doll";
        game.type = "set";
        game.roomid = infos.roomInfo.roomId;
        game.dollId = infos.roomInfo.dollId;
        game.query = gameStartQuery;
        IMClient.getIns().sendMessageV2(game);
    }

    private void startBaji(long gameLeftTime) {
        // Starts only when no begin dialog is open, which blocks a second start. The record
        // restarts with a single entry of 1.
        if (bajiBeginDialog == null) {
            MyContext.bajiRecord.clear();
            MyContext.bajiRecord.add(1);
            mState.setStatus(GameState.GameStatus.BAJI);
            showShowBoxDialog(gameLeftTime);
        }
    }

    private void updateAddressButtons() {
        int count = tvAnnounce.getTextView().getLineCount();
        // The buttons appear only for three or more lines. getLineCount is 0 before the text has
        // been laid out.
        if (count <= 1) {
            hideView(ivAddressButton, ivAddressPress);
        } else if (count == 2) {
            hideView(ivAddressButton, ivAddressPress);
        } else {
            showView(ivAddressButton, ivAddressPress);
        }
        setIdleViewsVisible(!mState.isPlaying());
    }

    private void updateMicState() {
        // The mic stays muted once finished or while record-audio permission is missing. The
        // selected icon means muted.
        if (isFinished || !hasRecordAudioPermission()) {
            ivMic.setSelected(true);
            TencentLiveManager.getInstance().muteSelfMic(true);
        } else {
            ivMic.setSelected(false);
            TencentLiveManager.getInstance().muteSelfMic(false);
        }

    }

    private void handleBajiQuery(Boolean isCancel) {
        // Only a cancel opens the query dialog, with -1.
        if (isCancel) {
            LogUtil.d("Query0");
            showBajiQueryDialog(-1L);
        }
    }

    /**
     * 上传霸机记录
     */
    private void uploadBajiRecord(int bajiResult) {
        // bajiRecord is shared state in MyContext. A null or empty record means there is nothing
        // to check or upload.
        if (MyContext.bajiRecord == null || MyContext.bajiRecord.isEmpty()) {
            LogUtil.dx("sendBaJiLog 是空的");
            return;
        }
        // Any of these codes in the record opens the overtime dialog, and the upload below still
        // goes ahead.
        if (MyContext.bajiRecord.contains(-2) || MyContext.bajiRecord.contains(-4) || MyContext.bajiRecord.contains(-5) || MyContext.bajiRecord.contains(-6)) {
            showOvertimeDialog(bajiResult);
        }
        // Joins the record with commas, e.g. [1, -2, 3] becomes "1,-2,3".
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < MyContext.bajiRecord.size(); i++) {
            result.append(MyContext.bajiRecord.get(i) + "");
            if (i != MyContext.bajiRecord.size() - 1) {
                result.append(",");
            }
        }

        String flow = cacheLogFlow;
        // Without a flow nothing is sent, but the record is still cleared below.
        if (!TextUtils.isEmpty(flow)) {
            String str_result = result.toString();
            DollService dollService = App.retrofit.create(DollService.class);
            dollService.sendHoldMachineLog(flow, str_result).enqueue(new Tcallback<BaseEntity<Data>>() {
                @Override
                public void onCallback(BaseEntity<Data> data, int id) {

                }
            }.acceptNullData(true));
        }

        // Cleared on every path past the empty check, so a record is sent at most once.
        MyContext.bajiRecord.clear();//清空记录
    }

    private void sendLike(int num) {
        DollService dollService = App.retrofit.create(DollService.class);
        dollService.doLikeClick(infos.roomInfo.anchorId, num).enqueue(new Tcallback<BaseEntity<LikeInfo>>() {
            @Override
            public void onCallback(BaseEntity<LikeInfo> data, int id) {
                if (id > 0) {
                    showPopularity(data.data.clickNum);
                }
            }
        }.showToast(false));
    }

    private void adjustToolbarHeight() {
        vToolbar.getLayoutParams().height = StatusBarUtil.getStatusBarHeight();
    }

    private void onExitCancel(View v) {
        // A running catch is finished before leaving, but only when a timer exists.
        if (this.playTimer != null) {
            finishCatch(true);
        }
        exitRoom();
        LogService.writeLog(this, "游戏中退出房间提示弹窗：点击退出");
    }

    private void initRoomUser() {
        EnterRoomInfo.RoomUser user = infos.user;
        // The flow is cached before startGame and sendGameLog run.
        cacheLogFlow = user.flow;
        startGame(user.leftTime);
        sendGameLog(24, "");
    }

    private void shareGameResult(Bitmap bitmap) {
        String flow = cacheLogFlow;
        APPUtils.shareSuccess(flow);

        WebShareParam param = new WebShareParam();//分享参数
        if (bitmap != null) param.btp = bitmap;

        param.setTitle("抓中娃娃啦，来和我一起分享喜悦吧");
        String qunaName = getString(com.lihang.R.string.app_name);
        // Falls back to the app name when the account has no business name.
        param.setContent((TextUtils.isEmpty(App.myAccount.data.businessName) ? qunaName :
                App.myAccount.data.businessName) + "在线抓娃娃，好抓不卡，直邮到家");

        String shareUrl = AppConfig.H5_URL + "/client/share_box/index?";

        // share_time is in seconds, e.g. 1700000000123 ms becomes 1700000000.
        String linkUrl = "share_username=" + App.myAccount.data.userId + "&doll_id="
                + room.dollId + "&game_record_id=" + flow + "&share_time=" +
                System.currentTimeMillis() / 1000 + "&from_type=android&appname=qunadoll";
        // The sign is the MD5 of the query string plus a fixed suffix. It is computed before the
        // base URL is prepended and is appended as the last parameter.
        linkUrl = shareUrl + linkUrl + "&sign=" + ALMd5.encode(linkUrl + "YOUR_SIGN_SALT");

        param.setLinkurl(linkUrl);

        ArrayList<String> list = new ArrayList<>();
        list.add("weixin");
        list.add("weixin_friend");
        param.setSharelist(list);

        ShareDialog shareDialog = ShareDialog.newInstance(this, param);
        shareDialog.showAllowingLoss(getSupportFragmentManager(), null);
    }

    private void setGameFlow(String flow) {
        WaWaListInfo info = mState.gameInfo;
        info.flow = flow;//游戏Flow
        cacheLogFlow = flow;
        info.roomId = room.roomId;//房间id
        // room.dollId must hold a decimal integer string. Otherwise parseInt throws
        // NumberFormatException and gameInfo is left partly filled.
        info.dollId = Integer.parseInt(room.dollId);//娃娃id
        info.machineId = room.machineId;//机器号
        info.roomFirstCatchShareAwardNumber = room.roomFirstCatchShareAwardNumber;
        // elapsedRealtime is not affected by wall-clock changes, and it can only be compared with
        // other elapsedRealtime values.
        info.startTime = SystemClock.elapsedRealtime();
        // Runs last, so the flow key is stored with every field above already set.
        mState.setFlowKey(mState.gameInfo, flow);
    }

    private void onBackClick(View v) {
        // Room resources are released before finish.
        releaseRoom();
        finish();
    }

    private void updateWelfareVisibility(boolean isShow) {
        if (isShow && adInfo != null) {
            Object isWelfareShow = clWelfare.getTag();
            // The tag records that the welfare panel has been shown. The first show sets it, and
            // later shows need it to still be true. A missing ad always hides the panel.
            if (isWelfareShow != null && isWelfareShow instanceof Boolean) {
                boolean hadShow = (boolean) isWelfareShow;
                if (hadShow) {
                    showView(clWelfare);
                }
            } else {
                showView(clWelfare);
                clWelfare.setTag(true);
            }
        } else {
            hideView(clWelfare);
        }
    }
}
