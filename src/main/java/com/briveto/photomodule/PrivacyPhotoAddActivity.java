/*
 * Hosts one container whose content starts as the album list. Choosing a folder swaps in the photo
 * grid on the back stack, so system back or the toolbar button (both end in onBackPressed) returns
 * to the albums, and back from the albums leaves the activity.
 */
package com.briveto.photomodule;

import android.os.Bundle;

import com.briveto.basemodule.base.BaseActivity;
import com.briveto.photomodule.data.CategoryFile;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks photos to hide: the phone's albums first, then the photos of the tapped album. Back on the
 * photo list returns to the albums.
 */
public class PrivacyPhotoAddActivity extends BaseActivity implements AlbumFolderFragment.FolderSelectListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_add;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.album_back).setOnClickListener(v -> onBackPressed());
        AlbumFolderFragment albumFragment = new AlbumFolderFragment();
        albumFragment.setListener(this);
        fragmentManager.beginTransaction().replace(R.id.container, albumFragment).commit();
    }

    @Override
    public void onFolderSelected(List<CategoryFile> files) {
        PhotoListFragment photoListFragment = new PhotoListFragment();
        // The fragment gets its own copy, so later changes to the folder's list don't change the
        // photos shown.
        photoListFragment.setPhotos(new ArrayList<>(files));
        fragmentManager.beginTransaction().replace(R.id.container, photoListFragment).addToBackStack(null).commit();
    }

    public void popPhotoListToAlbums() {
        fragmentManager.popBackStack();
    }
}
