/*
 * Builds SubscriptionRepositoryMocked objects from the Context given by a held provider, one new
 * object per get. create is the only way to obtain a factory.
 */
package se.lanvifen.target.domain.repository;

import android.content.Context;

public final class SubscriptionRepositoryMocked_Factory implements javax.inject.Provider {
  private final javax.inject.Provider contextProvider;

  private SubscriptionRepositoryMocked_Factory(javax.inject.Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SubscriptionRepositoryMocked get() {
    return newInstance((Context) contextProvider.get());
  }

  public static SubscriptionRepositoryMocked_Factory create(javax.inject.Provider contextProvider) {
    return new SubscriptionRepositoryMocked_Factory(contextProvider);
  }

  /**
   * Takes the Context directly and skips the provider.
   */
  public static SubscriptionRepositoryMocked newInstance(Context context) {
    return new SubscriptionRepositoryMocked(context);
  }
}
