/*
 * Reservation-change iq naming its room by the roomid attribute, not an element.
 */
package com.talrera.bean.live;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * 房间预约变化通知
 */
@Root(strict = false)
public class RoomReserveIq extends Iq {
    @Attribute(required = false)
    public String roomid;
}
