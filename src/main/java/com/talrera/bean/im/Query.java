/*
 * Generic query body with only optional child elements; missing int and boolean elements read as 0
 * and false, so isMuted, reserveCount and reserve keep those defaults unless sent.
 */
package com.talrera.bean.im;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Query {

    /**
     * 请求类型
     */
    @Element(required = false)
    public String req;

    /**
     * 端需要上报，由登陆时生成
     */
    @Element(required = false)
    public String flow;

    @Element(required = false)
    public String avatar;

    @Element(required = false)
    public String nickName;

    /**
     * 端自己不需要赋值，只需要接收
     */
    @Element(required = false)
    public int isMuted;

    /**
     * 预约人数
     */
    @Element(required = false)
    public int reserveCount;

    @Element(required = false)
    public String userid;

    /**
     * 是否使用预约券，默认false
     */
    @Element(required = false)
    public boolean reserve;

}
