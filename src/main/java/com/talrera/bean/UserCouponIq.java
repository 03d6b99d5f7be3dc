package com.talrera.bean;

import com.talrera.bean.live.Iq;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 发放优惠券通知: coupon_condition is in fen, coupon_end a Unix time in seconds.
 */
@Root(strict = false)
public class UserCouponIq extends Iq implements Serializable {
    @Element(required = false)
    public String coupon_name;

    @Element(required = false)
    public String coupon_extra;

    @Element(required = false)
    public int coupon_condition;

    @Element(required = false)
    public long coupon_end;
}
