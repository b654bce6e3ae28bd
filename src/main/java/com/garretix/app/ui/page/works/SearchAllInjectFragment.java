/*
 * Injection base for SearchAllFragment. On first attach it creates a fragment component manager,
 * wraps the attach context, and copies apiService from the app component into the subclass.
 * getContext and onGetLayoutInflater both hand out the wrapped context, so anything resolved
 * through them sees the component. The casts in onAttach need this to be a SearchAllFragment and
 * the component to be both a SearchAllComponent and a PageComponentImpl.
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

public abstract class SearchAllInjectFragment extends BaseFragment<com.garretix.app.databinding.FragmentSearchAllBinding> implements GeneratedComponentManager {


    public android.content.ContextWrapper componentContext;
    /**
     * Volatile, and used with componentManagerLock for double-checked creation, so racing first
     * calls still build only one manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    /**
     * Makes injection run once per instance, whichever onAttach overload runs first.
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
            SearchAllComponent component = (SearchAllComponent) generatedComponent();
            ((SearchAllFragment) this).apiService = ((PageComponentImpl) component).appComponent.apiService();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once a wrapper exists it must wrap this same activity; attaching to a different activity
        // fails here.
        Preconditions.checkState(
                componentContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // Hilt automatic injection.
            SearchAllComponent component = (SearchAllComponent) generatedComponent();
            ((SearchAllFragment) this).apiService = ((PageComponentImpl) component).appComponent.apiService();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null instead of wrapping a null context. With the fix
        // disabled, it returns the wrapper made at attach even when super has no context.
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
            // Made once from the attach context; the flag is read at the same moment and never
            // refreshed.
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = MiscUtils.isGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a component-aware wrapper, so views inflated here resolve
        // through this fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
