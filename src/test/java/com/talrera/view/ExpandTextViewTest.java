package com.talrera.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The room's announcement is shown retracted to two lines and expanded in full, while its text
 * view still reports every line (the room shows its address buttons from that count).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpandTextViewTest {
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    @Test
    public void retractsToTwoLinesAndExpandsInFull() {
        ExpandTextView view = new ExpandTextView(RuntimeEnvironment.getApplication());
        view.setText("该娃娃不支持发货到新疆、西藏、内蒙古、青海、宁夏、甘肃以及港澳台和海外地区，请知悉");
        view.retract();
        layout(view);
        int lines = view.getTextView().getLineCount();
        int retracted = view.getTextView().getHeight();
        assertTrue(lines > 2);

        view.expand();
        layout(view);
        assertEquals(lines, view.getTextView().getLineCount());
        assertEquals(lines * retracted / 2f, view.getTextView().getHeight(), view.getTextView().getLineHeight());
    }
}
