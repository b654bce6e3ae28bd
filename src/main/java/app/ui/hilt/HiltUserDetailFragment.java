/*
 * Hilt base for UserDetailFragment. On the first attach it creates the fragment component and sets
 * the subclass's apiService from the singleton component. It also supplies Hilt context wrappers
 * for getContext and for the layout inflater, and wraps the default view-model factory with
 * ViewModelFactories. componentManager is made lazily with double-checked locking, the wrapper and
 * disableGetContextFix are decided once, and injected ensures only one onAttach overload injects.
 * The cast in onAttach requires the concrete class to be UserDetailFragment.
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

import com.garretix.app.ui.page.user.UserDetailFragment;
import com.garretix.lib_common.base.BaseRecyclerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltUserDetailFragment extends BaseRecyclerFragment<com.garretix.app.databinding.FragmentUserDetailBinding> implements dagger.hilt.internal.GeneratedComponentManager {

   /**
    * Lazily created, and volatile so the lock-free first check in generatedComponent sees a
    * published manager.
    */
   public volatile FragmentComponentManager componentManager;

   /**
    * Only guards creation of componentManager.
    */
   public final Object componentLock = new Object();

   /**
    * The kept wrapper over the host context, compared with the new activity on each
    * onAttach(Activity).
    */
   public ViewComponentManager.FragmentContextWrapper componentContext;

   /**
    * When true, getContext returns the kept wrapper even if the fragment has no host.
    */
   public boolean disableGetContextFix;

   /**
    * Set before the injection runs, so whichever onAttach overload comes second does nothing more.
    */
   public boolean injected = false;

   @Override
   public final void onAttach(Context context) {
      // The superclass attach sets the host context that initComponentManager wraps, so it has to
      // come first.
      super.onAttach(context);
      initComponentManager();
      if (!injected) {
         injected = true;
         UserDetailFragmentInjector injector = (UserDetailFragmentInjector)this.generatedComponent();
         ((UserDetailFragment)this).apiService =
                 ((FragmentComponentImpl)injector).singletonComponent.apiService();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      Context context = componentContext;
      // Fails when re-attached to a different activity while an old wrapper is held; on the very
      // first attach componentContext is null, so the check passes.
      Preconditions.checkArgument(
              context == null || FragmentComponentManager.findActivity(context) == activity
              , "onAttach called multiple times with different Context! Hilt Fragments should"
                      + " not be retained.");
      initComponentManager();
      if (!injected) {
         injected = true;
         UserDetailFragmentInjector injector = (UserDetailFragmentInjector)this.generatedComponent();
         ((UserDetailFragment)this).apiService =
                 ((FragmentComponentImpl)injector).singletonComponent.apiService();
      }
   }

   @Override
   public final Object generatedComponent() {
      // The first check skips the lock once the manager exists; the second, inside it, prevents a
      // duplicate manager.
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Not attached and disableGetContextFix false gives null. Otherwise the kept wrapper is returned,
      // even after detach.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      initComponentManager();
      return componentContext;
   }

   public final void initComponentManager() {
      // The wrapper and disableGetContextFix are decided on the first call only.
      if (componentContext == null) {
         componentContext =
                 (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         disableGetContextFix = MiscUtils.isGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Unlike componentContext, a new inflater wrapper is made on each call so inflated views
      // reach the component.
      return inflater.cloneInContext(
              (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes the superclass default factory into ViewModelFactories rather than replacing it.
      return ViewModelFactories.createFactory(this,
              super.getDefaultViewModelProviderFactory());
   }
}
