package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.jialeduo.rfkj.R;

/**
 * A view that paints a rounded rectangle: a solid colour or a gradient, with an optional stroke
 * (attributes shapeRadius, shapeSolidColor, shapeStrokeColor, shapeStrokeWidth).
 */
public class ShapeView extends View {
    private GradientDrawable shape;

    public ShapeView(Context context) {
        this(context, null);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape = obtainShape(this, attrs);
    }

    /**
     * colors is a comma-separated list such as "#FBB21A,#FFDD5C"; horizontal runs it left to right,
     * otherwise top to bottom.
     */
    public void setGradientColor(String colors, boolean horizontal) {
        shape = applyGradient(this, shape, colors, horizontal);
    }

    /** The shape drawn from the attributes, set as background; null when none is given. */
    static GradientDrawable obtainShape(View view, AttributeSet attrs) {
        if (attrs == null) return null;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView);
        try {
            boolean any = a.hasValue(R.styleable.ShapeView_shapeRadius) || a.hasValue(R.styleable.ShapeView_shapeSolidColor)
                    || a.hasValue(R.styleable.ShapeView_shapeStrokeColor);
            if (!any) return null;
            GradientDrawable d = new GradientDrawable();
            d.setCornerRadius(a.getDimension(R.styleable.ShapeView_shapeRadius, 0));
            d.setColor(a.getColor(R.styleable.ShapeView_shapeSolidColor, Color.TRANSPARENT));
            if (a.hasValue(R.styleable.ShapeView_shapeStrokeColor)) {
                d.setStroke(a.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeWidth, 1),
                        a.getColor(R.styleable.ShapeView_shapeStrokeColor, Color.TRANSPARENT));
            }
            view.setBackground(d);
            return d;
        } finally {
            a.recycle();
        }
    }

    /** The view's shape, made (and set as background) on first use. */
    static GradientDrawable ensureShape(View view, GradientDrawable shape) {
        if (shape != null) return shape;
        GradientDrawable d = new GradientDrawable();
        Drawable old = view.getBackground();
        if (old instanceof ColorDrawable) d.setColor(((ColorDrawable) old).getColor());
        view.setBackground(d);
        return d;
    }

    static GradientDrawable applyGradient(View view, GradientDrawable shape, String colors, boolean horizontal) {
        GradientDrawable d = ensureShape(view, shape);
        String[] parts = colors.split(",");
        int[] values = new int[Math.max(parts.length, 2)];
        for (int i = 0; i < values.length; i++) {
            values[i] = Color.parseColor(parts[Math.min(i, parts.length - 1)].trim());
        }
        d.setOrientation(horizontal ? GradientDrawable.Orientation.LEFT_RIGHT : GradientDrawable.Orientation.TOP_BOTTOM);
        d.setColors(values);
        return d;
    }
}
