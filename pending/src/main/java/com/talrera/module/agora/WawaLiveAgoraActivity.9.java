package com.talrera.module.agora;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.talrera.bean.EventTypes;
import com.talrera.bean.im.HoldMachineContent;
import com.talrera.bean.im.Message;
import com.talrera.bean.live.GameStatusIq;
import com.talrera.bean.live.LikeIq;
import com.talrera.bean.live.LiveEndIq;
import com.talrera.bean.live.LuckyBagGlobalIq;
import com.talrera.bean.live.LuckyBagIq;
import com.talrera.bean.live.LuckyBagNoticeIq;
import com.talrera.bean.live.MuteChangeIq;
import com.talrera.bean.live.ShutUpIq;
import com.talrera.bean.other.AudienceBaseInfo;
import com.talrera.bean.other.EnterRoomInfo;
import com.talrera.bean.other.FirstGameWindow;
import com.talrera.bean.other.LuckyBagInfo;
import com.talrera.bean.other.MachineInfo;
import com.talrera.bean.other.MyLeBiBean;
import com.talrera.bean.other.PlayTypeEntity;
import com.talrera.bean.other.PurchaseFavor;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.util.AppExecutors;
import com.talrera.compose.util.ToastUtil;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.wwj.AudienceAdapter;
import com.talrera.module.wwj.FastChargeDialog;
import com.talrera.module.wwj.GameState;
import com.talrera.module.wwj.ITwoBtnClick2Listener;
import com.talrera.module.wwj.SmallBajiDialog;
import com.talrera.net.DollService;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.view.ShapeText;
import com.talrera.view.weiget.LikeView;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class WawaLiveAgoraActivity extends BaseActivity implements TencentLiveManager.JoinListener, MyTRTCListener, View.OnTouchListener, ITwoBtnClick2Listener {

    private static final long ONE_MINUTE_MS = 60000L;

    @BindView(com.jialeduo.rfkj.R.id.gl)
    ConstraintLayout clPeople;
    @BindView(com.jialeduo.rfkj.R.id.qg)
    ImageView ivCollection;
    @BindView(com.jialeduo.rfkj.R.id.qs)
    ImageView ivFreeHb;
    @BindView(com.jialeduo.rfkj.R.id.qt)
    ImageView ivFudai;
    @BindView(com.jialeduo.rfkj.R.id.rx)
    ImageView ivMic;
    @BindView(com.jialeduo.rfkj.R.id.ui)
    LikeView likeView;
    @BindView(com.jialeduo.rfkj.R.id.a1r)
    ConstraintLayout rlBottom2;
    @BindView(com.jialeduo.rfkj.R.id.a2e)
    RecyclerView rvChat;
    @BindView(com.jialeduo.rfkj.R.id.a65)
    ShapeText stFdTime;
    @BindView(com.jialeduo.rfkj.R.id.a66)
    ShapeText stFreeHb;
    @BindView(com.jialeduo.rfkj.R.id.aal)
    TextView tvCatchEnd;
    @BindView(com.jialeduo.rfkj.R.id.aci)
    TextView tvHot;
    @BindView(com.jialeduo.rfkj.R.id.aek)
    TextView tvPeopleCount;
    @BindView(com.jialeduo.rfkj.R.id.ahk)
    TextView tvYue;
    @BindView(com.jialeduo.rfkj.R.id.ahl)
    TextView tvYue2;

    public EnterRoomInfo infos;
    public EnterRoomInfo.RoomInfo room;
    public GameState mState;
    public MessageDialog nextUserDialog;

    private AudienceAdapter audienceAdapter;

    private PlayTypeEntity playType;
    private List<AudienceBaseInfo.AudienceUser> audienceUsers;

    private LuckyBagInfo luckyBagInfo;
    private PurchaseFavor purchaseFavor;

    private RecyclerAdapter<Message> chatAdapter;
    private TextView footerText;
    private GestureDetector gestureDetector;

    private int subscribeNum;
    private boolean liveEnded;
    private boolean isBanned;
    private boolean canShowBox;
    private boolean animationBusy;
    private boolean hasLiveStream;
    private boolean hasPendingGame;
    private boolean isFinished;
    private boolean isNextDollPending;

    private Handler handler;
    private Runnable pendingRunnable;
    private Runnable scheduledRunnable;
    private Runnable restartGameTask;

    private FirstGameWindow.Data firstGameData;

    private FastChargeDialog fastChargeDialog;//快速充值页面
    private SmallBajiDialog smallBajiDialog;//小爆机弹框


    /**
     * ===================================订阅处理=======================================
     */

    public void onEventMainThread(Integer flush) {
        // The main-thread executor hands the code to handleEventCode, so it runs on the main
        // thread no matter which thread calls here.
        AppExecutors.mainThread().execute(() -> {
            handleEventCode(flush);
        });
    }


    /**
     * 直播结束
     *
     * @param liveEndIq
     */
    public void onEventMainThread(LiveEndIq liveEndIq) {
        if (TextUtils.equals(liveEndIq.roomId, room.roomId)) {
            // An end notice that arrives during play is ignored entirely. liveEnded stays false
            // and the room is not left.
            if (mState.isPlaying()) return;
            liveEnded = true;
            mState.setStatus(GameState.GameStatus.IDLE);
            refreshGameViews();
            ToastUtil.show("主播已下播，直播已结束");
            exitRoom();
        }
    }

    /**
     * 点赞数据
     *
     * @param likeIq
     */
    public void onEventMainThread(LikeIq likeIq) {
        if (TextUtils.equals(likeIq.roomId, room.roomId)) {
            showPopularity(likeIq.integral);

            // Popularity is refreshed first, because the early returns below only skip the
            // animation. Position 1 and likes from the current user get no hearts.
            if (likeIq.position == 1) {
                return;
            }

            if (TextUtils.equals(likeIq.userid, Account.curUid())) {
                return;
            }
            if (likeIq.amount > 0) {
                // Hearts are staggered 200 ms apart. For an amount of 4 they fire at 0, 200, 400
                // and 600 ms.
                for (int i = 0; i < likeIq.amount; i++) {
                    handler.postDelayed(() -> {
                        addLikeAnimation();
                    }, i * 200);
                }
            }
        }
    }

    /**
     * 禁麦消息
     *
     * @param muteChangeIq
     */
    public void onEventMainThread(MuteChangeIq muteChangeIq) {
        if (TextUtils.equals(muteChangeIq.roomId, room.roomId)) {
            // The same flow value drives both the mic mute and the icon's selected state, so the
            // two stay in step.
            isFinished = muteChangeIq.flow;
            TencentLiveManager.getInstance().muteSelfMic(isFinished);
            ivMic.setSelected(isFinished);
        }
    }

    public void onEventMainThread(GameStatusIq gameStatusIq) {
        if (!TextUtils.equals(gameStatusIq.roomid, room.roomId)) return;
        // While rlBottom2 is visible, the status notice is ignored and the game state is left as
        // it is.
        if (isBottomVisible()) return;

        mState.setStatus(GameState.GameStatus.IDLE);

        hasLiveStream = false;
        hasPendingGame = false;
        WaWaListInfo liveInfo = MyContext.gameState.liveInfo;
        // The shared live info is cleared only when it belongs to this room, so another room's
        // info survives.
        if (liveInfo != null) {
            if (TextUtils.equals(liveInfo.getRoomId(), gameStatusIq.roomid)) {
                MyContext.gameState.clearLiveInfo();
            }
        }

        resetGameState();
    }

    /**
     * 消息提示
     *
     * @param message
     */
    public void onEventMainThread(Message message) {
        if (message == null) return;
        if (!TextUtils.equals(message.roomid, room.roomId)) return;

        // Join messages replace the footer text instead of being added to the list. Scrolling to
        // getDataSize() targets the footer, which sits after the last message.
        if (TextUtils.equals(message.newstype, "join")) {
            message.body = String.format("欢迎%s进入直播间！", APPUtils.handUserNick(message.from, message.nick));
            footerText.setText(message.body);
            rvChat.smoothScrollToPosition(chatAdapter.getDataSize());//最后一行的位置
        } else {
            if (TextUtils.equals(message.newstype, "gift")) {//礼物处理
                // The gift animation is skipped when the gift is addressed to this user's userId
                // with "@mk" appended. The message is still added to chat either way.
                if (!TextUtils.equals(message.to, App.myAccount.data.userId + "@mk")) {
                    handleSendGiftAnimation();//  礼物动画
                }
            }
            chatAdapter.add(message);
            rvChat.smoothScrollToPosition(chatAdapter.getDataSize() - 1);//最后一行的位置
        }
    }


    public void onEventMainThread(ShutUpIq muteIq) {
        if (TextUtils.equals(muteIq.query.userid, Account.curUid())) {
            // Any isMuted above 0 counts as banned. Notices for other users are ignored.
            isBanned = muteIq.query.isMuted > 0;
        }
    }



    /**
     * restartGame runs for every code, even 8110. Code 8110 then returns before the dialogs are
     * dismissed and before the record is uploaded. 506 opens the daily charge dialog and adds
     * nothing to bajiRecord.
     */
    public void onEventMainThread(EventTypes.GiveUpKeep event) {
        restartGame();
        int code = event.code;
        if (code == 8110) {
            return;
        }
        if (506 == code) {
            LogUtil.dx("onEventMainThread EventTypes.GiveUpKeep 的放弃");
            showDailyChargeDialog();
        } else {
            // If bajiRecord already holds 3, -3 is added unless -4 is present. If 3 is absent, -2
            // is added. The record is uploaded afterwards together with event.code.
            if (MyContext.bajiRecord.contains(3)) {
                if (!MyContext.bajiRecord.contains(-4)) {
                    MyContext.bajiRecord.add(Integer.valueOf(-3));
                }
            } else {
                MyContext.bajiRecord.add(Integer.valueOf(-2));
                LogUtil.dx("霸机提示弹窗：超时自动放弃");
            }
            LogUtil.dx("onEventMainThread EventTypes.GiveUpKeep 的放弃");
        }
        dismissDialogs();
        if (smallBajiDialog != null) smallBajiDialog.cancel();
        uploadBajiRecord(event.code);
    }


    /**
     * 霸机成功通知
     *
     * @param holdMachineContent
     */
    public void onEventMainThread(HoldMachineContent holdMachineContent) {

        // canShowBox makes this handler act only once. Later success notices are logged and
        // ignored, so balance and box are not applied twice.
        if (canShowBox) {
            LogUtil.dx("已经霸机成功过了");
            return;
        }
        canShowBox = true;
        String amount = holdMachineContent.holdMachine.amount;
        App.myAccount.data.amount = amount;
        tvYue.setText(APPUtils.showBiCoinNum(amount));
        tvYue2.setText(tvYue.getText().toString());
        EventBus.getDefault().post(MsgEvent.obtain(2049));

        // The success box needs three things: a state of at least BAJI, effect other than the
        // literal "false", and a positive leftTime. The balance update above happens in every
        // case.
        if (mState.isAtLeast(GameState.GameStatus.BAJI) && !TextUtils.equals(holdMachineContent.holdMachine.effect, "false")) {
            int leftTime = holdMachineContent.holdMachine.leftTime;
            if (leftTime > 0) {
                showBajiSuccess(leftTime);
            }
        }

        if (firstGameData != null && firstGameData.isPromoteCharge()) {
            APPUtils.reportEvent("hold_newuser_button_succeeded");
        }

    }

    /**
     * 福袋通知
     *
     * @param luckyBagNoticeIq
     */
    public void onEventMainThread(LuckyBagNoticeIq luckyBagNoticeIq) {
        loadLuckyBagInfo();
    }

    /**
     * 全局福袋消息
     *
     * @param iq
     */
    public void onEventMainThread(LuckyBagGlobalIq iq) {
        // Each of the first iq.amount names adds one chat line. Only the first entry equal to the
        // user's nick is shown in full. Every other entry is masked to its first character, so
        // "Tom" becomes "T***".
        String[] nameInfo = iq.req.split(",");
        boolean isMe = false;
        for (int i = 0; i < iq.amount; i++) {
            String result;
            if (TextUtils.equals(nameInfo[i], App.myAccount.data.nick) && !isMe) {
                isMe = true;
                result = String.format("恭喜%s获得福袋奖励！", App.myAccount.data.nick);
            } else {
                result = String.format("恭喜%s获得福袋奖励！", nameInfo[i].charAt(0) + "***");
            }
            addChatMessage("lucky", result, "lucky");
        }
    }

    /**
     * 购买福袋结果
     *
     * @param iq
     */
    public void onEventMainThread(LuckyBagIq iq) {
        // Results for any bag other than the loaded luckyBagInfo are dropped, and so is everything
        // before that info is loaded.
        if (luckyBagInfo == null) {
            return;
        }
        if (!TextUtils.equals(luckyBagInfo.bagId, iq.sceneId)) {
            return;
        }
        // While a game is at least PLAY, no dialog is shown. When isMuted is 1, only the 2049
        // event is posted.
        if (isGamePlaying()) {
            if (iq.isMuted == 1) {
                EventBus.getDefault().post(MsgEvent.obtain(2049));
            }
            return;
        }
        if (iq.isMuted == 1) {
            LuckyBagWinDialog.newInstance(iq.amount).showAllowingLoss(getSupportFragmentManager(), null);
            EventBus.getDefault().post(MsgEvent.obtain(2049));
        } else {
            LuckyBagFailDialog.newInstance().showAllowingLoss(getSupportFragmentManager(), null);
        }
    }

    private boolean isGamePlaying() {
        return mState.isAtLeast(GameState.GameStatus.PLAY);
    }

    private void clearLocalGame() {
        mState.clearLocalGameInfo();
    }


    /**
     * 观众列表
     */
    private void loadAudienceList() {
        App.retrofit.create(DollService.class).getAudienceList(room.roomId).enqueue(new Tcallback<BaseEntity<AudienceBaseInfo>>() {
            @Override
            public void onCallback(BaseEntity<AudienceBaseInfo> result, int code) {
                if (result != null && result.code == 200) {
                    AudienceBaseInfo audienceBase = result.data;
                    if (audienceBase != null) {
                        int audienceCount = audienceBase.audience;
                        List<AudienceBaseInfo.AudienceUser> audienceUsers = audienceBase.list;
                        // The list is cleared before refilling, so the adapter never holds stale
                        // users. An empty or null server list leaves it empty.
                        WawaLiveAgoraActivity.this.audienceUsers.clear();
                        if (audienceUsers != null && !audienceUsers.isEmpty()) {
                            // At most 3 audience avatars are kept. tvPeopleCount still shows the
                            // full audience count from the server.
                            if (audienceUsers.size() > 3) {
                                List<AudienceBaseInfo.AudienceUser> users = audienceUsers.subList(0, 3);
                                WawaLiveAgoraActivity.this.audienceUsers.addAll(users);
                            } else {
                                WawaLiveAgoraActivity.this.audienceUsers.addAll(audienceUsers);
                            }
                        }
                        showView(clPeople);
                        tvPeopleCount.setText(audienceCount + "");
                        audienceAdapter.setNewData(WawaLiveAgoraActivity.this.audienceUsers);
                    }
                }
            }
        });
    }

    /**
     * 机器状态与预约排队
     */
    private void loadRoomState() {
        DollService service = App.retrofit.create(DollService.class);
        EnterRoomInfo.RoomInfo room = this.room;
        service.reqRoomState(room.machineId, room.dollId).enqueue(new Tcallback<BaseEntity<MachineInfo>>() {
            @Override
            public void onCallback(BaseEntity<MachineInfo> result, int code) {
                if (code > 0) {
                    subscribeNum = result.data.subscribeNum;
                    refreshSubscribeState();
                    MachineInfo machineInfo = result.data;
                    int subscribeRank;
                    // A subscribeRank of 0 or more means this user is queued and shows that rank.
                    // Otherwise subscribeNum is used as the count on display.
                    if (machineInfo.subscribeRank >= 0) {
                        subscribeRank = machineInfo.subscribeRank;
                    } else {
                        subscribeRank = subscribeNum;
                    }
                    if (machineInfo.subscribeRank >= 0) {
                        showQueuedState(subscribeRank);
                    } else if (machineInfo.status != 1 && machineInfo.subscribeNum <= 0) {
                        resetCatchUi();
                    } else {
                        showWatchCount(subscribeRank);
                    }
                }
            }
        });
    }


    private void loadPlayType() {
        App.retrofit.create(DollService.class).reqPlayType(infos.roomInfo.roomId)
                .enqueue(new Tcallback<BaseEntity<PlayTypeEntity>>() {
                    @Override
                    public void onCallback(BaseEntity<PlayTypeEntity> result, int code) {
                        if (code > 0) {
                            playType = result.data;
                            loadPlayTypeInBackground();
                        } else {
                            // On failure, code 2052 goes through the same path as bus events.
                            WawaLiveAgoraActivity.this.onEventMainThread(Integer.valueOf(2052));
                        }
                    }
                });
    }

    /*
     * 小爆机
     */
    private void loadSmallBajiItem() {
        App.retrofit.create(DollService.class).reqSmallBajiItem(App.platForm).enqueue(new Tcallback<BaseEntity<FirstGameWindow.Data>>() {
            @Override
            public void onCallback(BaseEntity<FirstGameWindow.Data> result, int code) {
                if (code > 0) {
                    firstGameData = result.data;
                }
            }
        });
    }

    private boolean isBottomVisible() {
        return rlBottom2.getVisibility() == View.VISIBLE;
    }

    private static void onBajiTimeoutRestClick(View view) {
        LogUtil.dx("霸机超时提示弹窗：点击休息一下");
    }

    private void onConfirmClick(View view) {
        handleConfirm();
    }

    private void onNextUserDialogDismiss(DialogInterface dialog) {
        nextUserDialog = null;
    }

    private void scheduleRestartGame(long time) {
        // The same restartGameTask instance is used to schedule and to cancel. Removal from the
        // shared runner works only with that instance.
        App.restartGameRunner.addTask(restartGameTask, time);
    }

    private void onExitDialogCancelClick(View view) {
        LogService.writeLog(this, "游戏中退出房间提示弹窗：点击取消");
    }

    private void updateCollectionState() {
        ivCollection.setActivated(room.collectionDoll);
    }

    private void onExitDialogCloseClick(View view) {
        LogService.writeLog(this, "游戏中退出房间提示弹窗：点击关闭");
    }

    private void addLikeAnimation() {
        likeView.addLikeView();
    }

    private static boolean onPlayerInfo(IMediaPlayer player, int what, int extra) {
        // 10002: audio rendering started
        if (what == 10002) {
            LogUtil.dx("腾讯直播：观众拉取音频流成功");
        }
        return false;
    }

    private boolean handleGestureTouch(View view, MotionEvent event) {
        // This always returns true, so every touch on the view is consumed once the gesture
        // detector has seen it.
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private static void ignoreClick(View view) {}

    private void onResetDialogDismiss(DialogInterface dialog) {
        resetBajiResult();
    }

    private void onFastChargeDialogDismiss(DialogInterface dialog) {
        fastChargeDialog = null;
    }

    private void loadPlayTypeInBackground() {
        // checkPlayGuide runs on the disk IO executor, off the main thread.
        AppExecutors.diskIO().execute(() -> {
            checkPlayGuide();
        });
    }

    private void onSmallBajiDialogDismiss(DialogInterface dialog) {
        smallBajiDialog = null;
    }

    private void showPopularity(String value) {
        tvHot.setText(String.format("人气值：%s", APPUtils.showPraiseNum(value)));
    }

    private static void onChargeDialogCloseClick(View view) {
        LogUtil.dx("普通充值提示弹窗：点击关闭");
    }

    private void restartGame() {
        reloadGame(false);
    }

    private void updatePressedState(View v, int action) {
        // 0 is MotionEvent.ACTION_DOWN
        v.setPressed(action == 0);
    }

    private void refreshCoin() {
        App.retrofit.create(DollService.class).getMyLeBi().enqueue(new Tcallback<BaseEntity<MyLeBiBean.Data>>() {
            @Override
            public void onCallback(BaseEntity<MyLeBiBean.Data> result, int code) {
                if (code > 0) {
                    Account myAccount = App.myAccount;
                    // The fetched coin is stored on the shared account. The account is then passed
                    // to the Account event handler so the display refreshes.
                    myAccount.data.amount = result.data.coin;
                    WawaLiveAgoraActivity.this.onEventMainThread(myAccount);
                }
            }
        });
    }

    private void cancelRestartGame() {
        App.restartGameRunner.removeTask(restartGameTask);
    }

    @Override
    protected int getContentView() {
        return com.jialeduo.rfkj.R.layout.ar;
    }

    @Override
    public void joinFail() {
        ToastUtil.show("权限被禁止,请去应用管理里开启!");
    }

    @Override
    public void joinSuccess(boolean isStart) {
        updateMicState();
    }

    public boolean shouldSaveTiYanNewPurchase() {
        // localTime counts seconds left, as set by PurchaseFavorTimer. This is true when no favor
        // exists or 5 seconds or fewer remain.
        return purchaseFavor == null || purchaseFavor.localTime <= 5;
    }

    /**
     * This counts down the lucky bag time. Each tick posts event 1010 with the shown text, and
     * finishing posts 1010 with "-1".
     */
    private class FDTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public FDTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            EventBus.getDefault().post(MsgEvent.obtain(1010, "-1"));
            hideView(ivFudai, stFdTime);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division gives mm:ss. For example, 125000 ms is 125 s, which shows as
            // "02:05".
            long s = millisUntilFinished / 1000;
            long m1 = s / 60;
            long s1 = s % 60;
            stFdTime.setText(String.format("%02d:%02d", m1, s1));

            EventBus.getDefault().post(MsgEvent.obtain(1010, stFdTime.getText().toString()));
        }
    }

    private class PlayTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public PlayTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            long interVal = millisUntilFinished / 1000;
            // The 0-second tick is skipped so "0s" is never shown. onFinish then ends the catch
            // with finishCatch(true).
            if (interVal != 0) {
                tvCatchEnd.setText(interVal + "s");

            }
        }

        @Override
        public void onFinish() {
            finishCatch(true);
        }
    }

    private class PurchaseFavorTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public PurchaseFavorTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // On expiry, localTime is zeroed and the stored "tiyanji_hb" key for this user is
            // removed before the views are hidden.
            purchaseFavor.localTime = 0;
            MMKV.defaultMMKV().remove("tiyanji_hb" + Account.curUid());
            hideView(ivFreeHb, stFreeHb);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            long s = millisUntilFinished / 1000;
            long m1 = s / 60;
            long s1 = s % 60;
            stFreeHb.setText(String.format("%02d:%02d", m1, s1 % 60));
            // The remaining seconds are kept on purchaseFavor so that shouldSaveTiYanNewPurchase
            // can read them.
            purchaseFavor.localTime = s;
        }
    }

}
