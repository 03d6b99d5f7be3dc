package com.talrera.compose.bean;

import java.io.Serializable;

/**
 * A paid order: coin is the new coin balance, amount the sum paid.
 */
public class QueryOrderResp implements Serializable {
    public String coin;
    public String amount;
}
