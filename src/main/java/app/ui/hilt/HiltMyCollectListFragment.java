/*
 * Hilt base for MyCollectListFragment. On the first attach it builds the fragment component, takes
 * ApiService from its singleton component, and stores it on the subclass. It also wraps the host
 * context and the layout inflater in Hilt context wrappers, and routes view-model creation through
 * ViewModelFactories. componentManager is created lazily under double-checked locking, and
 * componentContext is kept after its first creation. The injected flag stops the two onAttach
 * overloads from injecting twice. The concrete class must be a MyCollectListFragment, or the cast
 * in onAttach throws ClassCastException.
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

import com.garretix.app.ui.page.user.MyCollectListFragment;
import com.garretix.lib_common.base.BaseRecyclerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltMyCollectListFragment extends BaseRecyclerFragment<com.garretix.app.databinding.FragmentCommonRecycler4Binding> implements dagger.hilt.internal.GeneratedComponentManager {

   /**
    * Created at most once by generatedComponent, and volatile so that the unlocked first check
    * sees a manager created by another thread.
    */
   public volatile FragmentComponentManager componentManager;

   /**
    * Used only to serialize the creation of componentManager.
    */
   public final Object componentLock = new Object();

   /**
    * Built once from the host context and returned by getContext in place of it;
    * onAttach(Activity) also uses it to compare against a new host.
    */
   public ViewComponentManager.FragmentContextWrapper componentContext;

   /**
    * Taken from MiscUtils when the wrapper is built. When true, getContext keeps returning the
    * wrapper even if the fragment has no host context.
    */
   public boolean disableGetContextFix;

   /**
    * Set before the component is requested, so ApiService is fetched only by whichever onAttach
    * overload runs first.
    */
   public boolean injected = false;

   @Override
   public final void onAttach(Context context) {
      // super runs first so that super.getContext() is the new host when initComponentManager
      // builds the wrapper.
      super.onAttach(context);
      this.initComponentManager();
      if (!this.injected) {
         this.injected = true;
         MyCollectListFragmentInjector injector = (MyCollectListFragmentInjector)this.generatedComponent();
         ((MyCollectListFragment)this).apiService =
                 ((FragmentComponentImpl)injector).singletonComponent.apiService();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      Context context = componentContext;
      // On a later attach, the kept wrapper must belong to this same activity. The first time,
      // componentContext is still null and the check passes.
      Preconditions.checkArgument(
              context == null || FragmentComponentManager.findActivity(context) == activity
              , "onAttach called multiple times with different Context! Hilt Fragments should"
                      + " not be retained.");
      initComponentManager();
      if (!injected) {
         injected = true;
         MyCollectListFragmentInjector injector = (MyCollectListFragmentInjector)this.generatedComponent();
         ((MyCollectListFragment)this).apiService =
                 ((FragmentComponentImpl)injector).singletonComponent.apiService();
      }
   }

   @Override
   public final Object generatedComponent() {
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
      // With no host and the flag false, getContext returns null rather than building a wrapper
      // over a null base context.
      if (super.getContext() == null && !disableGetContextFix) {
         return null;
      }
      initComponentManager();
      return componentContext;
   }

   public final void initComponentManager() {
      // The wrapper and disableGetContextFix are set once. After detach, a true disableGetContextFix still returns
      // this same wrapper.
      if (componentContext == null) {
         componentContext =
                 (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         disableGetContextFix = MiscUtils.isGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // A new wrapper is built on every call, around the inflater, so inflated views can reach the
      // fragment's component; componentContext is not reused here.
      return inflater.cloneInContext(
              (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass's default factory instead of replacing it.
      return ViewModelFactories.createFactory(this,
              super.getDefaultViewModelProviderFactory());
   }
}
