/*
 * Yields UpdateCartUseCase instances, fetching a CartRepository from the held provider during each
 * get and routing construction through newInstance.
 */
package se.lanvifen.target.domain.use_case.cart;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.CartRepository;

public final class UpdateCartUseCase_Factory implements Provider {
  private final Provider cartRepositoryProvider;

  private UpdateCartUseCase_Factory(Provider cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  public static UpdateCartUseCase_Factory create(Provider cartRepositoryProvider) {
    return new UpdateCartUseCase_Factory(cartRepositoryProvider);
  }

  public static UpdateCartUseCase newInstance(CartRepository cartRepository) {
    return new UpdateCartUseCase(cartRepository);
  }

  @Override
  public UpdateCartUseCase get() {
    // The cast is required because the raw Provider declares an Object result; a value of another
    // type throws ClassCastException here.
    return newInstance((CartRepository) cartRepositoryProvider.get());
  }
}
