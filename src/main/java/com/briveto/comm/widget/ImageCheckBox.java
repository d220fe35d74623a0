/*
 * The drawable is chosen from the checked flag on every draw, so changing the flag needs only
 * invalidate(). The constructor sends taps to CheckBoxToggleListener. The static getter hands code
 * given the box the listener that setOnCheckListener stored.
 */
package com.briveto.comm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.briveto.comm.R;

import e.n.e.widget.CheckBoxToggleListener;

/**
 * A check box drawn from two images, comm_check_box_on when checked and comm_check_box_off when
 * not. A tap flips it and tells the listener the new state (CheckBoxToggleListener); setCheck sets
 * it without telling.
 */
public class ImageCheckBox extends View {

    public boolean checked;
    /**
     * Stays null until setOnCheckListener is called.
     */
    public OnCheckedChangeListener onCheckedChangeListener;
    public Drawable checkedDrawable;
    public Drawable uncheckedDrawable;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean checked);
    }

    public ImageCheckBox(Context context) {
        // Chains to the three-argument constructor, where the drawables are loaded and the click
        // handler is set.
        this(context, null);
    }

    public ImageCheckBox(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageCheckBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkedDrawable = ContextCompat.getDrawable(context, R.mipmap.comm_check_box_on);
        uncheckedDrawable = ContextCompat.getDrawable(context, R.mipmap.comm_check_box_off);
        // Registered here, so every constructor path makes the box tappable; a later
        // setOnClickListener call replaces it, since a view keeps one.
        setOnClickListener(new CheckBoxToggleListener(this));
    }

    public static OnCheckedChangeListener getOnCheckedChangeListener(ImageCheckBox checkBox) {
        return checkBox.onCheckedChangeListener;
    }

    public void setOnCheckListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public void setCheck(boolean check) {
        this.checked = check;
        // invalidate schedules onDraw, which reads checked again; no listener is called here.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = checked ? checkedDrawable : uncheckedDrawable;
        // The bounds fill the view minus padding. For example, a 48 by 48 view with 4 px padding
        // draws the image from 4 to 44 on both axes.
        drawable.setBounds(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        drawable.draw(canvas);
    }
}
