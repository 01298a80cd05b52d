/*
 * Base activity that wires AboutActivity into a dependency-injection component. Both constructors
 * register a listener, so inject runs once the context is available. inject reaches the component
 * through a lazily created ActivityComponentManager and calls injectAboutActivity at most once per
 * instance. onCreate then takes the SavedStateHandleHolder from the same manager and gives it the
 * default creation extras when it reports invalid; onDestroy clears it.
 */
package se.lanvifen.target.presentation.about;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_AboutActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the unlocked first null check in componentManagerInternal sees a manager fully
   * published by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a repeated inject call, or one after an injection that threw,
   * does nothing.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_AboutActivity() {
    _initHiltInternal();
  }

  public Hilt_AboutActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AboutActivity.this.inject();
      }
    });
  }

  public ActivityComponentManager componentManager() {
    return componentManagerInternal();
  }

  /**
   * Called only from componentManagerInternal, at most once per activity. Every component lookup
   * uses the manager it returns.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
      // The holder accepts extras only for an activity based on ComponentActivity; setExtras
      // fails fast for any other activity.
      savedStateHandleHolder.setExtras(defaultViewModelCreationExtras);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to DefaultViewModelFactories.getActivityFactory and returns the
    // factory that call builds for this activity's view models.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((AboutActivity_GeneratedInjector) generatedComponent()).injectAboutActivity((AboutActivity) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate. The holder comes from the same manager that inject used.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is still null if onCreate never reached initSavedStateHandleHolder, and this
    // check keeps onDestroy from calling clear on null.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public final ActivityComponentManager componentManagerInternal() {
    // Double-checked locking: the outer check skips the lock once a manager exists. The inner
    // check stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
