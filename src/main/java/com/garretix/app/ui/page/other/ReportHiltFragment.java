/*
 * Hilt-style base for the report page, extending the recycler base fragment. It wraps the
 * fragment's context in a component-aware wrapper, builds the component lazily under a lock, and
 * on the first attach fills ReportFragment.apiService from the app component. initComponentContext
 * creates the wrapper on first use from either onAttach or getContext. The injection path requires
 * the component to be a PageComponentImpl and the concrete class to be ReportFragment, or the
 * casts throw ClassCastException.
 */
package com.garretix.app.ui.page.other;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.garretix.lib_common.base.BaseRecyclerFragment;

import app.util.MiscUtils;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.PageComponentImpl;

import app.viewmodel.ViewModelFactories;

public abstract class ReportHiltFragment extends BaseRecyclerFragment implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager. It is
     * written only while holding componentLock.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting so the second onAttach overload, which can run for the same attach,
     * does not assign apiService again.
     */
    public boolean injected = false;
    public boolean disableGetContextFix;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ReportFragmentInjector injector = (ReportFragmentInjector) generatedComponent();
            ReportFragment fragment = (ReportFragment) this;
            // The API service comes from the app-level component held by the page component, so
            // apiService must not be used before the first onAttach has run.
            fragment.apiService = ((PageComponentImpl) injector).appComponent.apiService();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // A wrapper left from an earlier attach must belong to this same activity; reattaching a
        // retained fragment to a new activity fails here.
        Preconditions.checkArgument(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            ReportFragmentInjector injector = (ReportFragmentInjector) generatedComponent();
            ReportFragment fragment = (ReportFragment) this;
            fragment.apiService = ((PageComponentImpl) injector).appComponent.apiService();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first callers contend for the lock, and the inner check
        // keeps a single manager when two threads race.
        if (generatedComponentManager == null) {
            Object obj = componentLock;
            synchronized (obj) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached fragment reports no context unless the fix flag is set, in which case the
        // earlier wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory through ViewModelFactories so view models for this fragment
        // are created by the returned factory.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs its body only once; disableGetContextFix is computed from the same base context that
     * the wrapper is built from.
     */
    public final void initComponentContext() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = MiscUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapped context, so views inflated for the list and its
        // rows get the component-aware context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
