package com.talrera.module.base;

import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.shenzhen.minisdk.MiniEvent;
import com.shenzhen.minisdk.MiniManager;
import com.talrera.AppHost;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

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
        read(host.server.url + "user/code?phone=" + phone);
        MMKV.defaultMMKV().encode("save_my_account_data",
                read(host.server.url + "user/phoneLogin?phone=" + phone + "&verifyCode=" + host.server.smsCodes.get(phone)));
        host.launch();
        host.tap("同意");
    }

    private static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @After
    public void stop() {
        MiniManager.getInstance().closeCurrentUni();
        host.stop();
    }

    /** The shown mini page sends an event, as the host delivers it. */
    private void page(String name, String json) {
        MiniEvent event = new MiniEvent();
        event.event = name;
        event.obj = JSON.parseObject(json);
        EventBus.getDefault().post(event);
    }

    /** What the app sent back to the mini page. */
    private boolean sent(String what) {
        return ShadowLog.getLogsForTag("MiniManager").stream().anyMatch(l -> l.msg.contains(what));
    }

    @Test
    public void j11TheMeTabOpensMiniPagesAndThePageTalksBack() throws Exception {
        host.tap("我的");
        assertTrue(host.until(() -> host.texts().contains("ID:10001"), 10));
        host.resumed().findViewById(com.talrera.voicebroadcast.R.id.const_doll).performClick();
        assertTrue(MiniManager.getInstance().isRunning());
        assertTrue(sent("open pages/loading/index?path=dolls"));
        page("clientLogin", "{}");
        assertTrue(host.until(() -> sent("\"userId\":\"10001\""), 5));
        page("update", "{\"version\":\"2\"}");
        assertTrue(host.until(() -> sent("open remote"), 5));
        page("navigateBack", "{}");
        assertTrue(host.until(() -> !MiniManager.getInstance().isRunning(), 5));
    }
}
