package se.lanvifen.target.domain.use_case.app_consent;

import di.DependencyProvider;

import se.lanvifen.target.data.repository.AppConsentRepository;

/**
 * Each get() returns a new SetConsentUseCase and queries the repository provider anew, so nothing
 * is shared by this class.
 */
public final class SetConsentUseCase_Factory implements DependencyProvider<SetConsentUseCase> {
  private final DependencyProvider<AppConsentRepository> appConsentRepositoryProvider;

  private SetConsentUseCase_Factory(DependencyProvider<AppConsentRepository> appConsentRepositoryProvider) {
    this.appConsentRepositoryProvider = appConsentRepositoryProvider;
  }

  @Override
  public SetConsentUseCase get() {
    return newInstance(appConsentRepositoryProvider.get());
  }

  public static SetConsentUseCase_Factory create(
      DependencyProvider<AppConsentRepository> appConsentRepositoryProvider) {
    return new SetConsentUseCase_Factory(appConsentRepositoryProvider);
  }

  /**
   * Builds without a provider when the repository is already known.
   */
  public static SetConsentUseCase newInstance(AppConsentRepository appConsentRepository) {
    return new SetConsentUseCase(appConsentRepository);
  }
}
