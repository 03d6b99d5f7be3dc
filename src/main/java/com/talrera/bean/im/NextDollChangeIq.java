package com.talrera.bean.im;

import com.talrera.bean.live.Iq;
import com.talrera.bean.live.NextUserIq;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 下一个用户/换娃娃通知: dollId is the doll the turn was for; query says what changed.
 */
@Root(strict = false)
public class NextDollChangeIq extends Iq {
    @Attribute(required = false)
    public String dollId;

    @Element(required = false)
    public NextUserIq query;
}
