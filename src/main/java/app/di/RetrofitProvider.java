/*
 * Builds the app's Retrofit client on request. It uses an OkHttp client with two interceptors and
 * fixed timeouts, Gson conversion, RxJava2 call adapters and the base URL from AppConfig.
 * ApplicationComponent wraps it in DoubleCheck, so get() runs once per component.
 */
package app.di;

import app.factory.Factory;
import app.network.Interceptor;
import dagger.internal.Provider;

import com.garretix.app.config.AppConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitProvider implements Provider {
    public final ApplicationComponent appComponent;

    public RetrofitProvider(ApplicationComponent applicationComponent) {
        this.appComponent = applicationComponent;
    }

    @Override
    public final Object get() {
        this.appComponent.getClass();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new Factory(9));
        // At Level.NONE the logging interceptor lets requests pass through without logging
        // anything.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        Interceptor interceptor = new Interceptor();
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // Interceptors run in list order, so the app's Interceptor sees each request before the
        // logging interceptor does.
        httpClientBuilder.interceptors().add(interceptor);
        httpClientBuilder.interceptors().add(loggingInterceptor);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Connect 2 s, write 120 s, read 60 s: failed connections surface quickly, while slow
        // uploads and slow responses are allowed to finish.
        httpClientBuilder.connectTimeout(2L, timeUnit);
        httpClientBuilder.writeTimeout(120L, timeUnit);
        httpClientBuilder.readTimeout(60L, timeUnit);
        OkHttpClient httpClient = httpClientBuilder.build();
        Retrofit.Builder client = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(httpClient);
        if (client != null) {
            // The base URL is read when the client is built; a later change in AppConfig does not
            // affect the cached Retrofit instance.
            Retrofit build = client.baseUrl(AppConfig.getInstance().getApiBaseUrl()).build();
            if (build != null) {
                return build;
            }
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
