/*
 * Constructs GetProductsBannersUseCase with its BannersRepository passed straight into the
 * constructor, so no field injection follows, unlike IsVerifiedUseCase. create() only wraps the
 * provider. Each get() asks the provider for a repository and hands it to newInstance(), returning
 * a new use case every time.
 */
package se.lanvifen.target.domain.use_case.banners;

import dagger.internal.Factory;

import se.lanvifen.target.data.repository.BannersRepository;

import javax.inject.Provider;

public final class GetProductsBannersUseCase_Factory implements Factory<GetProductsBannersUseCase> {
  private final Provider<BannersRepository> bannersRepositoryProvider;

  public GetProductsBannersUseCase_Factory(
      Provider<BannersRepository> bannersRepositoryProvider) {
    this.bannersRepositoryProvider = bannersRepositoryProvider;
  }

  @Override
  public GetProductsBannersUseCase get() {
    // Calling the provider at this point means each use case gets the repository the provider
    // returns for this call.
    return newInstance(bannersRepositoryProvider.get());
  }

  public static GetProductsBannersUseCase_Factory create(
      Provider<BannersRepository> bannersRepositoryProvider) {
    return new GetProductsBannersUseCase_Factory(bannersRepositoryProvider);
  }

  public static GetProductsBannersUseCase newInstance(BannersRepository bannersRepository) {
    return new GetProductsBannersUseCase(bannersRepository);
  }
}
