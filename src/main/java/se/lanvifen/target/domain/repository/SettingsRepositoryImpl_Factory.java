/*
 * Constructs a SettingsRepositoryImpl from a CustomerSettingsApi, a BrandRepository and a
 * SessionRepository, each read from its own held provider on every get. Only create yields a
 * factory, and newInstance performs the same construction for callers that already hold the three
 * dependencies. No instance is stored, so each get returns a separate repository.
 */
package se.lanvifen.target.domain.repository;

import se.lanvifen.target.data.remote.models.customer.settings.CustomerSettingsApi;
import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.data.repository.SessionRepository;

public final class SettingsRepositoryImpl_Factory implements javax.inject.Provider {
  private final javax.inject.Provider customerSettingsApiProvider;

  private final javax.inject.Provider brandRepositoryProvider;

  private final javax.inject.Provider sessionRepositoryProvider;

  /**
   * Keeps three untyped providers in the order API, brand, session. create passes them in that
   * same order and get depends on it for its casts.
   */
  private SettingsRepositoryImpl_Factory(
      javax.inject.Provider customerSettingsApiProvider,
      javax.inject.Provider brandRepositoryProvider,
      javax.inject.Provider sessionRepositoryProvider) {
    this.customerSettingsApiProvider = customerSettingsApiProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SettingsRepositoryImpl get() {
    return newInstance((CustomerSettingsApi) customerSettingsApiProvider.get(), (BrandRepository) brandRepositoryProvider.get(), (SessionRepository) sessionRepositoryProvider.get());
  }

  public static SettingsRepositoryImpl_Factory create(
      javax.inject.Provider customerSettingsApiProvider,
      javax.inject.Provider brandRepositoryProvider,
      javax.inject.Provider sessionRepositoryProvider) {
    return new SettingsRepositoryImpl_Factory(customerSettingsApiProvider, brandRepositoryProvider, sessionRepositoryProvider);
  }

  public static SettingsRepositoryImpl newInstance(CustomerSettingsApi customerSettingsApi,
      BrandRepository brandRepository, SessionRepository sessionRepository) {
    return new SettingsRepositoryImpl(customerSettingsApi, brandRepository, sessionRepository);
  }
}
