package com.talrera.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A layout (the live video area) that shows a heart where it was tapped: the heart grows, rises
 * and fades, then is removed.
 */
public class LikeFullLayout extends ConstraintLayout {
    private static final long DURATION = 800;

    public LikeFullLayout(Context context) {
        super(context);
    }

    public LikeFullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** x and y are the tap point in this layout's coordinates. */
    public void addFullLikeView(float x, float y) {
        final TextView heart = new TextView(getContext());
        heart.setText("♥");
        heart.setTextColor(0xFFFF4F60);
        heart.setTextSize(TypedValue.COMPLEX_UNIT_SP, 48);
        addView(heart, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        heart.measure(0, 0);
        heart.setX(x - heart.getMeasuredWidth() / 2f);
        heart.setY(y - heart.getMeasuredHeight() / 2f);
        heart.setScaleX(0.5f);
        heart.setScaleY(0.5f);
        heart.animate().scaleX(1.3f).scaleY(1.3f).alpha(0f).translationYBy(-heart.getMeasuredHeight())
                .setDuration(DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        removeView(heart);
                    }
                });
    }
}
