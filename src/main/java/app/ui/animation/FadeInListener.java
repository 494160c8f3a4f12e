/*
 * Attached to a fade animator and writes alpha 1 straight to the view it holds. After a cancel the
 * framework also calls onAnimationEnd, so a cancelled fade sets alpha twice, with the same result.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Leaves the faded-in view fully opaque, also when the animation is cancelled.
 */
public class FadeInListener extends AnimatorListenerAdapter {

    public final View view;

    public FadeInListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        view.setAlpha(1.0F);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setAlpha(1.0F);
    }
}
