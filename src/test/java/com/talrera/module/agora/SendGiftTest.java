/*
 * Sends two gifts in the anchor room one after the other. The first is paid and thanked; the
 * second is refused for lack of coins and must leave the balance where it was.
 */
package com.talrera.module.agora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jialeduo.rfkj.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J8.4: a gift for the anchor spends its price; too few coins are refused. */
public class SendGiftTest extends AnchorRoom {
    @Test
    public void aGiftSpendsItsPriceAndTooFewCoinsAreRefused() throws Exception {
        enterRoom();
        host.resumed().findViewById(R.id.rw).performClick();
        host.step();
        host.resumed().findViewById(R.id.qx).performClick();
        host.tap("小红花");
        host.tap("赠送");
        assertTrue(host.until(() -> coins() == 490 && host.texts().contains("感谢小兔赠送的礼物！"), 10));
        host.step();
        host.resumed().findViewById(R.id.qx).performClick();
        host.tap("火箭");
        host.tap("赠送");
        assertTrue(host.until(() -> ShadowToast.showedCustomToast("余额不足", R.id.tv_toast), 10));
        // User 10001 starts with 500 coins, so the first gift cost 10. The refused gift, priced
        // above the 490 left, takes nothing.
        assertEquals(490, coins());
    }
}
