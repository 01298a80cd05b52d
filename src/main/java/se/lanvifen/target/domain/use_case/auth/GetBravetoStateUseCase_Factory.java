package se.lanvifen.target.domain.use_case.auth;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BrandRepository;

/**
 * Builds a new GetBravetoStateUseCase on every get(). BrandRepository is read from its provider at
 * that call, not when the factory is created.
 */
public final class GetBravetoStateUseCase_Factory implements Provider {
  private final Provider brandRepositoryProvider;

  private GetBravetoStateUseCase_Factory(Provider brandRepositoryProvider) {
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  @Override
  public GetBravetoStateUseCase get() {
    return newInstance((BrandRepository) brandRepositoryProvider.get());
  }

  public static GetBravetoStateUseCase_Factory create(
      Provider brandRepositoryProvider) {
    return new GetBravetoStateUseCase_Factory(brandRepositoryProvider);
  }

  public static GetBravetoStateUseCase newInstance(BrandRepository brandRepository) {
    return new GetBravetoStateUseCase(brandRepository);
  }
}
