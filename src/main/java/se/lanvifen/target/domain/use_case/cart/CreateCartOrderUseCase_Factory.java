package se.lanvifen.target.domain.use_case.cart;

import hh.c_2;

import se.lanvifen.target.data.repository.CartRepository;

public final class CreateCartOrderUseCase_Factory implements c_2 {
  private final c_2 cartRepositoryProvider;

  private CreateCartOrderUseCase_Factory(c_2 cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  public static CreateCartOrderUseCase_Factory create(
      c_2 cartRepositoryProvider) {
    return new CreateCartOrderUseCase_Factory(cartRepositoryProvider);
  }

  public static CreateCartOrderUseCase newInstance(CartRepository cartRepository) {
    return new CreateCartOrderUseCase(cartRepository);
  }

  @Override
  public CreateCartOrderUseCase get() {
    // Looks the repository up on every call rather than once at creation, so each use case gets
    // the provider's current result.
    return newInstance((CartRepository) cartRepositoryProvider.get());
  }
}
