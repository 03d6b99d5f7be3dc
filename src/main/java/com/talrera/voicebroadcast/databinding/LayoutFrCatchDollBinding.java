/*
 * Holds typed references to the children of the layout_fr_catch_doll tree: a banner pager, two
 * ConstraintLayout blocks, an avatar, four RecyclerViews and two text views. Both inflate
 * overloads build the tree from that layout and hand its root to bind, and a view that is already
 * inflated can go straight to bind. bind looks up all ten children by ID and builds the object
 * only if every one is found. Otherwise it throws, naming the first missing ID. The object keeps
 * only these final references, and getRoot returns the top ConstraintLayout.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.AutoPollRecyclerView;
import com.talrera.view.ComposeTextView;
import com.talrera.voicebroadcast.R;
import com.zhpan.bannerview.BannerViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutFrCatchDollBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final BannerViewPager bannerView;

    @NonNull
    public final ConstraintLayout constIcon;

    @NonNull
    public final ConstraintLayout constUserinfo;

    @NonNull
    public final CircleImageView cvAvatar;

    @NonNull
    public final RecyclerView rvIcon1;

    @NonNull
    public final RecyclerView rvIcon2;

    @NonNull
    public final AutoPollRecyclerView rvMessage;

    @NonNull
    public final RecyclerView rvSpecial;

    @NonNull
    public final ComposeTextView tvGold;

    @NonNull
    public final TextView tvNick;

    private LayoutFrCatchDollBinding(@NonNull ConstraintLayout rootView,
            @NonNull BannerViewPager bannerView, @NonNull ConstraintLayout constIcon,
            @NonNull ConstraintLayout constUserinfo, @NonNull CircleImageView cvAvatar,
            @NonNull RecyclerView rvIcon1, @NonNull RecyclerView rvIcon2,
            @NonNull AutoPollRecyclerView rvMessage, @NonNull RecyclerView rvSpecial,
            @NonNull ComposeTextView tvGold, @NonNull TextView tvNick) {
        this.root = rootView;
        this.bannerView = bannerView;
        this.constIcon = constIcon;
        this.constUserinfo = constUserinfo;
        this.cvAvatar = cvAvatar;
        this.rvIcon1 = rvIcon1;
        this.rvIcon2 = rvIcon2;
        this.rvMessage = rvMessage;
        this.rvSpecial = rvSpecial;
        this.tvGold = tvGold;
        this.tvNick = tvNick;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutFrCatchDollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFrCatchDollBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the parent only supplies layout
        // parameters and inflate returns the layout's own root. Attaching is done separately
        // below, which keeps bind from receiving the parent instead.
        View root = inflater.inflate(R.layout.layout_fr_catch_doll, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true needs a non-null parent, because with a null parent
            // this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFrCatchDollBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a break it still holds the ID that failed.
        int id;
        // A null lookup leaves this labeled block early. The return inside it runs only when all
        // ten lookups succeed, so the code after the block is reached only for a missing view.
        missingId: {
            id = R.id.banner_view;
            // The result type is inferred from the variable. A view with this ID but of another
            // class therefore fails with ClassCastException here rather than returning null.
            BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.const_icon;
            ConstraintLayout constIcon = ViewBindings.findChildViewById(rootView, id);
            if (constIcon == null) {
                break missingId;
            }

            id = R.id.const_userinfo;
            ConstraintLayout constUserinfo = ViewBindings.findChildViewById(rootView, id);
            if (constUserinfo == null) {
                break missingId;
            }

            id = R.id.cv_avatar;
            CircleImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (cvAvatar == null) {
                break missingId;
            }

            id = R.id.rv_icon1;
            RecyclerView rvIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (rvIcon1 == null) {
                break missingId;
            }

            id = R.id.rv_icon2;
            RecyclerView rvIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (rvIcon2 == null) {
                break missingId;
            }

            id = R.id.rv_message;
            AutoPollRecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
            if (rvMessage == null) {
                break missingId;
            }

            id = R.id.rv_special;
            RecyclerView rvSpecial = ViewBindings.findChildViewById(rootView, id);
            if (rvSpecial == null) {
                break missingId;
            }

            id = R.id.tv_gold;
            ComposeTextView tvGold = ViewBindings.findChildViewById(rootView, id);
            if (tvGold == null) {
                break missingId;
            }

            id = R.id.tv_nick;
            TextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }

            // This cast needs the layout's top element to be a ConstraintLayout, and any other
            // root passed to bind throws ClassCastException.
            return new LayoutFrCatchDollBinding((ConstraintLayout) rootView, bannerView, constIcon,
                    constUserinfo, cvAvatar, rvIcon1, rvIcon2, rvMessage, rvSpecial, tvGold, tvNick);
        }
        // For example, if rv_message is absent, the six lookups before it pass and id holds
        // R.id.rv_message. getResourceName then turns it into a package:id/rv_message name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
