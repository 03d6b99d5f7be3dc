package com.talrera.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text composed of two parts shown one after the other: a left text (for example a price, in
 * its own size) and a right text (for example a unit, in the view's text size).
 */
public class ComposeTextView extends AppCompatTextView {
    private String leftText = "";
    private String rightText = "";
    /** Pixels; 0 keeps the view's text size. */
    private float leftTextSize;

    public ComposeTextView(Context context) {
        super(context);
    }

    public ComposeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getLeftText() {
        return leftText;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText == null ? "" : leftText;
        compose();
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText == null ? "" : rightText;
        compose();
    }

    public float getLeftTextSize() {
        return leftTextSize;
    }

    public void setLeftTextSize(float px) {
        leftTextSize = px;
        compose();
    }

    public void setLeftSize(float px) {
        setLeftTextSize(px);
    }

    private void compose() {
        SpannableStringBuilder text = new SpannableStringBuilder(leftText).append(rightText);
        if (leftTextSize > 0 && !leftText.isEmpty()) {
            text.setSpan(new AbsoluteSizeSpan((int) leftTextSize), 0, leftText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
    }
}
