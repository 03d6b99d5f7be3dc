// Replaces zhpan's DrawableIndicator (com.zhpan.indicator, not served): one drawable per page in a
// row, the checked drawable (and size) on the selected page.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zhpan.indicator.base.IIndicator;

public class DrawableIndicator extends View implements IIndicator {
    private Drawable normal, checked;
    private int normalW, normalH, checkedW, checkedH, gap;
    private int pageSize, current;

    public DrawableIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableIndicator setIndicatorDrawable(int normalRes, int checkedRes) {
        normal = ContextCompat.getDrawable(getContext(), normalRes);
        checked = ContextCompat.getDrawable(getContext(), checkedRes);
        requestLayout();
        return this;
    }

    public DrawableIndicator setIndicatorSize(int normalWidth, int normalHeight, int checkedWidth, int checkedHeight) {
        normalW = normalWidth;
        normalH = normalHeight;
        checkedW = checkedWidth;
        checkedH = checkedHeight;
        requestLayout();
        return this;
    }

    public DrawableIndicator setIndicatorGap(int gap) {
        this.gap = gap;
        requestLayout();
        return this;
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        if (current >= pageSize) current = 0;
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = pageSize == 0 ? 0 : (pageSize - 1) * (normalW + gap) + checkedW;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(Math.max(normalH, checkedH), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int x = 0, h = getHeight();
        for (int i = 0; i < pageSize; i++) {
            boolean on = i == current;
            Drawable d = on ? checked : normal;
            int w = on ? checkedW : normalW, dh = on ? checkedH : normalH;
            if (d != null) {
                int top = (h - dh) / 2;
                d.setBounds(x, top, x + w, top + dh);
                d.draw(canvas);
            }
            x += w + gap;
        }
    }
}
