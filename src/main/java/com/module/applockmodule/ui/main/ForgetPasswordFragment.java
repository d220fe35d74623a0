/*
 * initView reads the question list, the saved question index (the presenter's lock type) and the
 * saved answer, then fills the spinner. Typing goes to MemoTextWatcher and spinner choices go to
 * SpinnerItemSelectedListener; both hold this fragment. The button is bound in
 * ForgetPasswordFragment_ViewBinding and calls clickBtnMemo, which saves through PasswordPresenter
 * and closes the host GestureUnlockActivity.
 */
package com.module.applockmodule.ui.main;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.angmarch.views.NiceSpinner;

import java.util.Arrays;

import app.lock.listener.MemoTextWatcher;
import app.lock.listener.SpinnerItemSelectedListener;
import app.lock.mvp.PasswordPresenter;
import app.lock.mvp.PasswordView;
import app.lock.store.SecuritySettingsImpl;
import app.mvp.base.BaseFragment2;
import butterknife.BindView;

import com.module.applockmodule.R;
import com.module.applockmodule.R2;

/**
 * The security question: pick a question, type its answer (1 to 30 characters) and save both.
 * MemoPasswordFragment asks the saved question back when the password is forgotten.
 */
public class ForgetPasswordFragment extends BaseFragment2<PasswordPresenter> implements PasswordView {

    @BindView(R2.id.applock_memo_question_tv)
    public TextView mMemoQuestionTv;
    @BindView(R2.id.applock_memo_question_spinner)
    public NiceSpinner mMemoQuestionSpinner;
    @BindView(R2.id.applock_memo_description_txt)
    public TextView mMemoDescriptionTxt;
    @BindView(R2.id.applock_memo_btn)
    public TextView mProtectBtn;
    @BindView(R2.id.applock_memo_result_edt)
    public EditText mMemoResultEdt;
    @BindView(R2.id.applock_memo_tip_number)
    public TextView mMemoTipNumber;

    public String[] questionArray;
    /**
     * An index into questionArray, stored as the presenter's lock type.
     */
    public int questionIndex;
    public String savedMemoAnswer;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_applock_memo;
    }

    @Override
    public PasswordPresenter createPresenter() {
        return new PasswordPresenter(new SecuritySettingsImpl(getActivity()));
    }

    @Override
    public void initView() {
        questionArray = getResources().getStringArray(R.array.applock_memo_questions);
        // The saved lock type doubles as the question index, so it must lie inside questionArray
        // for setSelectedIndex below.
        questionIndex = presenter.getLockType();
        savedMemoAnswer = presenter.getPassword();
        mMemoResultEdt.addTextChangedListener(new MemoTextWatcher(this));
        // The button starts unclickable.
        mProtectBtn.setClickable(false);
        updateMemoView();
    }

    public void updateMemoView() {
        mMemoQuestionTv.setText(R.string.applock_choseyouquestion);
        mMemoQuestionSpinner.setVisibility(View.VISIBLE);
        mMemoQuestionSpinner.attachDataSource(Arrays.asList(questionArray));
        mMemoQuestionSpinner.setSelectedIndex(questionIndex);
        mMemoQuestionSpinner.setOnSpinnerItemSelectedListener(new SpinnerItemSelectedListener(this));
        mMemoDescriptionTxt.setText(R.string.applock_memo_question_description);
        mProtectBtn.setText(R.string.applock_memo_question_set);
    }

    /** Saves the chosen question and its answer. */
    public void clickBtnMemo() {
        String answer = mMemoResultEdt.getText().toString();
        // An empty answer shows a toast and saves nothing.
        if (TextUtils.isEmpty(answer)) {
            Toast.makeText(getContext(), R.string.applock_memo_question_null, Toast.LENGTH_SHORT).show();
            return;
        }
        // The question index is stored before the answer, both through the presenter.
        presenter.setLockType(questionIndex);
        presenter.savePassword(answer);
        // Keeping the answer makes hasSavedMemo true at once. The following cast requires the host
        // to be GestureUnlockActivity, whose closeActivity also opens the locked-apps list after
        // first setup.
        savedMemoAnswer = answer;
        ((GestureUnlockActivity) getActivity()).closeActivity();
    }

    public boolean hasSavedMemo() {
        // This is false for both null and empty.
        return !TextUtils.isEmpty(savedMemoAnswer);
    }
}
