package se.lanvifen.target.domain.use_case.shared_preferences;

import dagger.internal.Factory;

import se.lanvifen.target.data.local.TargetPreferences;

import javax.inject.Provider;

/**
 * <p>
 * This class is used to create and inject new instances of HasUseMockApiUseCase where requested.
 */
public final class HasUseMockApiUseCase_Factory implements Factory<HasUseMockApiUseCase> {
  private final Provider<TargetPreferences> targetPreferencesProvider;

  public HasUseMockApiUseCase_Factory(
      Provider<TargetPreferences> targetPreferencesProvider) {
    this.targetPreferencesProvider = targetPreferencesProvider;
  }

  /**
   * Each call creates a new use case and fetches preferences from the provider again. Nothing is
   * cached here.
   */
  @Override
  public HasUseMockApiUseCase get() {
    HasUseMockApiUseCase instance = newInstance();
    HasUseMockApiUseCase_MembersInjector.injectTargetPreferences(instance, targetPreferencesProvider.get());
    return instance;
  }

  public static HasUseMockApiUseCase_Factory create(
      Provider<TargetPreferences> targetPreferencesProvider) {
    return new HasUseMockApiUseCase_Factory(targetPreferencesProvider);
  }

  /**
   * The returned instance has no preferences set until injectTargetPreferences runs.
   */
  public static HasUseMockApiUseCase newInstance() {
    return new HasUseMockApiUseCase();
  }
}
