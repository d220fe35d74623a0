/*
 * Click listener for one hot word in ScreenHotWordView. When a listener is set, it reports that
 * item and the URL the view builds for it. Without a listener the click does nothing.
 */
package hotword;

import android.view.View;

import com.briveto.hotword.ScreenHotWordView;

import hotword.model.HotWordItem;

public class ScreenHotWordClickListener implements View.OnClickListener {

    public final ScreenHotWordView view;
    public final HotWordItem hotWord;

    public ScreenHotWordClickListener(ScreenHotWordView view, HotWordItem hotWord) {
        this.view = view;
        this.hotWord = hotWord;
    }

    @Override
    public void onClick(View v) {
        if (ScreenHotWordView.getListener(view) != null) {
            ScreenHotWordView.getListener(view).onResultEvent(hotWord, view.getHotWordUrl(hotWord));
        }
    }
}
