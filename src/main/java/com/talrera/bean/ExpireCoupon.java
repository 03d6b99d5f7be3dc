package com.talrera.bean;

import java.io.Serializable;

/** Coupons about to expire: how many, and when (Unix seconds). */
public class ExpireCoupon implements Serializable {
    public int num;
    public long endTime;
}
