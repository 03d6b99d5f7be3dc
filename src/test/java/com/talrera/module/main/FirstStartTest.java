/*
 * Starts the app with no stored account and checks both answers to the statement dialog. Agreeing
 * must reach HomeActivity with the server's dolls and the four tabs. Refusing twice must finish
 * every activity.
 */
package com.talrera.module.main;

import static org.junit.Assert.assertTrue;

import com.talrera.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1, the first start from the launcher activity: the statement, then the home tabs as a guest. */
@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {
    private AppHost host;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        host.launch();
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void agreeingLeadsAGuestToTheHomeTabsWithTheServersDolls() throws Exception {
        host.tap("同意");
        // Twenty seconds are allowed because the home tab must also show 小熊, a doll name that
        // appears only once the server's catalogue has loaded.
        assertTrue(host.until(() -> host.resumed() instanceof HomeActivity && host.texts().contains("小熊"), 20));
        assertTrue(host.texts().containsAll(java.util.List.of("首页", "商城", "充值", "我的")));
    }

    @Test
    public void refusingTwiceFinishesTheApp() throws Exception {
        host.tap("不同意");
        host.tap("不同意");
        // allFinished is checked only after the second refusal, and up to ten seconds are allowed
        // for every activity to end.
        assertTrue(host.until(host::allFinished, 10));
    }
}
