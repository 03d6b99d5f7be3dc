package com.talrera.module.agora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.jialeduo.rfkj.R;

import org.junit.Test;

/** J8.3: a tap on the video likes the anchor; the like count comes back over IM as the room's popularity. */
public class AnchorLikeTest extends AnchorRoom {
    @Test
    public void aLikeComesBackAsTheRoomsPopularity() throws Exception {
        enterRoom();
        View video = host.resumed().findViewById(R.id.gw);
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            video.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10, 10, 0));
        assertTrue(host.until(() -> host.texts().contains("人气值：1"), 10));
        assertEquals(1, (int) host.server.likes.get("9001"));
    }
}
