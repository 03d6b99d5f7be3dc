/*
 * Adds an optional nested Query element with the room-entry details to the Iq fields.
 */
package com.talrera.bean.live;

import com.talrera.bean.im.Query;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class EnterRoomIq extends Iq{

    @Element(required = false)
    public Query query;
}
