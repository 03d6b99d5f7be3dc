package com.talrera.module.agora;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.jialeduo.rfkj.R;
import com.talrera.bean.im.GameStartQuery;
import com.talrera.bean.im.GameStartSendIq;
import com.talrera.bean.im.Message;
import com.talrera.bean.im.NextDollChangeIq;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.live.NextUserIq;
import com.talrera.bean.other.BajiResultInfo;
import com.talrera.bean.other.EnterRoomInfo;
import com.talrera.bean.other.GiveUpKeepEntity;
import com.talrera.bean.other.LuckyBagInfo;
import com.talrera.bean.other.PurchaseFavor;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.im.IMClient;
import com.talrera.compose.util.ToastUtil;
import com.talrera.media.IjkVideoView;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.wwj.BajiQueryDialog;
import com.talrera.module.wwj.FailDialog;
import com.talrera.module.wwj.GameState;
import com.talrera.module.wwj.ITwoBtnClick2Listener;
import com.talrera.module.wwj.SuccessFailNewDialog;
import com.talrera.module.wwj.WaWaLiveRoomActivity;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.SensitiveWordsUtils;
import com.talrera.util.SoftInputHelper;
import com.talrera.util.TransitionTime;
import com.talrera.view.ExpandTextView;
import com.talrera.view.LikeFullLayout;
import com.talrera.view.ShapeText;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.mmkv.MMKV;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.greenrobot.event.EventBus;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class WawaLiveAgoraActivity extends BaseActivity implements TencentLiveManager.JoinListener, MyTRTCListener, View.OnTouchListener, ITwoBtnClick2Listener {
    public String cacheLogFlow;
    private boolean isRoomClosed;
    private boolean isFinished;
    private boolean hasShownTip;
    private boolean enteredRoom;
    private boolean isMicEnabled;
    public EnterRoomInfo infos;
    public EnterRoomInfo.RoomInfo room;
    @BindView(R.id.to)
    ImageView ivTutorial;
    @BindView(R.id.a2e)
    RecyclerView rvChat;
    public GameState mState;
    @BindView(R.id.a1t)
    ImageView rlCatchDoll;
    @BindView(R.id.ahs)
    TXCloudVideoView txVideoView;

    private V2TXLivePlayer livePlayer;
    private SoftInputHelper softInputHelper;
    private Handler mainHandler;

    public MessageDialog messageDialog;
    @BindView(R.id.l7)
    EditText editMessage;
    private TextView footerText;
    @BindView(R.id.qt)
    ImageView ivFudai;
    @BindView(R.id.pf)
    ImageView ivAddressButton;
    @BindView(R.id.ae5)
    ImageView tvOpenMsg;
    @BindView(R.id.aa0)
    ExpandTextView tvAnnounce;
    private RecyclerAdapter<Message> chatAdapter;

    public BajiResultInfo bajiResultInfo;
    private int catchCount;
    private boolean isBanned;
    private Timer countdownTimer;

    private TimerTask countdownTask;
    private BajiQueryDialog bajiQueryDialog;
    private Handler handler;
    @BindView(R.id.gw)
    LikeFullLayout clVideo;
    @BindView(R.id.bt)
    LottieAnimationView aeFudai;
    @BindView(R.id.bn)
    LottieAnimationView aeAixin;
    @BindView(com.taobao.weex.R.id.preview)
    ImageView preview;

    @BindView(R.id.ci)
    IjkVideoView audioWatch;

    private String boxImageUrl;
    private SuccessFailNewDialog successFailDialog;
    private boolean isForeground;
    private boolean animationBusy;
    private boolean canShowBox;
    private boolean isPaused;

    @BindView(R.id.qs)
    ImageView ivFreeHb;
    @BindView(R.id.a66)
    ShapeText stFreeHb;
    @BindView(R.id.a65)
    ShapeText stFdTime;
    private boolean hasLiveStream;
    private FDTimer fdTimer;

    private PurchaseFavor purchaseFavor;
    private PurchaseFavorTimer purchaseFavorTimer;

    private boolean hasPendingGame;
    private boolean autoMode;// 控制指令是否来自自动下抓
    private LinkedList<String> commandQueue;
    private GestureDetector gestureDetector;
    private LuckyBagInfo luckyBagInfo;

    private boolean roomLoaded;

    private GameResultIq gameResult;

    @Override
    protected void initData() {
        TencentLiveManager.getInstance().init(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        App.cleanWaWaRoom(GameState.RoomType.AGROA_LIVE);

        // Room info is required by everything below, so without it the activity closes before
        // touching room fields.
        if (infos == null) {
            finish();
            return;
        }
        initRoomAndGesture();
        initChatList();
    }

    private void initRoomAndGesture() {
        mState = MyContext.gameState;
        mState.setStatus(GameState.GameStatus.IDLE);
        room = infos.roomInfo;
        // videoType 2 sets hasShownTip, which switches playback between full restart and
        // pause/resume.
        hasShownTip = room.videoType == 2;

        initRoomState();
        loadPurchaseData();
        adjustToolbarHeight();

        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                LogUtil.d("腾讯直播：触发了点赞");
                clVideo.addFullLikeView(e.getX(), e.getY());
                onLikeTapped();
                return super.onSingleTapUp(e);
            }
        });
        clVideo.setOnTouchListener(this::onVideoTouch);
    }

    /**
     * This is ignored while a game is playing. Null data leaves the status as it was, but the
     * controls are still updated.
     */
    private void handleGiveUpKeep(GiveUpKeepEntity data) {
        if (mState.isPlaying()) return;

        hasPendingGame = false;
        hasLiveStream = false;

        if (!animationBusy) tvOpenMsg.performClick();

        if (data != null) {
            // A positive subscribe count puts the room into WATCH. Zero or less resets the catch
            // button and returns to IDLE.
            if (data.subscribeNum > 0) {
                showWatchCount(data.subscribeNum);
                mState.setStatus(GameState.GameStatus.WATCH);
            } else {
                resetCatchUi();
                mState.setStatus(GameState.GameStatus.IDLE);
            }
        }

        setGameStateUi(true);
        setLiveControlsVisible(false);
    }

    /**
     * Order ids arrive as a comma-separated string. For "a,b" with left 45, 30 seconds are taken
     * off and the timer runs for 15. With left 30 or less, the query dialog opens with the full
     * value. With no ids, the timer always gets the untouched value and no dialog is shown.
     */
    private void handleBajiResult(int result, String orderIds, long left) {
        boolean isEmpty = TextUtils.isEmpty(orderIds);
        bajiResultInfo.bajiOrderId = orderIds;

        if (!TextUtils.isEmpty(orderIds)) {
            List<String> idList = Arrays.asList(orderIds.split(","));
            // LinkedHashSet keeps the server order and drops repeats, so "a,b,a" becomes {a, b}.
            bajiResultInfo.tempOrderId = new LinkedHashSet<>(idList);
        }

        boolean showDialog = true;

        // 有订单且剩余不超过30秒时直接弹查询框，否则先扣掉30秒再计时
        if (isEmpty || left > 30) {
            if (!isEmpty) {
                left -= 30;
            }
            // Result 536 starts the baji countdown. Any other result only starts the waiting timer
            // for the same number of seconds.
            if (result == 536) {
                startBaji(left);
            } else {
                startWaitingTimer(left);
            }
            showDialog = false;
        }

        if (showDialog) {
            showBajiQueryDialog(left);
        }
    }

    /**
     * The value is restored only when seconds remain. A zero or negative value drops the object
     * and deletes the stored key for this user.
     */
    private void restoreFavorTimer(String json) {
        PurchaseFavor favor = JSON.parseObject(json, PurchaseFavor.class);
        purchaseFavor = favor;
        if (favor.localTime > 0) {
            showView(ivFreeHb, stFreeHb);
            purchaseFavorTimer = new PurchaseFavorTimer(favor.localTime * 1000L, 1000L);
            purchaseFavorTimer.start();
        } else {
            purchaseFavor = null;
            MMKV.defaultMMKV().remove("tiyanji_hb" + Account.curUid());
        }
    }

    private void showWatchCount(int count) {
        rlCatchDoll.setImageResource(R.drawable.hv);
        setSubscribeCount(count);
    }

    /**
     * A time of 0 falls back to a 10-second loading duration. The state becomes START and dialogs
     * are dismissed before the iq goes out.
     */
    private void startGame(long time) {
        showLoadingProgress();
        long duration = (time == 0L) ? 10 : time;
        LogUtil.dx("预备发送开始游戏iq");

        GameStartSendIq iq = new GameStartSendIq();
        GameStartQuery query = new GameStartQuery();
        query.xmlns = "jabber:iq:doll:gameStart";
        query.req = "StartNew";

        iq.id = APPUtils.getRandomCharAndNumr(8);
        iq.from = Account.curUid() + "@mk";
        iq.to = this.room.machineId + "@doll";
        iq.type = "set";
        iq.roomid = this.room.roomId;
        iq.dollId = this.room.dollId;
        iq.query = query;

        mState.setStatus(GameState.GameStatus.START);
        dismissAllDialogs();
        IMClient.getIns().sendMessageV2(iq);
        setLoadingGameVisible(true, duration);

        App.restartGameRunner.setTaskListener(this::onRestartGame);
        App.restartGameRunner.execute();

        canShowBox = false;
    }

    private void showWelcomeMessage() {
        String welcome = String.format("欢迎%s进入直播间！", App.myAccount.data.nick);
        sendMessage("join", "join", false);

        View footer = getLayoutInflater().inflate(R.layout.j4, rvChat, false);
        footerText = footer.findViewById(R.id.ac_);
        footerText.setText(welcome);
        chatAdapter.setFootView(footer);
    }

    /**
     * Fields are nulled after cancelling, so calling this twice is harmless.
     */
    private void cancelTimers() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer.purge();
            countdownTimer = null;
        }
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
    }

    /**
     * The favor is saved before its timer is cancelled, so the last remaining seconds from onTick
     * are stored.
     */
    private void releaseRoom() {
        if (purchaseFavor != null && purchaseFavor.localTime > 0L) {
            MMKV.defaultMMKV().encode("tiyanji_hb" + Account.curUid(), JSON.toJSONString(purchaseFavor));
        }
        cancelFavorTimer();
        LogUtil.dx("channel  直播间开始销毁");
        livePlayer.stopPlay();
        txVideoView.onDestroy();
        exitLiveRoom();
        releaseListeners();
        cancelTimers();
        EventBus.getDefault().unregister(this);
        cancelFdTimer();
        // cancelPlayTimer is guarded so a failure there does not skip stopping audioWatch or
        // clearing both handlers.
        try {
            cancelPlayTimer();
        } catch (Exception e) {
            e.printStackTrace();
        }
        audioWatch.stopPlayback();
        handler.removeCallbacksAndMessages(null);
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * When videoType is not 2, the stream is always restarted from scratch. Otherwise it is paused
     * or resumed, and it is restarted only when the player reports it is not playing.
     */
    private void switchPlayback(boolean pause, String streamUrl) {
        if (!hasShownTip) {
            if (livePlayer.isPlaying() == 1) livePlayer.stopPlay();
            livePlayer.startLivePlay(streamUrl);
        } else if (pause) {
            livePlayer.pauseAudio();
            livePlayer.pauseVideo();
        } else if (livePlayer.isPlaying() == 1) {
            livePlayer.resumeAudio();
            livePlayer.resumeVideo();
        } else {
            livePlayer.resumeAudio();
            livePlayer.resumeVideo();
            livePlayer.stopPlay();
            livePlayer.startLivePlay(streamUrl);
        }
    }

    /**
     * Checks run in order: empty input, then sensitive words, then the ban. Input is cleared only
     * after a send.
     */
    private void sendChatMessage() {
        String msg = editMessage.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.show("请输入内容再发送哦");
        } else if (SensitiveWordsUtils.contains(msg)) {
            ToastUtil.show("文明发言，消息不能有非法词汇哦");
        } else if (isBanned) {
            ToastUtil.show("已禁言，无法发送评论");
        } else {
            sendMessage("text", msg, true);
            editMessage.setText("");
            setInputVisible(false);
        }
    }

    private void showTutorialIfNeeded() {
        if (isMicEnabled && room != null && room.playTutorial != null && !mState.isPlaying()) {
            showView(ivTutorial);
        }
    }

    private void updateAnnounceExpand() {
        if (ivAddressButton.isSelected()) {
            tvAnnounce.expand();
        } else {
            tvAnnounce.retract();
        }
    }

    /**
     * With hasChange, the current room's doll is used. Otherwise req 0 takes the iq's dollId and
     * any other req takes changeDollId. The id must be numeric or parseInt throws.
     */
    private void switchToNextDoll(NextDollChangeIq dollChangeIq, boolean hasChange, boolean isStart) {
        WaWaListInfo info = new WaWaListInfo();
        info.setRoomId(dollChangeIq.query.roomId);
        String dollId;
        if (hasChange) {
            dollId = room.dollId;
        } else {
            NextUserIq query = dollChangeIq.query;
            dollId = query.req == 0 ? dollChangeIq.dollId : query.changeDollId;
        }
        info.setDollId(Integer.parseInt(dollId));
        info.autoStart = isStart;
        WaWaLiveRoomActivity.start(this, info);
    }

    /**
     * The baji dialog is dismissed even when a start click is in progress. Nothing else happens in
     * that case.
     */
    private void showOvertimeDialog(int code) {
        if (bajiQueryDialog != null) {
            bajiQueryDialog.dismissAllowingStateLoss();
        }
        if (mState.isClickStarting()) {
            return;
        }
        bajiResultInfo.tempOrderId.clear();
        sendGameLog(25, "");
        // The "overtime" tag prevents a second copy. Code -1 suppresses the dialog but still
        // clears the order ids and sends log 25.
        if (getSupportFragmentManager().findFragmentByTag("overtime") == null && code != -1) {
            MessageDialog.newInstance().setLayoutRes(R.layout.dg)
                    .setMsg("充足金币，快人一步")
                    .setButton("休息一下", "购买金币")
                    .setOnCancelListener(WawaLiveAgoraActivity::onOvertimeRestClick)
                    .setOnClickListener(this::onOvertimeBuyClick)
                    .showAllowingLoss(getSupportFragmentManager(), "overtime");
            LogUtil.dx("弹出霸机超时提示弹窗");
        }
        // -5 is recorded only if -4 is not already in the record.
        if (!MyContext.bajiRecord.contains(-4)) {
            MyContext.bajiRecord.add(Integer.valueOf(-5));
        }
    }

    /**
     * A null argument leaves everything unchanged. Otherwise all per-room flags and the gift queue
     * are reset before the new room's play type and purchase data load.
     */
    private void updateRoomInfo(EnterRoomInfo newInfo) {
        if (newInfo == null) return;

        mState.setStatus(GameState.GameStatus.IDLE);
        infos = newInfo;
        room = newInfo.roomInfo;
        isFinished = false;
        enteredRoom = false;
        isRoomClosed = false;
        roomLoaded = false;
        hasPendingGame = false;
        canShowBox = false;
        commandQueue.clear();
        hasShownTip = room.videoType == 2;

        hideView(preview);
        setPlayerVisible(false);
        loadPlayType();
        loadPurchaseData();
    }

    public void control(final String reqJson) {
        // Commands are sent only when the flow key is non-empty and not "0". Otherwise the command
        // is dropped and only logged.
        String flowKey = mState.getFlowKey(mState.gameInfo);
        if (!TextUtils.isEmpty(flowKey) && !TextUtils.equals(flowKey, "0") && !TextUtils.isEmpty(flowKey)) {
            if (infos == null) return;
            String iqId = APPUtils.getRandomCharAndNumr(8);
            String xml = "<iq id=\"" + iqId + "\" type=\"set\" from=\"" + App.myAccount.data.userId + "@mk\" to=\"" + room.machineId + "@doll\" roomid=\"" + room.roomId + "\">\t<query xmlns=\"jabber:iq:doll:operatDoll\">\t\t<req>" + reqJson + "</req>\t\t<flow>" + flowKey + "</flow>\t</query></iq>";
            IMClient.getIns().sendMessage(xml);
            logGameCommand(reqJson);
        } else {
            LogUtil.dx("游戏指令flowInfo 为空");
        }
    }

    /**
     * A true argument pauses everything. Resuming needs the activity in the foreground, and either
     * the room not yet entered or videoType not 2. audioWatch is reloaded only when both of those
     * are false.
     */
    public void enableVideoPlay(boolean disable) {
        if (disable) {
            livePlayer.pauseAudio();
            livePlayer.pauseVideo();
            audioWatch.pause();
        } else if (isForeground && (enteredRoom && !hasShownTip || !enteredRoom)) {
            livePlayer.resumeAudio();
            livePlayer.resumeVideo();
            if (!hasShownTip && !enteredRoom) audioWatch.reLoad();
        }
    }

    /**
     * autoMode is true only while control("Catch") runs, so only that command is marked as an
     * automatic catch.
     */
    public void finishCatch(boolean autoChase) {
        autoMode = autoChase;
        if (mState.gameInfo != null && !TextUtils.isEmpty(mState.getFlowKey(mState.gameInfo))) {
            mState.setStatus(GameState.GameStatus.CATCHING);
            LogUtil.dx(String.format("是否为自动下抓：%s。有局号，改变状态为CATCHING", autoChase ? "是" : "否"));
        }

        control("Catch");
        setPressType(1);
        setWaitingState(true);
        autoMode = false;
        catchCount = 0;
        // Message 1000 fires 10 s after the catch. The hasMessages check keeps at most one
        // pending, and nothing is posted once finishing.
        if (!isFinishing() && !handler.hasMessages(1000)) {
            handler.sendEmptyMessageDelayed(1000, 10000);
        }
        cancelPlayTimer();
    }

    // 福袋动画
    public void handleFudaiAnimation() {
        aeFudai.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                aeFudai.removeAnimatorListener(this);
                showView(ivFudai, stFdTime);
                cancelFdTimer();
                fdTimer = new FDTimer(luckyBagInfo.duration * 1000L, 1000L);
                fdTimer.start();
            }
        });
        aeFudai.playAnimation();
    }

    // 礼物动画
    public void handleSendGiftAnimation() {
        if (isGamePlaying()) return;

        commandQueue.add("1");
        LogUtil.d("赠送礼物，大小" + commandQueue.size());

        if (!aeAixin.isAnimating()) {
            LogUtil.d("赠送礼物，开始");
            commandQueue.poll();
            aeAixin.playAnimation();
        }
    }

    private void showSuccessDialog() {
        // The dialog is built only while the field is null, so repeated results do not stack
        // dialogs.
        if (successFailDialog == null) {
            setPressType(4);
            successFailDialog = SuccessFailNewDialog.newInstance(7, this);
            successFailDialog.setDollName(gameResult.hit.dollname);
            successFailDialog.setDollImage(boxImageUrl);
            successFailDialog.setLeftTime(gameResult.hit.leftTime);
            successFailDialog.showAllowingLoss(getSupportFragmentManager(), "success");
        }
    }

    private class PurchaseFavorTimer extends CountDownTimer {
        public PurchaseFavorTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            purchaseFavor.localTime = 0;
            MMKV.defaultMMKV().remove("tiyanji_hb" + Account.curUid());
            hideView(ivFreeHb, stFreeHb);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            long totalSeconds = millisUntilFinished / 1000;
            long hours = totalSeconds / 60;
            long minutes = totalSeconds % 60;
            long seconds = minutes % 60;
            stFreeHb.setText(String.format("%02d:%02d", hours, seconds));
            // The remaining seconds are kept on the favor object so releaseRoom can persist them
            // and restoreFavorTimer can resume from them.
            purchaseFavor.localTime = totalSeconds;
        }
    }

    private class FDTimer extends CountDownTimer {
        public FDTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Example: 125000 ms left gives 125 s and "02:05". That same text is posted as event 1010.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            long totalSeconds = millisUntilFinished / 1000;
            long minutes = totalSeconds / 60;
            long seconds = totalSeconds % 60;
            stFdTime.setText(String.format("%02d:%02d", minutes, seconds));
            EventBus.getDefault().post(MsgEvent.obtain(1010, stFdTime.getText().toString()));
        }

        @Override
        public void onFinish() {
            // "-1" tells event 1010 listeners that the countdown is over.
            EventBus.getDefault().post(MsgEvent.obtain(1010, "-1"));
            hideView(ivFudai, stFdTime);
        }
    }

    @Override
    public void onBackPressed() {
        Log.i("leaveRoom", "点击叉叉-onBackPressed：");
        final String timeStr = TransitionTime.formartTime(System.currentTimeMillis());
        // The key combines the user id with a formatted current time. The fail dialog shows once
        // per such key, then the flag is stored as false.
        boolean logdialog = MMKV.defaultMMKV().decodeBool("user_exit_room" + Account.curUid() + timeStr, true);
        // Leaving during a game asks for confirmation first, because exiting then triggers a
        // catch.
        if (MyContext.gameState.isPlaying()) {
            messageDialog = MessageDialog.newCleanIns().setTitle("确定退出？").setMsg("游戏中退出，会直接下抓哦！").setButton("退出", "取消").setOnClickListener(this::logExitCancelClick).setOnCancelListener(this::onExitCancel).setOnCloseListener(this::logExitCloseClick);
            messageDialog.show(getSupportFragmentManager(), "");
            LogService.writeLog(this, "弹出游戏中退出房间提示弹窗");
        } else if (logdialog && !TextUtils.isEmpty(cacheLogFlow) && !isRoomClosed) {
            MMKV.defaultMMKV().encode("user_exit_room" + Account.curUid() + timeStr, false);
            FailDialog dialog = FailDialog.newInstance(new ITwoBtnClick2Listener() {
                @Override
                public void onClickLeftBtn(int dialogType, DialogFragment dialogFragment) {
                    exitRoom();
                }

                @Override
                public void onClickRightBtn(int dialogType, DialogFragment dialogFragment) {
                }
            });
            dialog.setNewUserFail(true);
            dialog.showAllowingLoss(getSupportFragmentManager(), null);
        } else {
            exitRoom();
        }
    }

}
