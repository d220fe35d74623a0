/*
 * Gives Retrofit a Gson converter factory with Gson's default settings, for turning response
 * bodies into objects.
 */
package app.network.support;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Responses are JSON, read with Gson.
 */
public class ConverterFactoryProvider {

    public static Converter.Factory create() {
        return GsonConverterFactory.create();
    }
}
