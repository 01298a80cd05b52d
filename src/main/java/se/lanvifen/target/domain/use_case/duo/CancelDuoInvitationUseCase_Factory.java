/*
 * Hands out CancelDuoInvitationUseCase objects, each built around the DuoRepository that the
 * stored provider yields when get is called.
 */
package se.lanvifen.target.domain.use_case.duo;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.DuoRepository;

public final class CancelDuoInvitationUseCase_Factory implements Provider<CancelDuoInvitationUseCase> {
  private final Provider<DuoRepository> repositoryProvider;

  private CancelDuoInvitationUseCase_Factory(Provider<DuoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelDuoInvitationUseCase get() {
    // A new use case is made on each call; whether two calls share one repository depends only on
    // the provider.
    return newInstance(repositoryProvider.get());
  }

  public static CancelDuoInvitationUseCase_Factory create(
      Provider<DuoRepository> repositoryProvider) {
    return new CancelDuoInvitationUseCase_Factory(repositoryProvider);
  }

  public static CancelDuoInvitationUseCase newInstance(DuoRepository repository) {
    return new CancelDuoInvitationUseCase(repository);
  }
}
