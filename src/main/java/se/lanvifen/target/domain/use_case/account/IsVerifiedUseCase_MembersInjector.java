/*
 * Sets the repository field on an existing IsVerifiedUseCase in one of two ways. injectMembers()
 * fetches an AccountRepository from the stored provider on every call. The static
 * injectRepository() takes a repository from the caller, as IsVerifiedUseCase_Factory does right
 * after construction.
 */
package se.lanvifen.target.domain.use_case.account;

import dagger.MembersInjector;

import se.lanvifen.target.data.repository.AccountRepository;

import javax.inject.Provider;

public final class IsVerifiedUseCase_MembersInjector implements MembersInjector<IsVerifiedUseCase> {
  private final Provider<AccountRepository> repositoryProvider;

  public IsVerifiedUseCase_MembersInjector(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(IsVerifiedUseCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static MembersInjector<IsVerifiedUseCase> create(
      Provider<AccountRepository> repositoryProvider) {
    return new IsVerifiedUseCase_MembersInjector(repositoryProvider);
  }

  public static void injectRepository(IsVerifiedUseCase instance, AccountRepository repository) {
    // Assigns the field directly, so the field must be visible from this package; any earlier
    // value is overwritten.
    instance.repository = repository;
  }
}
