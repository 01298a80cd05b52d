/*
 * Builds AddAuthorizationHeaderInterceptor instances on demand from two stored providers, one for
 * a SessionRepository and one for a BrandRepository. Because the constructor is private, create()
 * is the only way to obtain the factory. get() asks both providers again on every call and hands
 * the values to newInstance. Callers that already hold the two repositories can call newInstance
 * directly.
 */
package se.lanvifen.target.data.net.okhttp;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.data.repository.SessionRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddAuthorizationHeaderInterceptor_Factory implements Provider {
  private final Provider sessionRepositoryProvider;

  private final Provider brandRepositoryProvider;

  private AddAuthorizationHeaderInterceptor_Factory(
      Provider sessionRepositoryProvider,
      Provider brandRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  @Override
  public AddAuthorizationHeaderInterceptor get() {
    // Raw Provider values are cast here, so a provider that returns the wrong type fails with
    // ClassCastException at this point.
    return newInstance((SessionRepository) sessionRepositoryProvider.get(), (BrandRepository) brandRepositoryProvider.get());
  }

  public static AddAuthorizationHeaderInterceptor_Factory create(
      Provider sessionRepositoryProvider,
      Provider brandRepositoryProvider) {
    return new AddAuthorizationHeaderInterceptor_Factory(sessionRepositoryProvider, brandRepositoryProvider);
  }

  public static AddAuthorizationHeaderInterceptor newInstance(
      SessionRepository sessionRepository, BrandRepository brandRepository) {
    return new AddAuthorizationHeaderInterceptor(sessionRepository, brandRepository);
  }
}
