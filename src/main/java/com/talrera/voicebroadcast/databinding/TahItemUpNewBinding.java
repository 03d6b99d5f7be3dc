/*
 * Binds the tah_item_up_new layout: a ConstraintLayout root holding one tv_tag text view. inflate
 * produces the tree and calls bind, which checks for tv_tag and throws with its resource name if
 * it is absent.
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

public final class TahItemUpNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView tvTag;

    private TahItemUpNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTag) {
        this.root = rootView;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TahItemUpNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TahItemUpNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tah_item_up_new, parent, false);
        // The view is added to parent only after inflation. This requires a non-null parent
        // whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TahItemUpNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup searches below rootView, and the result's class must match TextView or
            // the assignment throws ClassCastException.
            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            return new TahItemUpNewBinding((ConstraintLayout) rootView, tvTag);
        }
        // The only ID this method tries is R.id.tv_tag, so a failure here always names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
