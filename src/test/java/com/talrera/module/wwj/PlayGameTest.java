package com.talrera.module.wwj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talrera.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J5+J6: a doll on the home tab, its machine, a game: the price is spent and the result shows; J12: a 一番赏 doll's catch offers its draw. */
@RunWith(RobolectricTestRunner.class)
public class PlayGameTest {
    private AppHost host;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        host.signedIn("13800000001");
        host.launch();
    }

    @After
    public void stop() {
        host.stop();
    }

    /** From the home tab into the doll's machine, a game started there; the claw catches. */
    private void start(String doll, String machine, String price) throws Exception {
        host.server.settings.catchRate = 1;
        host.tap("同意");
        host.tap(doll);
        host.touch(machine);
        assertTrue(host.until(() -> host.resumed() instanceof WaWaLiveRoomActivity && host.texts().contains(price), 20));
        host.touch("开始游戏"); // the first touch closes the room's guide
        host.touch("开始游戏");
    }

    @Test
    public void aGameSpendsThePriceAndShowsTheCatch() throws Exception {
        start("小熊", "vbm1", "20币/次");
        assertTrue(host.until(() -> host.texts().contains("480"), 10));
        assertEquals(480, host.server.users.get("10001").coins);
        host.touch("右");
        host.touch("抓");
        assertTrue(host.until(() -> host.texts().contains("炫耀战绩开宝箱") && "SuccessFailNewDialog".equals(host.topName), 10));
    }

    /** J12: a catch of a 一番赏 doll (catchType 6) gives a draw; the result's 下机抽赏 opens the doll's pool. */
    @Test
    public void aCatchOfAFanShangDollOffersItsDraw() throws Exception {
        start("奥特曼", "vbm11", "40币/次");
        host.touch("抓");
        host.touch("下机抽赏");
        assertTrue(host.until(() -> host.texts().contains("全部商品【剩余5/总数5】") && "FanShangDialog".equals(host.topName), 10));
        assertEquals(2, (int) host.server.lotteryChances.get("10001:109")); // the seed's one and the catch's
    }
}
