package com.talrera.bean.live;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The query of a NextDollChangeIq. req 0 your turn, 1 turn with another doll, 2 reserved room
 * changed its doll, 3 reservation cancelled, 4 sold out with dollName coming next, 5 out of stock.
 */
@Root(strict = false)
public class NextUserIq implements Serializable {
    @Element(required = false)
    public int req;

    @Element(required = false)
    public String roomId;

    @Element(required = false)
    public String machineId;

    @Element(required = false)
    public String changeDollId;

    @Element(required = false)
    public String dollName;

    @Element(required = false)
    public String dollPrice;
}
