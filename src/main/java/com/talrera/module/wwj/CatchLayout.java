/*
 * Shows a banner saying that a player just caught a doll. fillDataAndPlay fills in the avatar, a
 * nickname cut to five characters, and the doll's name and icon. It then slides the banner in from
 * the right over 400 ms, plays the star animation, holds for 3200 ms and slides it out to the left
 * over 400 ms. The same CatchDismiss event is posted with index 0 when the entrance starts, 1 when
 * the exit starts and 2 when the exit ends. isShowing stays true from the entrance start until the
 * exit end.
 */
package com.talrera.module.wwj;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.jialeduo.rfkj.R;
import com.talrera.bean.EventTypes;
import com.talrera.bean.live.GameResultIq;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CusImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import de.greenrobot.event.EventBus;

public class CatchLayout extends FrameLayout {
    @BindView(R.id.iw)
    CusImageView cvAvatar;
    @BindView(io.dcloud.base.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.d6)
    ImageView base;
    @BindView(R.id.abs)
    TextView tvDollName;
    @BindView(R.id.qo)
    RoundedImageView ivDoll;
    @BindView(R.id.bz)
    LottieAnimationView aeStar;
    /**
     * Runs the delayed exit on the main thread; destroy removes it if it is still pending.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean visible = false;

    public CatchLayout(@NonNull Context context) {
        this(context, null);
    }

    public CatchLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CatchLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    private void setupView() {
        // Inflated without attaching, then added by hand, so ButterKnife binds against the
        // inflated root.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.mr, this, false);
        ButterKnife.bind(this, root);
        addView(root);
        hideInitially();
    }

    /**
     * 开始进入，滞留一段时间后，自动退出
     */
    private void playEnterAnimation() {
        EventTypes.CatchDismiss catchDismiss = new EventTypes.CatchDismiss();
        // Starts one full width to the right, so the banner enters from off screen.
        ObjectAnimator enter = ObjectAnimator.ofFloat(this, TRANSLATION_X, getWidth(), 0);
        enter.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // One event object is reused for all three phases; only its index changes before
                // each post.
                catchDismiss.index = 0;
                markShown();
                EventBus.getDefault().post(catchDismiss);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                aeStar.playAnimation();
                // The hold time is counted from the end of the entrance, so the banner leaves
                // about 3.6 s after entering starts.
                handler.postDelayed(() -> {
                    //呆滞一段时间后退出
                    slideOut(400, catchDismiss);
                }, 3200);
            }

            private void slideOut(long duration, EventTypes.CatchDismiss catchDismiss) {
                // Moves from the current translation to minus the width, fully off the left edge.
                ObjectAnimator property = ObjectAnimator.ofFloat(CatchLayout.this, TRANSLATION_X, getTranslationX(), -getWidth());
                property.setDuration(duration);
                property.setInterpolator(new FastOutLinearInInterpolator());
                property.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        catchDismiss.index = 1;
                        EventBus.getDefault().post(catchDismiss);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // visible is cleared before index 2 is posted, so a listener that calls
                        // show right away sees the banner as free.
                        visible = false;
                        catchDismiss.index = 2;
                        EventBus.getDefault().post(catchDismiss);
                    }
                });
                property.start();
                // The star stops as soon as the exit begins.
                aeStar.cancelAnimation();
            }
        });
        enter.setInterpolator(new DecelerateInterpolator());
        enter.setDuration(400);
        enter.start();
    }

    private void hideInitially() {
        // Keeps the banner invisible until the first entrance; after an exit it stays at alpha 1
        // but sits off screen.
        setAlpha(0);
    }

    private void markShown() {
        visible = true;
        setAlpha(1);
    }

    public boolean isShowing() {
        return visible;
    }

    /**
     * Stops the star and drops a pending delayed exit; call it when the host goes away.
     */
    public void destroy() {
        aeStar.cancelAnimation();
        handler.removeCallbacksAndMessages(null);
    }

    public void fillDataAndPlay(GameResultIq gameResultIq) {
        // Changes gameResultIq.hit in place, both for the fallback name and for the cut. For
        // example, a seven-character nick is cut to its first five characters.
        if (TextUtils.isEmpty(gameResultIq.hit.nick)) {
            gameResultIq.hit.nick = "无名大神";
        }
        ImageUtil.loadInto(getContext(), gameResultIq.hit.avatar, cvAvatar);
        tvDollName.setText(gameResultIq.hit.dollname);
        ImageUtil.loadInto(getContext(), gameResultIq.hit.dollicon, ivDoll);
        if (gameResultIq.hit.nick.length() > 5) {
            gameResultIq.hit.nick = gameResultIq.hit.nick.substring(0, 5);
        }
        tvName.setText(gameResultIq.hit.nick + "刚刚抓中");
        playEnterAnimation();
    }
}
