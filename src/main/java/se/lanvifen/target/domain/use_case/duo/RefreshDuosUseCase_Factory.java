/*
 * Creates RefreshDuosUseCase objects for injection, each bound to the DuoRepository returned by
 * the factory's stored provider when get is called.
 */
package se.lanvifen.target.domain.use_case.duo;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.DuoRepository;

public final class RefreshDuosUseCase_Factory implements Provider<RefreshDuosUseCase> {
  private final Provider<DuoRepository> repositoryProvider;

  private RefreshDuosUseCase_Factory(Provider<DuoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshDuosUseCase get() {
    // Nothing is reused between calls: every get builds a new use case around a freshly requested
    // repository.
    return newInstance(repositoryProvider.get());
  }

  public static RefreshDuosUseCase_Factory create(Provider<DuoRepository> repositoryProvider) {
    return new RefreshDuosUseCase_Factory(repositoryProvider);
  }

  public static RefreshDuosUseCase newInstance(DuoRepository repository) {
    return new RefreshDuosUseCase(repository);
  }
}
