/*
 * Describes one recharge item: product id, amount, payment type, price in yuan, discount, award
 * text and display details, plus a selected flag. Part of the state is private behind plain
 * getters and setters, and the rest is public. The fixed serialVersionUID keeps serialized
 * instances readable across compatible class changes.
 */
package com.talrera.bean.other;

import java.io.Serializable;
import java.util.List;

public class PurchaseEntity implements Serializable {
    /**
     * Keep this value when fields change compatibly; a different id makes Java serialization
     * reject instances written with the old one.
     */
    private static final long serialVersionUID = 6214970710362286610L;
    private String productId;//应用商店产商品id
    private int amount;
    private int chargeType;//支付类型，0-微信；1-支付宝；2-苹果；3-微信公众号；4-支付宝公众号；5-微信小程序；6-支付宝小程序
    private String desc;//描述
    private String discount;//折扣
    /**
     * Held as a double, while original, totalAmount and foreignPrice keep their prices as strings.
     */
    private double rmb;//人民币
    private String awardAmount;

    /**
     * A field, not a method, despite the name; no accessor wraps it.
     */
    public String getTimes; // 当前的倍数 1.1 1.2 之类的

    public String original;//原价
    public String icon;//右上角icon
    public int defaultPayType;//0 - 微信  1 - 支付宝 2 -系统应用内购
    public int alipayAward;//开通支付宝赠送灵性值
    public int zfbAward;//开通支付宝赠送灵性值
    public String cardReward;//点卡支付页直接充值赠送
    public List<String> selectDoll;//备用可选商品
    public String foreignPrice;// 国外人民币
    //人民币--正价
    public String totalAmount;

    //VIP需求
    public String popDesc;
    public String popImg;
    public String popTitle;
    //大房间显示
    private String displayArea;//1-全场   2-全舞台   3-客厅  4-钻石账户
    //设备需求
    private String picture;
    //选中类型
    private boolean selected;

    /**
     * Private fields are reached through these plain accessors, which add no checks or conversion.
     */
    public int getAmount() {
        return amount;
    }

    public String getAwardAmount() {
        return awardAmount;
    }

    public int getChargeType() {
        return chargeType;
    }

    public String getDesc() {
        return desc;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDisplayArea() {
        return displayArea;
    }

    public String getPicture() {
        return picture;
    }

    public String getProductId() {
        return productId;
    }

    public double getRmb() {
        return rmb;
    }

    /**
     * 是否是被选中的item
     */
    public boolean isSelected() {
        return selected;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAwardAmount(String awardAmount) {
        this.awardAmount = awardAmount;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDisplayArea(String displayArea) {
        this.displayArea = displayArea;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRmb(double rmb) {
        this.rmb = rmb;
    }

    /**
     * Sets the flag on this item alone; nothing here clears it on other items.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
