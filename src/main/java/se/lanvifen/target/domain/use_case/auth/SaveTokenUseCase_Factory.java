/*
 * Supplies SaveTokenUseCase objects from the SessionRepository of the wrapped provider, creating a
 * new one per get call.
 */
package se.lanvifen.target.domain.use_case.auth;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SessionRepository;

public final class SaveTokenUseCase_Factory implements Provider {
  private final Provider sessionRepositoryProvider;

  private SaveTokenUseCase_Factory(Provider sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SaveTokenUseCase get() {
    // This factory fits the save slot of RefreshAndSaveTokenUseCase_Factory, whose get then calls
    // this get once per use case built.
    return newInstance((SessionRepository) sessionRepositoryProvider.get());
  }

  public static SaveTokenUseCase_Factory create(
      Provider sessionRepositoryProvider) {
    return new SaveTokenUseCase_Factory(sessionRepositoryProvider);
  }

  public static SaveTokenUseCase newInstance(SessionRepository sessionRepository) {
    return new SaveTokenUseCase(sessionRepository);
  }
}
