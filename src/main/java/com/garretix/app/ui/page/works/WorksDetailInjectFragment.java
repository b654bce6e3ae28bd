/*
 * Injection base for WorksDetailFragment. The first attach creates the component manager, wraps
 * the attach context, and sets apiService on the subclass from the app component. getContext and
 * onGetLayoutInflater expose that wrapper, so anything resolved through them sees the component.
 * The onAttach casts require this to be a WorksDetailFragment and the component to be both a
 * CommentEventListener and a PageComponentImpl.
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

public abstract class WorksDetailInjectFragment extends BaseFragment<com.garretix.app.databinding.FragmentWorksDetailBinding> implements GeneratedComponentManager {


    public android.content.ContextWrapper componentContext;
    /**
     * Volatile, and used with the lock for double-checked creation, so two racing first calls
     * still share one manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    /**
     * Lets only the first onAttach, of either overload, perform the injection.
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
            CommentEventListener component = (CommentEventListener) generatedComponent();
            ((WorksDetailFragment) this).apiService = ((PageComponentImpl) component).appComponent.apiService();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the existing wrapper belongs to another activity, so an instance cannot move
        // between activities.
        Preconditions.checkState(
                componentContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // Hilt automatic injection.
            CommentEventListener component = (CommentEventListener) generatedComponent();
            ((WorksDetailFragment) this).apiService = ((PageComponentImpl) component).appComponent.apiService();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while unattached instead of wrapping null; if the fix is disabled, it
        // returns the wrapper from attach time.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory to ViewModelFactories, which builds the factory used for this
        // fragment's ViewModels.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Created a single time from the attach context; the flag is read then and not updated
            // afterwards.
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = MiscUtils.isGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around a wrapper lets inflated views resolve through this
        // fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
