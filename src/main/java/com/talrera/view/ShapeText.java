package com.talrera.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view drawn over a rounded background: solid, gradient or stroked, from the same
 * attributes as {@link ShapeView}, changeable from code.
 */
public class ShapeText extends AppCompatTextView {
    private GradientDrawable shape;

    public ShapeText(Context context) {
        this(context, null);
    }

    public ShapeText(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape = ShapeView.obtainShape(this, attrs);
    }

    public void setColor(int color) {
        shape = ShapeView.ensureShape(this, shape);
        shape.setColor(color);
    }

    /** See {@link ShapeView#setGradientColor(String, boolean)}. */
    public void setGradientColor(String colors, boolean horizontal) {
        shape = ShapeView.applyGradient(this, shape, colors, horizontal);
    }

    /** Corner radius in pixels. */
    public void setRadius(float radius) {
        shape = ShapeView.ensureShape(this, shape);
        shape.setCornerRadius(radius);
    }
}
