/*
 * One goods entry for a multi-type list adapter, Serializable, mixing public fields with private
 * fields behind accessors. Several accessors read fields with other names: getDollName reads name,
 * getGoods_score reads score (not goodsScore), getOriginal_price reads oldPrice and
 * getTotal_trading_value reads totalTradingValue. equals and hashCode use only dollId and the
 * name, so two entries that agree on those count as one in sets and maps.
 */
package com.talrera.bean;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talrera.bean.other.MarketBannerInfo;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class MainDolls implements Serializable, MultiItemEntity {

    /**
     * A fixed id keeps serialized entries readable after compatible field changes.
     */
    private static final long serialVersionUID = -6277052650549593250L;
    private String icon; //房间类型图标
    private String name;
    private String amount;
    public String dollId;
    private String marketingIcon;//营销图标
    private int isFree;    //本地服务器请求参数是否免费 0=否 1=免费券 2=限时兑换
    public int catchShowNum;//抓取模式初始值

    public int    totalStock;  //总库存，暂时无用
    public int    tradingNum;  //交易数量

    public String playTitle; //玩法

    public long inStock; //库存，商品热度；从新到旧
    public long previewTime; //福利上架时间
    public long preSaleTime; //抢购倒计时
    public long secKillLeftTime; //特价商品剩余时间

    public String anchorId; //主播预告信息
    public String anchorTitle; //主播预告信息
    public String anchorImage; //主播预告信息
    public String roomId;

    public String previewId; //福利上架
    private int originScore;//原价，秒杀商品

    public int exchangeShowNum;
    public int videoType;//是否两段视频  0:单一视频 1:两段视频,视频段落未切片 2:两段视频,视频段落已切片

    public int audienceNum;//场观人数
    public int dollType;//娃娃类型 1:直出 2:2次抓 3:抓2次

    public int fragmentNum;//扭蛋碎片总数
    public int userFragmentNum;//用户碎片数量
    /**
     * Serializing an entry whose list is non-null also needs MarketBannerInnerInfo and the list
     * implementation to be Serializable.
     */
    public List<MarketBannerInfo.MarketBannerInnerInfo> list;//页面营销位
    public int itemType;
    public int catchType;

    /**
     * goodsScore and score are separate fields: getGoodsScore/setGoodsScore use the first and
     * getGoods_score/setGoods_score use the second, so a value set through one pair is not seen by
     * the other.
     */
    private int goodsScore;

    public String guaranteedDisplayPosition;//保障提货模式位置 0(都没有)-1(前面)-2(后面)

    //信息流sid
    public String sid1;

    private int price;//价格
    private int oldPrice;//阶梯价
    private int score;//投币
    private int totalTradingValue;//上架以来销量

    public String getGuaranteedDisplayPosition() {
        // TextUtils.isEmpty is true for null and for a zero-length string, so callers get ""
        // instead of null; a string of spaces is returned as is.
        if (TextUtils.isEmpty(guaranteedDisplayPosition))return "";
        return guaranteedDisplayPosition;
    }

    public String getAmount() {
        return amount;
    }

    public String getDollId() {
        return dollId;
    }

    public String getDollName() {
        return name;
    }

    public int getGoodsScore() {
        return goodsScore;
    }

    public int getGoods_score() {
        return score;
    }

    public String getIcon() {
        return icon;
    }

    public int getIsFree() {
        return isFree;
    }

    @Override
    public int getItemType() {
        // The view type comes straight from itemType, which stays 0 until it is assigned.
        return itemType;
    }

    public String getMarketingIcon() {
        return marketingIcon;
    }

    public int getOriginScore() {
        return originScore;
    }

    public int getOriginal_price() {
        return oldPrice;
    }

    public int getPrice() {
        return price;
    }

    public int getTotal_trading_value() {
        return totalTradingValue;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // The exact-class check means an instance of a subclass never equals a plain MainDolls.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MainDolls mainDolls = (MainDolls) o;
        // Objects.equals treats two nulls as equal, so entries with a null dollId and a null name
        // match each other. All other fields, such as price, are ignored.
        return Objects.equals(getDollId(), mainDolls.getDollId()) &&
                Objects.equals(getDollName(), mainDolls.getDollName());
    }

    @Override
    public int hashCode() {
        // Hashes the same two values that equals compares, keeping the two consistent. Changing
        // dollId or the name while an entry sits in a HashSet leaves it under its old hash, so it
        // can no longer be found.
        return Objects.hash(getDollId(), getDollName());
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDollId(String dollId) {
        this.dollId = dollId;
    }

    public void setDollName(String dollName) {
        this.name = dollName;
    }

    public void setGoodsScore(int goodsScore) {
        this.goodsScore = goodsScore;
    }

    public void setGoods_score(int goods_score) {
        this.score = goods_score;
    }

    public void setGuaranteedDisplayPosition(String guaranteedDisplayPosition) {
        this.guaranteedDisplayPosition = guaranteedDisplayPosition;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public void setMarketingIcon(String marketingIcon) {
        this.marketingIcon = marketingIcon;
    }

    public void setOriginScore(int originScore) {
        this.originScore = originScore;
    }

    public void setOriginal_price(int original_price) {
        this.oldPrice = original_price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setTotal_trading_value(int total_trading_value) {
        this.totalTradingValue = total_trading_value;
    }


}
