/*
 * Replaces a text range with a label. getSize reports the range's width measured at the tag's text
 * size. draw paints a rounded box of that width and of the tag font's height, centred between the
 * line's top and bottom, then draws the text inside it.
 */
package com.talrera.view.span;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

/**
 * A tag inside a title: its text drawn at textSize (px) in textColor on a rounded bgColor
 * label, centred on the line's height. Colours are "#RRGGBB" strings.
 */
public class CustomVerticalCenterHomeSpan extends ReplacementSpan {
    private final int textSize;
    private final int textColor;
    private final int bgColor;

    public CustomVerticalCenterHomeSpan(int textSize, String textColor, String bgColor) {
        this.textSize = textSize;
        // parseColor throws IllegalArgumentException for a string it cannot parse, so a bad colour
        // fails at construction rather than at draw time.
        this.textColor = Color.parseColor(textColor);
        this.bgColor = Color.parseColor(bgColor);
    }

    private TextPaint tagPaint(Paint paint) {
        // Copying the line's paint keeps its typeface and flags but leaves the caller's paint
        // unchanged.
        TextPaint p = new TextPaint(paint);
        p.setTextSize(textSize);
        return p;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left untouched, so the line keeps the height of the surrounding text.
        return (int) tagPaint(paint).measureText(text, start, end);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint p = tagPaint(paint);
        Paint.FontMetrics m = p.getFontMetrics();
        float height = m.descent - m.ascent;
        // Example: top 0, bottom 60 and tag height 30 give tagTop 15. With ascent -24 the baseline
        // is at 15 + 24 = 39, so the glyphs sit inside the box.
        float tagTop = top + (bottom - top - height) / 2f;
        p.setColor(bgColor);
        canvas.drawRoundRect(new RectF(x, tagTop, x + p.measureText(text, start, end), tagTop + height), height / 4, height / 4, p);
        p.setColor(textColor);
        canvas.drawText(text, start, end, x, tagTop - m.ascent, p);
    }
}
