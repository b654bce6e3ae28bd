/*
 * Supplies the context-check, inflater and ViewModel-factory overrides of a Hilt bottom dialog,
 * without injecting any field.
 */
package com.garretix.app.ui.page.works;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.viewmodel.ViewModelFactories;

import com.garretix.lib_common.base.BottomDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBottomDialogFragmentStub
    extends BottomDialogFragment
    implements GeneratedComponentManager {

    @Override
    public final Context getContext() {
        super.getContext();
        return null;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException unless the activity found from the base context is the one
        // being attached.
        Preconditions.checkState(FragmentComponentManager.findActivity(super.getContext()) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation uses a wrapper context built around the inflater and this fragment, so views
        // inflated here are tied to the fragment.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        throw null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default ViewModel factory is the base class's factory wrapped together with this
        // fragment.
        return ViewModelFactories.createFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
