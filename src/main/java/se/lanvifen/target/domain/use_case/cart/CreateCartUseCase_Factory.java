/*
 * Creates CreateCartUseCase instances, taking a CartRepository from the stored provider on each
 * get rather than when the factory itself is made.
 */
package se.lanvifen.target.domain.use_case.cart;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.CartRepository;

public final class CreateCartUseCase_Factory implements Provider {
  private final Provider cartRepositoryProvider;

  private CreateCartUseCase_Factory(Provider cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  /**
   * This is the only way to obtain the factory, since its constructor is private.
   */
  public static CreateCartUseCase_Factory create(Provider cartRepositoryProvider) {
    return new CreateCartUseCase_Factory(cartRepositoryProvider);
  }

  public static CreateCartUseCase newInstance(CartRepository cartRepository) {
    return new CreateCartUseCase(cartRepository);
  }

  @Override
  public CreateCartUseCase get() {
    return newInstance((CartRepository) cartRepositoryProvider.get());
  }
}
