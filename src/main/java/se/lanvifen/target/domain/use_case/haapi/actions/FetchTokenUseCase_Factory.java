/*
 * Yields FetchTokenUseCase objects from a stored repository provider. create builds the factory,
 * and each get fetches a HaapiRepository and hands it to newInstance for construction.
 */
package se.lanvifen.target.domain.use_case.haapi.actions;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.HaapiRepository;

public final class FetchTokenUseCase_Factory implements Provider {
  private final Provider haapiRepositoryProvider;

  private FetchTokenUseCase_Factory(Provider haapiRepositoryProvider) {
    this.haapiRepositoryProvider = haapiRepositoryProvider;
  }

  @Override
  public FetchTokenUseCase get() {
    // The cast is required because the raw Provider returns Object; a mismatched type throws
    // ClassCastException.
    return newInstance((HaapiRepository) haapiRepositoryProvider.get());
  }

  public static FetchTokenUseCase_Factory create(Provider haapiRepositoryProvider) {
    return new FetchTokenUseCase_Factory(haapiRepositoryProvider);
  }

  public static FetchTokenUseCase newInstance(HaapiRepository haapiRepository) {
    return new FetchTokenUseCase(haapiRepository);
  }
}
