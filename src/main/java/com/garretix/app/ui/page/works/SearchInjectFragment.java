/*
 * Injection base for SearchFragment. The first attach creates a fragment component manager, wraps
 * the attach context, and assigns apiService from the app component to the subclass. Both
 * getContext and onGetLayoutInflater return that wrapped context, so lookups through them reach
 * the component. The onAttach casts need this to be a SearchFragment and the component to be both
 * a WorksActionListener and a PageComponentImpl.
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

public abstract class SearchInjectFragment extends BaseFragment<com.garretix.app.databinding.FragmentSearchBinding> implements GeneratedComponentManager {


    public android.content.ContextWrapper componentContext;
    /**
     * Paired with componentManagerLock: it is checked once without the lock and again inside it,
     * so concurrent first calls create a single manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    /**
     * Set by the first onAttach that runs, so the other overload does not inject again.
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
            WorksActionListener component = (WorksActionListener) generatedComponent();
            ((SearchFragment) this).apiService = ((PageComponentImpl) component).appComponent.apiService();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if a wrapper already exists for a different activity, which happens when one
        // instance is attached to a second activity.
        Preconditions.checkState(
                componentContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // Hilt automatic injection.
            WorksActionListener component = (WorksActionListener) generatedComponent();
            ((SearchFragment) this).apiService = ((PageComponentImpl) component).appComponent.apiService();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, rather than a wrapper around nothing. When the fix is
        // disabled, it returns the attach-time wrapper even after super loses its context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Created only once; the disable flag is sampled from the same context at that moment.
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = MiscUtils.isGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a component wrapper, so inflated views resolve through this
        // fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
