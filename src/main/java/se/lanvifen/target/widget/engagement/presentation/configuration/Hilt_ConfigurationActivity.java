/*
 * Base class that gives ConfigurationActivity dependency injection and view-model wiring. Each
 * constructor registers a listener that calls inject once a Context is available. inject builds
 * the component through the lazily created, double-checked component manager and runs at most once
 * per instance. onCreate then fetches the SavedStateHandleHolder and seeds it with the default
 * creation extras, and onDestroy clears it. getDefaultViewModelProviderFactory wraps the
 * superclass factory, so view models are created through the activity's component.
 */
package se.lanvifen.target.widget.engagement.presentation.configuration;

import android.content.Context;
import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class Hilt_ConfigurationActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unsynchronized first null check in lazyComponentManager sees a fully
   * constructed manager published by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Per-instance flag. It makes inject a no-op after its first call, however many times the
   * context callback or a caller triggers it.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_ConfigurationActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_ConfigurationActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred to this callback instead of running in the constructor, where the
    // activity has no usable Context yet.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public final ActivityComponentManager lazyComponentManager() {
    // Double-checked locking. The outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Public and non-final, so a subclass can supply a different manager. lazyComponentManager calls
   * it at most once per instance, inside the lock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate returns. onDestroy depends on this field, which stays null if
    // onCreate never reaches this line.
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = lazyComponentManager().getSavedStateHandleHolder();
    // Extras are only set once, while the holder has none yet.
    if (savedStateHandleHolder.isInvalid()) {
      CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
      // Only reached while extras are unset. The holder throws IllegalStateException rather than
      // storing the extras when the activity is not a ComponentActivity.
      savedStateHandleHolder.setExtras(defaultViewModelCreationExtras);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes this activity and the superclass factory to DefaultViewModelFactories, which returns
    // the factory used when view models for this activity are created.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Clears the extras on destroy so the extras stored in onCreate are not kept past this instance. The null
   * check covers a destroy that happens before onCreate set the holder.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Alias for lazyComponentManager, so every caller gets the same single manager instance.
   */
  public ActivityComponentManager componentManager() {
    return lazyComponentManager();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so if injection throws, later calls do not
      // retry. The cast below requires the component to implement
      // ConfigurationActivity_GeneratedInjector and this object to be a ConfigurationActivity.
      injected = true;
      ((ConfigurationActivity_GeneratedInjector) generatedComponent()).injectConfigurationActivity((ConfigurationActivity) this);
    }
  }
}
