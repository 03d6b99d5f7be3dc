/*
 * Maps an award XML element through Simple XML; each attribute and the child element are optional,
 * so absent ones keep their Java defaults.
 */
package com.talrera.bean;

import com.talrera.bean.other.PurchaseFavor;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 奖励: type is one of charge, coin, gold, vip, express, revive.
 */
@Root(strict = false, name = "award")
public class Award implements Serializable {
    @Attribute(required = false)
    public String type;

    @Attribute(required = false)
    public int num;

    @Attribute(required = false)
    public int awardNum;

    @Attribute(required = false)
    public String awardTitle;

    /**
     * Initialised non-null; Simple XML leaves this value in place when the attribute is absent.
     */
    @Attribute(required = false)
    public String awardDesc = "";

    /**
     * Optional child element, null when the award has no purchaseFavor.
     */
    @Element(required = false)
    public PurchaseFavor purchaseFavor;
}
