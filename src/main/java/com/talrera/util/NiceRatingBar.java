package com.talrera.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * A star rating bar that reports each new rating to one listener.
 */
public class NiceRatingBar extends RatingBar {
    public NiceRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRatingChangedListener(OnRatingChangedListener listener) {
        setOnRatingBarChangeListener((bar, rating, fromUser) -> listener.onRatingChanged(rating));
    }

    public interface OnRatingChangedListener {
        void onRatingChanged(float rating);
    }
}
