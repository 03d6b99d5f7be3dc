package com.talrera.bean.live;

import com.talrera.bean.im.Query;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 禁言: query.isMuted above 0 bans query.userid from chat.
 */
@Root(strict = false)
public class ShutUpIq extends Iq {
    @Element(required = false)
    public Query query;
}
