package com.talrera.module.agora;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.jialeduo.rfkj.R;
import com.talrera.bean.EventTypes;
import com.talrera.bean.GlobalNoticeData;
import com.talrera.bean.im.GameStartError;
import com.talrera.bean.im.GameStartQuery;
import com.talrera.bean.im.GameStartSendIq;
import com.talrera.bean.im.Message;
import com.talrera.bean.im.MiniPaySuccess;
import com.talrera.bean.im.NextDollChangeIq;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.live.NextUserIq;
import com.talrera.bean.live.RoomReserveIq;
import com.talrera.bean.live.StartNoticeIq;
import com.talrera.bean.other.BajiResultInfo;
import com.talrera.bean.other.EnterRoomInfo;
import com.talrera.bean.other.LuckyBagInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.im.IMClient;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.util.LUtils;
import com.talrera.compose.util.ToastUtil;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.GlobalNoticeFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.ShareDialog;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.wwj.AppealDialog;
import com.talrera.module.wwj.BajiQueryDialog;
import com.talrera.module.wwj.CatchLayoutFragment;
import com.talrera.module.wwj.GameState;
import com.talrera.module.wwj.ITwoBtnClick2Listener;
import com.talrera.net.DollService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.SoftInputHelper;
import com.talrera.util.StatusBarUtil;
import com.talrera.util.TransitionTime;
import com.talrera.util.image.ImageUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONObject;

public class WawaLiveAgoraActivity extends BaseActivity implements TencentLiveManager.JoinListener, MyTRTCListener,
        View.OnTouchListener, ITwoBtnClick2Listener {

    /**
     * 60 seconds in milliseconds, that is 60000.
     */
    private static final long TIMEOUT_MS = 60 * 1000;
    private String anchorUserId;
    private boolean needRejoin;
    private boolean enteredRoom;
    private long lastTouchTime;
    private int lastTouchViewId;
    private boolean hasShownTip = false;
    private String[] loadingTexts;
    private boolean isMicEnabled;
    private RecyclerAdapter<Message> chatAdapter;
    private View contentView;
    private LuckyBagInfo luckyBagInfo;
    private StartNoticeIq.GamingUser gamingUser;
    private CatchLayoutFragment catchFragment;
    private GameResultIq gameResult;
    private AppealDialog appealDialog;
    private BajiQueryDialog bajiQueryDialog;
    private SoftInputHelper softInputHelper;
    private boolean isForeground;
    private long defaultCatchDurationMs;
    private long catchDurationMs;
    private String boxImageUrl;
    private PlayTimer playTimer;
    private boolean skipNextResume;
    private boolean canShowBox;
    private TextView footerText;
    public MessageDialog messageDialog;
    private Runnable pendingRunnable;
    private boolean hasPendingGame;
    public BajiResultInfo bajiResultInfo;
    private Handler handler = null;
    public GameState mState;
    public EnterRoomInfo.RoomInfo room;
    public String cacheLogFlow;
    private Runnable delayedTask;
    private boolean isNextDollPending;
    private FDTimer fdTimer;

    @Override
    protected void onStart() {
        isForeground = true;
        // skipNextResume suppresses this call once and is always cleared afterward.
        if (!skipNextResume) {
            enableVideoPlay(false);
        }
        skipNextResume = false;
        StatusBarUtil.setStatusBarTextColor(getWindow(), false);
        LUtils.hideNavigationBar(getWindow());
        super.onStart();

    }

    /**
     * This countdown drives the catch label, and on expiry it ends the catch through
     * finishCatch(true).
     */
    private class PlayTimer extends CountDownTimer {

        /**
         * @param millisInFuture    总时间
         * @param countDownInterval 时间间隔
         */
        public PlayTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        // 递减的过程调用
        @Override
        public void onTick(long millisUntilFinished) {
            long seconds = millisUntilFinished / 1000;
            // Integer division turns the last partial second into 0, so the label keeps "1s" until
            // onFinish runs. For example, 999 ms / 1000 = 0.
            if (seconds != 0) {
                tvCatchEnd.setText(seconds + "s");
            }
        }

        // 倒计时结束时调用
        @Override
        public void onFinish() {
            finishCatch(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isForeground = false;
        enableVideoPlay(true);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        LogUtil.d("游戏指令:动作为" + event.getAction());
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long touchTime = SystemClock.elapsedRealtime() - lastTouchTime;
            LogUtil.d("channel:" + touchTime);
            if (lastTouchViewId == v.getId()) {
                // A second ACTION_DOWN on the same button within 10 ms is dropped. Returning false
                // means this listener gets no further events for that gesture, so no release is
                // sent for it.
                if (touchTime <= 10) {
                    LogUtil.dx("channel:被阻断了:" + lastTouchViewId + "--" + touchTime);
                    return false;
                }
            }
            setPressedState(v, View.VISIBLE);
            switch (v.getId()) {
                case R.id.q0:
                    setPressType(0);
                    control("MoveDown");
                    break;
                case R.id.ri:
                    setPressType(0);
                    control("MoveLeft");
                    break;
                case R.id.so:
                    setPressType(0);
                    control("MoveRight");
                    break;
                case R.id.tp:
                    setPressType(0);
                    control("MoveUp");
                    break;

            }
        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // UP and CANCEL both release the control, so an interrupted press does not stay held.
            onControlRelease(v);
        }
        // Consuming the event keeps the matching UP or CANCEL coming to this listener.
        return true;
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
        if (TextUtils.equals(userId, anchorUserId)) {
            LogUtil.dx("腾讯直播：主播正在发送自己的音频");
        }
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {

        // The anchor video is not attached until hasShownTip is set and the room has been entered.
        if (!hasShownTip) {
            return;
        }
        if (TextUtils.equals(userId, anchorUserId)) {
            if (enteredRoom) {
                LogUtil.dx("腾讯直播：可以加载主播端视频");
                TencentLiveManager.getInstance().addAnchorVideo(userId, txVideoView);
            }
        }
    }

    /*发送游戏log*/
    public void sendGameLog(int logType, String msg) {
        String cacheLogFlow = this.cacheLogFlow;
        // Without a cached flow no log is sent.
        if (TextUtils.isEmpty(cacheLogFlow)) {
            return;
        }
        // The log is sent and forgotten: null data is accepted, no toast appears, and the callback
        // ignores the result.
        App.retrofit.create(DollService.class).sendGameLog(cacheLogFlow, logType, msg).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> baseEntity, int postCallType) {
            }
        }.acceptNullData(true).showToast(false));
    }

    public void sendMessage(String type, String content, boolean isShow) {
        Message message = new Message();
        message.from = App.myAccount.data.userId + "@mk";
        message.to = "live_route.mk";
        message.message_id = APPUtils.getRandomCharAndNumr(8);
        message.body = content;
        message.nick = App.myAccount.data.nick;
        message.newstype = type;
        message.type = "groupchat";
        message.roomid = room.roomId;
        message.exceptUser = App.myAccount.data.userId;
        IMClient.getIns().sendMessageV2(message);
        // isShow decides whether the sender's own list also shows the message, scrolled to the
        // newest entry.
        if (isShow) {
            chatAdapter.add(message);
            rvChat.smoothScrollToPosition(chatAdapter.getDataSize() - 1);
        }
    }


    public void setLuckyBagHasJoin() {
        if (luckyBagInfo != null) {
            luckyBagInfo.join = 1;
        }
    }

    public void shareRoom() {
        if (contentView == null) return;
        int measuredWidth = contentView.getMeasuredWidth();
        int measuredHeight = contentView.getMeasuredHeight();
        int width = Math.min(measuredWidth, 750);
        // The height keeps the view's aspect ratio. For example, 1080x1920 becomes 750x1333,
        // because 1920*750/1080 is 1333.33 and the int division truncates it.
        int height = measuredHeight * width / measuredWidth;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float scale = 1;
        // Drawing is shrunk by the same ratio so the full view fits. For example, 750/1080 is
        // about 0.694; the scale stays 1 when the view is 750 wide or less.
        if (width != measuredWidth) scale = (float) width / measuredWidth;
        canvas.scale(scale, scale);
        contentView.draw(canvas);
        ShareDialog.newInstance(this, bitmap).showAllowingLoss(getSupportFragmentManager(), null);
    }


    public void showBajiQueryDialog(long leftTime) {
        // shouldWait skips exactly one call and then clears itself.
        if (bajiResultInfo.shouldWait) {
            bajiResultInfo.shouldWait = false;
            return;
        }
        if (!TextUtils.isEmpty(bajiResultInfo.bajiOrderId)) {
            // When the box can be shown, the baji result is reset and no query dialog opens.
            if (canShowBox) {
                resetBajiResult();
                return;
            }
            // Only one query dialog is created while the field holds an instance.
            if (bajiQueryDialog == null) {
                LogUtil.dx("出现：爆机查询蒙层");
                bajiQueryDialog = BajiQueryDialog.newInstance(String.join(",", bajiResultInfo.tempOrderId), leftTime, bajiResultInfo.needRectify);
                bajiQueryDialog.setOnDismissListening(dialog -> onGameDialogDismiss(dialog));
                bajiQueryDialog.showAllowingLoss(getSupportFragmentManager(), null);
            }
        } else {
            // With no baji order id, any open query dialog is closed.
            if (bajiQueryDialog != null) {
                bajiQueryDialog.dismissAllowingStateLoss();
            }
        }
    }

    public void showUnbalanceDialog() {
        MessageDialog.newInstance().setLayoutRes(R.layout.dq).setMsg("马上充值，娃娃领回家").setButton("邀请免费玩", "立即充值").setCloseShow(true).setOnCancelListener(v -> {
            onInviteFreePlayClick(v);
        }).setOnClickListener(v -> {
            onRechargeClick(v);
        }).setOnCloseListener(this::logRechargeCloseClick).showAllowingLoss(getSupportFragmentManager(), "");
        LogUtil.dx("弹出普通充值提示弹窗");
    }

    public void onEventMainThread(MiniPaySuccess iq) {
        loadMyLeBi();
    }

    public void onEventMainThread(Account iq) {
        // The second balance label mirrors the first.
        tvYue.setText(APPUtils.showBiCoinNum(App.myAccount.data.amount));
        tvYue2.setText(tvYue.getText().toString());
    }

    @BindView(R.id.ael)
    TextView tvPeopleName;

    @BindView(R.id.rx)
    ImageView ivMic;

    @BindView(R.id.qx)
    ImageView ivGift;
    @BindView(R.id.a2e)
    RecyclerView rvChat;

    @BindView(R.id.to)
    ImageView ivTutorial;

    @BindView(R.id.iw)
    CircleImageView cvAvatar;
    @BindView(R.id.sj)
    ImageView ivReadyGo;
    @BindView(R.id.aal)
    TextView tvCatchEnd;
    @BindView(R.id.ahk)
    TextView tvYue;
    @BindView(R.id.ahl)
    TextView tvYue2;
    @BindView(R.id.ahs)
    TXCloudVideoView txVideoView;

    public void onEventMainThread(GameStartSendIq iq) {
        try {
            LogUtil.dx(iq);
            dismissLoadingProgress();
            cancelGameRestart();
            // Start results for another room or another doll are dropped, after the loading state
            // and the restart have already been cleared.
            if (!TextUtils.equals(iq.roomid, room.roomId) || !TextUtils.equals(iq.dollId, room.dollId))
                return;
            LogUtil.d("retro LOG:收到开始游戏Iq:" + TransitionTime.formartMillSecondTime(System.currentTimeMillis()));
            if (!TextUtils.isEmpty(iq.query.flow)) {
                // A start message whose flow equals the current game's flow key is a repeat and is
                // ignored.
                if (TextUtils.equals(mState.getFlowKey(mState.gameInfo), iq.query.flow))
                    return;
            }
            LogUtil.dx("游戏开始前,上一个状态为" + mState.status.toString());
            // 已在游戏中则忽略开始游戏消息
            if (mState.isPlaying()) return;
            handler.removeMessages(1020);
            LogUtil.dx("view_button:接收到开始游戏成功，开始游戏按钮可以按，");
            if (TextUtils.equals(iq.type, "result")) {
                joinLiveRoom();
                if (!hasShownTip) {
                    setPlayerVisible(true);
                }
                handler.removeMessages(1040);
                if (isMicEnabled) {
                    showView(ivMic);
                    hideView(ivGift);
                }
                hideView(ivTutorial);
                String reverseMsg = iq.query.reverseMsg;
                if (!TextUtils.isEmpty(reverseMsg)) {
                    ToastUtil.show(reverseMsg);
                }
                room.callLeftTime = iq.query.callMachineLeftTime;
                LogUtil.i("retro LOG:显示按钮" + TransitionTime.formartMillSecondTime(System.currentTimeMillis()));
                mState.setStatus(GameState.GameStatus.PLAY);
                setGameFlow(iq.query.flow);
                setStartPanelVisible(false);
                updateWelfareVisibility(false);
                if (!TextUtils.isEmpty(iq.query.amount)) {
                    tvYue.setText(APPUtils.showBiCoinNum(iq.query.amount));
                    tvYue2.setText(tvYue.getText().toString());
                    // The new balance goes to both labels and to the account object.
                    App.myAccount.data.amount = iq.query.amount;
                }
                setGameStateUi(false);
                ivReadyGo.setVisibility(View.VISIBLE);
                ViewPropertyAnimator animator = ivReadyGo.animate();
                // The image grows to 3x over 1500 ms, is hidden, and is set back to 1x so the next
                // start begins at normal size.
                animator.scaleX(3).scaleY(3).setDuration(1500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        ivReadyGo.setVisibility(View.GONE);
                        animator.scaleX(1).scaleY(1);
                    }
                }).start();
                //开始抓取，倒计时出现
                cancelPlayTimer();
                // The label starts at whole seconds before the first tick. For example, 30000 ms
                // shows "30s".
                tvCatchEnd.setText(catchDurationMs / 1000 + "s");
                playTimer = new PlayTimer(catchDurationMs, 1000);
                playTimer.start();
                // The duration is reset to the default once it has started a timer, so a changed
                // duration lasts for this round only.
                catchDurationMs = defaultCatchDurationMs;
                setPressType(2);
                // A failure in this post is caught so the rest of the start sequence still runs.
                try {
                    EventBus.getDefault().post(App.myAccount);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                EventBus.getDefault().post(new EventTypes.ClearNavigation());
            } else {
                //开始游戏失败
                handleGameStartFailure();
                GameStartError error = iq.error;
                setGameStateUi(true);
                showTutorialIfNeeded();
                setStartPanelVisible(true);
                updateWelfareVisibility(true);
                // The state goes back to IDLE only if it is still in the just-clicked phase, so
                // another state set meanwhile is kept.
                if (mState.isJustClickStarting()) {
                    mState.setStatus(GameState.GameStatus.IDLE);
                }
                if (error != null) {
                    String code = error.code;

                    // Each error code takes its own path; unlisted codes show the message and log
                    // it with type 30.
                    if (TextUtils.equals(code, "506")) {
                        LogUtil.dx("开始游戏iq：" + code);
                        showDailyChargeDialog();
                        restartGame();
                    } else if (TextUtils.equals(code, "536")) {
                        showBajiBegin(60);
                    } else if (TextUtils.equals(code, "537")) {
                        startWaitingTimer(60L);
                    } else if (TextUtils.equals(code, "1317")) {
                        handleStartRefused();
                        restartGame();
                    } else if (TextUtils.equals(code, "1324")) {
                        GameStartQuery query = iq.query;
                        // With no query the change-doll dialog is not shown at all; this return
                        // leaves the method.
                        if (query == null) return;
                        MyContext.gameState.hasReceiveChangeDollIq = true;
                        //娃娃换了
                        MessageDialog.newCleanIns().setTitle("娃娃都被带走了～").setMsg(String.format("不妨抓这个%s币%s", query.dollPrice, query.dollName)).setButton("退出房间", "继续游戏").setTime(query.leftTime.intValue()).setOnCancelListener(v -> {
                            onBackClick(v);
                        }).setOnClickListener(v -> {
                            enterWawaRoom(iq, query, v);
                        }).showAllowingLoss(getSupportFragmentManager(), null);
                    } else {
                        sendGameLog(30, error.msg);
                        ToastUtil.show(error.msg);
                        // These three codes re-enter the room, 8108 closes the screen, and all
                        // others refresh the game state.
                        if (TextUtils.equals(code, "1305") || TextUtils.equals(code, "1302") || TextUtils.equals(code, "1306")) {//再次重连房间
                            enterRoom();

                        } else if (TextUtils.equals(code, "8108")) {
                            finish();
                        } else
                            refreshGameState(true);
                    }
                }

            }
        } catch (Exception e) {
            LogUtil.dx(e.getMessage());
        }
    }


    public void onEventMainThread(StartNoticeIq iq) {
        // Notices for other rooms are ignored.
        if (!TextUtils.equals(iq.roomid, room.roomId)) return;
        hasPendingGame = false;
        setLiveControlsVisible(true);
        gamingUser = iq.query.gamingUser;
        if (gamingUser != null) {
            if (!TextUtils.equals(gamingUser.userid, App.myAccount.data.userId)) {
                // The watch count is reset only on entering WATCH, not on every notice for another
                // player.
                if (!mState.isWatching()) {
                    showWatchCount(0);
                }
                mState.setStatus(GameState.GameStatus.WATCH);

            }
            if (TextUtils.isEmpty(gamingUser.avatar)) {
                cvAvatar.setImageResource(R.drawable.a7u);
            } else {
                ImageUtil.loadImg(cvAvatar, gamingUser.avatar);
            }
            tvPeopleName.setText(APPUtils.handUserNick(gamingUser.userid + "@mk", gamingUser.nick));
        }
        LogUtil.dx(iq);
    }


    @Override
    public void onEventMainThread(NextDollChangeIq nextUserIq) {
        if (nextUserIq == null) return;
        //先判断当前游戏状态 抓取中不提示替换娃娃的问询弹窗
        if (mState.isPlaying()) return;
        // Any earlier dialog is dismissed first so that only one next-doll prompt is open.
        if (null != this.nextDollChangeDialog) {
            nextDollChangeDialog.dismissAllowingStateLoss();
        }

        NextUserIq user = nextUserIq.query;
        if (user.req != 0) {
            MyContext.gameState.hasReceiveChangeDollIq = true;
        }

        boolean isSameRoom = false;
        boolean isChangeDoll = false;
        boolean isShowChange = false;
        boolean isShowToide = false;
        if (TextUtils.equals(user.roomId, room.roomId) && TextUtils.equals(nextUserIq.dollId, room.dollId)) {
            isSameRoom = true;
            // The doll is replaced only when a different, non-empty changeDollId arrives for this
            // same room and doll. room.dollId is overwritten before enterRoom runs.
            if (!TextUtils.isEmpty(nextUserIq.query.changeDollId) && !TextUtils.equals(room.dollId, nextUserIq.query.changeDollId)) {
                //同房间有其他娃娃替换掉了
                isShowChange = true;
                room.dollId = nextUserIq.query.changeDollId;
                isChangeDoll = true;
            }
        }
        if (isChangeDoll) {
            needRejoin = false;
            enterRoom();
        }
        // The same-doll prompt applies only when this room matched and its doll was not replaced.
        isShowToide = isSameRoom && !isChangeDoll;
        // req 0 and 1 show the next-doll dialog with a 10 countdown; any other req goes to
        // showOtherChange.
        if (nextUserIq.query.req == 0 || nextUserIq.query.req == 1) {
            showNextDollDialog(nextUserIq, isShowToide, isShowChange, 10);
        } else {
            showOtherChange(nextUserIq, isSameRoom, isShowToide);
        }
        LogUtil.dx(nextUserIq);
    }


    public void onEventMainThread(RoomReserveIq iq) {
        // A reservation in this room reloads the room state.
        if (!TextUtils.equals(iq.roomid, room.roomId)) return;
        loadRoomState();

    }

    // 抓取结果
    @Override
    public void onEventMainThread(GameResultIq resultIq) {

        // Results posted from the fragment are ignored here.
        if (resultIq.isFormFragment) return;
        if (!TextUtils.equals(resultIq.hit.roomid, room.roomId) || !TextUtils.equals(resultIq.hit.dollId, room.dollId)) {
            return;
        }
        handler.removeMessages(1000);
        String flowKey = mState.getFlowKey(mState.gameInfo);
        // A stored flow key drops results from another round; when no key is stored, any flow is
        // accepted.
        if (!TextUtils.isEmpty(flowKey) && !TextUtils.equals(resultIq.flow, flowKey))
            return;
        gameResult = resultIq;
        String userId = resultIq.hit.userid;
        boolean ret = resultIq.hit.ret;
        boxImageUrl = resultIq.hit.dollicon;
        // A missing nick is stored as "" so the notice never carries null.
        if (TextUtils.isEmpty(resultIq.hit.nick)) {
            resultIq.hit.nick = "";
        }

        if (TextUtils.equals(App.myAccount.data.userId, userId)) {
            // An own result is only taken while catching; the return leaves the whole method, so
            // the hit announcement below is skipped too.
            if (!mState.isCatching()) return;
            try {
                if (null != messageDialog) messageDialog.dismissAllowingStateLoss();
                if (null != appealDialog) appealDialog.dismissAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }

            hasPendingGame = false;
            mState.setStatus(GameState.GameStatus.RESULT);
            setLiveControlsVisible(false);
            setWaitingState(false);
            showCatchResult(ret, resultIq.integral);
            //抓结果的时候，清空游戏
            clearLocalGame();

            // The catch fragment is shown only for the player's own miss when tradingCatch is not
            // 1.
            if (!resultIq.hit.ret && resultIq.guaranteeCatch.tradingCatch != 1 && catchFragment != null) {
                catchFragment.show(resultIq);
            }
        }
        //公告是谁抓中的都提示
        if (resultIq.hit.ret || resultIq.guaranteeCatch.tradingCatch == 1) {
            addChatMessage("hit", "", resultIq.hit.userid);
            GlobalNoticeData.GloBalInfo info = new GlobalNoticeData.GloBalInfo();
            info.nick = resultIq.hit.nick;
            info.avatar = resultIq.hit.avatar;
            info.catchType = resultIq.hit.catchType;
            info.dollId = resultIq.hit.dollId;
            info.icon = resultIq.hit.dollicon;
            info.roomId = resultIq.hit.roomid;
            info.dollName = resultIq.hit.dollname;
            GlobalNoticeFragment.showView(this, info);
        }
        LogUtil.dx(resultIq);
    }


    public void onEventMainThread(EventTypes.SendBajiLog bajiLog) {
        uploadBajiRecord(0);
    }

    public void onEventMainThread(EventTypes.SendGameLog gameLog) {
        // The game log event sends an empty message.
        sendGameLog(gameLog.logType, "");
    }
}
