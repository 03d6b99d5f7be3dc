/*
 * Describes a game result read from XML. Flow, share count, points and guarantee progress are
 * child elements. Hit carries the outcome as attributes plus a list of awards. Both classes are
 * Serializable, so the result can be passed on as one object. Fields without Simple XML
 * annotations are not filled from the stanza and keep their defaults unless code assigns them.
 */
package com.talrera.bean.live;

import com.talrera.bean.Award;
import com.talrera.bean.im.GameStartSendIq;
import com.talrera.bean.im.NameSpace;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@NameSpace(desc = "jabber:iq:doll:gameResult")
@Root(strict = false)
public class GameResultIq implements Serializable {

    @Element(required = false)
    public String flow;

    /**
     * 分享次数
     */
    @Element(required = false)
    public int shareAwardNumber;

    /**
     * 积分
     */
    @Element(required = false)
    public int integral;

    @Element(required = false)
    public Hit hit;
    @Element(required = false)
    public GameStartSendIq.GuaranteeCatch guaranteeCatch;

    /**
     * Not annotated, so parsing leaves it false; it is a local flag and not part of the stanza.
     */
    public boolean isFormFragment;

    /**
     * Prints only flow and hit, and Hit has no toString of its own, so it shows as the default
     * object text.
     */
    @Override
    public String toString() {
        return "GameResultIq{" +
                "flow='" + flow + '\'' +
                ", hit=" + hit +
                '}';
    }

    @Root(strict = false)
    public static class Hit implements Serializable {

        /**
         * Reads false when the attribute is missing, the same as an explicit false.
         */
        @Attribute(required = false)
        public boolean ret;

        @Attribute(required = false)
        public String userid;

        @Attribute(required = false)
        public String catchType;

        /**
         * When the stanza has no awards element, the list stays null rather than empty.
         */
        @ElementList(required = false)
        public List<Award> awards;

        @Attribute(required = false)
        public String nick;

        @Attribute(required = false)
        public String roomid;

        @Attribute(required = false)
        public String dollId;

        @Attribute(required = false)
        public String postage;

        @Attribute(required = false)
        public String dollname;

        @Attribute(required = false)
        public String dollicon;

        @Attribute(required = false)
        public String catchId;

        @Attribute(required = false)
        public String firstRank;

        @Attribute(required = false)
        public String weekRank;

        /**
         * 是否为直播间，isLiveShow=1表示是直播间，isLiveShow=0表示不是直播间
         */
        @Attribute(required = false)
        public String isLiveShow;


        /**
         * 房间第一次抓中
         */
        @Attribute(required = false)
        public String roomFirstCaught;

        /**
         * Primitive, so a missing resultCode reads as 0.
         */
        @Attribute(required = false)
        public int resultCode;

        @Attribute(required = false)
        public String catchNum;

        @Attribute(required = false)
        public String avatar;

        /**
         * leftTime and fanShangType carry no annotation, so they are not mapped from the hit
         * attributes.
         */
        public int leftTime;
        public int fanShangType;

    }
}
