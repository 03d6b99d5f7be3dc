package com.talrera.module.agora;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.talrera.bean.AdServiceInnerInfo;
import com.talrera.bean.im.Message;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.live.StartNoticeIq;
import com.talrera.bean.other.AudienceBaseInfo;
import com.talrera.bean.other.BajiResultInfo;
import com.talrera.bean.other.EnterRoomInfo;
import com.talrera.bean.other.FirstGameWindow;
import com.talrera.bean.other.LuckyBagInfo;
import com.talrera.bean.other.PlayTypeEntity;
import com.talrera.bean.other.PurchaseEntity;
import com.talrera.bean.other.PurchaseFavor;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.main.ComposeManager;
import com.talrera.media.IjkVideoView;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.RecyclerAdapter;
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
import com.talrera.module.wwj.ShowBoxBuyDialog;
import com.talrera.module.wwj.SmallBajiDialog;
import com.talrera.module.wwj.SuccessFailNewDialog;
import com.talrera.util.APPUtils;
import com.talrera.util.NetWorkSpeedUtils;
import com.talrera.util.SoftInputHelper;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ComposeTextView;
import com.talrera.view.CusImageView;
import com.talrera.view.ExpandTextView;
import com.talrera.view.LikeFullLayout;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.view.weiget.LikeView;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.mmkv.MMKV;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Live room screen. It is the callback target for joining the stream
 * (TencentLiveManager.JoinListener), for TRTC events, for touch handling and for two-button dialog
 * clicks, so these events all arrive on this one instance.
 */
public class WawaLiveAgoraActivity extends BaseActivity implements TencentLiveManager.JoinListener, MyTRTCListener, View.OnTouchListener, ITwoBtnClick2Listener {
    public EnterRoomInfo infos;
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
     * Bound to the main looper, so every message below runs on the UI thread and may touch views
     * directly. The msg* codes are distinct values so that one handler can dispatch on msg.what.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            if (what == msgSendLike) {
                // A like message cancels the per-second like Timer and clears the running count
                // before sending. msg.arg1 carries the amount to send. A cancelled java.util.Timer
                // cannot be scheduled again.
                countdownTimer.cancel();
                likeCountInSecond = 0;
                sendLike(msg.arg1);
            } else if (what == msgQueryGame) {
                queryGameResult(null);
            } else if (what == msgStartIm) {
                // Drops any further queued start requests so that a burst of posts starts IM once.
                removeMessages(msgStartIm);
                if (APPUtils.isNetworkAvailable(App.mContext)) {
                    ComposeManager.startIM();
                }
                // Set even when the network check fails and startIM was skipped, so this flag
                // means an attempt was made, not that IM is connected.
                imStarted = true;
            } else if (what == msgFastPurchase) {
                onFastPurchase();
            } else if (what == msgInitRoom) {
                initRoomData();
            }
        }
    };
    private CountDownTimer limitBuyTimer;
    private static final long TIMEOUT_MS = 60000L;
    @BindView(com.jialeduo.rfkj.R.id.w7)
    LottieAnimationView lottieGame;

    private AppealDialog appealDialog;
    public GameState mState;
    private int detailType;
    private long lastLikeTime;
    private boolean isRoomClosed;
    private SuccessFailNewDialog successFailDialog;
    private boolean catchingState = false;
    private FDTimer fdTimer;
    private Timer countdownTimer;
    private TimerTask countdownTask;
    public BajiResultInfo bajiResultInfo = new BajiResultInfo();
    private BajiSuccessDialog bajiSuccessDialog;
    private BajiBeginDialog bajiBeginDialog;
    private BajiQueryDialog bajiQueryDialog;
    private SmallBajiDialog smallBajiDialog;
    private FastChargeDialog fastChargeDialog;
    private AudienceAdapter audienceAdapter;
    private List<AudienceBaseInfo.AudienceUser> audienceUsers = new ArrayList<>();
    private RecyclerAdapter<Message> chatAdapter;
    private LinkedList<String> commandQueue = new LinkedList<>();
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
    private final int msgSendLike = 1;

    private final int msgQueryGame = 1000;

    private final int msgStartIm = 1020;

    private final int msgFastPurchase = 1040;

    private final int msgInitRoom = 1050;

    private final int msgResendStart = 1060;

    private int lastTouchViewId;
    private long lastTouchTime;
    private GestureDetector gestureDetector;

    /**
     * Must stay declared above catchDurationMs. That field's initializer reads this value, and
     * Java rejects an initializer that refers to a field declared later in the class.
     */
    private long defaultCatchDurationMs = 30 * 1000L;

    private TextView footerText;

    private long gameStartTime = 0L;

    private boolean canShowBox;
    public boolean isResume;

    public String cacheLogFlow;

    private ShowBoxBuyDialog boxBuyDialog;
    private boolean musicOn = true;

    private boolean isGiftSelected;
    private boolean isMicEnabled = true;
    private boolean autoMode;

    private int catchCount = 0;
    private int likeCountInSecond;
    private boolean hasJoined;
    private boolean isNextDollPending;

    private boolean hasShownTip;
    private boolean isStartTimer;

    private boolean hasLiveStream;

    private boolean isFinished;

    private String boxImageUrl = "";

    /**
     * Starts at the 30 000 ms default until a room supplies its own duration.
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

    private List<PurchaseEntity> purchaseList;
    //免费体验机
    private PurchaseFavor purchaseFavor;
    private FailDialog failDialog;
    private CatchLayoutFragment catchFragment;
    private PurchaseFavorTimer purchaseFavorTimer;
    private FirstGameWindow.Data firstGameData;
    private View contentView;
    private PlayTypeEntity playType;
    private AdServiceInnerInfo adInfo;
    private SoftInputHelper softInputHelper;
    private String anchorUserId;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity,
     * which for an Activity is the main thread.
     */
    private Handler mainHandler = new Handler();

    private boolean isForeground = false;
    private boolean skipNextResume = true;

    private MutableLiveData<Boolean> roomChangeLiveData = new MutableLiveData<>();

    /**
     * Indexed 0 to 2; callers pick a message by position, so the order matters.
     */
    private String[] loadingTexts = new String[]{"努力加载中...", "稍等一下，主播马上回来", "您已断线太久，请重新进入房间"};

    // Builds the invite poster view off-screen with the invite code, QR code and room icon
    private Runnable sharePosterRunnable = new Runnable() {
        @Override
        public void run() {
            // Inflated against the content view only to get layout params. Because attachToRoot is
            // false, the poster is never added to the screen.
            contentView = LayoutInflater.from(WawaLiveAgoraActivity.this).inflate(com.jialeduo.rfkj.R.layout.lz,
                    (ViewGroup) findViewById(android.R.id.content), false);
            String qrCodeUrl = MMKV.defaultMMKV().decodeString("ivt_qrcd", "");
            String inviteCode = MMKV.defaultMMKV().decodeString("ivt_cd", "");
            ((TextView) contentView.findViewById(com.jialeduo.rfkj.R.id.agr))
                    .setText(String.format("邀请码：%s\n长按识别二维码，\n和主播一起抓娃娃！", inviteCode));
            ((TextView) contentView.findViewById(com.jialeduo.rfkj.R.id.abs)).setText(room.name);
            // The view is detached, so it is measured by hand: the width is fixed to the screen
            // width and the height is left free. layout() is then called so the view has real
            // bounds before anything is drawn from it.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(APPUtils.getWidth(WawaLiveAgoraActivity.this), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            contentView.measure(widthSpec, heightSpec);
            contentView.layout(0, 0, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
            ImageView ivQrCode = (ImageView) contentView.findViewById(com.jialeduo.rfkj.R.id.si);
            ImageView ivRoomIcon = (ImageView) contentView.findViewById(com.jialeduo.rfkj.R.id.qo);
            // With no stored QR URL, the layout's default image stays in place.
            if (!TextUtils.isEmpty(qrCodeUrl)) {
                // loadOnlySync blocks until the bitmap is ready, on whichever thread runs this
                // Runnable.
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
            // Keeps rescheduling itself, so it runs until it is removed from mainHandler with
            // removeCallbacks.
            refreshEveryMinute();
            mainHandler.postDelayed(this, 60000L);
        }
    };

    private Runnable idleCheckRunnable = new Runnable() {
        @Override
        public void run() {
            // A check that was posted earlier does nothing if a game has started in the meantime.
            if (!mState.isPlaying()) {
                handleNotPlaying();
            }
        }
    };


    /**
     * Countdown shown next to ivFudai. Each tick's text is also broadcast as event 1010 so that
     * other screens can mirror it.
     */
    private class FDTimer extends CountDownTimer {
        public FDTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // "-1" tells listeners of event 1010 that the countdown has ended, as opposed to a
            // time string.
            EventBus.getDefault().post(MsgEvent.obtain(1010, "-1"));
            hideView(ivFudai, stFdTime);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Example: 125 999 ms gives 125 s, which is 2 min 5 s and shows "02:05".
            long second = millisUntilFinished / 1000;
            long minutes = second / 60;//分钟
            long seconds = second % 60;//秒
            stFdTime.setText(String.format("%02d:%02d", minutes, seconds));
            EventBus.getDefault().post(MsgEvent.obtain(1010, stFdTime.getText().toString()));
        }
    }

    /**
     * Counts down the free-trial offer and keeps purchaseFavor.localTime equal to the remaining
     * whole seconds.
     */
    private class PurchaseFavorTimer extends CountDownTimer {
        public PurchaseFavorTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            purchaseFavor.localTime = 0;
            // The stored per-user state is keyed by uid, so only the current account's entry is
            // cleared.
            MMKV.defaultMMKV().remove("tiyanji_hb" + Account.curUid());
            hideView(ivFreeHb, stFreeHb);

        }

        @Override
        public void onTick(long millisUntilFinished) {
            long second = millisUntilFinished / 1000;
            // Despite the names, hour holds minutes and minutes holds seconds, because (second %
            // 60) % 60 equals second % 60. Example: 125 s gives hour = 2 and minutes = 5, which
            // shows "02:05".
            long hour = second / 60;
            long sub = second % 60;
            long minutes = sub % 60;//秒
            stFreeHb.setText(String.format("%02d:%02d", hour, minutes));
            purchaseFavor.localTime = second;
        }
    }

    /**
     * Counts down the catch time on tvCatchEnd and ends the catch when it expires.
     */
    private class PlayTimer extends CountDownTimer {

        public PlayTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            long second = millisUntilFinished / 1000;
            // Integer division turns the last sub-second tick into 0, for example 900 ms becomes
            // 0. That tick is skipped so the label never shows "0s" before onFinish.
            if (second != 0){
                tvCatchEnd.setText(second + "s");
            }
        }

        @Override
        public void onFinish() {
            // The true argument marks an end caused by the timer running out.
            finishCatch(true);
        }
    }

    private PlayTimer playTimer;


    private final String[] soundFiles = {
            "caozuodianji.mp3",
            "xiazhua.mp3",
            "readygo.mp3",
            "shibai.mp3",
            "shengli.mp3"
    };

}
