/*
 * Callback interface for a single app, the one-item counterpart of AppListSubscriber.
 */
package launcer.cross.promotion.utils.network;

import launcer.cross.promotion.data.model.CrossApp;

/**
 * Receives one cross-promotion app, or an error when there is none.
 */
public interface AppSubscriber {

    void onResponse(CrossApp app);

    void onResponseError();
}
