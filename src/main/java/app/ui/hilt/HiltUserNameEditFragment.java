/*
 * Hilt base for UserNameEditFragment. The first onAttach to run creates the fragment component and
 * assigns ApiService from its singleton component to the subclass's apiService. The fragment's
 * context and layout inflater are swapped for Hilt FragmentContextWrappers, and ViewModelFactories
 * wraps the default view-model factory. componentManager is built lazily under double-checked
 * locking, the context wrapper and disableGetContextFix are decided once, and injected stops
 * repeat injection when both onAttach overloads run. The cast requires the concrete class to be
 * UserNameEditFragment.
 */
package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import app.di.FragmentComponentImpl;
import app.viewmodel.ViewModelFactories;
import app.util.MiscUtils;

import com.garretix.app.ui.page.user.UserNameEditFragment;
import com.garretix.lib_common.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltUserNameEditFragment extends BaseFragment<com.garretix.app.databinding.FragmentNameEditBinding> implements dagger.hilt.internal.GeneratedComponentManager {

   /**
    * Created once by generatedComponent. volatile makes the lock-free first check see a manager
    * built on another thread.
    */
   public volatile FragmentComponentManager componentManager;

   /**
    * Used only when componentManager is first created.
    */
   public final Object componentLock = new Object();

   /**
    * Wrapper over the host context, handed out by getContext and checked against the new activity
    * in onAttach(Activity).
    */
   public ViewComponentManager.FragmentContextWrapper componentContext;

   /**
    * When true, getContext returns the kept wrapper even with no host context.
    */
   public boolean disableGetContextFix;

   /**
    * Set ahead of injection so that only the first onAttach overload to run assigns apiService.
    */
   public boolean injected = false;

   @Override
   public final void onAttach(Context context) {
      // Runs super first so that the wrapper is built over the real host context rather than null.
      super.onAttach(context);
      this.initComponentManager();
      if (!injected) {
         injected = true;
         UserNameEditFragmentInjector injector = (UserNameEditFragmentInjector)this.generatedComponent();
         ((UserNameEditFragment)this).apiService =
                 ((FragmentComponentImpl)injector).singletonComponent.apiService();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      Context context = componentContext;
      // Fails if the fragment is re-attached to another activity while holding the old wrapper; on
      // the first attach componentContext is null, so the check passes.
      Preconditions.checkArgument(
              context == null || FragmentComponentManager.findActivity(context) == activity
              , "onAttach called multiple times with different Context! Hilt Fragments should"
                      + " not be retained.");
      initComponentManager();
      if (!injected) {
         injected = true;
         UserNameEditFragmentInjector injector = (UserNameEditFragmentInjector)this.generatedComponent();
         ((UserNameEditFragment)this).apiService =
                 ((FragmentComponentImpl)injector).singletonComponent.apiService();
      }
   }

   @Override
   public final Object generatedComponent() {
      // The outer check avoids the lock after creation; the inner check under the lock stops a
      // second manager being built.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Unattached with disableGetContextFix false returns null. Otherwise the single kept wrapper is
      // returned, also after detach.
      if (super.getContext() == null && !disableGetContextFix) {
         return null;
      }
      initComponentManager();
      return componentContext;
   }

    public final void initComponentManager() {
      // First call fixes both the wrapper and disableGetContextFix.
      if (componentContext == null) {
           componentContext =
                   (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
           disableGetContextFix = MiscUtils.isGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Each call makes its own wrapper around the inflater so that inflated views can reach this
      // fragment's component.
      return inflater.cloneInContext(
              (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass default factory is handed to ViewModelFactories to wrap.
      return ViewModelFactories.createFactory(this,
              super.getDefaultViewModelProviderFactory());
   }
}
