/*
 * Builds ConfigurationViewModel instances from a SavedStateHandle, an EngagementWidgetRepository,
 * a flow-tracking use case and a login check. create stores four Providers. get reads each one
 * once per call and passes the values to newInstance, which invokes the view-model constructor in
 * the same order.
 */
package se.lanvifen.target.widget.engagement.presentation.configuration;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.domain.use_case.auth.IsLoggedInUseCase;
import se.lanvifen.target.widget.engagement.domain.repository.EngagementWidgetRepository;

public final class ConfigurationViewModel_Factory implements Provider<ConfigurationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EngagementWidgetRepository> repositoryProvider;

  private final Provider<TrackFlowUseCase> trackFlowProvider;

  private final Provider<IsLoggedInUseCase> isLoggedInProvider;

  /**
   * Private, so only create builds the factory. The Providers are only stored here; nothing is
   * queried until get runs.
   */
  private ConfigurationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EngagementWidgetRepository> repositoryProvider,
      Provider<TrackFlowUseCase> trackFlowProvider,
      Provider<IsLoggedInUseCase> isLoggedInProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.trackFlowProvider = trackFlowProvider;
    this.isLoggedInProvider = isLoggedInProvider;
  }

  @Override
  public ConfigurationViewModel get() {
    // Produces a new view model on every call. The four Providers are queried left to right, so
    // each view model receives whatever SavedStateHandle and repository those Providers yield at
    // that moment. An exception from any Provider stops construction.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), trackFlowProvider.get(), isLoggedInProvider.get());
  }

  /**
   * Static entry point for wiring code. It passes the four Providers through unchanged.
   */
  public static ConfigurationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EngagementWidgetRepository> repositoryProvider,
      Provider<TrackFlowUseCase> trackFlowProvider,
      Provider<IsLoggedInUseCase> isLoggedInProvider) {
    return new ConfigurationViewModel_Factory(savedStateHandleProvider, repositoryProvider, trackFlowProvider, isLoggedInProvider);
  }

  /**
   * Constructor call that needs no Providers and is shared with get. Its parameter order must
   * match the ConfigurationViewModel constructor.
   */
  public static ConfigurationViewModel newInstance(SavedStateHandle savedStateHandle,
      EngagementWidgetRepository repository, TrackFlowUseCase trackFlow,
      IsLoggedInUseCase isLoggedIn) {
    return new ConfigurationViewModel(savedStateHandle, repository, trackFlow, isLoggedIn);
  }
}
