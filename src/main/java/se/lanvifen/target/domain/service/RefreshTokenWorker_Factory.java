/*
 * Creates RefreshTokenWorker objects from two runtime arguments plus a RefreshAndSaveTokenUseCase
 * taken from an injected provider. The provider is read on every get call, so each worker receives
 * whatever the provider returns at that moment. newInstance skips the provider for callers that
 * already hold the use case.
 */
package se.lanvifen.target.domain.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import se.lanvifen.target.domain.use_case.auth.RefreshAndSaveTokenUseCase;

public final class RefreshTokenWorker_Factory {
  private final Provider<RefreshAndSaveTokenUseCase> refreshAndSaveTokenProvider;

  /**
   * Private, so the only way to obtain this factory is the static create method.
   */
  private RefreshTokenWorker_Factory(
      Provider<RefreshAndSaveTokenUseCase> refreshAndSaveTokenProvider) {
    this.refreshAndSaveTokenProvider = refreshAndSaveTokenProvider;
  }

  public RefreshTokenWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, refreshAndSaveTokenProvider.get());
  }

  public static RefreshTokenWorker_Factory create(
      Provider<RefreshAndSaveTokenUseCase> refreshAndSaveTokenProvider) {
    return new RefreshTokenWorker_Factory(refreshAndSaveTokenProvider);
  }

  public static RefreshTokenWorker newInstance(Context context, WorkerParameters workerParams,
      RefreshAndSaveTokenUseCase refreshAndSaveTokenUseCase) {
    return new RefreshTokenWorker(context, workerParams, refreshAndSaveTokenUseCase);
  }
}
