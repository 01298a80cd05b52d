/*
 * Builds a FirebaseAnalyticsService from four providers that supply an AnalyticsRepository,
 * FirebaseAnalytics, an AppConsentRepository and TargetPreferences. create() stores the providers
 * unchanged, and get() pulls one value from each and hands them to newInstance(), which calls the
 * constructor directly. Nothing is cached, so each get() yields a new service.
 */
package se.lanvifen.target.analytics.services;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import se.lanvifen.target.analytics.repository.AnalyticsRepository;
import se.lanvifen.target.data.local.TargetPreferences;
import se.lanvifen.target.data.repository.AppConsentRepository;

public final class FirebaseAnalyticsService_Factory implements Provider {
  private final Provider repositoryProvider;

  private final Provider firebaseProvider;

  private final Provider consentRepositoryProvider;

  private final Provider preferencesProvider;

  /**
   * Private, so instances come only from create(). No provider is checked for null here, so a null
   * provider surfaces as a NullPointerException at get().
   */
  private FirebaseAnalyticsService_Factory(Provider repositoryProvider,
      Provider firebaseProvider,
      Provider consentRepositoryProvider,
      Provider preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.firebaseProvider = firebaseProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FirebaseAnalyticsService get() {
    // Providers are asked in parameter order, repository first and preferences last. Each cast
    // throws ClassCastException if its provider yields a different type.
    return newInstance((AnalyticsRepository) repositoryProvider.get(), (FirebaseAnalytics) firebaseProvider.get(), (AppConsentRepository) consentRepositoryProvider.get(), (TargetPreferences) preferencesProvider.get());
  }

  public static FirebaseAnalyticsService_Factory create(
      Provider repositoryProvider,
      Provider firebaseProvider,
      Provider consentRepositoryProvider,
      Provider preferencesProvider) {
    return new FirebaseAnalyticsService_Factory(repositoryProvider, firebaseProvider, consentRepositoryProvider, preferencesProvider);
  }

  public static FirebaseAnalyticsService newInstance(AnalyticsRepository repository,
      FirebaseAnalytics firebase, AppConsentRepository consentRepository,
      TargetPreferences preferences) {
    return new FirebaseAnalyticsService(repository, firebase, consentRepository, preferences);
  }
}
