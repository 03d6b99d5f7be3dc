package com.talrera.module.wwj;

import com.talrera.compose.bean.BaseEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The claw room's server calls beside DollService.
 */
public interface IWawaMVP {
    interface Model {
        /** The user left the room (its audience). */
        @FormUrlEncoded
        @POST("room/out")
        Call<BaseEntity<String>> outRoom(@Field("roomId") String roomId, @Field("dollId") String dollId);
    }
}
