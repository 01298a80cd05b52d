/*
 * Produces CreateCartOrderUseCase objects from a CartRepository provider: create records the
 * provider, and each get pulls a repository from it and hands it to newInstance.
 */
package se.lanvifen.target.domain.use_case.cart;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.CartRepository;

public final class CreateCartOrderUseCase_Factory implements Provider {
  private final Provider cartRepositoryProvider;

  private CreateCartOrderUseCase_Factory(Provider cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  public static CreateCartOrderUseCase_Factory create(
      Provider cartRepositoryProvider) {
    return new CreateCartOrderUseCase_Factory(cartRepositoryProvider);
  }

  public static CreateCartOrderUseCase newInstance(CartRepository cartRepository) {
    return new CreateCartOrderUseCase(cartRepository);
  }

  @Override
  public CreateCartOrderUseCase get() {
    // Each call makes a new use case; this factory caches nothing.
    return newInstance((CartRepository) cartRepositoryProvider.get());
  }
}
