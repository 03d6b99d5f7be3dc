package com.talrera.module;

/**
 * The answer of an order query (APPUtils.queryOrder): code 200 once the order is paid, any other
 * code with its reason in msg.
 */
public class QueryOrderBean {
    public int code;
    public String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
