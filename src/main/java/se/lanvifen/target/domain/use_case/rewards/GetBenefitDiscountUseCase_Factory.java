/*
 * Builds GetBenefitDiscountUseCase objects, which need both a RewardRepository and a
 * BrandRepository. The two Providers are stored by create or the constructor and read only when
 * get runs. newInstance then passes the two repositories to the use case constructor in that same
 * order, reward repository first.
 */
package se.lanvifen.target.domain.use_case.rewards;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.data.repository.RewardRepository;

public final class GetBenefitDiscountUseCase_Factory implements Provider {
  private final Provider<RewardRepository> repositoryProvider;

  private final Provider<BrandRepository> brandRepositoryProvider;

  public GetBenefitDiscountUseCase_Factory(Provider<RewardRepository> repositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  @Override
  public GetBenefitDiscountUseCase get() {
    // The reward Provider is called before the brand Provider, because Java evaluates arguments
    // left to right, and a failure in either one stops construction.
    return newInstance(repositoryProvider.get(), brandRepositoryProvider.get());
  }

  public static GetBenefitDiscountUseCase_Factory create(
      Provider<RewardRepository> repositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider) {
    return new GetBenefitDiscountUseCase_Factory(repositoryProvider, brandRepositoryProvider);
  }

  public static GetBenefitDiscountUseCase newInstance(RewardRepository repository,
      BrandRepository brandRepository) {
    return new GetBenefitDiscountUseCase(repository, brandRepository);
  }
}
