package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The app's image view for avatars, doll pictures and banners; images are loaded into it like any
 * ImageView.
 */
public class CusImageView extends AppCompatImageView {

    public CusImageView(Context context) {
        super(context);
    }

    public CusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
