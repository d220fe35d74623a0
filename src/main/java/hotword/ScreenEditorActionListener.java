/*
 * Handles the search key on ScreenHotWordView's input field. It hides the soft keyboard and trims
 * the typed text. If the text is non-empty and a listener is set, it wraps the text in a new
 * HotWordItem and reports it with its URL, like a tapped hot word.
 */
package hotword;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.briveto.hotword.ScreenHotWordView;

import hotword.model.HotWordItem;

public class ScreenEditorActionListener implements TextView.OnEditorActionListener {

    public final ScreenHotWordView view;

    public ScreenEditorActionListener(ScreenHotWordView view) {
        this.view = view;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ScreenHotWordView.requestHideSoftInput(view);
            String query = ScreenHotWordView.getSearchEdit(view).getText().toString().trim();
            if (!TextUtils.isEmpty(query)) {
                if (ScreenHotWordView.getListener(view) != null) {
                    HotWordItem item = new HotWordItem();
                    // The query fills both keyword and title; the item's id and cover image stay
                    // null.
                    item.setKeyword(query);
                    item.setTitle(query);
                    ScreenHotWordView.getListener(view).onResultEvent(item, view.getHotWordUrl(item));
                }
            }
            // The search action is consumed even for an empty query, which only hides the
            // keyboard. Other actions return false and keep their default handling.
            return true;
        }
        return false;
    }
}
