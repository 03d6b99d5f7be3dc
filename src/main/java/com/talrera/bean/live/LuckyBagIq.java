package com.talrera.bean.live;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 购买福袋结果 for bag sceneId: isMuted 1 won amount, otherwise lost.
 */
@Root(strict = false)
public class LuckyBagIq extends Iq {
    @Element(required = false)
    public String sceneId;

    @Element(required = false)
    public int isMuted;

    @Element(required = false)
    public int amount;
}
