package com.talrera.module.agora;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.jialeduo.rfkj.R;
import com.talrera.bean.AdServiceInnerInfo;
import com.talrera.bean.im.GameStartSendIq;
import com.talrera.bean.im.Message;
import com.talrera.bean.im.NextDollChangeIq;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.other.AdLiteral;
import com.talrera.bean.other.AdServiceInfo;
import com.talrera.bean.other.EnterRoomInfo;
import com.talrera.bean.other.FastPurchaseInfo;
import com.talrera.bean.other.LuckyBagInfo;
import com.talrera.bean.other.PurchaseFavor;
import com.talrera.bean.other.ResultInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.media.IjkVideoView;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.ClickCommentDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.wwj.AddWxWelfareDialog;
import com.talrera.module.wwj.AudienceAdapter;
import com.talrera.module.wwj.CatchLayoutFragment;
import com.talrera.module.wwj.GameState;
import com.talrera.module.wwj.ITwoBtnClick2Listener;
import com.talrera.module.wwj.NewUserQuickDialog;
import com.talrera.net.DollService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.MyLinearLayoutManager;
import com.talrera.util.NetWorkSpeedUtils;
import com.talrera.util.NoFastClickUtils;
import com.talrera.util.TransitionTime;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ExpandTextView;
import com.talrera.view.ShapeText;
import com.talrera.view.weiget.LikeView;
import com.tencent.mmkv.MMKV;
import java.util.LinkedList;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * Room screen for live claw play. It joins the stream, takes direction and catch touches, and
 * shows chat, audience, likes, ads, lucky bags and the next-doll prompt.
 */
public class WawaLiveAgoraActivity extends BaseActivity implements TencentLiveManager.JoinListener, MyTRTCListener, View.OnTouchListener, ITwoBtnClick2Listener {

    public EnterRoomInfo.RoomInfo room;

    private boolean musicOn;

    private MutableLiveData<Boolean> roomChangeLiveData;

    private GestureDetector gestureDetector;

    private boolean roomReady;

    private boolean hasLiveStream;

    private boolean autoMode; // 自动模式
    private CatchLayoutFragment catchFragment;

    public MessageDialog nextUserDialog; // 下一位协议弹窗
    private LinkedList<String> commandQueue;

    private boolean hasPendingGame;


    private int catchCount; //http 请求轮询结果次数
    private Handler handler;

    public GameState mState;
    private RecyclerAdapter<Message> chatAdapter;
    @BindView(R.id.a2e)
    RecyclerView rvChat;

    @BindView(R.id.a2y)
    RecyclerView rvPeople;
    @BindView(R.id.ui)
    LikeView likeView;


    @BindView(R.id.gx)
    ConstraintLayout clWelfare;
    @BindView(R.id.tt)
    ImageView ivWelfare;
    @BindView(R.id.ahg)
    TextView tvWelfareTop;
    @BindView(R.id.ahf)
    TextView tvWelfareBottom;
    private AdServiceInnerInfo adInfo;
    private boolean animationBusy;

    //视频相关
    @BindView(R.id.ci)
    IjkVideoView audioWatch;

    @BindView(R.id.aa0)
    ExpandTextView tvAnnounce;

    @BindView(R.id.s0)
    ImageView ivMusic;
    @BindView(R.id.ri)
    ImageView ivLeft;
    @BindView(R.id.q0)
    ImageView ivBottom;
    @BindView(R.id.so)
    ImageView ivRight;
    @BindView(R.id.tp)
    ImageView ivUp;
    @BindView(R.id.a66)
    ShapeText stFreeHb;
    @BindView(R.id.qs)
    ImageView ivFreeHb;
    @BindView(R.id.qt)
    ImageView ivFudai;
    @BindView(R.id.a65)
    ShapeText stFdTime;
    @BindView(R.id.bn)
    LottieAnimationView aeAixin;
    private LuckyBagInfo luckyBagInfo;

    public NetWorkSpeedUtils netWorkSpeedUtils;
    private AudienceAdapter audienceAdapter;
    private Handler mainHandler;


    private Runnable dismissRunnable;

    /**
     * The same-room reset and clearLiveInfo run before every guard. Live state is therefore
     * cleared even when the dialog is not shown because of a fast click, a background activity or
     * an existing dialog.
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

        // While nextUserDialog is held, repeated next-doll events never create a second dialog.
        if (nextUserDialog != null) {
            return;
        }


        nextUserDialog = MessageDialog.newNextDollChange(user).setNextTime(time).setOnCancelListener(view -> onRestGameClick(view)).setOnClickListener(view -> onNextDollClick(isSameRoom, user, hasChange, view));
        nextUserDialog.setOnDismissListening(dialog -> onNextUserDialogDismiss(dialog));
        nextUserDialog.showAllowingLoss(getSupportFragmentManager(), null);
    }

    /**
     * Actions outside the five listed are not logged. Auto mode adds a prefix to the word.
     */
    private void logGameCommand(String action) {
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
     * The dialog is only offered when the balance is below the room price. parseInt throws if
     * either amount or price is not a plain integer.
     */
    private void showFastPurchaseDialog() {
        int ticketCount = Integer.parseInt(App.myAccount.data.amount);
        int roomPrice = Integer.parseInt(room.price);
        if (ticketCount >= roomPrice) {
            return;
        }

        String today = TransitionTime.formartTime(System.currentTimeMillis());
        // The key joins the user id with today's formatted date, so the dialog shows at most once
        // per user per day. A missing key reads as true, meaning not yet shown.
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
                        // The request is asynchronous, so the game may have started meanwhile. The
                        // daily flag is written only when the dialog is actually shown.
                        if (mState.isAtLeast(GameState.GameStatus.PLAY)) {
                            return;
                        }
                        MMKV.defaultMMKV().encode("wawa_over_one_dialog" + Account.curUid() + today, false);
                        NewUserQuickDialog dialog = NewUserQuickDialog.newInstance(vo);
                        dialog.showAllowingLoss(getSupportFragmentManager(), null);

                    }
                }

            }
        });
    }

    private void loadRoomWelfareAd() {
        App.retrofit.create(DollService.class).reqAdService("jld", AdLiteral.Position.Room.ordinal(), AdLiteral.Scene.Page.ordinal(), room.roomId).enqueue(new Tcallback<BaseEntity<AdServiceInfo>>() {
            @Override
            public void onCallback(BaseEntity<AdServiceInfo> result, int code) {
                if (code <= 0) {
                    return;
                }

                // A failed request leaves the welfare view as it was. Only an empty or missing
                // list hides it, and only the first entry is shown.
                if (result.data.floatList == null || result.data.floatList.isEmpty()) {
                    hideView(clWelfare);
                    return;
                }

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
            tvAnnounce.setText(room.userAddrNotice);
            tvAnnounce.post(() -> updateAddressButtons());
        } else {
            setAnnounceVisible(false);
        }
    }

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


                // Only the first pop-up entry is shown.
                AddWxWelfareDialog.newInstance(result.data.popUpList.get(0)).showAllowingLoss(getSupportFragmentManager(), "roomAd");

            }
        });
    }


    private int likeCountInSecond; // 每个一秒钟点赞的个数

    /**
     * Each tap is compared with the previous tap, not with the start of a window. For taps at 0,
     * 900 and 1800 ms the count reaches 3, while a gap over 1000 ms restarts it at 1. lastLikeTime
     * starts at 0, so the first tap counts 1.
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

    private long lastLikeTime;

    private void addChatMessage(String newsType, String text, String uid) {
        Message message = new Message();
        message.message_id = APPUtils.getRandomCharAndNumr(8);
        message.body = text;
        message.from = uid + "@mk";
        message.nick = App.myAccount.data.nick;
        message.newstype = newsType;
        message.type = "system";
        // The list holds at least this message after add, so size - 1 is a valid scroll target.
        chatAdapter.add(message);
        rvChat.smoothScrollToPosition(chatAdapter.getDataSize() - 1);
    }

    /**
     * The flow key comes from the argument when it is non-empty, otherwise from the current game
     * info. A key of "0" means the round has already ended, so no request is sent.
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
        App.retrofit.create(DollService.class).reqGameResult(flowKey).enqueue(new Tcallback<BaseEntity<ResultInfo>>() {
            @Override
            public void onCallback(BaseEntity<ResultInfo> result, int code) {
                if (result == null) {
                    return;
                }
                if (code > 0 && result.data.result >= 0) {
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
                    // A result above 0 counts as a hit, and a result of 2 also marks a trading
                    // catch. A result of 0 is a completed miss and is still forwarded as a game
                    // result.
                    hit.ret = result.data.result > 0;
                    hit.roomid = room.roomId;
                    hit.dollId = room.dollId;
                    hit.leftTime = result.data.leftTime;
                    hit.resultCode = result.data.resultCode;

                    GameStartSendIq.GuaranteeCatch guaranteeCatch = new GameStartSendIq.GuaranteeCatch();
                    resultIq.guaranteeCatch = guaranteeCatch;
                    guaranteeCatch.tradingCatch = result.data.result == 2 ? 1 : 0; // 是否交易抓

                    LogUtil.dx("请求结果成功，发送手动发送IM：" + resultIq);
                    onEventMainThread(resultIq);
                } else if (catchCount++ < 20) {
                    handler.sendEmptyMessageDelayed(1000, 3000);
                }
            }
        }.showToast(false));
    }

    private void addWarmTipMessage() {
        Message message = new Message();
        message.message_id = APPUtils.getRandomCharAndNumr(8);
        message.body = getString(R.string.tw);
        message.nick = "温馨提示";
        message.newstype = "system";
        message.type = "system";
        chatAdapter.add(message);
    }

    private PurchaseFavor purchaseFavor;

    private void refreshFreeHb() {
        // Any running favor timer is cancelled first, whether or not a stored value exists. The
        // stored value is keyed per user.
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

    private void loadLuckyBagInfo() {
        App.retrofit.create(DollService.class).reqLuckBagInfo(room.roomId).enqueue(new Tcallback<BaseEntity<LuckyBagInfo>>() {
            @Override
            public void onCallback(BaseEntity<LuckyBagInfo> result, int code) {
                if (code > 0) {
                    luckyBagInfo = result.data;
                    // acceptNullData lets a null body reach this callback, so null data is handled
                    // here the same as a zero duration.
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

                item.body = APPUtils.toDBC(item.body);
                ShapeText st = helper.getView(R.id.adn);

                final String sp = APPUtils.handUserNick(item.from, item.nick) + "：" + item.body;
                st.setTextColor(App.mContext.getResources().getColor(R.color.uj));

                if (TextUtils.equals(item.newstype, "text")) {
                    int len = APPUtils.handUserNick(item.from, item.nick).length();
                    // The extra 1 extends the colour span over the "：" separator. For nick "abc"
                    // characters 0 to 3 are coloured.
                    len += 1;
                    SpannableString spanString = new SpannableString(sp);
                    ForegroundColorSpan span = new ForegroundColorSpan(0xFFC0F1FF);
                    spanString.setSpan(span, 0, len, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    st.setText(spanString);
                } else {
                    String content = item.body;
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

                // The line count is only known after layout, so the radius is chosen in a post.
                // One line uses r5, and more lines use zp.
                st.post(() -> {
                    int lines = st.getLineCount();
                    float radius = App.mContext.getResources().getDimension(lines == 1 ? R.dimen.r5 : R.dimen.zp);
                    st.setRadius(radius);
                });

                helper.setOnClickListener(R.id.adn, view -> {
                    // Taps do nothing during play, on the user's own messages, on system messages
                    // and on anything other than plain text.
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
        addWarmTipMessage();
        showWelcomeMessage();

    }


    private void initRoomState() {
        netWorkSpeedUtils = NetWorkSpeedUtils.newInstance(App.mContext); // 网络测速
        netWorkSpeedUtils.startShowNetSpeed();

        // Two screen widths to the right keeps the player laid out but off-screen.
        audioWatch.setTranslationX(App.screen_width * 2); // 屏幕外

        initLivePlayer();
        setPlayerVisible(false);

        loadPlayType();
        loadSmallBajiItem();

        // Message 1040 fires once after 60 s.
        handler.sendEmptyMessageDelayed(1040, 60000);

        // The setting is keyed per user id and defaults to on.
        musicOn = MMKV.defaultMMKV().decodeBool(App.myAccount.data.userId + "wwj_music", true); // 游戏音效默认开启

        ivMusic.setSelected(musicOn);

        ivLeft.setOnTouchListener(this); // 左下右上 触摸事件有关
        ivBottom.setOnTouchListener(this);
        ivRight.setOnTouchListener(this);
        ivUp.setOnTouchListener(this);

        audienceAdapter = new AudienceAdapter(this, R.layout.gn);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvPeople.setLayoutManager(layoutManager);
        rvPeople.setAdapter(audienceAdapter);
        rvPeople.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // A negative right offset of 8 dp makes neighbouring avatars overlap. The last
                // item keeps its normal edge.
                if (parent.getChildAdapterPosition(view) != audienceAdapter.getDataSize() - 1) {
                    outRect.right = -UIUtil.dip2px(App.mContext, 8);
                }
            }
        });

        mainHandler.postDelayed(dismissRunnable, 60000);

        roomChangeLiveData.observe(this, show -> handleBajiQuery(show));
        catchFragment = CatchLayoutFragment.newInstance();
        // State loss is allowed so the fragment is still attached if setup runs after state is
        // saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.n4, catchFragment, "catch").commitAllowingStateLoss();

        refreshFreeHb(); // 免费抓资格刷新
        aeAixin.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Each queued entry buys exactly one more play, and the queue is drained one entry
                // per finished run. Once a game is playing, all remaining entries are dropped
                // instead of replayed.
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

}
