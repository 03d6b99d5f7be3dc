/*
 * Serializable order-confirmation payload: totals, the goods lines, and entries out of stock.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 确认订单: moneyType 0 pays money, 1 pays points.
 */
public class ConfirmOrderVo implements Serializable {
    public int totalNum;
    public String totalPrice;
    public int moneyType;
    public List<OrderGoodsVo> goodList;
    /**
     * Each out-of-stock entry is a plain string map, not a typed object.
     */
    public List<Map<String, String>> noStockList;
}
