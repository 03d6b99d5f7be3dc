package com.talrera.bean.im;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 直播间聊天消息. type is "groupchat" or "system"; newstype "text", "join", "gift", "hit", "system"
 * or "lucky". from and to are "userId@mk".
 */
@Root(strict = false, name = "message")
public class Message implements Serializable {
    @Attribute(required = false)
    public String message_id;

    @Attribute(required = false)
    public String type;

    @Attribute(required = false)
    public String from;

    @Attribute(required = false)
    public String to;

    @Attribute(required = false)
    public String roomid;

    @Attribute(required = false)
    public String exceptUser;

    @Element(required = false)
    public String body;

    @Element(required = false)
    public String nick;

    @Element(required = false)
    public String newstype;
}
