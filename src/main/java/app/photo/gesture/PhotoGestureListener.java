/*
 * Turns double taps and confirmed single taps into zoom changes and tap callbacks on a
 * PhotoViewAttacher, which supplies the scales, the display rectangle, the image view and the
 * listeners. A double tap steps the zoom through the attacher's minimum, medium and maximum scales
 * around the tap point. A single tap goes to the photo-tap listener when it lands inside the
 * displayed image, and otherwise to the view-tap listener. Each handler returns false while no
 * attacher is set.
 */
package app.photo.gesture;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/****************************************************************************
 * Details : 双击，单击的监听实现类
 *****************************************************************************/
public class PhotoGestureListener implements GestureDetector.OnDoubleTapListener{


    public PhotoViewAttacher attacher;

    public PhotoGestureListener(PhotoViewAttacher photoViewAttacher) {
        setAttacher(photoViewAttacher);
    }

    public void setAttacher(PhotoViewAttacher photoViewAttacher) {
        this.attacher = photoViewAttacher;
    }



    @Override
    public boolean onDoubleTap(MotionEvent e) {

        if (attacher == null)
            return false;
        try {
            float scale = attacher.getScale();
            float x = e.getX();
            float y = e.getY();

            // Steps the zoom up around the tap point. Below minimum goes to minimum, below medium
            // goes to medium, below maximum goes to maximum, and maximum returns to minimum.
            if (scale < attacher.getMinimumScale()) {
                attacher.setScale(attacher.getMinimumScale(), x, y, true);
            } else if (scale >= attacher.getMinimumScale() && scale < attacher.getMediumScale()) {
                attacher.setScale(attacher.getMediumScale(), x, y, true);
            } else if (scale < attacher.getMaximumScale()) {
                attacher.setScale(attacher.getMaximumScale(), x, y, true);
            } else {
                attacher.setScale(attacher.getMinimumScale(), x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException e2) {
            // ignored
        }
        // The double tap is consumed whenever an attacher is set, even when the scale call throws
        // an index exception that is ignored.
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        // Returns false, so events within a double tap are not consumed here.
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (attacher == null)
            return false;

        ImageView imageView = attacher.getImageView();

        if (attacher.getOnPhotoTapListener() != null) {
            final RectF displayRect = attacher.getDisplayRect();

            if (null != displayRect) {
                final float x = e.getX(), y = e.getY();

                // Check to see if the user tapped on the photo
                if (displayRect.contains(x, y)) {

                    // Converts the tap to a fraction of the shown image. For example, with left
                    // 100, width 400 and x 300, xResult is 0.5.
                    float xResult = (x - displayRect.left)
                            / displayRect.width();
                    float yResult = (y - displayRect.top)
                            / displayRect.height();

                    attacher.getOnPhotoTapListener().onPhotoTap(imageView, xResult, yResult);
                    // A hit on the photo is consumed, and the view-tap listener is skipped.
                    return true;
                }
            }
        }
        // This is reached when there is no photo-tap listener, no display rectangle, or a tap
        // outside the image. The listener gets raw view coordinates.
        if (attacher.getOnViewTapListener() != null) {
            attacher.getOnViewTapListener().onViewTap(imageView, e.getX(), e.getY());
        }

        // Returns false even after a view-tap callback.
        return false;
    }
}
