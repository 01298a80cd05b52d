/*
 * Builds a SetUserIdUseCase from an AnalyticsRepository obtained through a stored provider, and
 * creates a new use case on each get().
 */
package se.lanvifen.target.analytics.use_case;

import javax.inject.Provider;

import se.lanvifen.target.analytics.repository.AnalyticsRepository;

public final class SetUserIdUseCase_Factory implements Provider {
  private final Provider analyticsRepositoryProvider;

  private SetUserIdUseCase_Factory(Provider analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public SetUserIdUseCase get() {
    // The provider is asked on every call. A value of another type makes the cast throw
    // ClassCastException.
    return newInstance((AnalyticsRepository) analyticsRepositoryProvider.get());
  }

  public static SetUserIdUseCase_Factory create(
      Provider analyticsRepositoryProvider) {
    return new SetUserIdUseCase_Factory(analyticsRepositoryProvider);
  }

  public static SetUserIdUseCase newInstance(AnalyticsRepository analyticsRepository) {
    return new SetUserIdUseCase(analyticsRepository);
  }
}
