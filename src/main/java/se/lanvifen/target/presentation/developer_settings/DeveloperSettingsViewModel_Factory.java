package se.lanvifen.target.presentation.developer_settings;

import androidx.lifecycle.SavedStateHandle;

import hh.c_2;

import se.lanvifen.target.data.repository.DeveloperSettingsRepository;
import se.lanvifen.target.domain.use_case.auth.GetNonceUseCase;
import se.lanvifen.target.domain.use_case.auth.LogoutUseCase;
import se.lanvifen.target.domain.use_case.auth.RefreshTokenUseCase;
import se.lanvifen.target.domain.use_case.auth.RevokeTokenUseCase;
import se.lanvifen.target.domain.use_case.brand.GetBrandUseCase;
import se.lanvifen.target.domain.use_case.developer_settings.IsFeatureFlagEnabledUseCase;
import se.lanvifen.target.domain.use_case.developer_settings.UpdateDebugTypeEnabledUseCase;
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase;
import se.lanvifen.target.domain.use_case.shared_preferences.login.UpdateIsFirstLoginUseCase;

/**
 * Builds DeveloperSettingsViewModel from eleven providers. Each field holds the provider for the
 * constructor argument of the same name.
 */
public final class DeveloperSettingsViewModel_Factory implements c_2<DeveloperSettingsViewModel> {
  private final c_2<SavedStateHandle> savedStateHandleProvider;

  private final c_2<ObserveSessionStateUseCase> observeSessionStateProvider;

  private final c_2<DeveloperSettingsRepository> repositoryProvider;

  private final c_2<LogoutUseCase> logoutUseCaseProvider;

  private final c_2<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  private final c_2<RevokeTokenUseCase> revokeTokenUseCaseProvider;

  private final c_2<GetBrandUseCase> getBrandUseCaseProvider;

  private final c_2<GetNonceUseCase> getNonceUseCaseProvider;

  private final c_2<UpdateIsFirstLoginUseCase> updateIsFirstLoginUseCaseProvider;

  private final c_2<IsFeatureFlagEnabledUseCase> isFeatureFlagEnabledUseCaseProvider;

  private final c_2<UpdateDebugTypeEnabledUseCase> updateDebugTypeEnabledUseCaseProvider;

  /**
   * Private, so instances come only through create. Nothing is resolved here; the providers are
   * only stored.
   */
  private DeveloperSettingsViewModel_Factory(
      c_2<SavedStateHandle> savedStateHandleProvider,
      c_2<ObserveSessionStateUseCase> observeSessionStateProvider,
      c_2<DeveloperSettingsRepository> repositoryProvider,
      c_2<LogoutUseCase> logoutUseCaseProvider,
      c_2<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      c_2<RevokeTokenUseCase> revokeTokenUseCaseProvider,
      c_2<GetBrandUseCase> getBrandUseCaseProvider,
      c_2<GetNonceUseCase> getNonceUseCaseProvider,
      c_2<UpdateIsFirstLoginUseCase> updateIsFirstLoginUseCaseProvider,
      c_2<IsFeatureFlagEnabledUseCase> isFeatureFlagEnabledUseCaseProvider,
      c_2<UpdateDebugTypeEnabledUseCase> updateDebugTypeEnabledUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.observeSessionStateProvider = observeSessionStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
    this.revokeTokenUseCaseProvider = revokeTokenUseCaseProvider;
    this.getBrandUseCaseProvider = getBrandUseCaseProvider;
    this.getNonceUseCaseProvider = getNonceUseCaseProvider;
    this.updateIsFirstLoginUseCaseProvider = updateIsFirstLoginUseCaseProvider;
    this.isFeatureFlagEnabledUseCaseProvider = isFeatureFlagEnabledUseCaseProvider;
    this.updateDebugTypeEnabledUseCaseProvider = updateDebugTypeEnabledUseCaseProvider;
  }

  @Override
  public DeveloperSettingsViewModel get() {
    // Each call asks all eleven providers for a value, left to right, before constructing
    // anything. If one provider throws, the later ones are not asked and no view model is built.
    // Every successful call returns a new view model.
    return newInstance(savedStateHandleProvider.get(), observeSessionStateProvider.get(), repositoryProvider.get(), logoutUseCaseProvider.get(), refreshTokenUseCaseProvider.get(), revokeTokenUseCaseProvider.get(), getBrandUseCaseProvider.get(), getNonceUseCaseProvider.get(), updateIsFirstLoginUseCaseProvider.get(), isFeatureFlagEnabledUseCaseProvider.get(), updateDebugTypeEnabledUseCaseProvider.get());
  }

  /**
   * Wraps the providers without calling them, so no dependency is resolved until get runs.
   */
  public static DeveloperSettingsViewModel_Factory create(
      c_2<SavedStateHandle> savedStateHandleProvider,
      c_2<ObserveSessionStateUseCase> observeSessionStateProvider,
      c_2<DeveloperSettingsRepository> repositoryProvider,
      c_2<LogoutUseCase> logoutUseCaseProvider,
      c_2<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      c_2<RevokeTokenUseCase> revokeTokenUseCaseProvider,
      c_2<GetBrandUseCase> getBrandUseCaseProvider,
      c_2<GetNonceUseCase> getNonceUseCaseProvider,
      c_2<UpdateIsFirstLoginUseCase> updateIsFirstLoginUseCaseProvider,
      c_2<IsFeatureFlagEnabledUseCase> isFeatureFlagEnabledUseCaseProvider,
      c_2<UpdateDebugTypeEnabledUseCase> updateDebugTypeEnabledUseCaseProvider) {
    return new DeveloperSettingsViewModel_Factory(savedStateHandleProvider, observeSessionStateProvider, repositoryProvider, logoutUseCaseProvider, refreshTokenUseCaseProvider, revokeTokenUseCaseProvider, getBrandUseCaseProvider, getNonceUseCaseProvider, updateIsFirstLoginUseCaseProvider, isFeatureFlagEnabledUseCaseProvider, updateDebugTypeEnabledUseCaseProvider);
  }

  /**
   * All eleven parameter types are distinct, so putting an argument in the wrong slot of the
   * constructor fails to compile rather than passing a wrong dependency.
   */
  public static DeveloperSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      ObserveSessionStateUseCase observeSessionState, DeveloperSettingsRepository repository,
      LogoutUseCase logoutUseCase, RefreshTokenUseCase refreshTokenUseCase,
      RevokeTokenUseCase revokeTokenUseCase, GetBrandUseCase getBrandUseCase,
      GetNonceUseCase getNonceUseCase, UpdateIsFirstLoginUseCase updateIsFirstLoginUseCase,
      IsFeatureFlagEnabledUseCase isFeatureFlagEnabledUseCase,
      UpdateDebugTypeEnabledUseCase updateDebugTypeEnabledUseCase) {
    return new DeveloperSettingsViewModel(savedStateHandle, observeSessionState, repository, logoutUseCase, refreshTokenUseCase, revokeTokenUseCase, getBrandUseCase, getNonceUseCase, updateIsFirstLoginUseCase, isFeatureFlagEnabledUseCase, updateDebugTypeEnabledUseCase);
  }
}
