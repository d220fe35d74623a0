/*
 * The transform is two matrices. baseMatrix fits the drawable into the padded view, and suppMatrix
 * holds the user's zoom and pan. Every change to suppMatrix goes through applyMatrix, which runs
 * checkBounds and then sets base × supp as the image matrix. onTouch feeds each event both to the
 * scale/drag detector, whose callbacks come back here, and to the GestureDetector for taps and
 * long presses. Global layout changes call update() again, which resets the fit whenever the
 * drawable or the view size changes.
 */
package app.photo.gesture;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import ui.gesture.GestureDetectorFactory;
import ui.gesture.GestureListener;
import ui.gesture.TouchDetector;
import ui.scroller.ScrollerBase;

/**
 * Makes an ImageView zoomable: the photo is fitted into the view, then pinch, double tap, drag
 * and fling move and scale it through the image matrix. Taps go to the tap listeners. While the
 * photo's edge is reached, a horizontal drag is left to the parent (a ViewPager pages on).
 */
public class PhotoViewAttacher implements View.OnTouchListener, GestureListener, ViewTreeObserver.OnGlobalLayoutListener {

    public interface OnViewTapListener extends app.photo.gesture.OnViewTapListener {
    }

    /**
     * scrollEdge is one of these: the horizontal edge(s) of the photo that currently touch the
     * view's sides, or EDGE_NONE when the photo overflows on both sides.
     */
    public static final int EDGE_NONE = -1;
    public static final int EDGE_LEFT = 0;
    public static final int EDGE_RIGHT = 1;
    public static final int EDGE_BOTH = 2;

    public final ImageView imageView;
    public final TouchDetector scaleDragDetector;
    public final GestureDetector gestureDetector;

    /**
     * Scale limits are read from suppMatrix, so 1 means the fitted size; pinch is capped at
     * maxScale, and anything below minScale springs back on release.
     */
    public float minScale = 1f;
    public float midScale = 1.75f;
    public float maxScale = 3f;

    /** Fits the photo into the view. */
    public final Matrix baseMatrix = new Matrix();
    /** The user's zoom and pan on top of the fit. */
    public final Matrix suppMatrix = new Matrix();
    /**
     * drawMatrix and displayRect are reused scratch objects, so the values returned by
     * getDrawMatrix and getDisplayRect are overwritten on the next call.
     */
    public final Matrix drawMatrix = new Matrix();
    public final RectF displayRect = new RectF();
    public final float[] matrixValues = new float[9];
    /**
     * Starts at EDGE_BOTH, so before any bounds check a drag is handed to the parent.
     */
    public int scrollEdge = EDGE_BOTH;

    public OnPhotoTapListener photoTapListener;
    public app.photo.gesture.OnViewTapListener viewTapListener;
    public View.OnLongClickListener longClickListener;

    /**
     * The active fling scroller; null when no fling is running. The frame loop stops once it is
     * replaced or cleared.
     */
    public ScrollerBase scroller;
    /**
     * The scroller position at the last applied frame; each frame translates by the difference
     * from it.
     */
    public int flingX;
    public int flingY;
    public ValueAnimator zoomAnimator;

    /** The drawable and view size the base matrix was made for. */
    public Drawable fittedDrawable;
    public int fittedWidth;
    public int fittedHeight;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        // Only the MATRIX scale type makes the ImageView use setImageMatrix.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        // The view has no size until layout, so the fit made by the update() below may use 0 × 0;
        // this listener fits again once the size is known.
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        scaleDragDetector = GestureDetectorFactory.create(imageView.getContext(), this);
        gestureDetector = new GestureDetector(imageView.getContext(), new PhotoLongPressListener(this));
        gestureDetector.setOnDoubleTapListener(new PhotoGestureListener(this));
        update();
    }

    public static View.OnLongClickListener longClickListenerOf(PhotoViewAttacher attacher) {
        return attacher.longClickListener;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public OnPhotoTapListener getOnPhotoTapListener() {
        return photoTapListener;
    }

    public app.photo.gesture.OnViewTapListener getOnViewTapListener() {
        return viewTapListener;
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        viewTapListener = listener;
    }

    public float getMinimumScale() {
        return minScale;
    }

    public float getMediumScale() {
        return midScale;
    }

    public float getMaximumScale() {
        return maxScale;
    }

    /**
     * Reads only the x scale; zoom always scales x and y by the same factor, so one value is
     * enough.
     */
    public float getScale() {
        suppMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    /**
     * Zooms to the given scale around the focal point, at once or animated.
     */
    public void setScale(final float scale, final float focalX, final float focalY, boolean animate) {
        // Cancelling any running zoom stops two animators from scaling the same matrix at once.
        if (zoomAnimator != null) {
            zoomAnimator.cancel();
        }
        if (!animate) {
            // Scaling is relative: going from scale 1.5 to 3 posts a factor of 2.
            float factor = scale / getScale();
            suppMatrix.postScale(factor, factor, focalX, focalY);
            applyMatrix();
            return;
        }
        zoomAnimator = ValueAnimator.ofFloat(getScale(), scale);
        zoomAnimator.setDuration(200);
        zoomAnimator.addUpdateListener(animation -> {
            // Each frame divides by the current scale, so after the post-scale suppMatrix holds
            // exactly the animated value, even after checkBounds has moved it.
            float factor = (Float) animation.getAnimatedValue() / getScale();
            suppMatrix.postScale(factor, factor, focalX, focalY);
            applyMatrix();
        });
        zoomAnimator.start();
    }

    /**
     * Where the photo is drawn inside the view, or null without a photo.
     */
    public RectF getDisplayRect() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        // The drawable's own rectangle, mapped through base × supp, gives its on-screen position.
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getDrawMatrix().mapRect(displayRect);
        return displayRect;
    }

    public Matrix getDrawMatrix() {
        // Order matters: the fit is applied first and the user's zoom and pan on top of it.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    /**
     * A new photo or a new view size starts again from the fitted photo.
     */
    @Override
    public void onGlobalLayout() {
        Drawable drawable = imageView.getDrawable();
        // Comparing with the fitted drawable and size means ordinary layout passes keep the user's
        // zoom, and only a real change resets it.
        if (drawable != fittedDrawable || imageView.getWidth() != fittedWidth || imageView.getHeight() != fittedHeight) {
            update();
        }
    }

    public void update() {
        Drawable drawable = imageView.getDrawable();
        fittedDrawable = drawable;
        fittedWidth = imageView.getWidth();
        fittedHeight = imageView.getHeight();
        // Clearing suppMatrix drops the user's zoom and pan as well.
        baseMatrix.reset();
        suppMatrix.reset();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // CENTER fits the whole photo and centers it: a 1000 × 500 photo in a 500 × 500 view
            // is scaled by 0.5 to 500 × 250 and moved 125 px down.
            baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, viewWidth(), viewHeight()), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    public int viewWidth() {
        return imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
    }

    public int viewHeight() {
        return imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
    }

    public void applyMatrix() {
        // Bounds are corrected before the matrix is pushed, so the view never draws a photo that
        // is off screen.
        checkBounds();
        imageView.setImageMatrix(getDrawMatrix());
    }

    /**
     * Keeps the photo on screen: centred while it is smaller than the view, edge to edge once it
     * is larger. Notes which horizontal edge is reached.
     */
    public void checkBounds() {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return;
        }
        float width = viewWidth();
        float height = viewHeight();
        float dx = 0;
        float dy = 0;
        // For example, a 300 px high photo in a 500 px view with top at 0 gets dy = (500 − 300) /
        // 2 − 0 = 100, which centers it.
        if (rect.height() <= height) {
            dy = (height - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < height) {
            dy = height - rect.bottom;
        }
        if (rect.width() <= width) {
            dx = (width - rect.width()) / 2 - rect.left;
            scrollEdge = EDGE_BOTH;
        } else if (rect.left >= 0) {
            dx = -rect.left;
            scrollEdge = EDGE_LEFT;
        } else if (rect.right <= width) {
            dx = width - rect.right;
            scrollEdge = EDGE_RIGHT;
        } else {
            scrollEdge = EDGE_NONE;
        }
        // The correction is posted onto suppMatrix, so later reads of the display rect already
        // include it.
        suppMatrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // Returning false without a drawable leaves the touch to other handlers.
        if (imageView.getDrawable() == null) {
            return false;
        }
        ViewParent parent = v.getParent();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (parent != null) {
                    // Touches are claimed from the parent at first, and given back in onDrag once
                    // an edge is reached.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                if (scroller != null) {
                    // A new touch stops a running fling; clearing the field also ends the fling's
                    // frame loop.
                    scroller.forceFinished(true);
                    scroller = null;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // a pinch that ended below the fitted size springs back
                RectF rect = getDisplayRect();
                if (getScale() < minScale && rect != null) {
                    setScale(minScale, rect.centerX(), rect.centerY(), true);
                }
                break;
        }
        // Both detectors get every event, so pinch, drag, fling, tap and long press can all be
        // recognised from one stream.
        scaleDragDetector.onTouchEvent(ev);
        gestureDetector.onTouchEvent(ev);
        return true;
    }

    @Override
    public void onScale(float factor, float centerX, float centerY) {
        float scale = getScale();
        // For example, at scale 2.5 a factor of 1.5 would reach 3.75, so it is cut to 3 / 2.5 =
        // 1.2. There is no lower cap while pinching; the release handles that.
        if (scale * factor > maxScale) {
            factor = maxScale / scale;
        }
        suppMatrix.postScale(factor, factor, centerX, centerY);
        applyMatrix();
    }

    @Override
    public void onDrag(float dX, float dY) {
        // Drags that arrive during a pinch are ignored, so the pinch alone moves the photo.
        if (scaleDragDetector.isScaling()) {
            return;
        }
        suppMatrix.postTranslate(dX, dY);
        applyMatrix();
        ViewParent parent = imageView.getParent();
        // Hands the gesture back to the parent when the photo cannot move further that way: for
        // example, at EDGE_LEFT a drag to the right of at least 1 px.
        if (parent != null && (scrollEdge == EDGE_BOTH
                || (scrollEdge == EDGE_LEFT && dX >= 1f) || (scrollEdge == EDGE_RIGHT && dX <= -1f))) {
            parent.requestDisallowInterceptTouchEvent(false);
        }
    }

    /**
     * Lets the photo glide on in the direction of the fling, within its edges.
     */
    @Override
    public void onFling(float pixelsPerSecondX, float pixelsPerSecondY, float lastEventX, float lastEventY) {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return;
        }
        int width = viewWidth();
        int height = viewHeight();
        // Scroll position is the view's offset into the photo: a photo whose left edge is at −200
        // starts at x = 200.
        int startX = Math.round(-rect.left);
        int startY = Math.round(-rect.top);
        int minX = startX, maxX = startX, minY = startY, maxY = startY;
        // Only an axis on which the photo overflows gets a range; on an axis that fits, min = max
        // = start, so it stays put.
        if (rect.width() > width) {
            minX = 0;
            maxX = Math.round(rect.width() - width);
        }
        if (rect.height() > height) {
            minY = 0;
            maxY = Math.round(rect.height() - height);
        }
        // Nothing to scroll on either axis, so no fling starts.
        if (minX == maxX && minY == maxY) {
            return;
        }
        scroller = ScrollerBase.create(imageView.getContext());
        // Velocity is negated because the scroll position moves opposite to the photo: a photo
        // flung left increases x.
        scroller.fling(startX, startY, -Math.round(pixelsPerSecondX), -Math.round(pixelsPerSecondY),
                minX, maxX, minY, maxY, 0, 0);
        flingX = startX;
        flingY = startY;
        imageView.postOnAnimation(new Runnable() {
            @Override
            public void run() {
                ScrollerBase current = scroller;
                // The loop ends when the fling is stopped or replaced, is finished, or
                // updateScroll returns false.
                if (current == null || current.isFinished() || !current.updateScroll()) {
                    return;
                }
                // Translates by the change since the last frame; for example, a scroll from 200 to
                // 230 moves the photo 30 px left.
                suppMatrix.postTranslate(flingX - current.getCurrX(), flingY - current.getCurrY());
                applyMatrix();
                flingX = current.getCurrX();
                flingY = current.getCurrY();
                // Posts itself again for the next animation frame until the scroller stops.
                imageView.postOnAnimation(this);
            }
        });
    }
}
