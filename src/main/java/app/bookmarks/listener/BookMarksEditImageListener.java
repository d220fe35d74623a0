/*
 * Sends an edit-image click to BookMarksActivity.clickEditImg. It extends
 * DebouncingOnClickListener, which calls doClick only for clicks that come far enough after the
 * previous one, and it holds the binding next to the activity.
 */
package app.bookmarks.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.module.browsermodule.ui.bookmarks.BookMarksActivity;
import com.module.browsermodule.ui.bookmarks.BookMarksActivity_ViewBinding;

public class BookMarksEditImageListener extends DebouncingOnClickListener {
    public final BookMarksActivity_ViewBinding binding;
    public final BookMarksActivity activity;

    public BookMarksEditImageListener(BookMarksActivity_ViewBinding binding, BookMarksActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickEditImg();
    }

}
