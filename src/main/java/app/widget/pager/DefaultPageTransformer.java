/*
 * Leaves every hook empty, so this transformer changes nothing on any page.
 */
package app.widget.pager;

import android.view.View;

public class DefaultPageTransformer extends PageTransformer {
    @Override
    public void transformOutOfRange(View view, float position) {

    }

    @Override
    public void transformLeftHalf(View view, float position) {

    }

    @Override
    public void transformRightHalf(View view, float position) {

    }
}
