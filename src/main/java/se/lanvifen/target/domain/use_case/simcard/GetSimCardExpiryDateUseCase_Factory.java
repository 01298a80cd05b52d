/*
 * Builds GetSimCardExpiryDateUseCase objects by constructor injection. On each get() it fetches a
 * SimCardRepository from the stored provider and passes it to newInstance.
 */
package se.lanvifen.target.domain.use_case.simcard;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SimCardRepository;

public final class GetSimCardExpiryDateUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private GetSimCardExpiryDateUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSimCardExpiryDateUseCase get() {
    // Nothing is cached here, so each call yields a new use case, and any sharing of the
    // repository is left to the provider.
    return newInstance((SimCardRepository) repositoryProvider.get());
  }

  public static GetSimCardExpiryDateUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetSimCardExpiryDateUseCase_Factory(repositoryProvider);
  }

  public static GetSimCardExpiryDateUseCase newInstance(SimCardRepository repository) {
    return new GetSimCardExpiryDateUseCase(repository);
  }
}
