/*
 * Public-field holder that ties a room id and a doll id to a nested pop-up made of a link and a
 * picture.
 */
package com.talrera.bean;

//奖励
public class AwardInfoEntity
{

    public String roomId;
    public String dollId;
    public AwardPop awardPop;

    public static class AwardPop
    {
        public String awardLink;
        public String awardPic;
    }

}
