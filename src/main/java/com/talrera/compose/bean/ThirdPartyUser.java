/*
 * A third-party user profile with nine private fields and only getters. This class has no
 * constructor or setter that takes values, so whatever builds it must fill the fields directly.
 */
package com.talrera.compose.bean;

/**
 * The user a third-party sign-in gives.
 */
public class ThirdPartyUser {
    private String nick;
    private String avatar;
    /**
     * sex is an int, and this class gives its values no meaning.
     */
    private int sex;
    private String country;
    private String province;
    private String city;
    private String openId;
    private String unionId;
    private String accessToken;

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSex() {
        return sex;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
