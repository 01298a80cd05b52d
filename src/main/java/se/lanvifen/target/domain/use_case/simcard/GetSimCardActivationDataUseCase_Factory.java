/*
 * Builds GetSimCardActivationDataUseCase objects by field injection. get() creates the object with
 * its no-argument constructor and then sets its repository from the stored provider through the
 * members injector.
 */
package se.lanvifen.target.domain.use_case.simcard;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SimCardRepository;

public final class GetSimCardActivationDataUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private GetSimCardActivationDataUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSimCardActivationDataUseCase get() {
    GetSimCardActivationDataUseCase instance = newInstance();
    // Each new object has its repository assigned here, before any caller can use it.
    GetSimCardActivationDataUseCase_MembersInjector.injectRepository(instance,
        (SimCardRepository) repositoryProvider.get());
    return instance;
  }

  public static GetSimCardActivationDataUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetSimCardActivationDataUseCase_Factory(repositoryProvider);
  }

  public static GetSimCardActivationDataUseCase newInstance() {
    return new GetSimCardActivationDataUseCase();
  }
}
