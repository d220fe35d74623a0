package browser.search.presenter;

/**
 * Consumer handed to the bookmark stream in subscribeData. Its accept ignores the argument.
 */
public class SearchSubscriber implements l.a.d.d_2<q.e.c_2> {

    public final SearchPresenterImpl presenter;

    public SearchSubscriber(SearchPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(q.e.c_2 subscription) throws Exception {

    }

}
