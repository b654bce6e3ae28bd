package app.factory;

import app.di.ApplicationComponent;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Small callbacks chosen by kind: 4 supplies the application component to the Hilt component
 * manager (get), 9 is the HTTP logger that writes each line to the app log under the tag OkHttp
 * (log). BaseApplication also keeps a kind 6 in ToastUtils.factory.
 */
public final class Factory implements ComponentSupplier, HttpLoggingInterceptor.Logger {
    public final int kind;

    public Factory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new ApplicationComponent();
    }

    @Override
    public void log(String message) {
        com.bumptech.glide.d_2.s(3, "OkHttp", message);
    }
}
