/*
 * Reuses the ForgetPasswordFragment layout to verify the saved security answer instead of setting
 * a new one. updateMemoView shows the question at questionIndex as fixed text, hides the question
 * spinner and relabels the description and button. clickBtnMemo rejects an empty answer with a
 * toast. If a memo is saved, a matching answer finishes the unlock in the host
 * GestureUnlockActivity, and anything else shows the wrong-answer toast. With no saved memo, a
 * non-empty answer does nothing, and any exception in the check is printed and swallowed.
 */
package app.lock.listener;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lock.mvp.PasswordView;
import com.module.applockmodule.R;
import com.module.applockmodule.ui.main.ForgetPasswordFragment;
import com.module.applockmodule.ui.main.GestureUnlockActivity;

public class MemoPasswordFragment extends ForgetPasswordFragment implements PasswordView {

    public static MemoPasswordFragment newInstance() {
        MemoPasswordFragment fragment = new MemoPasswordFragment();
        return fragment;
    }

    @Override
    public void updateMemoView() {
        // questionIndex must be a valid index into questionArray.
        mMemoQuestionTv.setText(questionArray[questionIndex]);
        mMemoQuestionSpinner.setVisibility(View.GONE);
        mMemoDescriptionTxt.setText(R.string.applock_memo_question_new);
        mProtectBtn.setText(R.string.nav_item_ok);
    }

    @Override
    public void clickBtnMemo() {
        // 检查问题和答案
        try {
            if (TextUtils.isEmpty(mMemoResultEdt.getEditableText().toString())) {
                Toast.makeText(getContext(), getResources().getString(R.string.applock_memo_question_null), Toast.LENGTH_SHORT).show();
                return;
            }
            String memo = mMemoResultEdt.getText().toString();
            if (hasSavedMemo()) {
                // The match is an exact, case-sensitive String.equals against the saved answer.
                if (!TextUtils.isEmpty(memo) && memo.equals(savedMemoAnswer)) {
                    ((GestureUnlockActivity) getActivity()).finishUnlock();
                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.applock_memo_question_wrong), Toast.LENGTH_SHORT).show();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
