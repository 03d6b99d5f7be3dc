package com.talrera.module.agora;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;
import com.jialeduo.rfkj.R;
import com.talrera.bean.TimeOutEntity;
import com.talrera.bean.im.GameStartQuery;
import com.talrera.bean.im.GameStartSendIq;
import com.talrera.bean.im.Message;
import com.talrera.bean.im.NextDollChangeIq;
import com.talrera.bean.live.NextUserIq;
import com.talrera.bean.other.BajiResultInfo;
import com.talrera.bean.other.EnterRoomInfo;
import com.talrera.bean.other.LuckyBagInfo;
import com.talrera.bean.other.PlayTypeEntity;
import com.talrera.bean.other.PurchaseEntity;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.util.AppExecutors;
import com.talrera.compose.util.ToastUtil;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.repository.AppDatabase;
import com.talrera.module.repository.PlayGuide;
import com.talrera.module.wwj.BajiBeginDialog;
import com.talrera.module.wwj.BajiQueryDialog;
import com.talrera.module.wwj.BajiSuccessDialog;
import com.talrera.module.wwj.FailDialog;
import com.talrera.module.wwj.FastChargeDialog;
import com.talrera.module.wwj.FreePurchaseDialog;
import com.talrera.module.wwj.GameState;
import com.talrera.module.wwj.ITwoBtnClick2Listener;
import com.talrera.module.wwj.PlayRoomGuideDialog;
import com.talrera.module.wwj.ShowBoxBuyDialog;
import com.talrera.module.wwj.SmallBajiDialog;
import com.talrera.module.wwj.SuccessFailNewDialog;
import com.talrera.module.wwj.WaWaLiveRoomActivity;
import com.talrera.net.DollService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.SoftInputHelper;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ComposeTextView;
import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;
import com.tencent.mmkv.MMKV;
import de.hdodenhof.circleimageview.CircleImageView;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * Live-room screen: shows room and doll info, the queue and balance, and drives game, baji,
 * box-buy and result dialogs from the room status.
 */
public class WawaLiveAgoraActivity extends BaseActivity implements TencentLiveManager.JoinListener, MyTRTCListener, View.OnTouchListener, ITwoBtnClick2Listener {
    private boolean isFinished;
    public EnterRoomInfo.RoomInfo room;
    private boolean enteredRoom;
    public String cacheLogFlow;
    public MessageDialog nextUserDialog;
    public GameState mState;
    @BindView(R.id.iw)
    CircleImageView cvAvatar;
    @BindView(R.id.fq)
    CusImageView civDoll;
    @BindView(R.id.a1t)
    ImageView rlCatchDoll;
    @BindView(R.id.ael)
    TextView tvPeopleName;
    @BindView(R.id.abs)
    TextView tvDollName;
    private TextView footerText;
    @BindView(R.id.aak)
    ComposeTextView tvCatchCount;
    public FreePurchaseDialog freePurchaseDialog;
    @BindView(R.id.ad0)
    TextView tvLimitCount;
    public EnterRoomInfo infos;
    @BindView(R.id.ahk)
    TextView tvYue;
    public BajiResultInfo bajiResultInfo;
    private LuckyBagInfo luckyBagInfo;
    private String anchorUserId;
    private boolean isBanned;
    private BajiBeginDialog bajiBeginDialog;
    private FailDialog failDialog;
    private SuccessFailNewDialog successFailDialog;
    @BindView(R.id.ahl)
    TextView tvYue2;
    private BajiQueryDialog bajiQueryDialog;
    private BajiSuccessDialog bajiSuccessDialog;
    private MutableLiveData<Boolean> roomChangeLiveData;
    private boolean isGiftSelected;
    private boolean isNextDollPending;
    private boolean canShowBox;
    private PlayTypeEntity playType;
    private ShowBoxBuyDialog boxBuyDialog;
    private boolean hasLiveStream;
    private int subscribeNum;
    private SoftInputHelper softInputHelper;
    private Timer countdownTimer;
    private TimerTask countdownTask;
    private List<PurchaseEntity> purchaseList;
    private FastChargeDialog fastChargeDialog;
    private FDTimer fdTimer;
    private int likeCountInSecond;
    private PurchaseFavorTimer purchaseFavorTimer;
    private int detailType;
    private CountDownTimer limitBuyTimer;
    @BindView(R.id.to)
    ImageView ivTutorial;
    @BindView(R.id.hk)
    ConstraintLayout consLimitBuy;
    @BindView(R.id.rn)
    ImageView ivLimitImage;
    @BindView(R.id.a6_)
    ShapeText stId;
    @BindView(R.id.a6i)
    ShapeText stPostagePlaying;
    @BindView(R.id.agm)
    TextView tvTimeOut;
    @BindView(R.id.ad9)
    TextView tvLoadingGame;
    private String boxImageUrl;
    private RecyclerAdapter<Message> chatAdapter;
    private boolean hasShownTip;
    private SmallBajiDialog smallBajiDialog;
    private PlayTimer playTimer;
    private long catchDurationMs;
    private boolean roomLoaded;
    private Handler handler;
    private boolean liveEnded;
    private String[] loadingTexts;
    private GestureDetector gestureDetector;
    private LinkedList<String> commandQueue;
    private Runnable pendingRunnable;
    private Runnable delayedTask;


    /**
     * Nulled after cancel so repeated calls do nothing.
     */
    private void cancelFdTimer() {
        if (fdTimer != null) {
            fdTimer.cancel();
            fdTimer = null;
        }
    }

    private void enterWawaRoom(GameStartSendIq enterSendIQ, GameStartQuery responseIq, View view) {
        WaWaListInfo wawaListInfo = new WaWaListInfo();
        wawaListInfo.setRoomId(enterSendIQ.roomid);
        // changeDollId must be a decimal integer string; parseInt throws NumberFormatException
        // otherwise.
        wawaListInfo.setDollId(Integer.parseInt(responseIq.changeDollId));
        // The target room starts the game on entry.
        wawaListInfo.autoStart = true;
        WaWaLiveRoomActivity.start(this, wawaListInfo);
    }

    /**
     * Shows the box-buy dialog only once. A positive leftTime restores its countdown; orderSuccess
     * depends on a non-empty baji order id.
     */
    private void showShowBoxDialog(long leftTime) {
        if (boxBuyDialog == null) {
            canShowBox = false;
            MyContext.bajiRecord.add(2);
            boxBuyDialog = ShowBoxBuyDialog.newInstance(room.machineId);
            if (leftTime > 0) {
                boxBuyDialog.setRestoreTime(leftTime);
            }
            boxBuyDialog.setOrderSuccess(!TextUtils.isEmpty(bajiResultInfo.bajiOrderId));
            boxBuyDialog.showAllowingLoss(getSupportFragmentManager(), "showbox");
            roomChangeLiveData.setValue(true);
        }
    }

    private void cancelPurchaseFavorTimer() {
        if (purchaseFavorTimer != null) {
            purchaseFavorTimer.cancel();
            purchaseFavorTimer = null;
        }
    }

    /**
     * 1004 re-enters the room; 2052 refreshes the room state and reapplies it to the UI.
     */
    private void handleEventCode(Integer eventCode) {
        if (eventCode == 1004) {
            enterRoom();
        } else if (eventCode == 2052) {
            refreshRoomState();
            applyRoomInfo();
        }
    }

    /**
     * Closes the baji dialogs, moves to BAJIRESULT and logs event 24. The success dialog is
     * created only once, and temporary order ids are cleared even if it already existed.
     */
    private void showBajiSuccess(int leftTime) {
        if (smallBajiDialog != null) {
            smallBajiDialog.cancel();
            smallBajiDialog.dismissAllowingStateLoss();
        }
        if (bajiQueryDialog != null) {
            bajiQueryDialog.dismissAllowingStateLoss();
        }
        dismissDialogs();
        mState.setStatus(GameState.GameStatus.BAJIRESULT);
        sendGameLog(24, "");
        LogUtil.dx("准备显示霸机成功弹框");
        if (bajiSuccessDialog == null) {
            bajiSuccessDialog = BajiSuccessDialog.newInstance(this);
            bajiSuccessDialog.setLeftTime(leftTime);
            bajiSuccessDialog.showAllowingLoss(getSupportFragmentManager(), "success");
        }
        bajiResultInfo.tempOrderId.clear();

    }

    private void cancelPlayTimer() {
        if (playTimer != null) {
            playTimer.cancel();
            playTimer = null;
        }
    }

    /**
     * n of 0 or less shows only the price unit; e.g. n = 3 gives "币/次（前面3人排队）".
     */
    private void setSubscribeCount(int n) {
        tvCatchCount.setLeftText(room.price);
        if (n <= 0) {
            tvCatchCount.setRightText("币/次");
        } else {
            tvCatchCount.setRightText(String.format("币/次（前面%d人排队）", n));
        }
    }

    /**
     * Switches the catch button back to its idle image and clears the queue count.
     */
    private void resetCatchUi() {
        rlCatchDoll.setImageResource(R.drawable.hu);
        setSubscribeCount(0);
    }

    /**
     * Clears pending restart runners and hides the "entering game" text along with its scheduled
     * restart.
     */
    private void cancelGameRestart() {
        App.restartGameRunner.clear();
        setLoadingGameVisible(false, 0);
    }

    /**
     * Switches the catch button to the queued image with the given queue position.
     */
    private void showQueuedState(int i) {
        rlCatchDoll.setImageResource(R.drawable.hs);
        setSubscribeCount(i);
    }

    /**
     * A success/fail dialog passes on its own remaining button time; any other dialog restarts
     * with 10.
     */
    private void onDialogDismissed(DialogFragment dialog) {
        isGiftSelected = false;
        if (dialog instanceof SuccessFailNewDialog) {

            startGame(((SuccessFailNewDialog) dialog).getButtonLeftTime());
        } else {
            startGame(10);
        }
    }

    /**
     * Starts a new baji record with 1; showShowBoxDialog appends 2. The begin dialog and BAJI
     * status are set only when no begin dialog exists.
     */
    private void showBajiBegin(int leftTime) {
        MyContext.bajiRecord.clear();
        MyContext.bajiRecord.add(1);
        if (bajiBeginDialog == null) {
            mState.setStatus(GameState.GameStatus.BAJI);
            bajiBeginDialog = BajiBeginDialog.newInstance(this);
            bajiBeginDialog.setLeftTime(leftTime);
            bajiBeginDialog.showAllowingLoss(getSupportFragmentManager(), null);
        }
    }

    /**
     * Dismiss listeners are cleared first so closing these dialogs does not run their dismiss
     * callbacks. A free-purchase dialog is closed only if nothing was clicked. nextUserDialog is
     * dismissed but its reference is kept.
     */
    private void dismissAllDialogs() {
        if (successFailDialog != null) {
            successFailDialog.setOnDismissListening(null);
            successFailDialog.dismissAllowingStateLoss();
            successFailDialog = null;
        }
        if (failDialog != null) {
            failDialog.setOnDismissListening(null);
            failDialog.dismissAllowingStateLoss();
            failDialog = null;
        }
        if (bajiSuccessDialog != null) {
            bajiSuccessDialog.setOnDismissListening(null);
            bajiSuccessDialog.dismissAllowingStateLoss();
            bajiSuccessDialog = null;
        }
        if (freePurchaseDialog != null && freePurchaseDialog.getClickState() == FreePurchaseDialog.ClickState.NONE) {
            freePurchaseDialog.setOnDismissListening(null);
            freePurchaseDialog.dismissAllowingStateLoss();
            freePurchaseDialog = null;
        }
        if (nextUserDialog != null) {
            nextUserDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * A null response is ignored; a non-200 code only shows the server message; 200 with null data
     * changes nothing.
     */
    private void onLimitBuyLoaded(BaseEntity<TimeOutEntity> me, int position) {
        if (me != null) {
            if (me.code == 200) {
                if (me.data != null) {
                    final TimeOutEntity responseIq = me.data;
                    consLimitBuy.setTag(responseIq);
                    consLimitBuy.setVisibility(View.VISIBLE);

                    if (responseIq.getShowTimeOut() == 1) {

                        tvTimeOut.setVisibility(View.VISIBLE);

                        // Cancels any earlier countdown so two timers never update tvTimeOut at
                        // once.
                        if (limitBuyTimer != null) {
                            limitBuyTimer.cancel();
                        }
                        // Counts down from the server's seconds at one tick per second, e.g. 3725
                        // s shows "01:02:05 结束".
                        limitBuyTimer = new CountDownTimer(1000L * responseIq.getTimeOutSec(), 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // remaining time as hh:mm:ss
                                long restTime = millisUntilFinished / 1000;
                                long hh = restTime / 3600;
                                long mm = restTime % 3600 / 60;
                                long ss = restTime % 3600 % 60 % 60;
                                tvTimeOut.setText(String.format("%02d:%02d:%02d 结束", hh, mm, ss));
                                // Writes the remaining seconds back into the entity held as the
                                // view's tag, so later readers of the tag see the current
                                // countdown, not the initial value.
                                responseIq.setTimeOutSec(restTime);
                            }

                            @Override
                            public void onFinish() {
                                limitBuyTimer.cancel();
                                // INVISIBLE, not GONE, so the hidden block keeps its layout space.
                                consLimitBuy.setVisibility(View.INVISIBLE);
                            }
                        }.start();

                    } else {
                        tvTimeOut.setVisibility(View.GONE);
                    }
                    ImageUtil.loadImg(ivLimitImage, responseIq.getIcon());
                    tvLimitCount.setText("剩余数量：" + responseIq.getNumSum());
                }
            } else {
                ToastUtil.show(me.msg);
            }
        }
    }


    private void showFastCharge() {
        if (fastChargeDialog == null) {
            fastChargeDialog = FastChargeDialog.newInstance(purchaseList);
            fastChargeDialog.setOnDismissListening(di -> onFastChargeDismiss(di))
                    .showAllowingLoss(getSupportFragmentManager(), null);
        }
    }

    private void toggleCollect() {
        if (room == null) {
            return;
        }
        if (!room.canCollect) {
            ToastUtil.show("该娃娃暂不支持收藏");
            return;
        }
        showLoadingProgress();
        int collectionDoll = room.collectionDoll ? 1 : 0;
        // Requests the opposite of the current state: 1 collects, 0 uncollects.
        final int r = 1 - collectionDoll;
        App.retrofit.create(DollService.class).collect(room.dollId, r)
                .enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                    @Override
                    public void onCallback(BaseEntity<JSONObject> o, int code) {
                        dismissLoadingProgress();
                        if (code > 0) {
                            // Flips from the value captured before the request, and only when the
                            // callback code is positive.
                            room.collectionDoll = 1 - collectionDoll == 1;
                            updateCollectionState();
                            ToastUtil.show(room.collectionDoll ? "娃娃收藏成功" : "已取消收藏娃娃");
                        }
                    }
                }.acceptNullData(true));
    }

    private void applyRoomInfo() {
        loadAudienceList();
        room = infos.roomInfo;
        anchorUserId = room.anchorId;
        boxImageUrl = room.icon;
        isFinished = room.shutUp;
        showPopularity(room.clickNum);

        // Runs only on the first load; later calls from event 2052 skip the background task and
        // the one-off notice dialogs.
        if (!roomLoaded) {
            AppExecutors.diskIO().execute(delayedTask);
            if (room.dollType == 2) {
                MessageDialog.newInstance()
                        .setLayoutRes(R.layout.f8)
                        .setTitle("免费体验抓娃娃（不发奖）")
                        .setMsg(getString(R.string.uy))
                        .singleButton().setButton("", "我知道了")
                        .showAllowingLoss(getSupportFragmentManager(), null);
            } else if (room.isMix == 1 && TextUtils.equals(MMKV.defaultMMKV().decodeString("isShowMixTipGuide_" + App.myAccount.data.userId, "0"), "0")) {
                // the mix tip is shown once per user
                MMKV.defaultMMKV().encode("isShowMixTipGuide_" + App.myAccount.data.userId, "1");
                MessageDialog.newCleanIns()
                        .setTitle("温馨提示")
                        .setCloseShow(false)
                        .setMsg(getString(R.string.pm))
                        .singleButton().setButton("", "我知道了")
                        .showAllowingLoss(getSupportFragmentManager(), null);
            }
        }

        MyContext.gameState.roomId = room.roomId;
        MyContext.gameState.dollId = room.dollId;

        detailType = room.postageNum;
        // For example, postageNum 3 shows "3件包邮".
        stPostagePlaying.setText(String.format("%d件包邮", detailType));

        stId.setText(String.format("NO：%s", room.machineId));
        tvDollName.setText(room.anchorTitle);

        // Must stay before setSubscribeCount below, which shows room.price; free dolls (dollType
        // 2) then show 0.
        if (room.dollType == 2) {
            room.price = "0";
        }

        ImageUtil.loadInto(this, room.icon, civDoll);
        showAnnouncement();

        updateCollectionState();


        isBanned = infos.user.muted;
        setSubscribeCount(infos.user.subscribeRank);

        // Also updates the shared account balance, not just the labels.
        String amount = App.myAccount.data.amount = infos.user.amount;
        tvYue.setText(APPUtils.showBiCoinNum(amount));
        tvYue2.setText(tvYue.getText().toString());

        if (infos.gamers == null) {
            setLiveControlsVisible(false);
        } else {
            setLiveControlsVisible(true);
            ImageUtil.loadImg(cvAvatar, infos.gamers.avatar);
            String nick = APPUtils.handUserNick(infos.gamers.username + "@mk", infos.gamers.nick);
            tvPeopleName.setText(nick);
        }

        int status = infos.user.status;

        // Statuses 3 to 5 join the live room once; other non-zero statuses only set up the live
        // view; status 0 does neither.
        if (status > 2 && status < 6) {
            if (!enteredRoom) {
                joinLiveRoom();
            }
        } else {
            if (status != 0) {
                initLiveView();
            }
        }

        if (status == 0) {
            resetGameState();
        } else if (status == 1) {
            showWatchCount(infos.user.subscribeNum);
            mState.setStatus(GameState.GameStatus.WATCH);
            subscribeNum = infos.user.subscribeNum;
            startQueueWatch();
        } else if (status == 2) {
            hasLiveStream = true;
            WaWaListInfo wawa = new WaWaListInfo();
            wawa.roomId = room.roomId;
            wawa.dollId = Integer.parseInt(room.dollId);
            MyContext.gameState.liveInfo = wawa;
            showQueuedState(infos.user.subscribeRank);
            mState.setStatus(GameState.GameStatus.WATCH);
            subscribeNum = infos.user.subscribeNum;
            startQueueWatch();
        } else if (status == 3) {
            if (!mState.isPlaying()) {
                setGameStateUi(false);
                GameStartSendIq pkSendIQ = new GameStartSendIq();
                pkSendIQ.roomid = room.roomId;
                pkSendIQ.dollId = room.dollId;
                GameStartQuery pkResponseIQ = new GameStartQuery();
                pkSendIQ.query = pkResponseIQ;
                pkSendIQ.query.flow = infos.user.flow;
                pkResponseIQ.guaranteeCatch = new GameStartSendIq.GuaranteeCatch();
                pkSendIQ.type = "result";

                pkSendIQ.query.callMachineLeftTime = room.callLeftTime;
                // leftTime is in seconds; e.g. 20 gives 20000 ms.
                long catchCb = infos.user.leftTime * 1000L;
                catchDurationMs = catchCb;
                // With no time left the duration is 0 and the waiting state is shown instead of a
                // running catch.
                if (infos.user.leftTime == 0) {
                    catchDurationMs = infos.user.leftTime;
                    setWaitingState(true);
                }

                onEventMainThread(pkSendIQ);
            } else {
                mState.setStatus(GameState.GameStatus.PLAY);
            }
            setGameFlow(infos.user.flow);
        } else if (status == 4 || status == 5) {
            // Status 5 with autoStart restarts through initRoomUser instead of showing the
            // catching state.
            if (status == 5 && infos.autoStart) {
                initRoomUser();
            } else {
                cancelGameRestart();
                setGameStateUi(false);
                mState.setStatus(GameState.GameStatus.CATCHING);

                setWaitingState(true);

                // query the result only when no result dialog is showing
                if (successFailDialog == null && failDialog == null) {
                    cacheLogFlow = infos.user.flow;
                    mState.setFlowKey(mState.gameInfo, cacheLogFlow);
                    queryGameResult(infos.user.flow);
                } else {
                    mState.setStatus(GameState.GameStatus.RESULT);
                }
            }
        } else if (status == 6) {
            if (infos.autoStart) {
                initRoomUser();
            } else {
                // Returning here also skips the watch UI update, roomLoaded = true and the
                // tutorial check below.
                if (nextUserDialog != null) {
                    return;
                }
                // Under 3 seconds left, restarts at once rather than offering the next-doll
                // dialog.
                if (infos.user.leftTime < 3) {
                    restartGame();
                } else {
                    NextDollChangeIq nextUserTipInfo = new NextDollChangeIq();
                    NextUserIq nextUserQuery = new NextUserIq();
                    nextUserQuery.req = 0;
                    nextUserQuery.roomId = room.roomId;
                    nextUserTipInfo.dollId = room.dollId;
                    nextUserTipInfo.query = nextUserQuery;
                    showNextDollDialog(nextUserTipInfo, true, false, infos.user.leftTime);
                }
            }
        } else if (status == 7) {
            cancelGameRestart();
            mState.setStatus(GameState.GameStatus.BAJI);
            // Falls back to the stored flow key when the server sends no flow, so the baji result
            // can still be logged.
            if (TextUtils.isEmpty(infos.user.flow)) {
                cacheLogFlow = mState.getFlowKey(mState.gameInfo);
            } else {
                cacheLogFlow = infos.user.flow;
            }
            handleBajiResult(infos.user.holdMachineType, infos.user.orderId, infos.user.leftTime);
        } else if (status == 8) {
            cancelGameRestart();
            showBajiSuccess(infos.user.leftTime);
        }
        // Runs after the status branches, which may have changed the state to WATCH.
        if (mState.isWatching()) {
            setGameStateUi(true);
        }
        roomLoaded = true;
        if (room.playTutorial != null) {
            showTutorialIfNeeded();
        } else {
            hideView(ivTutorial);
        }
    }

    /**
     * A delayed restart is scheduled when shown and cancelled when hidden, so the text and the
     * pending restart stay in step.
     */
    private void setLoadingGameVisible(boolean isShow, long dif) {
        if (isShow) {
            scheduleRestartGame(dif);
        } else {
            cancelRestartGame();
        }
        if (isShow) {
            showView(tvLoadingGame);
            LogUtil.dx("GameReadyDialog:显示 “不要走开，正在进入游戏...”");
        } else {
            hideView(tvLoadingGame);
            LogUtil.dx("GameReadyDialog:关闭 “不要走开，正在进入游戏...”");
        }
    }

    /**
     * Cancels running timers first so only one task is pending. It fires once after 1000 ms and
     * hands the like count to the handler as what = 1, since TimerTask runs off the main thread.
     */
    private void startPlayTimer() {
        cancelTimers();
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                android.os.Message msg = android.os.Message.obtain();
                msg.what = 1;
                msg.arg1 = likeCountInSecond;
                handler.sendMessage(msg);
            }
        };
        countdownTimer = new Timer();
        countdownTimer.schedule(countdownTask, 1000);
    }

    /**
     * A guide is shown only when no record exists or playShow is 0, and never while playing.
     * Without both guide images it falls through to the 2052 room refresh.
     */
    private void checkPlayGuide() {
        // show the play guide only if it was not shown for this play type yet
        PlayGuide playGuide = AppDatabase.getInstance(App.mContext).playGuideDao().getUserPlayRoom(Account.curUid(), playType.playTypeId);
        if (playGuide == null || playGuide.playShow == 0) {
            if (mState.isPlaying()) {
                return;
            }
            if (playType != null
                    && !TextUtils.isEmpty(playType.bigGuideImg)
                    && !TextUtils.isEmpty(playType.smallGuideImg)
            ) {
                PlayRoomGuideDialog.newInstance(playType).showAllowingLoss(getSupportFragmentManager(), null);
            } else {
                onEventMainThread(2052);
            }
            // Records the guide as seen so it is not offered again for this play type.
            savePlayGuide(playGuide);
        } else {
            onEventMainThread(2052);
        }
    }

}
