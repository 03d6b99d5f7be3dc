/*
 * Exercises the claw room against the stub server: the app is driven through AppHost while the
 * tests seed or read the server's rooms, games, users and caught list directly. In start each host
 * is signed in as 13800000001, server user 10001; enterRoom launches the app, opens a doll's
 * machine and waits for the room. Helpers click only views that are shown, read toasts, seed
 * another player's game with busy, and sign in elsewhere through plain URL requests. Checks poll
 * host.until on screen texts, the dialog on top and server state.
 */
package com.talrera.module.wwj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jialeduo.rfkj.R;
import com.talrera.AppHost;
import com.talrera.compose.im.IMClient;
import com.talrera.module.account.Account;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.LoginActivity;
import com.talrera.stubserver.StubServer;
import com.tencent.mmkv.MMKV;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The claw room beyond the first game: queue, miss, appeal, restore, results outside the room, mix prize. */
@RunWith(RobolectricTestRunner.class)
public class RoomGamesTest {
    /** The buttons of the dialogs bound by their ViewBinding (FailDialog, GameRestoreDialog). */
    private static final int POSITIVE = com.talrera.voicebroadcast.R.id.positive, NEGATIVE = com.talrera.voicebroadcast.R.id.negative;
    private AppHost host;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        // signed in before, kept as the app keeps it: the server's answer to a phone login with its SMS code
        host.signedIn("13800000001");
    }

    /** A sign-in on another device: the server's answer, not kept by this app. */
    private String signIn(String phone) throws Exception {
        // Asks for a code first, so smsCodes holds one for the phone when the login URL is built
        // on the next line.
        read(host.server.url + "user/code?phone=" + phone);
        // Returns the login response body; a test later reads data.sessionId from it with Gson.
        return read(host.server.url + "user/phoneLogin?phone=" + phone + "&verifyCode=" + host.server.smsCodes.get(phone));
    }

    /** The user the server registered for the phone 13800000009 signed in by signIn. */
    private StubServer.User newUser() {
        // get() fails the test with NoSuchElementException when no user has that phone.
        return host.server.users.values().stream().filter(u -> "13800000009".equals(u.phone)).findFirst().get();
    }

    /** Pays with that button of the offer on top: the payment answers unpaid, so the offer stays and no coin comes. */
    private void payUnpaid(int button, String offer, int coins) throws Exception {
        click(button);
        // A condition that is never true just waits out the limit, giving the payment time to
        // answer; the false result is ignored.
        host.until(() -> false, 2);
        assertTrue(onTop(offer));
        assertEquals(coins, newUser().coins);
    }

    private static String read(String url) throws Exception {
        // Reads the whole response as UTF-8, and try-with-resources closes the stream.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @After
    public void stop() {
        host.stop();
    }

    private void enterRoom(String doll, String machine, String price) throws Exception {
        host.launch();
        host.tap("同意");
        host.tap(doll);
        host.touch(machine);
        // The wait also ends when the session is invalid, as in the guest test, where the IM link
        // would not come up.
        assertTrue(host.until(() -> host.resumed() instanceof WaWaLiveRoomActivity && host.texts().contains(price)
                && (Account.isSidInvalid() || IMClient.getIns().isIMConnected()), 20));
        host.pace(); // the room takes no start within a second of showing (NoFastClickUtils)
    }

    private String toast() throws Exception {
        // Steps the host once, then reads tv_toast from the latest toast; with no toast shown this
        // throws NullPointerException.
        host.step();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.talrera.compose.R.id.tv_toast)).getText().toString();
    }

    /** Taps start; the price is spent once the coins left show. */
    private void play(String coinsLeft) throws Exception {
        host.resumed().findViewById(R.id.a1t).performClick();
        // The coins left come from the price: 480 after a 20币/次 game means 500 before it.
        assertTrue(host.until(() -> host.texts().contains(coinsLeft), 10));
    }

    private boolean onTop(String name) {
        // False when nothing is on top, so polling it before a dialog appears never throws.
        return host.top() != null && name.equals(host.topName);
    }

    /** Clicks the view with that id on top, as a user can only when it is shown. */
    private void click(int id) {
        View v = host.top().findViewById(id);
        // Fails the test on a hidden view, since performClick alone would still work on it.
        assertTrue(v.isShown());
        v.performClick();
    }

    /** A game another user plays on the machine, as the server keeps it. */
    private StubServer.Game busy(String roomId, String userId) {
        // Seeds a running game: flow F plus the user id, for example F10002, the room's doll and
        // an end 30000 ms from now. It is stored in games under its flow and also set as the
        // room's game, which is returned.
        StubServer.Game g = new StubServer.Game();
        g.flow = "F" + userId;
        g.userId = userId;
        g.roomId = roomId;
        g.dollId = host.server.rooms.get(roomId).dollId;
        g.endsAt = System.currentTimeMillis() + 30000;
        host.server.games.put(g.flow, g);
        return host.server.rooms.get(roomId).game = g;
    }

    @Test
    public void aBusyMachineQueuesTheUserWhoPlaysWhenItFrees() throws Exception {
        // User 10002 holds r1, so the start must put 10001 in r1's queue rather than starting a
        // game.
        busy("r1", "10002");
        enterRoom("小熊", "vbm1", "20币/次");
        host.resumed().findViewById(R.id.a1t).performClick();
        assertTrue(host.until(() -> host.server.rooms.get("r1").queue.contains("10001"), 10));
        // After the machine is released, 马上开始 must start 10001's game: the price takes 500 to 480
        // and 10001 becomes r1's player.
        host.server.release(host.server.rooms.get("r1"));
        host.tap("马上开始");
        assertTrue(host.until(() -> host.server.users.get("10001").coins == 480, 10));
        assertEquals("10001", host.server.rooms.get("r1").game.userId);
    }

    @Test
    public void aMissOffersAnotherGameOrGivingUp() throws Exception {
        // With catchRate 0 the grab misses; POSITIVE on FailDialog plays again for 20 more coins
        // (480 to 460), and NEGATIVE after the second miss must leave r1 with no game.
        host.server.settings.catchRate = 0;
        enterRoom("小熊", "vbm1", "20币/次");
        play("480");
        host.resumed().findViewById(R.id.qy).performClick();
        assertTrue(host.until(() -> onTop("FailDialog"), 10));
        click(POSITIVE);
        assertTrue(host.until(() -> host.server.users.get("10001").coins == 460, 10));
        host.resumed().findViewById(R.id.qy).performClick();
        assertTrue(host.until(() -> onTop("FailDialog"), 10));
        click(NEGATIVE);
        assertTrue(host.until(() -> host.server.rooms.get("r1").game == null, 10));
    }

    @Test
    public void anAppealNeedsAReasonAndGoesWithTheText() throws Exception {
        enterRoom("小熊", "vbm1", "20币/次");
        play("480");
        host.resumed().findViewById(R.id.pm).performClick();
        assertTrue(host.until(() -> onTop("AppealDialog"), 10));
        click(R.id.zy);
        // Sending with no reason chosen only shows this toast.
        assertEquals("请选择申诉理由", toast());
        host.tap("画面卡顿");
        ((EditText) host.top().findViewById(R.id.lz)).setText("一直卡住");
        click(R.id.zy);
        // The game is taken before the wait, so the check stays on that object even if the room's
        // game changes.
        StubServer.Game g = host.server.rooms.get("r1").game;
        assertTrue(host.until(() -> g.appeal != null, 10));
        // The appeal reaches the server as 2 followed by a space and the typed text.
        assertEquals("2 一直卡住", g.appeal);
    }

    @Test
    public void aGameLeftRunningIsOfferedOnTheNextStart() throws Exception {
        // The running game is seeded for 10001 itself before launch, so the app offers to restore
        // it at start; POSITIVE reopens the room of machine m1.
        busy("r1", "10001");
        host.launch();
        host.tap("同意");
        assertTrue(host.until(() -> onTop("GameRestoreDialog"), 20));
        click(POSITIVE);
        assertTrue(host.until(() -> host.resumed() instanceof WaWaLiveRoomActivity && host.texts().contains("NO：m1"), 10));
    }

    @Test
    public void aResultOutsideTheRoomLeadsBackToIt() throws Exception {
        host.server.settings.catchRate = 0;
        // The result is held back 3000 ms so the user can leave the room (back, then 退出) first;
        // FailDialog must then show outside the room, and POSITIVE returns to it and plays again,
        // 480 to 460.
        host.server.settings.resultDelayMs = 3000;
        enterRoom("小熊", "vbm1", "20币/次");
        play("480");
        host.resumed().onBackPressed();
        host.tap("退出");
        assertTrue(host.until(() -> onTop("FailDialog") && !(host.resumed() instanceof WaWaLiveRoomActivity), 15));
        click(POSITIVE);
        assertTrue(host.until(() -> host.resumed() instanceof WaWaLiveRoomActivity && host.server.users.get("10001").coins == 460, 15));
    }

    @Test
    public void aMixPrizeIsChosenAfterTheCatch() throws Exception {
        host.server.settings.catchRate = 1;
        enterRoom("选款盲盒", "vbm8", "30币/次");
        // 470 left means the 30币/次 price was spent from 500.
        play("470");
        host.resumed().findViewById(R.id.qy).performClick();
        host.tap("立即选款");
        host.tap("小恐龙");
        assertTrue(host.until(() -> onTop("GiftDetailDialog") && host.texts().contains("小恐龙"), 10));
        // Sends a full back press, down then up, to the dialog on top, which must return to
        // NewGiftListDialog.
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP})
            host.top().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
        assertTrue(host.until(() -> onTop("NewGiftListDialog"), 10));
        click(R.id.a6n);
        host.tap("确定");
        // The first caught record is taken before the wait; its dollId is polled until the choice
        // reaches the server as 102.
        StubServer.Caught c = host.server.caught.get(0);
        assertTrue(host.until(() -> "102".equals(c.dollId), 10));
        assertEquals("选款成功，可前往我的娃娃列表查看", toast());
    }

    @Test
    public void aPlayerOutOfCoinsIsOfferedTheQuickCharge() throws Exception {
        // Signs in as 13800000002 instead; its server user 10002 must still have 10 coins after
        // being offered the ¥6 quick charge.
        host.signedIn("13800000002");
        enterRoom("小熊", "vbm1", "20币/次");
        host.resumed().findViewById(R.id.a1t).performClick();
        assertTrue(host.until(() -> onTop("FastChargeDialog") && host.texts().contains("¥6"), 10));
        assertEquals(10, host.server.users.get("10002").coins);
    }

    @Test
    public void theLimitTimeOfferOpensWithItsCountdown() throws Exception {
        enterRoom("小熊", "vbm1", "20币/次");
        host.touch("剩余数量：20"); // the first touch closes the room's guide over it
        host.touch("剩余数量：20");
        assertTrue(host.until(() -> onTop("LimitTimeLiveRoomDialog") && host.texts().stream().anyMatch(t -> t.endsWith(" 结束")), 10));
        host.touch("立即抢购");
        // 立即抢购 must land on HomeActivity with 330币 shown.
        assertTrue(host.until(() -> host.resumed() instanceof HomeActivity && host.texts().contains("330币"), 10));
    }

    @Test
    public void aNewPlayerOutOfCoinsIsOfferedTheFirstChargeWhichStaysUnpaid() throws Exception {
        // Set before signedIn for 13800000009, so that user starts with no coins and the start
        // offers the first charge; paying with zfb leaves 0 coins.
        host.server.settings.newUserCoins = 0;
        host.signedIn("13800000009");
        enterRoom("小熊", "vbm1", "20币/次");
        host.resumed().findViewById(R.id.a1t).performClick();
        assertTrue(host.until(() -> onTop("SmallBajiDialog") && host.texts().contains("金币不足，首充特惠金币送给你"), 10));
        payUnpaid(com.talrera.voicebroadcast.R.id.zfb, "SmallBajiDialog", 0);
    }

    @Test
    public void aNewUsersCatchOnTheExperienceMachineOffersTheFirstChargeWhichStaysUnpaid() throws Exception {
        host.server.settings.catchRate = 1;
        host.signedIn("13800000009");
        // The experience machine costs 0币/次, and with catchRate 1 the game ends in a catch.
        enterRoom("小黄鸭", "vbm10", "0币/次");
        host.resumed().findViewById(R.id.a1t).performClick();
        assertTrue(host.until(() -> host.resumed().findViewById(R.id.qy).isShown(), 10));
        host.resumed().findViewById(R.id.qy).performClick();
        assertTrue(host.until(() -> onTop("FreePurchaseDialog") && host.texts().contains("¥6"), 10));
        // The first charge offered after the catch stays unpaid, and the user's coins stay at 100.
        payUnpaid(POSITIVE, "FreePurchaseDialog", 100);
    }

    @Test
    public void aGuestsStartOpensTheLoginScreen() throws Exception {
        // Removing the saved account before launch leaves the app without a session, so the start
        // leads to LoginActivity.
        MMKV.defaultMMKV().remove("save_my_account_data");
        enterRoom("小熊", "vbm1", "20币/次");
        host.resumed().findViewById(R.id.a1t).performClick();
        assertTrue(host.until(() -> host.resumed() instanceof LoginActivity, 10));
    }

    @Test
    public void signingInOnASecondDeviceSendsTheFirstToTheLoginScreen() throws Exception {
        host.launch();
        host.tap("同意");
        // The IM link must be up first, so there is a live session to displace.
        assertTrue(host.until(() -> IMClient.getIns().isIMConnected(), 20));
        // The second sign-in's sessionId is sent over a raw socket to the IM port in an auth iq as
        // 10001@mk.
        String sid = new Gson().fromJson(signIn("13800000001"), JsonObject.class).getAsJsonObject("data").get("sessionId").getAsString();
        try (Socket other = new Socket("127.0.0.1", host.server.imPort)) {
            other.getOutputStream().write(("<iq id=\"auth\" type=\"set\" from=\"10001@mk\"><query xmlns=\"jabber:iq:auth\"><sid>" + sid
                    + "</sid></query></iq>\n").getBytes(StandardCharsets.UTF_8));
            // The wait runs inside the try, so the second connection stays open until the first
            // device is sent to the login screen.
            assertTrue(host.until(() -> host.resumed() instanceof LoginActivity, 10));
        }
    }
}
