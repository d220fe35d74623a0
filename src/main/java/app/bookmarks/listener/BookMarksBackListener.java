/*
 * Sends a back-layout click to BookMarksActivity.clickBackLayout. It extends
 * DebouncingOnClickListener, which calls doClick only for clicks that come far enough after the
 * previous one, and it holds the binding next to the activity.
 */
package app.bookmarks.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.module.browsermodule.ui.bookmarks.BookMarksActivity;
import com.module.browsermodule.ui.bookmarks.BookMarksActivity_ViewBinding;

public class BookMarksBackListener extends DebouncingOnClickListener {
    public final BookMarksActivity_ViewBinding binding;
    public final BookMarksActivity activity;

    public BookMarksBackListener(BookMarksActivity_ViewBinding binding, BookMarksActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickBackLayout();
    }

}
