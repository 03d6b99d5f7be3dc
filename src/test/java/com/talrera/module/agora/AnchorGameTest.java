package com.talrera.module.agora;

import static org.junit.Assert.assertTrue;

import com.jialeduo.rfkj.R;

import org.junit.Test;

/** J8.2: a game in the anchor room spends the price at the server, steers and drops the claw and shows the result. */
public class AnchorGameTest extends AnchorRoom {
    @Test
    public void aGameSpendsThePriceAndShowsTheResult() throws Exception {
        enterRoom();
        host.server.settings.catchRate = 1;
        host.resumed().findViewById(R.id.a1t).performClick();
        assertTrue(host.until(() -> coins() == 470 && text(R.id.ahk).equals("470"), 10));
        press(R.id.ri);
        assertTrue(host.until(() -> host.server.logs.stream().anyMatch(l -> l.endsWith("MoveLeft")), 10));
        host.resumed().findViewById(R.id.qy).performClick();
        assertTrue(host.until(() -> host.texts().contains("炫耀战绩开宝箱") && "SuccessFailNewDialog".equals(host.topName), 10));
    }
}
