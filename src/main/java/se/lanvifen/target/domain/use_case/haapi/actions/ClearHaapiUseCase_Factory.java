/*
 * Yields ClearHaapiUseCase objects from a stored repository provider. create builds the factory,
 * and each get fetches a HaapiRepository and constructs a new use case through newInstance.
 */
package se.lanvifen.target.domain.use_case.haapi.actions;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.HaapiRepository;

public final class ClearHaapiUseCase_Factory implements Provider {
  private final Provider haapiRepositoryProvider;

  private ClearHaapiUseCase_Factory(Provider haapiRepositoryProvider) {
    this.haapiRepositoryProvider = haapiRepositoryProvider;
  }

  @Override
  public ClearHaapiUseCase get() {
    // The repository is resolved lazily, at get time rather than when the factory is created.
    return newInstance((HaapiRepository) haapiRepositoryProvider.get());
  }

  public static ClearHaapiUseCase_Factory create(Provider haapiRepositoryProvider) {
    return new ClearHaapiUseCase_Factory(haapiRepositoryProvider);
  }

  public static ClearHaapiUseCase newInstance(HaapiRepository haapiRepository) {
    return new ClearHaapiUseCase(haapiRepository);
  }
}
