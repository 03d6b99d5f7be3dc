package com.talrera.compose.bean;

/**
 * Posted when the user comes back from the Alipay H5 page (request 9988).
 */
public class AliPayH5Resp {
}
