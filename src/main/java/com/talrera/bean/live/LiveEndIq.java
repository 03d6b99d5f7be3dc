/*
 * Live-end iq carrying only the ended room's id, as an optional element.
 */
package com.talrera.bean.live;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 直播结束
 */
@Root(strict = false)
public class LiveEndIq extends Iq {
    @Element(required = false)
    public String roomId;
}
