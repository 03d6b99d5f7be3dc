/*
 * Carries a user's personal-center data: balances, counts, VIP level, sign-in text, bound
 * third-party nicknames and two per-state order tallies. Every private field has one getter and
 * one setter. The two modifyInfo fields are public and have none. The nested status beans and the
 * binding entries implement Serializable like the outer class, which Java serialization needs for
 * any non-null object reached through the outer fields. Any field the data source does not fill
 * keeps Java's default: 0, false or null.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

public class PersonalCenterEntity implements Serializable {
    /**
     * These two fields have no accessors, unlike the rest of the class, so callers read and write
     * them directly.
     */
    public int modifyInfoLimit;
    public String modifyInfoLimitDesc;


    /**
     * coin : 198
     * score : 10387
     * dayRecharge : 2000
     * couponNum : 2
     * vipExpiryTime : 0
     * collectionDollNumber : 20
     * dollOrderStatus : {"waitSend":0,"finish":0,"reSend":0,"sendIn":0}
     * noSubmitCatchCount : 0
     * vipLevel : 0
     * dollNumber : 4
     * tomorrowDesc : 连续签到10天！即可获绿豆！
     * silverCoin : 1
     * taskLeftAmount : 0
     * phone :
     */

    private int coin;
    /**
     * The int counters default to 0 when unset, so a 0 here cannot tell an absent value from a
     * real zero.
     */
    private int score;
    private int dayRecharge;
    private int couponNum;
    private int vipExpiryTime;
    private int collectionDollNumber;
    /**
     * Filled from a nested object with four counts, shaped like the sample's dollOrderStatus; it
     * is null when absent, so callers must check it before calling its getters.
     */
    private DollOrderStatusBean dollOrderStatus;
    private int noSubmitCatchCount;

    private int vipLevel;
    private int dollNumber;
    private String tomorrowDesc;// 连续签到10天！即可获绿豆
    private int silverCoin;//明日领取币数
    private int taskLeftAmount;//任务数量
    private String qqNick;
    private String phone;
    private int cardLeftAmount;//视频卡剩余数量
    /**
     * The two boolean fields are read through isAfterSales and isBusiness, following the JavaBeans
     * naming for booleans rather than a get prefix.
     */
    private boolean afterSales;
    private boolean business;
    /**
     * Each entry pairs a type string with a nickname; the list itself is null when nothing was
     * set.
     */
    private List<BindThirdListBean> bindThirdList;
    private int tomorrowCount;
    private int turntableEnd;//转盘
    /**
     * Holds the same four counts as dollOrderStatus but in its own type, so the two fields are not
     * interchangeable.
     */
    private ScoreOrderStatusBean scoreOrderStatus;
    private String weiboNick;//绑定的微博昵称

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller also change this
     * object.
     */
    public List<BindThirdListBean> getBindThirdList() {
        return bindThirdList;
    }

    public int getCardLeftAmount() {
        return cardLeftAmount;
    }

    public int getCoin() {
        return coin;
    }

    public int getCollectionDollNumber() {
        return collectionDollNumber;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public int getDayRecharge() {
        return dayRecharge;
    }

    public int getDollNumber() {
        return dollNumber;
    }

    public DollOrderStatusBean getDollOrderStatus() {
        return dollOrderStatus;
    }

    public int getNoSubmitCatchCount() {
        return noSubmitCatchCount;
    }

    public String getPhone() {
        return phone;
    }

    public String getQqNick() {
        return qqNick;
    }

    public int getScore() {
        return score;
    }

    public ScoreOrderStatusBean getScoreOrderStatus() {
        return scoreOrderStatus;
    }

    public int getSilverCoin() {
        return silverCoin;
    }

    public int getTaskLeftAmount() {
        return taskLeftAmount;
    }


    public int getTomorrowCount() {
        return tomorrowCount;
    }

    public String getTomorrowDesc() {
        return tomorrowDesc;
    }

    public int getTurntableEnd() {
        return turntableEnd;
    }

    public int getVipExpiryTime() {
        return vipExpiryTime;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public String getWeiboNick() {
        return weiboNick;
    }

    public boolean isAfterSales() {
        return afterSales;
    }

    public boolean isBusiness() {
        return business;
    }

    public void setAfterSales(boolean afterSales) {
        this.afterSales = afterSales;
    }

    /**
     * Keeps the caller's list reference as is; later changes to that list show through
     * getBindThirdList.
     */
    public void setBindThirdList(List<BindThirdListBean> bindThirdList) {
        this.bindThirdList = bindThirdList;
    }

    public void setBusiness(boolean business) {
        this.business = business;
    }

    public void setCardLeftAmount(int cardLeftAmount) {
        this.cardLeftAmount = cardLeftAmount;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCollectionDollNumber(int collectionDollNumber) {
        this.collectionDollNumber = collectionDollNumber;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public void setDayRecharge(int dayRecharge) {
        this.dayRecharge = dayRecharge;
    }

    public void setDollNumber(int dollNumber) {
        this.dollNumber = dollNumber;
    }

    public void setDollOrderStatus(DollOrderStatusBean dollOrderStatus) {
        this.dollOrderStatus = dollOrderStatus;
    }

    public void setNoSubmitCatchCount(int noSubmitCatchCount) {
        this.noSubmitCatchCount = noSubmitCatchCount;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQqNick(String qqNick) {
        this.qqNick = qqNick;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setScoreOrderStatus(ScoreOrderStatusBean scoreOrderStatus) {
        this.scoreOrderStatus = scoreOrderStatus;
    }

    public void setSilverCoin(int silverCoin) {
        this.silverCoin = silverCoin;
    }

    public void setTaskLeftAmount(int taskLeftAmount) {
        this.taskLeftAmount = taskLeftAmount;
    }

    public void setTomorrowCount(int tomorrowCount) {
        this.tomorrowCount = tomorrowCount;
    }

    public void setTomorrowDesc(String tomorrowDesc) {
        this.tomorrowDesc = tomorrowDesc;
    }

    public void setTurntableEnd(int turntableEnd) {
        this.turntableEnd = turntableEnd;
    }

    public void setVipExpiryTime(int vipExpiryTime) {
        this.vipExpiryTime = vipExpiryTime;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setWeiboNick(String weiboNick) {
        this.weiboNick = weiboNick;
    }

    /**
     * Has the same four int fields as DollOrderStatusBean yet is a separate class, so an instance
     * of one cannot be assigned to a field of the other.
     */
    public static class ScoreOrderStatusBean implements Serializable {
        /**
         * waitSend : 1
         * finish : 0
         * reSend : 0
         * sendIn : 0
         */

        private int waitSend;
        private int finish;
        private int reSend;
        private int sendIn;

        public int getFinish() {
            return finish;
        }

        public int getReSend() {
            return reSend;
        }

        public int getSendIn() {
            return sendIn;
        }

        public int getWaitSend() {
            return waitSend;
        }

        public void setFinish(int finish) {
            this.finish = finish;
        }

        public void setReSend(int reSend) {
            this.reSend = reSend;
        }

        public void setSendIn(int sendIn) {
            this.sendIn = sendIn;
        }

        public void setWaitSend(int waitSend) {
            this.waitSend = waitSend;
        }
    }

    /**
     * The type is a String, so comparing it with an expected value needs equals rather than ==.
     */
    public static class BindThirdListBean implements Serializable {

        private String type;
        private String thirdNick;

        public String getThirdNick() {
            return thirdNick;
        }

        public String getType() {
            return type;
        }

        public void setThirdNick(String thirdNick) {
            this.thirdNick = thirdNick;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Implements Serializable because the outer class holds it in a field; without it, serializing
     * a PersonalCenterEntity with a non-null dollOrderStatus would throw NotSerializableException.
     */
    public static class DollOrderStatusBean implements Serializable {
        /**
         * waitSend : 0
         * finish : 0
         * reSend : 0
         * sendIn : 0
         */

        private int waitSend;
        private int finish;
        private int reSend;
        private int sendIn;

        public int getFinish() {
            return finish;
        }

        public int getReSend() {
            return reSend;
        }

        public int getSendIn() {
            return sendIn;
        }

        public int getWaitSend() {
            return waitSend;
        }

        public void setFinish(int finish) {
            this.finish = finish;
        }

        public void setReSend(int reSend) {
            this.reSend = reSend;
        }

        public void setSendIn(int sendIn) {
            this.sendIn = sendIn;
        }

        public void setWaitSend(int waitSend) {
            this.waitSend = waitSend;
        }
    }
}
