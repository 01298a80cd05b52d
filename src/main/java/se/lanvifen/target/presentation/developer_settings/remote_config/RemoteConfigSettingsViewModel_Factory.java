package se.lanvifen.target.presentation.developer_settings.remote_config;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.data.repository.AppSettingsRepository;
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase;

/**
 * Builds a RemoteConfigSettingsViewModel from three Provider fields. Every get() calls get() on each
 * field again and returns a new view model.
 */
public final class RemoteConfigSettingsViewModel_Factory implements Provider {
  private final Provider savedStateHandleProvider;

  private final Provider observeSessionStateProvider;

  private final Provider appSettingsRepositoryProvider;

  /**
   * Private; use create(). All three parameters share the type Provider, so a swapped order compiles
   * and shows up only as a ClassCastException in get().
   */
  private RemoteConfigSettingsViewModel_Factory(
      Provider savedStateHandleProvider,
      Provider observeSessionStateProvider,
      Provider appSettingsRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.observeSessionStateProvider = observeSessionStateProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
  }

  @Override
  public RemoteConfigSettingsViewModel get() {
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (ObserveSessionStateUseCase) observeSessionStateProvider.get(), (AppSettingsRepository) appSettingsRepositoryProvider.get());
  }

  public static RemoteConfigSettingsViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider observeSessionStateProvider,
      Provider appSettingsRepositoryProvider) {
    return new RemoteConfigSettingsViewModel_Factory(savedStateHandleProvider, observeSessionStateProvider, appSettingsRepositoryProvider);
  }

  public static RemoteConfigSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      ObserveSessionStateUseCase observeSessionStateUseCase,
      AppSettingsRepository appSettingsRepository) {
    // Constructs directly from the given arguments and bypasses the Provider fields.
    return new RemoteConfigSettingsViewModel(savedStateHandle, observeSessionStateUseCase, appSettingsRepository);
  }
}
