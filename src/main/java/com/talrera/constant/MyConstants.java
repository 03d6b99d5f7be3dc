package com.talrera.constant;

public class MyConstants {
    /** The device id sent with sign-in and activation. */
    public static String IMEI;
    /** The IPv6 address the ipv6 lookup reported. */
    public static String IPV6IP;
    /** Base address of the dispatch server (set by AppConfig.switchEnvironment). */
    public static String DISPATCH_ADDRESS;
    /** The web page to reopen when the mini program navigates back. */
    public static String CACHE_WEB_URL;
    /** MMKV key suffix (after the user id): the account was moved to a business. */
    public static final String ISBUSINESS = "_is_business";
}
