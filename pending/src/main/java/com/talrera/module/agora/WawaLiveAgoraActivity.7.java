package com.talrera.module.agora;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import com.jialeduo.rfkj.R;
import com.talrera.bean.AdServiceInnerInfo;
import com.talrera.bean.FreeRoomInfo;
import com.talrera.bean.RegisterPackage;
import com.talrera.bean.TimeOutEntity;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.other.EnterRoomInfo;
import com.talrera.bean.other.FirstGameWindow;
import com.talrera.bean.other.LuckyBagInfo;
import com.talrera.bean.other.NewAppealInfo;
import com.talrera.bean.other.PlayTypeEntity;
import com.talrera.bean.other.PurchaseFavor;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.im.IMClient;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.util.AppExecutors;
import com.talrera.compose.util.ToastUtil;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.LimitTimeLiveRoomDialog;
import com.talrera.module.common.RegisterPaySuccessDialog;
import com.talrera.module.fanshang.FanShangDialog;
import com.talrera.module.wwj.AppealDialog;
import com.talrera.module.wwj.BajiBeginDialog;
import com.talrera.module.wwj.BajiSuccessDialog;
import com.talrera.module.wwj.FreePurchaseDialog;
import com.talrera.module.wwj.GameState;
import com.talrera.module.wwj.ITwoBtnClick2Listener;
import com.talrera.module.wwj.LivePlayShowDialog;
import com.talrera.module.wwj.NewGiftListDialog;
import com.talrera.module.wwj.SmallBajiDialog;
import com.talrera.module.wwj.SuccessFailNewDialog;
import com.talrera.module.wwj.WaWaLiveRoomActivity;
import com.talrera.net.DollService;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.NetWorkSpeedUtils;
import com.talrera.util.NoFastClickUtils;
import com.talrera.util.QuietLoginRunner;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.shenzhen.minisdk.MiniManager;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;
import java.util.LinkedList;

public class WawaLiveAgoraActivity extends BaseActivity implements TencentLiveManager.JoinListener, MyTRTCListener, View.OnTouchListener, ITwoBtnClick2Listener {

    @BindView(R.id.ad8)
    TextView tvLoading;
    @BindView(com.taobao.weex.R.id.preview)
    ImageView preview;
    @BindView(R.id.rp)
    ImageView ivLoading;
    @BindView(R.id.rw)
    ImageView ivMenuDown;
    @BindView(R.id.ae5)
    ImageView tvOpenMsg;

    @BindView(R.id.qg)
    ImageView ivCollection;

    @BindView(R.id.s0)
    ImageView ivMusic;

    @BindView(R.id.rx)
    ImageView ivMic;
    @BindView(R.id.sb)
    ImageView ivPlayRule;
    @BindView(R.id.pm)
    ImageView ivApply;
    @BindView(R.id.gx)
    ConstraintLayout clWelfare;
    @BindView(R.id.pf)
    ImageView ivAddressButton;
    @BindView(R.id.fz)
    ConstraintLayout clAddress;
    @BindView(R.id.a2e)
    RecyclerView rvChat;
    @BindView(R.id.hk)
    ConstraintLayout consLimitBuy;
    @BindView(R.id.to)
    ImageView ivTutorial;
    @BindView(R.id.qx)
    ImageView ivGift;
    private PlayTypeEntity playType;


    public EnterRoomInfo infos;
    public EnterRoomInfo.RoomInfo room;

    public NetWorkSpeedUtils netWorkSpeedUtils;
    private String anchorUserId;
    private V2TXLivePlayer livePlayer;
    private boolean isGiftSelected; // 是否已选择礼物
    private String boxImageUrl;
    private boolean hasShownTip;
    private boolean enteredRoom;
    private BajiBeginDialog bajiBeginDialog;
    private SmallBajiDialog smallBajiDialog;
    private GameResultIq gameResult;
    private SuccessFailNewDialog successFailDialog;

    private int detailType;
    private BajiSuccessDialog bajiSuccessDialog;
    private boolean interactive;
    private boolean isMicEnabled;
    private boolean musicOn;
    private boolean anchorOffline;
    private String[] loadingTexts;
    public GameState mState;
    private Runnable pendingRunnable;
    private boolean animationBusy;
    private boolean videoPaused = false;
    public boolean isResume;
    private LinkedList<String> commandQueue;
    private FDTimer fdTimer;
    private AdServiceInnerInfo adInfo;
    private LuckyBagInfo luckyBagInfo;
    private PurchaseFavor purchaseFavor;
    public FreePurchaseDialog freePurchaseDialog;
    private CountDownTimer limitBuyTimer;
    private FirstGameWindow.Data firstGameData;
    private AppealDialog appealDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // State is restored before super.onCreate, so infos, the game state's room and doll ids
        // and App.myAccount are already set when the base class's creation runs. Without a saved
        // "info" the room comes from the launching intent instead.
        if (savedInstanceState != null && savedInstanceState.getSerializable("info") != null) {
            infos = (EnterRoomInfo) savedInstanceState.getSerializable("info");
            MyContext.gameState.roomId = infos.roomInfo.roomId;
            MyContext.gameState.dollId = infos.roomInfo.dollId;
            App.myAccount = (Account) savedInstanceState.getSerializable("Account");
            LogService.writeLogx("channel 直播间页面被重建,开始恢复页面");
            // After a rebuild, event 2099 is posted and IM is restarted one second later on the
            // main thread, once the page has been recreated.
            AppExecutors.mainThread().post(new Runnable() {
                @Override
                public void run() {
                    MsgEvent msgEvent = MsgEvent.obtain(2099);
                    EventBus.getDefault().post(msgEvent);
                    ComposeManager.restartIM(QuietLoginRunner.lock);
                }
            }, 1000L);
        } else {
            infos = (EnterRoomInfo) getIntent().getSerializableExtra("info");
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * These are raw resource values; a case in the switch below only fires if its R.id value is
     * among them.
     */
    @OnClick({2131296860, 2131296977, 2131296929, 2131296560, 2131297009, 2131296536, 2131296938, 2131296942,
            2131296887, 2131296856, 2131296954, 2131297003, 2131296939, 2131297520, 2131296905, 2131296504, 2131296509,
            2131296850, 2131296493, 2131296899, 2131296941, 2131297793, 2131297974, 2131296904, 2131296900, 2131297771,
            2131296851})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gx:
                if (adInfo == null) {
                    return;
                }
                APPUtils.dealUrl(this, adInfo.link);
                break;
            case R.id.sb:
                // The rules are not shown during a game or before a room is known.
                if (mState.isPlaying()) return;
                if (room == null) return;
                if (playType == null || TextUtils.isEmpty(playType.describe)) {
                    ToastUtil.show("该台娃娃机尚未配置玩法说明!");
                } else {
                    LivePlayShowDialog.newInstance(playType.describe).showAllowingLoss(getSupportFragmentManager(), null);
                }
                break;
            case R.id.fq:
                AgoraWawaDetailDialog.newInstance(room.dollId, detailType).showAllowingLoss(getSupportFragmentManager(), null);
                break;
            case R.id.ph:
                ivAddressButton.setSelected(!ivAddressButton.isSelected());
                updateAnnounceExpand();
                break;
            case R.id.tu:
                clWelfare.setTag(false);
                updateWelfareVisibility(false);
                break;
            case R.id.pg:
                clAddress.setTag(false);
                updateAddressVisibility(false);
                break;
            case R.id.g2:
                if (interactive) {
                    resetControls();
                    setPressType(0);
                }
                break;
            case R.id.qt:
                // The lucky bag cannot be opened once the game has reached PLAY.
                if (mState.isAtLeast(GameState.GameStatus.PLAY)) return;
                if (luckyBagInfo != null) {
                    LuckyBagDialog.newInstance(luckyBagInfo).showAllowingLoss(getSupportFragmentManager(), null);
                }
                break;
            case R.id.hk:
                // Only a TimeOutEntity tag opens the dialog; any other tag is ignored.
                if (consLimitBuy.getTag() instanceof TimeOutEntity) {
                    LimitTimeLiveRoomDialog.newInstance((TimeOutEntity) consLimitBuy.getTag()).showAllowingLoss(getSupportFragmentManager(), "");
                }
                break;
            case R.id.rm:
                limitBuyTimer.cancel();
                // INVISIBLE keeps the banner's layout space.
                consLimitBuy.setVisibility(View.INVISIBLE);
                break;
            case R.id.qs:
                // Blocked from PLAY on. freePurchaseDialog is not cleared here, so only one dialog
                // is created per instance of this page.
                if (mState.isAtLeast(GameState.GameStatus.PLAY)) return;
                if (purchaseFavor != null && freePurchaseDialog == null) {
                    freePurchaseDialog = FreePurchaseDialog.newInstance(purchaseFavor);
                    freePurchaseDialog.showAllowingLoss(getSupportFragmentManager(), null);
                }
                break;
            case R.id.a7q:
                APPUtils.dealUrl(this, "app://myWallet");
                break;
            case R.id.rw:
                // Expanding the menu shows the mic button during a game and the gift button
                // otherwise, never both; collapsing hides every menu item, including the tutorial.
                isMicEnabled = !isMicEnabled;
                if (isMicEnabled) {
                    if (mState.isPlaying()) {
                        showView(ivMic);
                        hideView(ivGift);
                    } else {
                        showView(ivGift);
                        hideView(ivMic);
                    }
                    showView(ivMusic, ivCollection, ivApply, ivPlayRule);
                    showTutorialIfNeeded();
                    ivMenuDown.setImageResource(R.drawable.us);
                } else {
                    hideView(ivMusic, ivCollection, ivApply, ivPlayRule, ivMic, ivTutorial, ivGift);
                    ivMenuDown.setImageResource(R.drawable.ur);
                }
                break;
            case R.id.rx:
                setMicMute(!ivMic.isSelected());
                break;
            case R.id.pm:
                // Rooms with dollType 2 never reach the appeal flow.
                if (room != null && room.dollType == 2) {
                    ToastUtil.show("体验机器不支持申诉");
                    return;
                }

                // While a game is running, the appeal targets the current flow; otherwise the
                // general appeal page opens.
                if (mState.isPlaying()) {
                    final String flowKey = mState.getFlowKey(mState.gameInfo);
                    // A flow key of "0" is ignored without any message.
                    if (TextUtils.equals(flowKey, "0")) return;
                    // Each flow can be appealed only once; appealedFlow holds the last appealed
                    // key.
                    if (TextUtils.equals(mState.appealedFlow, flowKey)) {
                        ToastUtil.show("本局游戏已经申诉过了");
                        return;
                    }
                    // Taps within 1000 ms of the previous one are ignored, so only one appeal
                    // request goes out.
                    if (NoFastClickUtils.isFastClick(1000)) return;
                    showLoadingProgress();
                    App.retrofit.create(DollService.class).reqAppealInfo(flowKey).enqueue(new Tcallback<BaseEntity<NewAppealInfo>>() {
                        @Override
                        public void onCallback(BaseEntity<NewAppealInfo> result, int code) {
                            // The progress is dismissed before the code is checked, so it closes
                            // whether or not the request succeeded.
                            dismissLoadingProgress();
                            if (code > 0) {
                                appealDialog = AppealDialog.newInstance(flowKey, room.roomId).setData(result.data.appealCatalog);
                                appealDialog.showAllowingLoss(getSupportFragmentManager(), null);
                                LogUtil.dx("弹出游戏中申诉弹窗");
                            }
                        }
                    });
                } else APPUtils.dealUrl(this, "app://appeal");
                break;
            case R.id.pq:
                onBackPressed();
                break;
            case R.id.rz:
                setInputVisible(true);
                break;
            case R.id.aj1:
                setInputVisible(false);
                break;
            case R.id.adj:
                sendChatMessage();
                break;
            case R.id.qx:
                SendGiftDialog.newInstance(room.anchorId, room.roomId).showAllowingLoss(getSupportFragmentManager(), null);
                break;
            case R.id.qg:
                toggleCollect();
                break;
            case R.id.sz:
                shareRoom();
                break;
            case R.id.s0:
                musicOn = !musicOn;
                ivMusic.setSelected(musicOn);
                // The music choice is stored per user: user id "123" gives the key "123wwj_music".
                MMKV.defaultMMKV().encode(App.myAccount.data.userId + "wwj_music", musicOn);
                break;
            case R.id.qy:
                // The claw drop is sent only with a network and a connected IM; otherwise the tap
                // is only logged.
                if (APPUtils.isNetworkAvailable(App.mContext) && IMClient.getIns().isIMConnected()) {
                    finishCatch(false);
                } else {
                    LogUtil.dx("IM异常或无网络的下爪无效!");
                }
                break;
            case R.id.ae5:
                // animationBusy tracks whether the chat list is shown: shown uses icon ux, hidden
                // uses uw.
                animationBusy = !animationBusy;
                int resId = R.drawable.ux;
                if (animationBusy) {
                    showView(rvChat);
                } else {
                    resId = R.drawable.uw;
                    hideView(rvChat);
                }
                tvOpenMsg.setImageResource(resId);
                break;
            default:
                break;
        }
    }

    @Override
    public void onEnterRoom(long result) {
        // Only a positive result counts as joined; onFirstVideoFrame needs this flag before it
        // reveals the video.
        if (result > 0) {
            LogUtil.dx("腾讯直播：自己加入频道成功");
            enteredRoom = true;
        } else enteredRoom = false;
    }

    @Override
    public void onExitRoom(int reason) {
        // 退出了房间
        if (reason > 0) {
            LogUtil.dx("腾讯直播：被服务器踢下线或者房间解散");
            leaveRoom();
        }
    }

    @Override
    public void onRemoteUserEnterRoom(String userId) {
        if (TextUtils.equals(userId, anchorUserId)) {
            LogUtil.dx("腾讯直播：主播加入房间");
            // The loading views are hidden only if they were shown because the anchor had left.
            if (anchorOffline) {
                hideView(preview, ivLoading, tvLoading);
            }
            anchorOffline = false;
        }
    }

    @Override
    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
        if (TextUtils.equals(userId, anchorUserId) && enteredRoom) {
            LogUtil.dx("腾讯直播：主播端视频第一帧解析成功");
            // 停止loading转圈
            hideView(preview, ivLoading, tvLoading);
            setPlayerVisible(true);
        }
    }

    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {
        if (TextUtils.equals(userId, anchorUserId)) {
            LogUtil.dx("腾讯直播：主播离线");
            anchorOffline = true;
            // loadingTexts needs at least two entries; index 1 is the anchor-offline text.
            tvLoading.setText(loadingTexts[1]);
            showView(preview, ivLoading, tvLoading);
        }
    }

    @Override
    public void onClickLeftBtn(int type, DialogFragment fragment) {
        // The switch and FanShang actions depend on what was tapped in the result dialog; the
        // reset below runs in every case.
        if (successFailDialog != null) {
            if (successFailDialog.isClickSwitch()) {
                // 跳转抓娃娃页面
                App.retrofit.create(DollService.class).getNewUserFreeRoom().enqueue(new Tcallback<BaseEntity<FreeRoomInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<FreeRoomInfo> result, int code) {
                        if (code > 0 && result.data != null) {
                            // A dollId of 0 or an empty roomId means no free room, so the general
                            // doll page opens.
                            if (result.data.dollId == 0 || TextUtils.isEmpty(result.data.roomId)) {
                                APPUtils.dealUrl(WawaLiveAgoraActivity.this, "app://jump_dollpage");
                                return;
                            }
                            WaWaListInfo info = new WaWaListInfo();
                            info.setRoomId(result.data.roomId);
                            info.setDollId(result.data.dollId);
                            WaWaLiveRoomActivity.start(WawaLiveAgoraActivity.this, info);
                        }
                    }
                });
            } else if (successFailDialog.isSuccessFs()) {
                FanShangDialog.newInstance(room, 0).showAllowingLoss(getSupportFragmentManager(), null);
            }
        }
        // After the result dialog, the gift choice and the baji dialog references are cleared
        // before the next game restarts.
        removeAllDialogs();
        isGiftSelected = false;
        bajiBeginDialog = null;
        bajiSuccessDialog = null;
        showTutorialIfNeeded();
        restartGame();
        updateAddressVisibility(true);
        updateWelfareVisibility(true);
        // Only type 1 loads the catch-fail ad.
        if (type == 1) loadCatchFailAd();
    }

    @Override
    public void onClickRightBtn(final int type, DialogFragment fragment) {
        if (type == 999) {
            if (fragment instanceof SuccessFailNewDialog) {
                final SuccessFailNewDialog dialog = (SuccessFailNewDialog) fragment;
                if (dialog.isClickCommitDoll()) {
                    MiniManager.getInstance().openUniToPath("pages/loading/index?path=subOrder");
                } else {
                    // If the box image fails to load, the result is still shared, with a null
                    // bitmap.
                    ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(boxImageUrl), new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String s, View view) {

                        }

                        @Override
                        public void onLoadingFailed(String s, View view, FailReason cause) {
                            shareGameResult(null);
                        }

                        @Override
                        public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                            LogUtil.dx("直播间分享宝箱");
                            shareGameResult(bitmap);
                        }

                        @Override
                        public void onLoadingCancelled(String s, View view) {

                        }
                    });
                }
            }
        } else if (type == 5) {
            showShowBoxDialog(0L);
        } else if (type == 6) {
            // A gift can be chosen only once per result; event 2044 sets this flag.
            if (isGiftSelected) {
                ToastUtil.show("您已选款成功，无需再次选款");
                return;
            }
            NewGiftListDialog.newInstance(room, gameResult.hit.catchId, false).showAllowingLoss(getSupportFragmentManager(), null);
        } else {
            LogUtil.dx("结果弹窗-开始游戏");
            // Any type other than 999, 5 or 6 starts the next game.
            onDialogDismissed(fragment);
        }
    }

    @Override
    protected void onDestroy() {
        // The room is released before cleanup, and super.onDestroy runs last.
        releaseRoom();
        cleanUp();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        if (netWorkSpeedUtils != null) {
            netWorkSpeedUtils.stopCheckNetSpeed();
        }
        super.onDestroy();
    }

    @Override
    public void onEventMainThread(MsgEvent event) {
        switch (event.what) {
            case 2021:
                // event.obj must be a Boolean. Video is only stopped if it was paused before;
                // videoPaused is then set to the opposite of stop.
                Boolean stop = (Boolean) event.obj;
                if (videoPaused && stop) enableVideoPlay(false);
                videoPaused = !stop;
                break;
            case 2044:
                // The selection counts only while a result dialog exists.
                if (successFailDialog != null) {
                    isGiftSelected = true;
                }
                break;
            case 2049:
                loadMyLeBi();
                break;
            case 2050:
                // The limit-buy timer is cancelled only when the banner is visible.
                if (consLimitBuy.getVisibility() == View.VISIBLE) {
                    limitBuyTimer.cancel();
                    consLimitBuy.setVisibility(View.INVISIBLE);
                }
                break;
            case 2053:
                firstGameData = null;
                break;
            case 2054:
                refreshFreeHb();
                break;
            case 2055:
                RegisterPaySuccessDialog.newInstance((RegisterPackage) event.obj).showAllowingLoss(getSupportFragmentManager(), null);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // "open" marks an intent that must not switch the room
        if (!intent.getBooleanExtra("open", false)) {
            EnterRoomInfo info = (EnterRoomInfo) intent.getSerializableExtra("info");
            switchRoom(info);
            // A missing info is still passed to switchRoom and logged as an empty dollId.
            LogService.writeLogx("onNewIntent.dollId:" + (info == null ? "" : info.roomInfo.dollId));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        // The baji query runs on every resume, with -1 as its argument.
        showBajiQueryDialog(-1L);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Any exception here, including one from super, is dropped; if putSerializable throws,
        // super.onSaveInstanceState is skipped.
        try {
            outState.putSerializable("info", infos);
            super.onSaveInstanceState(outState);
        } catch (Exception e) {
        }
    }
}
