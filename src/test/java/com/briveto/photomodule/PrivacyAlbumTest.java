/*
 * Tests the album screen's edit mode and back button. Three photos hidden with PhotoScreens.hide
 * give the grid a known order, and select-all and cancel are checked through the selection state
 * in album.albumFragment.photos. Deletion is checked on screen, through the confirmation dialog,
 * and on disk, through the hidden files that hide returned.
 */
package com.briveto.photomodule;

import static com.briveto.photomodule.PhotoScreens.click;
import static com.briveto.photomodule.PhotoScreens.clickItem;
import static com.briveto.photomodule.PhotoScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrivacyAlbumTest {

    PhotoScreens screens = new PhotoScreens();

    @After
    public void close() {
        screens.closeAll();
    }

    @Test
    public void deleteRemovesTheSelectedPhotosAfterConfirmation() throws Exception {
        FakeMediaStore.install();
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures");
        List<File> hidden = PhotoScreens.hide(FakeMediaStore.addImage(new File(dir, "a.png")),
                FakeMediaStore.addImage(new File(dir, "b.png")), FakeMediaStore.addImage(new File(dir, "c.png")));

        PrivacyAlbumActivity album = screens.openAlbum();
        RecyclerView grid = album.findViewById(R.id.folder_recy);
        waitFor(() -> grid.getChildCount() == 3);
        // The grid has three columns, and privacy_ad_layout stays hidden in this setup.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, album.findViewById(R.id.privacy_ad_layout).getVisibility());

        click(album.mEdit);
        assertEquals(View.VISIBLE, album.findViewById(R.id.bottom).getVisibility());
        assertEquals(View.GONE, album.mAdd.getVisibility());
        // Delete with nothing selected shows the delete_tip toast instead of a dialog.
        click(album.findViewById(R.id.delete));
        assertEquals(album.getString(R.string.delete_tip), ShadowToast.getTextOfLatestToast());

        // select all, then cancel clears the selection
        click(album.mAll);
        // After select all, the same button's label changes to edit_cancel.
        assertEquals(album.getString(R.string.edit_cancel), album.mAll.getText().toString());
        assertTrue(album.albumFragment.photos.get(2).isSelected());
        click(album.findViewById(R.id.cancel));
        assertFalse(album.albumFragment.photos.get(2).isSelected());
        assertEquals(View.GONE, album.findViewById(R.id.bottom).getVisibility());
        assertEquals(View.VISIBLE, album.mAdd.getVisibility());

        click(album.mEdit);
        // Positions 1 and 2 are b and c, so after confirming, only a's hidden copy may remain.
        clickItem(grid, 1);
        clickItem(grid, 2);
        click(album.findViewById(R.id.delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(album.getString(R.string.dialog_delete_title), ((TextView) confirm.findViewById(R.id.title)).getText().toString());
        click(confirm.findViewById(R.id.ok_tv));

        // The grid drops to one item, edit mode ends with the bottom bar hidden, and the dialog is
        // dismissed.
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        assertTrue(hidden.get(0).exists());
        assertFalse(hidden.get(1).exists());
        assertFalse(hidden.get(2).exists());
        assertEquals(View.GONE, album.findViewById(R.id.bottom).getVisibility());
        assertFalse(confirm.isShowing());
    }

    /** Without a loaded interstitial, back closes the album at once. */
    @Test
    public void backWithoutAnAdClosesTheAlbum() throws Exception {
        PrivacyAlbumActivity album = screens.openAlbum();
        click(album.findViewById(R.id.back));
        assertTrue(album.isFinishing());
    }
}
