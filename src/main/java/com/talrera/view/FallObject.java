package com.talrera.view;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.util.Random;

/**
 * One kind of falling picture (built by {@link Builder}) and, copied by {@link FallingView}, each
 * falling piece of it: it drops by its speed every frame, drifts sideways with the wind and starts
 * again above the top once it has left the view.
 */
public class FallObject {
    private static final Random RANDOM = new Random();
    /** Largest wind angle in radians for each wind level. */
    private static final double WIND_STEP = Math.toRadians(3);

    private final Drawable drawable;
    private final int initSpeed, initWidth, initHeight, windLevel;
    private final boolean speedRandom, sizeRandom, windRandom, windChange;

    private float x, y, speed;
    private int width, height;
    private double angle;

    private FallObject(Builder b) {
        drawable = b.drawable;
        initSpeed = b.speed;
        speedRandom = b.speedRandom;
        initWidth = b.width;
        initHeight = b.height;
        sizeRandom = b.sizeRandom;
        windLevel = b.windLevel;
        windRandom = b.windRandom;
        windChange = b.windChange;
    }

    /** A falling piece of the template, placed at a random spot of a parent of that size. */
    FallObject(FallObject template, int parentWidth, int parentHeight) {
        this(template.builder());
        reset(parentWidth);
        y = RANDOM.nextInt(Math.max(parentHeight, 1)) - height;
    }

    private Builder builder() {
        return new Builder(drawable).setSpeed(initSpeed, speedRandom).setSize(initWidth, initHeight, sizeRandom)
                .setWind(windLevel, windRandom, windChange);
    }

    private void reset(int parentWidth) {
        float scale = sizeRandom ? 0.5f + RANDOM.nextFloat() * 0.5f : 1f;
        width = Math.max(1, (int) (initWidth * scale));
        height = Math.max(1, (int) (initHeight * scale));
        speed = speedRandom ? initSpeed * (0.5f + RANDOM.nextFloat()) : initSpeed;
        double maxAngle = windLevel * WIND_STEP;
        angle = windRandom ? (RANDOM.nextDouble() * 2 - 1) * maxAngle : maxAngle;
        x = RANDOM.nextInt(Math.max(parentWidth, 1));
        y = -height;
    }

    void drawObject(Canvas canvas, int parentWidth, int parentHeight) {
        if (windChange) {
            double maxAngle = windLevel * WIND_STEP;
            angle = Math.max(-maxAngle, Math.min(maxAngle, angle + (RANDOM.nextDouble() - 0.5) * WIND_STEP / 5));
        }
        y += speed;
        x += (float) (speed * Math.tan(angle));
        if (y > parentHeight || x < -width || x > parentWidth) reset(parentWidth);
        drawable.setBounds((int) x, (int) y, (int) x + width, (int) y + height);
        drawable.draw(canvas);
    }

    public static final class Builder {
        private final Drawable drawable;
        private int speed = 10, width, height, windLevel;
        private boolean speedRandom, sizeRandom, windRandom, windChange;

        public Builder(Drawable drawable) {
            this.drawable = drawable;
            width = drawable.getIntrinsicWidth();
            height = drawable.getIntrinsicHeight();
        }

        /** Pixels per frame; random gives each piece 0.5 to 1.5 times that. */
        public Builder setSpeed(int speed, boolean isRandom) {
            this.speed = speed;
            this.speedRandom = isRandom;
            return this;
        }

        /** Pixels; random gives each piece 0.5 to 1 times that. */
        public Builder setSize(int width, int height, boolean isRandom) {
            this.width = width;
            this.height = height;
            this.sizeRandom = isRandom;
            return this;
        }

        /** The wind blows pieces up to level * 3 degrees off the vertical. */
        public Builder setWind(int level, boolean isRandom, boolean isChange) {
            this.windLevel = level;
            this.windRandom = isRandom;
            this.windChange = isChange;
            return this;
        }

        public FallObject build() {
            return new FallObject(this);
        }
    }
}
