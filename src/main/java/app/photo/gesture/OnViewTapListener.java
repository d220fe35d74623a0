package app.photo.gesture;

import android.view.View;

/****************************************************************************
 * Details : 页面单击
 *****************************************************************************/
public interface OnViewTapListener {


    /**
     * A callback to receive where the user taps on a ImageView. You will receive a callback if
     * the user taps anywhere on the view, tapping on 'whitespace' will not be ignored.
     *
     * @param imageView - View the user tapped.
     * @param x         - where the user tapped from the left of the View.
     * @param y         - where the user tapped from the top of the View.
     */
    void onViewTap(View imageView, float x, float y);

}
