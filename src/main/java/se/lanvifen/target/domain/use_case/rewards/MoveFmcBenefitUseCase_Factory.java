/*
 * Yields a new MoveFmcBenefitUseCase on each get call, built by newInstance from whatever
 * RewardRepository the stored Provider returns at that moment. create merely wraps the Provider
 * and triggers no lookup until get is called.
 */
package se.lanvifen.target.domain.use_case.rewards;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.RewardRepository;

public final class MoveFmcBenefitUseCase_Factory implements Provider {
  private final Provider<RewardRepository> repositoryProvider;

  public MoveFmcBenefitUseCase_Factory(Provider<RewardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MoveFmcBenefitUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static MoveFmcBenefitUseCase_Factory create(Provider<RewardRepository> repositoryProvider) {
    return new MoveFmcBenefitUseCase_Factory(repositoryProvider);
  }

  public static MoveFmcBenefitUseCase newInstance(RewardRepository repository) {
    return new MoveFmcBenefitUseCase(repository);
  }
}
