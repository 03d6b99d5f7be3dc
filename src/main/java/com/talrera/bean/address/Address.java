package com.talrera.bean.address;

import java.io.Serializable;

/**
 * 收货地址; shops send the same shape (city, area, street in address).
 */
public class Address implements Serializable {
    public String addressId;
    public String toname;
    public String phone;
    public String city;
    public String area;
    public String address;
    public String fullAddress;
    public boolean defaultSelection;
}
