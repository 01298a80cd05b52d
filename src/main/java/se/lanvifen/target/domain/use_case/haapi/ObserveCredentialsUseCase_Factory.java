/*
 * Supplies ObserveCredentialsUseCase objects through the javax.inject.Provider interface. create
 * wraps a repository provider, and each get call takes a HaapiRepository from it and hands it to
 * newInstance, which builds a new use case every time.
 */
package se.lanvifen.target.domain.use_case.haapi;

import se.lanvifen.target.data.repository.HaapiRepository;

public final class ObserveCredentialsUseCase_Factory implements javax.inject.Provider {
  private final javax.inject.Provider haapiRepositoryProvider;

  private ObserveCredentialsUseCase_Factory(javax.inject.Provider haapiRepositoryProvider) {
    this.haapiRepositoryProvider = haapiRepositoryProvider;
  }

  @Override
  public ObserveCredentialsUseCase get() {
    // The raw Provider returns Object, so this cast is needed, and a provider holding another type
    // fails here with ClassCastException.
    return newInstance((HaapiRepository) haapiRepositoryProvider.get());
  }

  public static ObserveCredentialsUseCase_Factory create(
      javax.inject.Provider haapiRepositoryProvider) {
    return new ObserveCredentialsUseCase_Factory(haapiRepositoryProvider);
  }

  public static ObserveCredentialsUseCase newInstance(HaapiRepository haapiRepository) {
    return new ObserveCredentialsUseCase(haapiRepository);
  }
}
