package com.talrera.module.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jialeduo.rfkj.R;
import com.talrera.AppHost;
import com.talrera.module.base.MiniDialogActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J19: a newer version's update dialog, then the pop-ups that home/activityPop names, one at a time (the limited gift, which has no dialog here, is passed over); the returning-user gift is claimed; the goods on offer are the mini page's purchase items (J11, J7). */
@RunWith(RobolectricTestRunner.class)
public class HomePopupsTest {
    private AppHost host;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        host.server.settings.version = "2.4.0";
        host.signedIn("13800000004");
        host.launch();
    }

    @After
    public void stop() {
        host.stop();
    }

    private void shows(String dialog) throws Exception {
        assertTrue(dialog + " not shown over " + host.topName, host.until(() -> host.top() != null && dialog.equals(host.topName), 10));
    }

    private void shows(String dialog, int close) throws Exception {
        shows(dialog);
        host.top().findViewById(close).performClick();
    }

    @Test
    public void theUpdateAndThePopupsShowInTurn() throws Exception {
        host.tap("同意");
        shows("UpdateDialog", R.id.yi);
        assertTrue(MMKV.defaultMMKV().decodeBool("pass_update", false));
        shows("UserRegisterGiftDialog", R.id.d6);
        shows("CouponDialog", R.id.tv_cancel);
        shows("BuyPurchaseDialog", R.id.close);
        shows("GameGuideDialog", R.id.img);
        shows("BackGiftDialog");
        host.touch("领取"); // as a person does: the whole dialog lies in its window
        assertTrue(host.until(() -> host.texts().contains("60") && "HomeActivity".equals(host.topName), 10));
        assertEquals(60, host.server.users.get("10004").coins);
        host.tap("我的");
        assertTrue(host.until(() -> host.texts().contains("ID:10004"), 10));
        host.resumed().findViewById(R.id.const_doll).performClick(); // my dolls: a mini page
        host.page("openPopup", "{\"popupType\":\"purchaseItems\"}"); // the page shows the goods on offer (J11), above it (J7)
        shows("BuyPurchaseDialog", R.id.close);
        assertTrue(host.until(() -> !(host.resumed() instanceof MiniDialogActivity), 5));
    }
}
