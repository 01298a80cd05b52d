/*
 * Builds GetBenefitDiscountUseCase instances from two providers, one for a LoyaltyRepository and
 * one for a BrandRepository. create stores both, and every get() resolves each provider once and
 * passes the pair to the constructor in that order.
 */
package se.lanvifen.target.domain.use_case.loyalty;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.data.repository.LoyaltyRepository;

public final class GetBenefitDiscountUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private final Provider brandRepositoryProvider;

  private GetBenefitDiscountUseCase_Factory(
      Provider repositoryProvider,
      Provider brandRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  @Override
  public GetBenefitDiscountUseCase get() {
    // Argument order matters: the first provider must yield a LoyaltyRepository and the second a
    // BrandRepository. If either does not, the matching cast throws ClassCastException.
    return newInstance((LoyaltyRepository) repositoryProvider.get(),
        (BrandRepository) brandRepositoryProvider.get());
  }

  public static GetBenefitDiscountUseCase_Factory create(
      Provider repositoryProvider,
      Provider brandRepositoryProvider) {
    return new GetBenefitDiscountUseCase_Factory(repositoryProvider, brandRepositoryProvider);
  }

  public static GetBenefitDiscountUseCase newInstance(LoyaltyRepository repository,
      BrandRepository brandRepository) {
    return new GetBenefitDiscountUseCase(repository, brandRepository);
  }
}
