/*
 * Lets the user pick photos from a three-column grid and submit them. setPhotos must supply the
 * list before initView wraps it in the adapter. Each tap toggles a file's selected flag, and
 * updateButton recounts the flags to enable and label the select button. Pressing the button runs
 * a shrink animation on the visible selected cells, with a FragmentAnimEndListener on the whole
 * set. submitSelected collects the selected files for the presenter, and the static
 * submitFragmentSelection lets outside code trigger it.
 */
package com.briveto.photomodule;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briveto.photomodule.data.CategoryFile;

import app.ui.holder.CommonViewHolder;
import app.ui.delegate.ItemClickListener;
import app.mvp.base.BaseFragment2;
import app.util.DensityUtils;
import app.photo.FragmentAnimEndListener;
import app.photo.PhotoListPresenter2;
import app.photo.PhotoListView2;
import ui.adapter.GridSpacingDecoration;
import ui.adapter.PhotoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册
 */
public class PhotoListFragment extends BaseFragment2<PhotoListPresenter2> implements PhotoListView2, ItemClickListener {
    @BindView(R2.id.photo_recy)
    public RecyclerView mRecyclerView;
    @BindView(R2.id.photo_select)
    public Button mButton;

    public PhotoAdapter adapter;
    public List<CategoryFile> photos;
    /**
     * Per-cell scale sets that animateHideSelected collects and animatorSet plays together.
     */
    public List<Animator> animators = new ArrayList<>();

    public AnimatorSet animatorSet;

    /**
     * Static entry point that lets code holding only a fragment reference run submitSelected.
     */
    public static void submitFragmentSelection(PhotoListFragment fragment) {
        fragment.submitSelected();
    }

    public final void animateHideSelected() {
        // The cast holds because initView installs a GridLayoutManager.
        GridLayoutManager layoutManager = (GridLayoutManager) mRecyclerView.getLayoutManager();
        // Only cells from the first to the last visible position are animated; selected items that
        // are off screen have no view to scale.
        int endp = layoutManager.findLastVisibleItemPosition();
        for (int i = layoutManager.findFirstVisibleItemPosition(); i <= endp; i++) {
            CategoryFile file = photos.get(i);
            if (file.isSelected()) {
                // findViewByPosition returns null for a position that is not laid out, and such
                // cells are skipped.
                View view = layoutManager.findViewByPosition(i);
                if (view != null) {
                    AnimatorSet set = new AnimatorSet();
                    // scaleX and scaleY both go from 1 to 0 over 300 ms, so each selected cell
                    // shrinks to nothing around its pivot.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0f);
                    animator.setDuration(300);
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0f);
                    animator2.setDuration(300);
                    animator2.setInterpolator(new AccelerateDecelerateInterpolator());
                    set.playTogether(animator, animator2);
                    animators.add(set);
                }
            }
        }

        // A single set plays every cell animation together. The end listener is attached to this
        // outer set before it starts, because a set with no cell on screen ends inside start().
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.addListener(new FragmentAnimEndListener(this));
        animatorSet.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_photo_list;
    }

    @Override
    public void initView() {
        // The cast requires setPhotos to have been given an ArrayList, or null, before initView;
        // any other List type throws ClassCastException here.
        adapter = new PhotoAdapter((ArrayList<CategoryFile>) photos);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        int spanCount = 3;
        int spacing = DensityUtils.dpToPx(10f, getActivity());
        mRecyclerView.addItemDecoration(new GridSpacingDecoration(spanCount, spacing, true));
        adapter.setListener(this);
        mRecyclerView.setAdapter(adapter);
        // The button starts disabled with the plain label, the same state updateButton sets when
        // nothing is selected.
        mButton.setEnabled(false);
        mButton.setText(getResources().getString(R.string.button_select_text));
    }

    @Override
    public PhotoListPresenter2 createPresenter() {
        return new PhotoListPresenter2();
    }

    @Override
    public boolean onItemLongClick(View view, CommonViewHolder holder, int position) {
        return false;
    }

    @Override
    public void onItemClick(View view, CommonViewHolder holder, int position) {
        // Positions outside photos, such as -1, are ignored.
        if (position >= 0 && position < photos.size()) {
            CategoryFile file = photos.get(position);
            file.setSelected(!file.isSelected());
            // The grid is fully redrawn after the toggle, and then the button state is recomputed
            // from every flag.
            adapter.notifyDataSetChanged();
            updateButton();
        }
    }

    /**
     * Walks photos in order, so the presenter receives the selected files in grid order.
     */
    public final void submitSelected() {
        ArrayList<CategoryFile> selected = new ArrayList<>();
        for (CategoryFile file : photos) {
            if (file.isSelected()) {
                selected.add(file);
            }
        }

        presenter.loadCategories(selected);
    }

    public final void updateButton() {
        int count = 0;
        for (CategoryFile file : photos) {
            if (file.isSelected()) {
                count++;
            }
        }

        // For example, two selected files give an enabled button labelled with
        // button_select_text_num formatted with "2"; deselecting both brings back the disabled
        // default.
        if (count == 0) {
            mButton.setEnabled(false);
            mButton.setText(getResources().getString(R.string.button_select_text));
        } else {
            mButton.setEnabled(true);
            // The count is concatenated into a String, so the format argument is text rather than
            // a number.
            mButton.setText(getResources().getString(R.string.button_select_text_num, "" + count));
        }
    }

    @OnClick(R2.id.photo_select)
    public void hide() {
        animateHideSelected();
    }

    /**
     * Must be called before initView; this fragment's selection loops and the adapter cast all
     * read this field.
     */
    public void setPhotos(List<CategoryFile> photos) {
        this.photos = photos;
    }

    @Override
    public void onPresenterStarted() {
        // Only a PrivacyPhotoAddActivity host is asked to pop back to the album list; any other
        // host is left unchanged.
        if (getActivity() instanceof PrivacyPhotoAddActivity) {
            ((PrivacyPhotoAddActivity) getActivity()).popPhotoListToAlbums();
        }
    }
}
