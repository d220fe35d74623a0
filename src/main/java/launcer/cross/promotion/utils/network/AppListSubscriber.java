/*
 * Callback class that LauncherPromotion.getCrossList hands on to the repository; a subclass
 * implements both the list case and the error case.
 */
package launcer.cross.promotion.utils.network;

import java.util.List;

import launcer.cross.promotion.data.model.CrossApp;

/**
 * Receives the cross-promotion app list, or an error when there is none.
 */
public abstract class AppListSubscriber {

    public abstract void onResponseList(List<CrossApp> list);

    public abstract void onResponseError();
}
