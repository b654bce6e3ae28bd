/*
 * Builds the fragment's view model factory. It resolves the page entry point from the fragment,
 * then pairs the supplied factory, as the delegate, with a newly created component factory.
 */
package app.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.PageComponentImpl;

import dagger.hilt.EntryPoints;

import java.util.Objects;

public abstract class ViewModelFactories {

	public static DelegatingViewModelFactory createFactory( Fragment fragment, ViewModelProvider.Factory factory) {
		// Resolving the entry point fails if the fragment has no matching component.
		PageComponent result = (PageComponent) EntryPoints.get(fragment, PageComponent.class);
		((PageComponentImpl)result).activityComponent.getClass();
		components.Factory factory2 = new components.Factory(3);
		// A null factory throws NullPointerException here, before the delegating factory is built.
		return new DelegatingViewModelFactory(Objects.requireNonNull(factory), factory2);
	};
}
