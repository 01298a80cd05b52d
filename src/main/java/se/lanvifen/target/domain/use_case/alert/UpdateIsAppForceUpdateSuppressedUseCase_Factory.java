/*
 * Builds UpdateIsAppForceUpdateSuppressedUseCase objects from an injected AlertRepository
 * provider. create is the only entry point, and get resolves the repository on each call before
 * constructing.
 */
package se.lanvifen.target.domain.use_case.alert;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.AlertRepository;

public final class UpdateIsAppForceUpdateSuppressedUseCase_Factory implements Provider<UpdateIsAppForceUpdateSuppressedUseCase> {
  private final Provider<AlertRepository> alertRepositoryProvider;

  private UpdateIsAppForceUpdateSuppressedUseCase_Factory(
      Provider<AlertRepository> alertRepositoryProvider) {
    this.alertRepositoryProvider = alertRepositoryProvider;
  }

  @Override
  public UpdateIsAppForceUpdateSuppressedUseCase get() {
    // Whether successive use cases share one repository depends on the provider, because this
    // factory keeps no instance of its own.
    return newInstance(alertRepositoryProvider.get());
  }

  public static UpdateIsAppForceUpdateSuppressedUseCase_Factory create(
      Provider<AlertRepository> alertRepositoryProvider) {
    return new UpdateIsAppForceUpdateSuppressedUseCase_Factory(alertRepositoryProvider);
  }

  public static UpdateIsAppForceUpdateSuppressedUseCase newInstance(
      AlertRepository alertRepository) {
    return new UpdateIsAppForceUpdateSuppressedUseCase(alertRepository);
  }
}
