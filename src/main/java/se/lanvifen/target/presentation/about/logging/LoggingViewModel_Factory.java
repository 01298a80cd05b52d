/*
 * Builds LoggingViewModel instances from four providers and asks each provider for a value again
 * on every get call. create wraps the providers, get resolves them in a fixed order and casts each
 * result, and newInstance does the constructor call and can also be used directly with ready
 * values.
 */
package se.lanvifen.target.presentation.about.logging;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.data.repository.FileLoggingRepository;

public final class LoggingViewModel_Factory implements Provider {
  private final Provider savedStateHandleProvider;

  private final Provider fileLoggingRepositoryProvider;

  private final Provider brandRepositoryProvider;

  private final Provider trackScreenProvider;

  /**
   * The constructor is private, so create is the only way to obtain a factory.
   */
  private LoggingViewModel_Factory(Provider savedStateHandleProvider,
      Provider fileLoggingRepositoryProvider,
      Provider brandRepositoryProvider,
      Provider trackScreenProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fileLoggingRepositoryProvider = fileLoggingRepositoryProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.trackScreenProvider = trackScreenProvider;
  }

  @Override
  public LoggingViewModel get() {
    // Each provider's get runs anew here, so whether instances are shared depends on the
    // providers' own scoping; a provider returning the wrong type fails at the cast.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (FileLoggingRepository) fileLoggingRepositoryProvider.get(), (BrandRepository) brandRepositoryProvider.get(), (TrackScreenUseCase) trackScreenProvider.get());
  }

  public static LoggingViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider fileLoggingRepositoryProvider,
      Provider brandRepositoryProvider,
      Provider trackScreenProvider) {
    return new LoggingViewModel_Factory(savedStateHandleProvider, fileLoggingRepositoryProvider, brandRepositoryProvider, trackScreenProvider);
  }

  public static LoggingViewModel newInstance(SavedStateHandle savedStateHandle,
      FileLoggingRepository fileLoggingRepository, BrandRepository brandRepository,
      TrackScreenUseCase trackScreen) {
    return new LoggingViewModel(savedStateHandle, fileLoggingRepository, brandRepository, trackScreen);
  }
}
