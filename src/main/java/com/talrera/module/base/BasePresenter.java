package com.talrera.module.base;

import android.content.Context;

/**
 * The presenter of a BaseView screen; setMV hands it the screen's model and view, then
 * initRequest sends its first requests.
 */
public abstract class BasePresenter<M, V> {
    protected Context mContext;
    protected M mModel;
    protected V mView;

    public void setMV(Context context, M model, V view) {
        mContext = context;
        mModel = model;
        mView = view;
        initRequest();
    }

    protected abstract void initRequest();
}
