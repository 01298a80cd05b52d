/*
 * Builds a SetTopLevelScreenNameUseCase around an AnalyticsRepository drawn from a stored
 * provider, with a new use case on every get() call.
 */
package se.lanvifen.target.analytics.use_case;

import javax.inject.Provider;

import se.lanvifen.target.analytics.repository.AnalyticsRepository;

public final class SetTopLevelScreenNameUseCase_Factory implements Provider {
  private final Provider analyticsRepositoryProvider;

  private SetTopLevelScreenNameUseCase_Factory(
      Provider analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public SetTopLevelScreenNameUseCase get() {
    // Nothing is cached here, so two get() calls give two use cases. Whether they share a
    // repository is up to the provider.
    return newInstance((AnalyticsRepository) analyticsRepositoryProvider.get());
  }

  public static SetTopLevelScreenNameUseCase_Factory create(
      Provider analyticsRepositoryProvider) {
    return new SetTopLevelScreenNameUseCase_Factory(analyticsRepositoryProvider);
  }

  public static SetTopLevelScreenNameUseCase newInstance(
      AnalyticsRepository analyticsRepository) {
    return new SetTopLevelScreenNameUseCase(analyticsRepository);
  }
}
