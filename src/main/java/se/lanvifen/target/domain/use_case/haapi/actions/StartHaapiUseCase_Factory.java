/*
 * Produces StartHaapiUseCase objects on demand. The private constructor forces creation through
 * create, and get resolves the stored provider before handing the repository to newInstance.
 */
package se.lanvifen.target.domain.use_case.haapi.actions;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.HaapiRepository;

public final class StartHaapiUseCase_Factory implements Provider {
  private final Provider haapiRepositoryProvider;

  private StartHaapiUseCase_Factory(Provider haapiRepositoryProvider) {
    this.haapiRepositoryProvider = haapiRepositoryProvider;
  }

  @Override
  public StartHaapiUseCase get() {
    // Resolution happens on every get, so the provider is asked again each time a use case is
    // needed.
    return newInstance((HaapiRepository) haapiRepositoryProvider.get());
  }

  public static StartHaapiUseCase_Factory create(Provider haapiRepositoryProvider) {
    return new StartHaapiUseCase_Factory(haapiRepositoryProvider);
  }

  public static StartHaapiUseCase newInstance(HaapiRepository haapiRepository) {
    return new StartHaapiUseCase(haapiRepository);
  }
}
