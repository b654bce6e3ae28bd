/*
 * Forms the root of the component tree. It owns a cached Retrofit provider, makes ApiService
 * instances from it, and builds the activity-retained components beneath it. All three methods
 * that return ApiService delegate to getApiService.
 */
package app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import com.garretix.app.data.ApiService;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import retrofit2.Retrofit;

public final class ApplicationComponent extends AppComponent {
    public final ApplicationComponent self = this;
    /**
     * DoubleCheck-wrapped, so Retrofit is built once on the first get() and then shared by every
     * ApiService this component creates.
     */
    public final Provider retrofitProvider;

    public ApplicationComponent() {
        RetrofitProvider retrofitProvider = new RetrofitProvider(this);
        Provider builder = DoubleCheck.provider(retrofitProvider);
        this.retrofitProvider = builder;
    }

    public final ApiService getApiService() {
        // Each call asks the shared Retrofit for a new ApiService proxy; the null check enforces
        // the non-null contract stated in the exception.
        ApiService apiService = ((Retrofit) this.retrofitProvider.get()).create(ApiService.class);
        if (apiService != null) {
            return apiService;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public final ApiService apiService() {
        return getApiService();
    }

    public final ApiService provideApiService() {
        return getApiService();
    }

    /**
     * Each activity's retained component is built here; the saved-state holder is not kept, as
     * nothing injects a SavedStateHandle.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // ApplicationComponent.this refers to the enclosing component rather than the
                // anonymous builder, so every retained component shares this root.
                return new ActivityRetainedComponentImpl(ApplicationComponent.this);
            }
        };
    }
}
