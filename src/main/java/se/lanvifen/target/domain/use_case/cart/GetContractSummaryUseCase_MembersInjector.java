/*
 * Sets the repository field of an existing GetContractSummaryUseCase to a CartRepository.
 * injectMembers takes the value from a stored provider, while the static injectRepository takes it
 * from the caller and is what the factory uses right after construction.
 */
package se.lanvifen.target.domain.use_case.cart;

import dagger.MembersInjector;

import se.lanvifen.target.data.repository.CartRepository;

import javax.inject.Provider;

/**
 * <p>
 * This class is used to inject the repository into GetContractSummaryUseCase.
 */
public final class GetContractSummaryUseCase_MembersInjector implements MembersInjector<GetContractSummaryUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  public GetContractSummaryUseCase_MembersInjector(
      Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GetContractSummaryUseCase> create(
      Provider<CartRepository> repositoryProvider) {
    return new GetContractSummaryUseCase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(GetContractSummaryUseCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(GetContractSummaryUseCase instance,
      CartRepository repository) {
    // Direct field write, so the field must be reachable from this package; any earlier value is
    // overwritten, and a null argument is stored as is.
    instance.repository = repository;
  }
}
