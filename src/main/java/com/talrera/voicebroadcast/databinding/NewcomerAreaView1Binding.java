/*
 * Binds the newcomer_area_view_1 layout: a ConstraintLayout area, a more icon, a RecyclerView and
 * title and subtitle text views, reachable as final fields. inflate builds the tree without
 * attaching it unless asked, then calls bind. bind finds the five children in a fixed order and
 * fails on the first one it cannot find.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class NewcomerAreaView1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout consArea;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final RecyclerView rvNewcomerArea;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The constructor itself checks nothing.
     */
    private NewcomerAreaView1Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout consArea, @NonNull ImageView ivMore,
            @NonNull RecyclerView rvNewcomerArea, @NonNull TextView tvSubTitle,
            @NonNull TextView tvTitle) {
        this.root = rootView;
        this.consArea = consArea;
        this.ivMore = ivMore;
        this.rvNewcomerArea = rvNewcomerArea;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static NewcomerAreaView1Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout parameters from a container, and the caller
        // must add getRoot() to a view group itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewcomerAreaView1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.newcomer_area_view_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewcomerAreaView1Binding bind(@NonNull View rootView) {
        int id;
        // The five lookups run in declaration order and stop at the first null, so later views are
        // not searched once one is missing.
        missingId: {
            id = R.id.cons_area;
            ConstraintLayout consArea = ViewBindings.findChildViewById(rootView, id);
            if (consArea == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.rv_newcomer_area;
            RecyclerView rvNewcomerArea = ViewBindings.findChildViewById(rootView, id);
            if (rvNewcomerArea == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so the layout's top element must be one.
            return new NewcomerAreaView1Binding((ConstraintLayout) rootView, consArea, ivMore,
                    rvNewcomerArea, tvSubTitle, tvTitle);
        }
        // If tv_sub_title is missing, id holds R.id.tv_sub_title here, and the exception reports
        // that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
