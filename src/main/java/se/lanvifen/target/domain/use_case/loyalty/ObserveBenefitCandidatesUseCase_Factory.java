/*
 * Turns a LoyaltyRepository provider into ObserveBenefitCandidatesUseCase instances, one per get()
 * call, with nothing cached between calls.
 */
package se.lanvifen.target.domain.use_case.loyalty;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.LoyaltyRepository;

public final class ObserveBenefitCandidatesUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private ObserveBenefitCandidatesUseCase_Factory(
      Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveBenefitCandidatesUseCase get() {
    // The cast throws ClassCastException if the provider hands back something other than a
    // LoyaltyRepository.
    return newInstance((LoyaltyRepository) repositoryProvider.get());
  }

  public static ObserveBenefitCandidatesUseCase_Factory create(
      Provider repositoryProvider) {
    return new ObserveBenefitCandidatesUseCase_Factory(repositoryProvider);
  }

  public static ObserveBenefitCandidatesUseCase newInstance(LoyaltyRepository repository) {
    return new ObserveBenefitCandidatesUseCase(repository);
  }
}
