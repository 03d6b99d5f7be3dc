/*
 * Common response fields: a numeric code and a message text, both public.
 */
package com.talrera.bean;

public class BaseBean {
    public int code;
    public String msg;
}
