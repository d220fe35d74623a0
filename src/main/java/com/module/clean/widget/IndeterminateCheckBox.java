/*
 * Adds a null state to a check box. getState returns null while the indeterminate flag is set, and
 * the drawable state then carries state_indeterminate so that a selector can draw it. Every path
 * into checked or unchecked goes through setChecked, which clears the flag, and the listener fires
 * only when the three-valued state really changes. The state survives recreation through
 * IndeterminateSavedState.
 */
package com.module.clean.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.module.clean.R;

import widget.indeterminate.SelectableIndicator;

/**
 * A check box with a third, indeterminate state (null) for a group whose entries are partly
 * checked. A tap turns an indeterminate box checked; the listener hears every change of state.
 */
public class IndeterminateCheckBox extends AppCompatCheckBox implements SelectableIndicator {
    private static final int[] STATE_INDETERMINATE = {R.attr.state_indeterminate};

    public interface OnStateChangedListener {
        void onStateChanged(IndeterminateCheckBox checkBox, Boolean state);
    }

    /**
     * While this is true, the underlying checked flag is left as it was, and getState ignores it.
     */
    public boolean indeterminate;
    public OnStateChangedListener stateListener;

    public IndeterminateCheckBox(Context context) {
        super(context);
    }

    public IndeterminateCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndeterminateCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.stateListener = listener;
    }

    public Boolean getState() {
        return indeterminate ? null : isChecked();
    }

    /** null shows the indeterminate state. */
    public void setState(Boolean state) {
        // Setting null twice fires the listener only once.
        if (state == null) {
            if (!indeterminate) {
                indeterminate = true;
                refreshDrawableState();
                notifyState();
            }
        } else {
            setChecked(state);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        // Going from indeterminate to checked counts as a change even when the underlying checked
        // flag is already true.
        boolean changed = indeterminate || checked != isChecked();
        indeterminate = false;
        super.setChecked(checked);
        // CompoundButton refreshes the drawable state only when the checked value itself flips,
        // which would miss a change that only leaves the indeterminate state.
        refreshDrawableState();
        if (changed) {
            notifyState();
        }
    }

    @Override
    public void toggle() {
        if (indeterminate) {
            setChecked(true);
        } else {
            super.toggle();
        }
    }

    private void notifyState() {
        if (stateListener != null) {
            stateListener.onStateChanged(this, getState());
        }
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is asked for so that mergeDrawableStates has room for the indeterminate
        // state.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (indeterminate) {
            mergeDrawableStates(drawableState, STATE_INDETERMINATE);
        }
        return drawableState;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        IndeterminateSavedState saved = new IndeterminateSavedState(super.onSaveInstanceState());
        saved.state = getState();
        return saved;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        IndeterminateSavedState saved = (IndeterminateSavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        // setState runs the listener, so a restore fires onStateChanged whenever the restored
        // state differs from the current one.
        setState(saved.state);
    }
}
