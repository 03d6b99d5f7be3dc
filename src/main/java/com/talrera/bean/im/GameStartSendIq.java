/*
 * Models a whole iq stanza for game start: id, type, from, to, roomid and dollId are attributes of
 * the iq root, and the query body and any error are child elements. The nested GuaranteeCatch type
 * holds single, total and guaranteed trading values as int attributes that read as 0 when absent.
 * GameStartQuery and GameResultIq both reuse that type.
 */
package com.talrera.bean.im;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 发送的iq
 */
@NameSpace(desc = "jabber:iq:doll:gameStart")
@Root(strict = false, name = "iq")
public class GameStartSendIq {

    @Attribute(required = false)
    public String id;

    @Attribute(required = false)
    public String type;

    @Attribute(required = false)
    public String from;

    @Attribute(required = false)
    public String to;     // 目标回复人

    @Attribute(required = false)
    public String roomid;

    @Attribute(required = false)
    public String dollId;

    @Element(required = false)
    public GameStartQuery query;

    @Element(required = false)
    public GameStartError error;

    /**
     * dollId is left out of the text, and query prints through Object's default toString because
     * GameStartQuery defines none.
     */
    @Override
    public String toString() {
        return "GameStartSendIq{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", roomid='" + roomid + '\'' +
                ", query=" + query +
                ", error=" + error +
                '}';
    }

    /**
     * 保底抓冠相关
     */
    public static class GuaranteeCatch implements Serializable{
        /**
         * 单次游戏交易值
         */
        @Attribute(required = false)
        public int currentTradingValue;

        /**
         * 累计交易值
         */
        @Attribute(required = false)
        public int totalTradingValue;

        /**
         * 保底交易值
         */
        @Attribute(required = false)
        public int tradingCatch;
    }
}
