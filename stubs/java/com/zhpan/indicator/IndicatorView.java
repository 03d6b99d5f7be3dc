// Replaces zhpan's built-in banner indicator (com.zhpan.indicator, not served): a row of sliders,
// the checked one wider and in the checked colour; style 0 draws circles, others rounded bars.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.zhpan.indicator.base.IIndicator;

public class IndicatorView extends View implements IIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int normalColor, checkedColor, normalWidth, checkedWidth, gap, style;
    private int pageSize, current;

    public IndicatorView(Context context) {
        super(context);
    }

    public void setSlider(int normalColor, int checkedColor, int normalWidth, int checkedWidth, int gap, int style) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        this.gap = gap;
        this.style = style;
        requestLayout();
        invalidate();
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

    /**
     * Empty in this stub, so the checked slider jumps on selection, while zhpan's IndicatorView
     * follows the drag in its smooth slide modes.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = pageSize == 0 ? 0 : (pageSize - 1) * (normalWidth + gap) + checkedWidth;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(normalWidth, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = 0, h = getHeight(), r = normalWidth / 2f;
        for (int i = 0; i < pageSize; i++) {
            boolean on = i == current;
            float w = on ? checkedWidth : normalWidth;
            paint.setColor(on ? checkedColor : normalColor);
            rect.set(x, (h - normalWidth) / 2f, x + w, (h + normalWidth) / 2f);
            // Any nonzero style gets a rounded bar here, while the library's dash style draws
            // square-cornered bars.
            if (style == 0) canvas.drawCircle(rect.centerX(), rect.centerY(), r, paint);
            else canvas.drawRoundRect(rect, r, r, paint);
            x += w + gap;
        }
    }
}
