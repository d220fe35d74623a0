/*
 * Click listener for one hot word in HotWordView. When the view has a listener set, it passes that
 * item and the URL the view builds for it. Without a listener the click does nothing.
 */
package hotword;

import android.view.View;

import com.briveto.hotword.HotWordView;

import hotword.model.HotWordItem;

public class HotWordViewClickListener implements View.OnClickListener {

    public final HotWordView view;
    public final HotWordItem hotWord;

    public HotWordViewClickListener(HotWordView view, HotWordItem hotWord) {
        this.view = view;
        this.hotWord = hotWord;
    }

    @Override
    public void onClick(View v) {
        if (HotWordView.getListener(view) != null) {
            HotWordView.getListener(view).onResultEvent(hotWord, view.getHotWordUrl(hotWord));
        }
    }
}
