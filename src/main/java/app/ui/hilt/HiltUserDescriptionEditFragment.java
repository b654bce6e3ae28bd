/*
 * Hilt base for UserDescriptionEditFragment. The first onAttach to run builds the fragment
 * component and assigns ApiService from its singleton component to the subclass field. Context and
 * layout inflater go through Hilt FragmentContextWrappers, and view models come from a
 * ViewModelFactories wrapper around the default factory. componentManager is created lazily under
 * componentLock, componentContext and disableGetContextFix are set once by initComponentManager,
 * and injected keeps the injection from running twice. The concrete object must be a
 * UserDescriptionEditFragment, or the cast throws ClassCastException.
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

import com.garretix.app.ui.page.user.UserDescriptionEditFragment;
import com.garretix.lib_common.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltUserDescriptionEditFragment extends BaseFragment<com.garretix.app.databinding.FragmentUserDescriptionEditBinding> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Built on first use by generatedComponent. volatile makes the unlocked first read see a
     * manager created on another thread.
     */
    public volatile FragmentComponentManager componentManager;

   /**
    * Serializes only the creation of componentManager.
    */
   public final Object componentLock = new Object();

   /**
    * The one wrapper over the host context. getContext returns it, and onAttach(Activity) compares
    * its activity with the new host.
    */
   public ViewComponentManager.FragmentContextWrapper componentContext;

   /**
    * Returned by MiscUtils for the host context at the moment the wrapper is built.
    */
   public boolean disableGetContextFix;

   /**
    * Set before the component is fetched, so only the first onAttach overload that runs assigns
    * apiService.
    */
   public boolean injected = false;

   @Override
   public final void onAttach(Context context) {
      // super must run first so that super.getContext() is the new host before the wrapper is
      // created.
      super.onAttach(context);
      initComponentManager();
      if (!injected) {
         injected = true;
         UserDescriptionEditFragmentInjector injector = (UserDescriptionEditFragmentInjector)generatedComponent();
         ((UserDescriptionEditFragment)this).apiService =
                 ((FragmentComponentImpl)injector).singletonComponent.apiService();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      Context context = componentContext;
      // Throws if a wrapper from an earlier attach points at another activity; on the first attach
      // componentContext is null, so the check passes.
      Preconditions.checkArgument(
              context == null || FragmentComponentManager.findActivity(context) == activity
              , "onAttach called multiple times with different Context! Hilt Fragments should"
                      + " not be retained.");
      initComponentManager();
      if (!injected) {
         injected = true;
         UserDescriptionEditFragmentInjector injector = (UserDescriptionEditFragmentInjector)generatedComponent();
         ((UserDescriptionEditFragment)this).apiService =
                 ((FragmentComponentImpl)injector).singletonComponent.apiService();
      }
   }

   @Override
   public final Object generatedComponent() {
      // The second null check, inside the lock, stops two racing threads from each creating a
      // manager.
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
      // Before attach with disableGetContextFix false, this returns null instead of wrapping a null base
      // context.
      if (super.getContext() == null && !disableGetContextFix) {
         return null;
      }
      initComponentManager();
      return componentContext;
   }

   public final void initComponentManager() {
      // Created once. With disableGetContextFix true, the same wrapper keeps being returned even after
      // detach.
      if (componentContext == null) {
         componentContext =
                 (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         disableGetContextFix = MiscUtils.isGetContextFixDisabled(super.getContext());
      }
   }

   @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Wraps the inflater itself on every call, separate from componentContext, so inflated views
      // resolve to this fragment's component.
      return inflater.cloneInContext(
              (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // ViewModelFactories receives the superclass default factory and wraps it.
      return ViewModelFactories.createFactory(this,
              super.getDefaultViewModelProviderFactory());
   }
}
