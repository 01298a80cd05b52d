/*
 * Builds a SetDefaultParameterUseCase from the AnalyticsRepository returned by a stored provider,
 * so each get() returns a new use case.
 */
package se.lanvifen.target.analytics.use_case;

import javax.inject.Provider;

import se.lanvifen.target.analytics.repository.AnalyticsRepository;

public final class SetDefaultParameterUseCase_Factory implements Provider {
  private final Provider analyticsRepositoryProvider;

  /**
   * Private, so instances come only through create(), which passes the provider in without a null
   * check. A null provider fails at the first get().
   */
  private SetDefaultParameterUseCase_Factory(
      Provider analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public SetDefaultParameterUseCase get() {
    // The repository is fetched from the provider on every call and never kept by this factory.
    return newInstance((AnalyticsRepository) analyticsRepositoryProvider.get());
  }

  public static SetDefaultParameterUseCase_Factory create(
      Provider analyticsRepositoryProvider) {
    return new SetDefaultParameterUseCase_Factory(analyticsRepositoryProvider);
  }

  public static SetDefaultParameterUseCase newInstance(
      AnalyticsRepository analyticsRepository) {
    return new SetDefaultParameterUseCase(analyticsRepository);
  }
}
