/*
 * Adds the sender's avatar and nickname to the Iq fields, both optional and null when absent.
 */
package com.talrera.bean.live;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 接收后飘窗的数据源
 */
@Root(strict = false)
public class FloatingIq extends Iq {

    @Element(required = false)
    public String avatar;

    @Element(required = false)
    public String nickName;
}
