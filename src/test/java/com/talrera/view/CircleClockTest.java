/*
 * Gives a CircleClock 3 of 10 seconds and drives the paused main looper. At 2.9 s the finish
 * listener has not run yet; after 5 more seconds it has run exactly once, so it also does not
 * repeat.
 */
package com.talrera.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** MessageDialog's timed choice rests on the clock calling its finish listener once the seconds run out. */
@RunWith(RobolectricTestRunner.class)
public class CircleClockTest {
    @Test
    public void finishesWhenTheSecondsRunOut() {
        CircleClock clock = new CircleClock(RuntimeEnvironment.getApplication());
        // A one-element array is the counter because the lambda may only capture effectively final
        // locals.
        int[] finished = {0};
        clock.setMax(10);
        clock.setLeftSecs(3);
        clock.setTimeFinishListener(() -> finished[0]++);
        clock.start();

        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertEquals(0, finished[0]);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(1, finished[0]);
    }
}
