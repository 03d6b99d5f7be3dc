package com.talrera.bean.other;

/**广告来源的意思
 */
public class AdLiteral {

    /**固定值
     */
    public static final String app = "jld";

    /**首页
     */
    public static final int Home = -1;

    /**
     * Home is -1, below every ordinal of this enum, so it never equals a Position.ordinal() value.
     */
    public enum Position{
        /**房间
         */
        Room,
        /**充值
         */
        Charge,
        /**优惠券
         */
        Coupon,
        /**邀请
         */
        Invite,
        /**抓取记录
         */
        CatchRecord,
        /**申诉记录
         */
        AppealRecord,
        /**兑换积分
         */
        ConvertPoint,
        /**订单详情
         */
        OrderDetail,
        /**账户
         */
        Person,
    }

    /**
     * Constant order fixes ordinal(); add new scenes at the end so existing ordinals keep their
     * values.
     */
    public enum Scene{
        /**没有特殊场景
         */
        None,
        /**单纯跳转页面
         */
        Page,
        /**抓取失败
         */
        CatchFail,
    }
}
