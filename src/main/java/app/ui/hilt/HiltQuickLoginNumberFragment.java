/*
 * Hilt base for QuickLoginNumberFragment. The first onAttach that runs creates the fragment
 * component and copies ApiService from its singleton component onto the subclass. getContext and
 * onGetLayoutInflater hand out Hilt FragmentContextWrappers, and the default view-model factory is
 * wrapped by ViewModelFactories. State is shared across calls: componentManager is created lazily
 * under a lock, componentContext and disableGetContextFix are fixed by the first
 * initComponentManager call, and injected keeps injection to one run. Instances must be
 * QuickLoginNumberFragment, or the cast in onAttach throws ClassCastException.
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

import com.garretix.app.ui.page.user.QuickLoginNumberFragment;
import com.garretix.lib_common.base.BaseRecyclerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltQuickLoginNumberFragment extends BaseRecyclerFragment<com.garretix.app.databinding.FragmentCommonRecycler2Binding> implements dagger.hilt.internal.GeneratedComponentManager {

   /**
    * Lazily created by generatedComponent. It is volatile so a thread skipping the lock still sees
    * a fully published manager.
    */
   public volatile FragmentComponentManager componentManager;

   /**
    * Held only while componentManager is being created.
    */
   public final Object componentLock = new Object();

    /**
     * Wrapper over the host context that getContext returns. onAttach(Activity) also reads it to
     * detect a re-attach to a different activity.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Decided by MiscUtils alongside the wrapper. It controls whether getContext returns null when
     * there is no host.
     */
    public boolean disableGetContextFix;

    /**
     * Guards injection, because both onAttach overloads try to inject and only the first one that
     * runs should.
     */
    public boolean injected = false;

   @Override
   public final void onAttach(Context context) {
      // The superclass attach must come first; otherwise super.getContext() could still be null
      // when the wrapper is built.
      super.onAttach(context);
      initComponentManager();
      if (!injected) {
           injected = true;
         QuickLoginNumberFragmentInjector injector = (QuickLoginNumberFragmentInjector)generatedComponent();
         ((QuickLoginNumberFragment)this).apiService =
                 ((FragmentComponentImpl)injector).singletonComponent.apiService();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      Context context = this.componentContext;
      // Fails if the fragment is attached again to another activity while holding the old wrapper;
      // on the first attach componentContext is null, so the check passes.
      Preconditions.checkArgument(
              context == null || FragmentComponentManager.findActivity(context) == activity
              , "onAttach called multiple times with different Context! Hilt Fragments should not"
                      + " be retained.");
      initComponentManager();
      if (!injected) {
           injected = true;
         QuickLoginNumberFragmentInjector injector = (QuickLoginNumberFragmentInjector)generatedComponent();
         ((QuickLoginNumberFragment)this).apiService =
                 ((FragmentComponentImpl)injector).singletonComponent.apiService();
      }
   }

   @Override
   public final Object generatedComponent() {
      // The first check avoids locking once the manager exists; the second, inside the lock, stops
      // two threads from each creating one.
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
      // Unattached with disableGetContextFix false returns null rather than building a wrapper on a null
      // base.
      if (super.getContext() == null && !disableGetContextFix) {
         return null;
      }
      initComponentManager();
      return componentContext;
   }

    public final void initComponentManager() {
      // Built only once. Later calls, including after detach when disableGetContextFix is true, return the
      // same wrapper.
      if (componentContext == null) {
           componentContext =
                   (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
           disableGetContextFix = app.util.MiscUtils.isGetContextFixDisabled(super.getContext());
      }
   }

   @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Each call wraps the inflater afresh so that views inflated for this fragment see the
      // component.
      return inflater.cloneInContext(
              (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Delegates to ViewModelFactories with the superclass's default factory passed along.
      return ViewModelFactories.createFactory(this,
              super.getDefaultViewModelProviderFactory());
   }
}
