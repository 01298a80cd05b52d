/*
 * Supplies ObserveDuosUseCase instances. The factory keeps a DuoRepository provider and consults
 * it again whenever get is called.
 */
package se.lanvifen.target.domain.use_case.duo;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.DuoRepository;

public final class ObserveDuosUseCase_Factory implements Provider<ObserveDuosUseCase> {
  /**
   * The factory's only state; it is set once and never reassigned.
   */
  private final Provider<DuoRepository> repositoryProvider;

  private ObserveDuosUseCase_Factory(Provider<DuoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveDuosUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveDuosUseCase_Factory create(Provider<DuoRepository> repositoryProvider) {
    return new ObserveDuosUseCase_Factory(repositoryProvider);
  }

  /**
   * Shared by get and by direct callers, so construction of the use case lives in one method.
   */
  public static ObserveDuosUseCase newInstance(DuoRepository repository) {
    return new ObserveDuosUseCase(repository);
  }
}
