/*
 * Supplies ProductLinkerRepositoryMocked instances built from an Android Context, where the Impl
 * factory uses the ProductLinkerApi.
 */
package se.lanvifen.target.domain.repository;

import android.content.Context;

public final class ProductLinkerRepositoryMocked_Factory implements javax.inject.Provider {
  private final javax.inject.Provider contextProvider;

  private ProductLinkerRepositoryMocked_Factory(javax.inject.Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductLinkerRepositoryMocked get() {
    // Reads the context provider on every call and returns a fresh mocked repository each time,
    // with nothing cached.
    return newInstance((Context) contextProvider.get());
  }

  public static ProductLinkerRepositoryMocked_Factory create(javax.inject.Provider contextProvider) {
    return new ProductLinkerRepositoryMocked_Factory(contextProvider);
  }

  public static ProductLinkerRepositoryMocked newInstance(Context context) {
    return new ProductLinkerRepositoryMocked(context);
  }
}
