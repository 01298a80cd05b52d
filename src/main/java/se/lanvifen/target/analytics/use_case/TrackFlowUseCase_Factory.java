package se.lanvifen.target.analytics.use_case;

import hh.c_2;

import se.lanvifen.target.analytics.repository.AnalyticsRepository;

public final class TrackFlowUseCase_Factory implements c_2 {
  private final c_2 analyticsRepositoryProvider;

  private TrackFlowUseCase_Factory(c_2 analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  /**
   * Reads the repository source on every call and returns a new use case. A wrong type throws
   * ClassCastException.
   */
  @Override
  public TrackFlowUseCase get() {
    return newInstance((AnalyticsRepository) analyticsRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call and stores the source.
   */
  public static TrackFlowUseCase_Factory create(
      c_2 analyticsRepositoryProvider) {
    return new TrackFlowUseCase_Factory(analyticsRepositoryProvider);
  }

  public static TrackFlowUseCase newInstance(AnalyticsRepository analyticsRepository) {
    return new TrackFlowUseCase(analyticsRepository);
  }
}
