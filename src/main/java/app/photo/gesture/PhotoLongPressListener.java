/*
 * Forwards a long press to the attacher's long-click listener, passing the attacher's image view.
 * Nothing happens while no listener is set.
 */
package app.photo.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

/****************************************************************************
 * Details : 长点击实现类
 *****************************************************************************/
public class PhotoLongPressListener extends GestureDetector.SimpleOnGestureListener {

    public final PhotoViewAttacher attacher;

    public PhotoLongPressListener(PhotoViewAttacher photoViewAttacher) {
        this.attacher = photoViewAttacher;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // The listener is read through the attacher each time, so a later change takes effect
        // here.
        if (PhotoViewAttacher.longClickListenerOf(attacher) != null){
            PhotoViewAttacher.longClickListenerOf(attacher).onLongClick(attacher.getImageView());
        }
    }
}
