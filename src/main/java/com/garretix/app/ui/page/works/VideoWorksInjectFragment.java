/*
 * Injection base for VideoWorksFragment2, a recycler fragment. Both onAttach overloads wrap the
 * attach context and call inject, which on its first run copies apiService from the app component
 * into the subclass. The manager comes from componentManager(), which builds it lazily through the
 * overridable createComponentManager. getContext and the layout inflater hand out the wrapped
 * context. The casts in inject need this to be a VideoWorksFragment2 and the component to be both
 * a VideoWorksComponent and a PageComponentImpl.
 */
package com.garretix.app.ui.page.works;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garretix.lib_common.base.BaseRecyclerFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.PageComponentImpl;
import app.util.MiscUtils;
import app.viewmodel.ViewModelFactories;

public abstract class VideoWorksInjectFragment extends BaseRecyclerFragment<com.garretix.app.databinding.FragmentVideoWorksBinding> implements GeneratedComponentManager {


    private ContextWrapper componentContext;
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    /**
     * Guards the double-checked creation in componentManager(), so racing first calls build only
     * one manager.
     */
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    /**
     * Creates the manager at most once and returns it; later calls reuse the same manager.
     */
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Runs only once per instance, so an override decides which manager every later component
     * lookup uses.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(
                componentContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    /**
     * The flag makes injection happen once, even though both attach overloads call this method.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            // Hilt automatic injection.
            VideoWorksComponent component = (VideoWorksComponent) generatedComponent();
            ((VideoWorksFragment2) this).apiService = ((PageComponentImpl) component).appComponent.apiService();
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach instead of wrapping nothing, unless the fix is disabled; in
        // that case it returns the attach-time wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the default factory to ViewModelFactories, whose result is used for this
        // fragment's ViewModels.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // The wrapper and the flag are both fixed at first attach.
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = MiscUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the wrapper context, and through it this
        // fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
