/*
 * Supplies the dependency-injection setup for a recycler fragment: a lazily built
 * FragmentComponentManager, a context wrapper and a cloned LayoutInflater that route lookups
 * through that manager, a wrapped view-model factory, and a one-time field injection. Both
 * onAttach overloads set up the wrapped context first and then call inject, so the component and
 * the wrapper exist before the injected field is assigned. Once the fragment is attached,
 * getContext returns the wrapper rather than the raw host context.
 */
package com.garretix.app.ui.page;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import app.di.PageComponentImpl;
import dagger.hilt.internal.GeneratedComponentManager;
import app.util.MiscUtils;
import app.viewmodel.ViewModelFactories;

import com.garretix.lib_common.base.BaseRecyclerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBaseFragment extends BaseRecyclerFragment implements GeneratedComponentManager {
    /**
     * Built on first use by getComponentManager; volatile so the unlocked read in the
     * double-checked pattern sees a fully published instance.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set from MiscUtils.isGetContextFixDisabled when the wrapper is first made; while false,
     * getContext returns null whenever the host context is null.
     */
    private boolean disableGetContextFix;
    /**
     * Guards inject so that repeated attach calls assign the dependency only once.
     */
    private boolean injected = false;
    /**
     * Created by the first initComponentContext call and kept for the fragment's lifetime.
     */
    private ContextWrapper componentContext;

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Called from getComponentManager under the lock, so for this instance it runs at most once; a
     * subclass can override it to supply another manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // Before attach the host context is null, so this returns null instead of wrapping a null
        // context, unless the check was turned off.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Only the first call builds the wrapper, which is why onAttach(Activity) checks that
            // a second attach comes from the same activity.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = MiscUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models created for this fragment go through
        // ViewModelFactories.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Requires that the generated component implements DiscoverCircleCallback and is a
            // PageComponentImpl, and that this instance is a DiscoverCircleFragment; the API
            // service comes from the app-level component.
            DiscoverCircleCallback callback = ((DiscoverCircleCallback) generatedComponent());
            ((DiscoverCircleFragment) this).apiService = ((PageComponentImpl) callback).appComponent.apiService();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects an attach to a different activity, because the cached wrapper would still point
        // at the first one.
        Preconditions.checkArgument(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override   
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapped by the component manager, the
        // same injection context that getContext returns.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
