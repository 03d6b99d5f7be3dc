package com.talrera.module.main;

import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.account.Account;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Sign-in requests (on App.retrofit). login takes a third-party or one-click sign-in (loginType
 * "aurora", "weixin", "byteDanceApplets" with its token), phoneLogin a phone number and its SMS
 * code; both answer the signed-in Account (code 200 with data, 1400/1401 banned). code sends an
 * SMS code: type 1 to sign in, 2 to bind or change the phone.
 */
public interface LoginModel {
    String LOGIN = "user/login";
    String PHONE_LOGIN = "user/phoneLogin";
    String CODE = "user/code";

    @FormUrlEncoded
    @POST(LOGIN)
    Call<Account> login(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(PHONE_LOGIN)
    Call<Account> phoneLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(CODE)
    Call<BaseEntity<String>> code(@Field("phone") String phone, @Field("type") int type);
}
