package se.lanvifen.target.analytics.use_case;

import hh.c_2;

import se.lanvifen.target.analytics.repository.AnalyticsRepository;

public final class SetDefaultParameterUseCase_Factory implements c_2 {
  private final c_2 analyticsRepositoryProvider;

  private SetDefaultParameterUseCase_Factory(
      c_2 analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  /**
   * Reads the repository source on every call and returns a new use case. A wrong type from the
   * source throws ClassCastException.
   */
  @Override
  public SetDefaultParameterUseCase get() {
    return newInstance((AnalyticsRepository) analyticsRepositoryProvider.get());
  }

  /**
   * Returns a new factory each time. The source is only stored until get() reads it.
   */
  public static SetDefaultParameterUseCase_Factory create(
      c_2 analyticsRepositoryProvider) {
    return new SetDefaultParameterUseCase_Factory(analyticsRepositoryProvider);
  }

  public static SetDefaultParameterUseCase newInstance(
      AnalyticsRepository analyticsRepository) {
    return new SetDefaultParameterUseCase(analyticsRepository);
  }
}
