/*
 * Click handler for the photo list fragment that calls its hide method; ButterKnife's debouncing
 * base class calls doClick and drops clicks that arrive in quick succession.
 */
package app.photo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.briveto.photomodule.PhotoListFragment;
import com.briveto.photomodule.PhotoListFragment_ViewBinding;

public class PhotoListHideClickListener extends DebouncingOnClickListener {
    public final PhotoListFragment_ViewBinding viewBinding;
    public final PhotoListFragment fragment;

    public PhotoListHideClickListener(PhotoListFragment_ViewBinding binding, PhotoListFragment PhotoListFragment) {
        viewBinding = binding;
        fragment = PhotoListFragment;
    }
    @Override
    public void doClick(View view) {
        fragment.hide();
    }
}
