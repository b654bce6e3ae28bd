package app.network;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * First interceptor of the API client: every call asks for JSON, the only reply shape ApiService
 * reads.
 */
public final class Interceptor implements okhttp3.Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder().header("Accept", "application/json").build();
        return chain.proceed(request);
    }
}
