/*
 * Runs one live-streamed claw-machine room. It plays the anchor's stream and a separate audio
 * stream, and drives a game over IM stanzas with HTTP fallbacks. It also handles queue
 * reservations, hold-machine purchase dialogs, chat, likes, gifts, lucky bags and share posters.
 * onCreate takes the EnterRoomInfo from the intent or saved state, initData builds the player,
 * lists and timers, and applyRoomInfo turns the server's user status into a GameState and UI
 * layout. A game goes startGame (sends StartNew) → onEventMainThread(GameStartSendIq) (moves to
 * PLAY, starts PlayTimer) → control/finishCatch (sends moves and Catch, then polls
 * queryGameResult) → onEventMainThread(GameResultIq) (result dialogs). That state lives in the
 * process-wide MyContext.gameState, kept here as mState. Delayed work runs through the two
 * Handlers and App.restartGameRunner, and releaseRoom tears all of it down.
 */
package com.talrera.module.agora;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.hjq.permissions.XXPermissions;
import com.jialeduo.rfkj.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.shenzhen.minisdk.MiniManager;
import com.talrera.bean.AdServiceInnerInfo;
import com.talrera.bean.Award;
import com.talrera.bean.Data;
import com.talrera.bean.EventTypes;
import com.talrera.bean.FreeRoomInfo;
import com.talrera.bean.GlobalNoticeData;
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
import com.talrera.bean.live.LikeInfo;
import com.talrera.bean.live.LikeIq;
import com.talrera.bean.live.LiveEndIq;
import com.talrera.bean.live.LuckyBagGlobalIq;
import com.talrera.bean.live.LuckyBagIq;
import com.talrera.bean.live.LuckyBagNoticeIq;
import com.talrera.bean.live.MuteChangeIq;
import com.talrera.bean.live.NextUserIq;
import com.talrera.bean.live.RoomReserveIq;
import com.talrera.bean.live.ShutUpIq;
import com.talrera.bean.live.StartNoticeIq;
import com.talrera.bean.other.AdLiteral;
import com.talrera.bean.other.AdServiceInfo;
import com.talrera.bean.other.AudienceBaseInfo;
import com.talrera.bean.other.BajiResultInfo;
import com.talrera.bean.other.EnterRoomInfo;
import com.talrera.bean.other.FastPurchaseInfo;
import com.talrera.bean.other.FirstGameWindow;
import com.talrera.bean.other.GiveUpKeepEntity;
import com.talrera.bean.other.LuckyBagInfo;
import com.talrera.bean.other.MachineInfo;
import com.talrera.bean.other.MyLeBiBean;
import com.talrera.bean.other.NewAppealInfo;
import com.talrera.bean.other.PlayTypeEntity;
import com.talrera.bean.other.PurchaseEntity;
import com.talrera.bean.other.PurchaseFavor;
import com.talrera.bean.other.ReserveBaseInfo;
import com.talrera.bean.other.ResultInfo;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.im.IMClient;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.util.AppExecutors;
import com.talrera.compose.util.LUtils;
import com.talrera.compose.util.ToastUtil;
import com.talrera.media.IjkVideoView;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.GlobalNoticeFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.ClickCommentDialog;
import com.talrera.module.common.LimitTimeLiveRoomDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.RegisterPaySuccessDialog;
import com.talrera.module.common.ShareDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.fanshang.FanShangDialog;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.repository.AppDatabase;
import com.talrera.module.repository.PlayGuide;
import com.talrera.module.wwj.AddWxWelfareDialog;
import com.talrera.module.wwj.AppealDialog;
import com.talrera.module.wwj.AudienceAdapter;
import com.talrera.module.wwj.BajiBeginDialog;
import com.talrera.module.wwj.BajiQueryDialog;
import com.talrera.module.wwj.BajiSuccessDialog;
import com.talrera.module.wwj.CatchLayoutFragment;
import com.talrera.module.wwj.FailDialog;
import com.talrera.module.wwj.FastChargeDialog;
import com.talrera.module.wwj.FreePurchaseDialog;
import com.talrera.module.wwj.GameState;
import com.talrera.module.wwj.ITwoBtnClick2Listener;
import com.talrera.module.wwj.IWawaMVP;
import com.talrera.module.wwj.LivePlayShowDialog;
import com.talrera.module.wwj.NewGiftListDialog;
import com.talrera.module.wwj.NewUserQuickDialog;
import com.talrera.module.wwj.PlayRoomGuideDialog;
import com.talrera.module.wwj.ShowBoxBuyDialog;
import com.talrera.module.wwj.SmallBajiDialog;
import com.talrera.module.wwj.SuccessFailNewDialog;
import com.talrera.module.wwj.WaWaLiveRoomActivity;
import com.talrera.net.DollService;
import com.talrera.net.NetCallback;
import com.talrera.service.LogService;
import com.talrera.util.ALMd5;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.MyLinearLayoutManager;
import com.talrera.util.NetWorkSpeedUtils;
import com.talrera.util.NoFastClickUtils;
import com.talrera.util.QuietLoginRunner;
import com.talrera.util.SensitiveWordsUtils;
import com.talrera.util.SoftInputHelper;
import com.talrera.util.StatusBarUtil;
import com.talrera.util.TransitionTime;
import com.talrera.util.WebShareParam;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ComposeTextView;
import com.talrera.view.CusImageView;
import com.talrera.view.ExpandTextView;
import com.talrera.view.LikeFullLayout;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.view.weiget.LikeView;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.mmkv.MMKV;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import org.json.JSONObject;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Receives join results (joinSuccess/joinFail) and room and remote-user callbacks from
 * TencentLiveManager, touch events for the four direction buttons, and left/right button clicks
 * from the result and trial-purchase dialogs that are handed this activity as their listener.
 */
public class WawaLiveAgoraActivity extends BaseActivity implements TencentLiveManager.JoinListener, MyTRTCListener, View.OnTouchListener, ITwoBtnClick2Listener {
    /**
     * Full enter-room payload: room info, the user's status and queue data, and the current gamer.
     * initData finishes the activity if it is null. It is replaced by enterRoom and onNewIntent,
     * and onSaveInstanceState stores it so onCreate can rebuild the room.
     */
    public EnterRoomInfo infos;
    /**
     * Shortcut to infos.roomInfo, reassigned in applyRoomInfo and updateRoomInfo.
     * onEventMainThread(NextDollChangeIq) overwrites its dollId in place when the same room swaps
     * dolls.
     */
    public EnterRoomInfo.RoomInfo room;
    public MessageDialog nextUserDialog;
    public MessageDialog messageDialog;
    public FreePurchaseDialog freePurchaseDialog;
    public NetWorkSpeedUtils netWorkSpeedUtils;
    private boolean hasPendingGame;
    private boolean imStarted = false;
    {
        nextUserDialog = null;
    }

    private boolean roomChanged;
    private boolean screenLocked;
    /**
     * Main-thread dispatcher for delayed work keyed by msg.what. The codes match the msg*
     * constants below, but several callers send the raw numbers (1000 for result polling, 1040 for
     * the fast-purchase offer, 1020 for IM), so both must change together.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            if (what == msgSendLike) {
                // countdownTimer is the one-second debounce set up by startPlayTimer; arg1 carries
                // the taps counted in that burst, and the counter is zeroed so the next burst
                // starts fresh.
                countdownTimer.cancel();
                likeCountInSecond = 0;
                sendLike(msg.arg1);
            } else if (what == msgQueryGame) {
                queryGameResult(null);
            } else if (what == msgStartIm) {
                // Drops any queued duplicate of this message so IM is started at most once per
                // dispatch.
                removeMessages(msgStartIm);
                if (APPUtils.isNetworkAvailable(App.mContext)) {
                    ComposeManager.startIM();
                }
                // Set even when the network is down, in which case startIM is skipped.
                imStarted = true;
            } else if (what == msgFastPurchase) {
                showFastPurchaseDialog();
            } else if (what == msgInitRoom) {
                initRoomData();
            }
        }
    };
    private CountDownTimer limitBuyTimer;
    /**
     * One minute in milliseconds.
     */
    private static final long TIMEOUT_MS = 60000L;
    @BindView(com.jialeduo.rfkj.R.id.w7)
    LottieAnimationView lottieGame;

    private AppealDialog appealDialog;
    /**
     * Same object as MyContext.gameState, assigned in initRoomAndGesture. Status changes here are
     * seen by every other screen that reads the shared game state.
     */
    public GameState mState;
    private int detailType;
    private long lastLikeTime;
    private boolean isRoomClosed;
    /**
     * Result dialog for a win. It is non-null while shown, and applyRoomInfo checks it before
     * starting another result query.
     */
    private SuccessFailNewDialog successFailDialog;
    private boolean catchingState = false;
    /**
     * Lucky-bag countdown, recreated each time the bag animation ends.
     */
    private FDTimer fdTimer;
    private Timer countdownTimer;
    private TimerTask countdownTask;
    /**
     * Hold-machine purchase state: the order id string, the ordered set of pending ids
     * (tempOrderId), a one-shot shouldWait flag that makes the next showBajiQueryDialog call do
     * nothing, and needRectify, which is forwarded to the query dialog.
     */
    public BajiResultInfo bajiResultInfo = new BajiResultInfo();
    private BajiSuccessDialog bajiSuccessDialog;
    private BajiBeginDialog bajiBeginDialog;
    private BajiQueryDialog bajiQueryDialog;
    private SmallBajiDialog smallBajiDialog;
    private FastChargeDialog fastChargeDialog;
    private AudienceAdapter audienceAdapter;
    private List<AudienceBaseInfo.AudienceUser> audienceUsers = new ArrayList<>();
    private RecyclerAdapter<Message> chatAdapter;
    /**
     * One entry per gift animation still to play. aeAixin's end listener polls one entry per
     * finished animation and replays until the queue is empty.
     */
    private LinkedList<String> commandQueue = new LinkedList<>();
    /**
     * Tracks whether the chat list is showing; the R.id.ae5 click toggles it. setGameStateUi
     * clicks that button to hide chat on entering a game, and handleGiveUpKeep clicks it again to
     * bring chat back.
     */
    private boolean animationBusy = true;
    private StartNoticeIq.GamingUser gamingUser;
    private GameResultIq gameResult;
    private V2TXLivePlayer livePlayer;
    private LuckyBagInfo luckyBagInfo;

    @BindView(com.jialeduo.rfkj.R.id.ci)
    IjkVideoView audioWatch;

    @BindView(com.jialeduo.rfkj.R.id.gw)
    LikeFullLayout clVideo;

    @BindView(com.jialeduo.rfkj.R.id.ahs)
    TXCloudVideoView txVideoView;

    @BindView(com.jialeduo.rfkj.R.id.ui)
    LikeView likeView;

    @BindView(com.taobao.weex.R.id.preview)
    ImageView preview;
    private int showCount;
    /**
     * Handler what-codes. Each branch in the handler above compares against one of these values.
     */
    private final int msgSendLike = 1;

    private final int msgQueryGame = 1000;

    private final int msgStartIm = 1020;

    private final int msgFastPurchase = 1040;

    private final int msgInitRoom = 1050;

    private final int msgResendStart = 1060;

    /**
     * These two fields back the guard in onTouch: a new press on the same button within 10 ms of
     * its release is dropped.
     */
    private int lastTouchViewId;
    private long lastTouchTime;
    private GestureDetector gestureDetector;

    /**
     * Default claw countdown of 30 seconds, which catchDurationMs is reset to after each PlayTimer
     * starts.
     */
    private long defaultCatchDurationMs = 30 * 1000L;

    private TextView footerText;

    /**
     * Elapsed-realtime stamp taken in enterRoom.
     */
    private long gameStartTime = 0L;

    /**
     * Set true when a HoldMachineContent notice arrives, so a repeated notice is ignored.
     * startWaitingTimer, startGame and the give-up click clear it. While it is true,
     * showBajiQueryDialog clears the pending order instead of opening the query dialog.
     */
    private boolean canShowBox;
    public boolean isResume;

    /**
     * Flow id of the current or most recent game. sendGameLog, shareGameResult and
     * uploadBajiRecord use it; when it is empty, game logs are not sent.
     */
    public String cacheLogFlow;

    private ShowBoxBuyDialog boxBuyDialog;
    /**
     * Game sound switch, persisted per user under userId + "wwj_music" and read in initRoomState,
     * default on.
     */
    private boolean musicOn = true;

    /**
     * Set by MsgEvent 2044 while a success dialog is open. onClickRightBtn type 6 uses it to
     * refuse a second gift selection.
     */
    private boolean isGiftSelected;
    /**
     * True while the side menu is expanded (toggled by R.id.rw). It also decides whether
     * ivMic/ivGift and the tutorial icon are shown.
     */
    private boolean isMicEnabled = true;
    /**
     * True only for the duration of finishCatch, so that logGameCommand can mark an automatic
     * catch.
     */
    private boolean autoMode;

    /**
     * Number of HTTP result retries. finishCatch resets it, and queryGameResult stops rescheduling
     * after 20.
     */
    private int catchCount = 0;
    /**
     * Taps counted within one burst; a tap more than 1 s after the previous one restarts it at 1.
     */
    private int likeCountInSecond;
    private boolean hasJoined;
    private boolean isNextDollPending;

    /**
     * True when room.videoType == 2. In that mode the anchor video comes through the joined live
     * room (addAnchorVideo) and livePlayer is only paused or resumed. Otherwise livePlayer
     * restarts the stream URL and audioWatch plays a separate audio stream.
     */
    private boolean hasShownTip;
    private boolean isStartTimer;

    /**
     * True while the user holds a queue reservation on this machine; toggleReserve only flips it
     * after the server accepts.
     */
    private boolean hasLiveStream;

    /**
     * Anchor-imposed microphone ban, from room.shutUp or MuteChangeIq. While set, setMicMute
     * refuses and updateMicState keeps the mic muted.
     */
    private boolean isFinished;

    private String boxImageUrl = "";

    /**
     * Claw countdown for the next game start. Status 3 in applyRoomInfo overrides it with the
     * server's remaining time.
     */
    private long catchDurationMs = defaultCatchDurationMs;
    @BindView(com.jialeduo.rfkj.R.id.iw)
    CircleImageView cvAvatar;
    @BindView(com.jialeduo.rfkj.R.id.aci)
    TextView tvHot;
    @BindView(com.jialeduo.rfkj.R.id.qf)
    ImageView ivCoinSmall;
    @BindView(com.jialeduo.rfkj.R.id.ahk)
    TextView tvYue;
    @BindView(com.jialeduo.rfkj.R.id.aek)
    TextView tvPeopleCount;
    @BindView(com.jialeduo.rfkj.R.id.a6_)
    ShapeText stId;
    @BindView(com.jialeduo.rfkj.R.id.q0)
    ImageView ivBottom;
    @BindView(com.jialeduo.rfkj.R.id.a2y)
    RecyclerView rvPeople;
    @BindView(com.jialeduo.rfkj.R.id.ael)
    TextView tvPeopleName;
    @BindView(com.jialeduo.rfkj.R.id.rz)
    ImageView ivMsg;
    @BindView(com.jialeduo.rfkj.R.id.s0)
    ImageView ivMusic;
    @BindView(com.jialeduo.rfkj.R.id.rx)
    ImageView ivMic;
    @BindView(com.jialeduo.rfkj.R.id.qy)
    ImageView ivGo;
    @BindView(com.jialeduo.rfkj.R.id.l7)
    EditText editMessage;
    @BindView(com.jialeduo.rfkj.R.id.adj)
    TextView tvMessageSend;
    @BindView(com.jialeduo.rfkj.R.id.ae5)
    ImageView tvOpenMsg;
    @BindView(com.jialeduo.rfkj.R.id.qx)
    ImageView ivGift;
    @BindView(com.jialeduo.rfkj.R.id.aj1)
    View viewFront;
    @BindView(com.jialeduo.rfkj.R.id.ahl)
    TextView tvYue2;
    @BindView(com.jialeduo.rfkj.R.id.rw)
    ImageView ivMenuDown;
    @BindView(com.jialeduo.rfkj.R.id.gl)
    ConstraintLayout clPeople;
    @BindView(com.jialeduo.rfkj.R.id.gm)
    ConstraintLayout clPeopleInfo;
    @BindView(com.jialeduo.rfkj.R.id.gr)
    ConstraintLayout clTitle;
    @BindView(com.jialeduo.rfkj.R.id.a6i)
    ShapeText stPostagePlaying;
    @BindView(com.jialeduo.rfkj.R.id.aal)
    TextView tvCatchEnd;
    @BindView(com.jialeduo.rfkj.R.id.aak)
    ComposeTextView tvCatchCount;
    @BindView(com.jialeduo.rfkj.R.id.a1r)
    ConstraintLayout rlBottom2;
    @BindView(com.jialeduo.rfkj.R.id.gd)
    ConstraintLayout clHot;
    @BindView(com.jialeduo.rfkj.R.id.gi)
    ConstraintLayout clMenu;
    @BindView(com.jialeduo.rfkj.R.id.ad0)
    TextView tvLimitCount;
    @BindView(com.jialeduo.rfkj.R.id.rm)
    ImageView ivLimitClose;
    @BindView(com.jialeduo.rfkj.R.id.rn)
    ImageView ivLimitImage;
    @BindView(com.jialeduo.rfkj.R.id.uj)
    ShapeView limitView;
    @BindView(com.jialeduo.rfkj.R.id.hk)
    ConstraintLayout consLimitBuy;
    @BindView(com.jialeduo.rfkj.R.id.n4)
    FrameLayout frameCatch;
    @BindView(com.jialeduo.rfkj.R.id.fq)
    CusImageView civDoll;
    @BindView(com.jialeduo.rfkj.R.id.abs)
    TextView tvDollName;
    @BindView(com.jialeduo.rfkj.R.id.aca)
    TextView tvGaming;
    @BindView(com.jialeduo.rfkj.R.id.ad9)
    TextView tvLoadingGame;
    @BindView(com.jialeduo.rfkj.R.id.ad8)
    TextView tvLoading;
    @BindView(com.jialeduo.rfkj.R.id.qg)
    ImageView ivCollection;
    @BindView(com.jialeduo.rfkj.R.id.a1t)
    ImageView rlCatchDoll;
    @BindView(com.jialeduo.rfkj.R.id.rp)
    ImageView ivLoading;
    @BindView(com.jialeduo.rfkj.R.id.agm)
    TextView tvTimeOut;

    @BindView(com.jialeduo.rfkj.R.id.a66)
    ShapeText stFreeHb;
    @BindView(com.jialeduo.rfkj.R.id.qs)
    ImageView ivFreeHb;
    @BindView(com.jialeduo.rfkj.R.id.fz)
    ConstraintLayout clAddress;
    @BindView(com.jialeduo.rfkj.R.id.a7q)
    ShapeView svCoin;
    @BindView(com.jialeduo.rfkj.R.id.a7m)
    ShapeView svAddress;
    @BindView(com.jialeduo.rfkj.R.id.pf)
    ImageView ivAddressButton;
    @BindView(com.jialeduo.rfkj.R.id.pg)
    ImageView ivAddressClose;
    @BindView(com.jialeduo.rfkj.R.id.ph)
    View ivAddressPress;
    @BindView(com.jialeduo.rfkj.R.id.pm)
    ImageView ivApply;
    @BindView(com.jialeduo.rfkj.R.id.sz)
    ImageView ivShare;
    @BindView(com.jialeduo.rfkj.R.id.to)
    ImageView ivTutorial;
    @BindView(com.jialeduo.rfkj.R.id.q4)
    ImageView ivBuyAdd;
    @BindView(com.jialeduo.rfkj.R.id.q5)
    ImageView ivBuyLebi;
    @BindView(com.jialeduo.rfkj.R.id.gx)
    ConstraintLayout clWelfare;
    @BindView(com.jialeduo.rfkj.R.id.tp)
    ImageView ivUp;
    @BindView(com.jialeduo.rfkj.R.id.tu)
    ImageView ivWelfrareClose;
    @BindView(com.jialeduo.rfkj.R.id.ahg)
    TextView tvWelfareTop;
    @BindView(com.jialeduo.rfkj.R.id.ahf)
    TextView tvWelfareBottom;
    @BindView(com.jialeduo.rfkj.R.id.tt)
    ImageView ivWelfare;
    @BindView(com.jialeduo.rfkj.R.id.pq)
    ImageView ivBack;
    @BindView(com.jialeduo.rfkj.R.id.qt)
    ImageView ivFudai;
    @BindView(com.jialeduo.rfkj.R.id.a2e)
    RecyclerView rvChat;
    @BindView(com.jialeduo.rfkj.R.id.bn)
    LottieAnimationView aeAixin;
    @BindView(com.jialeduo.rfkj.R.id.sj)
    ImageView ivReadyGo;
    @BindView(com.jialeduo.rfkj.R.id.g7)
    ConstraintLayout clCoin;
    @BindView(com.jialeduo.rfkj.R.id.aij)
    View vToolbar;
    @BindView(com.jialeduo.rfkj.R.id.so)
    ImageView ivRight;
    @BindView(com.jialeduo.rfkj.R.id.ri)
    ImageView ivLeft;
    @BindView(com.jialeduo.rfkj.R.id.g3)
    ConstraintLayout clChatBottom;
    @BindView(com.jialeduo.rfkj.R.id.pz)
    ImageView ivBoard;
    @BindView(com.jialeduo.rfkj.R.id.aa0)
    ExpandTextView tvAnnounce;

    @BindView(com.jialeduo.rfkj.R.id.g2)
    ConstraintLayout clCatchDoll;

    @BindView(com.jialeduo.rfkj.R.id.sb)
    ImageView ivPlayRule;

    @BindView(com.jialeduo.rfkj.R.id.a65)
    ShapeText stFdTime;
    @BindView(com.jialeduo.rfkj.R.id.bt)
    LottieAnimationView aeFudai;

    /**
     * Fast-charge packages from fastPurchaseItem(0). When null, showDailyChargeDialog falls back
     * to the plain recharge dialog.
     */
    private List<PurchaseEntity> purchaseList;
    //免费体验机
    private PurchaseFavor purchaseFavor;
    private FailDialog failDialog;
    private CatchLayoutFragment catchFragment;
    private PurchaseFavorTimer purchaseFavorTimer;
    /**
     * Small hold-machine offer data. startWaitingTimer fetches it when null, and MsgEvent 2053
     * clears it so the next use refetches.
     */
    private FirstGameWindow.Data firstGameData;
    /**
     * Off-screen invite poster built by sharePosterRunnable. shareRoom refuses to share until it
     * has been measured.
     */
    private View contentView;
    private PlayTypeEntity playType;
    private AdServiceInnerInfo adInfo;
    private SoftInputHelper softInputHelper;
    private String anchorUserId;

    /**
     * Carries minuteRunnable; releaseRoom empties it.
     */
    private Handler mainHandler = new Handler();

    private boolean isForeground = false;
    /**
     * Makes the first onStart skip resuming playback, since nothing has been paused yet.
     */
    private boolean skipNextResume = true;

    /**
     * Set true whenever a hold-machine dialog opens; its observer then calls
     * showBajiQueryDialog(-1) so a pending order is checked.
     */
    private MutableLiveData<Boolean> roomChangeLiveData = new MutableLiveData<>();

    /**
     * Index 1 is shown while the video loads or the anchor is offline, and index 2 after a player
     * error.
     */
    private String[] loadingTexts = new String[]{"努力加载中...", "稍等一下，主播马上回来", "您已断线太久，请重新进入房间"};

    // Builds the invite poster view off-screen with the invite code, QR code and room icon
    private Runnable sharePosterRunnable = new Runnable() {
        @Override
        public void run() {
            // Inflated against the content view for layout params but not attached, so it never
            // appears on screen.
            contentView = LayoutInflater.from(WawaLiveAgoraActivity.this).inflate(com.jialeduo.rfkj.R.layout.lz,
                    (ViewGroup) findViewById(android.R.id.content), false);
            String qrCodeUrl = MMKV.defaultMMKV().decodeString("ivt_qrcd", "");
            String inviteCode = MMKV.defaultMMKV().decodeString("ivt_cd", "");
            ((TextView) contentView.findViewById(com.jialeduo.rfkj.R.id.agr))
                    .setText(String.format("邀请码：%s\n长按识别二维码，\n和主播一起抓娃娃！", inviteCode));
            ((TextView) contentView.findViewById(com.jialeduo.rfkj.R.id.abs)).setText(room.name);
            // Exact screen width with an unspecified height gives the poster its natural height.
            // layout() is needed so that shareRoom can later draw it into a bitmap at that size.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(APPUtils.getWidth(WawaLiveAgoraActivity.this), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            contentView.measure(widthSpec, heightSpec);
            contentView.layout(0, 0, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
            ImageView ivQrCode = (ImageView) contentView.findViewById(com.jialeduo.rfkj.R.id.si);
            ImageView ivRoomIcon = (ImageView) contentView.findViewById(com.jialeduo.rfkj.R.id.qo);
            if (!TextUtils.isEmpty(qrCodeUrl)) {
                // Images load synchronously, which is why the whole runnable is run on the disk IO
                // executor from applyRoomInfo.
                ivQrCode.setImageBitmap(ImageUtil.loadOnlySync(WawaLiveAgoraActivity.this, qrCodeUrl));
            }
            if (room != null) {
                ivRoomIcon.setImageBitmap(ImageUtil.loadOnlySync(WawaLiveAgoraActivity.this, room.icon));
            }
        }
    };

    // Repeats every minute on mainHandler
    private Runnable minuteRunnable = new Runnable() {
        @Override
        public void run() {
            refreshEveryMinute();
            // Reschedules itself, so it runs once a minute until releaseRoom clears mainHandler.
            mainHandler.postDelayed(this, 60000L);
        }
    };

    /**
     * Queued by setLoadingGameVisible(true) through App.restartGameRunner after startGame. If the
     * start reply has not moved the game into play by then, the StartNew stanza is sent once more.
     */
    private Runnable idleCheckRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mState.isPlaying()) {
                resendStartGame();
            }
        }
    };


    /**
     * Lucky-bag countdown. Each tick shows mm:ss and posts it as MsgEvent 1010 for other
     * listeners; on finish it posts "-1" and hides the bag icon.
     */
    private class FDTimer extends CountDownTimer {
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
            // Example: 125300 ms left gives 125 s, which becomes "02:05".
            long second = millisUntilFinished / 1000;
            long minutes = second / 60;//分钟
            long seconds = second % 60;//秒
            stFdTime.setText(String.format("%02d:%02d", minutes, seconds));
            EventBus.getDefault().post(MsgEvent.obtain(1010, stFdTime.getText().toString()));
        }
    }

    /**
     * Countdown for the free-trial red packet. Each tick stores the remaining seconds in
     * purchaseFavor.localTime so releaseRoom can persist them; on finish the stored copy is
     * deleted and the icon hidden.
     */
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
            // Shows minutes:seconds despite the variable names. Example: 125300 ms gives second
            // 125, hour 2, sub 5, minutes 5, and the text "02:05".
            long second = millisUntilFinished / 1000;
            long hour = second / 60;
            long sub = second % 60;
            long minutes = sub % 60;//秒
            stFreeHb.setText(String.format("%02d:%02d", hour, minutes));
            purchaseFavor.localTime = second;
        }
    }

    /**
     * Claw countdown started by a successful start reply. The label skips 0, and on finish the
     * claw is dropped automatically through finishCatch(true).
     */
    private class PlayTimer extends CountDownTimer {

        public PlayTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            long second = millisUntilFinished / 1000;
            if (second != 0){
                tvCatchEnd.setText(second + "s");
            }
        }

        @Override
        public void onFinish() {
            finishCatch(true);
        }
    }

    private PlayTimer playTimer;


    // 按键音效地址，按 pressType 取用
    private final String[] soundFiles = {
            "caozuodianji.mp3",
            "xiazhua.mp3",
            "readygo.mp3",
            "shibai.mp3",
            "shengli.mp3"
    };

    private boolean roomReady;
    private Runnable dismissRunnable;
    private boolean enteredRoom;//是否进入房间
    private int subscribeNum;
    private boolean liveReady;
    private boolean anchorOffline;
    private boolean isBanned;
    private boolean roomLoaded;
    private boolean liveEnded;//直播结束
    private Runnable pendingRunnable;
    private Runnable delayedTask;
    private boolean pendingFlag;
    private int counter;
    private boolean isPaused;
    private boolean interactive;
    private boolean videoPaused = false;
    private boolean needRejoin;
    private static final long ONE_MINUTE_MS = 60000L;
    private Runnable scheduledRunnable;
    private Runnable restartGameTask;

    /**
     * isSameRoom clears the reservation and the current-gamer strip before any guard. The shared
     * live info is cleared even when a guard returns. The dialog is skipped on a repeat within 500
     * ms, when this activity is not the current one, or when one is already open. Cancel gives the
     * machine up via restartGame, and confirm goes to onNextDollClick.
     */
    private void showNextDollDialog(final NextDollChangeIq user, final boolean isSameRoom, final boolean hasChange, long time) {
        if (isSameRoom) {
            hasPendingGame = false;
            hasLiveStream = false;
            setLiveControlsVisible(false);
        }

        MyContext.gameState.clearLiveInfo();

        if (NoFastClickUtils.isFastClick(500)) {
            return;
        }

        if (!MyContext.isCurrentAct(this)) {
            return;
        }

        if (nextUserDialog != null) {
            return;
        }


        nextUserDialog = MessageDialog.newNextDollChange(user).setNextTime(time).setOnCancelListener(view -> restartGame()).setOnClickListener(view -> onNextDollClick(isSameRoom, user, hasChange, view));
        // Clearing nextUserDialog on dismiss re-enables the duplicate guard above for the next
        // prompt.
        nextUserDialog.setOnDismissListening(dialog -> onNextUserDialogDismiss(dialog));
        nextUserDialog.showAllowingLoss(getSupportFragmentManager(), null);
    }

    private void logGameCommand(String action) {
        // Only the five movement and catch commands are logged; "ButtonRelease" maps to an empty
        // word and is skipped.
        String actionWord = "";
        switch (action) {
            case "MoveLeft":
                actionWord = "左移";
                break;
            case "MoveRight":
                actionWord = "右移";
                break;
            case "MoveUp":
                actionWord = "上移";
                break;
            case "MoveDown":
                actionWord = "下移";
                break;
            case "Catch":
                actionWord = "下爪";
                break;
        }
        if (!TextUtils.isEmpty(actionWord)) {
            String pre = autoMode ? "自动" : "";
            LogUtil.dx("游戏指令:" + pre + actionWord);
        }
    }

    /**
     * Runs from handler message 1040, 60 s after initRoomState, unless a successful start reply
     * removes it. It returns at once when the balance already covers one play. A non-numeric
     * amount or price makes parseInt throw NumberFormatException.
     */
    private void showFastPurchaseDialog() {
        int ticketCount = Integer.parseInt(App.myAccount.data.amount);
        int roomPrice = Integer.parseInt(room.price);
        if (ticketCount >= roomPrice) {
            return;
        }

        String today = TransitionTime.formartTime(System.currentTimeMillis());
        // Limits the offer to once per user per day: the key carries today's formatted date, and a
        // missing key reads as true (not shown yet).
        if (!MMKV.defaultMMKV().decodeBool("wawa_over_one_dialog" + Account.curUid() + today, true)) {
            return;
        }


        App.retrofit.create(DollService.class).fastPurchaseItem(1).enqueue(new Tcallback<BaseEntity<FastPurchaseInfo>>() {
            @Override
            public void onCallback(BaseEntity<FastPurchaseInfo> result, int code) {
                if (code > 0) {
                    if (result.data.fastAmountPriceVo != null) {
                        FastPurchaseInfo.FastAmountPriceVo vo = result.data.fastAmountPriceVo;
                        if (vo.amountPrice == null || vo.amountPrice.size() <= 0) {
                            return;
                        }
                        // Rechecked in the callback because a game may have started while the
                        // request was in flight.
                        if (mState.isAtLeast(GameState.GameStatus.PLAY)) {
                            return;
                        }
                        // The flag is written only when the dialog is actually shown, so an empty
                        // offer list leaves today's chance unused.
                        MMKV.defaultMMKV().encode("wawa_over_one_dialog" + Account.curUid() + today, false);
                        NewUserQuickDialog dialog = NewUserQuickDialog.newInstance(vo);
                        dialog.showAllowingLoss(getSupportFragmentManager(), null);

                    }
                }

            }
        });
    }

    /**
     * Room welfare banner. Only the first float ad is used, an empty list hides the banner, and a
     * failed request (code <= 0) leaves it as it was.
     */
    private void loadRoomWelfareAd() {
        App.retrofit.create(DollService.class).reqAdService("jld", AdLiteral.Position.Room.ordinal(), AdLiteral.Scene.Page.ordinal(), room.roomId).enqueue(new Tcallback<BaseEntity<AdServiceInfo>>() {
            @Override
            public void onCallback(BaseEntity<AdServiceInfo> result, int code) {
                if (code <= 0) {
                    return;
                }

                if (result.data.floatList == null || result.data.floatList.isEmpty()) {
                    hideView(clWelfare);
                    return;
                }

                // onClick(R.id.gx) reads adInfo for the link, and updateWelfareVisibility refuses
                // to show the banner while it is null.
                adInfo = result.data.floatList.get(0);
                showView(clWelfare);
                ImageUtil.loadInto(WawaLiveAgoraActivity.this, adInfo.adImage, ivWelfare);
                tvWelfareTop.setText(adInfo.topTitle);
                tvWelfareBottom.setText(adInfo.topSubtitle);
            }
        });
    }

    private void showAnnouncement() {
        boolean hasAnnouncement = !TextUtils.isEmpty(room.userAddrNotice);
        if (hasAnnouncement) {
            tvAnnounce.setText(String.format("该娃娃不支持发货到%s", room.userAddrNotice));
            // Posted so the announcement's line count is read after the new text has been laid
            // out.
            tvAnnounce.post(() -> updateAddressButtons());
        } else {
            setAddressVisible(false);
        }
    }

    /**
     * Catch-fail popup ad. It is requested from onClickLeftBtn when the dialog type is 1, and only
     * the first popup entry is shown.
     */
    private void loadCatchFailAd() {
        App.retrofit.create(DollService.class).reqAdService("jld", AdLiteral.Position.Room.ordinal(), AdLiteral.Scene.CatchFail.ordinal(), room.roomId).enqueue(new Tcallback<BaseEntity<AdServiceInfo>>() {
            @Override
            public void onCallback(BaseEntity<AdServiceInfo> result, int code) {
                if (code <= 0) {
                    return;
                }
                if (result.data.popUpList == null || result.data.popUpList.isEmpty()) {
                    return;
                }


                AddWxWelfareDialog.newInstance(result.data.popUpList.get(0)).showAllowingLoss(getSupportFragmentManager(), "roomAd");

            }
        });
    }

    /**
     * Counts taps that fall within 1 s of the previous tap, then restarts the one-second debounce,
     * so the likes are sent once tapping pauses for a second. Example: taps at 0, 400 and 900 ms
     * make the count 3, and message 1 with arg1 = 3 fires at about 1900 ms.
     */
    private void onLikeTapped() {
        if (likeView != null) {
            likeView.addLikeView();
        }
        long now = System.currentTimeMillis();
        if (now - lastLikeTime <= 1000) {
            likeCountInSecond++;
        } else {
            likeCountInSecond = 1;
        }
        startPlayTimer();
        lastLikeTime = now;
    }

    /**
     * Adds a local-only system line that is not sent over IM. For "hit" the nick is set to the
     * text, so the adapter's hit template names the winner passed in.
     */
    private void addChatMessage(String newsType, String text, String uid) {
        Message message = new Message();
        message.message_id = APPUtils.getRandomCharAndNumr(8);
        message.body = text;
        message.from = uid + "@mk";
        message.nick = TextUtils.equals(newsType, "hit") ? text : App.myAccount.data.nick;
        message.newstype = newsType;
        message.type = "system";
        chatAdapter.add(message);
        rvChat.smoothScrollToPosition(chatAdapter.getDataSize() - 1);
    }

    /**
     * HTTP fallback for a game result that has not arrived over IM. A null gameFlow means the flow
     * stored in the shared game state. A flow of "0" means the round is already over.
     */
    private void queryGameResult(String gameFlow) {
        final String flowKey;
        if (TextUtils.isEmpty(gameFlow)) {
            flowKey = mState.getFlowKey(mState.gameInfo);
        } else {
            flowKey = gameFlow;
        }

        if (mState == null || TextUtils.isEmpty(flowKey)) {
            return;
        }

        if (TextUtils.equals(flowKey, "0")) {
            LogUtil.dx("当前这一局已经结束了,无需查询结果");
            return;
        }
        // A result >= 0 is rebuilt into a GameResultIq and fed through the same handler as an IM
        // result: result > 0 counts as a hit, and 2 also marks a trading catch. Otherwise the
        // query is retried every 3 s through message 1000. Because catchCount++ < 20 passes for
        // 0..19, there are at most 20 retries, about 60 s after the first query.
        App.retrofit.create(DollService.class).reqGameResult(flowKey).enqueue(new Tcallback<BaseEntity<ResultInfo>>() {
            @Override
            public void onCallback(BaseEntity<ResultInfo> result, int code) {
                if (code > 0 && result != null && result.data.result >= 0) {
                    LogUtil.dx("http已请求到结果:" + flowKey);

                    final GameResultIq resultIq = new GameResultIq();
                    resultIq.flow = flowKey;

                    final GameResultIq.Hit hit = new GameResultIq.Hit();
                    resultIq.hit = hit;

                    hit.dollname = room.name;
                    hit.dollicon = result.data.dollIcon;
                    hit.nick = App.myAccount.data.nick;
                    hit.avatar = App.myAccount.data.avatar;
                    hit.userid = App.myAccount.data.userId;
                    hit.catchType = result.data.catchType;
                    hit.ret = result.data.result > 0;
                    hit.roomid = room.roomId;
                    hit.dollId = room.dollId;
                    hit.leftTime = result.data.leftTime;
                    hit.resultCode = result.data.resultCode;

                    GameStartSendIq.GuaranteeCatch guaranteeCatch = new GameStartSendIq.GuaranteeCatch();
                    resultIq.guaranteeCatch = guaranteeCatch;
                    guaranteeCatch.tradingCatch = result.data.result == 2 ? 1 : 0; // 是否交易抓

                    LogUtil.dx("请求结果成功，发送手动发送IM：" + resultIq);
                    // That handler still checks the room, doll and flow, and only acts for this
                    // user while the state is CATCHING.
                    onEventMainThread(resultIq);
                } else if (catchCount++ < 20) {
                    handler.sendEmptyMessageDelayed(1000, 3000);
                }
            }
        }.showToast(false));
    }

    /**
     * Fixed warm-tip line at the top of the chat, added before the welcome footer.
     */
    private void addWarmTipMessage() {
        Message message = new Message();
        message.message_id = APPUtils.getRandomCharAndNumr(8);
        message.body = getString(R.string.tw);
        message.nick = "温馨提示";
        message.newstype = "system";
        message.type = "system";
        chatAdapter.add(message);
    }

    /**
     * Cancels any running trial timer first so that two timers never tick together. It then
     * resumes from the JSON saved under "tiyanji_hb" + uid, or clears the trial when nothing is
     * stored.
     */
    private void refreshFreeHb() {
        cancelPurchaseFavorTimer();
        String key = "tiyanji_hb" + Account.curUid();
        String hongBao = MMKV.defaultMMKV().decodeString(key);
        if (!TextUtils.isEmpty(hongBao)) {
            restoreFavorTimer(hongBao);
        } else {
            purchaseFavor = null;
            hideView(ivFreeHb, stFreeHb);
        }
    }

    /**
     * acceptNullData lets a null bag reach the callback, where null or a duration <= 0 hides the
     * bag. Otherwise the bag animation plays and FDTimer starts when it ends.
     */
    private void loadLuckyBagInfo() {
        App.retrofit.create(DollService.class).reqLuckBagInfo(room.roomId).enqueue(new Tcallback<BaseEntity<LuckyBagInfo>>() {
            @Override
            public void onCallback(BaseEntity<LuckyBagInfo> result, int code) {
                if (code > 0) {
                    luckyBagInfo = result.data;
                    if (luckyBagInfo == null || luckyBagInfo.duration <= 0) {
                        hideView(ivFudai, stFdTime);
                        return;
                    }
                    handleFudaiAnimation();
                }
            }
        }.acceptNullData(true));
    }

    private void initChatList() {
        chatAdapter = new RecyclerAdapter<Message>(this, R.layout.ha) {
            @Override
            protected void convert(BaseViewHolder helper, final Message item) {

                // Normalises the body in place through APPUtils.toDBC before it is displayed.
                item.body = APPUtils.toDBC(item.body);
                ShapeText st = helper.getView(R.id.adn);

                final String sp = APPUtils.handUserNick(item.from, item.nick) + "：" + item.body;
                st.setTextColor(App.mContext.getResources().getColor(R.color.uj));

                if (TextUtils.equals(item.newstype, "text")) {
                    // The coloured span covers the nick plus the full-width colon. Example: nick
                    // "Ann" gives span 0..4 over "Ann：".
                    int len = APPUtils.handUserNick(item.from, item.nick).length();
                    len += 1;
                    SpannableString spanString = new SpannableString(sp);
                    ForegroundColorSpan span = new ForegroundColorSpan(0xFFC0F1FF);
                    spanString.setSpan(span, 0, len, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    st.setText(spanString);
                } else {
                    String content = item.body;
                    // "system" lines show nick and body, while "hit" and "gift" lines are rebuilt
                    // from templates; gift lines get their own colour.
                    if (TextUtils.equals(item.newstype, "system")) {
                        content = item.nick + "：" + item.body;
                    } else if (TextUtils.equals(item.newstype, "hit")) {
                        content = String.format("恭喜%s抓中奖品啦！", APPUtils.handUserNick(item.from, item.nick));
                    } else if (TextUtils.equals(item.newstype, "gift")) {
                        content = String.format("感谢%s赠送的礼物！", APPUtils.handUserNick(item.from, item.nick));
                    }

                    int textColor;
                    if (TextUtils.equals(item.newstype, "gift")) {
                        textColor = 0xFFFF4F60;
                    } else {
                        textColor = 0xFFC0F1FF;
                    }

                    st.setTextColor(textColor);
                    st.setText(content);
                }

                // Line count is only known after layout, so the corner radius is chosen in a post:
                // r5 for a single line, zp for more.
                st.post(() -> {
                    int lines = st.getLineCount();
                    float radius = App.mContext.getResources().getDimension(lines == 1 ? R.dimen.r5 : R.dimen.zp);
                    st.setRadius(radius);
                });

                // Tapping opens the comment dialog only for text messages from another user, and
                // never while playing.
                helper.setOnClickListener(R.id.adn, view -> {
                    if (mState.isPlaying()) {
                        return;
                    }

                    final String uid = APPUtils.getUserIdFrom(item.from);
                    if (TextUtils.equals(uid, App.myAccount.data.userId)) {
                        return;
                    }

                    if (TextUtils.equals(item.type, "system")) {
                        // 系统消息
                        return;
                    }

                    if (!TextUtils.equals(item.newstype, "text")) {
                        return;
                    }

                    ClickCommentDialog dialog = ClickCommentDialog.newInstance(item);
                    dialog.showAllowingLoss(getSupportFragmentManager(), "");
                });
            }

        };
        rvChat.setLayoutManager(new MyLinearLayoutManager(this));
        rvChat.setAdapter(chatAdapter);
        // The warm tip goes in first, then showWelcomeMessage adds the join footer.
        addWarmTipMessage();
        showWelcomeMessage();

    }

    private void initRoomState() {
        netWorkSpeedUtils = NetWorkSpeedUtils.newInstance(App.mContext); // 网络测速
        netWorkSpeedUtils.startShowNetSpeed();

        // Moved two screen widths off-screen, so the ijk view only contributes sound.
        audioWatch.setTranslationX(App.screen_width * 2); // 屏幕外

        initLivePlayer();
        // hasShownTip is already set by initRoomAndGesture, and setPlayerVisible depends on it.
        setPlayerVisible(false);

        loadPlayType();
        loadSmallBajiItem();

        // Fast-purchase check 60 s after entry; a successful start reply removes this message.
        handler.sendEmptyMessageDelayed(1040, 60000);

        musicOn = MMKV.defaultMMKV().decodeBool(App.myAccount.data.userId + "wwj_music", true); // 游戏音效默认开启

        ivMusic.setSelected(musicOn);

        // The direction buttons send a move on press and ButtonRelease on release through onTouch,
        // while the catch button uses a plain click.
        ivLeft.setOnTouchListener(this); // 左下右上 触摸事件有关
        ivBottom.setOnTouchListener(this);
        ivRight.setOnTouchListener(this);
        ivUp.setOnTouchListener(this);
        rlCatchDoll.setOnClickListener(v -> onCatchButtonClick());

        audienceAdapter = new AudienceAdapter(this, R.layout.gn);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvPeople.setLayoutManager(layoutManager);
        rvPeople.setAdapter(audienceAdapter);
        rvPeople.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // A negative right offset makes each audience avatar overlap the next by 8 dp; the
                // last item keeps its full width.
                if (parent.getChildAdapterPosition(view) != audienceAdapter.getDataSize() - 1) {
                    outRect.right = -UIUtil.dip2px(App.mContext, 8);
                }
            }
        });

        mainHandler.postDelayed(minuteRunnable, 60000);

        roomChangeLiveData.observe(this, show -> handleBajiQuery(show));
        catchFragment = CatchLayoutFragment.newInstance();
        // commitAllowingStateLoss lets the fragment be placed even after state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.n4, catchFragment, "catch").commitAllowingStateLoss();

        refreshFreeHb(); // 免费抓资格刷新
        aeAixin.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Each finished heart animation consumes one queued gift. If a game has started,
                // the rest of the queue is dropped instead of replayed.
                String content = commandQueue.poll();
                if (content != null) {
                    if (isGamePlaying()) {
                        commandQueue.clear();
                        return;
                    }
                    aeAixin.playAnimation();
                }
            }
        });

    }

    /**
     * Sends type 1 (reserve) when no reservation is held and 0 (cancel) when one is. The listed
     * codes are passed to setIgnoreCode and handled in the callback below.
     */
    private void toggleReserve() {

        List<Integer> errorCodeList = new ArrayList<>();
        errorCodeList.add(1317);
        errorCodeList.add(2101);
        errorCodeList.add(506);
        final int reserveType = hasLiveStream ? 0 : 1;

        DollService dollService = App.retrofit.create(DollService.class);
        dollService.reqReserveData(room.machineId, reserveType, room.dollId).enqueue(new Tcallback<BaseEntity<ReserveBaseInfo.ReserveInfo>>() {
            @Override
            public void onCallback(BaseEntity<ReserveBaseInfo.ReserveInfo> response, int id) {
                dismissLoadingProgress();
                if (id > 0) {

                    // Only a successful reply flips the local flag, so a failed toggle leaves the
                    // UI unchanged.
                    hasLiveStream = reserveType == 1;//服务器返回成功后，才更新hasLiveStream
                    ReserveBaseInfo.ReserveInfo data = response.data;

                    if (hasLiveStream) {
                        // While reserved, the shared live info holds this machine with status 2.
                        MyContext.gameState.liveInfo = createWaWaListInfo();//把数据丢进去
                        rlCatchDoll.setImageResource(R.drawable.hs);
                        showQueuedState(data.subscribeRank);
                    } else {
                        MyContext.gameState.clearLiveInfo();
                        showWatchCount(data.subscribeNum);
                    }
                } else if (response != null) {
                    // Any failure drops the reservation flag, whatever its value was.
                    if (hasLiveStream) hasLiveStream = false;//失败的话就置反

                    switch (response.code) {
                        // 2101 returns to idle, 1317 runs the doll-changed flow, and 506 opens the
                        // charge offer and shows the watch count again.
                        case 2101:
                            mState.setStatus(GameState.GameStatus.IDLE);
                            resetCatchUi();
                            MyContext.gameState.clearLiveInfo();
                            break;
                        case 1317:
                            onDollChanged();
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
        // Each of the three callbacks does nothing when hasShownTip is set and a game is in play,
        // leaving the game screen without a loading overlay.
        livePlayer = new V2TXLivePlayerImpl(this);
        livePlayer.setObserver(new V2TXLivePlayerObserver() {

            @Override
            public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                super.onError(player, code, msg, extraInfo);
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

    /**
     * Records that the guide for this play type was shown to this user. Passing null inserts a new
     * row, otherwise the row is updated. It runs on the disk IO thread via checkPlayGuide.
     */
    private void savePlayGuide(PlayGuide guide) {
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

    /**
     * Sends log type 28 first. It then picks one offer: the promote-charge small hold dialog (only
     * if none is open, with the give-up button doing nothing), otherwise the plain recharge dialog
     * when there are no fast packages, otherwise the fast-charge dialog.
     */
    private void showDailyChargeDialog() {
        sendGameLog(28, "");
        LogUtil.dx("请求每日充值特惠");
        if (firstGameData != null && firstGameData.isPromoteCharge()) {
            if (smallBajiDialog == null) {
                firstGameData.isEndTime = true;
                smallBajiDialog = SmallBajiDialog.newInstance(this, firstGameData, room.machineId, WawaLiveAgoraActivity::ignoreClick);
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

    /**
     * Reloads room data from the server. A videoType other than 1 or 2 hands off to
     * WaWaLiveRoomActivity with the new data without finishing this activity; otherwise
     * applyRoomInfo redraws this room.
     */
    private void enterRoom() {
        if (infos == null) return;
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
        // The reply goes to onLimitBuyLoaded.
        dollService.getTimeOutData("first").enqueue(new NetCallback<>(this::onLimitBuyLoaded));
    }

    /**
     * 加入直播
     */
    private void joinLiveRoom() {
        // Skipped once onEnterRoom has reported success, so a repeated start reply does not join
        // twice.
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
                    if (data.data.fastAmountPriceVo == null || data.data.fastAmountPriceVo.amountPrice == null) {
                        purchaseList = null;
                    } else {
                        purchaseList = data.data.fastAmountPriceVo.amountPrice;
                    }
                }
            }
        });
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

    /**
     * Clears the pending hold order; it runs when the query dialog is dismissed. Afterwards
     * showBajiQueryDialog only dismisses until a new order arrives.
     */
    private void resetBajiResult() {
        bajiResultInfo.bajiOrderId = null;
        bajiResultInfo.shouldWait = false;
        bajiResultInfo.needRectify = false;
        bajiQueryDialog = null;
    }

    /**
     * Returns to the idle layout: idle state, idle catch button with no queue text, and an empty
     * current-gamer strip.
     */
    private void resetGameState() {
        setGameStateUi(true);
        mState.setStatus(GameState.GameStatus.IDLE);
        resetCatchUi();
        hideView(clPeopleInfo);
        resetPlayerViews();
        setLiveControlsVisible(false);
    }

    /**
     * The same doll restarts the game with a 10 s check, and a different doll opens that doll's
     * room with autoStart set.
     */
    private void onNextDollClick(boolean haveSetDoll, NextDollChangeIq changeIq, boolean displayChangeDoll, View v) {
        if (haveSetDoll) {
            startGame(10L);
        } else {
            switchToNextDoll(changeIq, displayChangeDoll, true);
        }
    }

    /**
     * Builds the same StartNew stanza as startGame from infos.roomInfo, but leaves the state alone
     * and schedules no further check.
     */
    private void resendStartGame() {
        LogUtil.dx("开始时游戏掉线,重发一次StartGame");

        GameStartSendIq game = new GameStartSendIq();
        GameStartQuery gameStartQuery = new GameStartQuery();
        gameStartQuery.xmlns = "jabber:iq:doll:gameStart";
        gameStartQuery.req = "StartNew";
        game.id = APPUtils.getRandomCharAndNumr(8);
        game.from = Account.curUid() + "@mk";
        game.to = infos.roomInfo.machineId + "@doll";
        game.type = "set";
        game.roomid = infos.roomInfo.roomId;
        game.dollId = infos.roomInfo.dollId;
        game.query = gameStartQuery;
        IMClient.getIns().sendMessageV2(game);
    }

    /**
     * Does nothing while the begin dialog is open. It starts a new hold record with entry 1 and
     * opens the show-box dialog, which adds entry 2.
     */
    private void startBaji(long gameLeftTime) {
        if (bajiBeginDialog == null) {
            MyContext.bajiRecord.clear();
            MyContext.bajiRecord.add(1);
            mState.setStatus(GameState.GameStatus.BAJI);
            showShowBoxDialog(gameLeftTime);
        }
    }

    private void updateAddressButtons() {
        // The expand arrow appears only when the announcement needs more than two lines; one and
        // two lines are handled alike.
        int count = tvAnnounce.getTextView().getLineCount();
        if (count <= 1) {
            hideView(ivAddressButton, ivAddressPress);
        } else if (count == 2) {
            hideView(ivAddressButton, ivAddressPress);
        } else {
            showView(ivAddressButton, ivAddressPress);
        }
        setAddressVisible(!mState.isPlaying());
    }

    private void updateMicState() {
        // Mutes when the anchor has banned the mic or the record permission is missing, and
        // unmutes otherwise.
        if (isFinished || !hasRecordAudioPermission()) {
            ivMic.setSelected(true);
            TencentLiveManager.getInstance().muteSelfMic(true);
        } else {
            ivMic.setSelected(false);
            TencentLiveManager.getInstance().muteSelfMic(false);
        }

    }

    private void handleBajiQuery(Boolean isCancel) {
        if (isCancel) {
            LogUtil.d("Query0");
            showBajiQueryDialog(-1L);
        }
    }

    /**
     * 上传霸机记录
     */
    private void uploadBajiRecord(int bajiResult) {
        // The record is a list of step codes, and any of -2, -4, -5 or -6 brings up the overtime
        // dialog first. That dialog may add -5, which then appears in the upload. Example: [1, -2]
        // becomes "1,-2,-5". The string is posted only when a flow exists, but the record is
        // cleared either way.
        if (MyContext.bajiRecord == null || MyContext.bajiRecord.isEmpty()) {
            LogUtil.dx("sendBaJiLog 是空的");
            return;
        }
        if (MyContext.bajiRecord.contains(-2) || MyContext.bajiRecord.contains(-4) || MyContext.bajiRecord.contains(-5) || MyContext.bajiRecord.contains(-6)) {
            showOvertimeDialog(bajiResult);
        }
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < MyContext.bajiRecord.size(); i++) {
            result.append(MyContext.bajiRecord.get(i) + "");
            if (i != MyContext.bajiRecord.size() - 1) {
                result.append(",");
            }
        }

        String flow = cacheLogFlow;
        if (!TextUtils.isEmpty(flow)) {
            String str_result = result.toString();
            DollService dollService = App.retrofit.create(DollService.class);
            dollService.sendHoldMachineLog(flow, str_result).enqueue(new Tcallback<BaseEntity<Data>>() {
                @Override
                public void onCallback(BaseEntity<Data> data, int id) {

                }
            }.acceptNullData(true));
        }

        MyContext.bajiRecord.clear();//清空记录
    }

    /**
     * The reply carries the new click total, which is shown as the popularity value.
     */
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
        // Makes the spacer as tall as the status bar so the title sits below it.
        vToolbar.getLayoutParams().height = StatusBarUtil.getStatusBarHeight();
    }

    /**
     * Attached as the exit dialog's cancel listener, on the button the log records as exit. A
     * running claw countdown is dropped first through finishCatch(true).
     */
    private void onExitCancel(View v) {
        if (this.playTimer != null) {
            finishCatch(true);
        }
        exitRoom();
        LogService.writeLog(this, "游戏中退出房间提示弹窗：点击退出");
    }

    /**
     * autoStart path: uses the user's flow for logs, starts a game with leftTime as the check
     * delay, and logs type 24.
     */
    private void initRoomUser() {
        EnterRoomInfo.RoomUser user = infos.user;
        cacheLogFlow = user.flow;
        startGame(user.leftTime);
        sendGameLog(24, "");
    }

    private void shareGameResult(Bitmap bitmap) {
        String flow = cacheLogFlow;
        APPUtils.shareSuccess(flow);

        // The bitmap is attached only when the box image loaded.
        WebShareParam param = new WebShareParam();//分享参数
        if (bitmap != null) param.btp = bitmap;

        param.setTitle("抓中娃娃啦，来和我一起分享喜悦吧");
        String qunaName = getString(com.lihang.R.string.app_name);
        param.setContent((TextUtils.isEmpty(App.myAccount.data.businessName) ? qunaName :
                App.myAccount.data.businessName) + "在线抓娃娃，好抓不卡，直邮到家");

        String shareUrl = AppConfig.H5_URL + "/client/share_box/index?";

        // share_time is in seconds.
        String linkUrl = "share_username=" + App.myAccount.data.userId + "&doll_id="
                + room.dollId + "&game_record_id=" + flow + "&share_time=" +
                System.currentTimeMillis() / 1000 + "&from_type=android&appname=qunadoll";
        // The sign is an MD5 over the exact query string plus a fixed suffix, so any change to the
        // string changes the sign.
        linkUrl = shareUrl + linkUrl + "&sign=" + ALMd5.encode(linkUrl + "YOUR_SIGN_SALT");

        param.setLinkurl(linkUrl);

        ArrayList<String> list = new ArrayList<>();
        list.add("weixin");
        list.add("weixin_friend");
        param.setSharelist(list);

        ShareDialog shareDialog = ShareDialog.newInstance(this, param);
        shareDialog.showAllowingLoss(getSupportFragmentManager(), null);
    }

    /**
     * Stores the game's flow, room, doll, machine and start time in the shared gameInfo. The flow
     * key set at the end is what control, finishCatch and result matching compare against. A
     * non-numeric dollId makes parseInt throw.
     */
    private void setGameFlow(String flow) {
        WaWaListInfo info = mState.gameInfo;
        info.flow = flow;//游戏Flow
        cacheLogFlow = flow;
        info.roomId = room.roomId;//房间id
        info.dollId = Integer.parseInt(room.dollId);//娃娃id
        info.machineId = room.machineId;//机器号
        info.roomFirstCatchShareAwardNumber = room.roomFirstCatchShareAwardNumber;
        info.startTime = SystemClock.elapsedRealtime();
        mState.setFlowKey(mState.gameInfo, flow);
    }

    private void onBackClick(View v) {
        // The room is released before finish so the player and listeners stop at once.
        releaseRoom();
        finish();
    }

    /**
     * The view tag remembers a user close. A null tag means first show, so the banner is shown and
     * marked true. A false tag, set when the close button is tapped, keeps it hidden. Nothing is
     * shown without adInfo.
     */
    private void updateWelfareVisibility(boolean isShow) {
        if (isShow && adInfo != null) {
            Object isWelfareShow = clWelfare.getTag();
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

    private void cancelFdTimer() {
        if (fdTimer != null) {
            fdTimer.cancel();
            fdTimer = null;
        }
    }

    /**
     * Used by the 1324 start error: opens the room with the replacement doll and autoStart set.
     */
    private void enterWawaRoom(GameStartSendIq enterSendIQ, GameStartQuery responseIq, View view) {
        WaWaListInfo wawaListInfo = new WaWaListInfo();
        wawaListInfo.setRoomId(enterSendIQ.roomid);
        wawaListInfo.setDollId(Integer.parseInt(responseIq.changeDollId));
        wawaListInfo.autoStart = true;
        WaWaLiveRoomActivity.start(this, wawaListInfo);
    }

    /**
     * Opens only if no show-box dialog is open. It adds step 2 to the record and restores the
     * countdown when leftTime > 0. The order-success flag comes from bajiResultInfo, and the
     * LiveData change makes the observer check for a pending order.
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

    private void handleEventCode(Integer eventCode) {
        // 1004 reloads the room from the server, and 2052 refreshes the queue state and reapplies
        // the current room data. 2052 is posted after the play guide or when the play type request
        // fails.
        if (eventCode == 1004) {
            enterRoom();
        } else if (eventCode == 2052) {
            loadRoomState();
            applyRoomInfo();
        }
    }

    /**
     * Closes every other hold dialog, moves to BAJIRESULT, logs type 24, opens the success dialog
     * once, and clears the pending order ids.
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
     * Example: n = 3 shows the price followed by "币/次（前面3人排队）"; n <= 0 shows only "币/次".
     */
    private void setSubscribeCount(int n) {
        tvCatchCount.setLeftText(room.price);
        if (n <= 0) {
            tvCatchCount.setRightText("币/次");
        } else {
            tvCatchCount.setRightText(String.format("币/次（前面%d人排队）", n));
        }
    }

    private void resetCatchUi() {
        // One of three catch-button images: this one for idle; showQueuedState uses another for
        // reserved, and showWatchCount a third for watching.
        rlCatchDoll.setImageResource(R.drawable.hu);
        setSubscribeCount(0);
    }

    /**
     * Drops all restart tasks and hides the loading text.
     */
    private void cancelGameRestart() {
        App.restartGameRunner.clear();
        setLoadingGameVisible(false, 0);
    }

    private void showQueuedState(int i) {
        rlCatchDoll.setImageResource(R.drawable.hs);
        setSubscribeCount(i);
    }

    /**
     * Both branches start the next game. A result dialog supplies its own button time, and other
     * dialogs use a 10 s check.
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
     * Unlike startBaji, the hold record is reset even when the begin dialog is already open.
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

    private void dismissAllDialogs() {
        // Each dismiss listener is cleared before dismissing, so the dismiss callback does not
        // fire for these programmatic closes.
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
        // A trial-purchase dialog stays open once the user has pressed one of its buttons.
        if (freePurchaseDialog != null && freePurchaseDialog.getClickState() == FreePurchaseDialog.ClickState.NONE) {
            freePurchaseDialog.setOnDismissListening(null);
            freePurchaseDialog.dismissAllowingStateLoss();
            freePurchaseDialog = null;
        }
        // Not cleared here; its own dismiss listener sets the field to null.
        if (nextUserDialog != null) {
            nextUserDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * The entity is kept in the view tag for the R.id.hk click. When a countdown is requested, any
     * earlier timer is cancelled before the new one starts.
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

                        if (limitBuyTimer != null) {
                            limitBuyTimer.cancel();
                        }
                        limitBuyTimer = new CountDownTimer(1000L * responseIq.getTimeOutSec(), 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // remaining time as hh:mm:ss
                                long restTime = millisUntilFinished / 1000;
                                long hh = restTime / 3600;
                                // Example: 3725 s gives 01:02:05. Writing the remainder back keeps
                                // the dialog opened from the tag in step with the banner.
                                long mm = restTime % 3600 / 60;
                                long ss = restTime % 3600 % 60 % 60;
                                tvTimeOut.setText(String.format("%02d:%02d:%02d 结束", hh, mm, ss));
                                responseIq.setTimeOutSec(restTime);
                            }

                            @Override
                            public void onFinish() {
                                limitBuyTimer.cancel();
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

    /**
     * Opens at most one fast-charge dialog, and its dismiss clears the field so it can open again.
     */
    private void showFastCharge() {
        if (fastChargeDialog == null) {
            fastChargeDialog = FastChargeDialog.newInstance(purchaseList);
            fastChargeDialog.setOnDismissListening(di -> onFastChargeDialogDismiss(di))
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
        // r is the target state. Example: collected (1) sends 0 to remove, and uncollected sends
        // 1. The local flag changes only after the server succeeds.
        int collectionDoll = room.collectionDoll ? 1 : 0;
        final int r = 1 - collectionDoll;
        App.retrofit.create(DollService.class).collect(room.dollId, r)
                .enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                    @Override
                    public void onCallback(BaseEntity<JSONObject> o, int code) {
                        dismissLoadingProgress();
                        if (code > 0) {
                            room.collectionDoll = 1 - collectionDoll == 1;
                            updateCollectionState();
                            ToastUtil.show(room.collectionDoll ? "娃娃收藏成功" : "已取消收藏娃娃");
                        }
                    }
                }.acceptNullData(true));
    }

    private void applyRoomInfo() {
        // The audience list is loaded from the room id still held in the room field.
        loadAudienceList();
        room = infos.roomInfo;
        anchorUserId = room.anchorId;
        boxImageUrl = room.icon;
        isFinished = room.shutUp;
        showPopularity(room.clickNum);

        // Poster building and the first-entry tips run once per room load; updateRoomInfo clears
        // roomLoaded for a new room.
        if (!roomLoaded) {
            AppExecutors.diskIO().execute(sharePosterRunnable);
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
        stPostagePlaying.setText(String.format("%d件包邮", detailType));

        stId.setText(String.format("NO：%s", room.machineId));
        tvDollName.setText(room.anchorTitle);

        if (room.dollType == 2) {
            // Free trial machines (dollType 2) are priced 0.
            room.price = "0";
        }

        ImageUtil.loadInto(this, room.icon, civDoll);
        showAnnouncement();

        updateCollectionState();


        isBanned = infos.user.muted;
        setSubscribeCount(infos.user.subscribeRank);

        // Also writes the balance back into the shared account.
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

        // Statuses 3..5 join the live room; other non-zero statuses reset the player through
        // initLiveView.
        if (status > 2 && status < 6) {
            if (!enteredRoom) {
                joinLiveRoom();
            }
        } else {
            if (status != 0) {
                initLiveView();
            }
        }

        // Status 0 is idle, 1 and 2 are watching (2 with a reservation), 3 is in play, 4 and 5
        // await a result, 6 offers the next round, 7 is a pending hold and 8 a confirmed hold.
        if (status == 0) {
            resetGameState();
        } else if (status == 1) {
            showWatchCount(infos.user.subscribeNum);
            mState.setStatus(GameState.GameStatus.WATCH);
            subscribeNum = infos.user.subscribeNum;
            updateQueueText();
        } else if (status == 2) {
            hasLiveStream = true;
            WaWaListInfo wawa = new WaWaListInfo();
            wawa.roomId = room.roomId;
            wawa.dollId = Integer.parseInt(room.dollId);
            MyContext.gameState.liveInfo = wawa;
            showQueuedState(infos.user.subscribeRank);
            mState.setStatus(GameState.GameStatus.WATCH);
            subscribeNum = infos.user.subscribeNum;
            updateQueueText();
        } else if (status == 3) {
            // Status 3 rebuilds a "result"-type start stanza and passes it to the start handler,
            // resuming play with the remaining time. If already playing, only the state is set.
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
                // Seconds to milliseconds. Example: leftTime 12 gives a 12000 ms countdown. A
                // leftTime of 0 gives no countdown and shows the waiting text.
                long catchCb = infos.user.leftTime * 1000L;
                catchDurationMs = catchCb;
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
                if (nextUserDialog != null) {
                    return;
                }
                // With under 3 s left the machine is given up at once rather than prompting for
                // the next round.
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
            // Uses the server's flow when given, or else the one already stored.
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
        // Watching always uses the idle layout.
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
     * Showing the loading text also queues the idle check with delay dif; hiding removes it, so
     * the two always go together.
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
     * Restarts the one-second debounce: each call drops the pending send, so only the last tap in
     * a burst posts message 1 with the collected count.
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
     * Runs on the disk IO thread. The guide shows once per user and play type. When the play type
     * lacks guide images, 2052 is posted straight away instead. The guide is recorded as shown in
     * either case.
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
            savePlayGuide(playGuide);
        } else {
            onEventMainThread(2052);
        }
    }

    private void showGameResult(boolean ret, int credit) {
        // A trading catch counts as a win even when the hit flag is false.
        if (gameResult.guaranteeCatch.tradingCatch == 1) {
            ret = true;
        }
        int resultCode = gameResult.hit.resultCode;
        // 8108 marks the live as ended, so quitRoom posts 2045 and giveUpGame finishes the
        // activity.
        if (resultCode == 8108) {
            liveEnded = true;
        }

        if (ret) {
            isRoomClosed = true;

            // A free trial win shows the purchase-favour dialog when the first award carries one,
            // and the plain success dialog otherwise.
            if (room.dollType == 2) {
                List<Award> awards = gameResult.hit.awards;
                if (awards != null && awards.size() > 0) {
                    Award award = awards.get(0);
                    if (award.purchaseFavor != null) {
                        if (freePurchaseDialog == null) {
                            {
                                setPressType(4);
                                freePurchaseDialog = FreePurchaseDialog.newInstance(award.purchaseFavor);

                                // A missing or non-positive time defaults the dialog button
                                // countdown to 10.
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
                // Dialog type priority: mixed room 6, first catch in room 4, trading catch 3,
                // otherwise 0.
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
            // 537 and 536 leave the live room and open the hold flow (waiting timer and begin
            // dialog respectively); any other failure opens the fail dialog once.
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
     * Idle starts a game with a 1 s click guard. Watching or reserved toggles the reservation with
     * a 500 ms guard. While playing the button does nothing, since the claw is dropped through
     * R.id.qy.
     */
    private void onCatchButtonClick() {
        if (mState.isIdle()) {
            if (!NoFastClickUtils.isFastClickNoDelay(1000)) {
                startGame(10);
            }
        } else if (!mState.isPlaying()) {
            if (!NoFastClickUtils.isFastClickNoDelay(500)) {

                showLoadingProgress();

                toggleReserve();
            }
        }
    }

    /**
     * Give-up button of the small hold dialog.
     */
    private void onGiveUpKeepClick(View v) {
        canShowBox = false;
        LogUtil.dx("537 BAJI giveUpKeep");
        restartGame();
    }

    private void openSoftInput(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // A new helper is made on each open. Its listener lifts the chat bar by the keyboard
        // height and covers the room with viewFront; on close it hides both and the navigation bar
        // again.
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

    private void onControlRelease(View v) {
        // Recording the release lets onTouch ignore a press on the same button within 10 ms.
        lastTouchTime = SystemClock.elapsedRealtime();
        lastTouchViewId = v.getId();

        // Action 1 unpresses the button; updatePressedState only presses for 0.
        updatePressedState(v, 1);
        control("ButtonRelease");
    }

    private void onInviteFriendClick(View v) {
        APPUtils.dealUrl(this, "app://invitePage");
        LogUtil.dx("普通充值提示弹窗：点击邀请好友");
    }

    /**
     * Flags the doll change so quitRoom posts 2045 on exit, and swaps any pending prompt for the
     * cannot-play dialog.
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

    private void updateQueueText() {
        // Example: 0 gives "无人排队", 37 gives "37人排队", and 150 is capped at "99+排队".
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

    private void showPermissionTipsOnce() {
        // Shown once per user; the flag is stored before the dialog appears.
        if (!MMKV.defaultMMKV().decodeBool("permissiontips" + Account.curUid())) {
            MMKV.defaultMMKV().encode("permissiontips" + Account.curUid(), true);
            AgoraPermissionDialog.newInstance().showAllowingLoss(getSupportFragmentManager(), null);
        }
    }

    /**
     * b true mutes, and the selected state mirrors the mute. Banned or no-permission users get a
     * toast and no change.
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

    /**
     * Shows or hides the current-gamer strip and starts or stops its animation with it.
     */
    private void setLiveControlsVisible(boolean show) {
        if (show) {
            showView(clPeopleInfo);
            lottieGame.playAnimation();

        } else {
            lottieGame.cancelAnimation();
            hideView(clPeopleInfo);
        }
    }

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
     * Listener for App.restartGameRunner. A start still waiting on its first reply falls back to
     * IDLE, and the loading indicators are hidden.
     */
    private void onRestartGame() {
        if (mState.isJustClickStarting()) {
            mState.status = GameState.GameStatus.IDLE;
        }

        dismissLoadingProgress();
        setLoadingGameVisible(false, 0L);
    }

    /**
     * Waiting shows "等待游戏结果..." in the larger t2 size. Otherwise the label is made invisible and
     * reset to "30s" in the w5 size for the next countdown.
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
     * Give-up whose reply is ignored and which shows no toast.
     */
    private void giveUpQuietly() {
        App.retrofit.create(DollService.class).giveUp(room.machineId).
                enqueue(new Tcallback<BaseEntity<GiveUpKeepEntity>>() {
                    @Override
                    public void onCallback(BaseEntity<GiveUpKeepEntity> item, int code) {

                    }
                }.acceptNullData(true).showToast(false));
    }

    private void leaveLiveRoom() {//退出房间
        LogUtil.dx("腾讯直播：准备离开频道");

        // The SDK room is left only if it was joined, and the flag is cleared first so a second
        // call does nothing.
        if (enteredRoom) {
            enteredRoom = false;
            TencentLiveManager.getInstance().leaveRoom(anchorUserId);
        }


        // For rooms opened with fromType 2 in statuses 3..6 with hasShownTip set, the loading
        // overlay is shown once, and fromType is reset so it happens only once.
        if (hasShownTip && infos.fromType == 2 && infos.user.status > 2 && infos.user.status <= 6) {
            infos.fromType = 0;
            showView(preview, ivLoading, tvLoading);
        }

        setPlayerVisible(false);

        hideView(ivMic);

        // The gift button returns only while the menu is expanded.
        if (isMicEnabled) showView(ivGift);
    }

    /**
     * 地址提示的显示与隐藏
     *
     * @param visible 是否可见
     */
    private void setAddressVisible(boolean visible) {
        // Like the welfare banner, the tag records a user close. Null shows it and marks it true,
        // false keeps it hidden, and an empty notice always hides it.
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

    private void quitRoom() {
        // Tells the server the user left; the reply is ignored.
        App.retrofit.create(IWawaMVP.Model.class).outRoom(room.roomId, room.dollId).enqueue(new Tcallback<BaseEntity<String>>() {
            @Override
            public void onCallback(BaseEntity<String> item, int code) {

            }
        }.acceptNullData(true));
        // Integer 1003 and MsgEvent 2045 are posted on the event bus, 2045 only after a doll
        // change or live end. The shared room state is then reset.
        EventBus.getDefault().post(1003);
        if (MyContext.gameState.hasReceiveChangeDollIq || liveEnded) {
            EventBus.getDefault().post(MsgEvent.obtain(2045));
        }
        MyContext.gameState.resetRoom();
    }

    /**
     * Leaves the live room and clears pending order ids first. An ended live finishes the
     * activity, isNullReturn gives up without a reply, and otherwise the reply goes to
     * handleGiveUpKeep.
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
     * Live info for this machine with status 2, used while a reservation is held. A non-numeric
     * dollId makes parseInt throw.
     */
    private WaWaListInfo createWaWaListInfo() {
        WaWaListInfo info = new WaWaListInfo();
        info.dollId = Integer.parseInt(infos.roomInfo.dollId);
        info.roomId = infos.roomInfo.roomId;
        info.machineId = infos.roomInfo.machineId;
        info.setStatus(2);
        return info;
    }

    private void startWaitingTimer(long time) {
        // A missing time defaults to 60.
        if (time <= 0) {
            time = 60;
        }
        if (firstGameData == null) {
            // 先取弹窗数据，取到后再走一遍
            long finalTime = time;
            // After the fetch firstGameData is non-null (an empty object on failure), so the
            // recursive call takes the else branch exactly once.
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
            // With a product id the small hold dialog opens with this countdown; without one,
            // startBaji opens the show-box dialog.
            if (!TextUtils.isEmpty(firstGameData.productId)) {
                MyContext.bajiRecord.clear();
                MyContext.bajiRecord.add(1);
                canShowBox = false;
                mState.setStatus(GameState.GameStatus.BAJI);

                if (smallBajiDialog == null) {
                    firstGameData.isEndTime = false;
                    smallBajiDialog = SmallBajiDialog.newInstance(this, firstGameData, room.machineId, (v) -> onGiveUpKeepClick(v));
                    smallBajiDialog.setPaySuccess(!TextUtils.isEmpty(bajiResultInfo.bajiOrderId));
                    smallBajiDialog.setOnDismissListening(di -> onSmallBajiDialogDismiss(di));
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

    private void setPressType(int pressType) {
        // Plays the sound at this index through the live manager when game sounds are on; the
        // index must be 0..4.
        if (musicOn) {
            String url = soundFiles[pressType];
            TencentLiveManager.getInstance().playMusic(url);
        }
    }

    /**
     * true gives the idle layout with the catch button, coins and likes. false gives the control
     * pad and countdown. The message button is re-anchored above whichever bar is visible.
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

            // Chat is hidden on entering the control layout by clicking its toggle.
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

        // Rooms opened with fromType 1 open the welfare web page before closing.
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

    private void setPlayerVisible(boolean show) {
        // Does nothing when the room has no sid1 stream.
        if (TextUtils.isEmpty(room.sid1)) {
            return;
        }

        String sid;
        boolean playingGameVideo;
        // Showing, or a gaming room, selects the game stream and pauses in tip mode. Otherwise the
        // watch stream sid1 is used.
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

            audioWatch.setOnInfoListener(((mp, what, extra) -> onPlayerInfo(mp, what, extra)));

            audioWatch.start();
        }
    }

    @Override
    protected void initData() {
        // Runs before the infos check, so the live manager is set up even if the activity then
        // finishes.
        TencentLiveManager.getInstance().init(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        App.cleanWaWaRoom(GameState.RoomType.AGROA_LIVE);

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
        // Must be set before initRoomState, whose player setup and setPlayerVisible call read it.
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
        clVideo.setOnTouchListener(this::handleGestureTouch);
    }

    /**
     * Reply to a give-up. It does nothing if a new game has started, and otherwise shows the queue
     * or idle state from the returned count.
     */
    private void handleGiveUpKeep(GiveUpKeepEntity data) {
        if (mState.isPlaying()) return;

        hasPendingGame = false;
        hasLiveStream = false;

        if (!animationBusy) tvOpenMsg.performClick();

        if (data != null) {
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
     * Splits the comma-separated order ids into an ordered set without duplicates. With orders and
     * over 30 s left, 30 s are taken off before the timer. Examples: orders with 45 s run the
     * timer with 15; orders with 20 s open the query dialog with 20; no orders with 45 s run the
     * timer with 45. Code 536 uses startBaji, anything else startWaitingTimer.
     */
    private void handleBajiResult(int result, String orderIds, long left) {
        boolean isEmpty = TextUtils.isEmpty(orderIds);
        bajiResultInfo.bajiOrderId = orderIds;

        if (!TextUtils.isEmpty(orderIds)) {
            List<String> idList = Arrays.asList(orderIds.split(","));
            bajiResultInfo.tempOrderId = new LinkedHashSet<>(idList);
        }

        boolean showDialog = true;

        // 有订单且剩余不超过30秒时直接弹查询框，否则先扣掉30秒再计时
        if (isEmpty || left > 30) {
            if (!isEmpty) {
                left -= 30;
            }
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
     * A stored trial with time left resumes its countdown; an expired one is deleted.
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
     * A time of 0 becomes 10. The state moves to START and open result dialogs close before the
     * stanza goes out. The idle check is then queued with that delay, so a missing reply leads to
     * a resend.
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

    /**
     * The join notice goes over IM only. The welcome line lives in the list footer, which later
     * join messages overwrite.
     */
    private void showWelcomeMessage() {
        String welcome = String.format("欢迎%s进入直播间！", App.myAccount.data.nick);
        sendMessage("join", "join", false);

        View footer = getLayoutInflater().inflate(R.layout.j4, rvChat, false);
        footerText = footer.findViewById(R.id.ac_);
        footerText.setText(welcome);
        chatAdapter.setFootView(footer);
    }

    private void cancelTimers() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            // purge removes the cancelled task from the timer queue.
            countdownTimer.purge();
            countdownTimer = null;
        }
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
    }

    /**
     * Saves the trial's remaining seconds before cancelling its timer, so refreshFreeHb can resume
     * it next time. It then stops playback, the live room, timers, the event bus and both
     * handlers.
     */
    private void releaseRoom() {
        if (purchaseFavor != null && purchaseFavor.localTime > 0L) {
            MMKV.defaultMMKV().encode("tiyanji_hb" + Account.curUid(), JSON.toJSONString(purchaseFavor));
        }
        cancelPurchaseFavorTimer();
        LogUtil.dx("channel  直播间开始销毁");
        livePlayer.stopPlay();
        txVideoView.onDestroy();
        leaveLiveRoom();
        releaseListeners();
        cancelTimers();
        EventBus.getDefault().unregister(this);
        cancelFdTimer();
        if (limitBuyTimer != null) {
            limitBuyTimer.cancel();
        }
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
     * Without tip mode the stream is (re)started from streamUrl. In tip mode, pause=true pauses,
     * and otherwise playback resumes, restarting from streamUrl when the player is not playing.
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
     * Rejects empty text, blocked words and banned users. A sent message is shown locally, the
     * field cleared and the keyboard closed.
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
     * hasChange uses room.dollId, which the change handler already updated. Otherwise req 0 uses
     * the stanza's dollId and other requests use changeDollId.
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
     * Closes the query dialog. It does nothing while a start is being clicked, and otherwise
     * clears order ids and logs type 25. Code -1 skips the dialog, and the "overtime" tag prevents
     * a second copy. Step -5 is added unless -4 is present.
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
        if (getSupportFragmentManager().findFragmentByTag("overtime") == null && code != -1) {
            MessageDialog.newInstance().setLayoutRes(R.layout.dg)
                    .setMsg("充足金币，快人一步")
                    .setButton("休息一下", "购买金币")
                    .setOnCancelListener(WawaLiveAgoraActivity::onBajiTimeoutRestClick)
                    .setOnClickListener(this::onBuyCoinClick)
                    .showAllowingLoss(getSupportFragmentManager(), "overtime");
            LogUtil.dx("弹出霸机超时提示弹窗");
        }
        if (!MyContext.bajiRecord.contains(-4)) {
            MyContext.bajiRecord.add(Integer.valueOf(-5));
        }
    }

    /**
     * New room from onNewIntent: drops the old live room, resets the per-room flags and queue,
     * then reloads the player mode, play type and offers.
     */
    private void updateRoomInfo(EnterRoomInfo newInfo) {
        if (newInfo == null) return;

        mState.setStatus(GameState.GameStatus.IDLE);
        leaveLiveRoom();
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
        // A move or catch only goes out with a real flow; an empty flow or "0" is logged and
        // dropped.
        String flowKey = mState.getFlowKey(mState.gameInfo);
        if (!TextUtils.isEmpty(flowKey) && !TextUtils.equals(flowKey, "0") && !TextUtils.isEmpty(flowKey)) {
            if (infos == null) return;
            String iqId = APPUtils.getRandomCharAndNumr(8);
            // Raw operatDoll stanza carrying the command and the current flow.
            String xml = "<iq id=\"" + iqId + "\" type=\"set\" from=\"" + App.myAccount.data.userId + "@mk\" to=\"" + room.machineId + "@doll\" roomid=\"" + room.roomId + "\">\t<query xmlns=\"jabber:iq:doll:operatDoll\">\t\t<req>" + reqJson + "</req>\t\t<flow>" + flowKey + "</flow>\t</query></iq>";
            IMClient.getIns().sendMessage(xml);
            logGameCommand(reqJson);
        } else {
            LogUtil.dx("游戏指令flowInfo 为空");
        }
    }

    /**
     * true pauses everything. false resumes only in the foreground and when the SDK room is not
     * joined or tip mode is off; the audio view reloads only outside tip mode without a joined
     * room.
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

    public void finishCatch(boolean autoChase) {
        autoMode = autoChase;
        // The state moves to CATCHING only when a flow exists, because the result handler accepts
        // results only in that state.
        if (mState.gameInfo != null && !TextUtils.isEmpty(mState.getFlowKey(mState.gameInfo))) {
            mState.setStatus(GameState.GameStatus.CATCHING);
            LogUtil.dx(String.format("是否为自动下抓：%s。有局号，改变状态为CATCHING", autoChase ? "是" : "否"));
        }

        control("Catch");
        setPressType(1);
        setWaitingState(true);
        autoMode = false;
        catchCount = 0;
        // The first HTTP result query comes 10 s after the catch, unless one is already queued.
        if (!isFinishing() && !handler.hasMessages(1000)) {
            handler.sendEmptyMessageDelayed(1000, 10000);
        }
        cancelPlayTimer();
    }

    // 福袋动画
    public void handleFudaiAnimation() {
        // The listener removes itself, so repeated notices do not start several timers.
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
        // Ignored during a game. If the heart is idle the entry just added is consumed at once;
        // otherwise it waits for the end listener.
        if (isGamePlaying()) return;

        commandQueue.add("1");
        LogUtil.d("赠送礼物，大小" + commandQueue.size());

        if (!aeAixin.isAnimating()) {
            LogUtil.d("赠送礼物，开始");
            commandQueue.poll();
            aeAixin.playAnimation();
        }
    }

    /**
     * Plain win dialog (type 7), opened once.
     */
    private void showSuccessDialog() {
        if (successFailDialog == null) {
            setPressType(4);
            successFailDialog = SuccessFailNewDialog.newInstance(7, this);
            successFailDialog.setDollName(gameResult.hit.dollname);
            successFailDialog.setDollImage(boxImageUrl);
            successFailDialog.setLeftTime(gameResult.hit.leftTime);
            successFailDialog.showAllowingLoss(getSupportFragmentManager(), "success");
        }
    }

    @Override
    public void onBackPressed() {
        Log.i("leaveRoom", "点击叉叉-onBackPressed：");
        final String timeStr = TransitionTime.formartTime(System.currentTimeMillis());
        boolean logdialog = MMKV.defaultMMKV().decodeBool("user_exit_room" + Account.curUid() + timeStr, true);
        // During a game a confirm dialog appears, and its exit action catches first.
        if (MyContext.gameState.isPlaying()) {
            messageDialog = MessageDialog.newCleanIns().setTitle("确定退出？").setMsg("游戏中退出，会直接下抓哦！").setButton("退出", "取消").setOnClickListener(this::onExitDialogCancelClick).setOnCancelListener(this::onExitCancel).setOnCloseListener(this::onExitDialogCloseClick);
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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // After a rebuild, infos, room ids and account come from the saved bundle. One second
        // later MsgEvent 2099 is posted and IM restarts.
        if (savedInstanceState != null && savedInstanceState.getSerializable("info") != null) {
            infos = (EnterRoomInfo) savedInstanceState.getSerializable("info");
            MyContext.gameState.roomId = infos.roomInfo.roomId;
            MyContext.gameState.dollId = infos.roomInfo.dollId;
            App.myAccount = (Account) savedInstanceState.getSerializable("Account");
            LogService.writeLogx("channel 直播间页面被重建,开始恢复页面");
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
                if (mState.isPlaying()) return;
                // The play-rule dialog needs a described play type, otherwise a toast is shown.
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
                // The arrow's selected state is the announcement's expanded state.
                ivAddressButton.setSelected(!ivAddressButton.isSelected());
                updateAnnounceExpand();
                break;
            case R.id.tu:
                clWelfare.setTag(false);
                updateWelfareVisibility(false);
                break;
            case R.id.pg:
                clAddress.setTag(false);
                setAddressVisible(false);
                break;
            case R.id.g2:
                // Releases every direction button when the pad is clickable.
                if (interactive) {
                    resetControls();
                    setPressType(0);
                }
                break;
            case R.id.qt:
                // The lucky-bag and trial buttons do nothing from PLAY onward.
                if (mState.isAtLeast(GameState.GameStatus.PLAY)) return;
                if (luckyBagInfo != null) {
                    LuckyBagDialog.newInstance(luckyBagInfo).showAllowingLoss(getSupportFragmentManager(), null);
                }
                break;
            case R.id.hk:
                if (consLimitBuy.getTag() instanceof TimeOutEntity) {
                    LimitTimeLiveRoomDialog.newInstance((TimeOutEntity) consLimitBuy.getTag()).showAllowingLoss(getSupportFragmentManager(), "");
                }
                break;
            case R.id.rm:
                // Closing the limit-buy banner stops its countdown too.
                if (limitBuyTimer != null) {
                    limitBuyTimer.cancel();
                }
                consLimitBuy.setVisibility(View.INVISIBLE);
                break;
            case R.id.qs:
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
                // Toggles the side menu. When open, the mic shows during a game and the gift
                // button otherwise.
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
                if (room != null && room.dollType == 2) {
                    ToastUtil.show("体验机器不支持申诉");
                    return;
                }

                // During a game each flow can be appealed once; outside a game the appeal page
                // opens.
                if (mState.isPlaying()) {
                    final String flowKey = mState.getFlowKey(mState.gameInfo);
                    if (TextUtils.equals(flowKey, "0")) return;
                    if (TextUtils.equals(mState.appealedFlow, flowKey)) {
                        ToastUtil.show("本局游戏已经申诉过了");
                        return;
                    }
                    if (NoFastClickUtils.isFastClick(1000)) return;
                    showLoadingProgress();
                    App.retrofit.create(DollService.class).reqAppealInfo(flowKey).enqueue(new Tcallback<BaseEntity<NewAppealInfo>>() {
                        @Override
                        public void onCallback(BaseEntity<NewAppealInfo> result, int code) {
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
                MMKV.defaultMMKV().encode(App.myAccount.data.userId + "wwj_music", musicOn);
                break;
            // The catch goes out only with network and a connected IM.
            case R.id.qy:
                if (APPUtils.isNetworkAvailable(App.mContext) && IMClient.getIns().isIMConnected()) {
                    finishCatch(false);
                } else {
                    LogUtil.dx("IM异常或无网络的下爪无效!");
                }
                break;
            case R.id.ae5:
                // Toggles chat visibility and the matching icon.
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
        // A positive result means joined; anything else clears the flag.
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
            leaveLiveRoom();
        }
    }

    @Override
    public void onRemoteUserEnterRoom(String userId) {
        if (TextUtils.equals(userId, anchorUserId)) {
            LogUtil.dx("腾讯直播：主播加入房间");
            // Hides the loading overlay only if it was raised by the anchor leaving.
            if (anchorOffline) {
                hideView(preview, ivLoading, tvLoading);
            }
            anchorOffline = false;
        }
    }

    @Override
    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
        // The first anchor frame in the joined room ends loading and switches to the game stream.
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
            tvLoading.setText(loadingTexts[1]);
            showView(preview, ivLoading, tvLoading);
        }
    }

    /**
     * Left button of the result dialogs. It can open a free room or the FanShang dialog, then
     * always closes dialogs, gives up the machine and restores the idle extras. Type 1 also
     * requests the catch-fail ad.
     */
    @Override
    public void onClickLeftBtn(int type, DialogFragment fragment) {
        if (successFailDialog != null) {
            if (successFailDialog.isClickSwitch()) {
                // 跳转抓娃娃页面
                App.retrofit.create(DollService.class).getNewUserFreeRoom().enqueue(new Tcallback<BaseEntity<FreeRoomInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<FreeRoomInfo> result, int code) {
                        if (code > 0 && result.data != null) {
                            // No free room id or doll opens the doll page instead.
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
        dismissAllDialogs();
        isGiftSelected = false;
        bajiBeginDialog = null;
        bajiSuccessDialog = null;
        showTutorialIfNeeded();
        restartGame();
        setAddressVisible(true);
        updateWelfareVisibility(true);
        if (type == 1) loadCatchFailAd();
    }

    @Override
    public void onClickRightBtn(final int type, DialogFragment fragment) {
        // 999 opens the order page or shares the box image (with or without bitmap), 5 opens
        // show-box, 6 the gift list once, and any other type starts the next game.
        if (type == 999) {
            if (fragment instanceof SuccessFailNewDialog) {
                final SuccessFailNewDialog dialog = (SuccessFailNewDialog) fragment;
                if (dialog.isClickCommitDoll()) {
                    MiniManager.getInstance().openUniToPath("pages/loading/index?path=subOrder");
                } else {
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
            if (isGiftSelected) {
                ToastUtil.show("您已选款成功，无需再次选款");
                return;
            }
            NewGiftListDialog.newInstance(room, gameResult.hit.catchId, false).showAllowingLoss(getSupportFragmentManager(), null);
        } else {
            LogUtil.dx("结果弹窗-开始游戏");
            onDialogDismissed(fragment);
        }
    }

    @Override
    protected void onDestroy() {
        // The room is released before the server is told the user left.
        releaseRoom();
        quitRoom();
        TencentLiveManager.getInstance().release(this);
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
                Boolean stop = (Boolean) event.obj;
                // Pausing (false) sets videoPaused, and a later true resumes only if a pause came
                // first. Example: false, then true gives one resume.
                if (videoPaused && stop) enableVideoPlay(false);
                videoPaused = !stop;
                break;
            case 2044:
                if (successFailDialog != null) {
                    isGiftSelected = true;
                }
                break;
            case 2049:
                refreshCoin();
                break;
            case 2050:
                if (consLimitBuy.getVisibility() == View.VISIBLE) {
                    if (limitBuyTimer != null) {
                        limitBuyTimer.cancel();
                    }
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
            updateRoomInfo(info);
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
        // Returning to the screen rechecks any pending hold order.
        showBajiQueryDialog(-1L);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saving failures are swallowed so a save error does not crash the activity.
        try {
            outState.putSerializable("info", infos);
            super.onSaveInstanceState(outState);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onStart() {
        isForeground = true;
        // Every start after the first resumes playback paused by onStop.
        if (!skipNextResume) {
            enableVideoPlay(false);
        }
        skipNextResume = false;
        StatusBarUtil.setStatusBarTextColor(getWindow(), false);
        LUtils.hideNavigationBar(getWindow());
        super.onStart();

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
            // A new press on the same button within 10 ms of its release is dropped.
            long touchTime = SystemClock.elapsedRealtime() - lastTouchTime;
            LogUtil.d("channel:" + touchTime);
            if (lastTouchViewId == v.getId()) {
                if (touchTime <= 10) {
                    LogUtil.dx("channel:被阻断了:" + lastTouchViewId + "--" + touchTime);
                    return false;
                }
            }
            // View.VISIBLE is 0, the ACTION_DOWN value, so this marks the button pressed.
            updatePressedState(v, View.VISIBLE);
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
            onControlRelease(v);
        }
        // true keeps the gesture so UP and CANCEL arrive and ButtonRelease is sent.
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

        // Only tip mode renders the anchor's room video, and only after joining.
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
        // Skipped when no flow is known; the reply is ignored.
        String cacheLogFlow = this.cacheLogFlow;
        if (TextUtils.isEmpty(cacheLogFlow)) {
            return;
        }
        App.retrofit.create(DollService.class).sendGameLog(cacheLogFlow, logType, msg).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> baseEntity, int postCallType) {
            }
        }.acceptNullData(true).showToast(false));
    }

    /**
     * Group message for this room that excludes the sender. isShow also adds it to the local list.
     */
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
        // Skips when the poster has not been built or measured.
        if (contentView == null || contentView.getMeasuredWidth() == 0) return;
        int measuredWidth = contentView.getMeasuredWidth();
        int measuredHeight = contentView.getMeasuredHeight();
        // Width is capped at 750 and height scaled to match. Example: 1080x1920 gives 750x1333
        // with scale 0.694.
        int width = Math.min(measuredWidth, 750);
        int height = measuredHeight * width / measuredWidth;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float scale = 1;
        if (width != measuredWidth) scale = (float) width / measuredWidth;
        canvas.scale(scale, scale);
        contentView.draw(canvas);
        ShareDialog.newInstance(this, bitmap).showAllowingLoss(getSupportFragmentManager(), null);
    }

    public void showBajiQueryDialog(long leftTime) {
        // shouldWait swallows exactly one call.
        if (bajiResultInfo.shouldWait) {
            bajiResultInfo.shouldWait = false;
            return;
        }
        if (!TextUtils.isEmpty(bajiResultInfo.bajiOrderId)) {
            // A pending order when the hold is already confirmed is cleared instead of queried.
            // Without an order any query dialog is closed.
            if (canShowBox) {
                resetBajiResult();
                return;
            }
            if (bajiQueryDialog == null) {
                LogUtil.dx("出现：爆机查询蒙层");
                bajiQueryDialog = BajiQueryDialog.newInstance(String.join(",", bajiResultInfo.tempOrderId), leftTime, bajiResultInfo.needRectify);
                bajiQueryDialog.setOnDismissListening(dialog -> onResetDialogDismiss(dialog));
                bajiQueryDialog.showAllowingLoss(getSupportFragmentManager(), null);
            }
        } else {
            if (bajiQueryDialog != null) {
                bajiQueryDialog.dismissAllowingStateLoss();
            }
        }
    }

    public void showUnbalanceDialog() {
        // Left button opens invites, right button the wallet, and the close button only logs.
        MessageDialog.newInstance().setLayoutRes(R.layout.dq).setMsg("马上充值，娃娃领回家").setButton("邀请免费玩", "立即充值").setCloseShow(true).setOnCancelListener(v -> {
            onInviteFriendClick(v);
        }).setOnClickListener(v -> {
            onRechargeClick(v);
        }).setOnCloseListener(WawaLiveAgoraActivity::onChargeDialogCloseClick).showAllowingLoss(getSupportFragmentManager(), "");
        LogUtil.dx("弹出普通充值提示弹窗");
    }

    public void onEventMainThread(MiniPaySuccess iq) {
        refreshCoin();
    }

    public void onEventMainThread(Account iq) {
        // Mirrors the shared balance into both balance labels.
        tvYue.setText(APPUtils.showBiCoinNum(App.myAccount.data.amount));
        tvYue2.setText(tvYue.getText().toString());
    }

    /**
     * Start reply. It hides loading and cancels the restart check, and ignores other rooms or
     * dolls, a flow already stored, and replies while already playing. Exceptions are only logged.
     */
    public void onEventMainThread(GameStartSendIq iq) {
        try {
            LogUtil.dx(iq);
            dismissLoadingProgress();
            cancelGameRestart();
            if (!TextUtils.equals(iq.roomid, room.roomId) || !TextUtils.equals(iq.dollId, room.dollId))
                return;
            LogUtil.d("retro LOG:收到开始游戏Iq:" + TransitionTime.formartMillSecondTime(System.currentTimeMillis()));
            if (!TextUtils.isEmpty(iq.query.flow)) {
                if (TextUtils.equals(mState.getFlowKey(mState.gameInfo), iq.query.flow))
                    return;
            }
            LogUtil.dx("游戏开始前,上一个状态为" + mState.status.toString());
            // 已在游戏中则忽略开始游戏消息
            if (mState.isPlaying()) return;
            // IM start message 1020 is no longer needed once a reply arrives.
            handler.removeMessages(1020);
            LogUtil.dx("view_button:接收到开始游戏成功，开始游戏按钮可以按，");
            if (TextUtils.equals(iq.type, "result")) {
                joinLiveRoom();
                if (!hasShownTip) {
                    setPlayerVisible(true);
                }
                // A started game cancels the 60 s fast-purchase offer.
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
                // The claw countdown uses catchDurationMs, which status 3 may have shortened, and
                // is then reset to 30 s.
                room.callLeftTime = iq.query.callMachineLeftTime;
                LogUtil.i("retro LOG:显示按钮" + TransitionTime.formartMillSecondTime(System.currentTimeMillis()));
                mState.setStatus(GameState.GameStatus.PLAY);
                setGameFlow(iq.query.flow);
                setAddressVisible(false);
                updateWelfareVisibility(false);
                if (!TextUtils.isEmpty(iq.query.amount)) {
                    tvYue.setText(APPUtils.showBiCoinNum(iq.query.amount));
                    tvYue2.setText(tvYue.getText().toString());
                    App.myAccount.data.amount = iq.query.amount;
                }
                setGameStateUi(false);
                ivReadyGo.setVisibility(View.VISIBLE);
                ViewPropertyAnimator animator = ivReadyGo.animate();
                // The ready-go image grows to 3x over 1.5 s and is hidden at normal scale.
                animator.scaleX(3).scaleY(3).setDuration(1500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        ivReadyGo.setVisibility(View.GONE);
                        animator.scaleX(1).scaleY(1);
                    }
                }).start();
                //开始抓取，倒计时出现
                cancelPlayTimer();
                tvCatchEnd.setText(catchDurationMs / 1000 + "s");
                playTimer = new PlayTimer(catchDurationMs, 1000);
                playTimer.start();
                catchDurationMs = defaultCatchDurationMs;
                setPressType(2);
                try {
                    EventBus.getDefault().post(App.myAccount);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                EventBus.getDefault().post(new EventTypes.ClearNavigation());
            } else {
                //开始游戏失败
                leaveLiveRoom();
                GameStartError error = iq.error;
                setGameStateUi(true);
                showTutorialIfNeeded();
                setAddressVisible(true);
                updateWelfareVisibility(true);
                if (mState.isJustClickStarting()) {
                    mState.setStatus(GameState.GameStatus.IDLE);
                }
                if (error != null) {
                    String code = error.code;

                    if (TextUtils.equals(code, "506")) {
                        LogUtil.dx("开始游戏iq：" + code);
                        showDailyChargeDialog();
                        restartGame();
                    } else if (TextUtils.equals(code, "536")) {
                        showBajiBegin(60);
                    } else if (TextUtils.equals(code, "537")) {
                        startWaitingTimer(60L);
                    } else if (TextUtils.equals(code, "1317")) {
                        onDollChanged();
                        restartGame();
                    } else if (TextUtils.equals(code, "1324")) {
                        GameStartQuery query = iq.query;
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
                        // 1305, 1302 and 1306 reload the room, 8108 finishes, and other errors
                        // give up quietly.
                        if (TextUtils.equals(code, "1305") || TextUtils.equals(code, "1302") || TextUtils.equals(code, "1306")) {//再次重连房间
                            enterRoom();

                        } else if (TextUtils.equals(code, "8108")) {
                            finish();
                        } else
                            giveUpGame(true);
                    }
                }

            }
        } catch (Exception e) {
            LogUtil.dx(e.getMessage());
        }
    }

    /**
     * Start notice for this room. Another user's game puts this user in WATCH and fills the gamer
     * strip, with a default avatar when none is given.
     */
    public void onEventMainThread(StartNoticeIq iq) {
        if (!TextUtils.equals(iq.roomid, room.roomId)) return;
        hasPendingGame = false;
        setLiveControlsVisible(true);
        gamingUser = iq.query.gamingUser;
        if (gamingUser != null) {
            if (!TextUtils.equals(gamingUser.userid, App.myAccount.data.userId)) {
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

    /**
     * Ignored while playing. Any req other than 0 flags a doll change. A new doll in the same room
     * updates room.dollId and reloads the room. req 0 or 1 opens the next-round prompt, and other
     * values go to showOtherChange.
     */
    @Override
    public void onEventMainThread(NextDollChangeIq nextUserIq) {
        if (nextUserIq == null) return;
        //先判断当前游戏状态 抓取中不提示替换娃娃的问询弹窗
        if (mState.isPlaying()) return;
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
        isShowToide = isSameRoom && !isChangeDoll;
        if (nextUserIq.query.req == 0 || nextUserIq.query.req == 1) {
            showNextDollDialog(nextUserIq, isShowToide, isShowChange, 10);
        } else {
            showOtherChange(nextUserIq, isSameRoom, isShowToide);
        }
        LogUtil.dx(nextUserIq);
    }

    /**
     * Reservation change in this room refreshes the queue state.
     */
    public void onEventMainThread(RoomReserveIq iq) {
        if (!TextUtils.equals(iq.roomid, room.roomId)) return;
        loadRoomState();

    }

    // 抓取结果
    @Override
    public void onEventMainThread(GameResultIq resultIq) {

        // Results from the catch fragment and results for other rooms, dolls or flows are ignored.
        if (resultIq.isFormFragment) return;
        if (!TextUtils.equals(resultIq.hit.roomid, room.roomId) || !TextUtils.equals(resultIq.hit.dollId, room.dollId)) {
            return;
        }
        handler.removeMessages(1000);
        String flowKey = mState.getFlowKey(mState.gameInfo);
        if (!TextUtils.isEmpty(flowKey) && !TextUtils.equals(resultIq.flow, flowKey))
            return;
        gameResult = resultIq;
        String userId = resultIq.hit.userid;
        boolean ret = resultIq.hit.ret;
        boxImageUrl = resultIq.hit.dollicon;
        if (TextUtils.isEmpty(resultIq.hit.nick)) {
            resultIq.hit.nick = "";
        }

        // Only this user's result in CATCHING opens dialogs, then the local game info is cleared.
        // Losses without a trading catch are also passed to the catch fragment.
        if (TextUtils.equals(App.myAccount.data.userId, userId)) {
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
            showGameResult(ret, resultIq.integral);
            //抓结果的时候，清空游戏
            clearLocalGame();

            if (!resultIq.hit.ret && resultIq.guaranteeCatch.tradingCatch != 1 && catchFragment != null) {
                catchFragment.show(resultIq);
            }
        }
        //公告是谁抓中的都提示
        if (resultIq.hit.ret || resultIq.guaranteeCatch.tradingCatch == 1) {
            addChatMessage("hit", resultIq.hit.nick, resultIq.hit.userid);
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
        sendGameLog(gameLog.logType, "");
    }

    /**
     * ===================================订阅处理=======================================
     */

    public void onEventMainThread(Integer flush) {
        // Re-posts to the main executor before handling the code.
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
        // Live end in this room closes it unless a game is running.
        if (TextUtils.equals(liveEndIq.roomId, room.roomId)) {
            if (mState.isPlaying()) return;
            liveEnded = true;
            mState.setStatus(GameState.GameStatus.IDLE);
            resetGameState();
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
        // Updates popularity. Position 1 and this user's own likes add no hearts; others add one
        // heart per like, 200 ms apart (3 likes at 0, 200, 400 ms).
        if (TextUtils.equals(likeIq.roomId, room.roomId)) {
            showPopularity(likeIq.integral);

            if (likeIq.position == 1) {
                return;
            }

            if (TextUtils.equals(likeIq.userid, Account.curUid())) {
                return;
            }
            if (likeIq.amount > 0) {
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
        // The anchor's mute applies to both the mic and its button.
        if (TextUtils.equals(muteChangeIq.roomId, room.roomId)) {
            isFinished = muteChangeIq.flow;
            TencentLiveManager.getInstance().muteSelfMic(isFinished);
            ivMic.setSelected(isFinished);
        }
    }

    public void onEventMainThread(GameStatusIq gameStatusIq) {
        // Ignored while the control layout is visible. Otherwise the user returns to idle,
        // dropping any reservation and this room's live info.
        if (!TextUtils.equals(gameStatusIq.roomid, room.roomId)) return;
        if (isBottomVisible()) return;

        mState.setStatus(GameState.GameStatus.IDLE);

        hasLiveStream = false;
        hasPendingGame = false;
        WaWaListInfo liveInfo = MyContext.gameState.liveInfo;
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

        // Join messages only rewrite the footer line. Gifts addressed to someone else also play
        // the heart animation.
        if (TextUtils.equals(message.newstype, "join")) {
            message.body = String.format("欢迎%s进入直播间！", APPUtils.handUserNick(message.from, message.nick));
            footerText.setText(message.body);
            rvChat.smoothScrollToPosition(chatAdapter.getDataSize());//最后一行的位置
        } else {
            if (TextUtils.equals(message.newstype, "gift")) {//礼物处理
                if (!TextUtils.equals(message.to, App.myAccount.data.userId + "@mk")) {
                    handleSendGiftAnimation();//  礼物动画
                }
            }
            chatAdapter.add(message);
            rvChat.smoothScrollToPosition(chatAdapter.getDataSize() - 1);//最后一行的位置
        }
    }

    public void onEventMainThread(ShutUpIq muteIq) {
        // Only this user's mute notice changes the ban.
        if (TextUtils.equals(muteIq.query.userid, Account.curUid())) {
            isBanned = muteIq.query.isMuted > 0;
        }
    }

    /**
     * Gives up first. 8110 stops there, and 506 shows the charge offer. Other codes record -3 when
     * step 3 exists (unless -4) or -2 otherwise; the record is then uploaded.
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

        // Handled once per hold: the balance is updated and MsgEvent 2049 posted. In BAJI or later
        // with a non-"false" effect and time left, the success dialog opens.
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
        // Names are comma-separated. This user's nick is shown in full once, and other names
        // become their first character plus "***".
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
        // Only the current bag counts. During a game a win just refreshes coins; otherwise a win
        // or fail dialog opens.
        if (luckyBagInfo == null) {
            return;
        }
        if (!TextUtils.equals(luckyBagInfo.bagId, iq.sceneId)) {
            return;
        }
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
        // Shows the audience count and at most the first three avatars.
        App.retrofit.create(DollService.class).getAudienceList(room.roomId).enqueue(new Tcallback<BaseEntity<AudienceBaseInfo>>() {
            @Override
            public void onCallback(BaseEntity<AudienceBaseInfo> result, int code) {
                if (result != null && result.code == 200) {
                    AudienceBaseInfo audienceBase = result.data;
                    if (audienceBase != null) {
                        int audienceCount = audienceBase.audience;
                        List<AudienceBaseInfo.AudienceUser> audienceUsers = audienceBase.list;
                        WawaLiveAgoraActivity.this.audienceUsers.clear();
                        if (audienceUsers != null && !audienceUsers.isEmpty()) {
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
                    updateQueueText();
                    MachineInfo machineInfo = result.data;
                    int subscribeRank;
                    // A rank >= 0 means queued. Otherwise a machine with status other than 1 and
                    // nobody queued shows idle, and the rest show the watch count.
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
                        // The play type feeds the guide check; a failed request posts 2052
                        // straight away.
                        if (code > 0) {
                            playType = result.data;
                            loadPlayTypeInBackground();
                        } else {
                            WawaLiveAgoraActivity.this.onEventMainThread(Integer.valueOf(2052));
                        }
                    }
                });
    }

    /*
     * 小爆机
     */
    private void loadSmallBajiItem() {
        // Prefetches the small hold offer; a failure leaves the field unchanged.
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
        // Uses idleCheckRunnable, so cancelRestartGame can remove it.
        App.restartGameRunner.addTask(idleCheckRunnable, time);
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
        giveUpGame(false);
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
                    myAccount.data.amount = result.data.coin;
                    WawaLiveAgoraActivity.this.onEventMainThread(myAccount);
                }
            }
        });
    }

    private void cancelRestartGame() {
        App.restartGameRunner.removeTask(idleCheckRunnable);
    }

    @Override
    protected int getContentView() {
        return com.jialeduo.rfkj.R.layout.ar;
    }

    @Override
    public void joinFail() {
        ToastUtil.show("权限被禁止,请去应用管理里开启!");
        showPermissionTipsOnce();
    }

    @Override
    public void joinSuccess(boolean isStart) {
        updateMicState();
    }

    /**
     * true when there is no trial or 5 s or less remain.
     */
    public boolean shouldSaveTiYanNewPurchase() {
        return purchaseFavor == null || purchaseFavor.localTime <= 5;
    }

    // Written in the merge: these calls have no target in any piece.
    private void initRoomData() {
        enterRoom();
    }

    private void refreshEveryMinute() {
        loadAudienceList();
    }

    private void resetPlayerViews() {
        cvAvatar.setImageResource(R.drawable.a7u);
        tvPeopleName.setText("");
    }

    private void initLiveView() {
        setPlayerVisible(false);
    }

    private void releaseListeners() {
        livePlayer.setObserver(null);
    }

    private void resetControls() {
        updatePressedState(ivLeft, 1);
        updatePressedState(ivBottom, 1);
        updatePressedState(ivRight, 1);
        updatePressedState(ivUp, 1);
    }

    private void handleConfirm() {
        startGame(10);
    }
}
