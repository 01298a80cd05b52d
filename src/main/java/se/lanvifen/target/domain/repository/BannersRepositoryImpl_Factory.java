/*
 * Provides BannersRepositoryImpl objects wired to a CustomerBannersApi, a BrandRepository, a
 * SessionRepository and a product banners API. create() captures the four providers through the
 * private constructor. get() unwraps them into typed values for newInstance, which calls the
 * repository constructor with the same argument order.
 */
package se.lanvifen.target.domain.repository;

import javax.inject.Provider;

import se.lanvifen.target.data.remote.Tele2CustomerBannersApi;
import se.lanvifen.target.data.remote.models.customer.banners.CustomerBannersApi;
import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.data.repository.SessionRepository;

/**
 * Every get() builds a new repository. Values are read in this order: banners API, brand
 * repository, session repository, product banners API.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BannersRepositoryImpl_Factory implements Provider {
  // Supplies the CustomerBannersApi, which is the first constructor argument.
  private final Provider bannersApiProvider;

  private final Provider brandRepositoryProvider;

  private final Provider sessionRepositoryProvider;

  // Its values are cast to the product banners API type and passed as the fourth constructor
  // argument.
  private final Provider productBannersApiProvider;

  private BannersRepositoryImpl_Factory(Provider bannersApiProvider,
      Provider brandRepositoryProvider,
      Provider sessionRepositoryProvider, Provider productBannersApiProvider) {
    this.bannersApiProvider = bannersApiProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.productBannersApiProvider = productBannersApiProvider;
  }

  @Override
  public BannersRepositoryImpl get() {
    // Raw values are cast one by one, and a provider bound to the wrong type throws
    // ClassCastException. An exception from an earlier provider stops the later ones from being
    // queried.
    return newInstance((CustomerBannersApi) bannersApiProvider.get(), (BrandRepository) brandRepositoryProvider.get(), (SessionRepository) sessionRepositoryProvider.get(), (Tele2CustomerBannersApi) productBannersApiProvider.get());
  }

  public static BannersRepositoryImpl_Factory create(
      Provider bannersApiProvider,
      Provider brandRepositoryProvider,
      Provider sessionRepositoryProvider, Provider productBannersApiProvider) {
    return new BannersRepositoryImpl_Factory(bannersApiProvider, brandRepositoryProvider, sessionRepositoryProvider, productBannersApiProvider);
  }

  public static BannersRepositoryImpl newInstance(CustomerBannersApi bannersApi,
      BrandRepository brandRepository, SessionRepository sessionRepository, Tele2CustomerBannersApi productBannersApi) {
    return new BannersRepositoryImpl(bannersApi, brandRepository, sessionRepository, productBannersApi);
  }
}
