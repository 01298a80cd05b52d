/*
 * Builds MaintenanceViewModel instances from eight injected providers covering maintenance, remote
 * config, bypass state, screen tracking and brand data. create stores the providers, get draws one
 * value from each and passes them to newInstance, and newInstance calls the view model constructor
 * in the same fixed order. The providers are raw Provider types, so each value is cast only when
 * get runs, and a wrongly bound provider throws ClassCastException there.
 */
package se.lanvifen.target.presentation.maintenance;

import javax.inject.Provider;

import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.domain.use_case.app_settings.GetMaintenanceUseCase;
import se.lanvifen.target.domain.use_case.app_settings.ObserveMaintenanceUseCase;
import se.lanvifen.target.domain.use_case.app_settings.RefreshMaintenanceUseCase;
import se.lanvifen.target.domain.use_case.remote_config.ObserveRemoteConfigChangesUseCase;
import se.lanvifen.target.domain.use_case.remote_config.RefreshRemoteConfigUseCase;
import se.lanvifen.target.domain.use_case.shared_preferences.login.UpdateMaintenanceBypassedUseCase;

public final class MaintenanceViewModel_Factory implements Provider {
  private final Provider getMaintenanceProvider;

  private final Provider refreshMaintenanceProvider;

  private final Provider observeMaintenanceProvider;

  private final Provider refreshRemoteConfigProvider;

  private final Provider observeRemoteConfigChangesProvider;

  /**
   * get casts this provider's value to UpdateMaintenanceBypassedUseCase and passes it as the sixth
   * argument.
   */
  private final Provider updateBypassedUseCaseProvider;

  private final Provider trackScreenProvider;

  private final Provider brandRepositoryProvider;

  /**
   * Private, so create is the only way to build the factory. It stores the providers and resolves
   * nothing until get is called.
   */
  private MaintenanceViewModel_Factory(Provider getMaintenanceProvider,
      Provider refreshMaintenanceProvider,
      Provider observeMaintenanceProvider,
      Provider refreshRemoteConfigProvider,
      Provider observeRemoteConfigChangesProvider,
      Provider updateBypassedUseCaseProvider,
      Provider trackScreenProvider,
      Provider brandRepositoryProvider) {
    this.getMaintenanceProvider = getMaintenanceProvider;
    this.refreshMaintenanceProvider = refreshMaintenanceProvider;
    this.observeMaintenanceProvider = observeMaintenanceProvider;
    this.refreshRemoteConfigProvider = refreshRemoteConfigProvider;
    this.observeRemoteConfigChangesProvider = observeRemoteConfigChangesProvider;
    this.updateBypassedUseCaseProvider = updateBypassedUseCaseProvider;
    this.trackScreenProvider = trackScreenProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  @Override
  public MaintenanceViewModel get() {
    // Asks each provider exactly once per call, in constructor order. Whether the values are new
    // or reused depends on each provider's scope, not on this factory.
    return newInstance((GetMaintenanceUseCase) getMaintenanceProvider.get(), (RefreshMaintenanceUseCase) refreshMaintenanceProvider.get(), (ObserveMaintenanceUseCase) observeMaintenanceProvider.get(), (RefreshRemoteConfigUseCase) refreshRemoteConfigProvider.get(), (ObserveRemoteConfigChangesUseCase) observeRemoteConfigChangesProvider.get(), (UpdateMaintenanceBypassedUseCase) updateBypassedUseCaseProvider.get(), (TrackScreenUseCase) trackScreenProvider.get(), (BrandRepository) brandRepositoryProvider.get());
  }

  /**
   * Parameters are positional, so two swapped providers still compile, but get then casts each to
   * the wrong use case and throws.
   */
  public static MaintenanceViewModel_Factory create(
      Provider getMaintenanceProvider,
      Provider refreshMaintenanceProvider,
      Provider observeMaintenanceProvider,
      Provider refreshRemoteConfigProvider,
      Provider observeRemoteConfigChangesProvider,
      Provider updateBypassedUseCaseProvider,
      Provider trackScreenProvider,
      Provider brandRepositoryProvider) {
    return new MaintenanceViewModel_Factory(getMaintenanceProvider, refreshMaintenanceProvider, observeMaintenanceProvider, refreshRemoteConfigProvider, observeRemoteConfigChangesProvider, updateBypassedUseCaseProvider, trackScreenProvider, brandRepositoryProvider);
  }

  /**
   * Builds the view model straight from ready-made dependencies, skipping providers. The eight
   * arguments reach the constructor unchanged and in the same order.
   */
  public static MaintenanceViewModel newInstance(GetMaintenanceUseCase getMaintenanceUseCase,
      RefreshMaintenanceUseCase refreshMaintenanceUseCase,
      ObserveMaintenanceUseCase observeMaintenanceUseCase,
      RefreshRemoteConfigUseCase refreshRemoteConfigUseCase,
      ObserveRemoteConfigChangesUseCase observeRemoteConfigChangesUseCase,
      UpdateMaintenanceBypassedUseCase updateBypassedUseCase, TrackScreenUseCase trackScreenUseCase,
      BrandRepository brandRepository) {
    return new MaintenanceViewModel(getMaintenanceUseCase, refreshMaintenanceUseCase, observeMaintenanceUseCase, refreshRemoteConfigUseCase, observeRemoteConfigChangesUseCase, updateBypassedUseCase, trackScreenUseCase, brandRepository);
  }
}
