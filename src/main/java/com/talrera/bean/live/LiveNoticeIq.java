package com.talrera.bean.live;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 直播通知: the live room roomId now shows changeDollId.
 */
@Root(strict = false)
public class LiveNoticeIq extends Iq implements Serializable {
    @Element(required = false)
    public String roomId;

    @Element(required = false)
    public String changeDollId;
}
