/*
 * Implements the worker's assisted factory by handing every create call to a
 * RefreshTokenWorker_Factory. That factory supplies the use case, while the caller supplies the
 * context and parameters. Both static methods wrap a new instance in a Dagger InstanceFactory and
 * differ only in the declared provider type.
 */
package se.lanvifen.target.domain.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;


public final class RefreshTokenWorker_AssistedFactory_Impl implements RefreshTokenWorker_AssistedFactory {
  private final RefreshTokenWorker_Factory delegateFactory;

  public RefreshTokenWorker_AssistedFactory_Impl(RefreshTokenWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RefreshTokenWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<RefreshTokenWorker_AssistedFactory> createFactoryProvider(
      RefreshTokenWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RefreshTokenWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RefreshTokenWorker_AssistedFactory> create(
      RefreshTokenWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RefreshTokenWorker_AssistedFactory_Impl(delegateFactory));
  }
}
