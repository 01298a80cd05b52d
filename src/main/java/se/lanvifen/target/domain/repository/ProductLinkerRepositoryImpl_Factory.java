/*
 * Supplies ProductLinkerRepositoryImpl instances built only on a ProductLinkerApi. create stores
 * the provider, and each get() reads it once and passes the value through newInstance to the
 * constructor.
 */
package se.lanvifen.target.domain.repository;

import se.lanvifen.target.data.remote.models.product_linker.ProductLinkerApi;

public final class ProductLinkerRepositoryImpl_Factory implements javax.inject.Provider {
  private final javax.inject.Provider productLinkerApiProvider;

  private ProductLinkerRepositoryImpl_Factory(
      javax.inject.Provider productLinkerApiProvider) {
    this.productLinkerApiProvider = productLinkerApiProvider;
  }

  @Override
  public ProductLinkerRepositoryImpl get() {
    // Builds a new repository on each call; the factory keeps no instance.
    return newInstance((ProductLinkerApi) productLinkerApiProvider.get());
  }

  public static ProductLinkerRepositoryImpl_Factory create(
      javax.inject.Provider productLinkerApiProvider) {
    return new ProductLinkerRepositoryImpl_Factory(productLinkerApiProvider);
  }

  public static ProductLinkerRepositoryImpl newInstance(ProductLinkerApi productLinkerApi) {
    return new ProductLinkerRepositoryImpl(productLinkerApi);
  }
}
