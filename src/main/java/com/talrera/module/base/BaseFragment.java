package com.talrera.module.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.talrera.bean.DollTypeItemInfo;
import com.talrera.module.app.App;
import com.talrera.util.InstanceUtil;

import java.lang.reflect.ParameterizedType;

/**
 * A fragment built from the layout setContentView names. initData runs once the view is inflated
 * and bound. A subclass that is a BaseView gets its model M (made by Retrofit from the first type
 * argument) and its presenter P.
 */
public abstract class BaseFragment<M, P extends BasePresenter> extends CompatFragment {
    protected M mModel;
    protected P mPresenter;
    /** Cleared by a subclass that binds its Butterknife fields itself. */
    protected boolean isNeedButterKnife = true;
    private View myView;

    protected abstract int setContentView();

    protected abstract void initData();

    /** Reloads the fragment's data; must forces a reload even of data already shown. */
    public void refresh(boolean must) {
    }

    /** Whether this fragment shows the doll type info; a fragment without a type shows any. */
    public boolean equalType(DollTypeItemInfo info) {
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this instanceof BaseView) {
            mModel = (M) App.retrofit.create((Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
            mPresenter = InstanceUtil.getInstance(this, 1);
            if (mPresenter != null) {
                mPresenter.setMV(getContext(), mModel, this);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        myView = inflater.inflate(setContentView(), container, false);
        if (isNeedButterKnife) {
            ButterKnife.bind(this, myView);
        }
        initData();
        return myView;
    }

    /** The inflated root, already there while initData runs. */
    public View getMyView() {
        return myView;
    }
}
