package com.google.android.material.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Writes each animated value into the sheet drawable's interpolation, which redraws only when it
 * changed; skipped while the behavior has no drawable. It sits in the behavior's package, the only
 * one the behavior hands its drawable to.
 */
public final class a_2 implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior a;

    public a_2(BottomSheetBehavior behavior) {
        this.a = behavior;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator it) {
        Object animatedValue = it.getAnimatedValue();

        // The animator must produce Float values, or this cast throws.
        Float aFloat = (Float) animatedValue;
        float v = aFloat;
        MaterialShapeDrawable d = a.getMaterialShapeDrawable();
        if (d != null) {
            d.setInterpolation(v);
        }
    }
}
