package com.talrera.bean;

import java.io.Serializable;

public class ExpireCoupon implements Serializable {
}
