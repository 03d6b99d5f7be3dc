package com.talrera.compose.bean;

import java.util.List;
import java.util.Map;

/**
 * The answer to an order: the goods out of stock, each a map of name, image and count.
 */
public class PrepayResp {
    public List<Map<String, String>> noStockList;
}
