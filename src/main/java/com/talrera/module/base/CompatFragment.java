/*
 * Base of BaseFragment and BaseKotlinFragment: it keeps the host activity from attach on, sets the
 * visibility of many views in one call, and hands loading progress to the host.
 */
package com.talrera.module.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A Fragment with the view helpers its screens share; the loading progress is the host
 * BaseActivity's.
 */
public class CompatFragment extends Fragment {
    protected FragmentActivity fragmentActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept in a field, so subclasses still reach the host after getActivity has gone null.
        fragmentActivity = requireActivity();
    }

    public void show(View... views) {
        for (View view : views) view.setVisibility(View.VISIBLE);
    }

    public void hide(View... views) {
        for (View view : views) view.setVisibility(View.GONE);
    }

    public void invisiable(View... views) {
        for (View view : views) view.setVisibility(View.INVISIBLE);
    }

    public void showLoadingProgress() {
        // Under a host that is not a BaseActivity, the call does nothing.
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).showLoadingProgress();
    }

    public void dismissLoadingProgress() {
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).dismissLoadingProgress();
    }
}
