/*
 * Sends a cancel click to BookMarksFragment.clickCancle. It extends DebouncingOnClickListener,
 * which calls doClick only for clicks that come far enough after the previous one, and it holds
 * the binding next to the fragment.
 */
package app.bookmarks.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.module.browsermodule.ui.bookmarks.BookMarksFragment;
import com.module.browsermodule.ui.bookmarks.BookMarksFragment_ViewBinding;

public class BookMarksCancelListener extends DebouncingOnClickListener {
    public final BookMarksFragment_ViewBinding binding;
    public final BookMarksFragment fragment;

    public BookMarksCancelListener(BookMarksFragment_ViewBinding binding, BookMarksFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickCancle();
    }
}
