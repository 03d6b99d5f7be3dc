package com.talrera.module.wawaList;

import com.talrera.bean.other.ReserveBaseInfo;
import com.talrera.bean.other.WaWaListBaseData;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;
import com.talrera.net.DollService;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The rooms of one doll: the server calls (Model), the screen (View) and what it asks for
 * (Presenter).
 */
public interface WaWaListMVP {

    interface Model {
        /** One page (1-based) of the rooms that hold dollId, with the doll itself. */
        @GET(DollService.REQ_DOLL_ROOMS)
        Call<BaseEntity<WaWaListBaseData>> getWaWaData(@Query("page") int page, @Query("pageSize") int size, @Query("dollId") String dollId);

        /** Queue for machineId; type 1 reserves, 0 cancels. */
        @FormUrlEncoded
        @POST(DollService.REQ_RESERVE_DATA)
        Call<ReserveBaseInfo> getReserveData(@Field("machineId") String machineId, @Field("type") int type, @Field("dollId") String dollId);
    }

    interface View extends BaseView {
        void showWaWaData(BaseEntity<WaWaListBaseData> data);

        void showReserveResult(ReserveBaseInfo info, int position);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getWaWaData(String sessionid, int page, int pageSize, String dollId);

        public abstract void getReserveData(String machineId, int type, int position, int id);
    }
}
