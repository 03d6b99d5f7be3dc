package com.talrera.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The vertical grid of the machine lists; header, empty view and footer take a whole row (the
 * adapter sets that up).
 */
public class MainGridLayoutManager extends GridLayoutManager {
    public MainGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
