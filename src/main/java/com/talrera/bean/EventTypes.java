/*
 * Collects small static nested classes. Seven of them hold a single public field (success, code,
 * logType, showType, desc, index, time) and the other ten have no members, so for those only the
 * class itself distinguishes one instance from another.
 */
package com.talrera.bean;

public class EventTypes {

    /**
     * Being static, each nested class can be created with new EventTypes.INQUIRE() and the like,
     * without an outer instance.
     */
    public static class INQUIRE{
        public boolean success;
    }

    public static class GiveUpKeep{
        public int code;
    }

    public static class TabHostAnimationFinish
    {
    }

    public static class HideHomePageTabHost
    {
    }

    public static class SendGameLog
    {
        public int logType;
    }

    public static class SendBajiLog
    {
    }

    public static class RefreshMainIndicatorBg
    {
        public int showType;
    }

    public static class UpdateWifiState
    {
        public String desc;
    }

    public static class ALPaySuccess
    {
    }

    public static class WeiXinPaySuccess
    {
    }

    public static class TopCamera
    {
    }

    public static class ClearNavigation
    {
    }//打开通知权限界面  --打开其他页面
    public static class GiftDismiss
    {
    }

    public static class ClearOtherLive
    {
    }//关闭开启聚焦 ---游戏与私信页面防止查询到其他游戏的状态

    public static class CatchDismiss
    {
        public int index;
    }

    public static class UpdateCountDown
    {
        /**
         * time is a long that stays 0 until it is set.
         */
        public long time;
    }

    /**
     * 请求我的中心界面显示金币
     */
    public static class RequestMyGoldEvent
    {
    }
}
