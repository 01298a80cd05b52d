/*
 * Supplies ValidateIdTokenUseCase objects from a GetSessionUseCase and a RevokeTokenUseCase,
 * looked up afresh on each get call; GetSessionUseCase is also the first dependency of
 * RefreshAndSaveTokenUseCase_Factory.
 */
package se.lanvifen.target.domain.use_case.auth;

import javax.inject.Provider;

import se.lanvifen.target.domain.use_case.session.GetSessionUseCase;

public final class ValidateIdTokenUseCase_Factory implements Provider {
  private final Provider getSessionProvider;

  private final Provider revokeTokenProvider;

  private ValidateIdTokenUseCase_Factory(Provider getSessionProvider,
      Provider revokeTokenProvider) {
    this.getSessionProvider = getSessionProvider;
    this.revokeTokenProvider = revokeTokenProvider;
  }

  @Override
  public ValidateIdTokenUseCase get() {
    // The revoke provider may be RevokeTokenUseCase_Factory; in that case every validation use
    // case built here triggers six more provider lookups and holds its own revoke use case.
    return newInstance((GetSessionUseCase) getSessionProvider.get(), (RevokeTokenUseCase) revokeTokenProvider.get());
  }

  public static ValidateIdTokenUseCase_Factory create(
      Provider getSessionProvider,
      Provider revokeTokenProvider) {
    return new ValidateIdTokenUseCase_Factory(getSessionProvider, revokeTokenProvider);
  }

  public static ValidateIdTokenUseCase newInstance(GetSessionUseCase getSession,
      RevokeTokenUseCase revokeToken) {
    return new ValidateIdTokenUseCase(getSession, revokeToken);
  }
}
