/*
 * Builds GetReplacedSimCardUseCase objects by field injection. get() calls the no-argument
 * constructor, then fills the remoteRepository field from the stored provider through the members
 * injector's static helper.
 */
package se.lanvifen.target.domain.use_case.simcard;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SimCardRepository;

public final class GetReplacedSimCardUseCase_Factory implements Provider {
  private final Provider remoteRepositoryProvider;

  private GetReplacedSimCardUseCase_Factory(
      Provider remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public GetReplacedSimCardUseCase get() {
    GetReplacedSimCardUseCase instance = newInstance();
    // Injection happens before return, and the provider is queried once for each instance built.
    GetReplacedSimCardUseCase_MembersInjector.injectRemoteRepository(instance,
        (SimCardRepository) remoteRepositoryProvider.get());
    return instance;
  }

  public static GetReplacedSimCardUseCase_Factory create(
      Provider remoteRepositoryProvider) {
    return new GetReplacedSimCardUseCase_Factory(remoteRepositoryProvider);
  }

  public static GetReplacedSimCardUseCase newInstance() {
    return new GetReplacedSimCardUseCase();
  }
}
