/*
 * Builds its two children in code: a 48 dp wide back control pinned to the start and a single-line
 * title centred across the full width. Tapping back walks the context's wrapper chain to find the
 * hosting activity and finishes it.
 */
package com.talrera.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A title bar: a back button at the start that closes the page, and the page title centred.
 */
public class NewTitleBar extends FrameLayout {
    private final TextView title;

    public NewTitleBar(Context context) {
        this(context, null);
    }

    public NewTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        // Density turns dp into pixels: 48 dp is 144 px at density 3.
        setMinimumHeight((int) (48 * d));
        TextView back = new TextView(context);
        back.setText("‹");
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        back.setTextColor(Color.BLACK);
        back.setGravity(Gravity.CENTER);
        back.setOnClickListener(v -> {
            Activity activity = activityOf(getContext());
            if (activity != null) activity.finish();
        });
        // 48 dp wide and as tall as the bar.
        addView(back, new LayoutParams((int) (48 * d), LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(Color.BLACK);
        title.setSingleLine(true);
        // Equal 56 dp padding on both sides keeps the text centred on the bar while clearing the
        // 48 dp back control.
        title.setPadding((int) (56 * d), 0, (int) (56 * d), 0);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    private static Activity activityOf(Context context) {
        // A view's context may be a ContextWrapper around the activity, so base contexts are
        // unwrapped until an Activity turns up; a chain that ends in a non-wrapper yields null,
        // and the tap then does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
