/*
 * Produces AggregatorRepositoryImpl instances from an AggregatorApi provider and a
 * SessionRepository provider held by the factory. get() calls each provider once, the API first
 * and then the session, and passes both to newInstance. No instance is remembered between calls,
 * so whether repositories share dependencies depends only on what the providers return.
 */
package se.lanvifen.target.domain.repository;

import javax.inject.Provider;

import se.lanvifen.target.data.remote.models.customer.aggregator.AggregatorApi;
import se.lanvifen.target.data.repository.SessionRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AggregatorRepositoryImpl_Factory implements Provider {
  private final Provider aggregatorApiProvider;

  private final Provider sessionRepositoryProvider;

  private AggregatorRepositoryImpl_Factory(Provider aggregatorApiProvider,
      Provider sessionRepositoryProvider) {
    this.aggregatorApiProvider = aggregatorApiProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public AggregatorRepositoryImpl get() {
    // Java evaluates these arguments left to right, which fixes the order in which the providers
    // are queried.
    return newInstance((AggregatorApi) aggregatorApiProvider.get(), (SessionRepository) sessionRepositoryProvider.get());
  }

  public static AggregatorRepositoryImpl_Factory create(
      Provider aggregatorApiProvider,
      Provider sessionRepositoryProvider) {
    return new AggregatorRepositoryImpl_Factory(aggregatorApiProvider, sessionRepositoryProvider);
  }

  public static AggregatorRepositoryImpl newInstance(AggregatorApi aggregatorApi,
      SessionRepository sessionRepository) {
    return new AggregatorRepositoryImpl(aggregatorApi, sessionRepository);
  }
}
