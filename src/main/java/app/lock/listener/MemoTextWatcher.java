/*
 * Keeps the memo protect button and its length counter in step with the answer text as it is
 * typed. An empty field greys the button out and makes it unclickable. A length from 1 to 30 shows
 * a counter such as "7/30" for seven characters and re-enables the button. Above 30, neither
 * branch runs, so the button and counter keep the state set by the last length in range.
 */
package app.lock.listener;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;

import com.module.applockmodule.R;
import com.module.applockmodule.ui.main.ForgetPasswordFragment;

public class MemoTextWatcher implements TextWatcher {
    public final ForgetPasswordFragment fragment;

    public MemoTextWatcher(ForgetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void afterTextChanged(final Editable s) {
        int len = s.length();
        if (len == 0) {
            fragment.mProtectBtn.setBackground(fragment.getResources().getDrawable(R.drawable.applock_unbtn));
            fragment.mProtectBtn.setClickable(false);
        }
        if (len <= 30 && len > 0) {
            StringBuffer sb = new StringBuffer();
            sb.append(len).append("/").append("30");
            // The counter view may be unbound; the button still updates below.
            if (fragment.mMemoTipNumber != null) {
                fragment.mMemoTipNumber.setText(sb.toString());
            }
            fragment.mProtectBtn.setBackground(fragment.getResources().getDrawable(R.drawable.applock_btn));
            fragment.mProtectBtn.setClickable(true);
        }
    }
}
