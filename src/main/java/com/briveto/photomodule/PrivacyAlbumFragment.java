/*
 * Shows the private photos in a three-column grid with a banner ad and runs a selection mode used
 * for deleting. Outside selection mode, a tap opens the detail screen at that position. Inside it,
 * a tap toggles the photo and tells PrivacyAlbumCallback whether every photo is now selected. The
 * host drives the fragment with updatePhotos, selectAll and enterSelectionMode and gets onCancel
 * and onDelete back; all of these read the single photos list. The banner follows the fragment
 * through onPause, onResume and onDestroy.
 */
package com.briveto.photomodule;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briveto.photomodule.data.CategoryFile;
import com.briveto.photomodule.data.PrivatePhotoDetailsModel;

import ads.listener.AdAdapter;
import app.ui.holder.CommonViewHolder;
import app.ui.delegate.ItemClickListener;
import app.mvp.base.BaseFragment2;
import app.util.DensityUtils;
import ad.mediation.BannerAdFactory;
import app.photo.PrivacyAdCallback;
import app.photo.PrivacyAlbumPresenter;
import app.photo.PrivacyAlbumView;
import ui.adapter.GridSpacingDecoration;
import ui.adapter.PrivacyAdapter;
import app.dialog2.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public class PrivacyAlbumFragment extends BaseFragment2<PrivacyAlbumPresenter> implements PrivacyAlbumView, ItemClickListener {
    @BindView(R2.id.folder_recy)
    public RecyclerView mRecyclerView;
    @BindView(R2.id.bottom)
    public ConstraintLayout mBottom;
    @BindView(R2.id.privacy_ad_layout)
    public FrameLayout mAdLayout;

    public PrivacyAdapter adapter;
    /**
     * Every call on it is guarded, so a null listener simply drops the events.
     */
    public PrivacyAlbumCallback listener;
    /**
     * Set only by enterSelectionMode and cleared by cancel; it decides what a tap does.
     */
    public boolean inSelectionMode = false;
    /**
     * Created once and then only cleared and refilled, so the object passed to the adapter in
     * initView is never replaced.
     */
    public ArrayList<CategoryFile> photos = new ArrayList<>();

    public AdAdapter adManager;

    public void setListener(PrivacyAlbumCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_folder;
    }

    @Override
    public void initView() {
        adapter = new PrivacyAdapter(photos);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        int spanCount = 3;
        int spacing = DensityUtils.dpToPx(10f, getActivity());
        mRecyclerView.addItemDecoration(new GridSpacingDecoration(spanCount, spacing, true));

        adapter.setListener(this);
        mRecyclerView.setAdapter(adapter);

        loadBannerAd();
    }

    @Override
    public PrivacyAlbumPresenter createPresenter() {
        return new PrivacyAlbumPresenter();
    }

    @Override
    public boolean onItemLongClick(View view, CommonViewHolder holder, int position) {
        return false;
    }

    @Override
    public void onItemClick(View view, CommonViewHolder holder, int position) {
        if (inSelectionMode) {
            // position indexes photos directly, and only that file's flag is flipped.
            photos.get(position).setSelected(!photos.get(position).isSelected());
            adapter.notifyDataSetChanged();
            // selectAll stays true only if no photo is unselected; with an empty list it stays
            // true.
            boolean selectAll = true;
            for (CategoryFile photo : photos) {
                if (!photo.isSelected()) {
                    selectAll = false;
                    break;
                }
            }

            if (listener != null) {
                listener.onSelectionChanged(selectAll);
            }
        } else {
            // The detail screen gets the whole list and the tapped index; tapping position 4 of
            // 10, for example, opens the fifth photo with the full list of 10.
            FragmentActivity fragment = getActivity();
            PrivatePhotoDetailsModel.Builder builder = new PrivatePhotoDetailsModel.Builder();
            builder.withPosition(position);
            builder.withFiles(photos);
            PrivacyDetailActivity.start(fragment, builder.build());
        }
    }

    @OnClick(R2.id.cancel)
    public void cancel() {
        // Leaving selection mode clears every flag so no old selection carries into the next edit.
        inSelectionMode = false;
        mBottom.setVisibility(View.GONE);

        for (CategoryFile photo : photos) {
            photo.setSelected(false);
        }
        adapter.notifyDataSetChanged();

        if (listener != null) {
            // Lets the host restore its toolbar.
            listener.onCancel();
        }
    }

    @OnClick(R2.id.delete)
    public void delete() {
        // The selected files are gathered before the dialog opens, and the confirm action uses
        // this list.
        ArrayList<CategoryFile> deleted = new ArrayList<>();
        for (CategoryFile photo : photos) {
            if (photo.isSelected()) {
                deleted.add(photo);
            }
        }

        // With nothing selected, only a tip is shown and no dialog opens.
        if (deleted.isEmpty()) {
            Toast.makeText(getActivity(), R.string.delete_tip, Toast.LENGTH_SHORT).show();
        } else {
            ConfirmDialog dialog = new ConfirmDialog(getActivity());
            dialog.create(getResources().getString(R.string.dialog_delete_title), getResources().getString(R.string.dialog_delete_desc),
                    () -> {
                        if (!deleted.isEmpty()){
                            if (listener != null) {
                                listener.onDelete(deleted);
                            }
                        }
                    });
            dialog.show();
        }
    }

    public void updatePhotos(List<CategoryFile> photos) {
        this.photos.clear();
        // Null is accepted and leaves the grid empty.
        if (photos != null) {
            this.photos.addAll(photos);
        }

        // A new list ends selection mode through cancel, which also clears the flags and notifies
        // the adapter; otherwise the null check covers calls made before initView has created the
        // adapter.
        if (inSelectionMode) {
            cancel();
        } else {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void selectAll(boolean selectAll) {
        // Sets every flag to the given value; unlike onItemClick, it does not report back to the
        // listener.
        for (CategoryFile photo : photos) {
            photo.setSelected(selectAll);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroyed and nulled so that later pause or resume calls skip it.
        if (adManager != null) {
            adManager.destroy();
            adManager = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adManager != null) {
            adManager.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adManager != null) {
            adManager.onResume();
        }
    }

    public void enterSelectionMode() {
        // Shows the bottom bar; the existing selection flags are left unchanged.
        mBottom.setVisibility(View.VISIBLE);
        inSelectionMode = true;
    }

    public void loadBannerAd() {
        // Any earlier banner is destroyed first so that reloading does not leave the old instance
        // alive.
        if (adManager != null) {
            adManager.destroy();
            adManager = null;
        }

        // Ad unit ids come from the banner_photo_ids array, and the callback is given this
        // fragment.
        adManager = BannerAdFactory.create(getActivity(), R.array.banner_photo_ids);
        adManager.setListener(new PrivacyAdCallback(this));
        adManager.loadAd();
    }

    /**
     * Events sent to the host: the end of selection mode, a confirmed deletion with the selected
     * files, and whether all photos are selected after a toggle.
     */
    public interface PrivacyAlbumCallback {
        void onCancel();
        void onDelete(ArrayList<CategoryFile> photos);
        void onSelectionChanged(boolean allSelected);
    }
}
