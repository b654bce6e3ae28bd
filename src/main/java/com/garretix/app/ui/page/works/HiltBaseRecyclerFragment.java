/*
 * Supplies Hilt-style injection and context wrapping for a recycler fragment with a fixed layout
 * binding. On attach it first builds a context wrapper. Then, once per instance, it takes the API
 * service from the lazily created component and stores it on the fragment. getContext and
 * onGetLayoutInflater hand out wrappers built around this fragment. The view-model factory is
 * produced by ViewModelFactories around the default one.
 */
package com.garretix.app.ui.page.works;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.di.PageComponentImpl;
import app.util.MiscUtils;
import app.viewmodel.ViewModelFactories;
import com.garretix.lib_common.base.BaseRecyclerFragment;

public abstract class HiltBaseRecyclerFragment extends BaseRecyclerFragment<com.garretix.app.databinding.FragmentCommonRecycler4Binding> implements GeneratedComponentManager {
    /**
     * Built once by initContext and reused afterwards; getContext returns it in place of the raw
     * host context.
     */
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection, so a second onAttach call leaves the already-assigned API service as it
     * is.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            WorksListItemTag component = (WorksListItemTag) generatedComponent();
            WorksExamineFragment worksExamineFragment = (WorksExamineFragment) this;
            worksExamineFragment.apiService = ((PageComponentImpl) component).appComponent.provideApiService();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper kept from an earlier attach must belong to this same activity, because the
        // wrapper is never rebuilt for a new host. Otherwise the check fails with the
        // retained-fragment message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            WorksListItemTag component = (WorksListItemTag) generatedComponent();
            WorksExamineFragment worksExamineFragment = (WorksExamineFragment) this;
            worksExamineFragment.apiService = ((PageComponentImpl) component).appComponent.provideApiService();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the manager is created at most once even when several threads
        // ask at the same time, and later calls skip the lock.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Once the host context is gone this returns null, unless the flag read at first wrapping
        // was set; in that case the earlier wrapper is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read from the same host context when the wrapper is made, and neither
            // changes afterwards.
            this.disableGetContextFix = MiscUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a wrapper bound to this fragment, so the views it inflates
        // get that context rather than the inflater's own.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
