/*
 * Produces SetConsentUseCase objects. get reads an AppConsentRepository from the wrapped provider
 * and hands it to newInstance, which calls the constructor.
 */
package se.lanvifen.target.domain.use_case.app_consent;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.AppConsentRepository;

public final class SetConsentUseCase_Factory implements Provider<SetConsentUseCase> {
  private final Provider<AppConsentRepository> appConsentRepositoryProvider;

  private SetConsentUseCase_Factory(Provider<AppConsentRepository> appConsentRepositoryProvider) {
    this.appConsentRepositoryProvider = appConsentRepositoryProvider;
  }

  @Override
  public SetConsentUseCase get() {
    return newInstance(appConsentRepositoryProvider.get());
  }

  public static SetConsentUseCase_Factory create(
      Provider<AppConsentRepository> appConsentRepositoryProvider) {
    return new SetConsentUseCase_Factory(appConsentRepositoryProvider);
  }

  /**
   * Lets callers holding a repository build the use case directly, as get does once the provider
   * has answered.
   */
  public static SetConsentUseCase newInstance(AppConsentRepository appConsentRepository) {
    return new SetConsentUseCase(appConsentRepository);
  }
}
