/*
 * Serves cross-promotion apps either from local storage in CrossPrefs or from a network request
 * built by buildRequestBody. loadAppList reads a cached JSON list and refreshes it once it is
 * older than the validity window. loadApp rotates through a saved response model one app at a
 * time, skipping installed apps, and falls back to the network when nothing usable is stored.
 * Every network call runs on the io scheduler, delivers to the main thread through this package's
 * consumer classes, and is added to the one CompositeDisposable that destroy clears.
 */
package app.cross.promotion.sync;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.util.DeviceUtils;
import app.logging.AdsLogger;
import app.core.base.network.keys.RequestKeys;
import app.cross.promotion.util.CrossDataStore;
import app.cross.promotion.util.CrossPrefs;
import app.cross.promotion.util.api.ApiClientFactory;
import launcer.cross.promotion.LauncherPromotion;
import launcer.cross.promotion.R;
import launcer.cross.promotion.data.model.CrossApp;
import launcer.cross.promotion.data.model.CrossResponseModel;
import launcer.cross.promotion.data.model.RequestModel;
import launcer.cross.promotion.utils.network.AppListSubscriber;
import launcer.cross.promotion.utils.network.AppSubscriber;
import launcer.cross.promotion.utils.network.NetWorkServer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CrossAppRepository implements CrossAppSource {

	public static final String TAG = "i";
	public Context context;
	public CrossDataStore store;
	public CompositeDisposable disposables;

	// 6小时缓存(3600 * 6000)
	public final String appsCacheKey = "key_apps_cache";
	public final String lastTimeKey = "key_net_last_time";
	/**
	 * 3600 * 6000 = 21,600,000 milliseconds, computed in int arithmetic, which fits without
	 * overflow before widening to long.
	 */
	public final long cacheValidMillis = 3600 * 6000;

	public CrossAppRepository(Context context) {
		this.context = context;
		store = new CrossDataStore(context);
		disposables = new CompositeDisposable();
	}

	public static Context getContext(CrossAppRepository repository) {
		return repository.context;
	}

	public static String getTag() {
		return TAG;
	}

	/**
	 * 交叉推广：数据请求
	 */
	@Override
	public void loadAppList(final AppListSubscriber listener) {
		// An empty or missing cache string goes straight to the network; a cached list is reused
		// only while it is young enough.
		final String listJson = CrossPrefs.getInstance(context).getString(appsCacheKey, "");
		if (!TextUtils.isEmpty(listJson)) {
			// A missing timestamp defaults to 0, so the elapsed time spans the whole epoch and
			// forces a refresh. For example, a list saved seven hours ago gives 25,200,000 >
			// 21,600,000 and is refetched.
			final boolean netDataTimeOutValid = System.currentTimeMillis() - CrossPrefs.getInstance(context)
					.getLong(lastTimeKey, 0L) > cacheValidMillis;
			if (netDataTimeOutValid) {
				loadNetDataList2(listener);
			} else if (listener != null) {
				final Type type = new AppListTypeToken(this).getType();
				final List<CrossApp> list = new Gson().fromJson(listJson, type);
				// Cached data is delivered synchronously on the caller's thread, unlike the
				// network path, and only when a listener exists.
				listener.onResponseList(list);
			}
		} else {
			loadNetDataList2(listener);
		}
	}

	/**
	 * 交叉推广：数据上报
	 */
	@Override
	public void reportShow(final String data) {
		store.reportShow(data);
	}

	/**
	 * 交叉推广：数据上报
	 */
	@Override
	public void reportClick(final String data) {
		store.reportClick(data);
	}

	/**
	 * 交叉推广：销毁实例
	 */
	@Override
	public void destroy() {
		if (disposables != null) {
			// clear disposes every pending request so their consumers never run after destroy,
			// while leaving the container usable for later requests.
			disposables.clear();
		}
		if (store != null) {
			store.release();
		}
	}

	/**
	 * 交叉推广：数据请求
	 */
	@Override
	public void loadApp(final AppSubscriber subscriber) {
		final CrossResponseModel crossResponseModel = CrossPrefs.getInstance(context).getCrossModel();
		if (crossResponseModel.getApps().isEmpty()) {
			AdsLogger.log(getTag(), "getCrossModel() apps isEmpty loadNetData");
			loadNetData2(subscriber);
		} else {
			AdsLogger.log(getTag(), "getCrossModel() apps not isEmpty loadLocalData");
			loadLocalData2(subscriber, crossResponseModel);
		}
	}

	/**
	 * 交叉推广：数据请求( Request data from net )
	 */
	public final void loadNetDataList2(final AppListSubscriber subscriber) {
		AdsLogger.log(getTag(), "loadNetDataList()");

		// Sends the same request as loadNetData2 and resetNetData2. Only the consumer pair
		// differs, and it decides whether the list is cached, one app is picked, or the saved
		// model is quietly refreshed.
		final Disposable disposable = ApiClientFactory.getClient().create(NetWorkServer.class)
				.getServiceConfig(buildRequestBody())
				// 请求分配到子线程
				.subscribeOn(Schedulers.io())
				// 执行结果转发到主线程
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new AppListResponseConsumer(this, subscriber),
						new AppListErrorConsumer(this, subscriber));
		// 加入订阅中
		disposables.add(disposable);
	}

	/**
	 * 交叉推广：数据请求( Request data from net )
	 */
	public final void loadNetData2(final AppSubscriber subscriber) {
		AdsLogger.log(getTag(), "loadNetData()");

		final Disposable disposable = ApiClientFactory.getClient().create(NetWorkServer.class)
				.getServiceConfig(buildRequestBody())
				// 请求分配到子线程
				.subscribeOn(Schedulers.io())
				// 执行结果转发到主线程
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new AppResponseConsumer(this, subscriber),
						new AppErrorConsumer(this, subscriber));
		// 加入订阅中
		disposables.add(disposable);
	}

	/**
	 * 交叉推广：数据请求( Reset net data )
	 */
	public final void resetNetData2() {
		AdsLogger.log(getTag(), "resetNetData()");

		// Background refresh with no subscriber: the result only replaces the saved model, and
		// IgnoreErrorConsumer drops any failure.
		final Disposable disposable = ApiClientFactory.getClient().create(NetWorkServer.class)
				.getServiceConfig(buildRequestBody())
				// 请求分配到子线程
				.subscribeOn(Schedulers.io())
				// 执行结果转发到主线程
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResetNetDataConsumer(this), new IgnoreErrorConsumer(this));

		// 加入订阅中
		disposables.add(disposable);
	}

	/**
	 * 交叉推广：构建网络请求参数
	 */
	public final RequestBody buildRequestBody() {
		final RequestModel requestModel = new RequestModel();
		// IS_LOCAL defaults to true, so the request reports organic as 1 until that preference is
		// set to false.
		requestModel.setOrganic(CrossPrefs.getInstance(context).getBoolean("IS_LOCAL", true) ? 1 : 0);
		requestModel.setApp_name(LauncherPromotion.sContext.getString(R.string.key_word));
		requestModel.setApp_version_code(DeviceUtils.getVersionCode(ApiClientFactory.context));
		// The JSON is passed through RequestKeys.wrap before it is sent with a JSON media type.
		return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
				RequestKeys.wrap(new Gson().toJson(requestModel)));
	}

	/**
	 * 交叉推广：从本地缓存中取下一个未安装的应用，取不到时改为网络请求
	 */
	public final void loadLocalData2(AppSubscriber listener, CrossResponseModel crossResponseModel) {
		AdsLogger.log(getTag(), "loadLocalData()");
		final List<CrossApp> apps = crossResponseModel.getApps();
		final List<CrossApp> installedApps = new ArrayList<>();
		for (final CrossApp app : apps) {
			if (DeviceUtils.isPackageInstalled(context, app.getAppId())) {
				installedApps.add(app);
			}
		}
		// Installed apps are filtered out here as well, so the rotation index counts only apps not
		// yet on the device.
		apps.removeAll(installedApps);
		int index = CrossPrefs.getInstance(context).getInt("LOCAL_INDEX", 0);
		if (!apps.isEmpty()) {
			final boolean isMainGoogleMarket = ApiClientFactory.isMainGoogleMarket(context);
			// Outside the main Google market an exhausted index wraps to 0 and keeps cycling. In
			// that market it is left as is, so with index 4 and three apps the next branch fetches
			// from the network instead.
			if (!isMainGoogleMarket && index >= apps.size()) {
				index = 0;
			}

			if (index >= apps.size()) {
				AdsLogger.log(getTag(), "loadLocalData() apps not isEmpty loadNetData(listener)");
				loadNetData2(listener);
			} else {
				AdsLogger.log(getTag(), "loadLocalData() apps not isEmpty onResponse(app)");
				final CrossApp app = apps.get(index);
				if (listener != null) {
					listener.onResponse(app);
				}
				// The counter advances and the filtered list is saved only when an app is shown
				// from the cache.
				CrossPrefs.getInstance(context).putInt("LOCAL_INDEX", ++index);
				crossResponseModel.setApps(apps);
				CrossPrefs.getInstance(context).saveCrossModel(crossResponseModel);
			}
		} else {
			AdsLogger.log(getTag(), "loadLocalData() onResponseError");
			if (listener != null) {
				listener.onResponseError();
			}
			// After the error is reported, a background refresh replaces the empty saved model so
			// that a later loadApp can find apps to rotate through.
			resetNetData2();
		}
	}
}
