/*
 * Builds HasPendingSimCardUseCase objects by field injection. get() creates the object with its
 * no-argument constructor, then assigns its repository from the stored provider through the
 * members injector's static helper.
 */
package se.lanvifen.target.domain.use_case.simcard;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SimCardRepository;

public final class HasPendingSimCardUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private HasPendingSimCardUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HasPendingSimCardUseCase get() {
    HasPendingSimCardUseCase instance = newInstance();
    // The assignment happens before return, so every call hands back a use case whose repository
    // is already set.
    HasPendingSimCardUseCase_MembersInjector.injectRepository(instance, (SimCardRepository) repositoryProvider.get());
    return instance;
  }

  public static HasPendingSimCardUseCase_Factory create(
      Provider repositoryProvider) {
    return new HasPendingSimCardUseCase_Factory(repositoryProvider);
  }

  public static HasPendingSimCardUseCase newInstance() {
    return new HasPendingSimCardUseCase();
  }
}
