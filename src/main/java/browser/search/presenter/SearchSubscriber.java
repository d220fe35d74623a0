/*
 * Consumer given to doOnSubscribe in SearchPresenterImpl.subscribeData; it runs when the bookmarks
 * stream is subscribed, before any result reaches the view.
 */
package browser.search.presenter;

import io.reactivex.functions.Consumer;
import org.reactivestreams.Subscription;

public class SearchSubscriber implements Consumer<Subscription> {

    public final SearchPresenterImpl presenter;

    public SearchSubscriber(SearchPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Subscription subscription) throws Exception {

    }

}
