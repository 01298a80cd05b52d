/*
 * Supplies ObserveBenefitDiscountsUseCase objects. create keeps a LoyaltyRepository provider, and
 * each get() resolves it and builds a new use case around the result.
 */
package se.lanvifen.target.domain.use_case.loyalty;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.LoyaltyRepository;

public final class ObserveBenefitDiscountsUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private ObserveBenefitDiscountsUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveBenefitDiscountsUseCase get() {
    return newInstance((LoyaltyRepository) repositoryProvider.get());
  }

  public static ObserveBenefitDiscountsUseCase_Factory create(
      Provider repositoryProvider) {
    // The constructor is private, so this static method is how a factory is obtained. The provider
    // is not called until get().
    return new ObserveBenefitDiscountsUseCase_Factory(repositoryProvider);
  }

  public static ObserveBenefitDiscountsUseCase newInstance(LoyaltyRepository repository) {
    return new ObserveBenefitDiscountsUseCase(repository);
  }
}
