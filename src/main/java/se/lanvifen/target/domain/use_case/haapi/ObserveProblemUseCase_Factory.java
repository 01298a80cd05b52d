/*
 * Supplies ObserveProblemUseCase objects by pulling a HaapiRepository from a stored provider on
 * each get call and passing it to newInstance.
 */
package se.lanvifen.target.domain.use_case.haapi;

import se.lanvifen.target.data.repository.HaapiRepository;

public final class ObserveProblemUseCase_Factory implements javax.inject.Provider {
  private final javax.inject.Provider repositoryProvider;

  private ObserveProblemUseCase_Factory(javax.inject.Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveProblemUseCase get() {
    // A cast failure surfaces here as ClassCastException when the wrapped provider returns
    // something other than a HaapiRepository.
    return newInstance((HaapiRepository) repositoryProvider.get());
  }

  public static ObserveProblemUseCase_Factory create(javax.inject.Provider repositoryProvider) {
    return new ObserveProblemUseCase_Factory(repositoryProvider);
  }

  public static ObserveProblemUseCase newInstance(HaapiRepository repository) {
    return new ObserveProblemUseCase(repository);
  }
}
