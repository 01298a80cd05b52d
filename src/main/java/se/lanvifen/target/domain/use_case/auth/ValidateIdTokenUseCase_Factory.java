package se.lanvifen.target.domain.use_case.auth;

import hh.c_2;

import se.lanvifen.target.domain.use_case.session.GetSessionUseCase;

/**
 * Each get() builds a new ValidateIdTokenUseCase from the get-session and revoke-token providers,
 * both read at call time.
 */
public final class ValidateIdTokenUseCase_Factory implements c_2 {
  private final c_2 getSessionProvider;

  private final c_2 revokeTokenProvider;

  private ValidateIdTokenUseCase_Factory(c_2 getSessionProvider,
      c_2 revokeTokenProvider) {
    this.getSessionProvider = getSessionProvider;
    this.revokeTokenProvider = revokeTokenProvider;
  }

  @Override
  public ValidateIdTokenUseCase get() {
    // The order is get-session, then revoke token. Swapping the providers in create() compiles and
    // fails only at these casts.
    return newInstance((GetSessionUseCase) getSessionProvider.get(), (RevokeTokenUseCase) revokeTokenProvider.get());
  }

  public static ValidateIdTokenUseCase_Factory create(
      c_2 getSessionProvider,
      c_2 revokeTokenProvider) {
    return new ValidateIdTokenUseCase_Factory(getSessionProvider, revokeTokenProvider);
  }

  public static ValidateIdTokenUseCase newInstance(GetSessionUseCase getSession,
      RevokeTokenUseCase revokeToken) {
    return new ValidateIdTokenUseCase(getSession, revokeToken);
  }
}
