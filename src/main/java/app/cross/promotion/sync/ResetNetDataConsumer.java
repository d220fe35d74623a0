/*
 * Handles the background reset response. It removes apps already installed on the device and saves
 * the rest as the new model, without notifying anyone or touching LOCAL_INDEX.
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

public class ResetNetDataConsumer implements Consumer<CrossResponseModel> {
	public final CrossAppRepository repository;

	public ResetNetDataConsumer(final CrossAppRepository repository) {
		this.repository = repository;
	}

	@Override
	public void accept(final CrossResponseModel model) throws Exception {
		AdsLogger.log(CrossAppRepository.getTag(), "resetNetData() onNext");
		final List<CrossApp> apps = model.getApps();
		final List<CrossApp> installedApps = new ArrayList<>();
		for (final CrossApp app : apps) {
			if (DeviceUtils.isPackageInstalled(CrossAppRepository.getContext(repository), app.getAppId())) {
				installedApps.add(app);
			}
		}
		// The saved model is replaced even when every app is installed, leaving an empty list that
		// makes the next loadApp fetch from the network again.
		apps.removeAll(installedApps);
		model.setApps(apps);
		CrossPrefs.getInstance(CrossAppRepository.getContext(repository)).saveCrossModel(model);
	}
}
