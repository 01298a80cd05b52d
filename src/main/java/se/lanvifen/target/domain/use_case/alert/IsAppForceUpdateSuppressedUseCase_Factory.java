/*
 * Supplies IsAppForceUpdateSuppressedUseCase instances backed by an AlertRepository provider. get
 * resolves the repository and forwards it to newInstance, which calls the constructor.
 */
package se.lanvifen.target.domain.use_case.alert;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.AlertRepository;

public final class IsAppForceUpdateSuppressedUseCase_Factory implements Provider<IsAppForceUpdateSuppressedUseCase> {
  private final Provider<AlertRepository> alertRepositoryProvider;

  private IsAppForceUpdateSuppressedUseCase_Factory(
      Provider<AlertRepository> alertRepositoryProvider) {
    this.alertRepositoryProvider = alertRepositoryProvider;
  }

  @Override
  public IsAppForceUpdateSuppressedUseCase get() {
    // Each call reads the provider anew and constructs a fresh use case, since nothing is stored
    // between calls.
    return newInstance(alertRepositoryProvider.get());
  }

  public static IsAppForceUpdateSuppressedUseCase_Factory create(
      Provider<AlertRepository> alertRepositoryProvider) {
    return new IsAppForceUpdateSuppressedUseCase_Factory(alertRepositoryProvider);
  }

  public static IsAppForceUpdateSuppressedUseCase newInstance(AlertRepository alertRepository) {
    return new IsAppForceUpdateSuppressedUseCase(alertRepository);
  }
}
