/*
 * Gives DiscoverFragment its dependency wiring. One FragmentComponentManager is built lazily, the
 * fragment's context is wrapped in a component context, and ApiService is copied from the
 * singleton component into the DiscoverFragment subclass. Both onAttach overloads call
 * ensureComponentContext and then inject, and the injected flag turns every later inject into a
 * no-op. getContext and onGetLayoutInflater hand out the wrapped context, so anything the fragment
 * inflates sees it.
 */
package com.garretix.app.ui.page;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garretix.lib_common.base.BaseRecyclerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.di.PageComponentImpl;
import app.util.MiscUtils;
import app.viewmodel.ViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DiscoverFragmentBase extends BaseRecyclerFragment<com.garretix.app.databinding.FragmentCommonRecycler3Binding> implements GeneratedComponentManager {
   /**
    * volatile lets the unlocked null check in obtainComponentManager see a manager that another
    * thread has just published.
    */
   private volatile FragmentComponentManager componentManager;
   /**
    * When true, getContext returns the wrapper even while the base context is null.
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
      // Double-checked locking: the lock is taken only while the manager is missing, and the
      // second check stops two threads from each creating one.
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
      // The first attach passes because the wrapper is still null. A later attach fails if the
      // existing wrapper belongs to a different activity, since the wrapper is never rebuilt.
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
      // While detached, super.getContext() is null, and this returns null unless the fix flag was
      // set at wrapping time.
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
         // Casting the component, and this object to DiscoverFragment, throws ClassCastException
         // for any other subclass.
         DiscoverCallback callback = (DiscoverCallback) this.generatedComponent();
         ((DiscoverFragment) this).apiService = ((PageComponentImpl) callback).singletonComponent.provideApiService();
      }
   }

   public final void ensureComponentContext() {
      // The wrapper is built from the first base context only and kept for the fragment's life.
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContextFix = MiscUtils.isGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with a wrapper means views inflated by this fragment get the
      // component context.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }
}
