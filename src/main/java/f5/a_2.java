package f5;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import x5.f_2;

/**
 * Writes each animated value into d.q.j, redrawing only when it changed; skipped while a.h is
 * null.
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
        f_2 d = a.h;
        if (d != null) {
            f_2.b_2 state = d.q;
            if (state.j != v) {
                state.j = v;
                d.u = true;
                d.invalidateSelf();
            }
        }
    }
}
