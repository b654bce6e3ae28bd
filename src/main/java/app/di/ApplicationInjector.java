package app.di;

/**
 * Injector of AppContext on the application component; BaseApplication.onCreate casts the
 * component to it before taking apiService.
 */
public interface ApplicationInjector {
}
