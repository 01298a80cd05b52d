/*
 * Implements the worker assisted factory by forwarding the runtime Context and WorkerParameters to
 * an EngagementWidgetSyncWorker_Factory, which supplies every other dependency. The static methods
 * wrap a new instance in an InstanceFactory, so it can be handed out as a Provider of the
 * assisted-factory interface.
 */
package se.lanvifen.target.widget.engagement.domain.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EngagementWidgetSyncWorker_AssistedFactory_Impl implements EngagementWidgetSyncWorker_AssistedFactory {
  private final EngagementWidgetSyncWorker_Factory delegateFactory;

  public EngagementWidgetSyncWorker_AssistedFactory_Impl(
      EngagementWidgetSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Narrows the return type to EngagementWidgetSyncWorker. Callers holding only the interface
   * still see a ListenableWorker.
   */
  @Override
  public EngagementWidgetSyncWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<EngagementWidgetSyncWorker_AssistedFactory> createFactoryProvider(
      EngagementWidgetSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new EngagementWidgetSyncWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same body as createFactoryProvider; only the declared Provider type differs (dagger.internal
   * versus javax.inject).
   */
  public static dagger.internal.Provider<EngagementWidgetSyncWorker_AssistedFactory> create(
      EngagementWidgetSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new EngagementWidgetSyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
