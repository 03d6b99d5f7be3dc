/*
 * Wraps an inflated layout as a pager title and restyles it when the navigator reports selection
 * changes. The constructor finds the first TextView and first ImageView by a depth-first search
 * and takes the text view's current size and colour as both the normal and selected defaults, so
 * both states look alike until the setters run. onSelected applies the selected size, colour, bold
 * face and an optional vertical gradient; onDeselected restores the normal look; scroll progress
 * in onLeave and onEnter is not used.
 */
package com.talrera.view;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A tab title built from a layout (its root, its first TextView and its first ImageView): the
 * selected tab takes the selected size and colour, optionally bold, with a gradient text and its
 * image shown; the others take the normal size and colour.
 */
public class KindTitleView extends FrameLayout implements IPagerTitleView {
    private final View layout;
    private final TextView textView;
    private final ImageView imageView;
    private boolean useBold, useImg, useGradient;
    private float selectedSize, normalSize;
    private int selectedColor, normalColor;

    public KindTitleView(Context context, int layoutRes, int index) {
        super(context);
        // Inflated with this view as parent so its layout params fit, but attached by hand on the
        // next line.
        layout = LayoutInflater.from(context).inflate(layoutRes, this, false);
        addView(layout);
        // The layout must contain a TextView, since the next lines use it; the ImageView may be
        // absent and is then null.
        textView = find(layout, TextView.class);
        imageView = find(layout, ImageView.class);
        normalSize = selectedSize = textView.getTextSize();
        normalColor = selectedColor = textView.getCurrentTextColor();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // The view itself is checked before its children, so the root counts and the first match
        // in pre-order wins.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    public TextView getTextView() {
        return textView;
    }

    public View getLLayout() {
        return layout;
    }

    public void setUseBold(boolean useBold) {
        this.useBold = useBold;
    }

    public void setUseImg(boolean useImg) {
        this.useImg = useImg;
    }

    public void setUseGrandient(boolean useGradient) {
        this.useGradient = useGradient;
    }

    public float getSelectedSize() {
        return selectedSize;
    }

    /** Pixels. */
    public void setSelectedSize(float selectedSize) {
        this.selectedSize = selectedSize;
    }

    public float getNormalSize() {
        return normalSize;
    }

    /** Pixels. */
    public void setNormalSize(float normalSize) {
        this.normalSize = normalSize;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Sizes are applied as pixels, matching setSelectedSize and setNormalSize.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedSize);
        textView.setTextColor(selectedColor);
        textView.setTypeface(null, useBold ? Typeface.BOLD : Typeface.NORMAL);
        // The gradient runs downward from y = 0 in the selected colour to y = selectedSize pixels
        // in the normal colour; past that, CLAMP keeps the normal colour.
        textView.getPaint().setShader(useGradient
                ? new LinearGradient(0, 0, 0, selectedSize, selectedColor, normalColor, Shader.TileMode.CLAMP)
                : null);
        textView.invalidate();
        // INVISIBLE rather than GONE keeps the image's space, so the title does not shift when the
        // selection moves.
        if (imageView != null) imageView.setVisibility(useImg ? VISIBLE : INVISIBLE);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
        textView.setTextColor(normalColor);
        textView.setTypeface(null, Typeface.NORMAL);
        // The paint keeps the shader set in onSelected, so it has to be cleared here.
        textView.getPaint().setShader(null);
        textView.invalidate();
        if (imageView != null) imageView.setVisibility(INVISIBLE);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
