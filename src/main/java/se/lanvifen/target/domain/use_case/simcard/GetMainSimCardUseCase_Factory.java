/*
 * Builds GetMainSimCardUseCase objects by field injection. get() creates the object with its
 * no-argument constructor, then sets its repository through the members injector's static helper
 * before returning it.
 */
package se.lanvifen.target.domain.use_case.simcard;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SimCardRepository;

public final class GetMainSimCardUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private GetMainSimCardUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMainSimCardUseCase get() {
    GetMainSimCardUseCase instance = newInstance();
    // The repository is set before the instance is returned, so callers never receive an object
    // whose repository was skipped.
    GetMainSimCardUseCase_MembersInjector.injectRepository(instance, (SimCardRepository) repositoryProvider.get());
    return instance;
  }

  public static GetMainSimCardUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetMainSimCardUseCase_Factory(repositoryProvider);
  }

  public static GetMainSimCardUseCase newInstance() {
    return new GetMainSimCardUseCase();
  }
}
