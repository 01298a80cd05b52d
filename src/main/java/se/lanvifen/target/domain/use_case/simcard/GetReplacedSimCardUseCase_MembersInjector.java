/*
 * Fills the remoteRepository field of a GetReplacedSimCardUseCase with a SimCardRepository.
 * injectMembers does this for an existing object, and the factory uses the static
 * injectRemoteRepository.
 */
package se.lanvifen.target.domain.use_case.simcard;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SimCardRepository;

import dagger.MembersInjector;

public final class GetReplacedSimCardUseCase_MembersInjector implements MembersInjector {
  private final Provider remoteRepositoryProvider;

  private GetReplacedSimCardUseCase_MembersInjector(
      Provider remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  public void injectMembers(Object instance) {
    // Casting forwarder for the untyped MembersInjector interface; an object of another type
    // throws ClassCastException.
    injectMembers((GetReplacedSimCardUseCase) instance);
  }

  public void injectMembers(GetReplacedSimCardUseCase instance) {
    // Each injection asks the provider again rather than reusing an earlier repository.
    injectRemoteRepository(instance, (SimCardRepository) remoteRepositoryProvider.get());
  }

  public static MembersInjector create(
      Provider remoteRepositoryProvider) {
    return new GetReplacedSimCardUseCase_MembersInjector(remoteRepositoryProvider);
  }

  public static void injectRemoteRepository(GetReplacedSimCardUseCase instance,
      SimCardRepository remoteRepository) {
    instance.remoteRepository =  remoteRepository;
  }
}
