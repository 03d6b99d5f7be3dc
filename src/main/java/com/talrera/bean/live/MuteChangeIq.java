package com.talrera.bean.live;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 禁麦: flow true mutes the player's microphone in roomId.
 */
@Root(strict = false)
public class MuteChangeIq extends Iq {
    @Element(required = false)
    public String roomId;

    @Element(required = false)
    public boolean flow;
}
