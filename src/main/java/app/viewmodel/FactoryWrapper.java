package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The Hilt half of DelegatingViewModelFactory: it makes the view models whose classes are keys of
 * the Hilt map, in the component of factory. No class of this app is such a key, so a request
 * that reaches it is a mistake.
 */
public final class FactoryWrapper implements ViewModelProvider.Factory {
    public final components.Factory factory;

    public FactoryWrapper(components.Factory factory) {
        this.factory = factory;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        throw new IllegalStateException("No Hilt view model for " + modelClass.getName());
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return create(modelClass);
    }
}
