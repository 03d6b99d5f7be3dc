package com.talrera.module.main.fragment;

import com.talrera.bean.BannerListEntity;
import com.talrera.bean.IPv6Entity;
import com.talrera.bean.ShopDetailInfoEntity;
import com.talrera.compose.bean.BaseEntity;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Requests of the main module: getipv6 on App.ipv6Retrofit (does the device reach the server over
 * IPv6, and from which address); the offline shops on App.retrofit.
 */
public interface IMainModule {
    String GET_IPV6 = "ipv6";
    String GET_SHOP_DETAIL = "shop/detail";
    String GET_BANNER_LIST = "home/bannerList";
    String COLLECT_SHOP = "shop/collect";
    String PUNCH = "shop/punch";

    @GET(GET_IPV6)
    Call<BaseEntity<IPv6Entity>> getipv6();

    @GET(GET_SHOP_DETAIL)
    Call<BaseEntity<ShopDetailInfoEntity>> getShopDetail(@Query("shopId") int shopId);

    /** The ad banners of a place, e.g. "shop". */
    @GET(GET_BANNER_LIST)
    Call<BaseEntity<BannerListEntity>> getBannerList(@Query("type") String type);

    /** type 1 removes the shop from the collection, 0 adds it. */
    @FormUrlEncoded
    @POST(COLLECT_SHOP)
    Call<BaseEntity<JSONObject>> collect(@Field("shopId") int shopId, @Field("type") int type);

    /** Checks in at the shop with a score of 0 to 5. */
    @FormUrlEncoded
    @POST(PUNCH)
    Call<BaseEntity<JSONObject>> punch(@Field("shopId") int shopId, @Field("score") int score);
}
