/*
 * Application base that sets up dependency injection and the app-wide toast objects. onCreate
 * fetches the root component once through the Hilt manager and stores an ApiService on the
 * AppContext subclass. It then calls initialize, which runs the framework onCreate and fills
 * ToastUtils' static factory, handler, config and toast in that order. Which toast class is used
 * depends on whether notifications are enabled. The toast is then given the app's layout,
 * bottom-centre gravity and a short duration. Because initialize calls super.onCreate itself,
 * onCreate delegates to it instead of calling super directly.
 */
package app.di;

import android.app.Application;
import android.app.NotificationManager;
import android.os.Looper;
import android.support.v4.media.session.g_2;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import app.camera.CameraSettings;
import dagger.hilt.internal.GeneratedComponentManager;
import app.factory.Factory;
import app.toast.Handler2;
import app.toast.Toast2;
import app.toast.Toast3;
import app.toast.ToastUtils;

import com.garretix.app.AppContext;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import java.util.concurrent.ArrayBlockingQueue;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {
    /**
     * The manager receives Factory(4) as the supplier it calls to create the component; it caches
     * the result after that first call.
     */
    public final ApplicationComponentManager hiltManager;
    /**
     * Guards the injection step so that repeated onCreate calls fetch the component and ApiService
     * only once; initialize still runs every time.
     */
    public boolean initialized = false;

    public BaseApplication() {
        this.hiltManager = new ApplicationComponentManager(new Factory(4));
    }

    public final void initialize() {
        super.onCreate();
        g_2.d = getApplicationContext();
        // Each ToastUtils static is created only while it is still null, so a second initialize
        // keeps the objects that already exist.
        if (ToastUtils.factory == null) {
            ToastUtils.factory = new Factory(6);
        }
        if (ToastUtils.handler == null) {
            Handler2 handler = new Handler2(Looper.getMainLooper());
            // An ArrayBlockingQueue with capacity 3, so the handler's queue holds at most three
            // entries at a time.
            handler.queue = new ArrayBlockingQueue<>(3);
            ToastUtils.handler = handler;
            // If a toast already exists, the new handler is pointed at it so the two stay in step.
            Toast2 toast = ToastUtils.toast;
            if (toast != null) {
                handler.toast = toast;
            }
        }
        if (ToastUtils.config == null) {
            // The config is given this application as its context before any existing toast is
            // rebuilt.
            CameraSettings cameraSettings = new CameraSettings(5, false);
            cameraSettings.context = this;
            ToastUtils.config = cameraSettings;
            Toast toast2 = ToastUtils.toast;
            // An existing toast is cancelled, given a freshly created view and centred; 17 is
            // Gravity.CENTER.
            if (toast2 != null) {
                toast2.cancel();
                Toast toast3 = ToastUtils.toast;
                toast3.setView(ToastUtils.createView(toast3.getView().getContext().getApplicationContext()));
                Toast toast4 = ToastUtils.toast;
                ToastUtils.config.getClass();
                ToastUtils.config.getClass();
                ToastUtils.config.getClass();
                toast4.setGravity(17, 0, 0);
            }
        }
        // Toast2 is used when notifications are enabled and Toast3 otherwise; in either case the
        // handler, if present, is switched to the new toast.
        if (((NotificationManager) getSystemService("notification")).areNotificationsEnabled()) {
            Toast2 toast2 = new Toast2(this);
            ToastUtils.toast = toast2;
            Handler2 handler2 = ToastUtils.handler;
            if (handler2 != null) {
                handler2.toast = toast2;
            }
        } else {
            Toast3 toast3 = new Toast3(this);
            ToastUtils.toast = toast3;
            Handler2 handler2 = ToastUtils.handler;
            if (handler2 != null) {
                handler2.toast = toast3;
            }
        }
        // A fresh view is set before the checks below, which read that view's resources and layout
        // direction.
        ToastUtils.setToastView(ToastUtils.createView(getApplicationContext()));
        ToastUtils.config.getClass();
        ToastUtils.config.getClass();
        ToastUtils.config.getClass();
        Toast toast5 = ToastUtils.toast;
        if (toast5 != null) {
            // getAbsoluteGravity resolves the gravity against the layout direction; CENTER has no
            // start or end bits, so it stays 17.
            int absoluteGravity = Gravity.getAbsoluteGravity(17, toast5.getView().getResources().getConfiguration().getLayoutDirection());
            ToastUtils.toast.setGravity(absoluteGravity, 0, 0);
            Toast toast6 = ToastUtils.toast;
            if (toast6 != null) {
                // Replaces the toast view with the app's own toast layout
                ToastUtils.setToastView(View.inflate(toast6.getView().getContext().getApplicationContext(), 2131558791, null));
                // 125 is passed through g_2.q, and the result is used as the y offset from the
                // bottom edge.
                int yOffset = g_2.q(125.0f);
                Toast toast7 = ToastUtils.toast;
                if (toast7 != null) {
                    // 81 is Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL (80 + 1), which puts the
                    // toast at the bottom centre, raised by yOffset.
                    int absoluteGravity2 = Gravity.getAbsoluteGravity(81, toast7.getView().getResources().getConfiguration().getLayoutDirection());
                    ToastUtils.toast.setGravity(absoluteGravity2, 0, yOffset);
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    ToastUtils.toast.setDuration(0);
                    return;
                }
                // Each of these throws is reached only when ToastUtils.toast is null at the
                // matching check.
                throw new IllegalStateException("ToastUtils has not been initialized");
            }
            throw new IllegalStateException("ToastUtils has not been initialized");
        }
        throw new IllegalStateException("ToastUtils has not been initialized");
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the manager, which creates the component on the first call and returns the
        // cached one after that.
        return this.hiltManager.generatedComponent();
    }

    @Override // android.app.Application
    public void onCreate() {
        if (!this.initialized) {
            this.initialized = true;
            // These casts assume the manager's component is an ApplicationComponent and that this
            // application is an AppContext; if either does not hold, a ClassCastException is
            // thrown.
            ApplicationInjector injector = (ApplicationInjector) this.hiltManager.generatedComponent();
            ((AppContext) this).apiService = ((ApplicationComponent) injector).getApiService();
        }
        // Outside the guard, so the toast setup runs on every onCreate.
        initialize();
    }
}
