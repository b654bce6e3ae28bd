/*
 * Base activity that wires in Hilt injection. A ComponentInjector registered in the constructor
 * runs when the context becomes available. A lazily built ActivityComponentManager supplies the
 * generated component. View models come from a factory that wraps the default one. onCreate takes
 * the saved-state holder from the component manager and onDestroy clears it.
 */
package com.garretix.app.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.bridge.ComponentInjector;
import app.di.ActivityComponentImpl;
import app.viewmodel.DelegatingViewModelFactory;
import app.viewmodel.Module;

import com.garretix.lib_common.base.BaseActivity;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import java.util.Objects;

public abstract class HiltInjectedActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * volatile together with componentLock gives double-checked locking in getComponentManager, so
     * racing threads still create only one manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder retainedManager;

    public HiltInjectedActivity() {
        // Registering in the constructor makes the injector run when the context becomes available
        // early in onCreate, before subclass code uses injected members.
        addOnContextAvailableListener(new ComponentInjector((SimpleBackActivity) HiltInjectedActivity.this, 1));
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The EntryPoints lookup and the getClass call throw if the component is missing.
        // requireNonNull throws if the default factory is null.
        ActivityComponentImpl api = (ActivityComponentImpl) (Module) EntryPoints.get(this, Module.class);
        api.getClass();
        return new DelegatingViewModelFactory(Objects.requireNonNull(defaultViewModelProviderFactory), new components.Factory(3));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an application that is a generated component manager provides a holder. Otherwise
        // retainedManager stays null and onDestroy skips clearing it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            SavedStateHandleHolder retainedComponentManager = getComponentManager().getSavedStateHandleHolder();
            this.retainedManager = retainedComponentManager;
            // An invalid holder is given the default creation extras, so SavedStateHandle-backed
            // view models can still be built.
            if (retainedComponentManager.isInvalid()) {
                retainedComponentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder retainedComponentManager = this.retainedManager;
        // Null when onCreate skipped the Hilt branch.
        if (retainedComponentManager != null) {
            retainedComponentManager.clear();
        }
    }
}
