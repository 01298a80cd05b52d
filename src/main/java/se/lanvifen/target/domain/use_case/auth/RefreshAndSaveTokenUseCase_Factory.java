/*
 * Supplies RefreshAndSaveTokenUseCase objects from a GetSessionUseCase, a RefreshTokenUseCase and
 * a SaveTokenUseCase. RefreshTokenUseCase_Factory and SaveTokenUseCase_Factory fit the second and
 * third providers, and this factory in turn fits the last slot of GetNonceUseCase_Factory, so a
 * single get there can build this whole chain.
 */
package se.lanvifen.target.domain.use_case.auth;

import javax.inject.Provider;

import se.lanvifen.target.domain.use_case.session.GetSessionUseCase;

public final class RefreshAndSaveTokenUseCase_Factory implements Provider {
  private final Provider getSessionProvider;

  private final Provider refreshTokenProvider;

  private final Provider saveTokenProvider;

  private RefreshAndSaveTokenUseCase_Factory(Provider getSessionProvider,
      Provider refreshTokenProvider,
      Provider saveTokenProvider) {
    this.getSessionProvider = getSessionProvider;
    this.refreshTokenProvider = refreshTokenProvider;
    this.saveTokenProvider = saveTokenProvider;
  }

  @Override
  public RefreshAndSaveTokenUseCase get() {
    // The order is session, refresh, save, matching both create and newInstance; the casts are
    // where a misplaced provider is caught.
    return newInstance((GetSessionUseCase) getSessionProvider.get(), (RefreshTokenUseCase) refreshTokenProvider.get(), (SaveTokenUseCase) saveTokenProvider.get());
  }

  public static RefreshAndSaveTokenUseCase_Factory create(
      Provider getSessionProvider,
      Provider refreshTokenProvider,
      Provider saveTokenProvider) {
    return new RefreshAndSaveTokenUseCase_Factory(getSessionProvider, refreshTokenProvider, saveTokenProvider);
  }

  public static RefreshAndSaveTokenUseCase newInstance(GetSessionUseCase getSession,
      RefreshTokenUseCase refreshToken, SaveTokenUseCase saveToken) {
    return new RefreshAndSaveTokenUseCase(getSession, refreshToken, saveToken);
  }
}
