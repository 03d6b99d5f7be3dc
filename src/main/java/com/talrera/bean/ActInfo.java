package com.talrera.bean;

import com.talrera.bean.other.PurchaseEntity;

import java.io.Serializable;

/**
 * 活动信息: popType 1 opens the activity pager, 2 the purchase pop.
 */
public class ActInfo implements Serializable {
    public int popType;
    public String url;
    public String image;
    /** The package a popType 2 pop sells. */
    public PurchaseEntity purchaseItem;
    /** A pop-up of another kind (HomeDialogManager's winType) and what it shows: the gift (2, 10), the coupons (7), the guide (9). */
    public int winType;
    public RegisterPackage gift;
    public ExpireCoupon coupon;
    public GameDebutInfo guide;
}
