package com.talrera.bean.other;

import java.io.Serializable;
import java.util.List;

/**
 * 直播间礼物: the gifts a user can send to the anchor, price in coins.
 */
public class LiveGiftInfo implements Serializable {
    public List<Gift> gifts;

    public static class Gift implements Serializable {
        public String giftId;
        public String name;
        public String icon;
        public int price;
    }
}
