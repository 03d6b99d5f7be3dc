package com.talrera.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.talrera.bean.FloatIconBean.Data.Dollpage;

import java.util.List;

/**
 * The floating ad icons of a page: one picture per ad that has one, stacked; hidden when there
 * is none.
 */
public class DisplayAdsView extends LinearLayout {

    public DisplayAdsView(Context context) {
        this(context, null);
    }

    public DisplayAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void load(List<Dollpage> ads) {
        removeAllViews();
        if (ads != null) {
            int size = (int) (64 * getResources().getDisplayMetrics().density);
            for (Dollpage ad : ads) {
                if (ad == null || TextUtils.isEmpty(ad.pic)) continue;
                ImageView icon = new ImageView(getContext());
                icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                addView(icon, new LayoutParams(size, size));
                Glide.with(this).load(ad.pic).into(icon);
            }
        }
        setVisibility(getChildCount() > 0 ? VISIBLE : GONE);
    }
}
