/*
 * Implements the refresh library's header callbacks around a centred 40 dp Lottie view. While the
 * user drags, the animation's progress tracks the pull fraction; when the refresh starts the
 * animation plays on repeat, and onFinish cancels it.
 */
package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * The pull-to-refresh header: a Lottie animation (assets/refresh_loading.json) that follows the
 * pull while dragging and loops while refreshing.
 */
public class RefreshLottieHeader extends RelativeLayout implements RefreshHeader {
    private final LottieAnimationView lottie;

    public RefreshLottieHeader(Context context) {
        this(context, null);
    }

    public RefreshLottieHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        lottie = new LottieAnimationView(context);
        lottie.setAnimation("refresh_loading.json");
        // Repeats until onFinish cancels it.
        lottie.setRepeatCount(LottieDrawable.INFINITE);
        LayoutParams lp = new LayoutParams((int) (40 * d), (int) (40 * d));
        lp.addRule(CENTER_IN_PARENT);
        addView(lottie, lp);
        setMinimumHeight((int) (60 * d));
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // percent passes 1 when the pull goes beyond the header height, so it is capped at the
        // animation's last frame; moves after the finger lifts are ignored.
        if (isDragging) lottie.setProgress(Math.min(percent, 1f));
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        lottie.playAnimation();
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        lottie.cancelAnimation();
        // Returned as the delay in milliseconds before the layout closes the header; zero closes
        // it at once.
        return 0;
    }
}
