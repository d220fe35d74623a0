/*
 * Handles a successful single-app response. It removes installed apps, picks one using the
 * persisted LOCAL_INDEX rotation counter, and delivers that app or an error to the subscriber. It
 * then advances the counter and saves the filtered model through CrossPrefs.
 * CrossAppRepository.loadLocalData2 reads the same counter and saved model on later calls, so both
 * share one rotation.
 */
package app.cross.promotion.sync;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.util.DeviceUtils;
import app.logging.AdsLogger;
import app.cross.promotion.util.CrossPrefs;
import launcer.cross.promotion.data.model.CrossApp;
import launcer.cross.promotion.data.model.CrossResponseModel;
import launcer.cross.promotion.utils.network.AppSubscriber;

public class AppResponseConsumer implements Consumer<CrossResponseModel> {

	public final CrossAppRepository repository;
	public final AppSubscriber subscriber;

	public AppResponseConsumer(CrossAppRepository repository, AppSubscriber subscriber) {
		this.repository = repository;
		this.subscriber = subscriber;
	}

	@Override
	public void accept(CrossResponseModel crossResponseModel) throws Exception {
		AdsLogger.log(CrossAppRepository.getTag(), "loadNetData() onNext");
		final List<CrossApp> apps = crossResponseModel.getApps();

		final List<CrossApp> installedApps = new ArrayList<>();
		for (final CrossApp app : apps) {
			if (DeviceUtils.isPackageInstalled(CrossAppRepository.getContext(repository), app.getAppId())) {
				installedApps.add(app);
			}
		}
		apps.removeAll(installedApps);

		// Example: a stored index of 3 with two uninstalled apps left wraps to 0, so the first app
		// is delivered and 1 is stored as the next index.
		int index = CrossPrefs.getInstance(CrossAppRepository.getContext(repository)).getInt("LOCAL_INDEX", 0);
		if (!apps.isEmpty()) {
			AdsLogger.log(CrossAppRepository.getTag(), "loadNetData() onResponse");
			if (index >= apps.size()) {
				index = 0;
			}
			final CrossApp app = apps.get(index);
			if (subscriber != null) {
				subscriber.onResponse(app);
			}
		} else {
			AdsLogger.log(CrossAppRepository.getTag(), "loadNetData() onResponseError");
			if (subscriber != null) {
				subscriber.onResponseError();
			}
		}
		// The counter is advanced and the model saved on both branches, so an empty result still
		// stores an incremented index and an empty app list.
		CrossPrefs.getInstance(CrossAppRepository.getContext(repository))
				.putInt("LOCAL_INDEX", ++index);
		crossResponseModel.setApps(apps);
		CrossPrefs.getInstance(CrossAppRepository.getContext(repository)).saveCrossModel(crossResponseModel);
	}
}
