/*
 * Builds SubscriptionMapper objects from two providers. create() stores a Context provider and a
 * BrandRepository provider, and each get() reads both and constructs a new mapper through
 * newInstance, caching nothing between calls.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info;

import android.content.Context;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BrandRepository;

public final class SubscriptionMapper_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider brandRepositoryProvider;

  /**
   * Both parameters are plain Provider, so passing them in the wrong order compiles and only fails
   * when get() casts.
   */
  private SubscriptionMapper_Factory(Provider contextProvider,
      Provider brandRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  @Override
  public SubscriptionMapper get() {
    // The context is read before the brand repository, each once per mapper built.
    return newInstance((Context) contextProvider.get(), (BrandRepository) brandRepositoryProvider.get());
  }

  public static SubscriptionMapper_Factory create(Provider contextProvider,
      Provider brandRepositoryProvider) {
    return new SubscriptionMapper_Factory(contextProvider, brandRepositoryProvider);
  }

  public static SubscriptionMapper newInstance(Context context, BrandRepository brandRepository) {
    return new SubscriptionMapper(context, brandRepository);
  }
}
