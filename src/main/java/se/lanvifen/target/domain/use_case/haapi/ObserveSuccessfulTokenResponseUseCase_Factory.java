/*
 * Provides ObserveSuccessfulTokenResponseUseCase objects for injection. create wraps a repository
 * provider, get resolves it and casts to HaapiRepository, and newInstance constructs the use case,
 * so code that already holds a repository can call newInstance alone.
 */
package se.lanvifen.target.domain.use_case.haapi;

import se.lanvifen.target.data.repository.HaapiRepository;

public final class ObserveSuccessfulTokenResponseUseCase_Factory implements javax.inject.Provider {
  private final javax.inject.Provider haapiRepositoryProvider;

  private ObserveSuccessfulTokenResponseUseCase_Factory(javax.inject.Provider haapiRepositoryProvider) {
    this.haapiRepositoryProvider = haapiRepositoryProvider;
  }

  @Override
  public ObserveSuccessfulTokenResponseUseCase get() {
    // Each call resolves the provider afresh and builds a separate use case; callers needing one
    // shared instance must keep the result themselves.
    return newInstance((HaapiRepository) haapiRepositoryProvider.get());
  }

  public static ObserveSuccessfulTokenResponseUseCase_Factory create(
      javax.inject.Provider haapiRepositoryProvider) {
    return new ObserveSuccessfulTokenResponseUseCase_Factory(haapiRepositoryProvider);
  }

  public static ObserveSuccessfulTokenResponseUseCase newInstance(
      HaapiRepository haapiRepository) {
    return new ObserveSuccessfulTokenResponseUseCase(haapiRepository);
  }
}
