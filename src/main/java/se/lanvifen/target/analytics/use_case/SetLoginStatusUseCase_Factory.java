/*
 * Builds a SetLoginStatusUseCase from the AnalyticsRepository returned by a stored provider, so
 * each get() returns a new use case.
 */
package se.lanvifen.target.analytics.use_case;

import javax.inject.Provider;

import se.lanvifen.target.analytics.repository.AnalyticsRepository;

public final class SetLoginStatusUseCase_Factory implements Provider {
  private final Provider analyticsRepositoryProvider;

  private SetLoginStatusUseCase_Factory(Provider analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public SetLoginStatusUseCase get() {
    // The provider is asked again on each call. If it yields something other than an
    // AnalyticsRepository, the cast throws ClassCastException.
    return newInstance((AnalyticsRepository) analyticsRepositoryProvider.get());
  }

  public static SetLoginStatusUseCase_Factory create(
      Provider analyticsRepositoryProvider) {
    return new SetLoginStatusUseCase_Factory(analyticsRepositoryProvider);
  }

  public static SetLoginStatusUseCase newInstance(AnalyticsRepository analyticsRepository) {
    return new SetLoginStatusUseCase(analyticsRepository);
  }
}
