package se.lanvifen.target.presentation.developer_settings.remote_config;

import hh.c_2;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.data.repository.AppSettingsRepository;
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase;

/**
 * Builds a RemoteConfigSettingsViewModel from three c_2 fields. Every get() calls get() on each
 * field again and returns a new view model.
 */
public final class RemoteConfigSettingsViewModel_Factory implements c_2 {
  private final c_2 savedStateHandleProvider;

  private final c_2 observeSessionStateProvider;

  private final c_2 appSettingsRepositoryProvider;

  /**
   * Private; use create(). All three parameters share the type c_2, so a swapped order compiles
   * and shows up only as a ClassCastException in get().
   */
  private RemoteConfigSettingsViewModel_Factory(
      c_2 savedStateHandleProvider,
      c_2 observeSessionStateProvider,
      c_2 appSettingsRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.observeSessionStateProvider = observeSessionStateProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
  }

  @Override
  public RemoteConfigSettingsViewModel get() {
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (ObserveSessionStateUseCase) observeSessionStateProvider.get(), (AppSettingsRepository) appSettingsRepositoryProvider.get());
  }

  public static RemoteConfigSettingsViewModel_Factory create(
      c_2 savedStateHandleProvider,
      c_2 observeSessionStateProvider,
      c_2 appSettingsRepositoryProvider) {
    return new RemoteConfigSettingsViewModel_Factory(savedStateHandleProvider, observeSessionStateProvider, appSettingsRepositoryProvider);
  }

  public static RemoteConfigSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      ObserveSessionStateUseCase observeSessionStateUseCase,
      AppSettingsRepository appSettingsRepository) {
    // Constructs directly from the given arguments and bypasses the c_2 fields.
    return new RemoteConfigSettingsViewModel(savedStateHandle, observeSessionStateUseCase, appSettingsRepository);
  }
}
