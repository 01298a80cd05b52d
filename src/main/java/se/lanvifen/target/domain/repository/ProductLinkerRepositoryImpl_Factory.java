package se.lanvifen.target.domain.repository;

import se.lanvifen.target.data.remote.models.product_linker.ProductLinkerApi;

public final class ProductLinkerRepositoryImpl_Factory implements hh.c_2 {
  private final hh.c_2 productLinkerApiProvider;

  private ProductLinkerRepositoryImpl_Factory(
      hh.c_2 productLinkerApiProvider) {
    this.productLinkerApiProvider = productLinkerApiProvider;
  }

  @Override
  public ProductLinkerRepositoryImpl get() {
    // Builds a new ProductLinkerRepositoryImpl on every call. The API source is asked each time
    // and its value cast, so a wrong type fails here.
    return newInstance((ProductLinkerApi) productLinkerApiProvider.get());
  }

  public static ProductLinkerRepositoryImpl_Factory create(
      hh.c_2 productLinkerApiProvider) {
    return new ProductLinkerRepositoryImpl_Factory(productLinkerApiProvider);
  }

  public static ProductLinkerRepositoryImpl newInstance(ProductLinkerApi productLinkerApi) {
    return new ProductLinkerRepositoryImpl(productLinkerApi);
  }
}
