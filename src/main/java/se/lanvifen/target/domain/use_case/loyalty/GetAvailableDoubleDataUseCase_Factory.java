/*
 * Supplies GetAvailableDoubleDataUseCase instances backed by a LoyaltyRepository. The repository
 * is pulled from the stored provider on each get(), and a new use case is constructed with it.
 */
package se.lanvifen.target.domain.use_case.loyalty;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.LoyaltyRepository;

public final class GetAvailableDoubleDataUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private GetAvailableDoubleDataUseCase_Factory(
      Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAvailableDoubleDataUseCase get() {
    // The cast expects a LoyaltyRepository, and any other provider result throws
    // ClassCastException.
    return newInstance((LoyaltyRepository) repositoryProvider.get());
  }

  public static GetAvailableDoubleDataUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetAvailableDoubleDataUseCase_Factory(repositoryProvider);
  }

  public static GetAvailableDoubleDataUseCase newInstance(LoyaltyRepository repository) {
    return new GetAvailableDoubleDataUseCase(repository);
  }
}
