/*
 * Produces GetBenefitCandidatesUseCase objects by resolving a LoyaltyRepository provider on each
 * get() and handing the result to newInstance.
 */
package se.lanvifen.target.domain.use_case.loyalty;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.LoyaltyRepository;

public final class GetBenefitCandidatesUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private GetBenefitCandidatesUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBenefitCandidatesUseCase get() {
    // The provider is queried on every call, so each call returns a distinct use case object.
    return newInstance((LoyaltyRepository) repositoryProvider.get());
  }

  public static GetBenefitCandidatesUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetBenefitCandidatesUseCase_Factory(repositoryProvider);
  }

  /**
   * Usable on its own when a LoyaltyRepository is already at hand, bypassing the provider.
   */
  public static GetBenefitCandidatesUseCase newInstance(LoyaltyRepository repository) {
    return new GetBenefitCandidatesUseCase(repository);
  }
}
