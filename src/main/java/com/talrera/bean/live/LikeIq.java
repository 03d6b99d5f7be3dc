package com.talrera.bean.live;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 点赞: amount likes by userid; integral is the room's popularity afterwards.
 */
@Root(strict = false)
public class LikeIq extends Iq {
    @Element(required = false)
    public String roomId;

    @Element(required = false)
    public String userid;

    @Element(required = false)
    public int amount;

    @Element(required = false)
    public int position;

    @Element(required = false)
    public String integral;
}
