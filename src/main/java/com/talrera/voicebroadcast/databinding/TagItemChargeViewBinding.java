/*
 * Binds the tag_item_charge_view layout, whose only required child is the tv_name_sub text view,
 * under a ConstraintLayout root. inflate creates the tree and calls bind, which returns a binding
 * only when that child exists.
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

public final class TagItemChargeViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView tvNameSub;

    private TagItemChargeViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvNameSub) {
        this.root = rootView;
        this.tvNameSub = tvNameSub;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TagItemChargeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the returned root is detached until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TagItemChargeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tag_item_charge_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagItemChargeViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_name_sub;
            TextView tvNameSub = ViewBindings.findChildViewById(rootView, id);
            if (tvNameSub == null) {
                break missingId;
            }

            // Reached only when tv_name_sub was found, and the root must be a ConstraintLayout for
            // this cast to succeed.
            return new TagItemChargeViewBinding((ConstraintLayout) rootView, tvNameSub);
        }
        // With a single lookup, id can only be R.id.tv_name_sub at this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
