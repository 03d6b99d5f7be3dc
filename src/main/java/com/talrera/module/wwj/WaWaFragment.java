/*
 * Runs one claw-machine room: enters it through the server or takes a room already entered, fills
 * the views, plays the machine's stream and drives each game through the status in the shared
 * MyContext.gameState. The start, steering and drop go out over IM. Answers, results, queue and
 * room notices return as EventBus events to the onEventMainThread overloads, and a missing result
 * is polled from the server. Result dialogs call back through ITwoBtnClick2Listener into a new
 * start, restartGame (giving the machine up) or the hold flow, whose steps are logged as codes in
 * MyContext.bajiRecord and uploaded once per hold.
 */
package com.talrera.module.wwj;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import org.json.JSONObject;
import com.jialeduo.rfkj.R;
import com.talrera.bean.Award;
import com.talrera.bean.EventTypes;
import com.talrera.bean.FloatingEntity;
import com.talrera.bean.FreeRoomInfo;
import com.talrera.bean.MainBaseDolls;
import com.talrera.bean.MainDolls;
import com.talrera.bean.RegisterPackage;
import com.talrera.bean.TimeOutEntity;
import com.talrera.bean.im.GameStartError;
import com.talrera.bean.im.GameStartQuery;
import com.talrera.bean.im.GameStartSendIq;
import com.talrera.bean.im.HoldMachineContent;
import com.talrera.bean.im.Message;
import com.talrera.bean.im.MiniPaySuccess;
import com.talrera.bean.im.NextDollChangeIq;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.live.GameStatusIq;
import com.talrera.bean.live.NextUserIq;
import com.talrera.bean.live.RoomReserveIq;
import com.talrera.bean.live.StartNoticeIq;
import com.talrera.bean.other.AudienceBaseInfo;
import com.talrera.bean.other.BajiResultInfo;
import com.talrera.bean.other.EnterRoomInfo;
import com.talrera.bean.other.FastPurchaseInfo;
import com.talrera.bean.other.FirstGameWindow;
import com.talrera.bean.other.GiveUpKeepEntity;
import com.talrera.bean.other.MachineInfo;
import com.talrera.bean.other.MyLeBiBean;
import com.talrera.bean.other.NewAppealInfo;
import com.talrera.bean.other.PlayTypeEntity;
import com.talrera.bean.other.PurchaseEntity;
import com.talrera.bean.other.PurchaseFavor;
import com.talrera.bean.other.ResultInfo;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.im.IMClient;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.util.ToastUtil;
import com.talrera.guest.GuestHelper;
import com.talrera.module.account.Account;
import com.talrera.module.agora.WawaLiveAgoraActivity;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.LimitTimeLiveRoomDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.RegisterPaySuccessDialog;
import com.talrera.module.common.ShareDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.fanshang.FanShangDialog;
import com.talrera.module.main.WebViewActivity;
import com.talrera.net.DollService;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.NoFastClickUtils;
import com.talrera.util.WebShareParam;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.AutoPollRecyclerView;
import com.talrera.view.AutoToolbar;
import com.talrera.view.CircleClock;
import com.talrera.view.ComposeTextView;
import com.talrera.view.CusImageView;
import com.talrera.view.CustomDrawerLayout;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.mmkv.MMKV;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The game screen of a claw room (WaWaLiveRoomActivity): the machine's live video, who plays,
 * the audience and the catches, and the game itself over the IM channel: start (coins are spent
 * by the server), steer, drop, the result dialogs, reserve a turn, give up, the hold-machine
 * (baji) flow, and a game restored on entering. The views come from WaWaFragment_ViewBinding.
 */
public class WaWaFragment extends BaseFragment implements View.OnTouchListener, ITwoBtnClick2Listener {
    /**
     * The normal steering time. catchDurationMs goes back to it after every start, so only a
     * restored game runs a shorter timer.
     */
    private static final long CATCH_MS = 30 * 1000L;

    ShapeText stXkj, stFreeHb, stTips, tvMachineDownTip;
    CusImageView preview, civImg, civImgEnter, collectAnim;
    TXCloudVideoView txVideoView;
    CircleImageView cvAvatar;
    ImageView ivHead, ivBack, ivShare, ivReconmend, ivFreeHb, ivJc, ivJcJiao, ivLimitImage, ivLimitClose, svBottom, ivSz,
            ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, rlCatchDoll, ivCoinBase, ivBuyLebi, ivLeft, ivUp, ivRight, ivBottom,
            ivGo, ivMenuDown, ivMusic, ivApply, ivSettle, ivTipsClose, ivPlayRule, ivReadyGo, ivQipao, ivRightBack;
    TextView tvDollName, tvPeopleName, tvGaming, tvTimeOut, tvLimitCount, tvEasy, tvOldPrice, tvPoint, tvRevive, tvRoomNum,
            tvRevive2, tvRoomNum2, tvYue2, tvCatchEnd, vBgGuide2, tvEnterName, tvContinueCatchCount;
    AppCompatTextView tvBaojia, ctvWanfa;
    ComposeTextView ctvJc, tvCatchCount, tvYue;
    ProgressBar progressText;
    LottieAnimationView lottieGame, aeJiaYi, aeJiangpin, aeLight1, aeDeng1, aeDengCatch1, aeLight2, aeDeng2, aeDengCatch2;
    ConstraintLayout clPeopleInfo, baoClipWindow, clJcCount, consLimitBuy, clEasy, llBottom1, rlBottom2, clMenu, clockFrame, root;
    Space spLimit, base, spVideo;
    ShapeView limitView, svMenuDown, svImg;
    CircleClock settleClock;
    AutoPollRecyclerView rvCatchList;
    RecyclerView rvPeople, rvRecommend;
    FrameLayout frameCatch;
    AutoToolbar toolbar;
    CustomDrawerLayout drawer;
    View civDollEnd, vBgGuide, vEnter, vCatchArround;

    /** The free-purchase offer shown over this screen; the dialog clears it when it closes. */
    public FreePurchaseDialog freePurchaseDialog;

    private WaWaListInfo wawa;
    private EnterRoomInfo infos;
    private EnterRoomInfo.RoomInfo room;
    /**
     * The same object as MyContext.gameState, assigned in initData. Every status change made here
     * is seen by anything else that reads the shared state.
     */
    private GameState mState;
    /**
     * The flow of the last game. It is kept after the game info is cleared, so game logs, the
     * share link and the hold record can still name the game after its result.
     */
    private String cacheLogFlow;
    /**
     * Paid hold orders: bajiOrderId holds the server's comma-separated string, and tempOrderId
     * holds its ids as an ordered set without duplicates.
     */
    private final BajiResultInfo bajiResultInfo = new BajiResultInfo();
    /**
     * The result being shown. showGameResult and onClickRightBtn read its hit and guarantee after
     * the event that set it.
     */
    private GameResultIq gameResult;
    /**
     * The queue length last seen. It feeds the queue text and the reserve count shown in the
     * result dialogs.
     */
    private int subscribeNum;
    /**
     * hasLiveStream is true while the user holds a reserved turn and picks cancel or reserve in
     * toggleReserve. canShowBox is true once the hold's coins arrived, so repeats are ignored and
     * the order query is skipped. musicOn is stored per user. isGiftSelected blocks a second prize
     * choice in a mix room. roomLoaded lets onResume query orders only after applyRoomInfo.
     */
    private boolean hasLiveStream, canShowBox, musicOn, isGiftSelected, roomLoaded;
    private long catchDurationMs = CATCH_MS;
    /**
     * Retries of the server result query, reset to 0 at every drop.
     */
    private int queryCount;
    private PlayTypeEntity playType;
    private PurchaseFavor purchaseFavor;
    private List<PurchaseEntity> purchaseList;
    private FirstGameWindow.Data firstGameData;
    private V2TXLivePlayer livePlayer;
    private CatchLayoutFragment catchFragment;
    /**
     * playTimer counts the steering time, favorTimer the saved free-purchase offer, and
     * limitBuyTimer the limited offer. onDestroy cancels all three.
     */
    private CountDownTimer playTimer, favorTimer, limitBuyTimer;
    /**
     * Each dialog field is non-null only while its dialog is up. The null checks keep a second
     * copy from opening, and the dismiss listeners or button handlers set the fields back to null.
     */
    private SuccessFailNewDialog successFailDialog;
    private FailDialog failDialog;
    private BajiSuccessDialog bajiSuccessDialog;
    private BajiBeginDialog bajiBeginDialog;
    private ShowBoxBuyDialog boxBuyDialog;
    private SmallBajiDialog smallBajiDialog;
    private BajiQueryDialog bajiQueryDialog;
    private FastChargeDialog fastChargeDialog;
    private MessageDialog nextUserDialog;
    private AudienceAdapter audienceAdapter;
    private RecyclerAdapter<FloatingEntity.FloatingItemEntity> catchAdapter;
    private RecyclerAdapter<MainDolls> recommendAdapter;
    /**
     * Runs on the main looper the delayed result query and the hiding of the entry notice.
     * onDestroy removes all its callbacks.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Passes null, so the query uses the flow key of the game in gameState.
     */
    private final Runnable queryResultTask = () -> queryGameResult(null);
    private final Runnable hideEnterTask = () -> hide(vEnter, tvEnterName, civImgEnter);

    /** wawa: the room to enter; info: a room already entered (from the anchor room). */
    public static WaWaFragment newInstance(WaWaListInfo wawa, EnterRoomInfo info) {
        Bundle args = new Bundle();
        // Both go in as Serializable. info may be null, in which case initData enters the room
        // itself.
        args.putSerializable("wawa", wawa);
        args.putSerializable("info", info);
        WaWaFragment fragment = new WaWaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fr_wawa_room;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        wawa = (WaWaListInfo) requireArguments().getSerializable("wawa");
        infos = (EnterRoomInfo) requireArguments().getSerializable("info");
        // A missing wawa becomes an empty one, so the later field writes have an object to write
        // to.
        if (wawa == null) wawa = new WaWaListInfo();
        mState = MyContext.gameState;
        // Every room starts idle. applyRoomInfo then moves the status on from the user status the
        // server reports.
        mState.setStatus(GameState.GameStatus.IDLE);

        // The four direction views share onTouch, which tells them apart by their id.
        for (View v : new View[]{ivLeft, ivUp, ivRight, ivBottom}) v.setOnTouchListener(this);
        ivGo.setOnClickListener(v -> {
            // The drop goes out only with a network and a connected IM.
            if (APPUtils.isNetworkAvailable(App.mContext) && IMClient.getIns().isIMConnected()) {
                finishCatch(false);
            } else {
                ToastUtil.show("网络异常，请稍后再试");
            }
        });
        // The music setting is stored under the user id and is on by default. The toggle in
        // onViewClicked writes the same key.
        musicOn = MMKV.defaultMMKV().decodeBool(App.myAccount.data.userId + "wwj_music", true);
        ivMusic.setSelected(musicOn);

        audienceAdapter = new AudienceAdapter(getContext(), R.layout.gn);
        rvPeople.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvPeople.setAdapter(audienceAdapter);
        catchAdapter = new RecyclerAdapter<FloatingEntity.FloatingItemEntity>(getContext(), R.layout.item_room_catch) {
            @Override
            protected void convert(BaseViewHolder helper, FloatingEntity.FloatingItemEntity item) {
                ImageUtil.loadImg((ImageView) helper.getView(R.id.cv_avatar), item.avatar);
                helper.setText(R.id.tv_nick, item.nick);
                helper.setText(R.id.tv_catch, String.format("抓中了%s", item.dollName));
            }
        };
        rvCatchList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCatchList.setAdapter(catchAdapter);
        recommendAdapter = new RecyclerAdapter<MainDolls>(getContext(), R.layout.item_wawa_recommend) {
            @Override
            protected void convert(BaseViewHolder helper, MainDolls item) {
                ImageUtil.loadImg((ImageView) helper.getView(R.id.img), item.getIcon());
                helper.setText(R.id.name, item.getDollName());
                helper.setOnItemClickListener(v -> openRecommend(item));
            }
        };
        rvRecommend.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRecommend.setAdapter(recommendAdapter);

        // The stream player shows the cover image while the video loads or after an error, and
        // hides it once frames play.
        livePlayer = new V2TXLivePlayerImpl(getContext());
        livePlayer.setObserver(new V2TXLivePlayerObserver() {
            @Override
            public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                show(preview);
            }

            @Override
            public void onVideoLoading(V2TXLivePlayer player, Bundle extraInfo) {
                show(preview);
            }

            @Override
            public void onVideoPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
                hide(preview);
            }
        });
        livePlayer.setRenderView(txVideoView);

        // The child fragment receives the user's plain misses in onEventMainThread(GameResultIq),
        // so it must exist before any result arrives.
        catchFragment = CatchLayoutFragment.newInstance();
        getChildFragmentManager().beginTransaction().replace(R.id.n4, catchFragment, "catch").commitAllowingStateLoss();
        refreshFreeHb();
        // The room guide shows until the user dismisses it once. The flag is written in the
        // dismissing branch of onViewClicked.
        if (!MMKV.defaultMMKV().decodeBool("wawa_room_guide" + Account.curUid(), false)) {
            show(vBgGuide, vBgGuide2, ivQipao);
        }
        // Side data loads alongside the room. With infos given by the caller, the room is applied
        // with no enter request.
        loadSideData();
        if (infos != null) {
            applyRoomInfo();
        } else {
            enterRoom();
        }
    }

    private FragmentManager cfm() {
        return getChildFragmentManager();
    }

    private BaseActivity host() {
        return (BaseActivity) getActivity();
    }

    private DollService api() {
        return App.retrofit.create(DollService.class);
    }

    // ---------------------------------------------------------------- room

    private void enterRoom() {
        // The shared state gets this room's ids before the answer arrives. applyRoomInfo later
        // overwrites them with the server's own ids.
        MyContext.gameState.roomId = wawa.roomId;
        MyContext.gameState.dollId = String.valueOf(wawa.dollId);
        api().reqEnterRoom(String.valueOf(wawa.dollId), wawa.roomId).enqueue(new Tcallback<BaseEntity<EnterRoomInfo>>() {
            @Override
            public void onCallback(BaseEntity<EnterRoomInfo> data, int code) {
                if (!isAdded()) return;
                if (code > 0) {
                    // Rooms with an anchor (video types 1 and 2) are played in the anchor room.
                    if (data.data.roomInfo.videoType == 1 || data.data.roomInfo.videoType == 2) {
                        WawaLiveAgoraActivity.start(getActivity(), data.data);
                        requireActivity().finish();
                        return;
                    }
                    infos = data.data;
                    infos.autoStart = wawa.autoStart;
                    infos.fromType = wawa.fromType;
                    applyRoomInfo();
                } else if (data != null && data.code == 1317) {
                    host().showReserveCannotPlayDialog(null, true, true);
                    EventBus.getDefault().post(MsgEvent.obtain(2045));
                }
            }
        }.setIgnoreCode(Arrays.asList(1317)));
    }

    private void applyRoomInfo() {
        room = infos.roomInfo;
        // The server's room overrides the ids of the list entry, so later requests use the room's
        // own roomId, machineId and dollId.
        wawa.roomId = room.roomId;
        wawa.machineId = room.machineId;
        MyContext.gameState.roomId = room.roomId;
        MyContext.gameState.dollId = room.dollId;
        if (getActivity() instanceof WaWaLiveRoomActivity) ((WaWaLiveRoomActivity) getActivity()).onRoomEntered();
        // Doll type 2 gets the price "0", which setSubscribeCount shows. The same type is refused
        // in appeal and gets its own result dialog.
        if (room.dollType == 2) room.price = "0";
        tvDollName.setText(room.name);
        ImageUtil.loadImg(civImg, room.icon);
        ImageUtil.loadImg(preview, TextUtils.isEmpty(room.dollCover) ? room.icon : room.dollCover);
        tvRoomNum.setText(String.format("NO：%s", room.machineId));
        tvRoomNum2.setText(tvRoomNum.getText());
        if (TextUtils.isEmpty(room.oldPrice)) {
            hide(tvOldPrice, stXkj);
        } else {
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvOldPrice.setText(String.format("原价%s币", room.oldPrice));
            show(tvOldPrice, stXkj);
        }
        // Points show only for a score other than empty or "0".
        setViewVisible(tvPoint, !TextUtils.isEmpty(room.score) && !"0".equals(room.score));
        tvPoint.setText(String.format("%s积分/次", room.score));
        ImageView[] stars = {ivStar1, ivStar2, ivStar3, ivStar4, ivStar5};
        // hardLevel selects that many stars, so 3 lights the first three. 2 or less reads easy, 3
        // reads normal, and more reads hard.
        for (int i = 0; i < stars.length; i++) stars[i].setSelected(i < room.hardLevel);
        tvEasy.setText(room.hardLevel <= 2 ? "简单" : room.hardLevel <= 3 ? "普通" : "困难");
        show(clEasy);
        updateGuarantee(room.currentTradingValue, room.totalTradingValue);
        setViewVisible(tvContinueCatchCount, room.consecutiveCount > 0);
        tvContinueCatchCount.setText(String.format("已连中%d个", room.consecutiveCount));
        setViewVisible(stTips, !TextUtils.isEmpty(room.welfareTip));
        setViewVisible(ivTipsClose, !TextUtils.isEmpty(room.welfareTip));
        stTips.setText(room.welfareTip);
        setRevive(infos.user.reviveAmount);
        setSubscribeCount(infos.user.subscribeRank);
        setAmount(infos.user.amount);
        // gamers is whoever plays the machine now. With nobody playing, the player bar is hidden.
        if (infos.gamers == null) {
            setPlayerInfoVisible(false);
        } else {
            setPlayerInfoVisible(true);
            ImageUtil.loadImg(cvAvatar, infos.gamers.avatar);
            tvPeopleName.setText(APPUtils.handUserNick(infos.gamers.username + "@mk", infos.gamers.nick));
        }
        // Starts the room camera, or the game camera if infos says a game is running.
        setPlayerVisible(false);
        loadRoomData();

        // The user status from entering decides how the room resumes: 0 idle, 1 watching, 2 queued
        // with a turn, 3 in a game, 4 or 5 after the drop, 6 offered the next turn, 7 holding the
        // machine, 8 hold paid. Other values only redraw the idle bar below.
        int status = infos.user.status;
        if (status == 0) {
            resetGameState();
        } else if (status == 1) {
            subscribeNum = infos.user.subscribeNum;
            showWatchCount(subscribeNum);
            mState.setStatus(GameState.GameStatus.WATCH);
        } else if (status == 2) {
            hasLiveStream = true;
            MyContext.gameState.liveInfo = createWaWaListInfo();
            subscribeNum = infos.user.subscribeNum;
            showQueuedState(infos.user.subscribeRank);
            mState.setStatus(GameState.GameStatus.WATCH);
        } else if (status == 3) {
            // The game was running when the room was left: it goes on with the time it has left.
            if (!mState.isPlaying()) {
                // A result-type start answer is built from the saved flow and passed to the start
                // handler, so the game resumes on the path of a live start. Setting
                // catchDurationMs first makes the timer run only the time left: leftTime 12 gives
                // a 12 s game.
                GameStartSendIq iq = new GameStartSendIq();
                iq.roomid = room.roomId;
                iq.dollId = room.dollId;
                iq.type = "result";
                iq.query = new GameStartQuery();
                iq.query.flow = infos.user.flow;
                iq.query.callMachineLeftTime = room.callLeftTime;
                catchDurationMs = infos.user.leftTime * 1000L;
                onEventMainThread(iq);
                // With 0 s left, the waiting text replaces the countdown while the timer still
                // runs out.
                if (infos.user.leftTime == 0) setWaitingState(true);
            } else {
                mState.setStatus(GameState.GameStatus.PLAY);
            }
            setGameFlow(infos.user.flow);
        } else if (status == 4 || status == 5) {
            // Status 5 with autoStart starts the next game at once instead of asking for the old
            // result.
            if (status == 5 && infos.autoStart) {
                initRoomUser();
            } else {
                // The claw has dropped: the result is asked for.
                setGameStateUi(false);
                mState.setStatus(GameState.GameStatus.CATCHING);
                setWaitingState(true);
                // If a result dialog is already up, the status goes straight to RESULT and no
                // query is sent.
                if (successFailDialog == null && failDialog == null) {
                    setGameFlow(infos.user.flow);
                    queryGameResult(infos.user.flow);
                } else {
                    mState.setStatus(GameState.GameStatus.RESULT);
                }
            }
        } else if (status == 6) {
            if (infos.autoStart) {
                initRoomUser();
            } else if (nextUserDialog == null) {
                // With under 3 s of the offer left, the machine is given up instead of showing the
                // dialog: leftTime 2 calls restartGame.
                if (infos.user.leftTime < 3) {
                    restartGame();
                } else {
                    NextDollChangeIq iq = new NextDollChangeIq();
                    iq.query = new NextUserIq();
                    iq.query.roomId = room.roomId;
                    iq.dollId = room.dollId;
                    showNextDollDialog(iq, true, infos.user.leftTime);
                }
            }
        } else if (status == 7) {
            mState.setStatus(GameState.GameStatus.BAJI);
            // The hold log uses the stored game's flow key when the server sends no flow.
            cacheLogFlow = TextUtils.isEmpty(infos.user.flow) ? mState.getFlowKey(mState.gameInfo) : infos.user.flow;
            handleBajiResult(infos.user.holdMachineType, infos.user.orderId, infos.user.leftTime);
        } else if (status == 8) {
            showBajiSuccess(infos.user.leftTime);
        }
        // Any status counted as watching, including the ones set above, shows the idle bar.
        if (mState.isWatching()) setGameStateUi(true);
        // From here on, onResume may query paid hold orders.
        roomLoaded = true;
    }

    /** Game restored on entering with autoStart: the next game starts at once. */
    private void initRoomUser() {
        // The restored flow is kept so the log sent right after the start names that game.
        cacheLogFlow = infos.user.flow;
        startGame(infos.user.leftTime);
        sendGameLog(24, "");
    }

    /** Loads what the room shows beside the game; the room's own state came with entering. */
    private void loadRoomData() {
        // Three independent requests. Each drops its answer if the fragment is no longer added.
        api().getAudienceList(room.roomId).enqueue(new Tcallback<BaseEntity<AudienceBaseInfo>>() {
            @Override
            public void onCallback(BaseEntity<AudienceBaseInfo> result, int code) {
                if (code > 0 && result.data != null && isAdded()) audienceAdapter.setNewData(result.data.list);
            }
        }.showToast(false));
        api().reqFloatingRecordV1(room.roomId, room.dollId).enqueue(new Tcallback<BaseEntity<FloatingEntity>>() {
            @Override
            public void onCallback(BaseEntity<FloatingEntity> result, int code) {
                if (code <= 0 || result.data == null || !isAdded()) return;
                catchAdapter.setNewData(result.data.getList());
                // The catch list starts auto-scrolling once it has data.
                rvCatchList.start();
            }
        }.showToast(false));
        api().reqPlayType(room.roomId).enqueue(new Tcallback<BaseEntity<PlayTypeEntity>>() {
            @Override
            public void onCallback(BaseEntity<PlayTypeEntity> result, int code) {
                if (code <= 0 || !isAdded()) return;
                playType = result.data;
                // The play guide shows once per user and play type. The flag is written before the
                // dialog is shown, so the next entry skips it.
                if (playType != null && !TextUtils.isEmpty(playType.bigGuideImg)
                        && !MMKV.defaultMMKV().decodeBool("play_guide" + Account.curUid() + playType.playTypeId, false)) {
                    MMKV.defaultMMKV().encode("play_guide" + Account.curUid() + playType.playTypeId, true);
                    PlayRoomGuideDialog.newInstance(playType).showAllowingLoss(cfm(), null);
                }
            }
        }.showToast(false));
    }

    /** What the room shows that does not depend on the machine. */
    private void loadSideData() {
        // These answers only fill fields used later: purchaseList for the quick-charge dialog,
        // firstGameData for the first-charge and little-hold offers, plus the limited offer and
        // the recommended dolls.
        api().fastPurchaseItem(0).enqueue(new Tcallback<BaseEntity<FastPurchaseInfo>>() {
            @Override
            public void onCallback(BaseEntity<FastPurchaseInfo> data, int code) {
                if (code > 0) {
                    purchaseList = data.data.fastAmountPriceVo == null ? null : data.data.fastAmountPriceVo.amountPrice;
                }
            }
        }.showToast(false));
        api().reqSmallBajiItem(App.platForm).enqueue(new Tcallback<BaseEntity<FirstGameWindow.Data>>() {
            @Override
            public void onCallback(BaseEntity<FirstGameWindow.Data> result, int code) {
                if (code > 0) firstGameData = result.data;
            }
        }.showToast(false));
        api().getTimeOutData("first").enqueue(new Tcallback<BaseEntity<TimeOutEntity>>() {
            @Override
            public void onCallback(BaseEntity<TimeOutEntity> result, int code) {
                if (code > 0 && result.data != null && isAdded()) showLimitBuy(result.data);
            }
        }.showToast(false));
        api().reqGuessLike().enqueue(new Tcallback<BaseEntity<MainBaseDolls>>() {
            @Override
            public void onCallback(BaseEntity<MainBaseDolls> result, int code) {
                if (code > 0 && result.data != null && isAdded()) recommendAdapter.setNewData(result.data.getDolls());
            }
        }.showToast(false));
    }

    private void loadRoomState() {
        api().reqRoomState(room.machineId, room.dollId).enqueue(new Tcallback<BaseEntity<MachineInfo>>() {
            @Override
            public void onCallback(BaseEntity<MachineInfo> result, int code) {
                if (code <= 0 || !isAdded()) return;
                MachineInfo info = result.data;
                subscribeNum = info.subscribeNum;
                updateQueueText();
                // A rank of 0 or more means the user is queued. Otherwise, a machine not in status
                // 1 with nobody queued resets the catch button: rank -1, status 0 and 0 queued
                // gives the reset. Any other case shows the queue count.
                if (info.subscribeRank >= 0) {
                    showQueuedState(info.subscribeRank);
                } else if (info.status != 1 && info.subscribeNum <= 0) {
                    resetCatchUi();
                } else {
                    showWatchCount(subscribeNum);
                }
            }
        });
    }

    /** The limit-time offer with its countdown; it stays until the time is over or it is closed. */
    private void showLimitBuy(TimeOutEntity offer) {
        // The offer is stored in the view's tag, so its click opens the dialog with this same
        // object.
        consLimitBuy.setTag(offer);
        show(consLimitBuy);
        ImageUtil.loadImg(ivLimitImage, offer.getIcon());
        tvLimitCount.setText("剩余数量：" + offer.getNumSum());
        if (offer.getShowTimeOut() != 1) {
            hide(tvTimeOut);
            return;
        }
        show(tvTimeOut);
        if (limitBuyTimer != null) limitBuyTimer.cancel();
        // With 3725 s left it shows 01:02:05. The seconds left are written back into the offer, so
        // the dialog opened from the tag shows the current count.
        limitBuyTimer = new CountDownTimer(1000L * offer.getTimeOutSec(), 1000) {
            @Override
            public void onTick(long ms) {
                long s = ms / 1000;
                tvTimeOut.setText(String.format("%02d:%02d:%02d 结束", s / 3600, s % 3600 / 60, s % 60));
                offer.setTimeOutSec(s);
            }

            @Override
            public void onFinish() {
                // Invisible rather than gone, so the layout keeps its space.
                invisiable(consLimitBuy);
            }
        }.start();
    }

    private void openRecommend(MainDolls doll) {
        drawer.closeDrawer(GravityCompat.END);
        // A doll with no room goes through the app link to its list or room. A doll with a room
        // opens that room directly; its dollId must parse as an int.
        if (TextUtils.isEmpty(doll.roomId)) {
            APPUtils.dealUrl(getContext(), "app://listOrRoom&dollId=" + doll.getDollId());
        } else {
            WaWaListInfo info = new WaWaListInfo();
            info.roomId = doll.roomId;
            info.dollId = Integer.parseInt(doll.getDollId());
            WaWaLiveRoomActivity.start(getActivity(), info);
        }
    }

    // ---------------------------------------------------------------- clicks

    public void onViewClicked(View v) {
        // Dispatches the room's clickable views by id. Most branches use room, which stays null
        // until applyRoomInfo.
        int id = v.getId();
        if (id == R.id.pq) {
            onBackPressed();
        } else if (id == R.id.sz) {
            shareRoom();
        } else if (id == R.id.sl) {
            drawer.openDrawer(GravityCompat.END);
        } else if (id == R.id.sp) {
            drawer.closeDrawer(GravityCompat.END);
        } else if (id == R.id.d2) {
            MessageDialog.newCleanIns().setTitle("保夹说明")
                    .setMsg(String.format("本房间累计投币%d次必定夹中，当前已累计%d次", room.totalTradingValue, room.currentTradingValue))
                    .singleButton().setButton("", "我知道了").showAllowingLoss(cfm(), null);
        } else if (id == R.id.qs) {
            // One offer dialog at a time, and none once the game has started.
            if (mState.isAtLeast(GameState.GameStatus.PLAY)) return;
            if (purchaseFavor != null && freePurchaseDialog == null) {
                freePurchaseDialog = FreePurchaseDialog.newInstance(purchaseFavor);
                freePurchaseDialog.showAllowingLoss(cfm(), null);
            }
        } else if (id == R.id.rm) {
            // Closing the limited offer also stops its countdown.
            if (limitBuyTimer != null) limitBuyTimer.cancel();
            invisiable(consLimitBuy);
        } else if (id == R.id.hk) {
            // Opens only once showLimitBuy has stored an offer in the tag.
            if (consLimitBuy.getTag() instanceof TimeOutEntity) {
                LimitTimeLiveRoomDialog.newInstance((TimeOutEntity) consLimitBuy.getTag()).showAllowingLoss(cfm(), "");
            }
        } else if (id == R.id.a1t) {
            onCatchButtonClick();
        } else if (id == R.id.q5) {
            APPUtils.dealUrl(getContext(), "app://myWallet");
        } else if (id == R.id.fu) {
            if (room != null) DollsDetailDialog.newInstance(room, room.dollId, room.roomId, 0).showAllowingLoss(cfm(), null);
        } else if (id == R.id.a7w) {
            // The menu toggles from its current visibility, and the arrow's selected state follows
            // it.
            boolean open = clMenu.getVisibility() != View.VISIBLE;
            setViewVisible(clMenu, open);
            ivMenuDown.setSelected(open);
        } else if (id == R.id.s0) {
            musicOn = !musicOn;
            ivMusic.setSelected(musicOn);
            // Saved under the same per-user key that initData reads.
            MMKV.defaultMMKV().encode(App.myAccount.data.userId + "wwj_music", musicOn);
        } else if (id == R.id.pm) {
            appeal();
        } else if (id == R.id.h6) {
            // 0 leaves the box dialog's own 60 s.
            showShowBoxDialog(0L);
        } else if (id == R.id.tg) {
            hide(stTips, ivTipsClose);
        } else if (id == R.id.sb) {
            // Not while steering, and not before the room has loaded.
            if (mState.isPlaying() || room == null) return;
            if (playType == null || TextUtils.isEmpty(playType.describe)) {
                ToastUtil.show("该台娃娃机尚未配置玩法说明!");
            } else {
                LivePlayShowDialog.newInstance(playType.describe).showAllowingLoss(cfm(), null);
            }
        } else if (id == R.id.ai6) {
            // Dismissing the guide stores the flag, so initData does not show it again for this
            // user.
            hide(vBgGuide, vBgGuide2, ivQipao);
            MMKV.defaultMMKV().encode("wawa_room_guide" + Account.curUid(), true);
        }
    }

    /** Idle: start (debounced 1 s). Watching or queued: reserve a turn or cancel it. Playing: nothing. */
    private void onCatchButtonClick() {
        // Nothing happens before the room has loaded, and a guest's tap is intercepted before any
        // request goes out.
        if (room == null || GuestHelper.interceptClick(getContext())) return;
        if (mState.isIdle()) {
            if (!NoFastClickUtils.isFastClickNoDelay(1000)) startGame(10);
        } else if (!mState.isPlaying() && !mState.isJustClickStarting()) {
            if (!NoFastClickUtils.isFastClickNoDelay(500)) {
                showLoadingProgress();
                toggleReserve();
            }
        }
    }

    private void appeal() {
        if (room == null) return;
        if (room.dollType == 2) {
            ToastUtil.show("体验机器不支持申诉");
            return;
        }
        // Outside a game this opens the appeal page. During a game it appeals the current flow.
        if (!mState.isPlaying()) {
            APPUtils.dealUrl(getContext(), "app://appeal");
            return;
        }
        // The flow key must be real (not empty or "0") and differ from the one stored in
        // appealedFlow.
        final String flowKey = mState.getFlowKey(mState.gameInfo);
        if (TextUtils.isEmpty(flowKey) || TextUtils.equals(flowKey, "0")) return;
        if (TextUtils.equals(mState.appealedFlow, flowKey)) {
            ToastUtil.show("本局游戏已经申诉过了");
            return;
        }
        if (NoFastClickUtils.isFastClick(1000)) return;
        showLoadingProgress();
        api().reqAppealInfo(flowKey).enqueue(new Tcallback<BaseEntity<NewAppealInfo>>() {
            @Override
            public void onCallback(BaseEntity<NewAppealInfo> result, int code) {
                dismissLoadingProgress();
                if (code > 0 && isAdded()) {
                    AppealDialog.newInstance(flowKey, room.roomId).setData(result.data.appealCatalog).showAllowingLoss(cfm(), null);
                }
            }
        });
    }

    /** The screen as a picture, shared. */
    private void shareRoom() {
        // The picture is at most 750 px wide with the screen's aspect. A 1080×2340 root gives
        // 750×1625, and the canvas is scaled by 750/1080 before the view draws into it.
        int w = root.getWidth(), h = root.getHeight();
        // A root that is not laid out yet has zero size and is not shared.
        if (w == 0 || h == 0) return;
        int width = Math.min(w, 750);
        Bitmap bitmap = Bitmap.createBitmap(width, h * width / w, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale((float) width / w, (float) width / w);
        root.draw(canvas);
        ShareDialog.newInstance(getContext(), bitmap).showAllowingLoss(cfm(), null);
    }

    /** The catch, shared as a link to its share page. */
    private void shareGameResult() {
        APPUtils.shareSuccess(cacheLogFlow);
        WebShareParam param = new WebShareParam();
        param.setTitle("抓中娃娃啦，来和我一起分享喜悦吧");
        param.setContent(getString(com.lihang.R.string.app_name) + "在线抓娃娃，好抓不卡，直邮到家");
        // The link carries the user id, the doll id and the last game's flow, so it needs room and
        // cacheLogFlow to be set.
        param.setLinkurl(AppConfig.H5_URL + "/client/share_box/index?share_username=" + App.myAccount.data.userId
                + "&doll_id=" + room.dollId + "&game_record_id=" + cacheLogFlow + "&from_type=android");
        param.setSharelist(new ArrayList<>(Arrays.asList("weixin", "weixin_friend")));
        ShareDialog.newInstance(getContext(), param).showAllowingLoss(cfm(), null);
    }

    /** Leaving while the claw is steered drops it; leaving otherwise just goes. */
    public void onBackPressed() {
        if (mState.isPlaying()) {
            MessageDialog.newCleanIns().setTitle("确定退出？").setMsg("游戏中退出，会直接下抓哦！").setButton("退出", "取消")
                    .setOnCancelListener(v -> {
                        // The dialog's cancel side holds the exit. The claw drops first only while
                        // playTimer still exists.
                        if (playTimer != null) finishCatch(true);
                        exitRoom();
                    }).showAllowingLoss(cfm(), null);
        } else {
            exitRoom();
        }
    }

    private void exitRoom() {
        // A room opened from the welfare page goes back to it.
        if (infos != null && infos.fromType == 1) {
            WebViewActivity.toWebView(getContext(), AppConfig.H5_URL + AppConfig.H5NewWelfare);
        }
        APPUtils.reportEvent("room_exit");
        // Finishing the activity destroys this fragment, and onDestroy then tells the server the
        // room was left.
        requireActivity().finish();
    }

    // ---------------------------------------------------------------- reserve

    /** Asks for the opposite of what is held: a turn when none, else cancels it. */
    private void toggleReserve() {
        // Type 0 cancels a held turn and 1 reserves one. On success, hasLiveStream becomes whether
        // a turn is now held.
        final int type = hasLiveStream ? 0 : 1;
        api().reqReserveData(room.machineId, type, room.dollId).enqueue(new Tcallback<BaseEntity<com.talrera.bean.other.ReserveBaseInfo.ReserveInfo>>() {
            @Override
            public void onCallback(BaseEntity<com.talrera.bean.other.ReserveBaseInfo.ReserveInfo> response, int code) {
                dismissLoadingProgress();
                if (!isAdded()) return;
                if (code > 0) {
                    hasLiveStream = type == 1;
                    if (hasLiveStream) {
                        // The shared liveInfo records the queued room with status 2, and is
                        // cleared again when the turn goes.
                        MyContext.gameState.liveInfo = createWaWaListInfo();
                        showQueuedState(response.data.subscribeRank);
                    } else {
                        MyContext.gameState.clearLiveInfo();
                        showWatchCount(response.data.subscribeNum);
                    }
                } else if (response != null) {
                    // Any refusal with a response counts as holding no turn.
                    hasLiveStream = false;
                    if (response.code == 2101) {
                        // The machine is free now.
                        mState.setStatus(GameState.GameStatus.IDLE);
                        resetCatchUi();
                        MyContext.gameState.clearLiveInfo();
                    } else if (response.code == 1317) {
                        onDollChanged();
                    } else if (response.code == 506) {
                        // Out of coins: the charge offers show, and the button keeps the last
                        // known queue count.
                        showDailyChargeDialog();
                        showWatchCount(subscribeNum);
                    }
                }
            }
        }.setIgnoreCode(Arrays.asList(1317, 2101, 506)));
    }

    private WaWaListInfo createWaWaListInfo() {
        WaWaListInfo info = new WaWaListInfo();
        // dollId must parse as an int.
        info.dollId = Integer.parseInt(room.dollId);
        info.roomId = room.roomId;
        info.machineId = room.machineId;
        info.setStatus(2);
        return info;
    }

    /** The room's doll is gone: the turn is dropped and the user is told. */
    private void onDollChanged() {
        MyContext.gameState.clearLiveInfo();
        // The flag makes quitRoom post 2045 when the room is left.
        MyContext.gameState.hasReceiveChangeDollIq = true;
        nextUserDialog = host().showReserveCannotPlayDialog(null, true, true);
        // Clearing the field on dismiss lets a later next-turn dialog open.
        nextUserDialog.setOnDismissListening(d -> nextUserDialog = null);
    }

    // ---------------------------------------------------------------- game

    /** Sends the start; the server spends the coins and answers with a GameStartSendIq. */
    private void startGame(long time) {
        showLoadingProgress();
        GameStartSendIq iq = new GameStartSendIq();
        iq.query = new GameStartQuery();
        // The start goes from the user's address to the machine's address, each an id with its
        // suffix, under a random 8-character iq id.
        iq.query.xmlns = "jabber:iq:doll:gameStart";
        iq.query.req = "StartNew";
        iq.id = APPUtils.getRandomCharAndNumr(8);
        iq.from = Account.curUid() + "@mk";
        iq.to = room.machineId + "@doll";
        iq.type = "set";
        iq.roomid = room.roomId;
        iq.dollId = room.dollId;
        // START is set before sending, so taps and reserve stay blocked until an answer or the
        // restart runner resets it.
        mState.setStatus(GameState.GameStatus.START);
        dismissAllDialogs();
        IMClient.getIns().sendMessageV2(iq);
        // The runner calls onRestartGame if no answer stops it first. Any start answer clears it
        // in onEventMainThread(GameStartSendIq).
        App.restartGameRunner.setTaskListener(this::onRestartGame);
        App.restartGameRunner.execute();
        // A new game lets the next hold's coins count again.
        canShowBox = false;
    }

    /** No answer to the start came in time: back to idle. */
    private void onRestartGame() {
        // Only a start still waiting returns to idle. A start already answered keeps its status.
        if (mState.isJustClickStarting()) mState.setStatus(GameState.GameStatus.IDLE);
        dismissLoadingProgress();
    }

    public void onEventMainThread(GameStartSendIq iq) {
        if (room == null) return;
        dismissLoadingProgress();
        // Any answer stops the no-answer fallback, even one meant for another room.
        App.restartGameRunner.clear();
        // Answers for another room or doll are ignored after that.
        if (!TextUtils.equals(iq.roomid, room.roomId) || !TextUtils.equals(iq.dollId, room.dollId)) return;
        // A start answer for the flow already played is a repeat.
        if (iq.query != null && !TextUtils.isEmpty(iq.query.flow)
                && TextUtils.equals(mState.getFlowKey(mState.gameInfo), iq.query.flow)) return;
        // While a game runs, further start answers are ignored.
        if (mState.isPlaying()) return;
        // Type "result" is a granted start; any other type carries an error.
        if (TextUtils.equals(iq.type, "result")) {
            setPlayerVisible(true);
            if (!TextUtils.isEmpty(iq.query.reverseMsg)) ToastUtil.show(iq.query.reverseMsg);
            room.callLeftTime = iq.query.callMachineLeftTime;
            mState.setStatus(GameState.GameStatus.PLAY);
            setGameFlow(iq.query.flow);
            // The answer's balance is written into the shared account as well as shown.
            // revive_amount must parse as an int.
            if (!TextUtils.isEmpty(iq.query.amount)) setAmount(App.myAccount.data.amount = iq.query.amount);
            if (!TextUtils.isEmpty(iq.query.revive_amount)) setRevive(Integer.parseInt(iq.query.revive_amount));
            if (iq.query.guaranteeCatch != null) {
                updateGuarantee(iq.query.guaranteeCatch.currentTradingValue, iq.query.guaranteeCatch.totalTradingValue);
            }
            setGameStateUi(false);
            // The ready-go image grows to 3× over 1.5 s. At the end it is hidden and set back to
            // scale 1, so the next start animates from the same size.
            ivReadyGo.setVisibility(View.VISIBLE);
            ViewPropertyAnimator animator = ivReadyGo.animate();
            animator.scaleX(3).scaleY(3).setDuration(1500).withEndAction(() -> {
                ivReadyGo.setVisibility(View.GONE);
                ivReadyGo.setScaleX(1);
                ivReadyGo.setScaleY(1);
            }).start();
            // Any old timer is cancelled before the new one starts. catchDurationMs then returns
            // to 30 s: a restored game with leftTime 12 runs 12 s, and the next game runs 30 s.
            cancelPlayTimer();
            tvCatchEnd.setText(catchDurationMs / 1000 + "s");
            playTimer = new PlayTimer(catchDurationMs, 1000);
            playTimer.start();
            catchDurationMs = CATCH_MS;
            // Posting the account makes onEventMainThread(Account) here, and any other subscriber,
            // show the new balance.
            EventBus.getDefault().post(App.myAccount);
        } else {
            setGameStateUi(true);
            // A refused start that was still waiting returns to idle.
            if (mState.isJustClickStarting()) mState.setStatus(GameState.GameStatus.IDLE);
            GameStartError error = iq.error;
            if (error == null) return;
            String code = error.code;
            if ("506".equals(code)) {
                // Not enough coins.
                showDailyChargeDialog();
                restartGame();
            } else if ("536".equals(code)) {
                // 536 and 537 start the two hold flows with 60 s, as showGameResult does with the
                // result's time.
                showBajiBegin(60);
            } else if ("537".equals(code)) {
                startWaitingTimer(60L);
            } else if ("1317".equals(code)) {
                onDollChanged();
                restartGame();
            } else if ("1324".equals(code)) {
                // 1324 offers another doll. Exit closes the activity, while going on opens that
                // doll's room with autoStart. The dialog counts down leftTime, or 10 s when none
                // is sent.
                GameStartQuery query = iq.query;
                if (query == null) return;
                MyContext.gameState.hasReceiveChangeDollIq = true;
                MessageDialog.newCleanIns().setTitle("娃娃都被带走了～").setMsg(String.format("不妨抓这个%s币%s", query.dollPrice, query.dollName))
                        .setButton("退出房间", "继续游戏").setTime(query.leftTime == null ? 10 : query.leftTime)
                        .setOnCancelListener(v -> requireActivity().finish())
                        .setOnClickListener(v -> {
                            WaWaListInfo info = new WaWaListInfo();
                            info.setRoomId(iq.roomid);
                            info.setDollId(Integer.parseInt(query.changeDollId));
                            info.autoStart = true;
                            WaWaLiveRoomActivity.start(getActivity(), info);
                        }).showAllowingLoss(cfm(), null);
            } else {
                sendGameLog(30, error.msg);
                ToastUtil.show(error.msg);
                // These three codes re-enter the room, 8108 closes the activity, and any other
                // error reloads the machine state. All of them log type 30 first.
                if ("1305".equals(code) || "1302".equals(code) || "1306".equals(code)) {
                    enterRoom();
                } else if ("8108".equals(code)) {
                    requireActivity().finish();
                } else {
                    loadRoomState();
                }
            }
        }
    }

    /** The game in play: its flow goes into gameInfo, and the flow key marks its result. */
    private void setGameFlow(String flow) {
        // gameInfo is shared, so the flow key set here is what control, appeal and the result
        // checks compare against.
        WaWaListInfo info = mState.gameInfo;
        info.flow = flow;
        cacheLogFlow = flow;
        info.roomId = room.roomId;
        info.dollId = Integer.parseInt(room.dollId);
        info.machineId = room.machineId;
        info.roomFirstCatchShareAwardNumber = room.roomFirstCatchShareAwardNumber;
        // The start time is on the monotonic clock, which wall-clock changes do not move.
        info.startTime = SystemClock.elapsedRealtime();
        mState.setFlowKey(mState.gameInfo, flow);
    }

    /** A steering command; sent only while the game has a flow. */
    public void control(String req) {
        String flowKey = mState.getFlowKey(mState.gameInfo);
        if (TextUtils.isEmpty(flowKey) || TextUtils.equals(flowKey, "0") || room == null) {
            LogUtil.dx("游戏指令flowInfo 为空");
            return;
        }
        // The command is built as raw XML. MoveLeft for flow abc sends
        // <req>MoveLeft</req><flow>abc</flow> to the machine's address, under a fresh random id.
        String xml = "<iq id=\"" + APPUtils.getRandomCharAndNumr(8) + "\" type=\"set\" from=\"" + App.myAccount.data.userId
                + "@mk\" to=\"" + room.machineId + "@doll\" roomid=\"" + room.roomId + "\"><query xmlns=\"jabber:iq:doll:operatDoll\"><req>"
                + req + "</req><flow>" + flowKey + "</flow></query></iq>";
        IMClient.getIns().sendMessage(xml);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.setPressed(true);
            int id = v.getId();
            // A press sends the move for that view's id, with MoveUp for any id not listed. A
            // release or cancel sends ButtonRelease, so the claw moves only while a view is held.
            control(id == R.id.q0 ? "MoveDown" : id == R.id.ri ? "MoveLeft" : id == R.id.so ? "MoveRight" : "MoveUp");
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            v.setPressed(false);
            control("ButtonRelease");
        }
        // Returning true keeps the gesture's later events coming to this listener.
        return true;
    }

    /** Drops the claw (auto when the time ran out) and waits for the result; asks for it after 10 s. */
    public void finishCatch(boolean auto) {
        // Only a game with a flow key moves to CATCHING, the status the result handler requires.
        if (!TextUtils.isEmpty(mState.getFlowKey(mState.gameInfo))) mState.setStatus(GameState.GameStatus.CATCHING);
        LogUtil.dx("游戏指令:" + (auto ? "自动" : "") + "下爪");
        control("Catch");
        setWaitingState(true);
        // The retry count restarts and any pending query is removed first, so each drop schedules
        // exactly one query, 10 s later.
        queryCount = 0;
        handler.removeCallbacks(queryResultTask);
        handler.postDelayed(queryResultTask, 10000);
        // Stopping the timer keeps its onFinish from sending a second, automatic drop.
        cancelPlayTimer();
    }

    /** Asks the server for the result the IM did not bring; again every 3 s, 20 times at most. */
    private void queryGameResult(String gameFlow) {
        // An explicit flow, from a restored game, takes precedence over the shared one.
        final String flowKey = TextUtils.isEmpty(gameFlow) ? mState.getFlowKey(mState.gameInfo) : gameFlow;
        if (TextUtils.isEmpty(flowKey) || TextUtils.equals(flowKey, "0")) return;
        api().reqGameResult(flowKey).enqueue(new Tcallback<BaseEntity<ResultInfo>>() {
            @Override
            public void onCallback(BaseEntity<ResultInfo> result, int code) {
                if (!isAdded()) return;
                // A result of 0 or more means the server has one: 0 is a miss, above 0 a catch,
                // and 2 a guarantee catch as well. A negative result or failure falls through to a
                // retry.
                if (code > 0 && result != null && result.data.result >= 0) {
                    // The answer is rebuilt as a GameResultIq for the user's own game, so it goes
                    // through the same handler as an IM result.
                    GameResultIq iq = new GameResultIq();
                    iq.flow = flowKey;
                    iq.hit = new GameResultIq.Hit();
                    iq.hit.dollname = room.name;
                    iq.hit.dollicon = result.data.dollIcon;
                    iq.hit.nick = App.myAccount.data.nick;
                    iq.hit.avatar = App.myAccount.data.avatar;
                    iq.hit.userid = App.myAccount.data.userId;
                    iq.hit.catchType = result.data.catchType;
                    iq.hit.catchId = result.data.catchId;
                    iq.hit.ret = result.data.result > 0;
                    iq.hit.roomid = room.roomId;
                    iq.hit.dollId = room.dollId;
                    iq.hit.leftTime = result.data.leftTime;
                    iq.hit.resultCode = result.data.resultCode;
                    iq.guaranteeCatch = new GameStartSendIq.GuaranteeCatch();
                    iq.guaranteeCatch.tradingCatch = result.data.result == 2 ? 1 : 0;
                    onEventMainThread(iq);
                } else if (queryCount++ < 20) {
                    handler.postDelayed(queryResultTask, 3000);
                }
            }
        }.showToast(false));
    }

    public void onEventMainThread(GameResultIq resultIq) {
        if (room == null || resultIq.hit == null) return;
        // Results for another room or doll, or (while a flow key is set) another flow, are
        // dropped. With no flow key, any flow of this room passes.
        if (!TextUtils.equals(resultIq.hit.roomid, room.roomId) || !TextUtils.equals(resultIq.hit.dollId, room.dollId)) return;
        String flowKey = mState.getFlowKey(mState.gameInfo);
        if (!TextUtils.isEmpty(flowKey) && !TextUtils.equals(resultIq.flow, flowKey)) return;
        // A missing guarantee becomes an empty one, so the checks below read zeros.
        if (resultIq.guaranteeCatch == null) resultIq.guaranteeCatch = new GameStartSendIq.GuaranteeCatch();
        if (TextUtils.isEmpty(resultIq.hit.nick)) resultIq.hit.nick = "";
        if (TextUtils.equals(App.myAccount.data.userId, resultIq.hit.userid)) {
            // Only the user's own game in the catching state takes the result.
            if (!mState.isCatching()) return;
            // The IM result cancels the pending server query.
            handler.removeCallbacks(queryResultTask);
            gameResult = resultIq;
            mState.setStatus(GameState.GameStatus.RESULT);
            setPlayerInfoVisible(false);
            setWaitingState(false);
            showGameResult(resultIq.hit.ret, resultIq.integral);
            // Clearing the game info empties the flow key, so the flow check above lets the next
            // game's result through.
            mState.clearLocalGameInfo();
            if (resultIq.guaranteeCatch.totalTradingValue > 0) {
                updateGuarantee(resultIq.guaranteeCatch.currentTradingValue, resultIq.guaranteeCatch.totalTradingValue);
            }
            // The catch animation plays only for a plain miss, since a guarantee catch counts as
            // caught.
            if (!resultIq.hit.ret && resultIq.guaranteeCatch.tradingCatch != 1 && catchFragment != null) {
                catchFragment.show(resultIq);
            }
        }
        // Every catch in this room, the user's or another player's, goes to the top of the catch
        // list. The list is copied so setNewData gets a new object.
        if (resultIq.hit.ret || resultIq.guaranteeCatch.tradingCatch == 1) {
            FloatingEntity.FloatingItemEntity item = new FloatingEntity.FloatingItemEntity();
            item.nick = resultIq.hit.nick;
            item.avatar = resultIq.hit.avatar;
            item.dollName = resultIq.hit.dollname;
            catchAdapter.getData().add(0, item);
            catchAdapter.setNewData(new ArrayList<>(catchAdapter.getData()));
        }
    }

    /** The result dialog: a trading catch counts as a catch; 536/537 lead to holding the machine. */
    private void showGameResult(boolean ret, int credit) {
        // A guarantee catch shows as a success whatever ret says.
        if (gameResult.guaranteeCatch.tradingCatch == 1) ret = true;
        int resultCode = gameResult.hit.resultCode;
        if (ret) {
            List<Award> awards = gameResult.hit.awards;
            // For a type-2 doll whose first award carries an offer, the free-purchase dialog
            // replaces the result dialog. It gets 10 s when no time came, and this fragment
            // receives its buttons.
            if (room.dollType == 2 && awards != null && !awards.isEmpty() && awards.get(0).purchaseFavor != null) {
                if (freePurchaseDialog == null) {
                    freePurchaseDialog = FreePurchaseDialog.newInstance(awards.get(0).purchaseFavor);
                    if (gameResult.hit.leftTime <= 0) gameResult.hit.leftTime = 10;
                    freePurchaseDialog.setLeftTime(gameResult.hit.leftTime);
                    freePurchaseDialog.setListener(this);
                    freePurchaseDialog.showAllowingLoss(cfm(), null);
                }
                return;
            }
            // The first match picks the dialog type: doll type 2, mix room, first catch of the
            // room, guarantee catch, else a plain success.
            int type = room.dollType == 2 ? SuccessFailNewDialog.DIALOG_TIYAN
                    : room.isMix == 1 ? SuccessFailNewDialog.DIALOG_MIX
                    : TextUtils.equals(gameResult.hit.roomFirstCaught, "1") ? SuccessFailNewDialog.DIALOG_ONE_CATCH
                    : gameResult.guaranteeCatch.tradingCatch == 1 ? SuccessFailNewDialog.DIALOG_BAOJIA : SuccessFailNewDialog.DIALOG_SUCCESS;
            if (successFailDialog == null) {
                successFailDialog = SuccessFailNewDialog.newInstance(type, this);
                successFailDialog.setResultCode(resultCode);
                successFailDialog.setDollName(gameResult.hit.dollname);
                successFailDialog.setRoomFirstCatchShareAwardNumber(gameResult.shareAwardNumber);
                successFailDialog.setDollImage(TextUtils.isEmpty(gameResult.hit.dollicon) ? room.icon : gameResult.hit.dollicon);
                successFailDialog.setCredit(credit);
                successFailDialog.setLeftTime(gameResult.hit.leftTime);
                successFailDialog.setCatchType(gameResult.hit.catchType);
                successFailDialog.setPostage(gameResult.hit.postage);
                successFailDialog.setReserveCount(subscribeNum);
                successFailDialog.showAllowingLoss(cfm(), "success");
            }
        } else if (resultCode == 537) {
            startWaitingTimer(gameResult.hit.leftTime);
        } else if (resultCode == 536) {
            showBajiBegin(gameResult.hit.leftTime);
        } else if (failDialog == null) {
            failDialog = FailDialog.newInstance(this);
            failDialog.setReserveCount(subscribeNum);
            failDialog.setLeftTime(gameResult.hit.leftTime);
            failDialog.setCurCatchCount(gameResult.guaranteeCatch.currentTradingValue);
            failDialog.setTotalCatchCount(gameResult.guaranteeCatch.totalTradingValue);
            failDialog.showAllowingLoss(cfm(), "fail");
        }
    }

    /** A result dialog closed without going on, or a hold was given up: the machine is left. */
    @Override
    public void onClickLeftBtn(int type, DialogFragment fragment) {
        // Only the success dialog leads on. It opens the free room for new users (or the doll page
        // when the server gives none), or FanShangDialog.
        if (successFailDialog != null) {
            if (successFailDialog.isClickSwitch()) {
                api().getNewUserFreeRoom().enqueue(new Tcallback<BaseEntity<FreeRoomInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<FreeRoomInfo> result, int code) {
                        if (code <= 0 || result.data == null) return;
                        if (result.data.dollId == 0 || TextUtils.isEmpty(result.data.roomId)) {
                            APPUtils.dealUrl(App.mContext, "app://jump_dollpage");
                            return;
                        }
                        WaWaListInfo info = new WaWaListInfo();
                        info.setRoomId(result.data.roomId);
                        info.setDollId(result.data.dollId);
                        WaWaLiveRoomActivity.start(App.mContext, info);
                    }
                });
            } else if (successFailDialog.isSuccessFs()) {
                FanShangDialog.newInstance(room, 0).showAllowingLoss(cfm(), null);
            }
        }
        // Every result and hold dialog field is cleared, whichever dialog called, and the machine
        // is given up.
        successFailDialog = null;
        failDialog = null;
        bajiBeginDialog = null;
        bajiSuccessDialog = null;
        isGiftSelected = false;
        restartGame();
    }

    /** Go on: 999 share or ship, 5 buy the hold, 6 choose the prize of a mix, else the next game. */
    @Override
    public void onClickRightBtn(int type, DialogFragment fragment) {
        if (type == SuccessFailNewDialog.DIALOG_SUCCESS_NEXT) {
            if (fragment instanceof SuccessFailNewDialog && ((SuccessFailNewDialog) fragment).isClickCommitDoll()) {
                APPUtils.dealUrl(getContext(), "app://miniPath=pages/loading/index?path=subOrder");
            } else {
                shareGameResult();
            }
        } else if (type == 5) {
            showShowBoxDialog(0L);
        } else if (type == SuccessFailNewDialog.DIALOG_MIX) {
            if (isGiftSelected) {
                ToastUtil.show("您已选款成功，无需再次选款");
                return;
            }
            // A null catchId goes to the prize dialog as an empty string.
            NewGiftListDialog.newInstance(room, gameResult.hit.catchId == null ? "" : gameResult.hit.catchId, true).showAllowingLoss(cfm(), null);
        } else {
            // The next game. The success dialog passes its remaining button time; other dialogs
            // pass 10.
            startGame(fragment instanceof SuccessFailNewDialog ? ((SuccessFailNewDialog) fragment).getButtonLeftTime() : 10);
        }
    }

    /** Gives the machine up and shows the room as it is now. */
    private void restartGame() {
        setPlayerVisible(false);
        // Pending hold orders are dropped before the give-up request.
        bajiResultInfo.tempOrderId.clear();
        api().giveUp(room.machineId).enqueue(new Tcallback<BaseEntity<GiveUpKeepEntity>>() {
            @Override
            public void onCallback(BaseEntity<GiveUpKeepEntity> item, int code) {
                // A game started before this answer keeps its screen. Otherwise queued players
                // make the user a watcher (3 queued shows 3) and none makes the machine idle.
                if (code > 0 && isAdded() && !mState.isPlaying()) {
                    hasLiveStream = false;
                    if (item.data != null && item.data.subscribeNum > 0) {
                        showWatchCount(item.data.subscribeNum);
                        mState.setStatus(GameState.GameStatus.WATCH);
                    } else {
                        resetCatchUi();
                        mState.setStatus(GameState.GameStatus.IDLE);
                    }
                    setGameStateUi(true);
                }
            }
        }.acceptNullData(true).showToast(false));
    }

    private void resetGameState() {
        setGameStateUi(true);
        mState.setStatus(GameState.GameStatus.IDLE);
        resetCatchUi();
        setPlayerInfoVisible(false);
    }

    // ---------------------------------------------------------------- notices

    public void onEventMainThread(StartNoticeIq iq) {
        if (room == null || !TextUtils.equals(iq.roomid, room.roomId) || iq.query == null) return;
        StartNoticeIq.GamingUser user = iq.query.gamingUser;
        if (user == null) return;
        setPlayerInfoVisible(true);
        // Someone else playing turns this user into a watcher. The queue count is redrawn only
        // when the user first becomes a watcher.
        if (!TextUtils.equals(user.userid, App.myAccount.data.userId)) {
            if (!mState.isWatching()) showWatchCount(subscribeNum);
            mState.setStatus(GameState.GameStatus.WATCH);
        }
        // An empty avatar gets the default image instead of a failed load.
        if (TextUtils.isEmpty(user.avatar)) {
            cvAvatar.setImageResource(R.drawable.a7u);
        } else {
            ImageUtil.loadImg(cvAvatar, user.avatar);
        }
        tvPeopleName.setText(APPUtils.handUserNick(user.userid + "@mk", user.nick));
    }

    /** The machine is free again; ignored while the game bar is up. */
    public void onEventMainThread(GameStatusIq iq) {
        if (room == null || !TextUtils.equals(iq.roomid, room.roomId) || rlBottom2.getVisibility() == View.VISIBLE) return;
        hasLiveStream = false;
        WaWaListInfo liveInfo = MyContext.gameState.liveInfo;
        // The shared queued turn is cleared only if it was for this room.
        if (liveInfo != null && TextUtils.equals(liveInfo.getRoomId(), iq.roomid)) MyContext.gameState.clearLiveInfo();
        resetGameState();
    }

    public void onEventMainThread(RoomReserveIq iq) {
        // Any queue change in this room reloads the machine state.
        if (room != null && TextUtils.equals(iq.roomid, room.roomId)) loadRoomState();
    }

    /** The user's turn, or the room's doll changed. */
    public void onEventMainThread(NextDollChangeIq iq) {
        if (room == null || iq == null || iq.query == null || mState.isPlaying()) return;
        // Any req other than 0 marks the doll as changed for quitRoom. Only req 0 and 1 open the
        // next-turn dialog; other values go to the activity.
        if (iq.query.req != 0) MyContext.gameState.hasReceiveChangeDollIq = true;
        boolean sameRoom = TextUtils.equals(iq.query.roomId, room.roomId) && TextUtils.equals(iq.dollId, room.dollId);
        boolean changed = false;
        // A new doll for this room is entered with, and the offer is then treated as one for
        // another room.
        if (sameRoom && !TextUtils.isEmpty(iq.query.changeDollId) && !TextUtils.equals(room.dollId, iq.query.changeDollId)) {
            room.dollId = iq.query.changeDollId;
            wawa.dollId = Integer.parseInt(room.dollId);
            changed = true;
            enterRoom();
        }
        if (iq.query.req == 0 || iq.query.req == 1) {
            showNextDollDialog(iq, sameRoom && !changed, 10);
        } else {
            host().showOtherChange(iq, sameRoom, sameRoom && !changed);
        }
    }

    /** Play now (in this room, or in the room of the turn) or give the turn up. */
    private void showNextDollDialog(NextDollChangeIq iq, boolean sameRoom, long time) {
        // The queued turn ends as soon as the offer arrives, whichever button is chosen.
        MyContext.gameState.clearLiveInfo();
        hasLiveStream = false;
        // Only one offer at a time, and only while MyContext.isCurrentAct accepts this activity.
        if (nextUserDialog != null || !MyContext.isCurrentAct(getActivity())) return;
        // Cancelling gives the machine up. Accepting plays here, or opens the offered room with
        // autoStart, using the iq's doll for req 0 and the changed doll otherwise.
        nextUserDialog = MessageDialog.newNextDollChange(iq).setNextTime(time)
                .setOnCancelListener(v -> restartGame())
                .setOnClickListener(v -> {
                    if (sameRoom) {
                        startGame(10);
                    } else {
                        WaWaListInfo info = new WaWaListInfo();
                        info.setRoomId(iq.query.roomId);
                        info.setDollId(Integer.parseInt(iq.query.req == 0 ? iq.dollId : iq.query.changeDollId));
                        info.autoStart = true;
                        WaWaLiveRoomActivity.start(getActivity(), info);
                    }
                });
        nextUserDialog.setOnDismissListening(d -> nextUserDialog = null);
        nextUserDialog.showAllowingLoss(cfm(), null);
    }

    /** Someone entered: shown for 3 s. */
    public void onEventMainThread(Message message) {
        if (room == null || message == null || !TextUtils.equals(message.roomid, room.roomId)) return;
        if (TextUtils.equals(message.newstype, "join")) {
            tvEnterName.setText(String.format("%s进入了房间", APPUtils.handUserNick(message.from, message.nick)));
            show(vEnter, tvEnterName);
            // Each new entry restarts the 3 s hide timer, so the last name stays 3 s.
            handler.removeCallbacks(hideEnterTask);
            handler.postDelayed(hideEnterTask, 3000);
        }
    }

    public void onEventMainThread(Account account) {
        if (account.data != null) setAmount(account.data.amount);
    }

    public void onEventMainThread(MiniPaySuccess iq) {
        refreshCoin();
    }

    public void onEventMainThread(Integer code) {
        // 1004 re-enters the room. 2052, which PlayRoomGuideDialog posts when it closes, reloads
        // the machine state.
        if (code == 1004 && room != null) {
            enterRoom();
        } else if (code == 2052 && room != null) {
            loadRoomState();
        }
    }

    public void onEventMainThread(MsgEvent event) {
        // 2044 marks the mix prize as chosen, 2049 reloads coins, 2050 closes the limited offer,
        // 2053 drops the first-charge offer, 2054 reloads the saved offer, and 2055 shows the
        // register package.
        switch (event.what) {
            case 2044:
                if (successFailDialog != null) isGiftSelected = true;
                break;
            case 2049:
                refreshCoin();
                break;
            case 2050:
                if (limitBuyTimer != null) limitBuyTimer.cancel();
                invisiable(consLimitBuy);
                break;
            case 2053:
                firstGameData = null;
                break;
            case 2054:
                refreshFreeHb();
                break;
            case 2055:
                RegisterPaySuccessDialog.newInstance((RegisterPackage) event.obj).showAllowingLoss(cfm(), null);
                break;
        }
    }

    private void refreshCoin() {
        api().getMyLeBi().enqueue(new Tcallback<BaseEntity<MyLeBiBean.Data>>() {
            @Override
            public void onCallback(BaseEntity<MyLeBiBean.Data> result, int code) {
                if (code > 0) {
                    // The shared account is updated even when this screen is no longer added.
                    App.myAccount.data.amount = result.data.coin;
                    if (isAdded()) setAmount(result.data.coin);
                }
            }
        });
    }

    // ---------------------------------------------------------------- holding the machine (baji)

    /** Not enough coins: the first-charge offer, else the quick charge, else the charge page. */
    private void showDailyChargeDialog() {
        sendGameLog(28, "");
        // The first-charge offer opens in end mode with an empty close action. With no quick items
        // loaded, a prompt leads to the invite or wallet page. Otherwise the quick-charge dialog
        // opens.
        if (firstGameData != null && firstGameData.isPromoteCharge()) {
            if (smallBajiDialog == null) {
                firstGameData.isEndTime = true;
                smallBajiDialog = SmallBajiDialog.newInstance(requireActivity(), firstGameData, room.machineId, v -> {
                });
                // The offer opens in its paid state when a hold order is already known.
                smallBajiDialog.setPaySuccess(!TextUtils.isEmpty(bajiResultInfo.bajiOrderId));
                smallBajiDialog.setOnDismissListening(d -> smallBajiDialog = null);
                smallBajiDialog.showAllowingLoss(cfm(), "");
            }
        } else if (purchaseList == null || purchaseList.isEmpty()) {
            MessageDialog.newInstance().setLayoutRes(R.layout.dq).setMsg("马上充值，娃娃领回家").setButton("邀请免费玩", "立即充值")
                    .setOnCancelListener(v -> APPUtils.dealUrl(getContext(), "app://invitePage"))
                    .setOnClickListener(v -> APPUtils.dealUrl(getContext(), "app://myWallet"))
                    .showAllowingLoss(cfm(), "");
        } else if (fastChargeDialog == null) {
            fastChargeDialog = FastChargeDialog.newInstance(purchaseList);
            fastChargeDialog.setOnDismissListening(d -> fastChargeDialog = null).showAllowingLoss(cfm(), null);
        }
    }

    /** The hold begins: leftTime seconds to buy coins while the machine is kept. */
    private void showBajiBegin(int leftTime) {
        // Each hold starts a fresh record with 1, even if its dialog is already up.
        MyContext.bajiRecord.clear();
        MyContext.bajiRecord.add(1);
        if (bajiBeginDialog == null) {
            mState.setStatus(GameState.GameStatus.BAJI);
            bajiBeginDialog = BajiBeginDialog.newInstance(this);
            bajiBeginDialog.setLeftTime(leftTime);
            bajiBeginDialog.showAllowingLoss(cfm(), null);
            // The clock gets the same seconds as the dialog.
            startHoldClock(leftTime);
        }
    }

    /** The little hold (first game): its offer if there is one, else the usual hold. */
    private void startWaitingTimer(long time) {
        // 0 or less becomes 60 s.
        if (time <= 0) time = 60;
        // With a first-charge product, the little hold uses that offer in hold mode, and its close
        // gives the machine up. Without one, the usual hold opens the box dialog.
        if (firstGameData != null && !TextUtils.isEmpty(firstGameData.productId)) {
            MyContext.bajiRecord.clear();
            MyContext.bajiRecord.add(1);
            canShowBox = false;
            mState.setStatus(GameState.GameStatus.BAJI);
            if (smallBajiDialog == null) {
                firstGameData.isEndTime = false;
                smallBajiDialog = SmallBajiDialog.newInstance(requireActivity(), firstGameData, room.machineId, v -> restartGame());
                smallBajiDialog.setPaySuccess(!TextUtils.isEmpty(bajiResultInfo.bajiOrderId));
                smallBajiDialog.setOnDismissListening(d -> smallBajiDialog = null);
                smallBajiDialog.setTime(time).showAllowingLoss(cfm(), "");
            }
        } else {
            startBaji(time);
        }
    }

    private void startBaji(long leftTime) {
        if (bajiBeginDialog == null) {
            MyContext.bajiRecord.clear();
            MyContext.bajiRecord.add(1);
            mState.setStatus(GameState.GameStatus.BAJI);
            // The clock and the box dialog get the same seconds.
            startHoldClock((int) leftTime);
            showShowBoxDialog(leftTime);
        }
    }

    /** The coins to buy while holding; reopened from the hold clock. */
    private void showShowBoxDialog(long leftTime) {
        if (boxBuyDialog == null) {
            canShowBox = false;
            // 2 records that the box dialog was shown.
            MyContext.bajiRecord.add(2);
            boxBuyDialog = ShowBoxBuyDialog.newInstance(room.machineId);
            // 0 or less keeps the dialog's 60 s.
            if (leftTime > 0) boxBuyDialog.setRestoreTime(leftTime);
            boxBuyDialog.setOrderSuccess(!TextUtils.isEmpty(bajiResultInfo.bajiOrderId));
            boxBuyDialog.setOnDismissListening(d -> boxBuyDialog = null);
            boxBuyDialog.showAllowingLoss(cfm(), "showbox");
        }
    }

    /** The seconds the machine is still held, on the clock beside the video. */
    private void startHoldClock(int seconds) {
        // 0 becomes 60. Max and start are equal, so the clock starts full and hides its frame when
        // it ends.
        if (seconds <= 0) seconds = 60;
        show(clockFrame);
        settleClock.setMax(seconds);
        settleClock.setLeftSecs(seconds);
        settleClock.setTimeFinishListener(() -> hide(clockFrame));
        settleClock.start();
    }

    /** Restored hold with paid orders: the query shows when 30 s or less are left. */
    private void handleBajiResult(int result, String orderIds, long left) {
        // With no orders, or more than 30 s left, the hold restarts; with orders, 30 s are kept
        // back for the query. Orders "a,b" with 50 s keep ids a and b and hold for 20 s. With 25 s
        // the query dialog opens with 25 s.
        boolean isEmpty = TextUtils.isEmpty(orderIds);
        bajiResultInfo.bajiOrderId = orderIds;
        if (!isEmpty) bajiResultInfo.tempOrderId = new LinkedHashSet<>(Arrays.asList(orderIds.split(",")));
        if (isEmpty || left > 30) {
            if (!isEmpty) left -= 30;
            if (result == 536) {
                startBaji(left);
            } else {
                startWaitingTimer(left);
            }
        } else {
            showBajiQueryDialog(left);
        }
    }

    private void showBajiQueryDialog(long leftTime) {
        // With no known order there is nothing to query, and an open query dialog closes.
        if (TextUtils.isEmpty(bajiResultInfo.bajiOrderId)) {
            if (bajiQueryDialog != null) bajiQueryDialog.dismissAllowingStateLoss();
            return;
        }
        // If the coins already arrived, the order info is dropped instead of asking.
        if (canShowBox) {
            resetBajiResult();
            return;
        }
        if (bajiQueryDialog == null) {
            bajiQueryDialog = BajiQueryDialog.newInstance(String.join(",", bajiResultInfo.tempOrderId), leftTime, bajiResultInfo.needRectify);
            // Closing the query forgets the order, so onResume does not ask again.
            bajiQueryDialog.setOnDismissListening(d -> resetBajiResult());
            bajiQueryDialog.showAllowingLoss(cfm(), null);
        }
    }

    private void resetBajiResult() {
        bajiResultInfo.bajiOrderId = null;
        bajiResultInfo.shouldWait = false;
        bajiResultInfo.needRectify = false;
        bajiQueryDialog = null;
    }

    /** The hold was paid: the machine is the user's for leftTime seconds more. */
    private void showBajiSuccess(int leftTime) {
        // Every other hold dialog and the clock close before the success dialog opens.
        if (smallBajiDialog != null) {
            smallBajiDialog.cancel();
            smallBajiDialog.dismissAllowingStateLoss();
        }
        if (bajiQueryDialog != null) bajiQueryDialog.dismissAllowingStateLoss();
        dismissDialogs();
        mState.setStatus(GameState.GameStatus.BAJIRESULT);
        sendGameLog(24, "");
        if (bajiSuccessDialog == null) {
            bajiSuccessDialog = BajiSuccessDialog.newInstance(this);
            bajiSuccessDialog.setLeftTime(leftTime);
            bajiSuccessDialog.showAllowingLoss(cfm(), "success");
        }
        // The orders are settled, so the set is emptied.
        bajiResultInfo.tempOrderId.clear();
    }

    /** Closes the hold dialogs and the clock. */
    private void dismissDialogs() {
        if (bajiBeginDialog != null) {
            bajiBeginDialog.close();
            bajiBeginDialog = null;
        }
        if (boxBuyDialog != null) {
            boxBuyDialog.dismissAllowingStateLoss();
            boxBuyDialog = null;
        }
        hide(clockFrame);
    }

    /** The coins of the hold arrived. */
    public void onEventMainThread(HoldMachineContent content) {
        // canShowBox makes this run once per hold; startGame and the hold openers set it back to
        // false.
        if (canShowBox || content.holdMachine == null) return;
        canShowBox = true;
        setAmount(content.holdMachine.amount);
        App.myAccount.data.amount = content.holdMachine.amount;
        EventBus.getDefault().post(MsgEvent.obtain(2049));
        // The success dialog shows only in a hold status, when the server's effect is not "false"
        // and time is left.
        if (mState.isAtLeast(GameState.GameStatus.BAJI) && !TextUtils.equals(content.holdMachine.effect, "false")
                && content.holdMachine.leftTime > 0) {
            showBajiSuccess(content.holdMachine.leftTime);
        }
    }

    /** The hold ended without coins (time over or given up): the machine is left. */
    public void onEventMainThread(EventTypes.GiveUpKeep event) {
        // The machine is given up first. 8110 stops there, with no record and no upload.
        restartGame();
        if (event.code == 8110) return;
        // For 506 the charge offer shows and nothing is recorded. Otherwise record 1,2,3 becomes
        // 1,2,3,-3, 1,2 becomes 1,2,-2, and a user close (-4) after an attempt adds nothing.
        if (event.code == 506) {
            showDailyChargeDialog();
        } else if (MyContext.bajiRecord.contains(3)) {
            if (!MyContext.bajiRecord.contains(-4)) MyContext.bajiRecord.add(-3);
        } else {
            MyContext.bajiRecord.add(-2);
        }
        dismissDialogs();
        // The little hold only stops its timer; it stays up until it is dismissed.
        if (smallBajiDialog != null) smallBajiDialog.cancel();
        uploadBajiRecord(event.code);
    }

    public void onEventMainThread(EventTypes.SendBajiLog log) {
        uploadBajiRecord(0);
    }

    public void onEventMainThread(EventTypes.SendGameLog log) {
        sendGameLog(log.logType, "");
    }

    /** Sends the record of the hold ("1,2,-2") with the game's flow, once. */
    private void uploadBajiRecord(int bajiResult) {
        // An empty record means this hold was already sent, which limits the upload to one per
        // hold.
        if (MyContext.bajiRecord.isEmpty()) return;
        // A timeout (-2), a user close (-4), or -5 or -6 also opens the buy-coins prompt.
        if (MyContext.bajiRecord.contains(-2) || MyContext.bajiRecord.contains(-4)
                || MyContext.bajiRecord.contains(-5) || MyContext.bajiRecord.contains(-6)) {
            showOvertimeDialog(bajiResult);
        }
        StringBuilder result = new StringBuilder();
        // Joined in order: [1, 2, -2] gives "1,2,-2".
        for (Integer r : MyContext.bajiRecord) result.append(result.length() == 0 ? "" : ",").append(r);
        // With no flow nothing is sent, but the record is still cleared.
        if (!TextUtils.isEmpty(cacheLogFlow)) {
            api().sendHoldMachineLog(cacheLogFlow, result.toString()).enqueue(new Tcallback<BaseEntity<com.talrera.bean.Data>>() {
                @Override
                public void onCallback(BaseEntity<com.talrera.bean.Data> data, int code) {
                }
            }.acceptNullData(true).showToast(false));
        }
        MyContext.bajiRecord.clear();
    }

    private void showOvertimeDialog(int code) {
        if (mState.isClickStarting()) return;
        bajiResultInfo.tempOrderId.clear();
        sendGameLog(25, "");
        // Only one prompt at a time, found by its tag, and a code of -1 opens none.
        if (cfm().findFragmentByTag("overtime") == null && code != -1) {
            MessageDialog.newInstance().setLayoutRes(R.layout.dg).setMsg("充足金币，快人一步").setButton("休息一下", "购买金币")
                    .setOnClickListener(v -> APPUtils.dealUrl(getContext(), "app://myWallet"))
                    .showAllowingLoss(cfm(), "overtime");
        }
        // -5 joins the record before the caller joins it for upload, unless the user closed the
        // hold.
        if (!MyContext.bajiRecord.contains(-4)) MyContext.bajiRecord.add(-5);
    }

    /** Before a start: the dialogs of the last game go, without their close callbacks. */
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
        // A free-purchase offer the user has already acted on stays open.
        if (freePurchaseDialog != null && freePurchaseDialog.getClickState() == FreePurchaseDialog.ClickState.NONE) {
            freePurchaseDialog.setOnDismissListening(null);
            freePurchaseDialog.dismissAllowingStateLoss();
            freePurchaseDialog = null;
        }
        // The next-turn dialog keeps its dismiss listener, which clears nextUserDialog.
        if (nextUserDialog != null) nextUserDialog.dismissAllowingStateLoss();
        dismissDialogs();
    }

    // ---------------------------------------------------------------- free purchase offer

    /** The experience-machine offer kept from an earlier dialog, with the seconds it still lasts. */
    private void refreshFreeHb() {
        if (favorTimer != null) favorTimer.cancel();
        // onDestroy saves the offer as JSON with its seconds left. Here it is read back and
        // counted down.
        String cached = MMKV.defaultMMKV().decodeString("tiyanji_hb" + Account.curUid());
        purchaseFavor = TextUtils.isEmpty(cached) ? null : JSON.parseObject(cached, PurchaseFavor.class);
        // An expired saved offer is deleted, and the offer views hide.
        if (purchaseFavor == null || purchaseFavor.localTime <= 0) {
            if (purchaseFavor != null) MMKV.defaultMMKV().remove("tiyanji_hb" + Account.curUid());
            purchaseFavor = null;
            hide(ivFreeHb, stFreeHb);
            return;
        }
        show(ivFreeHb, stFreeHb);
        favorTimer = new CountDownTimer(purchaseFavor.localTime * 1000L, 1000L) {
            @Override
            public void onTick(long ms) {
                long s = ms / 1000;
                // 125 s shows 02:05. The seconds are written back so onDestroy saves what is left.
                stFreeHb.setText(String.format("%02d:%02d", s / 60, s % 60));
                purchaseFavor.localTime = s;
            }

            @Override
            public void onFinish() {
                purchaseFavor.localTime = 0;
                MMKV.defaultMMKV().remove("tiyanji_hb" + Account.curUid());
                hide(ivFreeHb, stFreeHb);
            }
        }.start();
    }

    /** Whether a closed offer may stay on the screen: none shown, or 5 s or less left of it. */
    public boolean shouldSaveTiYanNewPurchase() {
        return purchaseFavor == null || purchaseFavor.localTime <= 5;
    }

    // ---------------------------------------------------------------- views

    private void setViewVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setAmount(String amount) {
        tvYue.setLeftText(APPUtils.showBiCoinNum(amount));
        tvYue2.setText(tvYue.getLeftText());
    }

    private void setRevive(int count) {
        setViewVisible(tvRevive, count > 0);
        tvRevive.setText(String.format("复活卡×%d", count));
        tvRevive2.setText(tvRevive.getText());
    }

    /** The guarantee: the nth coin of total catches for sure. */
    private void updateGuarantee(int current, int total) {
        // Hidden when the total is 0 or the room has no display position (empty or "0"), and then
        // the room's counts are not updated. 3 of 20 sets the bar to 3/20.
        if (total <= 0 || TextUtils.isEmpty(room.getGuaranteedDisplayPosition()) || "0".equals(room.getGuaranteedDisplayPosition())) {
            hide(baoClipWindow);
            return;
        }
        room.currentTradingValue = current;
        room.totalTradingValue = total;
        show(baoClipWindow);
        progressText.setMax(total);
        progressText.setProgress(current);
        tvBaojia.setText(String.format("保夹 %d/%d", current, total));
    }

    private void setSubscribeCount(int n) {
        tvCatchCount.setLeftText(room.price);
        // 4 ahead appends the queue count of 4 to the unit text; 0 or less shows the unit alone.
        tvCatchCount.setRightText(n <= 0 ? "币/次" : String.format("币/次（前面%d人排队）", n));
    }

    private void resetCatchUi() {
        rlCatchDoll.setImageResource(R.drawable.hu);
        setSubscribeCount(0);
    }

    private void showQueuedState(int rank) {
        rlCatchDoll.setImageResource(R.drawable.hs);
        setSubscribeCount(rank);
    }

    private void showWatchCount(int count) {
        rlCatchDoll.setImageResource(R.drawable.hv);
        setSubscribeCount(count);
    }

    private void updateQueueText() {
        // Counts above 99 show as 99+.
        tvGaming.setText(subscribeNum <= 0 ? "游戏中｜无人排队" : subscribeNum <= 99
                ? String.format("游戏中｜%d人排队", subscribeNum) : "游戏中｜99+排队");
    }

    private void setPlayerInfoVisible(boolean show) {
        if (show) {
            updateQueueText();
            show(clPeopleInfo);
            lottieGame.playAnimation();
        } else {
            lottieGame.cancelAnimation();
            hide(clPeopleInfo);
        }
    }

    /** The idle bar (start, coins) or the game bar (steering, drop, countdown). */
    private void setGameStateUi(boolean idle) {
        setViewVisible(llBottom1, idle);
        setViewVisible(rlBottom2, !idle);
        setViewVisible(tvCatchEnd, !idle);
    }

    private void setWaitingState(boolean waiting) {
        if (waiting) {
            show(tvCatchEnd);
            tvCatchEnd.setText("等待游戏结果...");
        } else {
            // Invisible keeps the text's space. The text resets to 30s for the next game.
            invisiable(tvCatchEnd);
            tvCatchEnd.setText(CATCH_MS / 1000 + "s");
        }
    }

    /** The machine's stream: the game camera while a game runs, else the room camera. */
    private void setPlayerVisible(boolean gaming) {
        if (room == null) return;
        // The game stream is used while gaming, falling back to the room stream; with neither,
        // nothing plays. A playing stream stops first, so only one runs.
        String sid = gaming || infos.isGaming() ? room.gameSid : room.sid1;
        if (TextUtils.isEmpty(sid)) sid = room.sid1;
        if (TextUtils.isEmpty(sid)) return;
        if (livePlayer.isPlaying() == 1) livePlayer.stopPlay();
        livePlayer.startLivePlay(sid);
    }

    private void cancelPlayTimer() {
        if (playTimer != null) {
            playTimer.cancel();
            playTimer = null;
        }
    }

    private void sendGameLog(int logType, String msg) {
        // Without a flow, no log is sent.
        if (TextUtils.isEmpty(cacheLogFlow)) return;
        api().sendGameLog(cacheLogFlow, logType, msg).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> data, int code) {
            }
        }.acceptNullData(true).showToast(false));
    }

    /** Leaving the room: the server is told, and so are the screens that wait for it (1003, 2045). */
    private void quitRoom() {
        if (room != null) {
            App.retrofit.create(IWawaMVP.Model.class).outRoom(room.roomId, room.dollId).enqueue(new Tcallback<BaseEntity<String>>() {
                @Override
                public void onCallback(BaseEntity<String> item, int code) {
                }
            }.acceptNullData(true).showToast(false));
        }
        // 1003 goes out even when the room never loaded.
        EventBus.getDefault().post(1003);
        if (MyContext.gameState.hasReceiveChangeDollIq) EventBus.getDefault().post(MsgEvent.obtain(2045));
        // The shared state is reset last, after the flag above was read.
        MyContext.gameState.resetRoom();
    }

    @Override
    public void onResume() {
        super.onResume();
        // -1 is passed as the time. Each resume rechecks known hold orders once the room has
        // loaded.
        if (roomLoaded) showBajiQueryDialog(-1L);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // A running offer is saved with its seconds, for refreshFreeHb in the next room.
        if (purchaseFavor != null && purchaseFavor.localTime > 0) {
            MMKV.defaultMMKV().encode("tiyanji_hb" + Account.curUid(), JSON.toJSONString(purchaseFavor));
        }
        for (CountDownTimer t : new CountDownTimer[]{playTimer, favorTimer, limitBuyTimer}) if (t != null) t.cancel();
        // Removes the pending result query and the hiding of the entry notice.
        handler.removeCallbacksAndMessages(null);
        App.restartGameRunner.clear();
        if (livePlayer != null) livePlayer.stopPlay();
        if (txVideoView != null) txVideoView.onDestroy();
        if (rvCatchList != null) rvCatchList.stop();
        LogService.writeLog(getContext(), "WaWaFragment onDestroy");
        // quitRoom runs after the timers and the stream have stopped.
        quitRoom();
        super.onDestroy();
    }

    /** The steering time; when it runs out the claw drops by itself. */
    private class PlayTimer extends CountDownTimer {
        PlayTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long ms) {
            // The last second (0) is not drawn, and onFinish then drops the claw.
            if (ms / 1000 != 0) tvCatchEnd.setText(ms / 1000 + "s");
        }

        @Override
        public void onFinish() {
            finishCatch(true);
        }
    }
}
