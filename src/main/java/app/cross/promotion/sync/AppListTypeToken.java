/*
 * Gson type token that captures List<CrossApp>, so the repository can deserialize its cached JSON
 * back into a typed list.
 */
package app.cross.promotion.sync;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import launcer.cross.promotion.data.model.CrossApp;

public class AppListTypeToken extends TypeToken<List<CrossApp>> {

	public final CrossAppRepository repository;

	public AppListTypeToken(final CrossAppRepository repository) {
		super();
		this.repository = repository;
	}

}
