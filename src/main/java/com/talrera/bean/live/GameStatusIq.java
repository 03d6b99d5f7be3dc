package com.talrera.bean.live;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * 机器状态通知: the room's game went back to idle.
 */
@Root(strict = false)
public class GameStatusIq extends Iq {
    @Attribute(required = false)
    public String roomid;
}
