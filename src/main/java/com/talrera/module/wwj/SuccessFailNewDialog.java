/*
 * Shows the result dialog after a catch attempt, built by either newInstance overload with a
 * dialog type and one listener kind. The owner calls the setters before the view exists, because
 * r() reads those fields once from onViewCreated. r() picks the texts, title image, image size and
 * extra views from dialogType, catchType, postage, outResult and resultCode, then s() plays the
 * entry animation. After that the dialog either posts GiveUpKeep and waits, or runs a TimeCount
 * that writes the remaining seconds on the positive button and dismisses when it ends. Clicks and
 * the timeout set clickState and flags, and the dismiss listener turns them into the left-button
 * callback and game logs.
 */
package com.talrera.module.wwj;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.jialeduo.rfkj.R;
import com.talrera.bean.EventTypes;
import com.talrera.module.app.App;
import com.talrera.module.base.MyContext;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;

import de.greenrobot.event.EventBus;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SuccessFailNewDialog extends ExposedDialogFragment implements View.OnClickListener {

    private static final Log LOG = LogFactory.getLog(SuccessFailNewDialog.class);
    /**
     * 抓取成功
     */
    public static final int DIALOG_SUCCESS = 0;
    /**
     * 抓取失败
     */
    public static final int DIALOG_FAIL = 1;
    /**
     * 保夹
     */
    public static final int DIALOG_BAOJIA = 3;

    /**
     * 一抓即中
     */
    public static final int DIALOG_ONE_CATCH = 4;
    /**
     * 选款
     */
    public static final int DIALOG_MIX = 6;

    /**
     * 体验场
     */
    public static final int DIALOG_TIYAN = 7;

    // 点击炫耀战绩时传给监听器的类型
    public static final int DIALOG_SUCCESS_NEXT = 999;


    /**
     * The views below are filled by SuccessFailNewDialog_ViewBinding through ButterKnife.bind in
     * onCreateView, so they are null before onCreateView and again after unbind.
     */
    @BindView(R.id.yi)
    TextView negative;
    @BindView(R.id.zy)
    TextView positive;
    @BindView(R.id.qa)
    ShapeText ivClose;
    @BindView(R.id.th)
    ImageView ivTitle;
    @BindView(R.id.pt)
    ImageView ivBaojia;
    @BindView(R.id.fu)
    CusImageView civImg;
    @BindView(R.id.td)
    ImageView ivSwitch;
    @BindView(R.id.bw)
    LottieAnimationView aeLight;
    @BindView(R.id.rj)
    View ivLight;
    @BindView(R.id.a6w)
    ShapeText stXk;
    @BindView(com.lihang.R.id.message)
    TextView message;

    /**
     * r() sets this to showTop && catchType "7". The local of the same name in r() shadows it, and
     * the chip branch there tests this field.
     */
    public boolean isSuccessChip;

    /**
     * NONE lasts until a click or a timeout. FALSE makes onDismiss send the left-button callback
     * and logs. TRUE is set by a positive click that is not needGiveUp, so a later dismissal skips
     * those steps.
     */
    private enum ClickState {
        NONE, TRUE, FALSE
    }

    /**
     * Set only by the first newInstance overload and given getDialog() in callbacks.
     * twoBtnListener comes from the second overload and is given this fragment.
     */
    private ITwoBtnClickListener oneBtnListener;

    private ITwoBtnClick2Listener twoBtnListener;

    private int dialogType;

    /**
     * Countdown length in seconds. onViewCreated replaces zero or a negative value with 10.
     */
    private int leftTime;
    /**
     * Whole seconds last shown on the positive button, set to 0 when the countdown ends.
     */
    private long buttonLeftTime;
    private int reserveCount;
    /**
     * Must be an integer string when not empty. A value above 0 switches success dialogs to the
     * ship layout and lets a negative click set clickCommitDoll.
     */
    private String postage;

    private String catchType;
    private String dollImage;
    private String dollName;
    private boolean clickSwitch;
    private ClickState clickState = ClickState.NONE;
    private boolean dismissByUser;
    /**
     * Set only by TimeCount.onFinish. It makes onDismiss log 22 instead of 21.
     */
    private boolean timedOut;

    private boolean clickCommitDoll;

    /**
     * When true, success and one-catch dialogs skip the share texts, show the continue/next-time
     * texts, and a negative click just dismisses.
     */
    private boolean outResult;

    /**
     * The value 8110 with showTop overrides the message and positive text and sets needGiveUp.
     */
    private int resultCode;
    private int credit = 0;

    private Context context;
    private String resultText;
    /**
     * Read by r() for the share text, so it must be set before the view is created. For example, 5
     * gives "炫耀得5币", and 0 or less gives the chest text.
     */
    public int roomFirstCatchShareAwardNumber;
    private String positiveText;
    private String negativeText;
    private String messageText;
    /**
     * True for catchType "6" on a showTop dialog. It sends the negative click to
     * twoBtnListener.onClickLeftBtn.
     */
    private boolean successFs;
    /**
     * When true, onViewCreated starts no timer and a positive click only dismisses.
     */
    private boolean needGiveUp;

    /**
     * Stays null when needGiveUp, since onViewCreated returns before creating it.
     */
    public TimeCount mTimer;

    /**
     * The arguments Bundle stays empty, so the type and listener live only in fields and are not
     * restored if the system recreates the fragment.
     */
    public static SuccessFailNewDialog newInstance(int dialogType, ITwoBtnClickListener listener) {
        Bundle args = new Bundle();
        SuccessFailNewDialog fragment = new SuccessFailNewDialog();
        fragment.setArguments(args);
        fragment.dialogType = dialogType;
        fragment.oneBtnListener = listener;
        return fragment;
    }


    public static SuccessFailNewDialog newInstance(int dialogType, ITwoBtnClick2Listener listener) {
        Bundle args = new Bundle();
        SuccessFailNewDialog fragment = new SuccessFailNewDialog();
        fragment.twoBtnListener = listener;
        fragment.dialogType = dialogType;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the content in layers: the switch sets defaults, the showTop block overrides them,
     * and the chip block overrides again, then the views get the final values. For example,
     * DIALOG_SUCCESS with postage "12" and outResult false gives "申请发货"/"再战一局" with title sy and
     * the switch view. If catchType is also "6", those texts become "下机抽赏"/"再来一局".
     */
    private void r() {
        positiveText = "";
        negativeText = "";
        resultText = "";
        // Every type except DIALOG_MIX keeps the plain doll name as the message unless a later
        // branch replaces it.
        messageText = dollName;

        boolean showClose = false;
        boolean showTop = false;
        int titleResId = R.drawable.t2;

        // DIALOG_FAIL and any unlisted type take default with showTop false, so the texts stay
        // empty and none of the showTop branches run.
        switch (dialogType) {
            case DIALOG_SUCCESS:
                positiveText = "继续游戏";
                negativeText = "炫耀战绩";
                resultText = "抓取成功";
                titleResId = R.drawable.t7;
                showTop = true;
                break;
            case DIALOG_BAOJIA:
                positiveText = "继续游戏";
                negativeText = "下次再战";
                resultText = "保夹赠送";
                titleResId = R.drawable.sx;
                showTop = true;
                break;
            case DIALOG_ONE_CATCH:
                showTop = true;
                positiveText = "继续游戏";
                resultText = "一抓即中";
                titleResId = R.drawable.t4;
                break;
            case DIALOG_MIX:
                showTop = true;
                messageText = "恭喜获得" + dollName;
                positiveText = "继续游戏";
                negativeText = "立即选款";
                resultText = "选款商品抓取成功";
                break;
            case DIALOG_TIYAN:
                showTop = true;
                showClose = true;
                positiveText = "再战一局";
                negativeText = "休息一下";
                break;
            default:
                titleResId = R.drawable.t7;
                break;
        }

        if (showClose) {
            hideView(ivClose);
        }
        boolean isCatchXKZT = TextUtils.equals(catchType, "6");
        boolean isSuccessChip = TextUtils.equals(catchType, "7");

        successFs = showTop && isCatchXKZT;
        this.isSuccessChip = showTop && isSuccessChip;
        if (showTop) {
            // 抓取成功或一抓即中的弹窗
            boolean commonDailog = dialogType == DIALOG_SUCCESS || dialogType == DIALOG_ONE_CATCH;
            // Baojia, tiyan and mix dialogs, and any dialog with outResult, show their badge view.
            // Success and one-catch dialogs without outResult get the share wording instead.
            if (!commonDailog || outResult) {
                if (dialogType == DIALOG_BAOJIA) {
                    showView(ivBaojia);
                } else if (dialogType == DIALOG_TIYAN) {
                    showView(ivBaojia);
                    ivBaojia.setImageResource(R.drawable.td);
                } else if (dialogType == DIALOG_MIX) {
                    showView(stXk);
                }
            } else {
                if (roomFirstCatchShareAwardNumber <= 0) {
                    negativeText = "炫耀战绩开宝箱";
                } else {
                    negativeText = "炫耀得" + roomFirstCatchShareAwardNumber + "币";
                }
                // Integer.parseInt throws NumberFormatException if postage is not an integer
                // string.
                if (!TextUtils.isEmpty(postage) && Integer.parseInt(postage) > 0) {
                    negativeText = "申请发货";
                    positiveText = "再战一局";
                    titleResId = R.drawable.sy;
                    showView(ivSwitch);
                }
            }
            // Tested after the badge step, so catchType "6" overrides the outResult texts. It also
            // narrows the image to 59% of its constraint width.
            if (isCatchXKZT) {
                hideView(ivClose);
                messageText = "恭喜获得1次抽赏机会（必得奖品）\n您可继续抓娃娃，再一起抽哦";
                positiveText = "再来一局";
                negativeText = "下机抽赏";
                message.setMaxLines(2);
                ((ConstraintLayout.LayoutParams) civImg.getLayoutParams()).matchConstraintPercentWidth = 0.59f;
                // Passing the params back through setLayoutParams requests a new layout, so the
                // changed percent takes effect.
                civImg.setLayoutParams(((ConstraintLayout.LayoutParams) civImg.getLayoutParams()));
                titleResId = R.drawable.a9k;
            } else if (outResult) {
                positiveText = "继续游戏";
                negativeText = "下次再战";
            }

            // Applied last inside showTop, so this wording beats every text chosen above it.
            if (resultCode == 8110) {
                messageText = "已经抓中多个奖品啦，休息一会儿吧！";
                positiveText = "休息一会儿";
            }
        }

        // This tests the field, so catchType "7" enters here only when showTop is true.
        if (this.isSuccessChip) {
            // Names longer than 11 characters are cut. For example, a 14-character name becomes
            // its first 11 characters plus "...".
            if (dollName.length() > 11) {
                dollName = dollName.substring(0, 11) + "...";
            }
            messageText = "恭喜获得" + dollName + "碎片";
            message.setMaxLines(1);
            if (TextUtils.isEmpty(dollImage)) {
                civImg.setImageResource(R.drawable.a1r);
            } else {
                ImageUtil.loadInto(this, dollImage, civImg);
            }
            titleResId = R.drawable.a9k;
        } else {
            ImageUtil.loadInto(this, dollImage, civImg);
        }

        positive.setText(positiveText);
        negative.setText(negativeText);
        message.setText(messageText);
        ivTitle.setImageResource(titleResId);
        // Every later log line starts with this value. Fail and tiyan dialogs have an empty
        // resultText, so their logs start with "弹框".
        resultText = resultText + "弹框";
        needGiveUp = showTop && resultCode == 8110;
        q();
        LogService.writeLog(context, "弹出:" + resultText);
        // Runs after all texts and images are set, so the animation reveals the final content.
        s();
    }

    private void q() {
    }

    /**
     * The title grows from 1.58 down to 0.8 in 280 ms while the Lottie light starts, then settles
     * to 1 in 120 ms. The image does the same after a 240 ms delay. When it ends, the message,
     * buttons, close, switch, baojia and stXk views fade in together over 240 ms, and ivLight
     * starts its frame animation.
     */
    private void s() {
        ivTitle.setScaleX(1.58f);
        ivTitle.setScaleY(1.58f);
        civImg.setScaleX(1.58f);
        civImg.setScaleY(1.58f);

        ivTitle.animate().scaleX(0.8f).scaleY(0.8f).alpha(1f).setDuration(280).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                aeLight.playAnimation();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The listener is cleared because a ViewPropertyAnimator keeps it, so this second
                // step would otherwise run onAnimationEnd again and loop.
                ivTitle.animate().scaleX(1).scaleY(1).setDuration(120).setListener(null).start();
            }
        }).start();

        civImg.animate().scaleX(0.8f).scaleY(0.8f).alpha(1).setDuration(280).setStartDelay(240).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ObjectAnimator alphaTV = ObjectAnimator.ofFloat(message, View.ALPHA, 0f, 1f);
                ObjectAnimator alphaTV1 = ObjectAnimator.ofFloat(positive, View.ALPHA, 0f, 1f);
                ObjectAnimator alphaTV2 = ObjectAnimator.ofFloat(negative, View.ALPHA, 0f, 1f);
                ObjectAnimator alphaIVClose = ObjectAnimator.ofFloat(ivClose, View.ALPHA, 0f, 1f);
                ObjectAnimator alphaIVSwitch = ObjectAnimator.ofFloat(ivSwitch, View.ALPHA, 0f, 1f);
                ObjectAnimator alphaBajia = ObjectAnimator.ofFloat(ivBaojia, View.ALPHA, 0f, 1f);
                ObjectAnimator alphaStxk = ObjectAnimator.ofFloat(stXk, View.ALPHA, 0f, 1f);
                AnimatorSet alphaSet = new AnimatorSet();
                alphaSet.playTogether(alphaTV, alphaTV1, alphaTV2, alphaIVClose, alphaIVSwitch, alphaBajia, alphaStxk);
                alphaSet.setDuration(240);
                alphaSet.start();
                // setStartDelay(0) is needed because the animator keeps the earlier 240 ms delay
                // for later animations on the same view.
                civImg.animate().scaleX(1).scaleY(1).setDuration(120).setStartDelay(0).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        ivLight.setAlpha(1);
                        ((AnimationDrawable) ivLight.getBackground()).start();
                    }
                }).start();

            }
        }).start();
    }

    private void t(int count) {
        MyContext.bajiRecord.add(count);
        EventBus.getDefault().post(new EventTypes.SendBajiLog());
    }

    /**
     * Stops the countdown so onFinish cannot dismiss the dialog. It does nothing if the timer was
     * never started.
     */
    public void close() {
        if (mTimer != null) mTimer.cancel();
    }

    @OnClick({R.id.yi, R.id.zy, R.id.qa, R.id.td})
    @Override
    public void onClick(View lsView) {
        // Set before the branches, so any dismissal after this click runs the left-button path in
        // onDismiss unless the positive branch switches it to TRUE.
        clickState = ClickState.FALSE;
        switch (lsView.getId()) {
            case R.id.qa:// close
                // This flag changes the onDismiss log label to "点击下次再来".
                dismissByUser = true;
                dismissAllowingStateLoss();
                break;
            case R.id.td:// clickSwitch
                // The owner reads this through isClickSwitch after the dismissal.
                clickSwitch = true;
                LogUtil.dx(resultText + "：点击换一个房间");
                dismissAllowingStateLoss();
                break;
            case R.id.yi:// negative btn
                // The share path does not dismiss, so the listener decides what happens next.
                // Dispatch order is successFs, then mix, then oneBtnListener, then twoBtnListener,
                // and only the first match is called.
                if (((dialogType == DIALOG_SUCCESS || dialogType == DIALOG_ONE_CATCH) || dialogType == DIALOG_MIX) && !outResult) {
                    if (dialogType == DIALOG_SUCCESS || dialogType == DIALOG_ONE_CATCH) {
                        if (!TextUtils.isEmpty(postage) && Integer.parseInt(postage) > 0) {
                            clickCommitDoll = true;
                        }
                    }
                    if (successFs) {
                        if (twoBtnListener != null) {
                            twoBtnListener.onClickLeftBtn(dialogType, this);
                        }
                    } else if (dialogType == DIALOG_MIX) {
                        if (twoBtnListener != null) {
                            twoBtnListener.onClickRightBtn(dialogType, this);
                        }
                    } else if (oneBtnListener != null) {
                        oneBtnListener.onCLickRightBtn(DIALOG_SUCCESS_NEXT, getDialog());
                    } else if (twoBtnListener != null) {
                        twoBtnListener.onClickRightBtn(DIALOG_SUCCESS_NEXT, this);
                    }
                    LogService.writeLog(context, resultText + "：炫耀战绩");
                } else {
                    if (clickState == ClickState.FALSE) dismissByUser = true;
                    dismissAllowingStateLoss();
                }

                break;
            case R.id.zy:// right btn
                // Only twoBtnListener hears a positive click, with DIALOG_SUCCESS. oneBtnListener
                // gets no callback here.
                if (needGiveUp) {
                    dismissByUser = true;
                    dismissAllowingStateLoss();
                } else {
                    clickState = ClickState.TRUE;
                    if (twoBtnListener != null) {
                        twoBtnListener.onClickRightBtn(DIALOG_SUCCESS, this);
                    }
                }
                LogService.writeLog(context, resultText + (needGiveUp ? "：点击休息一会儿" : "：点击继续游戏"));

                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = App.mContext;
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.gu);
        // Runs on every dismissal and always cancels the timer. The callback and logs fire only
        // when clickState is FALSE. A timeout wins over a user close: it gives log 22 with the
        // timeout label even if dismissByUser was set.
        setOnDismissListening(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                String cuType = "点击关闭";
                if (clickState == ClickState.FALSE) {
                    if (oneBtnListener != null) {
                        oneBtnListener.onClickLeftBtn(dialogType, getDialog());
                    } else if (twoBtnListener != null) {
                        twoBtnListener.onClickLeftBtn(dialogType, SuccessFailNewDialog.this);
                    }
                    int logValue = 21;
                    if (dismissByUser) {
                        dismissByUser = false;
                        cuType = "点击下次再来";
                    }
                    if (timedOut) {
                        logValue = 22;
                        cuType = "超时自动放弃";
                    }
                    APPUtils.sendGameLog(logValue);
                    LogService.writeLog(context, resultText + "：" + cuType);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The Unbinder returned by bind is not kept, and the views are reached only through the
        // bound fields.
        View view = inflater.inflate(R.layout.dl, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same cast rule as in s(): a background that is not an AnimationDrawable throws here.
        AnimationDrawable anim = (AnimationDrawable) ivLight.getBackground();
        if (anim != null) anim.stop();
        close();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // r() must run after ButterKnife.bind, since it writes into the bound views.
        r();
        // The give-up case posts the result code and starts no timer, so the dialog stays until
        // the user taps.
        if (needGiveUp) {
            EventTypes.GiveUpKeep keep = new EventTypes.GiveUpKeep();
            keep.code = resultCode;
            EventBus.getDefault().post(keep);
            return;
        }

        int initCounter = leftTime;
        if (initCounter <= 0) {
            initCounter = 10;
        }
        // For example, leftTime 0 gives a 10 000 ms timer that ticks each 1000 ms.
        mTimer = new TimeCount(initCounter * 1000, 1000);
        mTimer.start();
    }


    /**
     * An inner class so its callbacks can update the fragment's fields and views directly.
     */
    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            timedOut = true;
            buttonLeftTime = 0;
            // Only NONE is changed, so a pending positive click (TRUE) still skips the left-button
            // callback on this automatic dismissal.
            if (clickState == ClickState.NONE) clickState = ClickState.FALSE;
            dismissAllowingStateLoss();
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division rounds down. For example, 9600 ms left shows "继续游戏 9s" when
            // positiveText is "继续游戏".
            long second = millisUntilFinished / 1000;
            buttonLeftTime = second;
            positive.setText(String.format("%s %ds", positiveText, second));
        }

    }


    public void setCredit(int credit) {
        // Only a positive credit raises the global update flag. Zero or a negative value leaves
        // the flag unchanged.
        if (credit > 0) {
            MyContext.needUpdateCredit = true;
        }
        this.credit = credit;
    }

    public long getButtonLeftTime() {
        return buttonLeftTime;
    }

    public void setLeftTime(int leftTime) {
        this.leftTime = leftTime;
    }

    public void setDollName(String dollName) {
        this.dollName = dollName;
    }

    public void setDollImage(String dollImage) {
        this.dollImage = dollImage;
    }

    public void setCatchType(String catchType) {
        this.catchType = catchType;
    }

    public int getDialogType() {
        return dialogType;
    }

    public void setReserveCount(int reserveCount) {
        this.reserveCount = reserveCount;
    }

    public void setReserveCountAndFlush(int reserveCount) {
        setReserveCount(reserveCount);
        q();
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public void setOutResult(boolean outResult) {
        this.outResult = outResult;
    }


    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getCatchType() {
        return catchType;
    }

    /**
     * Meant to be read after dismissal. It is true only when a share-path negative click happened
     * with postage above 0.
     */
    public boolean isClickCommitDoll() {
        return clickCommitDoll;
    }

    public boolean isClickSwitch() {
        return clickSwitch;
    }

    public boolean isSuccessFs() {
        return successFs;
    }

    public void setRoomFirstCatchShareAwardNumber(int roomFirstCatchShareAwardNumber) {
        this.roomFirstCatchShareAwardNumber = roomFirstCatchShareAwardNumber;
    }
}
