package se.lanvifen.target.domain.repository;

import hh.c_2;

import se.lanvifen.target.data.remote.models.customer.aggregator.AggregatorApi;
import se.lanvifen.target.data.repository.SessionRepository;

/**
 * Every get() builds a new repository. The API is requested before the session repository,
 * following argument order.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AggregatorRepositoryImpl_Factory implements c_2 {
  private final c_2 aggregatorApiProvider;

  private final c_2 sessionRepositoryProvider;

  private AggregatorRepositoryImpl_Factory(c_2 aggregatorApiProvider,
      c_2 sessionRepositoryProvider) {
    this.aggregatorApiProvider = aggregatorApiProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public AggregatorRepositoryImpl get() {
    // Swapping the two arguments in create() still compiles and only fails here with
    // ClassCastException.
    return newInstance((AggregatorApi) aggregatorApiProvider.get(), (SessionRepository) sessionRepositoryProvider.get());
  }

  public static AggregatorRepositoryImpl_Factory create(
      c_2 aggregatorApiProvider,
      c_2 sessionRepositoryProvider) {
    return new AggregatorRepositoryImpl_Factory(aggregatorApiProvider, sessionRepositoryProvider);
  }

  public static AggregatorRepositoryImpl newInstance(AggregatorApi aggregatorApi,
      SessionRepository sessionRepository) {
    return new AggregatorRepositoryImpl(aggregatorApi, sessionRepository);
  }
}
