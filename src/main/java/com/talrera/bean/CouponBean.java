package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

public class CouponBean {
    public List<ChargeCouponBean> chargeCoupon;

    /**
     * 充值券: condition is in fen (5000 = 50 yuan); couponId -999 marks the "no coupon" entry.
     */
    public static class ChargeCouponBean implements Serializable {
        public int id;
        public int couponId;
        public String type;
        public String name;
        public int condition;
        public int award;
        public int index;
    }
}
