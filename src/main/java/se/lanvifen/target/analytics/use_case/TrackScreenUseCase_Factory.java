package se.lanvifen.target.analytics.use_case;

import hh.c_2;

import se.lanvifen.target.analytics.repository.AnalyticsRepository;

public final class TrackScreenUseCase_Factory implements c_2 {
  private final c_2 analyticsRepositoryProvider;

  private TrackScreenUseCase_Factory(c_2 analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  /**
   * Reads the repository source on every call and returns a new use case. A wrong type throws
   * ClassCastException.
   */
  @Override
  public TrackScreenUseCase get() {
    return newInstance((AnalyticsRepository) analyticsRepositoryProvider.get());
  }

  /**
   * Returns a new factory each time. The source is stored until get() reads it.
   */
  public static TrackScreenUseCase_Factory create(
      c_2 analyticsRepositoryProvider) {
    return new TrackScreenUseCase_Factory(analyticsRepositoryProvider);
  }

  public static TrackScreenUseCase newInstance(AnalyticsRepository analyticsRepository) {
    return new TrackScreenUseCase(analyticsRepository);
  }
}
