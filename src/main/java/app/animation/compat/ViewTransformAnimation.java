/*
 * Emulates view transform properties (alpha, pivot, rotation, scale and translation) below API
 * level 11 by attaching a zero-length Animation to each view. Its applyTransformation applies the
 * stored values on every draw. getInstance keeps one instance per view in a weak map. A transform
 * change must be bracketed: updateBounds records the on-screen rectangle, the field changes, and
 * invalidateBounds redraws the parent over the old and new rectangles together. transformMatrix
 * builds the one matrix that both drawing and bounds computation use.
 */
package app.animation.compat;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ViewTransformAnimation extends Animation {

    public static final boolean LEGACY = Integer.valueOf(Build.VERSION.SDK) < 11;
    public static final WeakHashMap<View, ViewTransformAnimation> ANIMATORS = new WeakHashMap<>();

    public static ViewTransformAnimation getInstance(View view) {
        ViewTransformAnimation animation = ANIMATORS.get(view);
        // A new instance, which attaches itself in its constructor, replaces the cached one when
        // there is none or when another animation has replaced it on the view, so the returned
        // object is the view's current animation.
        if (animation == null || animation != view.getAnimation()) {
            animation = new ViewTransformAnimation(view);
            ANIMATORS.put(view, animation);
        }
        return animation;
    }

    public final Camera camera = new Camera();
    public float alpha = 1f;

    public boolean usePivot;
    public float pivotX, pivotY;

    public float rotationX, rotationY, rotationZ;
    public float translationX, translationY;
    public float scaleX = 1f, scaleY = 1f;

    public final RectF bounds = new RectF();
    public final RectF tempBounds = new RectF();
    public final Matrix matrix = new Matrix();
    /**
     * The view is held weakly, so each method checks for null before touching it.
     */
    public final WeakReference<View> viewRef;

    public ViewTransformAnimation(View view) {
        // Zero duration with fill-after keeps the last transformation in force after the animation
        // ends, so the stored values apply on every later draw.
        setDuration(0);
        setFillAfter(true);
        view.setAnimation(this);
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        View view = viewRef.get();
        if (view != null) {
            t.setAlpha(alpha);
            transformMatrix(t.getMatrix(), view);
        }
    }

    /**
     * Maps the view's local rectangle through a freshly reset transform, then offsets it by left
     * and top into parent coordinates; it reuses the shared matrix field as scratch space.
     */
    public final void computeBounds(RectF bounds, View view) {
        bounds.set(0, 0, view.getWidth(), view.getHeight());
        Matrix m = this.matrix;
        m.reset();
        transformMatrix(m, view);
        m.mapRect(bounds);
        bounds.offset(view.getLeft(), view.getTop());
        // Edges are swapped whenever they come out reversed, so union and invalidate always get an
        // ordered rectangle.
        if (bounds.right < bounds.left) {
            float f = bounds.right;
            bounds.right = bounds.left;
            bounds.left = f;
        }
        if (bounds.bottom < bounds.top) {
            float f = bounds.top;
            bounds.top = bounds.bottom;
            bounds.bottom = f;
        }
    }

    // invalidates the parent over the stored bounds joined with the current ones.
    public final void invalidateBounds() {
        View view = viewRef.get();
        ViewParent parent;
        if (view != null && (parent = view.getParent()) != null) {
            RectF cache = this.tempBounds;
            // The scratch rectangle is used so that the bounds stored by updateBounds survive for
            // the union.
            computeBounds(cache, view);
            // The union covers both the area the view left and the area it now takes; floor and
            // ceil widen the edges outward, e.g. 10.4 to 20.2 invalidates 10 to 21.
            cache.union(bounds);
            ((View) parent).invalidate((int)Math.floor(cache.left), (int)Math.floor(cache.top),
                    (int)Math.ceil(cache.right), (int)Math.ceil(cache.bottom));
        }
    }

    // stores the current bounds before a transform value changes.
    public final void updateBounds() {
        View view = viewRef.get();
        if (view != null)
            computeBounds(bounds, view);
    }

    public void setAlpha(float value) {
        if (alpha != value) {
            alpha = value;
            View view = viewRef.get();
            // Alpha does not change the bounds, so invalidating the view alone is enough.
            if (view != null)
                view.invalidate();
        }
    }

    public void setTranslationY(float y) {
        if (translationY != y) {
            // update current bounds before changing the translation
            updateBounds();
            translationY = y;
            invalidateBounds();
        }
    }

    /**
     * The rotation branch overwrites the matrix from the camera. Scale and translation are
     * post-concatenated onto whatever it holds, so the order is rotate, then scale, then
     * translate.
     */
    public final void transformMatrix(Matrix matrix, View view) {
        final float width = view.getWidth(), height = view.getHeight();
        // The pivot defaults to the view's centre unless usePivot is set.
        final float px = usePivot ? pivotX : (width / 2.0f);
        final float py = usePivot ? pivotY : (height / 2.0f);

        final float rx = rotationX, ry = rotationY, rz = rotationZ;
        if (rx != 0.0f || ry != 0.0f || rz != 0.0f) {
            Camera cam = camera;
            cam.save();
            cam.rotateX(rx);
            cam.rotateY(ry);
            cam.rotateZ(-rz);
            cam.getMatrix(matrix);
            cam.restore();
            // Moving the pivot to the origin before the camera matrix and back afterwards makes
            // the rotation turn about (px, py).
            matrix.preTranslate(-px, -py);
            matrix.postTranslate(px, py);
        }

        final float sx = scaleX, sy = scaleY;
        if (sx != 1.0f || sy != 1.0f) {
            matrix.postScale(sx, sy);
            // postScale scales about the origin, so this shift puts the pivot back in place:
            // px/width*(sx*width-width) equals px*(sx-1); e.g. width 100, px 50, sx 2 shifts x by
            // -50.
            matrix.postTranslate(-(px / width * ((sx * width) - width)),
                    -(py / height * ((sy * height) - height)));
        }

        // Translation is applied last, in pixels, so scale does not change it.
        matrix.postTranslate(translationX, translationY);
    }

}
