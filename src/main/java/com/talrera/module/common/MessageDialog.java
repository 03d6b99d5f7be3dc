/*
 * A configurable dialog fragment. Static factories or fluent setters fill plain fields before it
 * is shown, and onViewCreated reads those fields once to fill in the title, message, buttons and
 * close icon. Each button calls its listener first and then dismisses with state loss allowed. Two
 * countdowns are available: nextTime drives a CircleClock, and countdownSeconds drives a
 * CountDownTimer that relabels the positive button. Either one runs the negative action when it
 * finishes, and onDestroy cancels the timer.
 */
package com.talrera.module.common;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;

import com.talrera.bean.im.NextDollChangeIq;
import com.talrera.bean.live.NextUserIq;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.util.APPUtils;
import com.talrera.view.CircleClock;
import com.talrera.voicebroadcast.R;

import de.greenrobot.event.EventBus;

public class MessageDialog extends ExposedDialogFragment implements View.OnClickListener {

    /**
     * Starts empty, so a dialog with no setMsg call hides the message view.
     */
    private CharSequence message = "";
    private CharSequence title;
    private int imageTitle;
    private boolean closeShown = true;
    private int negativeColor;
    private int positiveColor;
    private int imageSrc;
    /**
     * Zero means "not chosen". onCreateView then falls back to the clean message layout.
     */
    private int layoutRes = 0;
    private CharSequence negativeText;
    private View.OnClickListener negativeListener;
    private View.OnClickListener closeListener;
    private CharSequence positiveText;
    /**
     * Whole seconds. Each tick lowers it, so getTime reports the time remaining.
     */
    private long countdownSeconds;
    private CountDownTimer countDownTimer;
    private View.OnClickListener positiveListener;
    /**
     * When greater than 0, this takes precedence over countdownSeconds. It is passed to the clock
     * as whole seconds and capped at 10.
     */
    private long nextTime;
    private boolean messageHidden;
    private boolean singleMode;

    /**
     * 啥也没有的界面，弹弹弹
     */
    public static MessageDialog newCleanIns() {
        // An empty arguments bundle. All configuration lives in the instance fields.
        Bundle args = new Bundle();
        MessageDialog fragment = new MessageDialog();
        fragment.layoutRes = R.layout.dialog_clean_msg;
        fragment.setArguments(args);
        return fragment;
    }

    public static MessageDialog newComposeDoll() {
        // The empty negative text leaves the layout's own negative label in place, because
        // onViewCreated only sets non-empty text.
        return MessageDialog.newCleanIns()
                .setLayoutRes(com.jialeduo.rfkj.R.layout.e0)
                .setMsg(App.mContext.getString(com.jialeduo.rfkj.R.string.kr))
                .setButton("", "已了解，弹窗退下");
    }


    public static MessageDialog newIns(int ret) {
        MessageDialog fragment = new MessageDialog();
        fragment.layoutRes = com.jialeduo.rfkj.R.layout.dt;
        // A ret of 1 keeps the first layout, and any other value picks the second.
        if(ret == 1){
            fragment.layoutRes = com.jialeduo.rfkj.R.layout.dt;
        } else {
            fragment.layoutRes = com.jialeduo.rfkj.R.layout.ds;
        }

        return fragment;
    }

    public static MessageDialog newInstance() {
        Bundle args = new Bundle();
        MessageDialog fragment = new MessageDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Unlike newInstance(), this sets no arguments bundle.
     */
    public static MessageDialog newInstance(int layoutId) {
        MessageDialog messageDialog = new MessageDialog();
        //自定义布局
        messageDialog.layoutRes = layoutId;
        return messageDialog;
    }

    public static MessageDialog newNextDollChange(NextDollChangeIq dollChangeIq) {
        MessageDialog dialog = newInstance();
        String text;
        String btn2;
        NextUserIq userIq = dollChangeIq.query;
        // A req of 0 selects the fixed start prompt. Any other value fills the price and name from
        // the query into the text, and the positive label changes to match.
        if (userIq.req == 0) {
            text = "倒数完之后还不点开始就算取消哦";
            btn2 = "马上开始";
        } else {
            text = String.format("娃娃都被带走了～不妨抓这个%s币%s", userIq.dollPrice, userIq.dollName);
            btn2 = "开始游戏";
        }
        dialog.setLayoutRes(com.jialeduo.rfkj.R.layout.fe).setMsg(text).setButton("我放弃", btn2);
        return dialog;
    }

    public static MessageDialog newSoldOut(BaseActivity topActivity) {
        // Logs the event code before the dialog is built and shown.
        APPUtils.sendGameLog(29);
        MessageDialog cleanIns = MessageDialog.newCleanIns()
                .setTitle("当前房间的商品库存不足")
                .setMsg("请选择其他房间继续游戏")
                .singleButton()
                .setButton("","我知道了")
                .setOnClickListener((s) -> {
                    EventBus.getDefault().post(1000);
                    EventBus.getDefault().post(1003);
                });
        // Shown immediately under the empty tag. The returned instance is already attached.
        cleanIns.showAllowingLoss(topActivity.getSupportFragmentManager(), "");
        return cleanIns;
    }

    public boolean isShow() {
        // False both before the fragment creates its Dialog and after it is torn down.
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void onClick(View v) {
        // Both positive ids route to the same listener. Every branch dismisses after its listener,
        // so a listener cannot keep the dialog open.
        switch (v.getId()) {
            case com.jialeduo.rfkj.R.id.yi:
                if (negativeListener != null) negativeListener.onClick(v);
                // The state-loss variant lets a click or timer dismiss after onSaveInstanceState
                // without throwing.
                dismissAllowingStateLoss();
                break;
            case com.taobao.weex.R.id.close:
                if (closeListener != null) closeListener.onClick(v);
                dismissAllowingStateLoss();
                break;
            case com.jialeduo.rfkj.R.id.zy:
            case com.jialeduo.rfkj.R.id.zz:
                if (positiveListener != null) positiveListener.onClick(v);
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, com.jialeduo.rfkj.R.style.hd);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Covers newInstance(), which never sets a layout.
        if (layoutRes == 0) layoutRes = R.layout.dialog_clean_msg;
        return inflater.inflate(layoutRes, container, false);
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvMsg = (TextView) view.findViewById(com.lihang.R.id.message);
        if (tvMsg != null) {
            if (!TextUtils.isEmpty(message)) {
                // Any closing tag switches to HTML parsing. For example, "<b>5</b>" renders bold,
                // while "a<b" is shown as literal text.
                if (message.toString().contains("</")) {
                    tvMsg.setText(Html.fromHtml(message.toString()));
                } else {
                    tvMsg.setText(message);
                }
            } else {
                hideView(tvMsg);
            }
            // hideMsg wins over a non-empty message.
            if (messageHidden) {
                hideView(tvMsg);
            }
        }

        TextView tvTilte = (TextView) view.findViewById(com.lihang.R.id.title);
        if (tvTilte != null) {
            // An empty or null title removes the view from the layout instead of leaving a blank
            // line.
            if (TextUtils.isEmpty(title)) {
                tvTilte.setVisibility(View.GONE);
            } else {
                tvTilte.setVisibility(View.VISIBLE);
                tvTilte.setText(title);
            }
        }

        TextView tvNegative = (TextView) view.findViewById(com.jialeduo.rfkj.R.id.yi);
        TextView positive = (TextView) view.findViewById(com.jialeduo.rfkj.R.id.zy);
        ImageView close = (ImageView) view.findViewById(com.taobao.weex.R.id.close);

        if (tvNegative != null) {
            tvNegative.setOnClickListener(this);
        }
        if (positive != null) {
            positive.setOnClickListener(this);
        }
        // A single button stretches to 60.4% of the parent width in the clean layout and 45.6% in
        // other layouts. A 342:102 aspect ratio keeps its height proportional.
        if (singleMode) {
            positive.setBackgroundResource(com.jialeduo.rfkj.R.drawable.zu);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) positive.getLayoutParams();
            if (layoutRes == R.layout.dialog_clean_msg) {
                layoutParams.matchConstraintPercentWidth = 0.604f;
            } else {
                layoutParams.matchConstraintPercentWidth = 0.456f;
            }

            layoutParams.dimensionRatio = "342:102";
            positive.setLayoutParams(layoutParams);
            if (tvNegative != null) {
                hideView(tvNegative);
            }
        } else {
            // Restores visibility in case the layout starts with the buttons hidden.
            if (tvNegative != null) showView(tvNegative);
            if (positive != null) showView(positive);
        }
        if (close != null) {
            // The close icon is shown by default, because closeShown starts true.
            close.setVisibility(closeShown ? View.VISIBLE : View.GONE);
            close.setOnClickListener(this);
        }
        // Only non-zero values are applied, and then the button must exist. Zero means the
        // colour was not set.
        if (negativeColor != 0) {
            tvNegative.setTextColor(negativeColor);
        }

        if (positiveColor != 0) {
            positive.setTextColor(positiveColor);
        }
        // Empty text keeps whatever label the layout defines.
        if (!TextUtils.isEmpty(negativeText)) {
            tvNegative.setText(negativeText);
        }
        if (!TextUtils.isEmpty(positiveText)) {
            positive.setText(positiveText);
        }

        if (nextTime > 0) {
            CircleClock clock = (CircleClock) view.findViewById(com.jialeduo.rfkj.R.id.q_);
            clock.setMax(10);
            // For example, setNextTime(15) shows 10 seconds on a clock whose maximum is also 10.
            nextTime = Math.min(10, nextTime);
            clock.setLeftSecs((int) nextTime);
            // When the clock runs out, the dialog acts as if the negative button was tapped.
            clock.setTimeFinishListener(() -> onNegativeClick(tvNegative));
            clock.start();
        } else if (countdownSeconds > 0) {
            // For example, positive text "OK" with setTime(5) shows "OK（5s）" and counts down once
            // per second.
            positive.setText(String.format("%s（%ds）", positiveText, countdownSeconds));
            countDownTimer = new CountDownTimer(countdownSeconds * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division rounds down, so 4999 ms left displays as 4 seconds.
                    countdownSeconds = millisUntilFinished / 1000;
                    positive.setText(String.format("%s（%ds）", positiveText, countdownSeconds));
                }

                @Override
                public void onFinish() {
                    // The timeout path sets the static flag before invoking the negative listener
                    // with the negative view.
                    MyContext.isBjRestoreTimeOut = true;
                    if (negativeListener != null) {
                        negativeListener.onClick(tvNegative);
                    }
                    dismissAllowingStateLoss();
                }
            };
            countDownTimer.start();
        }

    }

    /**
     * Shared by the clock timeout, so expiry and a manual negative tap behave the same way.
     */
    private void onNegativeClick(TextView negative) {
        if (negativeListener != null) negativeListener.onClick(negative);
        dismissAllowingStateLoss();
    }

    public MessageDialog setButton(CharSequence negative, CharSequence positive) {
        this.negativeText = negative;
        this.positiveText = positive;
        return this;
    }

    public MessageDialog setButtonColor(int negative, int positive) {
        this.positiveColor = positive;
        this.negativeColor = negative;
        return this;
    }

    public MessageDialog setCloseShow() {
        closeShown = true;
        return this;
    }

    public MessageDialog setCloseShow(boolean show) {
        closeShown = show;
        return this;
    }

    public long getTime() {
        return countdownSeconds;
    }

    /**
     * Hides the message text.
     */
    public MessageDialog hideMsg() {
        messageHidden = true;
        return this;
    }


    /**
     * Delegates to the base class, and returns this so it can be used in the builder chain.
     */
    public MessageDialog setCanceledOnOutside(boolean cancelable) {
        super.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public MessageDialog setImageSrc(int imageSrc) {
        this.imageSrc = imageSrc;
        return this;
    }

    public MessageDialog setImageTitle(int imgTitle) {
        this.imageTitle = imgTitle;
        return this;
    }

    public MessageDialog setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public MessageDialog setMsg(CharSequence message) {
        this.message = message;
        return this;
    }

    public MessageDialog setNegativeListener(View.OnClickListener listener) {
        this.negativeListener = listener;
        return this;
    }

    public MessageDialog setNextTime(long ms) {
        this.nextTime = ms;
        return this;
    }

    /**
     * Writes the same field as setNegativeListener, so whichever is called last wins.
     */
    public MessageDialog setOnCancelListener(View.OnClickListener listener) {
        this.negativeListener = listener;
        return this;
    }

    public MessageDialog setOnClickListener(View.OnClickListener listener) {
        this.positiveListener = listener;
        return this;
    }

    public MessageDialog setOnCloseListener(View.OnClickListener listener) {
        this.closeListener = listener;
        return this;
    }


    /**
     * Must be greater than 0 to start the timer, and has no effect if a positive nextTime is also
     * set.
     */
    public MessageDialog setTime(long s) {
        this.countdownSeconds = s;
        return this;
    }

    public MessageDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    /**
     * Hides the negative button and restyles the positive one in onViewCreated.
     */
    public MessageDialog singleButton() {
        this.singleMode = true;
        return this;
    }
}
