/*
 * Produces GetChannelsUseCase objects. It resolves an AggregatorRepository from the wrapped
 * provider on each get call and passes it to the use-case constructor through newInstance.
 */
package se.lanvifen.target.domain.use_case.aggregator;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.AggregatorRepository;

public final class GetChannelsUseCase_Factory implements Provider<GetChannelsUseCase> {
  private final Provider<AggregatorRepository> aggregatorRepositoryProvider;

  private GetChannelsUseCase_Factory(Provider<AggregatorRepository> aggregatorRepositoryProvider) {
    this.aggregatorRepositoryProvider = aggregatorRepositoryProvider;
  }

  @Override
  public GetChannelsUseCase get() {
    return newInstance(aggregatorRepositoryProvider.get());
  }

  public static GetChannelsUseCase_Factory create(
      Provider<AggregatorRepository> aggregatorRepositoryProvider) {
    return new GetChannelsUseCase_Factory(aggregatorRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without a provider, which is
   * what get does after resolving one.
   */
  public static GetChannelsUseCase newInstance(AggregatorRepository aggregatorRepository) {
    return new GetChannelsUseCase(aggregatorRepository);
  }
}
