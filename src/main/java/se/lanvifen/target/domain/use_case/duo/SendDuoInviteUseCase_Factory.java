/*
 * Provides SendDuoInviteUseCase instances by pairing the use case constructor with a DuoRepository
 * drawn from a provider.
 */
package se.lanvifen.target.domain.use_case.duo;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.DuoRepository;

public final class SendDuoInviteUseCase_Factory implements Provider<SendDuoInviteUseCase> {
  private final Provider<DuoRepository> repositoryProvider;

  private SendDuoInviteUseCase_Factory(Provider<DuoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendDuoInviteUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point, needed because the constructor is private. The provider is kept as given
   * and is not called until get.
   */
  public static SendDuoInviteUseCase_Factory create(Provider<DuoRepository> repositoryProvider) {
    return new SendDuoInviteUseCase_Factory(repositoryProvider);
  }

  public static SendDuoInviteUseCase newInstance(DuoRepository repository) {
    return new SendDuoInviteUseCase(repository);
  }
}
