package com.talrera.bean;

import com.jialeduo.rfkj.R;

import java.io.Serializable;
import java.util.List;

/**
 * 订单信息
 * orderType 订单类型：1 普通订单，2 抢兑订单，3 可发订单
 * modifyAddress 能否修改地址：0 不能修改，1 能修改
 */
public class OrderDetailInfo implements Serializable {

	public OrderInfo orderInfo;

	/**
	 * Status 7 and above is folded into 1, so it gets an empty string like statuses 0 and 1. A
	 * negative status throws ArrayIndexOutOfBoundsException.
	 */
	public static String getStatusDesc(int status) { //0：待付款，1：已付款，2：已发货，3：已收货，4：订单完成，5：订单重发，6：玩偶异常，7：订单超时取消
		if (status >= 7) status = 1;

		String[] statusDes = {
				"",
				"",
				"整装待发，客官莫急",  //已付款   2
				"爱意满满，奔向于你",  //已发货  3
				"完美结束，期待再来",  //已收货  4
				"订单已重发",  //已申请重发 5
				"订单异常，作废了" //已作废  6
		};

		return statusDes[status];
	}

	public static int getStatusDrawable(int status) {
		if (status >= 7) status = 1;

		// This table is indexed by status like the other two. Entries 0 and 1 are 0, meaning no
		// drawable. Resend (5) reuses the shipped (3) icon.
		int[] drawableArray = {
				0,
				0,
				R.drawable.qn,
				R.drawable.qo,
				R.drawable.qp,
				R.drawable.qo,
				R.drawable.qq};
		return drawableArray[status];
	}

	/**
	 * Keep this index layout in step with getStatusDesc and getStatusDrawable.
	 */
	public static String getStatusString(int status) {
		if (status >= 7) status = 1;

		String[] drawableArray = {
				"",
				"",
				"待发货",
				"待收货",
				"已完成",
				"已重发",
				"已作废"};
		return drawableArray[status];
	}

	public static class OrderInfo implements Serializable {
		public int modifyAddress;
		public int status; //订单状态
		public String orderNo; //订单编号
		public long createTime; //订单创建时间
		public long payExpireTime; //付款超过时间
		public long sendTime; //发货时间
		public int count; //订单数量
		public String phone; //手机号码
		public String goodsSumRmb; //总人民币价格
		public String goodsSumScore; //总颜币价格
		public List<GoodsInfo> goodsList; //商品信息
		public int orderType; //1 普通订单，2 抢兑订单，3 可发订单
		public String province; //省
		public String city; //市
		public String area; //区
		public String town; //街道名称
		public String addr; //详细地址
		public String sendName; //快递名称
		public String sendId; //快递公司id
		public String sendCode; //快递单号
		public String toName; //收货人
		public String controlled;
		public String sendRmb; //邮费
		public String sumRmb; //订单总额
		public String sumScore; //订单总额
		public int payFrom;

		public int moneyType;
	}

	public static class GoodsInfo implements Serializable {
		public String name;
		public String image;
		public String skuStr;
		public int count;
		public String price;
	}
}
