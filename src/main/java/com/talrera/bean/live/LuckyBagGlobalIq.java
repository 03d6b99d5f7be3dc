package com.talrera.bean.live;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 全局福袋消息: req lists the winners' nicks, comma separated; amount of them are announced.
 */
@Root(strict = false)
public class LuckyBagGlobalIq extends Iq {
    @Element(required = false)
    public String req;

    @Element(required = false)
    public int amount;
}
