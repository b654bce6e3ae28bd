package app.di;

import app.provider.Builder;
import app.provider.Provider;

import com.garretix.app.data.ApiService;

import retrofit2.Retrofit;

public final class ApplicationComponent extends AppComponent {
    public final ApplicationComponent self = this;
    public final Provider retrofitProvider;

    /**
     * RetrofitProvider is not run here; Retrofit is built only when retrofitProvider.get() is
     * called.
     */
    public ApplicationComponent() {
        RetrofitProvider retrofitProvider = new RetrofitProvider(this);
        Builder builder = new Builder();
        builder.state = Builder.UNINITIALIZED;
        builder.factory = retrofitProvider;
        this.retrofitProvider = builder;
    }

    /**
     * Asks the provider for Retrofit and creates an ApiService from it; a null result throws.
     */
    public final ApiService getApiService() {
        ApiService apiService = ((Retrofit) this.retrofitProvider.get()).create(ApiService.class);
        if (apiService != null) {
            return apiService;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
