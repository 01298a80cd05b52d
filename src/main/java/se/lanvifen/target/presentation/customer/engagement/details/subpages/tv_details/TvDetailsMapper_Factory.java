/*
 * Makes TvDetailsMapper objects. create wraps a Context provider and a BrandRepository provider,
 * and each get call reads both and hands them to newInstance, which calls the constructor.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details;

import android.content.Context;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BrandRepository;

public final class TvDetailsMapper_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider brandRepositoryProvider;

  private TvDetailsMapper_Factory(Provider contextProvider,
      Provider brandRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  /**
   * Context is read before the repository. Both providers are raw, so a value of the wrong type
   * shows up only here, as a ClassCastException.
   */
  @Override
  public TvDetailsMapper get() {
    return newInstance((Context) contextProvider.get(), (BrandRepository) brandRepositoryProvider.get());
  }

  public static TvDetailsMapper_Factory create(Provider contextProvider,
      Provider brandRepositoryProvider) {
    return new TvDetailsMapper_Factory(contextProvider, brandRepositoryProvider);
  }

  public static TvDetailsMapper newInstance(Context context, BrandRepository brandRepository) {
    return new TvDetailsMapper(context, brandRepository);
  }
}
