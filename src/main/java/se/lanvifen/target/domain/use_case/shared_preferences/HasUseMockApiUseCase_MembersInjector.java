package se.lanvifen.target.domain.use_case.shared_preferences;

import dagger.MembersInjector;

import se.lanvifen.target.data.local.TargetPreferences;

import javax.inject.Provider;

/**
 * <p>
 * This class is used to inject the TargetPreferences into HasUseMockApiUseCase.
 */
public final class HasUseMockApiUseCase_MembersInjector implements MembersInjector<HasUseMockApiUseCase> {
  private final Provider<TargetPreferences> targetPreferencesProvider;

  public HasUseMockApiUseCase_MembersInjector(
      Provider<TargetPreferences> targetPreferencesProvider) {
    this.targetPreferencesProvider = targetPreferencesProvider;
  }

  public static MembersInjector<HasUseMockApiUseCase> create(
      Provider<TargetPreferences> targetPreferencesProvider) {
    return new HasUseMockApiUseCase_MembersInjector(targetPreferencesProvider);
  }

  @Override
  public void injectMembers(HasUseMockApiUseCase instance) {
    // The provider is asked again for each instance injected.
    injectTargetPreferences(instance, targetPreferencesProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay non-private and in this package. Whatever is
   * passed, null included, is stored unchanged.
   */
  public static void injectTargetPreferences(HasUseMockApiUseCase instance,
      TargetPreferences targetPreferences) {
    instance.targetPreferences = targetPreferences;
  }
}
