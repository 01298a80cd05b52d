/*
 * Turns a provider of HaapiRepository into a provider of ObserveHaapiLoadingUseCase. The private
 * constructor leaves create as the only way to build the factory, and get forwards the fetched
 * repository to newInstance.
 */
package se.lanvifen.target.domain.use_case.haapi;

import se.lanvifen.target.data.repository.HaapiRepository;

public final class ObserveHaapiLoadingUseCase_Factory implements javax.inject.Provider {
  private final javax.inject.Provider haapiRepositoryProvider;

  private ObserveHaapiLoadingUseCase_Factory(javax.inject.Provider haapiRepositoryProvider) {
    this.haapiRepositoryProvider = haapiRepositoryProvider;
  }

  @Override
  public ObserveHaapiLoadingUseCase get() {
    // The repository is fetched at call time rather than at creation, so each get sees whatever
    // the wrapped provider supplies at that moment.
    return newInstance((HaapiRepository) haapiRepositoryProvider.get());
  }

  public static ObserveHaapiLoadingUseCase_Factory create(javax.inject.Provider haapiRepositoryProvider) {
    return new ObserveHaapiLoadingUseCase_Factory(haapiRepositoryProvider);
  }

  public static ObserveHaapiLoadingUseCase newInstance(HaapiRepository haapiRepository) {
    return new ObserveHaapiLoadingUseCase(haapiRepository);
  }
}
