/*
 * Supplies a ProductSettingsRepositoryMocked through javax.inject.Provider: on each get it asks
 * the held context provider for a Context and builds a new instance from it.
 */
package se.lanvifen.target.domain.repository;

import android.content.Context;

public final class ProductSettingsRepositoryMocked_Factory implements javax.inject.Provider {
  private final javax.inject.Provider contextProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private ProductSettingsRepositoryMocked_Factory(javax.inject.Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductSettingsRepositoryMocked get() {
    return newInstance((Context) contextProvider.get());
  }

  public static ProductSettingsRepositoryMocked_Factory create(javax.inject.Provider contextProvider) {
    return new ProductSettingsRepositoryMocked_Factory(contextProvider);
  }

  /**
   * Builds an instance directly from a Context, without any provider.
   */
  public static ProductSettingsRepositoryMocked newInstance(Context context) {
    return new ProductSettingsRepositoryMocked(context);
  }
}
