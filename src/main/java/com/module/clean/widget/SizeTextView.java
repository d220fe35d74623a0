/*
 * Keeps the last byte count next to the text that SizeFormatter makes of it.
 */
package com.module.clean.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.boost.SizeFormatter;

/** Shows a byte count as "12.5 MB"; reset() forgets the count shown so far. */
public class SizeTextView extends AppCompatTextView {
    /**
     * The last value passed to setSize, or 0 after reset.
     */
    public long size;

    public SizeTextView(Context context) {
        super(context);
    }

    public SizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSize(long size) {
        this.size = size;
        setText(SizeFormatter.formatSize(size));
    }

    public void reset() {
        // Only the stored count is cleared; the text on screen stays until the next call to
        // setSize.
        size = 0;
    }
}
