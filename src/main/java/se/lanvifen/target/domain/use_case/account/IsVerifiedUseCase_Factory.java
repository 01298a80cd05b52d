/*
 * Builds IsVerifiedUseCase for Dagger in two steps. newInstance() calls the no-argument
 * constructor, then get() takes an AccountRepository from the provider and sets it through
 * IsVerifiedUseCase_MembersInjector.injectRepository. Each get() asks the provider again and
 * returns a new use case.
 */
package se.lanvifen.target.domain.use_case.account;

import dagger.internal.Factory;

import se.lanvifen.target.data.repository.AccountRepository;

import javax.inject.Provider;

public final class IsVerifiedUseCase_Factory implements Factory<IsVerifiedUseCase> {
  private final Provider<AccountRepository> repositoryProvider;

  public IsVerifiedUseCase_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsVerifiedUseCase get() {
    IsVerifiedUseCase instance = newInstance();
    // The repository is set only after construction, so the constructor itself cannot use it.
    IsVerifiedUseCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static IsVerifiedUseCase_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new IsVerifiedUseCase_Factory(repositoryProvider);
  }

  public static IsVerifiedUseCase newInstance() {
    return new IsVerifiedUseCase();
  }
}
