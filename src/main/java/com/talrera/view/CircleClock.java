package com.talrera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round countdown: counts the seconds left down once a second from start(), drawing them in
 * the middle of a ring whose arc shrinks with them, and calls the finish listener at zero.
 */
public class CircleClock extends View {

    public interface TimeFinishListener {
        void onTimeFinish();
    }

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int max = 10;
    private int leftSecs;
    private boolean running;
    private TimeFinishListener timeFinishListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            leftSecs--;
            invalidate();
            if (leftSecs <= 0) {
                leftSecs = 0;
                running = false;
                if (timeFinishListener != null) timeFinishListener.onTimeFinish();
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public CircleClock(Context context) {
        this(context, null);
    }

    public CircleClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * d);
        ringPaint.setColor(0x33000000);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(3 * d);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(0xFFFF8816);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * d);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setLeftSecs(int leftSecs) {
        this.leftSecs = leftSecs;
        invalidate();
    }

    public void setTimeFinishListener(TimeFinishListener listener) {
        this.timeFinishListener = listener;
    }

    /** Starts (or restarts) counting down from the seconds left. */
    public void start() {
        handler.removeCallbacks(tick);
        running = leftSecs > 0;
        if (running) handler.postDelayed(tick, 1000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = arcPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        arcRect.set(inset, inset, size - inset, size - inset);
        canvas.drawOval(arcRect, ringPaint);
        float sweep = max <= 0 ? 0 : 360f * Math.min(leftSecs, max) / max;
        canvas.drawArc(arcRect, -90, sweep, false, arcPaint);
        float y = size / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(String.valueOf(leftSecs), size / 2, y, textPaint);
    }
}
