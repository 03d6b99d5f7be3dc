package com.talrera.module.agora;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.talrera.bean.Award;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.other.BajiResultInfo;
import com.talrera.bean.other.EnterRoomInfo;
import com.talrera.bean.other.FirstGameWindow;
import com.talrera.bean.other.GiveUpKeepEntity;
import com.talrera.bean.other.LuckyBagInfo;
import com.talrera.bean.other.PurchaseFavor;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.util.LUtils;
import com.talrera.compose.util.ToastUtil;
import com.talrera.media.IjkVideoView;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.wwj.FailDialog;
import com.talrera.module.wwj.FreePurchaseDialog;
import com.talrera.module.wwj.GameState;
import com.talrera.module.wwj.ITwoBtnClick2Listener;
import com.talrera.module.wwj.IWawaMVP;
import com.talrera.module.wwj.SmallBajiDialog;
import com.talrera.module.wwj.SuccessFailNewDialog;
import com.talrera.net.DollService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.NoFastClickUtils;
import com.talrera.util.SoftInputHelper;
import com.talrera.view.LikeFullLayout;
import com.talrera.view.ShapeView;
import com.talrera.view.weiget.LikeView;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;
import java.util.List;

// 声网 直播间-抓娃娃
public class WawaLiveAgoraActivity extends BaseActivity implements TencentLiveManager.JoinListener, MyTRTCListener, View.OnTouchListener, ITwoBtnClick2Listener {

    // 按键音效地址，按 pressType 取用
    final String[] pressMusics;
    /**
     * 60 * 1000 = 60,000 ms, one minute.
     */
    private static final long TIMEOUT_MS = 60 * 1000L;

    private boolean hasShownTip;
    private Handler handler;

    private Runnable dismissRunnable;
    private Runnable pendingRunnable;

    private V2TXLivePlayer livePlayer;
    private boolean isMicEnabled;

    private boolean isFinished;//主播关闭麦克风，无法开启麦克风
    private boolean liveEnded;//直播结束
    private boolean enteredRoom; // 是否在房间内
    private int lastTouchViewId;
    private long lastTouchTime;
    private boolean isRoomClosed;

    private String anchorUserId;
    private int subscribeNum;
    private SoftInputHelper softInputHelper;
    private boolean canShowBox;
    private SuccessFailNewDialog successFailDialog;
    private FailDialog failDialog;
    private PurchaseFavor purchaseFavor;
    private boolean pendingFlag;
    private LuckyBagInfo luckyBagInfo;
    private int counter;
    private GameResultIq gameResult;
    private SmallBajiDialog smallBajiDialog;
    private boolean musicOn;
    private String boxImageUrl;
    private MutableLiveData<Boolean> roomChangeLiveData;
    private boolean animationBusy;

    public FreePurchaseDialog freePurchaseDialog;
    public EnterRoomInfo infos;
    public GameState mState;
    public EnterRoomInfo.RoomInfo room;
    public MessageDialog nextUserDialog;
    public BajiResultInfo bajiResultInfo;

    @BindView(com.jialeduo.rfkj.R.id.ci)
    IjkVideoView audioWatch;
    @BindView(com.jialeduo.rfkj.R.id.fz)
    ConstraintLayout clAddress;
    @BindView(com.jialeduo.rfkj.R.id.g2)
    ConstraintLayout clCatchDoll;
    @BindView(com.jialeduo.rfkj.R.id.g3)
    ConstraintLayout clChatBottom;
    @BindView(com.jialeduo.rfkj.R.id.gm)
    ConstraintLayout clPeopleInfo;
    @BindView(com.jialeduo.rfkj.R.id.gw)
    LikeFullLayout clVideo;
    @BindView(com.jialeduo.rfkj.R.id.l7)
    EditText editMessage;
    @BindView(com.jialeduo.rfkj.R.id.q5)
    ImageView ivBuyLebi;
    @BindView(com.jialeduo.rfkj.R.id.qx)
    ImageView ivGift;
    @BindView(com.jialeduo.rfkj.R.id.rp)
    ImageView ivLoading;
    @BindView(com.jialeduo.rfkj.R.id.rx)
    ImageView ivMic;
    @BindView(com.jialeduo.rfkj.R.id.rz)
    ImageView ivMsg;
    @BindView(com.jialeduo.rfkj.R.id.ui)
    LikeView likeView;
    @BindView(com.jialeduo.rfkj.R.id.w7)
    LottieAnimationView lottieGame;
    @BindView(com.taobao.weex.R.id.preview)
    ImageView preview;
    @BindView(com.jialeduo.rfkj.R.id.a1r)
    ConstraintLayout rlBottom2;
    @BindView(com.jialeduo.rfkj.R.id.a7q)
    ShapeView svCoin;
    @BindView(com.jialeduo.rfkj.R.id.aal)
    TextView tvCatchEnd;
    @BindView(com.jialeduo.rfkj.R.id.aca)
    TextView tvGaming;
    @BindView(com.jialeduo.rfkj.R.id.ad8)
    TextView tvLoading;
    @BindView(com.jialeduo.rfkj.R.id.ae5)
    ImageView tvOpenMsg;
    @BindView(com.jialeduo.rfkj.R.id.ahk)
    TextView tvYue;
    @BindView(com.jialeduo.rfkj.R.id.aj1)
    View viewFront;


    /**
     * A trading catch (guaranteeCatch.tradingCatch == 1) overrides ret, so a failure reported by
     * the caller still takes the success path. Each result dialog is created only while its field
     * is null, so a repeated result does not stack a second dialog.
     */
    private void showGameResult(boolean ret, int credit) {
        if (gameResult.guaranteeCatch.tradingCatch == 1) {
            ret = true;
        }
        int resultCode = gameResult.hit.resultCode;
        // Result code 8108 sets liveEnded whether the catch won or lost; giveUpGame and quitRoom
        // read this flag later.
        if (resultCode == 8108) {
            liveEnded = true;
        }

        if (ret) {
            isRoomClosed = true;

            if (room.dollType == 2) {
                List<Award> awards = gameResult.hit.awards;
                if (awards != null && awards.size() > 0) {
                    Award award = awards.get(0);
                    if (award.purchaseFavor != null) {
                        // While freePurchaseDialog is still set, a later win with a purchaseFavor
                        // shows nothing at all, not even the success dialog.
                        if (freePurchaseDialog == null) {
                            {
                                setPressType(4);
                                freePurchaseDialog = FreePurchaseDialog.newInstance(award.purchaseFavor);

                                // A leftTime of zero or less becomes 10, so the countdown never
                                // starts at or below zero. The value is also written back into
                                // gameResult.
                                if (gameResult.hit.leftTime <= 0) {
                                    gameResult.hit.leftTime = 10;
                                }
                                freePurchaseDialog.setLeftTime(gameResult.hit.leftTime);
                                freePurchaseDialog.setListener(this);
                                freePurchaseDialog.showAllowingLoss(getSupportFragmentManager(), null);
                            }
                        }


                    } else {
                        showSuccessDialog();
                    }
                } else {
                    showSuccessDialog();
                }
            } else {
                // Precedence is mixed room (6), then first catch in the room (4), then trading
                // catch (3), else 0. A first catch in a mixed room still gets 6.
                int type = 0;
                if (room.isMix == 1) {
                    type = 6;
                } else if (TextUtils.equals(gameResult.hit.roomFirstCaught, "1")) {
                    type = 4;
                } else if (gameResult.guaranteeCatch.tradingCatch == 1) {
                    type = 3;
                }


                if (successFailDialog == null) {
                    successFailDialog = SuccessFailNewDialog.newInstance(type, this);
                    setPressType(4);
                    successFailDialog.setResultCode(gameResult.hit.resultCode);
                    successFailDialog.setDollName(gameResult.hit.dollname);
                    successFailDialog.setRoomFirstCatchShareAwardNumber(gameResult.shareAwardNumber);
                    successFailDialog.setDollImage(boxImageUrl);
                    successFailDialog.setCredit(credit);
                    successFailDialog.setLeftTime(gameResult.hit.leftTime);
                    successFailDialog.setCatchType(gameResult.hit.catchType);
                    successFailDialog.setReserveCount(subscribeNum);
                    successFailDialog.showAllowingLoss(getSupportFragmentManager(), "success");
                }

            }
        } else {
            // Codes 537 and 536 leave the live room and go to the waiting timer or the baji flow
            // instead of the fail dialog.
            if (resultCode == 537) {
                leaveLiveRoom();
                startWaitingTimer(gameResult.hit.leftTime);
            } else if (resultCode == 536) {
                leaveLiveRoom();
                showBajiBegin(gameResult.hit.leftTime);
            } else {
                if (failDialog == null) {
                    failDialog = FailDialog.newInstance(this);
                    failDialog.setReserveCount(subscribeNum);
                    setPressType(3);
                    failDialog.setLeftTime(gameResult.hit.leftTime);
                    failDialog.showAllowingLoss(getSupportFragmentManager(), "fail");
                }

            }
        }
    }

    /**
     * When idle, a tap starts a game after a 1000 ms debounce. In any other state that is not
     * playing, a 500 ms debounce applies, then loading shows and the reserve status refreshes.
     * Taps during play do nothing.
     */
    private void onCatchButtonClick() {
        if (mState.isIdle()) {
            if (!NoFastClickUtils.isFastClickNoDelay(1000)) {
                startGame(10);
            }
        } else if (!mState.isPlaying()) {
            if (!NoFastClickUtils.isFastClickNoDelay(500)) {

                showLoadingProgress();

                refreshReserveStatus();
            }
        }
    }

    private void onGiveUpKeepClick(View v) {
        canShowBox = false;
        LogUtil.dx("537 BAJI giveUpKeep");
        restartGame();
    }

    private GestureDetector gestureDetector;

    /**
     * A new SoftInputHelper is made on each call. When the keyboard shows, the chat bar jumps up
     * by the keyboard height at once (duration 0). When it hides, the bar slides back and the
     * navigation bar is hidden again.
     */
    private void openSoftInput(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        softInputHelper = new SoftInputHelper(this);
        softInputHelper.setKeyboardListener(new SoftInputHelper.OnKeyboardListener() {
            @Override
            public void onKeyboard(boolean showKeyboard, int keyboardHeight) {
                if (showKeyboard) {
                    clChatBottom.animate().translationY(-keyboardHeight).setDuration(0).start();
                    showView(viewFront);
                } else {
                    clChatBottom.animate().translationY(0).start();
                    hideView(viewFront, clChatBottom);
                    LUtils.hideNavigationBar(getWindow());
                }
            }
        });

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }


    /**
     * The release time and view id are recorded before ButtonRelease is sent.
     */
    private void onControlRelease(View v) {
        lastTouchTime = SystemClock.elapsedRealtime();
        lastTouchViewId = v.getId();

        setPressedState(v, 1);
        control("ButtonRelease");
    }

    private void onInviteFriendClick(View v) {
        APPUtils.dealUrl(this, "app://invitePage");
        LogUtil.dx("普通充值提示弹窗：点击邀请好友");
    }

    /**
     * The change-doll flag set here is what later makes quitRoom post event 2045. nextUserDialog
     * goes back to null on dismiss, so a null check tells whether it is showing.
     */
    private void onDollChanged() {
        MyContext.gameState.clearLiveInfo();
        MyContext.gameState.hasReceiveChangeDollIq = true;
        if (nextDollChangeDialog != null) {
            nextDollChangeDialog.dismissAllowingStateLoss();
        }
        nextUserDialog = showReserveCannotPlayDialog(null, true, true);
        nextUserDialog.setOnDismissListening(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                nextUserDialog = null;
            }
        });
    }

    /**
     * The count caps at 99 in the text. Zero or less shows nobody queuing, and 150 shows
     * "游戏中｜99+排队".
     */
    private void updateQueueText() {
        int num = subscribeNum;
        String strQueue;
        if (num <= 0) {
            strQueue = "游戏中｜无人排队";
        } else if (num <= 99) {
            strQueue = String.format("游戏中｜%d人排队", num);
        } else {
            strQueue = "游戏中｜99+排队";
        }

        tvGaming.setText(strQueue);
    }

    private void onRechargeClick(View v) {
        APPUtils.dealUrl(this, "app://myWallet");
        LogUtil.dx("普通充值提示弹窗：点击立即充值");
    }

    /**
     * The flag is keyed per user id, so each account sees the dialog once. The flag is saved
     * before the dialog shows, so a dialog that never appears still counts as shown.
     */
    private void showPermissionTipsOnce() {
        if (!MMKV.defaultMMKV().decodeBool("permissiontips" + Account.curUid())) {
            MMKV.defaultMMKV().encode("permissiontips" + Account.curUid(), true);
            AgoraPermissionDialog.newInstance().showAllowingLoss(getSupportFragmentManager(), null);
        }
    }

    /**
     * The anchor's ban is checked before the permission. When either one blocks, ivMic keeps its
     * selected state. The engine is muted from ivMic.isSelected(), so the icon and the mic stay in
     * step.
     */
    private void setMicMute(boolean b) {
        if (isFinished) {  // 主播强制下麦
            ToastUtil.show("您已被主播禁麦，无法操作！");
            return;
        }
        if (!hasRecordAudioPermission()) {
            ToastUtil.show("您已拒绝麦克风权限，无法使用连麦功能\n请去应用设置页面开启！");
            return;
        }

        if (b) {
            ToastUtil.show("麦克风已静音，再次点击开启\n开启麦克风才能和主播交流哦");
        }

        ivMic.setSelected(b);
        TencentLiveManager.getInstance().muteSelfMic(ivMic.isSelected());
    }

    private void setLiveControlsVisible(boolean show) {
        if (show) {
            showView(clPeopleInfo);
            lottieGame.playAnimation();

        } else {
            lottieGame.cancelAnimation();
            hideView(clPeopleInfo);
        }
    }

    /**
     * Clearing enteredRoom first makes a later leaveLiveRoom skip its own leaveRoom call. The
     * player is hidden only if the join had succeeded, but leaveRoom runs either way.
     */
    private void onJoinTimeout() {
        enteredRoom = false;

        if (TencentLiveManager.getInstance().isJoinSuccess()) {
            LogUtil.dx("腾讯直播：超时机制触发，强制离开频道");
            setPlayerVisible(false);
        }

        TencentLiveManager.getInstance().leaveRoom(anchorUserId);

        hideView(ivMic);
    }

    /**
     * Only a just-clicked start goes back to IDLE; any other state is kept.
     */
    private void onRestartGame() {
        if (mState.isJustClickStarting()) {
            mState.status = GameState.GameStatus.IDLE;
        }

        dismissLoadingProgress();
        setLoadingGameVisible(false, 0L);
    }

    /**
     * Returns early if the view is not bound. getDimension gives pixels, so the size is applied as
     * PX; setting it as sp would scale it a second time.
     */
    private void setWaitingState(boolean isWaiting) {
        if (tvCatchEnd == null) return;

        float fontSize;
        if (isWaiting) {
            showView(tvCatchEnd);

            fontSize = getResources().getDimension(com.jialeduo.rfkj.R.dimen.t2);
            tvCatchEnd.setText("等待游戏结果...");

        } else {
            invisibleView(tvCatchEnd);

            fontSize = getResources().getDimension(com.jialeduo.rfkj.R.dimen.w5);
            tvCatchEnd.setText("30s");
        }

        tvCatchEnd.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
    }

    /**
     * The give-up result is ignored and no toast is shown.
     */
    private void giveUpQuietly() {
        App.retrofit.create(DollService.class).giveUp(room.machineId).
                enqueue(new Tcallback<BaseEntity<GiveUpKeepEntity>>() {
                    @Override
                    public void onCallback(BaseEntity<GiveUpKeepEntity> item, int code) {

                    }
                }.acceptNullData(true).showToast(false));
    }

    /**
     * The enteredRoom guard keeps leaveRoom to at most one call per entry.
     */
    private void leaveLiveRoom() {//退出房间
        LogUtil.dx("腾讯直播：准备离开频道");

        if (enteredRoom) {
            enteredRoom = false;
            TencentLiveManager.getInstance().leaveRoom(anchorUserId);
        }


        // This runs only after the tip was shown, for fromType 2 with user status 3 to 6.
        // Resetting fromType to 0 keeps the preview from being restored again on the next leave.
        if (hasShownTip && infos.fromType == 2 && infos.user.status > 2 && infos.user.status <= 6) {
            infos.fromType = 0;
            showView(preview, ivLoading, tvLoading);
        }

        setPlayerVisible(false);

        hideView(ivMic);

        // The gift icon comes back only when isMicEnabled is set.
        if (isMicEnabled) showView(ivGift);
    }

    /**
     * 地址提示的显示与隐藏
     *
     * @param visible 是否可见
     */
    private void setAddressVisible(boolean visible) {
        if (!visible || TextUtils.isEmpty(room.userAddrNotice)) {
            hideView(clAddress);
        } else {
            Object tag = clAddress.getTag();
            if (tag == null || !(tag instanceof Boolean)) {
                showView(clAddress);
                clAddress.setTag(Boolean.TRUE);
            } else {
                boolean isShowDialog = (boolean) tag;
                if (isShowDialog) {
                    showView(clAddress);
                }
            }
        }
    }

    /**
     * The outRoom response is ignored. Event 1003 is always posted, and 2045 only after a doll
     * change or the end of the live. The flag is read before resetRoom runs.
     */
    private void quitRoom() {
        App.retrofit.create(IWawaMVP.Model.class).outRoom(room.roomId, room.dollId).enqueue(new Tcallback<BaseEntity<String>>() {
            @Override
            public void onCallback(BaseEntity<String> item, int code) {

            }
        }.acceptNullData(true));
        EventBus.getDefault().post(1003);
        if (MyContext.gameState.hasReceiveChangeDollIq || liveEnded) {
            EventBus.getDefault().post(MsgEvent.obtain(2045));
        }
        MyContext.gameState.resetRoom();
    }

    /**
     * tempOrderId is cleared on every path. An ended live goes to IDLE and finishes without a
     * give-up request. isNullReturn gives up quietly. Otherwise handleGiveUpKeep runs only when
     * code > 0.
     */
    private void giveUpGame(boolean isNullReturn) {
        leaveLiveRoom();
        bajiResultInfo.tempOrderId.clear();

        if (liveEnded) {
            mState.setStatus(GameState.GameStatus.IDLE);
            ToastUtil.show("主播已下播，直播已结束");
            finish();

        } else if (isNullReturn) {
            giveUpQuietly();
        } else {
            App.retrofit.create(DollService.class).giveUp(room.machineId).
                    enqueue(new Tcallback<BaseEntity<GiveUpKeepEntity>>() {
                        @Override
                        public void onCallback(BaseEntity<GiveUpKeepEntity> item, int code) {
                            if (code > 0) {
                                handleGiveUpKeep(item.data);
                            }
                        }

                    }.acceptNullData(true)
                            .showToast(false));
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException if dollId is not a decimal integer. The status
     * is always 2.
     */
    private WaWaListInfo createWaWaListInfo() {
        WaWaListInfo info = new WaWaListInfo();
        info.dollId = Integer.parseInt(infos.roomInfo.dollId);
        info.roomId = infos.roomInfo.roomId;
        info.machineId = infos.roomInfo.machineId;
        info.setStatus(2);
        return info;
    }

    private FirstGameWindow.Data firstGameData;

    /**
     * A time of zero or less falls back to 60. On the first call the popup data is fetched and the
     * method runs once more. A failed request stores an empty Data, so that second run never
     * fetches again.
     */
    private void startWaitingTimer(long time) {
        if (time <= 0) {
            time = 60;
        }
        if (firstGameData == null) {
            // 先取弹窗数据，取到后再走一遍
            long finalTime = time;
            App.retrofit.create(DollService.class).reqSmallBajiItem(App.platForm).
                    enqueue(new Tcallback<BaseEntity<FirstGameWindow.Data>>() {
                        @Override
                        public void onCallback(BaseEntity<FirstGameWindow.Data> item, int code) {
                            if (code > 0) {
                                firstGameData = item.data;
                            }
                            if (firstGameData == null) {
                                firstGameData = new FirstGameWindow.Data();
                            }
                            startWaitingTimer(finalTime);
                        }
                    });
        } else {
            // A non-empty productId shows the small baji dialog and resets bajiRecord to the
            // single entry 1. Otherwise it goes straight to startBaji with the same time.
            if (!TextUtils.isEmpty(firstGameData.productId)) {
                MyContext.bajiRecord.clear();
                MyContext.bajiRecord.add(1);
                canShowBox = false;
                mState.setStatus(GameState.GameStatus.BAJI);

                // The dialog and the roomChangeLiveData update happen only when no small baji
                // dialog exists yet.
                if (smallBajiDialog == null) {
                    firstGameData.isEndTime = false;
                    smallBajiDialog = SmallBajiDialog.newInstance(this, firstGameData, room.machineId, (v) -> onGiveUpKeepClick(v));
                    smallBajiDialog.setPaySuccess(!TextUtils.isEmpty(bajiResultInfo.bajiOrderId));
                    smallBajiDialog.setOnDismissListening(di -> onSmallBajiDismiss(di));
                    smallBajiDialog.
                            setTime(time).
                            showAllowingLoss(getSupportFragmentManager(), "");
                    roomChangeLiveData.setValue(true);
                }
            } else {
                startBaji(time);
            }
        }
    }

    /**
     * pressType must be a valid index into pressMusics. Callers here pass 3 and 4, so the array
     * needs at least five entries. Nothing plays while musicOn is false.
     */
    private void setPressType(int pressType) {
        if (musicOn) {
            String url = pressMusics[pressType];
            TencentLiveManager.getInstance().playMusic(url);
        }
    }

    /**
     * tvOpenMsg is anchored above whichever bottom bar is visible. When the game controls hide
     * while animationBusy is set, tvOpenMsg is clicked.
     */
    private void setGameStateUi(boolean show) {
        clVideo.setEnabled(show);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvOpenMsg.getLayoutParams();
        if (show) {//开始游戏了
            showView(clCatchDoll, svCoin, ivBuyLebi, tvYue, likeView, ivMsg);
            hideView(rlBottom2, tvCatchEnd);

            params.bottomToTop = clCatchDoll.getId();

            LogUtil.dx("直播间开始键盘");
        } else {
            showView(rlBottom2, tvCatchEnd);
            hideView(clCatchDoll, svCoin, ivBuyLebi, tvYue, likeView, ivMsg);
            params.bottomToTop = rlBottom2.getId();

            if (animationBusy) {
                tvOpenMsg.performClick();
            }
            LogUtil.dx("直播间游戏操作键盘");

        }

    }

    public static void start(Context context, EnterRoomInfo roomInfo) {
        Intent i = new Intent(context, WawaLiveAgoraActivity.class);
        i.putExtra("info", roomInfo);
        context.startActivity(i);
    }

    /**
     * 退出直播间
     */
    private void exitRoom() {

        // fromType 1 opens the welfare web page before the activity finishes.
        if (infos != null && infos.fromType == 1) {
            WebViewActivity.toWebView(this, AppConfig.H5_URL + AppConfig.H5NewWelfare);
        }

        APPUtils.reportEvent("room_exit");
        finish();
    }

    private void setInputVisible(boolean show) {
        if (show) {
            showView(clChatBottom);
            openSoftInput(editMessage);
        } else {
            hideView(clChatBottom);
            APPUtils.hideInputMethod(WawaLiveAgoraActivity.this, editMessage);
        }
    }

    /**
     * This does nothing while sid1 is empty. The game stream plays when show is true or a game is
     * running; otherwise sid1 plays.
     */
    private void setPlayerVisible(boolean show) {
        if (TextUtils.isEmpty(room.sid1)) {
            return;
        }

        String sid;
        boolean playingGameVideo;
        if (show || infos.isGaming()) {
            sid = room.gameSid;
            playingGameVideo = true;
        } else {
            sid = room.sid1;
            playingGameVideo = false;
        }

        audioWatch.stopPlayback();

        switchPlayback(playingGameVideo, sid);

        // 直播音
        if (!(show || infos.isGaming()) && !hasShownTip) {
            audioWatch.setOpenAudio(true);
            audioWatch.setOpenVideo(false);
            Uri videoUri = Uri.parse(String.format("http://audio.example/live/%s_audio.flv", room.machineId));
            audioWatch.setVideoURI(videoUri);

            audioWatch.setOnInfoListener(((mp, what, extra) -> onAudienceAudioInfo(mp, what, extra)));

            audioWatch.start();
        }
    }
}
