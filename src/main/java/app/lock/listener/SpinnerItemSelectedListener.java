/*
 * Stores the chosen spinner position in fragment.questionIndex, which later indexes questionArray,
 * so the spinner entries must match that array in order and count.
 */
package app.lock.listener;

import android.view.View;

import com.module.applockmodule.ui.main.ForgetPasswordFragment;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

public class SpinnerItemSelectedListener implements OnSpinnerItemSelectedListener {
    public final ForgetPasswordFragment fragment;

    public SpinnerItemSelectedListener(ForgetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(final NiceSpinner parent, final View view, final int position, final long id) {
        fragment.questionIndex = position;
    }
}
