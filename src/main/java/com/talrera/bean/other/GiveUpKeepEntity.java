/*
 * Single count of subscriptions, read from the subscribeNum field.
 */
package com.talrera.bean.other;

public class GiveUpKeepEntity {
    public int subscribeNum;
}
