package se.lanvifen.target.domain.use_case.shared_preferences;

import dagger.internal.Factory;

import se.lanvifen.target.data.local.TargetPreferences;

import javax.inject.Provider;

/**
 * <p>
 * This class is used to create and inject new instances of UpdateUseMockApiUseCase where requested.
 */
public final class UpdateUseMockApiUseCase_Factory implements Factory<UpdateUseMockApiUseCase> {
  private final Provider<TargetPreferences> targetPreferencesProvider;

  public UpdateUseMockApiUseCase_Factory(
      Provider<TargetPreferences> targetPreferencesProvider) {
    this.targetPreferencesProvider = targetPreferencesProvider;
  }

  /**
   * Each call yields a new use case with preferences taken fresh from the provider. This factory
   * never reuses an instance.
   */
  @Override
  public UpdateUseMockApiUseCase get() {
    UpdateUseMockApiUseCase instance = newInstance();
    UpdateUseMockApiUseCase_MembersInjector.injectTargetPreferences(instance, targetPreferencesProvider.get());
    return instance;
  }

  public static UpdateUseMockApiUseCase_Factory create(
      Provider<TargetPreferences> targetPreferencesProvider) {
    return new UpdateUseMockApiUseCase_Factory(targetPreferencesProvider);
  }

  /**
   * Preferences stay unset on the result until injectTargetPreferences is called.
   */
  public static UpdateUseMockApiUseCase newInstance() {
    return new UpdateUseMockApiUseCase();
  }
}
