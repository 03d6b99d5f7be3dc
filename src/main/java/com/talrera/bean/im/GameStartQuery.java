/*
 * Holds the query body of a game-start stanza for Simple XML; strict = false lets unknown child
 * elements pass, and every field is optional, so absent values stay null or 0.
 */
package com.talrera.bean.im;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class GameStartQuery {

    @Attribute(required = false)
    public String xmlns;

    @Element(required = false)
    public String req;

    @Element(required = false)
    public String amount;

    @Element(required = false)
    public String dollName;

    @Element(required = false)
    public String dollPrice;

    /**
     * Boxed Integer, so a missing leftTime stays null and can be told apart from 0, unlike the int
     * fields here.
     */
    @Element(required = false)
    public Integer leftTime;

    @Element(required = false)
    public String flow;

    @Element(required = false)
    public int onePutDoll;

    @Element(required = false)
    public int welfarePutDoll;

    @Element(required = false)
    public String revive_amount;

    /**
     * 换房请求的时候返回
     */
    @Element(required = false)
    public String changeRoomId;

    /**
     * 更换的娃娃sid
     */
    @Element(required = false)
    public String changeDollId;

    /**
     * 放弃游戏相关的提示信息
     */
    @Element(required = false, name = "reverseMsg")
    public String reverseMsg;

    /**
     * 剩余可叫停次数
     */
    @Element(required = false)
    public int callMachineLeftTime;

    /**
     * Reuses GameStartSendIq's nested type, whose values are read as attributes of the
     * guaranteeCatch element.
     */
    @Element(required = false)
    public GameStartSendIq.GuaranteeCatch guaranteeCatch;
}
