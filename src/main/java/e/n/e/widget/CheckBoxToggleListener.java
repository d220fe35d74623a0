/*
 * Toggles an ImageCheckBox on click: it flips the checked field, notifies the box's change
 * listener if one is set, then redraws the box.
 */
package e.n.e.widget;

import android.view.View;

import com.briveto.comm.widget.ImageCheckBox;

public class CheckBoxToggleListener implements View.OnClickListener {
    public final ImageCheckBox checkBox;

    public CheckBoxToggleListener(ImageCheckBox imageCheckBox) {
        this.checkBox = imageCheckBox;
    }

    @Override
    public void onClick(View it) {
        ImageCheckBox imageCheckBox = this.checkBox;
        boolean newState = !imageCheckBox.checked;
        imageCheckBox.checked=newState;
        // The new state is written before the callback, so the listener sees the flipped value.
        if (ImageCheckBox.getOnCheckedChangeListener(imageCheckBox) != null) {
            ImageCheckBox.getOnCheckedChangeListener(this.checkBox).onCheckedChanged(this.checkBox.checked);
        }
        this.checkBox.invalidate();
    }
}
