/*
 * Process-wide holder for the remote data source. The first getInstance call builds an Api from
 * ApiClient's shared Retrofit and wraps it in a RemoteDataSource. getSource then hands that same
 * source to every caller.
 */
package app.network2;

import com.briveto.comm.net.Api;

import app.network.ApiClient;

public class RemoteRepository {
    public static RemoteRepository instance;
    public RemoteDataSource source;

    public RemoteRepository() {
        ApiClient client = ApiClient.getInstance();
        source = new RemoteDataSource(client.getRetrofit().create(Api.class));
    }

    public static RemoteRepository getInstance() {
        if (instance == null) {
            synchronized (RemoteRepository.class) {
                if (instance == null) {
                    instance = new RemoteRepository();
                }
            }
        }
        return instance;
    }

    public RemoteDataSource getSource() {
        return source;
    }
}
