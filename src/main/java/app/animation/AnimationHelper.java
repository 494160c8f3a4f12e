/*
 * Sets a view's vertical translation: below API level 11 through the view's
 * ViewTransformAnimation, recording old bounds and then invalidating old and new areas, otherwise
 * through View.setTranslationY.
 */
package app.animation;

import android.view.View;

import app.animation.compat.ViewTransformAnimation;

public final class AnimationHelper {

    public static void setTranslationY(View view, float translationY) {
        final boolean legacy = ViewTransformAnimation.LEGACY;
        if (legacy) {
            ViewTransformAnimation ta = ViewTransformAnimation.getInstance(view);
            if (ta.translationY != translationY) {
                ta.updateBounds();
                ta.translationY = translationY;
                ta.invalidateBounds();
            }
        } else {
            view.setTranslationY(translationY);
        }
    }

}
