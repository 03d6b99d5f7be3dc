/*
 * Gives typed access to the views of the dialog_free_purchase layout: twenty children found by id,
 * plus the root ConstraintLayout. Both inflate overloads create the view tree and end in bind.
 * bind looks up every required id in a fixed order and builds the binding only when all are
 * present. The first absent id stops the lookup and becomes a NullPointerException naming it, so a
 * layout edit that drops or renames a view fails at bind time rather than later.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ComposeTextView;
import com.talrera.voicebroadcast.R;

public final class DialogFreePurchaseBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same object as the public root field, because bind passes
   * rootView, cast to ConstraintLayout, for both.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView base;

  @NonNull
  public final ComposeTextView ctvCoin;

  @NonNull
  public final Guideline glLine;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivJiao;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  /**
   * This one is not looked up by id: bind casts rootView itself, so this is the same instance
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as the androidx.legacy.widget Space class, so each of the four space ids must name a
   * view of that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space spaceAli;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final TextView tvRecomend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView vMore;

  @NonNull
  public final ImageView wx;

  @NonNull
  public final ImageView zfb;

  /**
   * Private, so bind is the only way to build an instance. It only stores the references and
   * checks nothing, relying on bind to have rejected every null first.
   */
  private DialogFreePurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
      @NonNull ComposeTextView ctvCoin, @NonNull Guideline glLine, @NonNull ImageView ivClose,
      @NonNull ImageView ivJiao, @NonNull ImageView ivReduce, @NonNull TextView negative,
      @NonNull TextView positive, @NonNull ConstraintLayout root, @NonNull Space space,
      @NonNull Space space2, @NonNull Space spaceAli, @NonNull Space spaceRight,
      @NonNull TextView tvDesc, @NonNull TextView tvOriginal, @NonNull AppCompatTextView tvPrice,
      @NonNull TextView tvRecomend, @NonNull TextView tvTitle, @NonNull TextView vMore,
      @NonNull ImageView wx, @NonNull ImageView zfb) {
    this.rootLayout = rootView;
    this.base = base;
    this.ctvCoin = ctvCoin;
    this.glLine = glLine;
    this.ivClose = ivClose;
    this.ivJiao = ivJiao;
    this.ivReduce = ivReduce;
    this.negative = negative;
    this.positive = positive;
    this.root = root;
    this.space = space;
    this.space2 = space2;
    this.spaceAli = spaceAli;
    this.spaceRight = spaceRight;
    this.tvDesc = tvDesc;
    this.tvOriginal = tvOriginal;
    this.tvPrice = tvPrice;
    this.tvRecomend = tvRecomend;
    this.tvTitle = tvTitle;
    this.vMore = vMore;
    this.wx = wx;
    this.zfb = zfb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until the view is added to some container.
   */
  @NonNull
  public static DialogFreePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root from that parent's type,
   * while the false flag keeps it detached. The view is then added by hand only when
   * attachToParent is true, and a true flag with a null parent throws at addView.
   */
  @NonNull
  public static DialogFreePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_free_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child id is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts a view from any source, not only from inflate, but rootView must be a ConstraintLayout
   * containing all twenty ids.
   */
  @NonNull
  public static DialogFreePurchaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block, which skips the constructor call and falls
    // through to the exception below.
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that was not found.
      // Because the lookups run in this order, only the first missing view is reported when
      // several are absent.
      id = R.id.base;
      ImageView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.ctv_coin;
      ComposeTextView ctvCoin = ViewBindings.findChildViewById(rootView, id);
      if (ctvCoin == null) {
        break missingId;
      }

      id = R.id.gl_line;
      Guideline glLine = ViewBindings.findChildViewById(rootView, id);
      if (glLine == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.negative;
      TextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only after base through positive are found; a missing view among those
      // is reported first instead.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space_ali;
      Space spaceAli = ViewBindings.findChildViewById(rootView, id);
      if (spaceAli == null) {
        break missingId;
      }

      id = R.id.space_right;
      Space spaceRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceRight == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_original;
      TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recomend;
      TextView tvRecomend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // The arguments follow the constructor's parameter order. Swapping two of the same type,
      // such as the four Space views or the TextViews, would still compile and would silently
      // exchange fields.
      return new DialogFreePurchaseBinding((ConstraintLayout) rootView, base, ctvCoin, glLine,
          ivClose, ivJiao, ivReduce, negative, positive, root, space, space2, spaceAli, spaceRight,
          tvDesc, tvOriginal, tvPrice, tvRecomend, tvTitle, vMore, wx, zfb);
    }
    // Reached only after a break. The name has the form package:id/entry, for example
    // "com.talrera.voicebroadcast:id/tv_price" when tv_price is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name. Since NullPointerException is
    // unchecked, callers of bind and inflate declare nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
