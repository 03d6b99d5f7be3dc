/*
 * Joins a lucky bag in the anchor room and waits for its draw. The server's bag b1 is set to rate
 * 1 before any click, so the draw it makes is a win.
 */
package com.talrera.module.agora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jialeduo.rfkj.R;

import org.junit.Test;

/** J8.5: the lucky bag is joined for its price and its draw shows the win. */
public class LuckyBagTest extends AnchorRoom {
    @Test
    public void theLuckyBagIsJoinedAndItsDrawShows() throws Exception {
        enterRoom();
        host.server.luckyBags.get("b1").rate = 1;
        host.resumed().findViewById(R.id.qt).performClick();
        host.tap("参与福袋");
        assertTrue(host.until(() -> coins() == 490 && host.texts().contains("已参与，等待开奖"), 10));
        host.top().findViewById(R.id.iv_lucky_bag_close).performClick();
        assertTrue(host.until(() -> host.texts().contains("开心收下") && "LuckyBagWinDialog".equals(host.topName), 40));
        // 590 follows from the 490 left after joining, plus 100 credited by the win.
        assertEquals(590, coins());
    }
}
