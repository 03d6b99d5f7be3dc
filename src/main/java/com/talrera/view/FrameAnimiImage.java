package com.talrera.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that plays its frame animation (an animation-list set as its image or background) on
 * startAnimation().
 */
public class FrameAnimiImage extends AppCompatImageView {

    public FrameAnimiImage(Context context) {
        super(context);
    }

    public FrameAnimiImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
        Drawable d = getDrawable() != null ? getDrawable() : getBackground();
        if (d instanceof Animatable) ((Animatable) d).start();
    }
}
