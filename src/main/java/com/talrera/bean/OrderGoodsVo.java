/*
 * One line of ConfirmOrderVo's goods list; price, countRmb and score are kept as text.
 */
package com.talrera.bean;

import java.io.Serializable;

public class OrderGoodsVo implements Serializable {
    public long skuId;
    public String name;
    public String image;
    public String price;
    public String countRmb;
    public String skuStr;
    public int count;
    public String score;
}
