/*
 * Drives the app through AppHost, as a user would, under Robolectric, and checks the goods mall
 * tab against the stub server's data. Each test gets a new host in start and stops it in stop. A
 * test launches the app, taps through the first prompt and the 商城 tab, then polls host.until for
 * screen texts or the resumed activity.
 */
package com.talrera.module.main;

import static org.junit.Assert.assertTrue;

import com.talrera.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J15, the goods mall tab: the server's types, the goods of the one picked, a good's page. */
@RunWith(RobolectricTestRunner.class)
public class MallTest {
    private AppHost host;

    @Before
    public void start() throws Exception {
        host = new AppHost();
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void aGuestSeesTheTypesAndTheirGoodsAndAGoodOpensItsPage() throws Exception {
        host.launch();
        host.tap("同意");
        host.tap("商城");
        // The first type's goods show along with all the type names.
        assertTrue(host.until(() -> host.texts().containsAll(List.of("零食", "玩具", "薯片礼盒", "坚果礼包")), 10));
        host.tap("玩具");
        // Both halves must hold: 玩具's good appears and 薯片礼盒 is gone, so a list that only grew
        // would fail.
        assertTrue(host.until(() -> host.texts().contains("拼装积木") && !host.texts().contains("薯片礼盒"), 10));
        host.tap("拼装积木");
        assertTrue(host.until(() -> host.resumed() instanceof WebViewActivity, 10));
        // The detail link must carry the good's id 601 and buyType=2 in the url extra.
        assertTrue(host.resumed().getIntent().getStringExtra("url").contains("detail?id=601&buyType=2"));
    }

    /** With a saved session the mall waits for its confirmation (2002), and loads again when shown again. */
    @Test
    public void signedInTheMallLoadsOnceTheSessionIsConfirmed() throws Exception {
        host.signedIn("13800000001");
        host.launch();
        host.tap("同意");
        assertTrue(host.until(() -> host.resumed() instanceof HomeActivity, 20));
        host.tap("商城");
        assertTrue(host.until(() -> host.texts().contains("薯片礼盒"), 10));
        // Leaving for 首页 and coming back must bring the goods up again.
        host.tap("首页");
        host.tap("商城");
        assertTrue(host.until(() -> host.texts().contains("薯片礼盒"), 10));
    }
}
