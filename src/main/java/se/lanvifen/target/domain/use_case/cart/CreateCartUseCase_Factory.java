package se.lanvifen.target.domain.use_case.cart;

import hh.c_2;

import se.lanvifen.target.data.repository.CartRepository;

public final class CreateCartUseCase_Factory implements c_2 {
  private final c_2 cartRepositoryProvider;

  private CreateCartUseCase_Factory(c_2 cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  /**
   * The provider is neither invoked nor checked here; a null or mistyped one fails only later,
   * inside get.
   */
  public static CreateCartUseCase_Factory create(c_2 cartRepositoryProvider) {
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
