/*
 * Three public strings, title, url and wechat, with no logic.
 */
package com.talrera.bean;

public class FansiEntity
{
    /**
     * 粉丝群名字
     */
    public String title;
    /**
     * 2维码地址
     */
    public String url;
    /**
     * 副标题微信号
     */
    public String wechat;
}
