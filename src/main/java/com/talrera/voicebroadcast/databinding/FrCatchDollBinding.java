/*
 * Wraps the views of the fr_catch_doll layout in one object with a typed field per child, so
 * callers skip repeated id lookups. The one-argument inflate delegates to the three-argument one,
 * which builds the view tree and passes its root to bind. bind looks up eighteen ids in a fixed
 * order and turns the view under layout_top into a nested LayoutFrCatchDollBinding. It calls the
 * private constructor only when every lookup succeeds, and the first id not found ends the search
 * and is reported by name in a NullPointerException.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.talrera.view.AutoToolbar;
import com.talrera.view.CusRefreshLayout;
import com.talrera.view.FallingView;
import com.talrera.view.RefreshLottieHeader;
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Only bind creates instances, through the private constructor, and every field is final, so a
 * binding keeps referring to the views it was built from.
 */
public final class FrCatchDollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MagicIndicator categoryIndicator;

  @NonNull
  public final MagicIndicator categoryIndicator2;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout constTitle;

  @NonNull
  public final FallingView fv;

  @NonNull
  public final View headerBg;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Holds the binding made from the view under layout_top, not that view itself, so the included
   * layout's children are reached through this field.
   */
  @NonNull
  public final LayoutFrCatchDollBinding layoutTop;

  @NonNull
  public final RefreshLottieHeader refreshHeader;

  @NonNull
  public final ShapeText stMessageCount;

  @NonNull
  public final CusRefreshLayout swipeLayout;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vp;

  /**
   * Parameters follow the order of the call in bind. Neighbours of the same type, such as
   * categoryIndicator and categoryIndicator2 or the three ConstraintLayouts, would still compile
   * if swapped, so the order must be kept in step.
   */
  private FrCatchDollBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull MagicIndicator categoryIndicator, @NonNull MagicIndicator categoryIndicator2,
      @NonNull ConstraintLayout clMsg, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout constTitle, @NonNull FallingView fv, @NonNull View headerBg,
      @NonNull ImageView iv2, @NonNull ImageView ivIcon, @NonNull ImageView ivSearch,
      @NonNull LayoutFrCatchDollBinding layoutTop, @NonNull RefreshLottieHeader refreshHeader,
      @NonNull ShapeText stMessageCount, @NonNull CusRefreshLayout swipeLayout,
      @NonNull AutoToolbar toolbar, @NonNull TextView tvTitle, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.categoryIndicator = categoryIndicator;
    this.categoryIndicator2 = categoryIndicator2;
    this.clMsg = clMsg;
    this.clTop = clTop;
    this.constTitle = constTitle;
    this.fv = fv;
    this.headerBg = headerBg;
    this.iv2 = iv2;
    this.ivIcon = ivIcon;
    this.ivSearch = ivSearch;
    this.layoutTop = layoutTop;
    this.refreshHeader = refreshHeader;
    this.stMessageCount = stMessageCount;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrCatchDollBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout parameters have nothing to be resolved against, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrCatchDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root, which bind needs, while a
    // non-null parent still supplies layout parameters. Attaching is done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fr_catch_doll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrCatchDollBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view, while a
    // complete set returns from inside it, so the throw below runs only on failure. Example:
    // appBarLayout found but category_indicator absent leaves id equal to R.id.category_indicator.
    missingId: {
      id = R.id.appBarLayout;
      // The generic result is cast to the declared type on assignment, so a view under this id of
      // another class throws ClassCastException here rather than reaching the null check.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.category_indicator;
      MagicIndicator categoryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (categoryIndicator == null) {
        break missingId;
      }

      id = R.id.category_indicator2;
      MagicIndicator categoryIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryIndicator2 == null) {
        break missingId;
      }

      id = R.id.cl_msg;
      ConstraintLayout clMsg = ViewBindings.findChildViewById(rootView, id);
      if (clMsg == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.const_title;
      ConstraintLayout constTitle = ViewBindings.findChildViewById(rootView, id);
      if (constTitle == null) {
        break missingId;
      }

      id = R.id.fv;
      FallingView fv = ViewBindings.findChildViewById(rootView, id);
      if (fv == null) {
        break missingId;
      }

      id = R.id.header_bg;
      View headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // LayoutFrCatchDollBinding.bind runs before refresh_header and the later ids are looked up.
      LayoutFrCatchDollBinding binding_layoutTop = LayoutFrCatchDollBinding.bind(layoutTop);

      id = R.id.refresh_header;
      RefreshLottieHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.st_message_count;
      ShapeText stMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (stMessageCount == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      CusRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException even after all lookups succeed.
      return new FrCatchDollBinding((ConstraintLayout) rootView, appBarLayout, categoryIndicator,
          categoryIndicator2, clMsg, clTop, constTitle, fv, headerBg, iv2, ivIcon, ivSearch,
          binding_layoutTop, refreshHeader, stMessageCount, swipeLayout, toolbar, tvTitle, vp);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // for example one ending in id/category_indicator for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
