/*
 * Groups purchasable items into five lists, all of the same item type, plus a text field, with a
 * getter and setter for each. The class comment gives samples for four of the lists; couponList
 * has none. Unlike the other beans here, neither this class nor its item type implements
 * Serializable, so neither can pass through Java serialization as it stands.
 */
package com.talrera.bean;

import java.util.List;

public class PurchaseEntity {

    /**
     * list : [{"productId":"coinId","amount":1,"rmb":0.01,"original":0.01,"current":0.01,"picture":"image","title":"bananas bag","desc":"20coins","priceSuccess":"恭喜您成功获得仅此1次购买机会","icon":"image"}]
     * cardList : [{"productId":"appId","amount":1,"rmb":0.01,"original":0.01,"current":0.01,"picture":"image","title":"bananas bag","desc":"20coins","priceSuccess":"恭喜您成功获得仅此1次购买机会","icon":"image"}]
     * killList : [{"productId":"appId","amount":1,"rmb":0.01,"original":0.01,"current":0.01,"picture":"image","title":"bananas bag","desc":"20coins","secKillLeftTime":121313123,"priceSuccess":"恭喜您成功获得仅此1次购买机会","icon":"image"}]
     * activityList : [{"productId":"appId","amount":1,"rmb":0.01,"original":0.01,"current":0.01,"picture":"image","title":"bananas bag","desc":"20coins","priceSuccess":"恭喜您成功获得仅此1次购买机会","icon":"image"}]
     */

    private String alipayActText;

    public String getAlipayActText() {
        return alipayActText;
    }

    public void setAlipayActText(String alipayActText) {
        this.alipayActText = alipayActText;
    }

    /**
     * Each list is null until set, so callers must check for null as well as for an empty list;
     * the getters return the stored list itself, not a copy.
     */
    private List<PurchaseItemEntity> list;
    private List<PurchaseItemEntity> cardList;
    private List<PurchaseItemEntity> killList;
    private List<PurchaseItemEntity> activityList;
    private List<PurchaseItemEntity> couponList;

    public List<PurchaseItemEntity> getActivityList() {
        return activityList;
    }

    public List<PurchaseItemEntity> getCardList() {
        return cardList;
    }

    public List<PurchaseItemEntity> getCouponList() {
        return couponList;
    }

    public List<PurchaseItemEntity> getKillList() {
        return killList;
    }

    public List<PurchaseItemEntity> getList() {
        return list;
    }

    public void setActivityList(List<PurchaseItemEntity> activityList) {
        this.activityList = activityList;
    }

    public void setCardList(List<PurchaseItemEntity> cardList) {
        this.cardList = cardList;
    }

    public void setCouponList(List<PurchaseItemEntity> couponList) {
        this.couponList = couponList;
    }

    public void setKillList(List<PurchaseItemEntity> killList) {
        this.killList = killList;
    }

    public void setList(List<PurchaseItemEntity> list) {
        this.list = list;
    }

    /**
     * Flat item with public fields and no accessors. Only the killList sample carries
     * secKillLeftTime, so items from the other lists keep 0 there unless it is set.
     */
    public static class PurchaseItemEntity {

        /**
         * productId : appId
         * amount : 1
         * rmb : 0.01
         * original : 0.01
         * current : 0.01
         * picture : image
         * title : bananas bag
         * desc : 20coins
         * priceSuccess : 恭喜您成功获得仅此1次购买机会
         * icon : image
         * secKillLeftTime : 121313123
         */

        public List<String> dollList;
        /**
         * dailyLimit is a boolean while userLimit, buyLimit and buyLimitNum are ints; the class
         * keeps them as separate fields and does not tie them together.
         */
        public boolean dailyLimit;

        public int leftItem;
        public int getTimes;
        public int zfbAward;
        public int userLimit;
        public int buyLimitNum;
        public int defaultPayType;
        public String marketTags;
        public int cardReward;
        public int displayArea;//显示区域 1 更多套餐 2 中间区域
        /**
         * An int flag rather than a boolean: its comment gives 0 for no coupons and 1 for coupons,
         * and no other value has a stated meaning.
         */
        public int canUseCoupon;//0 不能使用优惠券 1 可以使用优惠券
        public List<CouponEntity.CouponItemEntity> couponList;
        public int businessBuyType;
        public boolean buySuccess;
        public int chargeType;
        public int expireDay;

        public String productId;
        public int amount;
        /**
         * rmb and original are doubles while current is a String, so comparing current with either
         * one needs a parse first, e.g. Double.parseDouble("0.01") gives 0.01.
         */
        public double rmb;
        public int worldRmb;
        public int alipayAward;
        public int awardAmount;
        public double original;
        public String current;
        public String picture;
        public String title;
        public String desc;
        public String popTitle;
        public String popDesc;
        public String popImg;
        public String priceSuccess;
        public String icon;
        public String namePic;

        public String extraDesc;
        public long secKillLeftTime;
        public int buyLimit;
        public int totalSaleNum;

        public int totalAmount;//总量（只用以展示 随机剩余数量红包）

        public String buyTag;//礼包标签
    }
}
