/*
 * Supplies GetContractSummaryUseCase objects to Dagger: get() creates a bare use case through
 * newInstance(), then fills its repository field from the stored CartRepository provider.
 */
package se.lanvifen.target.domain.use_case.cart;

import dagger.internal.Factory;

import se.lanvifen.target.data.repository.CartRepository;

import javax.inject.Provider;

/**
 * <p>
 * This class is used to create and inject new instances of GetContractSummaryUseCase where requested.
 */
public final class GetContractSummaryUseCase_Factory implements Factory<GetContractSummaryUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  public GetContractSummaryUseCase_Factory(Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetContractSummaryUseCase get() {
    GetContractSummaryUseCase instance = newInstance();
    // Field injection has to follow construction because the no-argument constructor leaves
    // repository unset. Each get() asks the provider again, so a new use case receives whatever
    // instance the provider returns at that moment.
    GetContractSummaryUseCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static GetContractSummaryUseCase_Factory create(
      Provider<CartRepository> repositoryProvider) {
    return new GetContractSummaryUseCase_Factory(repositoryProvider);
  }

  public static GetContractSummaryUseCase newInstance() {
    return new GetContractSummaryUseCase();
  }
}
