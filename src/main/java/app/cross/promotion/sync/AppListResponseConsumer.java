/*
 * Handles a successful app-list response on the main thread. It drops apps already installed on
 * the device. If any remain, it caches them as JSON along with the fetch time and hands the list
 * to the subscriber; otherwise it reports an error. CrossAppRepository.loadAppList reads this
 * cache back while it is still within the validity window.
 */
package app.cross.promotion.sync;

import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.util.DeviceUtils;
import app.logging.AdsLogger;
import app.cross.promotion.util.CrossPrefs;
import launcer.cross.promotion.data.model.CrossApp;
import launcer.cross.promotion.data.model.CrossResponseModel;
import launcer.cross.promotion.utils.network.AppListSubscriber;

public class AppListResponseConsumer implements Consumer<CrossResponseModel> {

	public final CrossAppRepository repository;
	public final AppListSubscriber subscriber;

	public AppListResponseConsumer(CrossAppRepository repository, AppListSubscriber subscriber) {
		this.repository = repository;
		this.subscriber = subscriber;
	}

	@Override
	public void accept(CrossResponseModel crossResponseModel) throws Exception {
		AdsLogger.log(CrossAppRepository.getTag(), "loadNetDataList() onNext");
		final List<CrossApp> apps = crossResponseModel.getApps();

		final List<CrossApp> installedApps = new ArrayList<>();
		// Installed apps are collected first and removed afterwards, because removing from the
		// list inside this for-each loop would throw ConcurrentModificationException.
		for (final CrossApp app : apps) {
			if (DeviceUtils.isPackageInstalled(CrossAppRepository.getContext(repository), app.getAppId())) {
				installedApps.add(app);
			}
		}
		apps.removeAll(installedApps);

		if (!apps.isEmpty()) {
			AdsLogger.log(CrossAppRepository.getTag(), "loadNetDataList() onResponse");

			//缓存
			final String listJson = new Gson().toJson(apps);
			CrossPrefs.getInstance(CrossAppRepository.getContext(repository)).putString(repository.appsCacheKey, listJson);
			// The timestamp is written only when a non-empty list is cached, so a response where
			// every app is installed leaves the previous cache age unchanged.
			CrossPrefs.getInstance(CrossAppRepository.getContext(repository)).putLong(repository.lastTimeKey, System.currentTimeMillis());

			if (subscriber != null) {
				subscriber.onResponseList(apps);
			}
		} else {
			AdsLogger.log(CrossAppRepository.getTag(), "loadNetDataList() onResponseError");
			if (subscriber != null) {
				subscriber.onResponseError();
			}
		}
	}
}
