/*
 * Gives the comment dialog Hilt injection. On attach, it wraps the base context in a fragment
 * context wrapper and then, on the first attach only, copies apiService from the singleton
 * component into CommentDialogFragment. getContext and onGetLayoutInflater hand out wrapped
 * contexts so that lookups through them reach this fragment's component, and the default ViewModel
 * factory is wrapped the same way. The component manager and the wrapper are each created once and
 * reused.
 */
package com.garretix.app.ui.page.works;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import app.di.PageComponentImpl;
import dagger.hilt.internal.GeneratedComponentManager;
import app.util.MiscUtils;
import app.viewmodel.ViewModelFactories;

import com.garretix.lib_common.base.BottomDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltCommentDialogFragmentBase
    extends BottomDialogFragment
    implements GeneratedComponentManager {

    /**
     * Created on the first generatedComponent call under double-checked locking; it is volatile so
     * a thread that skips the lock sees a fully built instance.
     */
    public volatile FragmentComponentManager componentHolder;

    public final Object lock = new Object();
    /**
     * Makes injection run once even when both onAttach overloads run for the same attach.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Computed once from the base context at the same time as the wrapper; when it is true,
     * getContext returns the wrapper even while the base context is null.
     */
    public boolean disableGetContextFix;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection reads the component. The cast means only
        // CommentDialogFragment may extend this base.
        initComponentManager();
        if (!injected) {
            injected = true;
            CommentDialogFragment_GeneratedInjector injector =
                (CommentDialogFragment_GeneratedInjector) generatedComponent();
            ((CommentDialogFragment) this).apiService =
                ((PageComponentImpl) injector).singletonComponent.apiService();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper lVar = componentManager;
        // The check passes on the first attach, when there is no wrapper yet, or when the
        // wrapper's activity is this activity; attaching to a different activity throws
        // IllegalStateException.
        boolean z =
            lVar == null || FragmentComponentManager.findActivity(lVar) == activity;
        Preconditions.checkState(z, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            CommentDialogFragment_GeneratedInjector injector =
                (CommentDialogFragment_GeneratedInjector) generatedComponent();
            ((CommentDialogFragment) this).apiService =
                ((PageComponentImpl) injector).singletonComponent.apiService();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, and null is returned unless the flag is set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context is a new wrapper around the inflater, so views inflated for this
        // fragment resolve to its component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
                    super.getContext(),
                    this
            );
            // Both values are read from the base context only on the first call, so later context
            // changes do not update them.
            disableGetContextFix = MiscUtils.isGetContextFixDisabled(super.getContext());
        }
    }
}
