/*
 * Builds a SetUserPropertyUseCase around an AnalyticsRepository drawn from a stored provider, with
 * a new use case on every get() call.
 */
package se.lanvifen.target.analytics.use_case;

import javax.inject.Provider;

import se.lanvifen.target.analytics.repository.AnalyticsRepository;

public final class SetUserPropertyUseCase_Factory implements Provider {
  private final Provider analyticsRepositoryProvider;

  private SetUserPropertyUseCase_Factory(
      Provider analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public SetUserPropertyUseCase get() {
    // Nothing is cached, so two get() calls give two use cases. Whether they share a repository is
    // up to the provider.
    return newInstance((AnalyticsRepository) analyticsRepositoryProvider.get());
  }

  public static SetUserPropertyUseCase_Factory create(
      Provider analyticsRepositoryProvider) {
    return new SetUserPropertyUseCase_Factory(analyticsRepositoryProvider);
  }

  public static SetUserPropertyUseCase newInstance(
      AnalyticsRepository analyticsRepository) {
    return new SetUserPropertyUseCase(analyticsRepository);
  }
}
