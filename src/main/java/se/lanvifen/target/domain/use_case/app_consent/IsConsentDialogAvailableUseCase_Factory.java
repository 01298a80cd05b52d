/*
 * Produces IsConsentDialogAvailableUseCase instances. An AppConsentRepository taken from the
 * wrapped provider on every get call is handed to newInstance, which runs the constructor.
 */
package se.lanvifen.target.domain.use_case.app_consent;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.AppConsentRepository;

public final class IsConsentDialogAvailableUseCase_Factory implements Provider<IsConsentDialogAvailableUseCase> {
  private final Provider<AppConsentRepository> appConsentRepositoryProvider;

  private IsConsentDialogAvailableUseCase_Factory(
      Provider<AppConsentRepository> appConsentRepositoryProvider) {
    this.appConsentRepositoryProvider = appConsentRepositoryProvider;
  }

  @Override
  public IsConsentDialogAvailableUseCase get() {
    // No caching here: a second get creates a second use case, possibly around a different
    // repository if the provider returns new ones.
    return newInstance(appConsentRepositoryProvider.get());
  }

  public static IsConsentDialogAvailableUseCase_Factory create(
      Provider<AppConsentRepository> appConsentRepositoryProvider) {
    return new IsConsentDialogAvailableUseCase_Factory(appConsentRepositoryProvider);
  }

  public static IsConsentDialogAvailableUseCase newInstance(
      AppConsentRepository appConsentRepository) {
    return new IsConsentDialogAvailableUseCase(appConsentRepository);
  }
}
