/*
 * Makes a new MoveFmcBenefitUseCase on each get(), supplying it with the LoyaltyRepository the
 * stored provider returns.
 */
package se.lanvifen.target.domain.use_case.loyalty;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.LoyaltyRepository;

public final class MoveFmcBenefitUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private MoveFmcBenefitUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MoveFmcBenefitUseCase get() {
    // The provider is queried here on every call, not once in create. Its result must be a
    // LoyaltyRepository for the cast to succeed.
    return newInstance((LoyaltyRepository) repositoryProvider.get());
  }

  public static MoveFmcBenefitUseCase_Factory create(
      Provider repositoryProvider) {
    return new MoveFmcBenefitUseCase_Factory(repositoryProvider);
  }

  public static MoveFmcBenefitUseCase newInstance(LoyaltyRepository repository) {
    return new MoveFmcBenefitUseCase(repository);
  }
}
