/*
 * A reservation answer: code and msg are public fields, while the nested counts sit in data and
 * are read only through getData.
 */
package com.talrera.bean.other;

/**
 * 预约结果
 */
public class ReserveBaseInfo {
    public int code;
    public String msg;
    private ReserveInfo data;

    public ReserveInfo getData() {
        return data;
    }

    public static class ReserveInfo {
        public int subscribeNum;
        public int subscribeRank;
    }
}
