/*
 * Cycles its children with the flipper's timer every INTERVAL ms, each change animated over
 * DURATION ms. setViews is the one entry point for content: it replaces all children and decides
 * whether cycling runs at all.
 */
package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Shows the given views one at a time, each scrolling up out of the way of the next every few
 * seconds.
 */
public class UPMarqueeView extends ViewFlipper {
    private static final int INTERVAL = 3000;
    private static final int DURATION = 500;

    public UPMarqueeView(Context context) {
        this(context, null);
    }

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // Offsets are fractions of the view's own height. The incoming child starts one height
        // below (1f) and ends in place (0f), while the outgoing one moves from 0f to one height up
        // (-1f).
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(DURATION);
        return a;
    }

    public void setViews(List<View> views) {
        // Stopping and clearing first keeps an old cycle from running over the new list. A null
        // list leaves the view empty and still.
        stopFlipping();
        removeAllViews();
        if (views == null) return;
        for (View v : views) addView(v);
        // One view stays put, since cycling starts only for two or more.
        if (views.size() > 1) startFlipping();
    }
}
