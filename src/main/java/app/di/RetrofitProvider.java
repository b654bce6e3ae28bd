package app.di;

import app.factory.Factory;
import app.logging.LoggingInterceptor;
import app.network.Interceptor;
import app.provider.Provider;

import com.garretix.app.config.AppConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.E_2;
import okhttp3.F_2;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit with Gson conversion and RxJava 2 call adapters on an HTTP client that carries
 * two interceptors.
 */
public final class RetrofitProvider implements Provider {
    public final ApplicationComponent appComponent;

    public RetrofitProvider(ApplicationComponent applicationComponent) {
        this.appComponent = applicationComponent;
    }

    @Override
    public final Object get() {
        this.appComponent.getClass();
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor(new Factory(9));
        loggingInterceptor.level = 4;
        Interceptor interceptor = new Interceptor();
        E_2 httpClientBuilder = new E_2();
        // Interceptor is added first and the logger second.
        httpClientBuilder.c.add(interceptor);
        httpClientBuilder.c.add(loggingInterceptor);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Three separate timeouts of 2, 120 and 60 seconds.
        httpClientBuilder.a(2L, timeUnit);
        httpClientBuilder.c(120L, timeUnit);
        httpClientBuilder.b(60L, timeUnit);
        F_2 httpClient = new F_2(httpClientBuilder);
        Retrofit.Builder client = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(httpClient);
        // Both checks throw instead of returning null, so callers always get a Retrofit.
        if (client != null) {
            // The base URL is read from AppConfig on every get() call.
            Retrofit build = client.baseUrl(AppConfig.getInstance().getApiBaseUrl()).build();
            if (build != null) {
                return build;
            }
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
