/*
 * Holds a package offer with its rewards, pay icons and a nested price entry. @Root(strict =
 * false) lets Simple XML skip elements that have no matching field. The nested types implement
 * Serializable so the whole object can be serialized.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Root;

/**
 * 注册有礼礼包
 */
@Root(strict = false)
public class RegisterPackage implements Serializable {

	public String roomId;
	public List<RewardInfo> rewardList;
	public long countdown;//倒计时从登记时间开始，确定套餐停留页面多久才过期
	public int awardType;
	public String businessName;
	public String buyPic;
	public String id;//礼包

	public String smallImageAli;//支付宝图标
	public String smallImageWeiXin;//微信图标
	public String dollId;//用于玩法页面
	/**
	 * Starts at 1 unless it is overwritten, so an instance built without setting it counts as the
	 * first case in the comment.
	 */
	public int fromType=1;//1 房间点击 2 手动输入口令支付
	public String coinPic;
	public String coin;//金币数量
	public String aliImage;
	public AmountPriceVo purchaseFavor;

	public static class AmountPriceVo implements Serializable {
		public String productId;
		public int amount;
		public String rmb;
		public String original;
		public int defaultPayType;
		public int awardAmount;
		public int zfbAward;
		public long localTime = 300;   //没有从服务器获得默认时间,本地定为300s
	}

	public static class RewardInfo implements Serializable {

		public int type;//物品类型 1 明信片;2 免费娃娃;3 首抓卡;4 抓屋资格卡 5 双倍卡 6.加时卡
		public int num;//数量
		public int count;
		public String useCondition;//使用条件
	}


}
