package se.lanvifen.target.domain.repository;

import hh.c_2;

import se.lanvifen.target.data.remote.models.customer.banners.CustomerBannersApi;
import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.data.repository.SessionRepository;

/**
 * Every get() builds a new repository. Values are read in this order: banners API, brand
 * repository, session repository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BannersRepositoryImpl_Factory implements c_2 {
  private final c_2 bannersApiProvider;

  private final c_2 brandRepositoryProvider;

  private final c_2 sessionRepositoryProvider;

  private BannersRepositoryImpl_Factory(c_2 bannersApiProvider,
      c_2 brandRepositoryProvider,
      c_2 sessionRepositoryProvider) {
    this.bannersApiProvider = bannersApiProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public BannersRepositoryImpl get() {
    // All three fields share one declared type, so create() arguments given in the wrong order
    // still compile and only fail here with ClassCastException.
    return newInstance((CustomerBannersApi) bannersApiProvider.get(), (BrandRepository) brandRepositoryProvider.get(), (SessionRepository) sessionRepositoryProvider.get());
  }

  public static BannersRepositoryImpl_Factory create(
      c_2 bannersApiProvider,
      c_2 brandRepositoryProvider,
      c_2 sessionRepositoryProvider) {
    return new BannersRepositoryImpl_Factory(bannersApiProvider, brandRepositoryProvider, sessionRepositoryProvider);
  }

  public static BannersRepositoryImpl newInstance(CustomerBannersApi bannersApi,
      BrandRepository brandRepository, SessionRepository sessionRepository) {
    return new BannersRepositoryImpl(bannersApi, brandRepository, sessionRepository);
  }
}
