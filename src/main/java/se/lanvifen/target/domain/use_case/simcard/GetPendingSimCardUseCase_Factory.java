/*
 * Builds GetPendingSimCardUseCase objects by constructor injection. get() fetches a
 * SimCardRepository from the stored provider and passes it to newInstance.
 */
package se.lanvifen.target.domain.use_case.simcard;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SimCardRepository;

public final class GetPendingSimCardUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private GetPendingSimCardUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPendingSimCardUseCase get() {
    return newInstance((SimCardRepository) repositoryProvider.get());
  }

  public static GetPendingSimCardUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetPendingSimCardUseCase_Factory(repositoryProvider);
  }

  /**
   * Usable without a factory instance or provider when a repository is already at hand.
   */
  public static GetPendingSimCardUseCase newInstance(SimCardRepository repository) {
    return new GetPendingSimCardUseCase(repository);
  }
}
