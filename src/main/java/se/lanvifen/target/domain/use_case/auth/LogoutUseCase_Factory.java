package se.lanvifen.target.domain.use_case.auth;

import hh.c_2;

import se.lanvifen.target.domain.use_case.haapi.actions.ClearHaapiUseCase;
import se.lanvifen.target.domain.use_case.haapi.authenticator.LoginAnonymouslyUseCase;

/**
 * Each get() builds a new LogoutUseCase and reads the revoke, clear and anonymous-login providers
 * at call time.
 */
public final class LogoutUseCase_Factory implements c_2 {
  private final c_2 revokeTokenUseCaseProvider;

  private final c_2 clearHaapiProvider;

  private final c_2 loginAnonymouslyProvider;

  private LogoutUseCase_Factory(c_2 revokeTokenUseCaseProvider,
      c_2 clearHaapiProvider,
      c_2 loginAnonymouslyProvider) {
    this.revokeTokenUseCaseProvider = revokeTokenUseCaseProvider;
    this.clearHaapiProvider = clearHaapiProvider;
    this.loginAnonymouslyProvider = loginAnonymouslyProvider;
  }

  @Override
  public LogoutUseCase get() {
    // The order must be revoke token, clear, then login anonymously. The providers share one type,
    // so a mismatch only surfaces as a ClassCastException here.
    return newInstance((RevokeTokenUseCase) revokeTokenUseCaseProvider.get(), (ClearHaapiUseCase) clearHaapiProvider.get(), (LoginAnonymouslyUseCase) loginAnonymouslyProvider.get());
  }

  public static LogoutUseCase_Factory create(
      c_2 revokeTokenUseCaseProvider,
      c_2 clearHaapiProvider,
      c_2 loginAnonymouslyProvider) {
    return new LogoutUseCase_Factory(revokeTokenUseCaseProvider, clearHaapiProvider, loginAnonymouslyProvider);
  }

  public static LogoutUseCase newInstance(RevokeTokenUseCase revokeTokenUseCase,
      ClearHaapiUseCase clearHaapiUseCase, LoginAnonymouslyUseCase loginAnonymouslyUseCase) {
    return new LogoutUseCase(revokeTokenUseCase, clearHaapiUseCase, loginAnonymouslyUseCase);
  }
}
