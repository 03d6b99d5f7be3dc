/*
 * Binds the dialog_compose_success layout to typed fields, including three LottieAnimationView
 * children and a CusImageView. The inflate overloads create the tree and delegate to bind. bind
 * looks up all eight children by id in a fixed order and constructs the binding only if each is
 * found; otherwise it throws with the resource name of the first gap. Callers then use getRoot for
 * the dialog content and the public final fields for the individual views.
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

public final class DialogComposeSuccessBinding implements ViewBinding {
  /**
   * Held privately and returned from getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView aeDx;

  @NonNull
  public final LottieAnimationView aeLight;

  @NonNull
  public final ImageView base;

  @NonNull
  public final CusImageView civImg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvDollName;

  @NonNull
  public final TextView tvSure;

  /**
   * Only bind calls this, after every view has passed its null check; argument order follows
   * bind's lookup order.
   */
  private DialogComposeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView aeDx, @NonNull LottieAnimationView aeLight,
      @NonNull ImageView base, @NonNull CusImageView civImg, @NonNull ImageView ivTitle,
      @NonNull LottieAnimationView lottieView, @NonNull TextView tvDollName,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.aeDx = aeDx;
    this.aeLight = aeLight;
    this.base = base;
    this.civImg = civImg;
    this.ivTitle = ivTitle;
    this.lottieView = lottieView;
    this.tvDollName = tvDollName;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComposeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is left unattached and its layout_ attributes are
    // not applied against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComposeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's top view, not parent, as bind
    // expects. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_compose_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComposeSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ae_dx;
      // The view found under this id must be a LottieAnimationView or a subclass, or this
      // assignment throws ClassCastException. The same holds for aeLight and lottieView.
      LottieAnimationView aeDx = ViewBindings.findChildViewById(rootView, id);
      if (aeDx == null) {
        break missingId;
      }

      id = R.id.ae_light;
      LottieAnimationView aeLight = ViewBindings.findChildViewById(rootView, id);
      if (aeLight == null) {
        break missingId;
      }

      id = R.id.base;
      ImageView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.civ_img;
      // findChildViewById searches under the root's children only, so a child carrying this id is
      // found but the root itself never is.
      CusImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tv_doll_name;
      TextView tvDollName = ViewBindings.findChildViewById(rootView, id);
      if (tvDollName == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new DialogComposeSuccessBinding((ConstraintLayout) rootView, aeDx, aeLight, base,
          civImg, ivTitle, lottieView, tvDollName, tvSure);
    }
    // For example, if ae_dx and base are present but ae_light is missing, id is still ae_light's
    // id when the loop breaks out, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
