/*
 * Sends the two requests of the doll list screen through a Retrofit service built from
 * WaWaListMVP.Model and hands each reply to the view as it is. Replies arrive through NetCallback
 * into the BaseCallBack's onResult, where rspCode is not used.
 */
package com.talrera.module.wawaList;

import com.talrera.bean.other.ReserveBaseInfo;
import com.talrera.bean.other.WaWaListBaseData;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;

/**
 * 娃娃列表的presenter
 */
public class WaWaListPresenter extends WaWaListMVP.Presenter {
    @Override
    protected void initRequest() {

    }

    /**
     * 获取娃娃列表
     *
     * @param sessionid
     * @param page
     * @param pageSize
     */
    @Override
    public void getWaWaData(String sessionid, int page, int pageSize, String dollId) {
        // sessionid is accepted but not sent; page, pageSize and dollId go to the service, and the
        // reply is passed on to showWaWaData unchanged.
        App.retrofit.create(WaWaListMVP.Model.class).getWaWaData(page, pageSize, dollId)
                .enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<WaWaListBaseData>>() {
                    @Override
                    public void onResult(BaseEntity<WaWaListBaseData> info, int rspCode) {
                        ((WaWaListMVP.View) mView).showWaWaData(info);
                    }
                }));
    }

    /**
     * 获取预约的数据
     *
     * @param machineId
     * @param type
     * @param position
     * @param id
     */
    @Override
    public void getReserveData(String machineId, int type, int position, int id) {
        // position is not sent; the callback captures it and returns it with the reply so the
        // activity can find the row, while the numeric doll id is sent as a string.
        App.retrofit.create(WaWaListMVP.Model.class).getReserveData(machineId, type, "" + id)
                .enqueue(new NetCallback<>(new BaseCallBack<ReserveBaseInfo>() {
                    @Override
                    public void onResult(ReserveBaseInfo reserveBaseInfo, int rspCode) {
                        ((WaWaListMVP.View) mView).showReserveResult(reserveBaseInfo, position);
                    }
                }));
    }
}
