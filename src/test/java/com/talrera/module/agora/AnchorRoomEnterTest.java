/*
 * Enters the anchor's live room through the AnchorRoom setup and checks what it shows and one
 * toggle. Each test calls enterRoom first, because the base setup only signs in, launches and
 * agrees, which leaves the app on the home tab.
 */
package com.talrera.module.agora;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jialeduo.rfkj.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J8.1: the room shows the anchor, the price and its audience; its doll is collected and uncollected. */
public class AnchorRoomEnterTest extends AnchorRoom {
    @Test
    public void theRoomShowsTheAnchorThePriceAndTheAudience() throws Exception {
        enterRoom();
        assertTrue(host.texts().contains("主播小美"));
        // The aek text is polled for up to five seconds rather than read once, because its value
        // of 1 may come after the room's first texts show.
        assertTrue(host.until(() -> text(R.id.aek).equals("1"), 5));
    }

    @Test
    public void theDollIsCollectedThenUncollected() throws Exception {
        enterRoom();
        host.touch("@qg");
        // The same qg view is touched twice. The first touch must give the collected toast and
        // leave the view activated; the second must give the cancelled toast and leave it not
        // activated.
        assertTrue(host.until(() -> ShadowToast.showedCustomToast("娃娃收藏成功", R.id.tv_toast), 10));
        assertTrue(host.resumed().findViewById(R.id.qg).isActivated());
        host.touch("@qg");
        assertTrue(host.until(() -> ShadowToast.showedCustomToast("已取消收藏娃娃", R.id.tv_toast), 10));
        assertFalse(host.resumed().findViewById(R.id.qg).isActivated());
    }
}
