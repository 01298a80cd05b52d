/*
 * Supplies ObserveBenefitCandidatesUseCase objects backed by a RewardRepository. The factory keeps
 * only the Provider. get asks it for a repository each time and hands that to the static
 * newInstance, which runs the constructor and can also be used on its own with a ready repository.
 */
package se.lanvifen.target.domain.use_case.rewards;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.RewardRepository;

public final class ObserveBenefitCandidatesUseCase_Factory implements Provider {
  private final Provider<RewardRepository> repositoryProvider;

  public ObserveBenefitCandidatesUseCase_Factory(Provider<RewardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveBenefitCandidatesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveBenefitCandidatesUseCase_Factory create(
      Provider<RewardRepository> repositoryProvider) {
    return new ObserveBenefitCandidatesUseCase_Factory(repositoryProvider);
  }

  public static ObserveBenefitCandidatesUseCase newInstance(RewardRepository repository) {
    return new ObserveBenefitCandidatesUseCase(repository);
  }
}
