package com.talrera.module.wwj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talrera.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J5+J6: a doll on the home tab, its machine, a game: the price is spent and the result shows. */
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

    @Test
    public void aGameSpendsThePriceAndShowsTheCatch() throws Exception {
        host.server.settings.catchRate = 1;
        host.tap("同意");
        host.tap("小熊");
        host.touch("vbm1");
        assertTrue(host.until(() -> host.resumed() instanceof WaWaLiveRoomActivity && host.texts().contains("20币/次"), 20));
        host.touch("开始游戏"); // the first touch closes the room's guide
        host.touch("开始游戏");
        assertTrue(host.until(() -> host.texts().contains("480"), 10));
        assertEquals(480, host.server.users.get("10001").coins);
        host.touch("右");
        host.touch("抓");
        assertTrue(host.until(() -> host.texts().contains("炫耀战绩开宝箱") && "SuccessFailNewDialog".equals(host.topName), 10));
    }
}
