package se.lanvifen.target.domain.use_case.cart;

import hh.c_2;

import se.lanvifen.target.data.repository.CartRepository;

public final class UpdateCartUseCase_Factory implements c_2 {
  private final c_2 cartRepositoryProvider;

  private UpdateCartUseCase_Factory(c_2 cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  public static UpdateCartUseCase_Factory create(c_2 cartRepositoryProvider) {
    return new UpdateCartUseCase_Factory(cartRepositoryProvider);
  }

  public static UpdateCartUseCase newInstance(CartRepository cartRepository) {
    // Direct construction path for callers with a repository in hand; get delegates here, so both
    // paths build the use case the same way.
    return new UpdateCartUseCase(cartRepository);
  }

  @Override
  public UpdateCartUseCase get() {
    return newInstance((CartRepository) cartRepositoryProvider.get());
  }
}
