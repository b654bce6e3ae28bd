package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.common.collect.ImmutableMap;

/**
 * Classes that are keys of the Hilt map (empty here) are built by wrapper, all others by
 * delegate. Both overloads route the same way.
 */
public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {
    public static final FactoryKey KEY = new FactoryKey();
    public final ViewModelProvider.Factory delegate;
    public final FactoryWrapper wrapper;

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        return (ImmutableMap.of().containsKey(modelClass) ? wrapper.create(modelClass, extras) : delegate.create(modelClass, extras));
    }

    @Override
    public final ViewModel create(Class modelClass) {
        return (ImmutableMap.of().containsKey(modelClass) ? wrapper.create(modelClass) : delegate.create(modelClass));
    }

    public DelegatingViewModelFactory(ViewModelProvider.Factory delegate, components.Factory factory) {
        this.delegate = delegate;
        this.wrapper = new FactoryWrapper(factory);
    }
}
