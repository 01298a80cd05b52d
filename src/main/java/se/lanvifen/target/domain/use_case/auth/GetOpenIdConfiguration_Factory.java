/*
 * Supplies GetOpenIdConfiguration objects, asking its three providers for an AuthApiService, a
 * BrandRepository and an Android Context on every get call and handing them to newInstance.
 * Because the constructor is private, create is the only way to build this factory.
 */
package se.lanvifen.target.domain.use_case.auth;

import android.content.Context;

import javax.inject.Provider;

import se.lanvifen.target.data.remote.models.auth.AuthApiService;
import se.lanvifen.target.data.repository.BrandRepository;

public final class GetOpenIdConfiguration_Factory implements Provider {
  private final Provider authApiServiceProvider;

  private final Provider brandRepositoryProvider;

  private final Provider contextProvider;

  private GetOpenIdConfiguration_Factory(Provider authApiServiceProvider,
      Provider brandRepositoryProvider, Provider contextProvider) {
    this.authApiServiceProvider = authApiServiceProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetOpenIdConfiguration get() {
    // The order here is service, repository, context, unlike the repository-first order of the
    // session-based factories; create takes its providers in this same order, and a mismatch
    // surfaces only as a ClassCastException here.
    return newInstance((AuthApiService) authApiServiceProvider.get(), (BrandRepository) brandRepositoryProvider.get(), (Context) contextProvider.get());
  }

  public static GetOpenIdConfiguration_Factory create(Provider authApiServiceProvider,
      Provider brandRepositoryProvider, Provider contextProvider) {
    return new GetOpenIdConfiguration_Factory(authApiServiceProvider, brandRepositoryProvider, contextProvider);
  }

  public static GetOpenIdConfiguration newInstance(AuthApiService authApiService,
      BrandRepository brandRepository, Context context) {
    return new GetOpenIdConfiguration(authApiService, brandRepository, context);
  }
}
