package com.talrera.compose.bean;

import java.io.Serializable;

/**
 * The server's answer: code 200 is success, any other code comes with msg; data is the payload.
 */
public class BaseEntity<T> implements Serializable {
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
