/*
 * Builds a TrackScreenUseCase from an AnalyticsRepository obtained through a stored provider, and
 * creates a new use case on each get().
 */
package se.lanvifen.target.analytics.use_case;

import javax.inject.Provider;

import se.lanvifen.target.analytics.repository.AnalyticsRepository;

public final class TrackScreenUseCase_Factory implements Provider {
  private final Provider analyticsRepositoryProvider;

  /**
   * Private, so create() is the only way to get a factory, and it does not check the provider for
   * null.
   */
  private TrackScreenUseCase_Factory(Provider analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public TrackScreenUseCase get() {
    return newInstance((AnalyticsRepository) analyticsRepositoryProvider.get());
  }

  public static TrackScreenUseCase_Factory create(
      Provider analyticsRepositoryProvider) {
    return new TrackScreenUseCase_Factory(analyticsRepositoryProvider);
  }

  public static TrackScreenUseCase newInstance(AnalyticsRepository analyticsRepository) {
    return new TrackScreenUseCase(analyticsRepository);
  }
}
