package com.talrera.module.main;

import com.talrera.bean.DollTypeInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;

/**
 * Loads the home's doll categories for CatchDollFragment.
 */
public class MainPresenter extends IMainMVP.Presenter {
    @Override
    protected void initRequest() {
    }

    /**
     * Every answer, a failed one as null, goes to showWaWaType.
     */
    @Override
    public void getWaWaType() {
        App.retrofit.create(IMainMVP.Model.class).getWaWaType()
                .enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<DollTypeInfo>>() {
                    @Override
                    public void onResult(BaseEntity<DollTypeInfo> info, int code) {
                        ((IMainMVP.View) mView).showWaWaType(info, code);
                    }
                }));
    }
}
