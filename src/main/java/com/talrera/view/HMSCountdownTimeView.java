/*
 * Shows the time left as zero-padded hours, minutes and seconds, refreshed by a Runnable posted on
 * the view's own queue. start fixes an end instant on the elapsed-realtime clock, and each tick
 * works out the time left from it, so late ticks do not add up to drift. Detaching drops pending
 * ticks, and reattaching while running ticks again at once.
 */
package com.talrera.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * A countdown shown as hours:minutes:seconds ("33:41:53"), ticking once a second towards an end
 * time; the listener hears each tick and the finish.
 */
public class HMSCountdownTimeView extends AppCompatTextView {

    public interface OnCountDownTimerListenner {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    private OnCountDownTimerListenner listener;
    private long endAt;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = endAt - SystemClock.elapsedRealtime();
            if (left <= 0) {
                running = false;
                show(0);
                if (listener != null) listener.onFinish();
                return;
            }
            show(left);
            if (listener != null) listener.onTick(left);
            // Waits until the next whole-second boundary of the time left: with 2300 ms left the
            // delay is 300 ms, and with 2000 ms left it is 1000 ms.
            postDelayed(this, (left - 1) % 1000 + 1);
        }
    };

    public HMSCountdownTimeView(Context context) {
        super(context);
    }

    public HMSCountdownTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCountDownTimerListenner(OnCountDownTimerListenner listener) {
        this.listener = listener;
    }

    /** Counts down millis from now; a new start replaces the running one. */
    public void start(long millis) {
        // Drops any pending tick of an earlier start, so two chains never run together.
        removeCallbacks(tick);
        endAt = SystemClock.elapsedRealtime() + millis;
        running = true;
        tick.run();
    }

    private void show(long millis) {
        // Rounds up, so a partial second still shows: 2300 ms displays 00:00:03, and only zero
        // shows 00:00:00.
        long s = (millis + 999) / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            removeCallbacks(tick);
            tick.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
