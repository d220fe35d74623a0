/*
 * Callbacks the presenter drives: delivering the list, loading state, visibility of the list and
 * empty views, and completion of a delayed load.
 */
package notify.ui.list;

import app.framework.common.mvp.base.contract.ActivityListener;
import app.evlera.model.MessageListData;

import java.util.List;

public interface NotifyView extends ActivityListener {

    void showMessages(boolean hasMessages, List<MessageListData> list);

    void setLoading(boolean loading);

    void setRecyclerVisible(boolean show);

    void setEmptyVisible(boolean show);

    void onDelayComplete();
}
