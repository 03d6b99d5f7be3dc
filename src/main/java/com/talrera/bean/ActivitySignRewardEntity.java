/*
 * Carries the text, button label and link for an activity reward, plus an attached purchase item
 * and a remaining-time value. The five string fields go through plain getters and setters, while
 * purchaseItem and leftTime are public and are read and written directly.
 */
package com.talrera.bean;

import com.talrera.bean.other.PurchaseEntity;

import java.io.Serializable;

public class ActivitySignRewardEntity implements Serializable
{
    /**
     * A fixed id keeps serialized copies readable after compatible field changes.
     */
    private static final long serialVersionUID = 6478649850545386861L;
    private String rewardBi;
    private String rewardDesc1;
    private String rewardDesc2;
    private String button;
    private String buttonLink;
    /**
     * Serializing an instance whose purchaseItem is non-null also needs PurchaseEntity to be
     * Serializable, or writeObject throws NotSerializableException.
     */
    public PurchaseEntity purchaseItem;
    public long     leftTime;

    public String getButton()
    {
        return button;
    }

    public String getButtonLink()
    {
        return buttonLink;
    }

    public String getRewardBi()
    {
        return rewardBi;
    }

    public String getRewardDesc1()
    {
        return rewardDesc1;
    }

    public String getRewardDesc2()
    {
        return rewardDesc2;
    }

    public void setButton(String button)
    {
        this.button = button;
    }

    public void setButtonLink(String buttonLink)
    {
        this.buttonLink = buttonLink;
    }

    public void setRewardBi(String rewardBi)
    {
        this.rewardBi = rewardBi;
    }

    public void setRewardDesc1(String rewardDesc1)
    {
        this.rewardDesc1 = rewardDesc1;
    }

    public void setRewardDesc2(String rewardDesc2)
    {
        this.rewardDesc2 = rewardDesc2;
    }
}
