/*
 * Produces a SubscriptionRepositoryImpl from the SalesProductsApi that a held provider returns,
 * doing the lookup and construction again on each get. create builds the factory, and newInstance
 * builds the repository from an API the caller already has.
 */
package se.lanvifen.target.domain.repository;

import se.lanvifen.target.data.remote.models.products.subscriptions.SalesProductsApi;

public final class SubscriptionRepositoryImpl_Factory implements javax.inject.Provider {
  private final javax.inject.Provider salesProductsApiProvider;

  private SubscriptionRepositoryImpl_Factory(
      javax.inject.Provider salesProductsApiProvider) {
    this.salesProductsApiProvider = salesProductsApiProvider;
  }

  @Override
  public SubscriptionRepositoryImpl get() {
    // Throws a ClassCastException if the provider's value is not a SalesProductsApi.
    return newInstance((SalesProductsApi) salesProductsApiProvider.get());
  }

  public static SubscriptionRepositoryImpl_Factory create(
      javax.inject.Provider salesProductsApiProvider) {
    return new SubscriptionRepositoryImpl_Factory(salesProductsApiProvider);
  }

  public static SubscriptionRepositoryImpl newInstance(SalesProductsApi salesProductsApi) {
    return new SubscriptionRepositoryImpl(salesProductsApi);
  }
}
