package com.talrera.module.agora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jialeduo.rfkj.R;

import org.junit.Test;

/** J8.3: a tap on the video likes the anchor; the like count comes back over IM as the room's popularity. */
public class AnchorLikeTest extends AnchorRoom {
    @Test
    public void aLikeComesBackAsTheRoomsPopularity() throws Exception {
        enterRoom();
        press(R.id.gw);
        assertTrue(host.until(() -> host.texts().contains("人气值：1"), 10));
        assertEquals(1, (int) host.server.anchorLikes.get("9001"));
    }
}
