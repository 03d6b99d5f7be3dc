/*
 * Base for dialogs with a plain layout, such as BanDialog and ClickCommentDialog: subclasses name
 * the layout and fill the view in onViewCreated.
 */
package com.talrera.module.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.ExposedDialogFragment;

import butterknife.ButterKnife;

/**
 * A dialog built from the layout its subclass names, with its Butterknife fields bound.
 */
public abstract class CompatDialog extends ExposedDialogFragment {

    protected abstract int getLayoutResource();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResource(), container, false);
        // Binding right after inflating sets the fields before onViewCreated runs.
        ButterKnife.bind(this, view);
        return view;
    }
}
