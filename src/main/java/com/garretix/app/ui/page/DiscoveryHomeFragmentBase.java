/*
 * Gives DiscoveryHomeFragment its dependency wiring, on top of BaseFragment with the discovery
 * home binding. One FragmentComponentManager is created on first use, the base context is wrapped
 * once, and ApiService is copied from the singleton component into the DiscoveryHomeFragment
 * subclass. Either onAttach overload wraps the context and then injects, and the injected flag
 * keeps injection to one time. The wrapped context is returned by getContext and used for the
 * layout inflater.
 */
package com.garretix.app.ui.page;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garretix.lib_common.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.di.PageComponentImpl;
import app.util.MiscUtils;
import app.viewmodel.ViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DiscoveryHomeFragmentBase extends BaseFragment<com.garretix.app.databinding.FragmentDiscoveryHomeBinding> implements GeneratedComponentManager {
   /**
    * Marked volatile so the unlocked read in obtainComponentManager sees a fully published
    * manager.
    */
   private volatile FragmentComponentManager componentManager;
   /**
    * Set from the base context when the wrapper is built, and read only by getContext.
    */
   private boolean disableGetContextFix;
   private ContextWrapper componentContext;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   public GeneratedComponentManager componentManager() {
      return this.obtainComponentManager();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      this.inject();
   }

   public final FragmentComponentManager obtainComponentManager() {
      // The manager is checked again inside the lock so two threads racing here still create only
      // one.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      // This check needs the wrapper from an earlier attach. If that wrapper belongs to another
      // activity, attaching fails instead of keeping a context from the wrong activity.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.inject();
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.obtainComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Returns null while the fragment has no base context, unless the flag was set. Otherwise it
      // builds the wrapper if needed and returns it.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         // Assumes the component is a DiscoveryCallback and this object is a
         // DiscoveryHomeFragment. Any other subclass fails with ClassCastException.
         DiscoveryCallback callback = (DiscoveryCallback) this.generatedComponent();
         ((DiscoveryHomeFragment) this).apiService = ((PageComponentImpl) callback).singletonComponent.provideApiService();
      }
   }

   public final void ensureComponentContext() {
      // Only the first call builds the wrapper. Later calls keep it even if the base context
      // changes.
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContextFix = MiscUtils.isGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Layouts inflated through this inflater get the component context instead of the plain base
      // context.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }
}
