/*
 * Maps an optional purchaseFavor element through Simple XML; each value is an attribute, so absent
 * ones fall back to null or 0.
 */
package com.talrera.bean.other;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * 体验机直购优惠: coin + awardCoin for rmb; localTime counts the seconds the offer still lasts.
 */
@Root(strict = false)
public class PurchaseFavor implements Serializable {
    @Attribute(required = false)
    public String productId;

    @Attribute(required = false)
    public String rmb;

    /**
     * Kept as unparsed text, beside rmb.
     */
    @Attribute(required = false)
    public String original;

    @Attribute(required = false)
    public int coin;

    @Attribute(required = false)
    public int awardCoin;

    @Attribute(required = false)
    public int zfbAward;

    /**
     * Held as a long; 0 when the attribute is absent.
     */
    @Attribute(required = false)
    public long localTime;
}
