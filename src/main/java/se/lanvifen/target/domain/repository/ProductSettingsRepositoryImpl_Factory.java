/*
 * Supplies ProductSettingsRepositoryImpl instances that combine a CustomerProductSettingsApi, a
 * BrandRepository and a SessionRepository. create stores the three providers without calling them.
 * Each get() resolves them in that order, and newInstance passes the values on to the constructor
 * unchanged.
 */
package se.lanvifen.target.domain.repository;

import se.lanvifen.target.data.remote.models.customer.product_settings.CustomerProductSettingsApi;
import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.data.repository.SessionRepository;

public final class ProductSettingsRepositoryImpl_Factory implements javax.inject.Provider {
  private final javax.inject.Provider customerProductSettingsApiProvider;

  /**
   * Holds the BrandRepository provider, the same dependency type that HaapiRepositoryImpl_Factory
   * takes.
   */
  private final javax.inject.Provider brandRepositoryProvider;

  private final javax.inject.Provider sessionRepositoryProvider;

  private ProductSettingsRepositoryImpl_Factory(
      javax.inject.Provider customerProductSettingsApiProvider,
      javax.inject.Provider brandRepositoryProvider,
      javax.inject.Provider sessionRepositoryProvider) {
    this.customerProductSettingsApiProvider = customerProductSettingsApiProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public ProductSettingsRepositoryImpl get() {
    // The api, brand and session providers are queried one after another on every call, so a throw
    // from an earlier provider stops the later ones. Each call returns a new repository.
    return newInstance((CustomerProductSettingsApi) customerProductSettingsApiProvider.get(), (BrandRepository) brandRepositoryProvider.get(), (SessionRepository) sessionRepositoryProvider.get());
  }

  public static ProductSettingsRepositoryImpl_Factory create(
      javax.inject.Provider customerProductSettingsApiProvider,
      javax.inject.Provider brandRepositoryProvider,
      javax.inject.Provider sessionRepositoryProvider) {
    return new ProductSettingsRepositoryImpl_Factory(customerProductSettingsApiProvider, brandRepositoryProvider, sessionRepositoryProvider);
  }

  /**
   * Builds the repository from values that are already resolved, without any provider.
   */
  public static ProductSettingsRepositoryImpl newInstance(
      CustomerProductSettingsApi customerProductSettingsApi, BrandRepository brandRepository,
      SessionRepository sessionRepository) {
    return new ProductSettingsRepositoryImpl(customerProductSettingsApi, brandRepository, sessionRepository);
  }
}
