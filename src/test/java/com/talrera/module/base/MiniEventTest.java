/*
 * Sends the mini page's events to the signed-in app and checks the app's answers. Each test gets a
 * fresh AppHost. start logs in over the server's own HTTP endpoints and stores the login reply in
 * MMKV before launch, then waits for HomeActivity. Events go in through host.page(name, json). The
 * app's replies are read back from the MiniManager log tag by sent, the toast text by toast, and
 * the top dialog by shows. stop clears PayChannel's paid answer, so a paid order set in one test
 * cannot carry over to the next.
 */
package com.talrera.module.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.shenzhen.minisdk.MiniManager;
import com.talrera.AppHost;
import com.talrera.voicebroadcast.R;
import com.talrera.bean.live.LiveNoticeIq;
import com.talrera.compose.bean.QueryOrderResp;
import com.talrera.compose.bean.ThirdPartyRespond;
import com.talrera.compose.bean.ThirdPartyUser;
import com.talrera.compose.pay.PayChannel;
import com.talrera.module.wwj.WaWaLiveRoomActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import de.greenrobot.event.EventBus;

/** The mini program's events (J7, J10-J13, J18, J21): the shown mini page sends, the app answers. */
@RunWith(RobolectricTestRunner.class)
public class MiniEventTest {
    private AppHost host;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        String phone = "13800000001";
        // The SMS code is requested first because the login URL below reads that code back from
        // host.server.smsCodes; without this call there is no code to send.
        read(host.server.url + "user/code?phone=" + phone);
        // The raw body of the login answer is stored under save_my_account_data before
        // host.launch, so the app starts with that account.
        MMKV.defaultMMKV().encode("save_my_account_data",
                read(host.server.url + "user/phoneLogin?phone=" + phone + "&verifyCode=" + host.server.smsCodes.get(phone)));
        host.launch();
        host.tap("同意");
        assertTrue(host.until(() -> host.resumed() instanceof com.talrera.module.main.HomeActivity, 10)); // the page's events go to the screen on top
    }

    private static String read(String url) throws Exception {
        // Try-with-resources closes the stream even when reading throws, and the whole body is
        // decoded as UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @After
    public void stop() {
        // This runs before host.stop so that a paid QueryOrderResp set by a test, as in j10, is
        // gone before the next test starts.
        PayChannel.setPaid(null);
        host.stop();
    }

    /** The me tab's "my dolls" opens a mini page. */
    private void openMiniPage() throws Exception {
        host.tap("我的");
        assertTrue(host.until(() -> host.texts().contains("ID:10001"), 10));
        host.resumed().findViewById(R.id.const_doll).performClick();
    }

    /** Clicks the view with that id on top (the shown dialog, else the activity). */
    private void click(int id) {
        host.top().findViewById(id).performClick();
    }

    /** Whether the dialog or activity of that name is on top. */
    private boolean shows(String name) {
        // Both parts must hold, so a null top() makes this false whatever topName still holds.
        return host.top() != null && name.equals(host.topName);
    }

    /** The text of the last toast (the app's toasts show it in their own view). */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Returns null when no toast has shown yet, so checks written as "text".equals(toast())
        // stay false instead of throwing.
        return t == null ? null : ((TextView) t.getView().findViewById(com.talrera.compose.R.id.tv_toast)).getText().toString();
    }

    /** What the app sent back to the mini page. */
    private boolean sent(String what) {
        // Every MiniManager log line of the test is searched by substring, so once a message has
        // been sent this stays true for the rest of the test.
        return ShadowLog.getLogsForTag("MiniManager").stream().anyMatch(l -> l.msg.contains(what));
    }

    @Test
    public void j11TheMeTabOpensMiniPagesAndThePageTalksBack() throws Exception {
        openMiniPage();
        assertTrue(MiniManager.getInstance().isRunning());
        assertTrue(sent("open pages/loading/index?path=dolls"));
        // After opening, the app must report the loading page with path=dolls. clientLogin is
        // answered with user 10001's id, an update to version 2 makes the app open the remote
        // package, and navigateBack stops the running MiniManager.
        host.page("clientLogin", "{}");
        assertTrue(host.until(() -> sent("\"userId\":\"10001\""), 5));
        host.page("update", "{\"version\":\"2\"}");
        assertTrue(host.until(() -> sent("open remote"), 5));
        host.page("navigateBack", "{}");
        assertTrue(host.until(() -> !MiniManager.getInstance().isRunning(), 5));
    }

    @Test
    public void j10APayFromTheMiniPageAnswersUnpaidAndPaidOnlyWhenPaid() throws Exception {
        openMiniPage();
        host.page("pay", "{\"productId\":\"p6\",\"productType\":\"postage\",\"payType\":\"wx\",\"addressId\":\"1\",\"orderIdList\":\"C1\"}");
        // No paid answer is set in PayChannel yet, so pay must end in payFail and close the
        // MiniDialogActivity it opened. paySuccess is expected only after setPaid, on wxOrder.
        assertTrue(host.until(() -> sent("event payFail"), 10));
        assertTrue(host.until(() -> !(host.resumed() instanceof MiniDialogActivity), 5));
        PayChannel.setPaid(new QueryOrderResp());
        host.page("wxOrder", "{}");
        assertTrue(host.until(() -> sent("event paySuccess"), 5));
    }

    @Test
    public void j12AFanShangDrawSpendsTheChanceAndRevealsItsCardThenNoneIsLeftToDraw() throws Exception {
        openMiniPage();
        host.page("fanShangPop", "{\"dollId\":\"109\"}");
        // The 5/5 count is the prize pool before any draw; after the single draw below, the same
        // pop-up shows 4/5.
        assertTrue(host.until(() -> host.texts().contains("全部商品【剩余5/总数5】"), 10));
        click(R.id.tv_award);
        assertTrue(host.until(() -> shows("FanShangCardFragment"), 10));
        // The draw spends this user's only chance for doll 109, under a key that joins the user id
        // and the doll id.
        assertEquals(0, (int) host.server.lotteryChances.get("10001:109"));
        click(R.id.tv_ok);
        assertTrue(host.until(() -> host.texts().contains("分享炫耀") && sent("event openLotterySucc"), 10));
        View card = host.top().findViewById(R.id.iv_decoration); // the card touched once more after its reveal: it does not play again
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // A condition that never holds is used as a two-second pause, so that a second
        // openLotterySucc caused by the extra touch would have time to appear before the count is
        // checked to be exactly 1.
        host.until(() -> false, 2);
        assertEquals(1, ShadowLog.getLogsForTag("MiniManager").stream().filter(l -> l.msg.contains("event openLotterySucc")).count());
        host.page("fanShangPop", "{\"dollId\":\"109\"}");
        assertTrue(host.until(() -> host.texts().contains("全部商品【剩余4/总数5】"), 10));
        // With the chance at 0, a second draw must be refused by the toast instead of revealing a
        // card.
        click(R.id.tv_award);
        assertTrue(host.until(() -> "没有抽赏次数，本房间抓中一个娃娃即可抽赏一次".equals(toast()), 5));
    }

    @Test
    public void j13EnoughChipsComposeTheDollTooFewLeadToItsRoom() throws Exception {
        openMiniPage();
        host.page("openMergePopup", "{\"dollId\":\"102\"}");
        // Doll 102 has enough chips, so composing it must reach ComposeSuccessDialog and spend its
        // chip count down to 0.
        host.tap("去合成");
        host.tap("确定");
        assertTrue(host.until(() -> shows("ComposeSuccessDialog"), 10));
        assertEquals(0, (int) host.server.chips.get("10001:102"));
        assertTrue(host.until(() -> host.view("tv_sure").isEnabled(), 10)); // once its animation has played
        host.touch("确定");
        // Touching tv_sure before it is enabled would not confirm, so mergeFragmentSucc is awaited
        // only after the enabled check above.
        assertTrue(host.until(() -> sent("event mergeFragmentSucc"), 5));
        host.page("openMergePopup", "{\"dollId\":\"101\"}");
        // Doll 101 has too few chips, so its pop-up offers the way to the room, and that leads to
        // WaWaLiveRoomActivity.
        host.tap("碎片不足，去抓碎片");
        assertTrue(host.until(() -> host.resumed() instanceof WaWaLiveRoomActivity, 10));
    }

    @Test
    public void j18BindWxFailsAtTheStandInAndAThirdPartyAnswerBindsTheAccount() throws Exception {
        openMiniPage();
        host.until(() -> false, 1); // the user looks at the page, then taps bind
        host.page("bindWx", "{}");
        host.until(() -> false, 2); // WeChat's sign-in answers (failed), the user signs in there
        // The pauses let the bind request and its failed sign-in reply go through before checking
        // that no bindWxSucc has been sent yet.
        assertFalse(sent("event bindWxSucc"));
        ThirdPartyUser user = new ThirdPartyUser();
        // Each field is set by reflection to "wx-" followed by its own name. The ThirdPartyRespond
        // posted on EventBus carrying this user is the answer that must complete the bind.
        for (String field : new String[] {"unionId", "openId", "accessToken"}) ReflectionHelpers.setField(user, field, "wx-" + field);
        ThirdPartyRespond answer = new ThirdPartyRespond(1, "wx");
        answer.user = user;
        EventBus.getDefault().post(answer);
        assertTrue(host.until(() -> sent("event bindWxSucc"), 5));
    }

    @Test
    public void j21ShareOffersWeChatAndQQAndQQReturnsCancelled() throws Exception {
        // Registers a launcher activity for the QQ package in the shadow PackageManager so that QQ
        // resolves. No WeChat entry is added, which is why the WeChat choice gets the
        // install-first toast.
        Intent qq = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.tencent.mobileqq");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.tencent.mobileqq";
        info.activityInfo.name = "QQMain";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(qq, info);
        host.page("share", "{\"title\":\"抓娃娃\",\"content\":\"来抓\",\"linkurl\":\"app://taskCenter\"}");
        host.tap("微信好友");
        assertTrue(host.until(() -> "请先安装微信".equals(toast()), 5));
        host.page("share", "{\"title\":\"抓娃娃\",\"content\":\"来抓\",\"linkurl\":\"app://taskCenter\"}");
        host.tap("QQ");
        Intent sent = new Intent(Intent.ACTION_SEND).setPackage("com.tencent.mobileqq").setType("text/plain");
        // The share's outcome arrives as a cancelled result for an ACTION_SEND aimed at QQ, and
        // the app must report it with the cancel toast.
        shadowOf(host.resumed()).receiveResult(sent, Activity.RESULT_CANCELED, null);
        assertTrue(host.until(() -> "分享取消".equals(toast()), 5));
    }

    /** J7: the page's own pop-ups open above it, each finishing with its dialog: share, the share tips, a mini program link. */
    @Test
    public void j7ThePagesPopupsOpenAboveItAndCloseWithTheirDialog() throws Exception {
        openMiniPage();
        host.page("share", "{\"title\":\"抓娃娃\",\"content\":\"来抓\",\"linkurl\":\"app://taskCenter\"}");
        assertTrue(host.until(() -> shows("ShareDialog") && host.resumed() instanceof MiniDialogActivity, 10));
        host.tap("取消");
        assertTrue(host.until(() -> !(host.resumed() instanceof MiniDialogActivity), 5));
        host.page("openPopup", "{\"popupType\":\"showUploadTipsType\"}");
        host.tap("我知道了");
        assertTrue(host.until(() -> !(host.resumed() instanceof MiniDialogActivity), 5));
        // The link event is checked only by the screen it opens, WebViewActivity, unlike the two
        // pop-ups above.
        host.page("web", "{\"url\":\"https://example.org/miniProgram/x\"}");
        assertTrue(host.until(() -> host.resumed() instanceof com.talrera.module.main.WebViewActivity, 10));
    }

    /** J7: a game left in the room ends while a mini page is shown: its result opens above the page. */
    @Test
    public void j7AGameResultWhileAMiniPageIsShownOpensAboveIt() throws Exception {
        // Catch rate 1 makes the game a win. The six-second result delay leaves time to leave the
        // room and open a mini page before the result arrives.
        host.server.settings.catchRate = 1;
        host.server.settings.resultDelayMs = 6000;
        host.tap("小熊");
        host.touch("vbm1");
        assertTrue(host.until(() -> host.resumed() instanceof WaWaLiveRoomActivity && host.texts().contains("20币/次"), 20));
        host.touch("开始游戏"); // the first touch closes the room's guide
        host.touch("开始游戏");
        // 480 is the starting 500 minus the room's 20 coins for one game.
        assertTrue(host.until(() -> host.texts().contains("480"), 10));
        host.touch("返回");
        host.tap("退出"); // the claw comes down; the result comes later
        assertTrue(host.until(() -> !(host.resumed() instanceof WaWaLiveRoomActivity), 5));
        host.resumed().onBackPressed();
        openMiniPage();
        // Fifteen seconds covers the six-second result delay. The result dialog must show inside a
        // MiniDialogActivity above the page, not in the room.
        assertTrue(host.until(() -> shows("SuccessFailNewDialog") && host.resumed() instanceof MiniDialogActivity, 15));
    }

    @Test
    public void j7ALiveNoticeWhileAMiniPageIsShownOpensAboveIt() throws Exception {
        openMiniPage();
        LiveNoticeIq notice = new LiveNoticeIq();
        notice.roomId = "r1";
        notice.changeDollId = "101";
        EventBus.getDefault().post(notice); // as the IM channel delivers it
        // The notice names room r1, so its enter button must open WaWaLiveRoomActivity while the
        // mini page is shown.
        host.tap("进入直播间");
        assertTrue(host.until(() -> host.resumed() instanceof WaWaLiveRoomActivity, 10));
    }
}
