/*
 * One home-page topic entry for a multi-type adapter. getItemType maps layoutType to a view type
 * code, and the entity carries topic text, colours, a list of VP sub-items and a list of CoverPic
 * goods records. The constructor creates vpList empty, so callers can add to it at once, while
 * coverPicList starts null.
 */
package com.talrera.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class HomeSpecialItemEntity implements MultiItemEntity {
    public static final int CODE_HOT = 513;
    public static final int CODE_EXCHARGE = 514;
    public static final int CODE_VP = 515;

    public List<HomeSpecialVPItemEntity> vpList;
    public int thematicId;
    public String layoutType;       //01-复杂模板，1-左右型，2-上下型
    public String slogen;
    public int type;                //0-用户获取专题详情 1-商家获取娃娃
    public String title;
    public String titleColor;
    public String icon;
    public String userType;         //W-潮玩主题 R-入门专题
    public List<CoverPic> coverPicList; //商家封面图集合 type=1时，封面图信息
    public String businessExclusive;
    public String showType;
    /**
     * A switch on a String calls layoutType.hashCode, so a null layoutType throws
     * NullPointerException and must be set first. "1", "2" and any other text give CODE_EXCHARGE;
     * only the exact text "VP" gives CODE_VP, so lower-case "vp" falls to the default.
     */
    @Override
    public int getItemType() {
        switch (layoutType){
            case "1":
            case "2":
            default:
                return CODE_EXCHARGE;
            case "VP":
                return CODE_VP;
        }
    }

    public HomeSpecialItemEntity() {
        this.vpList = new ArrayList<>();
    }

    /**
     * Flat record of one goods item. goodsScore and goods_score are separate fields, as are price
     * and oldPrice, and nothing keeps them in step.
     */
    public static class CoverPic{
        public String dollId;
        public String image1;
        public String image2;
        public String name;
        public String marketingIconId;
        public int goodsScore;
        public String icon;
        public int amount;
        public String dollsize;
        public String downfrom;    //二维码地址
        public String showDownfrom;
        public String playTitle;
        public String doll_coverl;//图片链接
        public int canSubmit;
        public String isFree;    //本地服务器请求参数是否免费 0=否 1=免费券 2=限时兑换
        public int    exchangeShowNum; //本地服务器参数 免费兑换初始值
        public String catchType;
        public int    preSaleTime;//离开始倒计时 秒
        public int    preSale;    //预售 0否 1开启
        public int    price;
        public int oldPrice;
        public int goods_score;
        public int total_trading_value;

        //营销配置里面
        public int hitAward;//0是抓中 1 外设 2 营销
        public int h5amount;//h5返回的投币数，营销配置中
        public int revive;//复活卡 0 关闭 1 开启 ，都是会员自助弹幕抓取模式，营销配置
        public int    isTrial;//1只免费体验房的抓取模式
        public String catchShowNum;//抓取模式初始值
        public int    productType;//0 实物商品 1 电子商品


    }
}
