/*
 * Shows a short animated preview of a room's doll: the picture drops in from above, the name panel
 * rises from the bottom of the fragment, then a bubble fades in and the picture wobbles, and the
 * fragment removes itself three seconds after the slides start. newInstance stores the room info
 * in the arguments. onViewCreated starts the image load and registers one-shot layout listeners
 * that build the two animators. Each of those three paths posts conditionRunner.add() to the
 * shared handler, and conditionRun starts both animators together. The same handler carries the
 * delayed close, and onDestroy clears it.
 */
package com.talrera.module.wwj;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jialeduo.rfkj.R;
import com.talrera.bean.other.EnterRoomInfo;
import com.talrera.module.base.CompatFragment;
import com.talrera.util.APPUtils;
import com.talrera.util.ConditionRunner;

public class DollPreview extends CompatFragment {

    @BindView(R.id.re)
    ImageView ivPvDoll;
    @BindView(R.id.afu)
    View      vBubble;

    @BindView(R.id.fd)
    ConstraintLayout civDollName;
    @BindView(R.id.acr)
    TextView         tvPvDoll;
    /**
     * Built in the layout listeners in onViewCreated, so both are null until the first layout
     * pass; conditionRun starts them.
     */
    ObjectAnimator nameAnimator, avatarAnimator;
    Unbinder unbinder;

    /**
     * Main-thread handler shared by the condition steps and the delayed close; onDestroy removes
     * every pending message from it.
     */
    private Handler           handler        = new Handler();
    // Runs once the image has loaded and both animators have been prepared
    private ConditionRunner   conditionRunner = new ConditionRunner(3) {
        @Override
        public void conditionRun() {
            // Both views are made fully opaque right before their 600 ms slides start, and the
            // close is scheduled 3000 ms (1000 * 3) after that start.
            civDollName.setAlpha(1f);
            ivPvDoll.setAlpha(1f);
            nameAnimator.start();
            avatarAnimator.start();

            handler.postDelayed(() -> closeFragment(), 1000 * 3);
        }
    };

    /**
     * Removes this fragment with a fade, skipped when no activity is attached; committing with
     * state loss allowed keeps a delayed call after the activity saved its state from throwing.
     */
    private void closeFragment() {
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).remove(DollPreview.this).commitAllowingStateLoss();
        }
    }

    /**
     * Puts the room info in the arguments Bundle as a Serializable under "data", the same key
     * onViewCreated reads back.
     */
    public static DollPreview newInstance(EnterRoomInfo.RoomInfo data) {

        Bundle b = new Bundle();
        b.putSerializable("data", data);
        DollPreview f = new DollPreview();
        f.setArguments(b);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.g5, container, false);
        unbinder = ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending close or condition step so none of them runs after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Requires arguments holding "data", which only newInstance provides here.
        EnterRoomInfo.RoomInfo info = (EnterRoomInfo.RoomInfo) getArguments().getSerializable("data");
        tvPvDoll.setText(info.name);
        // Prefers the doll cover and falls back to the room icon when the cover is null or empty.
        String img = info.dollCover;
        if (TextUtils.isEmpty(img)) {
            img = info.icon;
        }
        Glide.with(getContext()).load(APPUtils.getImgUrl(img)).into(new DrawableImageViewTarget(ivPvDoll) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                super.onResourceReady(resource, transition);
                // Counts the loaded image as one of the three steps; posting defers it until after
                // this callback returns.
                handler.post(conditionRunner.add());
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // add() is not called on this path; the fragment simply closes after 3000 ms.
                handler.postDelayed(() -> closeFragment(), 1000 * 3);
            }
        });

        civDollName.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Removed at once so the animator is built only from the first layout, using that
                // layout's top.
                v.removeOnLayoutChangeListener(this);

                // Slides the panel's Y from the root view's bottom up to its laid-out top; with a
                // root bottom of 1920 and a top of 1500 it travels 420 px in 600 ms, slowing at
                // the end.
                nameAnimator = ObjectAnimator.ofFloat(v, View.Y, getView().getBottom(), top);
                nameAnimator.setInterpolator(new DecelerateInterpolator());
                nameAnimator.setDuration(600);

                // Reports this animator as ready 200 ms after layout.
                handler.postDelayed(conditionRunner.add(), 200);
            }
        });

        ivPvDoll.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);

                // Starts at minus its own height, just above the parent's top edge, and ends at
                // the laid-out top.
                avatarAnimator = ObjectAnimator.ofFloat(v, View.Y, -(v.getHeight()), top);
                avatarAnimator.setDuration(600);
                avatarAnimator.setInterpolator(new DecelerateInterpolator());
                avatarAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ObjectAnimator poHint = ObjectAnimator.ofFloat(vBubble, View.ALPHA, 0, 1);
                        poHint.setInterpolator(new DecelerateInterpolator());
                        poHint.setDuration(500);
                        poHint.start();

                        // One swing: 0 degrees, -13 at the quarter, back to 0 at half, +13 at
                        // three quarters, and 0 at the end.
                        PropertyValuesHolder rotateHolder =
                                PropertyValuesHolder.ofKeyframe(View.ROTATION,
                                        Keyframe.ofFloat(0f, 0f),
                                        Keyframe.ofFloat(.25f, -13),
                                        Keyframe.ofFloat(.5f, 0),
                                        Keyframe.ofFloat(.75f, 13),
                                        Keyframe.ofFloat(1f, 0f)
                                );


                        ValueAnimator rotateIcon = ObjectAnimator.ofPropertyValuesHolder(ivPvDoll
                                , rotateHolder);
                        rotateIcon.setDuration(300);
                        // Repeat count 2 plays the 300 ms swing three times, 900 ms in all; the
                        // linear interpolator gives each quarter 75 ms.
                        rotateIcon.setRepeatCount(2);
                        rotateIcon.setInterpolator(new LinearInterpolator());

                        rotateIcon.start();
                    }
                });

                // Same 200 ms delayed step as the name panel, reporting this animator as ready.
                handler.postDelayed(conditionRunner.add(), 200);
            }
        });
    }
}
