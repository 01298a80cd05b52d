/*
 * Builds BundleDetailsMapper objects on demand from two injected providers, one supplying the
 * Context and one supplying the BrandRepository.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details;

import javax.inject.Provider;

import android.content.Context;

import se.lanvifen.target.data.repository.BrandRepository;

public final class BundleDetailsMapper_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider brandRepositoryProvider;

  private BundleDetailsMapper_Factory(Provider contextProvider,
      Provider brandRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  @Override
  public BundleDetailsMapper get() {
    // Each call asks both providers once and constructs a new mapper, so nothing is cached here;
    // the casts throw ClassCastException if a provider yields another type.
    return newInstance((Context) contextProvider.get(), (BrandRepository) brandRepositoryProvider.get());
  }

  /**
   * This is the only way to obtain a factory, since the constructor is private.
   */
  public static BundleDetailsMapper_Factory create(Provider contextProvider,
      Provider brandRepositoryProvider) {
    return new BundleDetailsMapper_Factory(contextProvider, brandRepositoryProvider);
  }

  public static BundleDetailsMapper newInstance(Context context, BrandRepository brandRepository) {
    return new BundleDetailsMapper(context, brandRepository);
  }
}
