/*
 * Tests the full-screen viewer reached from the album grid: which page opens, tap and double-tap
 * gestures, unhide, delete and the pinch-zoom limit. Photos are hidden with PhotoScreens.hide
 * before the album opens, so the grid lists them newest first in argument order. Gestures are
 * built as MotionEvents and sent straight to the PhotoView on the pager's current page. Zoom is
 * read back as the X scale of that view's image matrix and compared with the scale recorded just
 * after the photo fitted.
 */
package com.briveto.photomodule;

import static com.briveto.photomodule.PhotoScreens.click;
import static com.briveto.photomodule.PhotoScreens.clickItem;
import static com.briveto.photomodule.PhotoScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.briveto.photomodule.photoview.PhotoView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.time.Duration;
import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class PhotoViewerTest {

    PhotoScreens screens = new PhotoScreens();

    @After
    public void close() {
        screens.closeAll();
    }

    @Test
    public void viewerOpensOnTheTappedPhotoAndUnhideRestoresIt() throws Exception {
        FakeMediaStore.install();
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        File a = FakeMediaStore.addImage(new File(camera, "a.png"));
        File b = FakeMediaStore.addImage(new File(camera, "b.png"));
        // b's bytes are read before hiding so the unhidden file can be compared byte for byte.
        byte[] bBytes = Files.readAllBytes(b.toPath());
        // hide gives a the newer time, so grid position 1 is b and hidden.get(1) is b's hidden
        // copy.
        List<File> hidden = PhotoScreens.hide(a, b);
        assertFalse(b.exists());

        PrivacyAlbumActivity album = screens.openAlbum();
        RecyclerView grid = album.findViewById(R.id.folder_recy);
        waitFor(() -> grid.getChildCount() == 2);
        clickItem(grid, 1);
        PrivacyDetailActivity viewer = screens.openNext(album, PrivacyDetailActivity.class);
        ViewPager pager = viewer.findViewById(R.id.detail_vp);
        // The viewer opens on the tapped position, and its item there is b's hidden file.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(hidden.get(1).getAbsolutePath(), viewer.pagerAdapter.getItems().get(1).getFilePath());

        // a tap hides the bars and the next one brings them back; a double tap zooms in
        waitFor(() -> currentPhoto(pager) != null && currentPhoto(pager).getDrawable() != null);
        PhotoView photo = currentPhoto(pager);
        float fitted = scale(photo);
        tap(photo, 100, 100);
        // Waiting 400 ms after a tap keeps it apart from the next one so each counts as a single
        // tap; the two taps below come only tap's 100 ms idle apart and form a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.GONE, viewer.findViewById(R.id.top).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.bottom).getVisibility());
        tap(photo, 100, 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.bottom).getVisibility());
        tap(photo, 100, 100);
        tap(photo, 100, 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // A double tap from the fitted state must scale the photo by 1.75, within 0.01.
        assertEquals(fitted * 1.75f, scale(photo), 0.01f);

        // Unhide must write b back with its original bytes, delete the hidden copy, leave one page
        // at index 0 and shrink the album grid to one item.
        click(viewer.findViewById(R.id.bottom_unhide));
        waitFor(() -> b.exists() && pager.getAdapter().getCount() == 1);
        assertTrue(Arrays.equals(bBytes, Files.readAllBytes(b.toPath())));
        assertFalse(hidden.get(1).exists());
        assertEquals(0, pager.getCurrentItem());
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
    }

    /** Deleting the only photo left, after confirming, removes it and closes the viewer. */
    @Test
    public void deletingTheLastPhotoClosesTheViewer() throws Exception {
        FakeMediaStore.install();
        List<File> hidden = PhotoScreens.hide(FakeMediaStore.addImage(new File(Environment.getExternalStorageDirectory(), "DCIM/a.png")));
        PrivacyAlbumActivity album = screens.openAlbum();
        RecyclerView grid = album.findViewById(R.id.folder_recy);
        waitFor(() -> grid.getChildCount() == 1);
        clickItem(grid, 0);
        PrivacyDetailActivity viewer = screens.openNext(album, PrivacyDetailActivity.class);

        // The first delete tap only asks, so the file must still exist until the dialog's ok is
        // tapped.
        click(viewer.findViewById(R.id.bottom_delete));
        assertTrue(hidden.get(0).exists());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv));
        // With no photo left the viewer finishes, and the album behind it reloads to an empty grid
        // and sets emptyState.
        waitFor(viewer::isFinishing);
        assertFalse(hidden.get(0).exists());
        waitFor(() -> grid.getAdapter().getItemCount() == 0 && album.emptyState);
    }

    /** Pinching out zooms in, but never past three times the fitted size. */
    @Test
    public void pinchZoomStopsAtTheMaximum() throws Exception {
        FakeMediaStore.install();
        PhotoScreens.hide(FakeMediaStore.addImage(new File(Environment.getExternalStorageDirectory(), "DCIM/a.png")));
        PrivacyAlbumActivity album = screens.openAlbum();
        RecyclerView grid = album.findViewById(R.id.folder_recy);
        waitFor(() -> grid.getChildCount() == 1);
        clickItem(grid, 0);
        ViewPager pager = screens.openNext(album, PrivacyDetailActivity.class).findViewById(R.id.detail_vp);
        waitFor(() -> currentPhoto(pager) != null && currentPhoto(pager).getDrawable() != null);
        PhotoView photo = currentPhoto(pager);
        float fitted = scale(photo);

        // The fingers start 100 px each side of the centre and end 200 px away, a distance ratio
        // of 2, so the zoom must land between 1.5 and 3 times fitted.
        pinch(photo, 100, 200);
        float zoomed = scale(photo);
        assertTrue(zoomed + " after a pinch from " + fitted, zoomed > fitted * 1.5f && zoomed < fitted * 3f);
        // A second pinch from 100 to 300 px multiplies the first zoom by about 3 more and asks for
        // far past three times fitted, so the scale must stop at exactly 3.
        pinch(photo, 100, 300);
        assertEquals(fitted * 3f, scale(photo), 0.01f);
    }

    /** Two fingers on a horizontal line through the middle move apart from 'from' to 'to' pixels each side. */
    static void pinch(View view, int from, int to) {
        // cx, cy is the view's centre, and both pointers stay on the horizontal line through it.
        float cx = view.getWidth() / 2f, cy = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
        for (int i = 0; i < 2; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
        }
        // ACTION_DOWN carries only pointer 0; the second finger then joins with
        // ACTION_POINTER_DOWN, its index 1 packed into the action by shifting it
        // ACTION_POINTER_INDEX_SHIFT bits.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, props, coords(cx, cy, -from), 0, 0, 1, 1, 0, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                2, props, coords(cx, cy, -from, from), 0, 0, 1, 1, 0, 0, 0, 0));
        int steps = 10;
        for (int s = 1; s <= steps; s++) {
            // Each step spreads the fingers linearly: from 100 to 200 in 10 steps gives 110, 120
            // and so on up to 200, with events 16 ms apart.
            float d = from + (to - from) * s / (float) steps;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 + 16 * s, MotionEvent.ACTION_MOVE, 2, props, coords(cx, cy, -d, d), 0, 0, 1, 1, 0, 0, 0, 0));
        }
        // 10 ms after the last move, which fell at t + 10 + 16 * steps.
        long end = t + 20 + 16 * steps;
        // Pointer 1 lifts first and pointer 0 ends with ACTION_UP, the reverse of the down order;
        // the final idle lets any settle animation finish before the scale is read.
        view.dispatchTouchEvent(MotionEvent.obtain(t, end, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                2, props, coords(cx, cy, -to, to), 0, 0, 1, 1, 0, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, end + 10, MotionEvent.ACTION_UP, 1, props, coords(cx, cy, -to), 0, 0, 1, 1, 0, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /**
     * One PointerCoords per offset in dx, all at y = cy, with pressure and size set to 1 for every
     * pointer.
     */
    static MotionEvent.PointerCoords[] coords(float cx, float cy, float... dx) {
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[dx.length];
        for (int i = 0; i < dx.length; i++) {
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = cx + dx[i];
            coords[i].y = cy;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        return coords;
    }

    static PhotoView currentPhoto(ViewPager pager) {
        // A ViewPager's children are not in page order, so the current page is the non-decor child
        // whose left edge equals the pager's scroll offset; this gives null until that page is
        // laid out.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            ViewPager.LayoutParams lp = (ViewPager.LayoutParams) page.getLayoutParams();
            if (!lp.isDecor && page.getLeft() == pager.getScrollX()) {
                return page.findViewById(R.id.private_photo_details_img);
            }
        }
        return null;
    }

    static float scale(PhotoView view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        // The tests only compare this value with the one measured when the photo first fitted,
        // never with an absolute number.
        return values[Matrix.MSCALE_X];
    }

    static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point 50 ms apart make a short, still touch; the 100 ms
        // idle lets the view's gesture handling process it.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
