/*
 * Binds the v_expand_text_view layout, whose ConstraintLayout root holds the tv_expand and
 * tv_original text views. inflate builds the tree and calls bind. bind finds both views, first
 * tv_expand and then tv_original, and throws naming whichever is missing first.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class VExpandTextViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView tvExpand;

    @NonNull
    public final TextView tvOriginal;

    /**
     * Private, so bind is the only way to create an instance, and both TextViews it receives have
     * already passed the null checks.
     */
    private VExpandTextViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvExpand,
            @NonNull TextView tvOriginal) {
        this.root = rootView;
        this.tvExpand = tvExpand;
        this.tvOriginal = tvOriginal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VExpandTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VExpandTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated root comes back for bind rather than the parent
        // view.
        View root = inflater.inflate(R.layout.v_expand_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VExpandTextViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tv_expand is looked up first, so if both views are missing the exception names
            // tv_expand.
            id = R.id.tv_expand;
            TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
            if (tvExpand == null) {
                break missingId;
            }

            id = R.id.tv_original;
            TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginal == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout.
            return new VExpandTextViewBinding((ConstraintLayout) rootView, tvExpand, tvOriginal);
        }
        // If only tv_original is missing, id was reassigned to R.id.tv_original before the break,
        // and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
