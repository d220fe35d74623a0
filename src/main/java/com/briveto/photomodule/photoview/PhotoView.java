/*
 * Adds only a loading helper on top of ImageView; the three constructors match the ones Android
 * uses for creation in code and for XML inflation.
 */
package com.briveto.photomodule.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * The viewer's image view. A PhotoViewAttacher set on it does the zooming.
 */
public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows a photo from local storage, decoded at the view's size.
     */
    public void setImageUriLocal(File file) {
        // Glide.with(getContext()) ties the request to that context's lifecycle, and loading into
        // this view replaces any request still running for it.
        Glide.with(getContext()).load(file).into(this);
    }
}
