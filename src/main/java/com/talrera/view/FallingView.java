/*
 * Keeps a list of pieces made from the given kinds and draws each one on every frame, asking for
 * the next redraw after each draw while any piece exists. Kinds added before the view has a size
 * are parked, and onSizeChanged turns them into pieces once width and height are known.
 */
package com.talrera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A view in which pictures keep falling, like snow: each kind added is shown as a number of
 * pieces redrawn about 60 times a second.
 */
public class FallingView extends View {
    /**
     * Delay in milliseconds between one draw and the next redraw request.
     */
    private static final long FRAME = 16;
    private final List<FallObject> pieces = new ArrayList<>();
    private final List<FallObject> waiting = new ArrayList<>();
    private int waitingCount;

    public FallingView(Context context) {
        super(context);
    }

    public FallingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds count falling pieces of each kind. */
    public void addFallObject(List<FallObject> kinds, int count) {
        if (getWidth() == 0 || getHeight() == 0) {
            // Each kind is parked count times, so replaying with a count of 1 still gives count
            // pieces per kind: kinds [a, b] with count 3 park six entries.
            for (int i = 0; i < count; i++) waiting.addAll(kinds);
            waitingCount = 1;
            return;
        }
        for (FallObject kind : kinds) {
            // Each piece is made from the current size, so this path runs only once width and
            // height are non-zero.
            for (int i = 0; i < count; i++) pieces.add(new FallObject(kind, getWidth(), getHeight()));
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!waiting.isEmpty() && w > 0 && h > 0) {
            // The parked list is copied and cleared before the call, so the replay adds pieces and
            // parks nothing again.
            List<FallObject> kinds = new ArrayList<>(waiting);
            waiting.clear();
            addFallObject(kinds, waitingCount);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pieces.isEmpty()) return;
        for (FallObject piece : pieces) piece.drawObject(canvas, getWidth(), getHeight());
        // This is reached only with pieces present, so an empty view ends the redraw loop.
        postInvalidateDelayed(FRAME);
    }
}
