/*
 * Supplies IsConsentUseCase objects. get resolves an AppConsentRepository from the provider and
 * passes it straight to the constructor via newInstance.
 */
package se.lanvifen.target.domain.use_case.app_consent;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.AppConsentRepository;

public final class IsConsentUseCase_Factory implements Provider<IsConsentUseCase> {
  private final Provider<AppConsentRepository> appConsentRepositoryProvider;

  private IsConsentUseCase_Factory(Provider<AppConsentRepository> appConsentRepositoryProvider) {
    this.appConsentRepositoryProvider = appConsentRepositoryProvider;
  }

  @Override
  public IsConsentUseCase get() {
    return newInstance(appConsentRepositoryProvider.get());
  }

  public static IsConsentUseCase_Factory create(
      Provider<AppConsentRepository> appConsentRepositoryProvider) {
    return new IsConsentUseCase_Factory(appConsentRepositoryProvider);
  }

  /**
   * Usable on its own when the repository is already resolved, bypassing the provider entirely.
   */
  public static IsConsentUseCase newInstance(AppConsentRepository appConsentRepository) {
    return new IsConsentUseCase(appConsentRepository);
  }
}
