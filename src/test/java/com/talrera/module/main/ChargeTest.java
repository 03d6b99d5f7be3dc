/*
 * Charges coins from the home tab as user 10001, who starts with 500 coins. The first test leaves
 * the payment unanswered and checks that no coins are credited. The second sets a German locale
 * and PayChannel's paid answer, then checks that a flash sale bought with a coupon shows the new
 * balance. stop restores the saved default locale and clears the paid answer, so neither leaks
 * into later tests.
 */
package com.talrera.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talrera.AppHost;
import com.talrera.compose.bean.QueryOrderResp;
import com.talrera.compose.pay.PayChannel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Locale;

/** J9, charging coins on the home tab "充值" as 小兔, signed in on an earlier run (the stored account). */
@RunWith(RobolectricTestRunner.class)
public class ChargeTest {
    private static final String PHONE = "13800000001";
    private AppHost host;
    /**
     * Captured when the test object is built, before any test changes the default, so stop can put
     * it back.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void start() throws Exception {
        host = new AppHost();
        host.signedIn(PHONE);
        host.launch();
    }

    @After
    public void stop() {
        Locale.setDefault(locale);
        PayChannel.setPaid(null);
        host.stop();
    }

    @Test
    public void theTabListsTheServersItemsAndAnUnpaidOrderLeavesTheCoins() throws Exception {
        host.tap("同意");
        assertTrue(host.until(() -> host.resumed() instanceof HomeActivity, 20));
        host.tap("充值");
        assertTrue(host.until(() -> host.texts().containsAll(List.of("60币", "330币", "500")), 10));
        host.tap("330币");
        assertTrue(host.until(() -> host.texts().containsAll(List.of("￥30.0", "支付宝支付", "云闪付")) && "PayChargeDialog".equals(host.topName), 10));
        host.tap("立即支付");
        // A condition that never holds serves as a two-second pause. Afterwards the pay dialog
        // must still be shown and the coins still 500, because no paid answer was set.
        host.until(() -> false, 2);
        assertTrue(host.texts().contains("立即支付"));
        assertEquals(500, host.server.users.get("10001").coins);
    }

    @Test
    public void aPaidFlashSaleWithTheCouponShowsTheNewCoins() throws Exception {
        Locale.setDefault(Locale.GERMANY); // a device whose numbers have a decimal comma
        host.tap("同意");
        assertTrue(host.until(() -> host.resumed() instanceof HomeActivity, 20));
        host.tap("充值");
        assertTrue(host.until(() -> host.texts().contains("秒杀120币"), 10));
        host.touch("立即抢购");
        assertTrue(host.until(() -> host.texts().contains("￥6.0") && "PayChargeDialog".equals(host.topName), 10));
        host.tap("满6.0加送50币");
        assertTrue(host.until(() -> host.texts().contains("不使用充值券") && "CouponLisDialog".equals(host.topName), 10));
        // The second tap on the same coupon text is made inside CouponLisDialog, where the coupon
        // list is shown.
        host.tap("满6.0加送50币");
        PayChannel.setPaid(new QueryOrderResp());
        // 170 is the flash sale's 120 coins plus the coupon's 50 coins, so with 500 to start the
        // home tab must show 670.
        host.server.users.get("10001").coins += 170; // the payment host's notice: the server credits the paid order
        host.tap("立即支付");
        assertTrue(host.until(() -> host.texts().contains("670") && "HomeActivity".equals(host.topName), 10));
    }
}
