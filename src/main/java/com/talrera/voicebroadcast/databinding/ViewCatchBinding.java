/*
 * Binds the view_catch layout: a ConstraintLayout root holding a Lottie animation view, a base
 * image, an avatar, a rounded doll image and two text views. inflate builds the tree and calls
 * bind. bind resolves the six children by ID in a fixed order and returns a binding only when all
 * are present. Otherwise it throws NullPointerException with the first missing resource name. The
 * binding holds only these references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talrera.view.CusImageView;
import com.talrera.voicebroadcast.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewCatchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final LottieAnimationView aeStar;

    @NonNull
    public final ImageView base;

    @NonNull
    public final CusImageView cvAvatar;

    @NonNull
    public final RoundedImageView ivDoll;

    @NonNull
    public final TextView tvDollName;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so only bind constructs it, and bind has already confirmed every child is non-null.
     */
    private ViewCatchBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView aeStar, @NonNull ImageView base,
            @NonNull CusImageView cvAvatar, @NonNull RoundedImageView ivDoll,
            @NonNull TextView tvDollName, @NonNull TextView tvName) {
        this.root = rootView;
        this.aeStar = aeStar;
        this.base = base;
        this.cvAvatar = cvAvatar;
        this.ivDoll = ivDoll;
        this.tvDollName = tvDollName;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewCatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent without attaching, so the caller is responsible for placing
        // getRoot() in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so inflate returns the layout root itself. A supplied parent
        // only shapes its layout parameters.
        View root = inflater.inflate(R.layout.view_catch, parent, false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCatchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ae_star;
            // The found view must be a LottieAnimationView. A different class under ae_star throws
            // ClassCastException during this assignment instead of producing null.
            LottieAnimationView aeStar = ViewBindings.findChildViewById(rootView, id);
            if (aeStar == null) {
                break missingId;
            }

            id = R.id.base;
            ImageView base = ViewBindings.findChildViewById(rootView, id);
            if (base == null) {
                break missingId;
            }

            id = R.id.cv_avatar;
            // The avatar is typed as CusImageView, so the view under cv_avatar must be of that
            // class for the inferred cast to succeed.
            CusImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (cvAvatar == null) {
                break missingId;
            }

            id = R.id.iv_doll;
            RoundedImageView ivDoll = ViewBindings.findChildViewById(rootView, id);
            if (ivDoll == null) {
                break missingId;
            }

            id = R.id.tv_doll_name;
            TextView tvDollName = ViewBindings.findChildViewById(rootView, id);
            if (tvDollName == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The root must be a ConstraintLayout for
            // the cast.
            return new ViewCatchBinding((ConstraintLayout) rootView, aeStar, base, cvAvatar, ivDoll,
                    tvDollName, tvName);
        }
        // Example: if iv_doll is absent, ae_star, base and cv_avatar are found, id holds
        // R.id.iv_doll, and the thrown message names iv_doll.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
