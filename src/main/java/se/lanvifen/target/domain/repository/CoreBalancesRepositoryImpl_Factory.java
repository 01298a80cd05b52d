/*
 * Builds CoreBalancesRepositoryImpl from a CoreBalancesApi. The factory holds only the API
 * provider, and get() reads it and passes the value to newInstance, so every call creates a new
 * repository.
 */
package se.lanvifen.target.domain.repository;

import javax.inject.Provider;

import se.lanvifen.target.data.remote.models.customer.balances.CoreBalancesApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreBalancesRepositoryImpl_Factory implements Provider {
  private final Provider coreBalancesApiProvider;

  private CoreBalancesRepositoryImpl_Factory(Provider coreBalancesApiProvider) {
    this.coreBalancesApiProvider = coreBalancesApiProvider;
  }

  @Override
  public CoreBalancesRepositoryImpl get() {
    // The raw value is cast to CoreBalancesApi, so any other type throws ClassCastException here.
    return newInstance((CoreBalancesApi) coreBalancesApiProvider.get());
  }

  public static CoreBalancesRepositoryImpl_Factory create(
      Provider coreBalancesApiProvider) {
    return new CoreBalancesRepositoryImpl_Factory(coreBalancesApiProvider);
  }

  public static CoreBalancesRepositoryImpl newInstance(CoreBalancesApi coreBalancesApi) {
    return new CoreBalancesRepositoryImpl(coreBalancesApi);
  }
}
