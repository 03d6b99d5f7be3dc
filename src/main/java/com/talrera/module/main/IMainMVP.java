package com.talrera.module.main;

import com.talrera.bean.ActivitySignEntity;
import com.talrera.bean.DollTypeInfo;
import com.talrera.bean.FloatIconBean;
import com.talrera.bean.IconEntity;
import com.talrera.bean.MainBaseDolls;
import com.talrera.bean.other.MainActBaseInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;

import java.util.Date;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The home catalogue: its server requests (Model, on App.retrofit), the screen (View) and the
 * presenter that loads the doll categories.
 */
public interface IMainMVP {

    interface Model {
        String GET_BANNER = "home/banner";
        String GET_HOME_ICON = "home/icons";
        String GET_WAWA_TYPE = "home/dollTypes";
        String GET_WAWA_DATA = "home/dolls";
        String SEARCH_DOLL = "home/searchDoll";
        String GET_ACTIVITY_POP = "home/activityPop";
        String GET_FLOAT_ICON = "home/floatIcon";

        @GET(GET_BANNER)
        Call<BaseEntity<BannerBaseInfo>> getBanner();

        @GET(GET_HOME_ICON)
        Call<BaseEntity<IconEntity>> getHomeIcon();

        @GET(GET_WAWA_TYPE)
        Call<BaseEntity<DollTypeInfo>> getWaWaType();

        /** One page (from 1) of the dolls of a category. */
        @GET(GET_WAWA_DATA)
        Call<BaseEntity<MainBaseDolls>> getWaWaData(@Query("page") int page, @Query("pageSize") int pageSize, @Query("dollType") String dollType);

        /** One page (from 1) of the dolls whose name holds keyword. */
        @GET(SEARCH_DOLL)
        Call<BaseEntity<MainBaseDolls>> searchDoll(@Query("keyword") String keyword, @Query("page") int page, @Query("pageSize") int pageSize);

        /** The activity pop-ups of a home tab: page 0 home, 1 charge, 2 me. */
        @GET(GET_ACTIVITY_POP)
        Call<BaseEntity<MainActBaseInfo>> getActivityPop(@Query("page") int page);

        /** The floating ad icons of every page. */
        @GET(GET_FLOAT_ICON)
        Call<FloatIconBean> getFloatIcon();
    }

    interface View extends BaseView {
        void showActivitySignData(BaseEntity<ActivitySignEntity> response, int code);

        void showWaWaType(BaseEntity<DollTypeInfo> info, int code);

        void showIcon(IconEntity response, int code);

        void showBanner(BaseEntity<BannerBaseInfo> info, int code, Date localExpires);

        void showWaWaData(BaseEntity<MainBaseDolls> info, int code);
    }

    abstract class Presenter extends BasePresenter {
        public abstract void getWaWaType();
    }
}
