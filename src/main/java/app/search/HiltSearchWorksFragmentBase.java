/*
 * Supplies Hilt injection and context wrapping for SearchWorksResFragment through
 * FragmentComponentManager. On the first onAttach it lazily builds the component, casts it to
 * WorksResPage and stores the API service in the subclass field that WorksItemClickListener later
 * calls; componentInjected stops repeat injection. A ContextWrapper made once in
 * ensureComponentManager backs getContext and the cloned layout inflater, so the fragment
 * consistently uses the Hilt-aware context.
 */
package app.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.PageComponentImpl;
import app.util.MiscUtils;
import app.viewmodel.ViewModelFactories;

import com.garretix.app.ui.page.search.SearchWorksResFragment;
import com.garretix.lib_common.base.BaseRecyclerFragment;

/**
 * Hilt's base fragment that installs field injection for the Hilt-annotated SearchWorksResFragment.
 */
public abstract class HiltSearchWorksFragmentBase extends BaseRecyclerFragment<com.garretix.app.databinding.FragmentSearchWorksResBinding> implements GeneratedComponentManager {
	/**
	 * Set at most once through double-checked locking; volatile so readers outside the lock see a
	 * fully built manager.
	 */
	public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;
	public final Object componentLock = new Object();
	public android.content.ContextWrapper componentManager;
	/**
	 * Set before injection, so the second onAttach overload, or a later attach, skips it.
	 */
	public boolean componentInjected = false;
	public boolean disableGetContextFix;

	@Override
	public final void onAttach(Context context_) {
		super.onAttach(context_);
		ensureComponentManager();
		if (!componentInjected) {
			componentInjected = true;
			// Casting to SearchWorksResFragment ties this base to that one subclass; any other
			// would throw ClassCastException.
			WorksResPage component = (WorksResPage) generatedComponent();
			((SearchWorksResFragment) this).apiService = ((PageComponentImpl) component).appComponent.getApiService();
		}
	}

	@Override
	public final void onAttach(Activity activity_) {
		super.onAttach(activity_);
		Activity activity = activity_;
		// Throws if the fragment is attached again to an activity other than the one the cached
		// wrapper came from, since neither the wrapper nor the component is rebuilt.
		Preconditions.checkArgument(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureComponentManager();
		if (!componentInjected) {
			componentInjected = true;
			WorksResPage component = (WorksResPage) generatedComponent();
			((SearchWorksResFragment) this).apiService = ((PageComponentImpl) component).appComponent.getApiService();
		}
	}

	@Override
	public final Object generatedComponent() {
		// The outer null check avoids locking once the manager exists; the inner one, under the
		// lock, prevents a second instance.
		if (componentHolder == null) {
			synchronized (componentLock) {
				if (componentHolder == null) {
					componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
				}
			}
		}
		return componentHolder.generatedComponent();
	}

	@Override
	public final Context getContext() {
		// Without a host context, null is returned unless the fix is disabled; otherwise the one
		// cached wrapper is returned.
		if (super.getContext() == null && ! disableGetContextFix) {
			return null;
		}
		ensureComponentManager();
		return componentManager;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
	}

	/**
	 * Wrapper and flag are derived together from the first context seen and never recomputed
	 * afterwards.
	 */
	public final void ensureComponentManager() {
		if (componentManager == null) {
			componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContextFix = MiscUtils.isGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Inflating through this clone gives views the Hilt wrapper as their context instead of
		// the plain host context.
		return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
	}
}
