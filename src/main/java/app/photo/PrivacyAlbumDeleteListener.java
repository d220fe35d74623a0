/*
 * Click listener for the privacy album's delete control. Its ButterKnife debouncing base ignores
 * repeat clicks until it is re-enabled on the main thread, and then doClick calls the fragment's
 * delete.
 */
package app.photo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.briveto.photomodule.PrivacyAlbumFragment;
import com.briveto.photomodule.PrivacyAlbumFragment_ViewBinding;

public class PrivacyAlbumDeleteListener extends  DebouncingOnClickListener {
    public final PrivacyAlbumFragment_ViewBinding binding;
    public final PrivacyAlbumFragment fragment;

    public PrivacyAlbumDeleteListener(PrivacyAlbumFragment_ViewBinding binding, PrivacyAlbumFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }


    @Override
    public void doClick(View v) {
        fragment.delete();
    }
}
