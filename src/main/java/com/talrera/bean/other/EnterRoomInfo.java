/*
 * Holds the room-entry response. RoomUser has the caller's previous game state, RoomInfo has the
 * machine and doll settings, and RoomGamers has the current player. The object also says whether
 * the game should start on its own. Every nested type is Serializable, so the whole object can be
 * serialized in one piece. isGaming combines autoStart with RoomUser.status to decide whether the
 * user counts as mid-game on entry.
 */
package com.talrera.bean.other;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * @des 进入房间接口返回数据
 */
public class EnterRoomInfo implements Serializable {
    /**
     * 上一次在房间进行游戏时的信息
     */
    public RoomUser user;
    /**
     * 机器信息
     */
    public RoomInfo roomInfo;
    public RoomGamers gamers; //当前游戏玩家
    /*是否支持自动开始游戏*/
    public boolean autoStart;
    //入房来源的type
    public int fromType;

    /**
     * True when autoStart is set, without reading user. Otherwise true only for status 3, 4 or 5:
     * matching, in game, or failed, per the RoomUser notes. With autoStart false, user must be
     * non-null or the call throws NullPointerException.
     */
    public boolean isGaming() {
        // Same as autoStart || (status > 2 && status < 6). Examples: status 2 gives false, status
        // 4 gives true, and status 6 (changed room) gives false.
        return autoStart ? true : user.status > 2 && user.status < 6 ? true : false;
    }

    /**
     * 当前用户信息
     */
    public static class RoomUser implements Serializable {
        /**
         * 消耗金币
         */
        public String amount;
        /**
         * 被抛上来的娃娃个数
         */
        public String dollCount;
        /**
         * 标识id
         */
        public String flow;
        /**
         * 复活次数
         */
        public int reviveAmount;
        /**
         * 1-未参与匹配,2-求匹配,3-匹配中,4-游戏中,5-游戏失败;6:选择换房间了
         */
        public int status;
        /**
         * 游戏剩余时间
         */
        public int leftTime;
        public String avatar;
        /**
         * 是否被禁言
         */
        public boolean muted;

        public int subscribeNum;      //房间预约人数
        public int subscribeRank;     //预约排号
        public int holdMachineType;   //1.排座位(房间满员状态下，可以直接排座位，并且会有提醒) 2.排娃(房间未满员状态下，选择排娃会优先插队到位置1，并且直接开始游戏)
        //预约情况下，用户点击进入房间后此处会有orderId
        public String orderId;
    }

    /**
     * 当前游戏玩家，在房间里才会有
     */
    public static class RoomGamers implements Serializable {
        public String avatar;
        public String nick;
        /**
         * 对应api接口的user
         */
        public String username;
    }

    /**
     * 获取到的数据放入这个对象
     */
    public static class RoomInfo implements Serializable {
        /**
         * 这是对应房间的key
         */
        public String machineId;
        /**
         * Kept as strings here, while WaWaListInfo holds dollId as an int.
         */
        public String roomId;
        public String dollId;
        /**
         * 房间需要掉落的娃娃的sid
         */
        public String sid1, sid2;
        /**
         * 娃娃的名字
         */
        public String name;
        public String icon;
        public String dollCover;
        public int dollType;
        public int hardLevel;
        public String clickNum;
        /**
         * 投币价格
         */
        public String price;
        /**
         * 转盘价格
         */
        public String score;
        public String tencentSign;
        public String gameSid;
        /*是否升级了*/
        public int isPutDoll;

        public int dayTrialNum;
        public String fragmentScore;
        /**
         * 附加属性 是否是存钱罐 0-否
         */
        public int catchType;

        /*当前房间描述*/
        public String anchorTitle;
        /*当前红包提示*/
        public String welfareTip;

        public int hitAward;

        /**
         * 限时回元宝
         */
        public long secKillLeftTime;

        public int isMix;
        public String mixDollNum;

        //后台标识是否需要醒屏
        public int shakePaws;

        //房间支持二次选择
        public int roomSupportSelect;
        //用户设置后是否自动二次选择 1回显后开始自动选择, 0回显不选择
        public int roomAutoSelect;

        public int callLimitTime;       //已选座(叫停)的用户可叫停次数
        public int callLeftTime;        //已选座(叫停)的用户的叫停剩余次数

        public int isGrab;       // 0 能收藏  1 盲盒机 2 自动上下抓娃娃机 3盲娃机
        public boolean collectionDoll;     //是否收藏
        public boolean canCollect;     //是否能收藏

        //视频显示效果 0 默认竖屏  1 横屏demo) 2 竖屏demo
        public int videoType;

        public List<String> marketTags;

        public boolean shutUp;  //是否被禁言

        public int postageNum;

        public int cameraSwitch;//摄像头切换 0-阿波罗摄像头 1-独立摄像头

        public int cameraAdjust;//摄像头镜头调整 0-不支持 1-支持

        public int welfarePutDoll;

        public String  playTitle;//游戏视频标题

        public int    trialLimitNum;//总的限制次数

        public String anchorId;//主播id

        /**
         * PlayTutorial declares no fields, so this holds nothing beyond whether an object was set.
         */
        public PlayTutorial playTutorial;//新手引导

        public ComplianceInfo complianceInfo;//娃娃机新的合规弹窗

        //累计交易值
        public int totalTradingValue;
        //当前保底交易值
        public int currentTradingValue;

        public int consecutiveCount;//已经连续抓中的个数
        public int roomFirstCatchShareAwardNumber;//房间第一次抓中时，再次分享的对应次数

        public String resetTip;       // 换房按钮提示

        public String oldPrice;
        public String machineType;//机器类型

        public String userAddrNotice;//福利房间的地址提示
        public String fullBottomImg;//全场囤的底图
        public int shareFreePlay;
        /**
         * Kept as a string; read it through getGuaranteedDisplayPosition to get "" instead of
         * null.
         */
        public String guaranteedDisplayPosition;  //是否显示保底进度

        /**
         * TextUtils.isEmpty maps both null and "" to "", so callers can show or compare the result
         * without a null check.
         */
        public java.lang.String getGuaranteedDisplayPosition() {
            return TextUtils.isEmpty(guaranteedDisplayPosition) ? "" : guaranteedDisplayPosition;
        }

        /**
         * Stores the value as given, null included; the getter normalises it on read.
         */
        public void setGuaranteedDisplayPosition(java.lang.String guaranteedDisplayPosition) {
            this.guaranteedDisplayPosition = guaranteedDisplayPosition;
        }

    }

    /**
     * Has no fields; see playTutorial.
     */
    public static class PlayTutorial implements Serializable {
    }

    /**
     * 合规弹窗
     */
    public static class ComplianceInfo implements Serializable{

        public String popePic;// 服务协议标题图片地址
        public String protocolName;// 协议名称，用来显示在协议标题上
        public String protocolUrl;// 服务协议的地址
        public String frequency;// 弹框频率 ： 0省略、 1（首次进房） 、2  （每次进房都弹）
        public String firstPopTxt;//首次提醒内容
    }
}
