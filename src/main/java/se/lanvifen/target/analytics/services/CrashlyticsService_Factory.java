/*
 * Builds a CrashlyticsService from two providers, one for an AnalyticsRepository and one for
 * FirebaseCrashlytics, and asks both again whenever get() runs. create() wraps the providers,
 * while newInstance() skips them and takes ready objects.
 */
package se.lanvifen.target.analytics.services;

import javax.inject.Provider;

import se.lanvifen.target.analytics.repository.AnalyticsRepository;

public final class CrashlyticsService_Factory implements Provider {
  private final Provider repositoryProvider;

  private final Provider crashlyticsProvider;

  private CrashlyticsService_Factory(Provider repositoryProvider,
      Provider crashlyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public CrashlyticsService get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the
    // Crashlytics one. A provider that yields another type makes its cast throw
    // ClassCastException.
    return newInstance((AnalyticsRepository) repositoryProvider.get(), (com.google.firebase.crashlytics.FirebaseCrashlytics) crashlyticsProvider.get());
  }

  public static CrashlyticsService_Factory create(
      Provider repositoryProvider,
      Provider crashlyticsProvider) {
    return new CrashlyticsService_Factory(repositoryProvider, crashlyticsProvider);
  }

  public static CrashlyticsService newInstance(AnalyticsRepository repository,
      com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics) {
    return new CrashlyticsService(repository, crashlytics);
  }
}
