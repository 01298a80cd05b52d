/*
 * Supplies LogoutUseCase objects from a RevokeTokenUseCase, a ClearHaapiUseCase and a
 * LoginAnonymouslyUseCase. RevokeTokenUseCase_Factory can serve as the first provider, and since
 * it builds a new RevokeTokenUseCase per get, each LogoutUseCase made that way gets its own revoke
 * use case.
 */
package se.lanvifen.target.domain.use_case.auth;

import javax.inject.Provider;

import se.lanvifen.target.domain.use_case.haapi.actions.ClearHaapiUseCase;
import se.lanvifen.target.domain.use_case.haapi.authenticator.LoginAnonymouslyUseCase;

public final class LogoutUseCase_Factory implements Provider {
  private final Provider revokeTokenUseCaseProvider;

  private final Provider clearHaapiProvider;

  private final Provider loginAnonymouslyProvider;

  private LogoutUseCase_Factory(Provider revokeTokenUseCaseProvider,
      Provider clearHaapiProvider,
      Provider loginAnonymouslyProvider) {
    this.revokeTokenUseCaseProvider = revokeTokenUseCaseProvider;
    this.clearHaapiProvider = clearHaapiProvider;
    this.loginAnonymouslyProvider = loginAnonymouslyProvider;
  }

  @Override
  public LogoutUseCase get() {
    // All three providers are queried again on every call, in constructor order: revoke, clear,
    // anonymous login.
    return newInstance((RevokeTokenUseCase) revokeTokenUseCaseProvider.get(), (ClearHaapiUseCase) clearHaapiProvider.get(), (LoginAnonymouslyUseCase) loginAnonymouslyProvider.get());
  }

  public static LogoutUseCase_Factory create(
      Provider revokeTokenUseCaseProvider,
      Provider clearHaapiProvider,
      Provider loginAnonymouslyProvider) {
    return new LogoutUseCase_Factory(revokeTokenUseCaseProvider, clearHaapiProvider, loginAnonymouslyProvider);
  }

  public static LogoutUseCase newInstance(RevokeTokenUseCase revokeTokenUseCase,
      ClearHaapiUseCase clearHaapiUseCase, LoginAnonymouslyUseCase loginAnonymouslyUseCase) {
    return new LogoutUseCase(revokeTokenUseCase, clearHaapiUseCase, loginAnonymouslyUseCase);
  }
}
