package se.lanvifen.target.domain.use_case.auth;

import hh.c_2;

import se.lanvifen.target.domain.use_case.session.GetSessionUseCase;

/**
 * Each get() builds a new RefreshAndSaveTokenUseCase and reads the get-session, refresh and save
 * providers in that order.
 */
public final class RefreshAndSaveTokenUseCase_Factory implements c_2 {
  private final c_2 getSessionProvider;

  private final c_2 refreshTokenProvider;

  private final c_2 saveTokenProvider;

  private RefreshAndSaveTokenUseCase_Factory(c_2 getSessionProvider,
      c_2 refreshTokenProvider,
      c_2 saveTokenProvider) {
    this.getSessionProvider = getSessionProvider;
    this.refreshTokenProvider = refreshTokenProvider;
    this.saveTokenProvider = saveTokenProvider;
  }

  @Override
  public RefreshAndSaveTokenUseCase get() {
    // The three casts depend on create() receiving providers in the order session, refresh, save.
    // Any other order fails here.
    return newInstance((GetSessionUseCase) getSessionProvider.get(), (RefreshTokenUseCase) refreshTokenProvider.get(), (SaveTokenUseCase) saveTokenProvider.get());
  }

  public static RefreshAndSaveTokenUseCase_Factory create(
      c_2 getSessionProvider,
      c_2 refreshTokenProvider,
      c_2 saveTokenProvider) {
    return new RefreshAndSaveTokenUseCase_Factory(getSessionProvider, refreshTokenProvider, saveTokenProvider);
  }

  public static RefreshAndSaveTokenUseCase newInstance(GetSessionUseCase getSession,
      RefreshTokenUseCase refreshToken, SaveTokenUseCase saveToken) {
    return new RefreshAndSaveTokenUseCase(getSession, refreshToken, saveToken);
  }
}
