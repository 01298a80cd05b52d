/*
 * Builds SetConsentDialogAvailableUseCase instances from an AppConsentRepository provider.
 * Construction happens only through create, and each get resolves the repository before calling
 * the constructor.
 */
package se.lanvifen.target.domain.use_case.app_consent;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.AppConsentRepository;

public final class SetConsentDialogAvailableUseCase_Factory implements Provider<SetConsentDialogAvailableUseCase> {
  private final Provider<AppConsentRepository> appConsentRepositoryProvider;

  private SetConsentDialogAvailableUseCase_Factory(
      Provider<AppConsentRepository> appConsentRepositoryProvider) {
    this.appConsentRepositoryProvider = appConsentRepositoryProvider;
  }

  @Override
  public SetConsentDialogAvailableUseCase get() {
    // The provider is consulted on every call and the result is not stored, so each call yields a
    // separate use case object.
    return newInstance(appConsentRepositoryProvider.get());
  }

  public static SetConsentDialogAvailableUseCase_Factory create(
      Provider<AppConsentRepository> appConsentRepositoryProvider) {
    return new SetConsentDialogAvailableUseCase_Factory(appConsentRepositoryProvider);
  }

  public static SetConsentDialogAvailableUseCase newInstance(
      AppConsentRepository appConsentRepository) {
    return new SetConsentDialogAvailableUseCase(appConsentRepository);
  }
}
