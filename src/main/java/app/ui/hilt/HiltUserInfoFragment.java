/*
 * Hilt base for UserInfoFragment, built on BasePictureFragment. Its first attach creates the
 * fragment component and copies ApiService from the singleton component into the subclass.
 * getContext and onGetLayoutInflater return Hilt FragmentContextWrappers, and
 * getDefaultViewModelProviderFactory wraps the default factory with ViewModelFactories. Shared
 * state: componentManager is lazily made under componentLock, componentContext and
 * disableGetContextFix are set by the first initComponentManager call, and injected keeps
 * injection to one run across both onAttach overloads. The concrete object must be a
 * UserInfoFragment, or ClassCastException is thrown.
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

import com.garretix.app.ui.album.ui.BasePictureFragment;
import com.garretix.app.ui.page.user.UserInfoFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltUserInfoFragment extends BasePictureFragment<com.garretix.app.databinding.FragmentUserInfoBinding> implements dagger.hilt.internal.GeneratedComponentManager {

   /**
    * Lazily created by generatedComponent. volatile lets the first unlocked check see a manager
    * set by another thread.
    */
   public volatile FragmentComponentManager componentManager;

   /**
    * Lock for creating componentManager, and nothing else.
    */
   public final Object componentLock = new Object();

   /**
    * Single wrapper over the host context; the re-attach check in onAttach(Activity) reads it
    * before it is rebuilt.
    */
   public ViewComponentManager.FragmentContextWrapper componentContext;

   /**
    * Comes from MiscUtils when the wrapper is first built.
    */
   public boolean disableGetContextFix;

   /**
    * Flipped before injection so that the second onAttach overload to run skips it.
    */
   public boolean injected = false;

   @Override
   public final void onAttach(Context context) {
      // super.onAttach first, so super.getContext() holds the host when the wrapper is built.
      super.onAttach(context);
      this.initComponentManager();
      if (!injected) {
         injected = true;
         UserInfoFragmentInjector injector = (UserInfoFragmentInjector)this.generatedComponent();
         ((UserInfoFragment)this).apiService =
                 ((FragmentComponentImpl)injector).singletonComponent.apiService();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      Context context = componentContext;
      // Throws when a held wrapper belongs to a different activity; the first attach always
      // passes, because componentContext is still null.
      Preconditions.checkArgument(
              context == null || FragmentComponentManager.findActivity(context) == activity
              , "onAttach called multiple times with different Context! Hilt Fragments should"
                      + " not be retained.");
      initComponentManager();
      if (!injected) {
         injected = true;
         UserInfoFragmentInjector injector = (UserInfoFragmentInjector)this.generatedComponent();
         ((UserInfoFragment)this).apiService =
                 ((FragmentComponentImpl)injector).singletonComponent.apiService();
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: lock-free once set, with a second null check under the lock so
      // only one manager is created.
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
      // Null before attach unless disableGetContextFix is true. After detach, a true flag still yields the
      // kept wrapper.
      if (super.getContext() == null && !disableGetContextFix) {
         return null;
      }
      initComponentManager();
      return componentContext;
   }

    public final void initComponentManager() {
      // Both the wrapper and the flag are computed only when componentContext is still null, so
      // they stay fixed afterwards.
      if (componentContext == null) {
           componentContext =
                   (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
           disableGetContextFix = MiscUtils.isGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // A fresh wrapper around the inflater on each call lets inflated views find this fragment's
      // component.
      return inflater.cloneInContext(
              (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps, rather than replaces, the superclass default factory.
      return ViewModelFactories.createFactory(this,
              super.getDefaultViewModelProviderFactory());
   }
}
