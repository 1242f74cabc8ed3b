package com.google.android.material.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Writes each animated value into the sheet drawable's interpolation, which redraws only when it
 * changed; skipped while the behavior has no drawable. It sits in the behavior's package, the only
 * one the behavior hands its drawable to.
 */
public final class InterpolationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public InterpolationUpdateListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator it) {
        // The animator must produce Float values, or this cast throws.
        float value = (Float) it.getAnimatedValue();
        MaterialShapeDrawable drawable = behavior.getMaterialShapeDrawable();
        if (drawable != null) {
            drawable.setInterpolation(value);
        }
    }
}
