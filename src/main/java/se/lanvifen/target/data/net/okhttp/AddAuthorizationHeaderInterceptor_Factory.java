package se.lanvifen.target.data.net.okhttp;

import hh.c_2;

import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.data.repository.SessionRepository;

/**
 * Every get() builds a new interceptor from the two suppliers. Neither is checked for null, so a
 * null one fails only when get() runs.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddAuthorizationHeaderInterceptor_Factory implements c_2 {
  private final c_2 sessionRepositoryProvider;

  private final c_2 brandRepositoryProvider;

  private AddAuthorizationHeaderInterceptor_Factory(
      c_2 sessionRepositoryProvider,
      c_2 brandRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  @Override
  public AddAuthorizationHeaderInterceptor get() {
    // Both fields share one declared type, so swapped arguments in create() still compile and only
    // surface here as ClassCastException.
    return newInstance((SessionRepository) sessionRepositoryProvider.get(), (BrandRepository) brandRepositoryProvider.get());
  }

  public static AddAuthorizationHeaderInterceptor_Factory create(
      c_2 sessionRepositoryProvider,
      c_2 brandRepositoryProvider) {
    return new AddAuthorizationHeaderInterceptor_Factory(sessionRepositoryProvider, brandRepositoryProvider);
  }

  public static AddAuthorizationHeaderInterceptor newInstance(
      SessionRepository sessionRepository, BrandRepository brandRepository) {
    return new AddAuthorizationHeaderInterceptor(sessionRepository, brandRepository);
  }
}
