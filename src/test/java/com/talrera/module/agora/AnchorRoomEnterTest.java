package com.talrera.module.agora;

import static org.junit.Assert.assertTrue;

import com.jialeduo.rfkj.R;

import org.junit.Test;

/** J8.1: the room shows the anchor, the price and its audience. */
public class AnchorRoomEnterTest extends AnchorRoom {
    @Test
    public void theRoomShowsTheAnchorThePriceAndTheAudience() throws Exception {
        enterRoom();
        assertTrue(host.texts().contains("主播小美"));
        assertTrue(host.until(() -> text(R.id.aek).equals("1"), 5));
    }
}
