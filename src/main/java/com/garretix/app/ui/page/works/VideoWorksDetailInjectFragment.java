/*
 * Injection base for VideoWorksDetailFragment. The first attach sets up a lazily built fragment
 * component manager, wraps the attach context, and fills apiService on the subclass from the app
 * component. getContext and the layout inflater give out the wrapped context, so views and lookups
 * made through them reach the component. The casts in onAttach need this to be a
 * VideoWorksDetailFragment and the component to be both a WorksListCallback and a
 * PageComponentImpl.
 */
package com.garretix.app.ui.page.works;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garretix.lib_common.base.BaseFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.PageComponentImpl;
import app.util.MiscUtils;
import app.viewmodel.ViewModelFactories;

public abstract class VideoWorksDetailInjectFragment extends BaseFragment<com.garretix.app.databinding.FragmentVideoWorksDetailBinding> implements GeneratedComponentManager {


    public android.content.ContextWrapper componentContext;
    /**
     * Read without the lock first and rechecked under componentManagerLock, so only one manager is
     * ever created.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    /**
     * Allows one injection per instance, whichever onAttach overload runs first.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // Hilt automatic injection.
            WorksListCallback component = (WorksListCallback) generatedComponent();
            ((VideoWorksDetailFragment) this).apiService = ((PageComponentImpl) component).appComponent.apiService();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper tied to one activity may not be reused for another; a mismatch fails here.
        Preconditions.checkState(
                componentContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // Hilt automatic injection.
            WorksListCallback component = (WorksListCallback) generatedComponent();
            ((VideoWorksDetailFragment) this).apiService = ((PageComponentImpl) component).appComponent.apiService();
        }
    }

    @Override
    public final Context getContext() {
        // With no host yet this returns null, not a wrapper of null. With the fix disabled, it
        // keeps returning the wrapper built at attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory on to ViewModelFactories, whose result becomes this
        // fragment's ViewModel factory.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Built on first need from the attach context; the disable flag is read at the same
            // time and kept.
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = MiscUtils.isGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the component-aware wrapper context through the cloned inflater.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
