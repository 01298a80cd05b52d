package se.lanvifen.target.analytics.use_case;

import hh.c_2;

import se.lanvifen.target.analytics.repository.AnalyticsRepository;

public final class GetTopLevelScreenNameUseCase_Factory implements c_2 {
  private final c_2 analyticsRepositoryProvider;

  private GetTopLevelScreenNameUseCase_Factory(
      c_2 analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  /**
   * Reads the repository source on every call and returns a new use case. A wrong type from the
   * source throws ClassCastException.
   */
  @Override
  public GetTopLevelScreenNameUseCase get() {
    return newInstance((AnalyticsRepository) analyticsRepositoryProvider.get());
  }

  /**
   * Returns a new factory each time. The source is only stored until get() reads it.
   */
  public static GetTopLevelScreenNameUseCase_Factory create(
      c_2 analyticsRepositoryProvider) {
    return new GetTopLevelScreenNameUseCase_Factory(analyticsRepositoryProvider);
  }

  public static GetTopLevelScreenNameUseCase newInstance(
      AnalyticsRepository analyticsRepository) {
    return new GetTopLevelScreenNameUseCase(analyticsRepository);
  }
}
