/*
 * Maps a start-game iq: the room is an attribute, while the player sits two levels down at
 * query.gamingUser, with userid, nick and avatar as attributes.
 */
package com.talrera.bean.live;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 开始游戏通知: who is playing in roomid now.
 */
@Root(strict = false)
public class StartNoticeIq extends Iq {
    @Attribute(required = false)
    public String roomid;

    @Element(required = false)
    public Query query;

    /**
     * Own nested Query, distinct from the com.talrera.bean.im.Query that ShutUpIq uses.
     */
    @Root(strict = false)
    public static class Query {
        @Element(required = false)
        public GamingUser gamingUser;
    }

    @Root(strict = false)
    public static class GamingUser {
        @Attribute(required = false)
        public String userid;

        @Attribute(required = false)
        public String nick;

        @Attribute(required = false)
        public String avatar;
    }
}
