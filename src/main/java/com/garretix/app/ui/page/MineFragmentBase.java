/*
 * Gives MineFragment its dependency wiring, on top of a raw BaseFragment. A single
 * FragmentComponentManager is created on demand, the base context is wrapped once in a component
 * context, and on attach ApiService is copied from the singleton component into the MineFragment
 * subclass. Both attach paths wrap first and then inject, and the injected flag makes every call
 * after the first do nothing. getContext and onGetLayoutInflater give out the wrapper instead of
 * the raw context.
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

public abstract class MineFragmentBase extends BaseFragment implements GeneratedComponentManager {
   /**
    * volatile makes the unlocked check in obtainComponentManager see the manager once another
    * thread has assigned it.
    */
   private volatile FragmentComponentManager componentManager;
   private boolean disableGetContextFix;
   private ContextWrapper componentContext;
   private final Object componentManagerLock = new Object();
   /**
    * Set before the lookup, so a second attach will not inject again.
    */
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
      // The lock is entered only while no manager exists, and the inner check keeps concurrent
      // callers from each building one.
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
      // Passes on first attach, when no wrapper exists. On a later attach it requires the same
      // activity the wrapper was built from.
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
      // While detached, this gives null unless the fix flag is set, in which case the old wrapper
      // is returned.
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
         // Casts the component to GroupPageListener and this object to MineFragment, so any other
         // subclass throws ClassCastException.
         GroupPageListener listener = (GroupPageListener) this.generatedComponent();
         ((MineFragment) this).apiService = ((PageComponentImpl) listener).singletonComponent.provideApiService();
      }
   }

   public final void ensureComponentContext() {
      // Built once from the first base context. The fix flag is read from that same context.
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContextFix = MiscUtils.isGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater makes every layout the fragment inflates use the component context.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }
}
