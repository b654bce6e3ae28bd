/*
 * Links an activity to its Hilt activity component. The constructor registers a ComponentInjector
 * to run once a context is available, and the component manager is created once under a lock. The
 * ViewModel factory wraps the default factory in DelegatingViewModelFactory. onCreate gets the
 * SavedStateHandleHolder when the application is a GeneratedComponentManager and fills in creation
 * extras if the holder is invalid, and onDestroy clears that holder.
 */
package com.garretix.app.ui.page;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.di.ActivityComponentImpl;
import app.viewmodel.Module;
import app.viewmodel.DelegatingViewModelFactory;
import app.ui.bridge.ComponentInjector;
import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableBaseActivity extends AppCompatActivity implements GeneratedComponentManager {
   public volatile ActivityComponentManager activityComponentManager;
   public final Object componentManagerLock = new Object();
   public SavedStateHandleHolder creationExtrasHolder;
   public boolean injected = false;

   public InjectableBaseActivity() {
      // Casting this to UnderageModeActivity makes construction fail for any instance that is not
      // one.
      this.addOnContextAvailableListener(new ComponentInjector((UnderageModeActivity)this, 2));
   }

   public final ActivityComponentManager obtainActivityComponentManager() {
      // The unlocked check skips the lock once the manager exists, and the locked check stops two
      // threads from creating two managers.
      if (this.activityComponentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.activityComponentManager == null) {
               this.activityComponentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.activityComponentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.obtainActivityComponentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
      ((ActivityComponentImpl) (Module) EntryPoints.get(this, Module.class)).getClass();
      // requireNonNull throws if the default factory is null, before the delegating factory is
      // built.
      return new DelegatingViewModelFactory(Objects.requireNonNull(defaultViewModelProviderFactory), new components.Factory(3));
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // When the application is not a GeneratedComponentManager, the holder stays null, and
      // onDestroy skips clearing it.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.creationExtrasHolder = this.obtainActivityComponentManager().getSavedStateHandleHolder();
         // An invalid holder gets the activity's default creation extras before anything reads it.
         if (this.creationExtrasHolder.isInvalid()) {
            this.creationExtrasHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // The null check covers activities whose onCreate never obtained a holder.
      if (this.creationExtrasHolder != null) {
         this.creationExtrasHolder.clear();
      }
   }
}
