/*
 * Binds the user_first_game_window_dialog layout, giving typed final fields for its close button,
 * three image views, two Space views, four text views and the wx and zfb fields. inflate creates
 * the tree and passes it to bind. bind checks all twelve IDs in declaration order and calls the
 * private constructor only when each is present. Otherwise it throws a NullPointerException
 * carrying the first missing ID's resource name. The root must be a ConstraintLayout.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class UserFirstGameWindowDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageButton ivClose;

    @NonNull
    public final ImageView ivJiao;

    @NonNull
    public final ImageView ivReduce;

    @NonNull
    public final Space space;

    @NonNull
    public final Space spaceAli;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tvRecomend;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final ImageView vBg;

    @NonNull
    public final TextView vMore;

    @NonNull
    public final ImageView wx;

    @NonNull
    public final ImageView zfb;

    /**
     * The constructor takes all twelve children plus the root. Only bind calls it, after every
     * lookup has returned non-null.
     */
    private UserFirstGameWindowDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton ivClose, @NonNull ImageView ivJiao, @NonNull ImageView ivReduce,
            @NonNull Space space, @NonNull Space spaceAli, @NonNull TextView time,
            @NonNull TextView tvRecomend, @NonNull TextView tvTips, @NonNull ImageView vBg,
            @NonNull TextView vMore, @NonNull ImageView wx, @NonNull ImageView zfb) {
        this.root = rootView;
        this.ivClose = ivClose;
        this.ivJiao = ivJiao;
        this.ivReduce = ivReduce;
        this.space = space;
        this.spaceAli = spaceAli;
        this.time = time;
        this.tvRecomend = tvRecomend;
        this.tvTips = tvTips;
        this.vBg = vBg;
        this.vMore = vMore;
        this.wx = wx;
        this.zfb = zfb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserFirstGameWindowDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserFirstGameWindowDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root itself, which
        // bind requires. A given parent only provides layout parameters here.
        View root = inflater.inflate(R.layout.user_first_game_window_dialog, parent, false);
        if (attachToParent) {
            // Attaching happens after inflation. A true flag with a null parent throws
            // NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserFirstGameWindowDialogBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, which is how the code after the labeled block knows
        // which view was missing.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_jiao;
            ImageView ivJiao = ViewBindings.findChildViewById(rootView, id);
            if (ivJiao == null) {
                break missingId;
            }

            id = R.id.iv_reduce;
            ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
            if (ivReduce == null) {
                break missingId;
            }

            id = R.id.space;
            // The Space type here is the androidx.legacy class. A view with this ID of another
            // class, including the framework Space, fails the inferred cast with
            // ClassCastException.
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.space_ali;
            Space spaceAli = ViewBindings.findChildViewById(rootView, id);
            if (spaceAli == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tv_recomend;
            TextView tvRecomend = ViewBindings.findChildViewById(rootView, id);
            if (tvRecomend == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.v_bg;
            ImageView vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
                break missingId;
            }

            id = R.id.v_more;
            TextView vMore = ViewBindings.findChildViewById(rootView, id);
            if (vMore == null) {
                break missingId;
            }

            id = R.id.wx;
            ImageView wx = ViewBindings.findChildViewById(rootView, id);
            if (wx == null) {
                break missingId;
            }

            id = R.id.zfb;
            ImageView zfb = ViewBindings.findChildViewById(rootView, id);
            if (zfb == null) {
                break missingId;
            }

            // Runs only after all twelve lookups succeed. The cast requires the inflated root to
            // be a ConstraintLayout.
            return new UserFirstGameWindowDialogBinding((ConstraintLayout) rootView, ivClose,
                    ivJiao, ivReduce, space, spaceAli, time, tvRecomend, tvTips, vBg, vMore, wx,
                    zfb);
        }
        // Example: if tv_tips is absent, the seven lookups before it pass, id equals R.id.tv_tips,
        // and the message ends with that ID's package:id/tv_tips name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
