/*
 * Supplies GetChannelSelectionsUseCase instances backed by an AggregatorRepository provider.
 * create wraps the provider, and get reads it once per call before handing the result to
 * newInstance.
 */
package se.lanvifen.target.domain.use_case.aggregator;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.AggregatorRepository;

public final class GetChannelSelectionsUseCase_Factory implements Provider<GetChannelSelectionsUseCase> {
  private final Provider<AggregatorRepository> aggregatorRepositoryProvider;

  private GetChannelSelectionsUseCase_Factory(
      Provider<AggregatorRepository> aggregatorRepositoryProvider) {
    this.aggregatorRepositoryProvider = aggregatorRepositoryProvider;
  }

  @Override
  public GetChannelSelectionsUseCase get() {
    // No instance is kept, so every get builds a new use case around the repository the provider
    // returns at that time.
    return newInstance(aggregatorRepositoryProvider.get());
  }

  public static GetChannelSelectionsUseCase_Factory create(
      Provider<AggregatorRepository> aggregatorRepositoryProvider) {
    return new GetChannelSelectionsUseCase_Factory(aggregatorRepositoryProvider);
  }

  public static GetChannelSelectionsUseCase newInstance(
      AggregatorRepository aggregatorRepository) {
    return new GetChannelSelectionsUseCase(aggregatorRepository);
  }
}
