package com.talrera.module.agora;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** J8.6: the live notice outside the room opens the anchor's room. */
public class LiveNoticeTest extends AnchorRoom {
    @Test
    public void theLiveNoticeOpensTheAnchorRoom() throws Exception {
        assertTrue(host.until(() -> host.texts().contains("直播抓"), 10));
        host.server.anchorLive("r9");
        host.tap("进入直播间");
        assertTrue(host.until(() -> host.resumed() instanceof WawaLiveAgoraActivity && host.texts().contains("主播小美"), 15));
    }
}
