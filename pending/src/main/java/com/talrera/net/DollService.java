package com.talrera.net;

import com.talrera.bean.ActivitySignRewardEntity;
import com.talrera.bean.BannerListEntity;
import com.talrera.bean.BulletinEntity;
import com.talrera.bean.ConfirmOrderVo;
import com.talrera.bean.CouponBean;
import com.talrera.bean.Data;
import com.talrera.bean.DollInfoEntity;
import com.talrera.bean.FansiEntity;
import com.talrera.bean.FloatIconBean.Data.Dollpage;
import com.talrera.bean.FloatingEntity;
import com.talrera.bean.FlipperEntity;
import com.talrera.bean.FreeRoomInfo;
import com.talrera.bean.HomeSpecialEntity;
import com.talrera.bean.HomeSpecialVPItemEntity;
import com.talrera.bean.MainBaseDolls;
import com.talrera.bean.MyCenterMenuEntity;
import com.talrera.bean.NewUserThematic;
import com.talrera.bean.PayCarouselEntity;
import com.talrera.bean.PersonalCenterEntity;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.SignEntity;
import com.talrera.bean.ThematicDollList;
import com.talrera.bean.TimeOutEntity;
import com.talrera.bean.address.Address;
import com.talrera.bean.chip.DollChipListInfo;
import com.talrera.bean.live.LikeInfo;
import com.talrera.bean.other.AdServiceInfo;
import com.talrera.bean.other.AudienceBaseInfo;
import com.talrera.bean.other.DollsDetailsEntity;
import com.talrera.bean.other.EnterRoomInfo;
import com.talrera.bean.other.FastPurchaseInfo;
import com.talrera.bean.other.FirstGameWindow;
import com.talrera.bean.other.GameRestoreMode;
import com.talrera.bean.other.GiveUpKeepEntity;
import com.talrera.bean.other.LiveGiftInfo;
import com.talrera.bean.other.LotteryResultInfo;
import com.talrera.bean.other.LuckyBagInfo;
import com.talrera.bean.other.MachineInfo;
import com.talrera.bean.other.MarketBannerInfo;
import com.talrera.bean.other.MixDollDetail;
import com.talrera.bean.other.MyLeBiBean;
import com.talrera.bean.other.NewAppealInfo;
import com.talrera.bean.other.PlayTypeEntity;
import com.talrera.bean.other.ReserveBaseInfo;
import com.talrera.bean.other.ResultInfo;
import com.talrera.bean.other.ScRcordBean;
import com.talrera.bean.other.ShangChiBean;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.bean.other.WxFeedBackInfo;
import com.talrera.bean.shop.ShopIconInfo;
import com.talrera.bean.shop.ShopListInfo;
import com.talrera.compose.bean.BaseEntity;

import org.json.JSONObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The game server's HTTP API (Retrofit). Paths are relative to the base URL of the Retrofit that
 * creates the service and are all listed here first. Reads are GET with query parameters; writes
 * are form POSTs.
 */
public interface DollService {
    String REQ_SWITCH_DATA = "user/switchData";
    String BIND_THIRD = "user/bindThird";
    String REQ_BIND_PHONE = "user/bindPhone";
    String UPDATE_NICK_AND_AVATAR = "user/updateNickAndAvatar";
    String LOG_OUT = "user/logOut";
    String LOGOFF = "user/logoff";
    String REQ_PEM = "user/pem";
    String REQ_MY_PERSONAL_CENTER = "user/personalCenter";
    String REQ_PERSONAL_CENTER_MENU = "user/personalCenterMenu";
    String REQ_CENTER_BANNER = "user/centerBanner";
    String REQ_FANS = "user/fans";
    String REQ_PEOPLE_AWARD = "user/peopleAward";
    String REQ_GAME_RESTORE = "user/gameRestore";
    String GET_MY_LE_BI = "user/myLeBi";
    String REQ_USER_AVAILABLE_COUPON = "user/availableCoupon";
    String REQ_REGRESSION_AWARD = "user/regressionAward";
    String GET_NEW_USER_SIGN = "home/newUserSign";
    String GET_ACTIVITY_SIGN_REWARD = "home/activitySignReward";
    String GET_NEW_USER_SPECIAL_TOPIC = "home/newUserSpecialTopic";
    String GET_SPECIAL_TOPIC = "home/specialTopic";
    String GET_NEW_USER_SPECIAL_TOPIC2 = "home/newUserSpecialTopic2";
    String GET_SPECIAL_TOPIC2 = "home/specialTopic2";
    String REQ_WEEK_DOLL = "home/weekDoll";
    String REQ_RECENT_DOLL_LIST = "home/recentDollList";
    String REQ_RECENT_DOLL = "home/recentDollLike";
    String REQ_THEMATIC_DOLL_LIST = "home/thematicDollList";
    String REQ_MARKET_BANNER = "home/marketBanner";
    String REQ_FLOATING_RECORD_V1 = "home/floatingRecord";
    String REQ_GUESS_LIKE = "home/guessLike";
    String REQ_DOLL_COUNT = "doll/count";
    String REQ_ORDER_LIST = "doll/orderList";
    String REQUEST_DOLLS_DETAILS = "doll/details";
    String GET_MIX_DOLL_DETAILS = "doll/mixDetails";
    String GET_USER_CHOOSE_MIX_DOLL = "doll/chooseMix";
    String REQ_DOLL_CHIP_LIST = "doll/chipList";
    String MERGE_DOLL_CHIP = "doll/mergeChip";
    String REQ_IDLE_ROOM = "doll/idleRoom";
    String COLLECT = "doll/collect";
    String REQ_ENTER_ROOM = "room/enter";
    String REQ_ROOM_STATE = "room/state";
    String REQ_RESERVE_DATA = "room/reserve";
    String REQ_PLAY_TYPE = "room/playType";
    String GET_AUDIENCE_LIST = "room/audience";
    String DO_LIKE_CLICK = "room/like";
    String REQ_LUCK_BAG_INFO = "room/luckyBag";
    String JOIN_LUCKY_BAG = "room/joinLuckyBag";
    String REQ_LIVE_GIFT = "room/gifts";
    String SEND_GIFT = "room/sendGift";
    String REQ_AD_SERVICE = "room/adService";
    String GET_TIME_OUT_DATA = "room/timeOut";
    String FAST_PURCHASE_ITEM = "room/fastPurchase";
    String REQ_SMALL_BAJI_ITEM = "room/smallBaji";
    String GET_NEW_USER_FREE_ROOM = "room/newUserFree";
    String GIVE_UP = "game/giveUp";
    String REQ_GAME_RESULT = "game/result";
    String REQ_APPEAL_INFO = "game/appealInfo";
    String SUBMIT_APPEAL = "game/appeal";
    String SEND_GAME_LOG = "game/log";
    String SEND_HOLD_MACHINE_LOG = "game/holdMachineLog";
    String REQ_SHANG_CHI = "lottery/pool";
    String OPEN_LOTTERY = "lottery/open";
    String REQ_SC_RECORD_LIST = "lottery/records";
    String REQ_PURCHASE_ITEM = "pay/purchaseItems";
    String REQ_RECENT_TOP_UP = "pay/recentTopUp";
    String REQ_BULLETIN_LIST = "pay/bulletins";
    String REQ_BROWSE = "pay/browse";
    String REQ_PAY_CAROUSEL = "pay/carousel";
    String REQ_PAY_WX_ERROR = "pay/wxError";
    String REQ_WECHAT_CONFIG = "pay/wechatConfig";
    String REQ_SHOP_ICON = "shop/types";
    String REQ_SHOP_SECOND_LIST = "shop/list";
    String GET_DEFAUL_ADDR = "shop/defaultAddress";
    String GET_ADDR_INFO = "shop/address";
    String COMMIT_ORDER = "shop/commitOrder";
    String REQ_MINI_MD5 = "mini/md5";
    String REPORT_LOG = "log/report";

    @GET(REQ_SWITCH_DATA)
    Call<BaseEntity<Data.SwitchData>> reqSwitchData();

    @FormUrlEncoded
    @POST(BIND_THIRD)
    Call<BaseEntity> bindThird(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(REQ_BIND_PHONE)
    Call<BaseEntity<JSONObject>> reqBindPhone(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(UPDATE_NICK_AND_AVATAR)
    Call<BaseEntity<JSONObject>> updateNickAndAvatar(@Field("nick") String nick, @Field("avatar") String avatar);

    @FormUrlEncoded
    @POST(LOG_OUT)
    Call<BaseEntity<JSONObject>> logOut(@Field("sessionId") String sessionId);

    @FormUrlEncoded
    @POST(LOGOFF)
    Call<BaseEntity<JSONObject>> logoff(@Field("userId") String userId);

    @GET(REQ_PEM)
    Call<BaseEntity<String>> reqPem(@Query("appname") String appname);

    @GET(REQ_MY_PERSONAL_CENTER)
    Call<BaseEntity<PersonalCenterEntity>> reqMyPersonalCenter();

    @GET(REQ_PERSONAL_CENTER_MENU)
    Call<BaseEntity<MyCenterMenuEntity>> reqPersonalCenterMenu();

    @GET(REQ_CENTER_BANNER)
    Call<BaseEntity<BannerListEntity>> reqCenterBanner(@Query("type") int type);

    @GET(REQ_FANS)
    Call<BaseEntity<FansiEntity>> reqFans();

    @GET(REQ_PEOPLE_AWARD)
    Call<BaseEntity<Dollpage>> reqPeopleAward();

    @GET(REQ_GAME_RESTORE)
    Call<BaseEntity<GameRestoreMode>> reqGameRestore();

    @GET(GET_MY_LE_BI)
    Call<BaseEntity<MyLeBiBean.Data>> getMyLeBi();

    @GET(REQ_USER_AVAILABLE_COUPON)
    Call<BaseEntity<CouponBean>> reqUserAvailableCoupon();

    @FormUrlEncoded
    @POST(REQ_REGRESSION_AWARD)
    Call<BaseEntity<JSONObject>> reqRegressionAward(@Field("id") String id);

    @GET(GET_NEW_USER_SIGN)
    Call<BaseEntity<SignEntity>> getNewUserSign();

    @FormUrlEncoded
    @POST(GET_ACTIVITY_SIGN_REWARD)
    Call<BaseEntity<ActivitySignRewardEntity>> getActivitySignReward(@Field("signId") String signId, @Field("imei") String imei);

    @GET(GET_NEW_USER_SPECIAL_TOPIC)
    Call<BaseEntity<NewUserThematic>> getNewUserSpecialTopic();

    @GET(GET_SPECIAL_TOPIC)
    Call<BaseEntity<NewUserThematic>> getSpecialTopic();

    @GET(GET_NEW_USER_SPECIAL_TOPIC2)
    Call<BaseEntity<HomeSpecialEntity>> getNewUserSpecialTopic2();

    @GET(GET_SPECIAL_TOPIC2)
    Call<BaseEntity<HomeSpecialEntity>> getSpecialTopic2();

    @GET(REQ_WEEK_DOLL)
    Call<BaseEntity<HomeSpecialVPItemEntity>> reqWeekDoll(@Query("num") int num);

    @GET(REQ_RECENT_DOLL_LIST)
    Call<BaseEntity<HomeSpecialVPItemEntity>> reqRecentDollList(@Query("num") int num);

    @FormUrlEncoded
    @POST(REQ_RECENT_DOLL)
    Call<BaseEntity<Map<String, Boolean>>> reqRecentDoll(@Field("rename") String rename);

    @GET(REQ_THEMATIC_DOLL_LIST)
    Call<BaseEntity<ThematicDollList.Data>> reqThematicDollList(@Query("thematicId") String thematicId);

    @GET(REQ_MARKET_BANNER)
    Call<BaseEntity<MarketBannerInfo>> reqMarketBanner(@Query("type") int type);

    @GET(REQ_FLOATING_RECORD_V1)
    Call<BaseEntity<FloatingEntity>> reqFloatingRecordV1(@Query("roomId") String roomId, @Query("dollId") String dollId);

    @GET(REQ_GUESS_LIKE)
    Call<BaseEntity<MainBaseDolls>> reqGuessLike();

    @GET(REQ_DOLL_COUNT)
    Call<BaseEntity<DollInfoEntity>> reqDollCount(@Query("type") int type);

    @GET(REQ_ORDER_LIST)
    Call<BaseEntity<DollInfoEntity>> reqOrderList(@Query("status") int status, @Query("page") String page, @Query("pageSize") String pageSize);

    @GET(REQUEST_DOLLS_DETAILS)
    Call<BaseEntity<DollsDetailsEntity>> requestDollsDetails(@Query("dollId") String dollId);

    @GET(GET_MIX_DOLL_DETAILS)
    Call<BaseEntity<MixDollDetail.Data>> getMixDollDetails(@Query("dollId") String dollId);

    @FormUrlEncoded
    @POST(GET_USER_CHOOSE_MIX_DOLL)
    Call<BaseEntity<JSONObject>> getUserChooseMixDoll(@Field("catchId") String catchId, @Field("dollId") String dollId);

    @GET(REQ_DOLL_CHIP_LIST)
    Call<BaseEntity<DollChipListInfo>> reqDollChipList(@Query("dollId") String dollId);

    @FormUrlEncoded
    @POST(MERGE_DOLL_CHIP)
    Call<BaseEntity<JSONObject>> mergeDollChip(@Field("dollId") String dollId);

    @GET(REQ_IDLE_ROOM)
    Call<BaseEntity<WaWaListInfo>> reqIdleRoom(@Query("dollId") String dollId);

    @FormUrlEncoded
    @POST(COLLECT)
    Call<BaseEntity<JSONObject>> collect(@Field("dollId") String dollId, @Field("type") int type);

    @GET(REQ_ENTER_ROOM)
    Call<BaseEntity<EnterRoomInfo>> reqEnterRoom(@Query("dollId") String dollId, @Query("roomId") String roomId);

    @GET(REQ_ROOM_STATE)
    Call<BaseEntity<MachineInfo>> reqRoomState(@Query("machineId") String machineId, @Query("dollId") String dollId);

    @FormUrlEncoded
    @POST(REQ_RESERVE_DATA)
    Call<BaseEntity<ReserveBaseInfo.ReserveInfo>> reqReserveData(@Field("machineId") String machineId, @Field("type") int type, @Field("dollId") String dollId);

    @GET(REQ_PLAY_TYPE)
    Call<BaseEntity<PlayTypeEntity>> reqPlayType(@Query("roomId") String roomId);

    @GET(GET_AUDIENCE_LIST)
    Call<BaseEntity<AudienceBaseInfo>> getAudienceList(@Query("roomId") String roomId);

    @FormUrlEncoded
    @POST(DO_LIKE_CLICK)
    Call<BaseEntity<LikeInfo>> doLikeClick(@Field("anchorId") String anchorId, @Field("num") int num);

    @GET(REQ_LUCK_BAG_INFO)
    Call<BaseEntity<LuckyBagInfo>> reqLuckBagInfo(@Query("roomId") String roomId);

    @FormUrlEncoded
    @POST(JOIN_LUCKY_BAG)
    Call<BaseEntity<JSONObject>> joinLuckyBag(@Field("bagId") String bagId);

    @GET(REQ_LIVE_GIFT)
    Call<BaseEntity<LiveGiftInfo>> reqLiveGift();

    @FormUrlEncoded
    @POST(SEND_GIFT)
    Call<BaseEntity<JSONObject>> sendGift(@Field("anchorId") String anchorId, @Field("roomId") String roomId, @Field("giftId") String giftId);

    @GET(REQ_AD_SERVICE)
    Call<BaseEntity<AdServiceInfo>> reqAdService(@Query("appname") String appname, @Query("position") int position, @Query("scene") int scene, @Query("roomId") String roomId);

    @GET(GET_TIME_OUT_DATA)
    Call<BaseEntity<TimeOutEntity>> getTimeOutData(@Query("type") String type);

    @GET(FAST_PURCHASE_ITEM)
    Call<BaseEntity<FastPurchaseInfo>> fastPurchaseItem(@Query("type") int type);

    @GET(REQ_SMALL_BAJI_ITEM)
    Call<BaseEntity<FirstGameWindow.Data>> reqSmallBajiItem(@Query("platform") String platform);

    @GET(GET_NEW_USER_FREE_ROOM)
    Call<BaseEntity<FreeRoomInfo>> getNewUserFreeRoom();

    @FormUrlEncoded
    @POST(GIVE_UP)
    Call<BaseEntity<GiveUpKeepEntity>> giveUp(@Field("machineId") String machineId);

    @GET(REQ_GAME_RESULT)
    Call<BaseEntity<ResultInfo>> reqGameResult(@Query("flow") String flow);

    @GET(REQ_APPEAL_INFO)
    Call<BaseEntity<NewAppealInfo>> reqAppealInfo(@Query("flow") String flow);

    @FormUrlEncoded
    @POST(SUBMIT_APPEAL)
    Call<BaseEntity<JSONObject>> submitAppeal(@Field("flow") String flow, @Field("reason") String reason, @Field("reasonId") String reasonId);

    @FormUrlEncoded
    @POST(SEND_GAME_LOG)
    Call<BaseEntity<JSONObject>> sendGameLog(@Field("flow") String flow, @Field("logType") int logType, @Field("msg") String msg);

    @FormUrlEncoded
    @POST(SEND_HOLD_MACHINE_LOG)
    Call<BaseEntity<Data>> sendHoldMachineLog(@Field("flow") String flow, @Field("result") String result);

    @GET(REQ_SHANG_CHI)
    Call<BaseEntity<ShangChiBean>> reqShangChi(@Query("dollId") String dollId);

    @FormUrlEncoded
    @POST(OPEN_LOTTERY)
    Call<BaseEntity<LotteryResultInfo>> openLottery(@Field("dollId") String dollId);

    @GET(REQ_SC_RECORD_LIST)
    Call<BaseEntity<ScRcordBean>> reqScRecordList(@Query("dollId") String dollId);

    @GET(REQ_PURCHASE_ITEM)
    Call<BaseEntity<PurchaseEntity>> reqPurchaseItem();

    @GET(REQ_RECENT_TOP_UP)
    Call<BaseEntity<FlipperEntity>> reqRecentTopUp();

    @GET(REQ_BULLETIN_LIST)
    Call<BaseEntity<BulletinEntity>> reqBulletinList();

    @FormUrlEncoded
    @POST(REQ_BROWSE)
    Call<BaseEntity> reqBrowse(@Field("productId") String productId);

    @GET(REQ_PAY_CAROUSEL)
    Call<BaseEntity<PayCarouselEntity>> reqPayCarousel(@Query("productId") String productId);

    @GET(REQ_PAY_WX_ERROR)
    Call<BaseEntity<WxFeedBackInfo>> reqPayWxError(@Query("orderId") String orderId);

    @GET(REQ_WECHAT_CONFIG)
    Call<BaseEntity<JSONObject>> reqWechatConfig();

    @GET(REQ_SHOP_ICON)
    Call<BaseEntity<ShopIconInfo>> reqShopIcon();

    @GET(REQ_SHOP_SECOND_LIST)
    Call<BaseEntity<ShopListInfo>> reqShopSecondList(@Query("typeId") String typeId, @Query("keyword") String keyword, @Query("sort") int sort, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET(GET_DEFAUL_ADDR)
    Call<BaseEntity<Address>> getDefaulAddr();

    @GET(GET_ADDR_INFO)
    Call<BaseEntity<Address>> getAddrInfo(@Query("addressId") String addressId);

    @FormUrlEncoded
    @POST(COMMIT_ORDER)
    Call<BaseEntity<ConfirmOrderVo>> commitOrder(@Field("type") int type, @Field("skuId") int skuId, @Field("num") int num, @Field("price") String price, @Field("score") String score, @Field("moneyType") int moneyType, @Field("saleActId") String saleActId);

    @GET(REQ_MINI_MD5)
    Call<BaseEntity<String>> reqMiniMd5(@Query("fileName") String fileName);

    @FormUrlEncoded
    @POST(REPORT_LOG)
    Call<JSONObject> reportLog(@Field("userId") String userId, @Field("appname") String appname, @Field("system") String system, @Field("key") String key);
}
