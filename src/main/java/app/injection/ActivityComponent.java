/*
 * The app component creates a Builder, and the Builder makes this retained component. The retained
 * component then hands out one ActivityCBuilder per request, whose build returns a
 * ViewModelMapComponent. ViewModelCBuilder builds a UseCaseFactory for a view model once its
 * SavedStateHandle is set. Every level holds the app component, and the lower ones also hold the
 * retained component that made them.
 */
package app.injection;

import android.app.Activity;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * The component that outlives an activity's configuration changes: it hands out the component of
 * each activity instance (ViewModelMapComponent) and the view model components (UseCaseFactory)
 * that the activity's view models are built from.
 */
public final class ActivityComponent implements ActivityRetainedComponent, GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
  /**
   * Passed unchanged into every builder this component creates.
   */
  public final AppComponent singletonComponent;

  /**
   * DoubleCheck creates the lifecycle on the first get() and returns that same object afterwards.
   * So each retained component has one lifecycle for its whole life.
   */
  private final Provider<ActivityRetainedLifecycle> lifecycle =
      DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());

  public ActivityComponent(AppComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // Each call returns a new builder tied to this retained component, so activity components
    // built across configuration changes share its state.
    return new ActivityCBuilder(singletonComponent, this);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return lifecycle.get();
  }

  /** Built by the app component for each activity that Hilt's runtime manages. */
  public static final class Builder implements ActivityRetainedComponentBuilder {
    private final AppComponent singletonComponent;

    public Builder(AppComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public Builder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Each build makes a new retained component around the same app component.
      return new ActivityComponent(singletonComponent);
    }
  }

  /** Builds the component of one activity instance. */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final AppComponent singletonComponent;
    private final ActivityComponent activityComponent;

    ActivityCBuilder(AppComponent singletonComponent, ActivityComponent activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      return this;
    }

    @Override
    public dagger.hilt.android.components.ActivityComponent build() {
      // The return type is written out in full because this file's own class is also called
      // ActivityComponent. The object returned is a ViewModelMapComponent.
      return new ViewModelMapComponent(singletonComponent, activityComponent);
    }
  }

  /** Builds the component of one view model, holding its SavedStateHandle. */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final AppComponent singletonComponent;
    private final ActivityComponent activityComponent;
    /**
     * Not final: it stays null until savedStateHandle() sets it, and build() checks it.
     */
    private SavedStateHandle savedStateHandle;

    public ViewModelCBuilder(AppComponent singletonComponent, ActivityComponent activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = handle;
      // Returns the builder for chaining. A later call replaces the handle set earlier.
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // build() fails when no handle was given. The message names the class, for example
      // "androidx.lifecycle.SavedStateHandle must be set".
      if (savedStateHandle == null) {
        throw new IllegalStateException(SavedStateHandle.class.getCanonicalName() + " must be set");
      }
      // Each view model component gets the app component, this retained component and the handle,
      // so a view model's bindings can reach all three levels.
      return new UseCaseFactory(singletonComponent, activityComponent, savedStateHandle);
    }
  }
}
