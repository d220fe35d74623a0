/*
 * Hosts the private photo album. It places a PrivacyAlbumFragment in the container, asks the
 * presenter for the private photos and passes the results to the fragment through showFiles. The
 * edit button enters the fragment's selection mode, and all_select toggles select-all. The
 * fragment reports back through onSelectionChanged, onCancel and onDelete, and deletions go to a
 * PrivatePhotoManager. Going back shows a loaded interstitial ad instead of finishing. onStop sets
 * AppConfig.needLock, and onResume posts a LOCK event whenever that flag is set.
 */
package com.briveto.photomodule;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.briveto.base.ui.base.BaseViewActivity;
import com.briveto.photomodule.data.CategoryFile;

import ads.listener.AdAdapter;
import app.framework.common.mvp.base.ActivityBase;
import app.util.EventBusUtils;
import ad.mediation.InterstitialAdFactory;
import app.util2.AppConfig;
import app.util2.StatEvents;
import app.photo.PermissionUtils;
import app.photo.PrivacyAlbumItemListener;
import app.photo.PrivacyAlbumListPresenter;
import app.photo.PrivacyAlbumView2;
import app.core.photo.PrivacyInterstitialListener;
import app.photo.PrivacyPermissionCallback;
import data.repo.PhotoOperator;
import data.repo.PrivatePhotoManager;
import app.photo.base.ReloadEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrivacyAlbumActivity extends BaseViewActivity<PrivacyAlbumListPresenter>
        implements
        PrivacyAlbumView2,
        PrivacyAlbumFragment.PrivacyAlbumCallback
{

    @BindView(R2.id.album_group)
    public Group mGroup;
    @BindView(R2.id.edit)
    public ImageView mEdit;
    @BindView(R2.id.all_select)
    public TextView mAll;
    @BindView(R2.id.add)
    public ImageView mAdd;

    /**
     * Created in initView; showFiles uses it without a null check, so it must exist before any
     * results are delivered.
     */
    public PrivacyAlbumFragment albumFragment;
    public AdAdapter interstitialAd;

    /**
     * Tracks whether everything is selected: allSelect toggles it and onSelectionChanged
     * overwrites it.
     */
    public boolean editing = false;
    public boolean isReady = false;

    /**
     * Assigned in initView; onDelete passes the files to it.
     */
    public PhotoOperator photoRemover;

    /**
     * Set by showFiles when the album is empty, so that onCancel does not bring back the edit
     * button.
     */
    public boolean emptyState = false;

    /**
     * Both static accessors return the same presenter, for code that holds only an activity
     * reference.
     */
    public static ActivityBase getPresenter(PrivacyAlbumActivity activity) {
        return activity.presenter;
    }

    public static ActivityBase presenterOf(PrivacyAlbumActivity activity) {
        return activity.presenter;
    }

    public final void loadInterstitialAd() {
        // Ad unit ids come from the inter_photo_ids array; loading starts at once, and onBack and
        // onKeyDown later check isLoaded.
        interstitialAd = InterstitialAdFactory.create(this, R.array.inter_photo_ids);
        interstitialAd.setListener(new PrivacyInterstitialListener(this));
        interstitialAd.loadAd();
    }

    @OnClick(R2.id.add)
    public void addPhoto() {
        StatEvents.trackEvent2(StatEvents.eventClickPhotoAdd);
        // The request code 4097 comes back through onRequestPermissionsResult, which forwards it
        // to PermissionUtils together with a PrivacyPermissionCallback.
        if (PermissionUtils.hasPermissions(PrivacyAlbumActivity.this, PermissionUtils.STORAGE_PERMISSIONS)) {
            openAddPhoto();
        } else {
            PermissionUtils.requestPermissions(PrivacyAlbumActivity.this, PermissionUtils.STORAGE_PERMISSIONS, 4097);
        }
    }

    @OnClick(R2.id.all_select)
    public void allSelect() {
        // For example, the first tap sets editing true, shows the cancel label and selects every
        // photo; the next tap clears every selection and restores the select-all label.
        editing = !editing;
        if (editing) {
            mAll.setText(R.string.edit_cancel);
        } else {
            mAll.setText(R.string.edit_all);
        }

        if (albumFragment != null) {
            albumFragment.selectAll(editing);
        }
    }

    @OnClick(R2.id.edit)
    public void edit() {
        // Edit mode hides edit and add and shows all_select with the select-all label; onCancel
        // undoes this.
        mEdit.setVisibility(View.GONE);
        mAll.setText(R.string.edit_all);
        mAll.setVisibility(View.VISIBLE);
        mAdd.setVisibility(View.GONE);

        if (albumFragment != null) {
            albumFragment.enterSelectionMode();
        }
    }

    @Override
    public void showFiles(List<CategoryFile> files) {
        // Null and empty results are handled alike: the empty-state group is shown, edit and
        // all_select are hidden, and the fragment gets null, which it treats as an empty list.
        if (files == null || files.isEmpty()) {
            emptyState = true;
            mEdit.setVisibility(View.GONE);
            mAll.setVisibility(View.GONE);

            mGroup.setVisibility(View.VISIBLE);

            albumFragment.updatePhotos(null);
        } else {
            emptyState = false;
            mEdit.setVisibility(View.VISIBLE);
            mGroup.setVisibility(View.GONE);

            albumFragment.updatePhotos(files);
        }
    }

    @Override
    public void onSelectionChanged(boolean allSelected) {
        // Keeps editing in step with the fragment so the next allSelect tap toggles from the real
        // state; deselecting one photo after select-all, for example, sets it false and restores
        // the select-all label.
        editing = allSelected;
        if (editing) {
            mAll.setText(R.string.edit_cancel);
        } else {
            mAll.setText(R.string.edit_all);
        }
    }

    @OnClick(R2.id.back)
    public void onBack() {
        // When an ad is loaded it is shown, and finish is not called here.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.showAd((ViewGroup) null);
        } else {
            finish();
        }
    }

    @Override
    public void onCancel() {
        // Edit stays hidden while the album is empty.
        if (!emptyState) {
            mEdit.setVisibility(View.VISIBLE);
        }
        mAll.setVisibility(View.GONE);
        mAdd.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows onBack: with a loaded ad, the ad is shown and the key is consumed;
        // otherwise the default back handling runs.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.showAd((ViewGroup) null);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are handed to PermissionUtils with a callback bound to this activity.
        PermissionUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults, new PrivacyPermissionCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        AppConfig.currentPage = 3;
        // onStop sets needLock, so coming back to this activity after it was stopped posts LOCK.
        if (AppConfig.needLock) {
            EventBusUtils.post("LOCK");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        AppConfig.needLock = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_album;
    }

    @Override
    public void initView() {
        setupStatusBar();
        // Must exist before the fragment can call onDelete.
        photoRemover = new PrivatePhotoManager(this);

        setStatusBarColor(R.color.common_white);
        albumFragment = new PrivacyAlbumFragment();
        // The listener is set before the transaction so that fragment callbacks reach this
        // activity from the start.
        albumFragment.setListener(this);
        // commitAllowingStateLoss lets the replace go through even after the state has been saved,
        // in which case it is not part of the restored state.
        fragmentManager.beginTransaction().replace(R.id.container, albumFragment).commitAllowingStateLoss();
        // The load is requested after albumFragment is assigned, because showFiles calls it
        // directly.
        presenter.loadPrivatePhotos();

        loadInterstitialAd();
    }

    @Override
    public PrivacyAlbumListPresenter createPresenter() {
        return new PrivacyAlbumListPresenter();
    }

    public void openAddPhoto() {
        startActivity(new Intent(this, PrivacyPhotoAddActivity.class));
    }

    public final void setupStatusBar() {
        Window window = getWindow();
        //取消设置透明状态栏,改用透明的状态栏颜色并让布局延伸到状态栏下
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            int visibility = window.getDecorView().getSystemUiVisibility();
            // LAYOUT_FULLSCREEN places the content under the status bar, and LAYOUT_STABLE keeps
            // insets constant while the system bars change; OR-ing keeps any flags already set.
            visibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            visibility |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(visibility);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onDelete(ArrayList<CategoryFile> files) {
        // The fragment calls this only after the delete dialog is confirmed; the outcome comes
        // back through a PrivacyAlbumItemListener bound to this activity.
        photoRemover.deletePhotos(files, new PrivacyAlbumItemListener(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(ReloadEvent event) {
        // Runs the same load as initView; it is skipped while presenter is null.
        if (presenter != null) {
            presenter.loadPrivatePhotos();
        }
    }
}
