package com.talrera.bean.im;

/**
 * Posted when a payment in the mini program succeeded.
 */
public class MiniPaySuccess {
}
