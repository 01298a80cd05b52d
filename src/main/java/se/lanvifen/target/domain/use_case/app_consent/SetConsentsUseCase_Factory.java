/*
 * Supplies SetConsentsUseCase instances. Each get call resolves an AppConsentRepository from the
 * wrapped provider and forwards it to the constructor through newInstance.
 */
package se.lanvifen.target.domain.use_case.app_consent;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.AppConsentRepository;

public final class SetConsentsUseCase_Factory implements Provider<SetConsentsUseCase> {
  private final Provider<AppConsentRepository> appConsentRepositoryProvider;

  private SetConsentsUseCase_Factory(Provider<AppConsentRepository> appConsentRepositoryProvider) {
    this.appConsentRepositoryProvider = appConsentRepositoryProvider;
  }

  @Override
  public SetConsentsUseCase get() {
    // Nothing is retained between calls, so repeated get calls return distinct use case objects.
    return newInstance(appConsentRepositoryProvider.get());
  }

  public static SetConsentsUseCase_Factory create(
      Provider<AppConsentRepository> appConsentRepositoryProvider) {
    return new SetConsentsUseCase_Factory(appConsentRepositoryProvider);
  }

  public static SetConsentsUseCase newInstance(AppConsentRepository appConsentRepository) {
    return new SetConsentsUseCase(appConsentRepository);
  }
}
