/*
 * Hilt base for SettingFragment. Attaching creates the fragment component once but injects no
 * members. The fragment's context and layout inflater are replaced by Hilt
 * FragmentContextWrappers, and its default view-model factory is wrapped by ViewModelFactories.
 * componentManager is built lazily under double-checked locking, componentContext and
 * disableGetContextFix are set on the first initComponentManager call, and injected keeps the
 * component request to one run across both onAttach overloads.
 */
package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactories;
import app.util.MiscUtils;

import com.garretix.lib_common.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltSettingFragment extends BaseFragment<com.garretix.app.databinding.FragmentSettingBinding> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Created lazily in generatedComponent. volatile lets the unsynchronized null check observe a
     * manager set by another thread.
     */
    public volatile FragmentComponentManager componentManager;

   /**
    * Lock used only for creating componentManager.
    */
   public final Object componentLock = new Object();

   /**
    * Kept wrapper over the host context. Both getContext and the re-attach check in
    * onAttach(Activity) read it.
    */
   public ViewComponentManager.FragmentContextWrapper componentContext;

   /**
    * Chosen by MiscUtils when the wrapper is first built.
    */
   public boolean disableGetContextFix;

   /**
    * Flipped before the component is requested so that a second onAttach call skips the request.
    */
   public boolean injected = false;

   @Override
   public final void onAttach(Context context) {
      // Calling super first gives initComponentManager a non-null host context to wrap.
      super.onAttach(context);
      initComponentManager();
      if (!injected) {
         injected = true;
         // SettingFragment has no injected members; only the component is created
         SettingFragmentInjector injector = (SettingFragmentInjector)generatedComponent();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      Context context = componentContext;
      // Rejects an attach to a different activity once a wrapper exists; the check passes on the
      // first attach, because the wrapper is still null.
      Preconditions.checkArgument(
              context == null || FragmentComponentManager.findActivity(context) == activity
              , "onAttach called multiple times with different Context! Hilt Fragments should"
                      + " not be retained.");
      initComponentManager();
      if (!injected) {
         injected = true;
         // SettingFragment has no injected members; only the component is created
         SettingFragmentInjector injector = (SettingFragmentInjector)this.generatedComponent();
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked: after creation the lock is never taken, and inside the lock a second null
      // check prevents two managers.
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
      // Returns null before attach unless disableGetContextFix was set. A true flag keeps returning the
      // kept wrapper after detach.
      if (super.getContext() == null && !disableGetContextFix) {
         return null;
      }
      initComponentManager();
      return componentContext;
   }

   public final void initComponentManager() {
      // The wrapper and the flag are fixed on the first call; later calls change neither.
      if (componentContext == null) {
         componentContext =
                 (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         disableGetContextFix = MiscUtils.isGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Builds a separate wrapper around the inflater on each call, so inflated views can reach
      // this fragment's component.
      return inflater.cloneInContext(
              (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass default factory is passed in and wrapped, not discarded.
      return ViewModelFactories.createFactory(this,
              super.getDefaultViewModelProviderFactory());
   }
}
