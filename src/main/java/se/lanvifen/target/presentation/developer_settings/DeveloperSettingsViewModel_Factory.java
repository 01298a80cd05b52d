/*
 * Builds DeveloperSettingsViewModel objects through the javax.inject Provider interface. The
 * factory keeps one Provider for each of the eleven constructor dependencies. get asks every
 * provider for a value and passes the results to newInstance, which calls the view model
 * constructor. The private constructor means instances come only from the static create. The
 * providers are fixed at creation in final fields, and the factory keeps no other state.
 */
package se.lanvifen.target.presentation.developer_settings;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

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

public final class DeveloperSettingsViewModel_Factory implements Provider<DeveloperSettingsViewModel> {
  /**
   * Supplies the first constructor argument. Like every provider field below, it is queried again
   * on each get call rather than once.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ObserveSessionStateUseCase> observeSessionStateProvider;

  private final Provider<DeveloperSettingsRepository> repositoryProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  private final Provider<RevokeTokenUseCase> revokeTokenUseCaseProvider;

  private final Provider<GetBrandUseCase> getBrandUseCaseProvider;

  private final Provider<GetNonceUseCase> getNonceUseCaseProvider;

  private final Provider<UpdateIsFirstLoginUseCase> updateIsFirstLoginUseCaseProvider;

  private final Provider<IsFeatureFlagEnabledUseCase> isFeatureFlagEnabledUseCaseProvider;

  private final Provider<UpdateDebugTypeEnabledUseCase> updateDebugTypeEnabledUseCaseProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is resolved until get runs.
   */
  private DeveloperSettingsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ObserveSessionStateUseCase> observeSessionStateProvider,
      Provider<DeveloperSettingsRepository> repositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<RevokeTokenUseCase> revokeTokenUseCaseProvider,
      Provider<GetBrandUseCase> getBrandUseCaseProvider,
      Provider<GetNonceUseCase> getNonceUseCaseProvider,
      Provider<UpdateIsFirstLoginUseCase> updateIsFirstLoginUseCaseProvider,
      Provider<IsFeatureFlagEnabledUseCase> isFeatureFlagEnabledUseCaseProvider,
      Provider<UpdateDebugTypeEnabledUseCase> updateDebugTypeEnabledUseCaseProvider) {
    // Each provider is kept exactly as given, and nothing is checked or invoked here.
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

  /**
   * Yields a new view model on every call, because newInstance always uses new. Whether the
   * dependencies inside are shared depends on what each provider returns.
   */
  @Override
  public DeveloperSettingsViewModel get() {
    // Java evaluates the arguments left to right, so savedStateHandleProvider is asked first and
    // updateDebugTypeEnabledUseCaseProvider last. If any get throws, the later providers are not
    // called and no view model is made.
    return newInstance(savedStateHandleProvider.get(), observeSessionStateProvider.get(), repositoryProvider.get(), logoutUseCaseProvider.get(), refreshTokenUseCaseProvider.get(), revokeTokenUseCaseProvider.get(), getBrandUseCaseProvider.get(), getNonceUseCaseProvider.get(), updateIsFirstLoginUseCaseProvider.get(), isFeatureFlagEnabledUseCaseProvider.get(), updateDebugTypeEnabledUseCaseProvider.get());
  }

  /**
   * The only way to obtain the factory. It forwards the eleven providers in the same order, and
   * each parameter has a distinct type, so swapping two arguments fails to compile.
   */
  public static DeveloperSettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ObserveSessionStateUseCase> observeSessionStateProvider,
      Provider<DeveloperSettingsRepository> repositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<RevokeTokenUseCase> revokeTokenUseCaseProvider,
      Provider<GetBrandUseCase> getBrandUseCaseProvider,
      Provider<GetNonceUseCase> getNonceUseCaseProvider,
      Provider<UpdateIsFirstLoginUseCase> updateIsFirstLoginUseCaseProvider,
      Provider<IsFeatureFlagEnabledUseCase> isFeatureFlagEnabledUseCaseProvider,
      Provider<UpdateDebugTypeEnabledUseCase> updateDebugTypeEnabledUseCaseProvider) {
    return new DeveloperSettingsViewModel_Factory(savedStateHandleProvider, observeSessionStateProvider, repositoryProvider, logoutUseCaseProvider, refreshTokenUseCaseProvider, revokeTokenUseCaseProvider, getBrandUseCaseProvider, getNonceUseCaseProvider, updateIsFirstLoginUseCaseProvider, isFeatureFlagEnabledUseCaseProvider, updateDebugTypeEnabledUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no providers involved.
   * Being public and static, it can be called directly with values obtained elsewhere.
   */
  public static DeveloperSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      ObserveSessionStateUseCase observeSessionState, DeveloperSettingsRepository repository,
      LogoutUseCase logoutUseCase, RefreshTokenUseCase refreshTokenUseCase,
      RevokeTokenUseCase revokeTokenUseCase, GetBrandUseCase getBrandUseCase,
      GetNonceUseCase getNonceUseCase, UpdateIsFirstLoginUseCase updateIsFirstLoginUseCase,
      IsFeatureFlagEnabledUseCase isFeatureFlagEnabledUseCase,
      UpdateDebugTypeEnabledUseCase updateDebugTypeEnabledUseCase) {
    // The argument order must match the DeveloperSettingsViewModel constructor. get depends on
    // this single call instead of repeating it.
    return new DeveloperSettingsViewModel(savedStateHandle, observeSessionState, repository, logoutUseCase, refreshTokenUseCase, revokeTokenUseCase, getBrandUseCase, getNonceUseCase, updateIsFirstLoginUseCase, isFeatureFlagEnabledUseCase, updateDebugTypeEnabledUseCase);
  }
}
