package se.lanvifen.target.domain.use_case.shared_preferences;

import dagger.MembersInjector;

import se.lanvifen.target.data.local.TargetPreferences;

import javax.inject.Provider;

/**
 * <p>
 * This class is used to inject the TargetPreferences into UpdateUseMockApiUseCase.
 */
public final class UpdateUseMockApiUseCase_MembersInjector implements MembersInjector<UpdateUseMockApiUseCase> {
  private final Provider<TargetPreferences> targetPreferencesProvider;

  public UpdateUseMockApiUseCase_MembersInjector(
      Provider<TargetPreferences> targetPreferencesProvider) {
    this.targetPreferencesProvider = targetPreferencesProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers do not depend on the concrete class.
   */
  public static MembersInjector<UpdateUseMockApiUseCase> create(
      Provider<TargetPreferences> targetPreferencesProvider) {
    return new UpdateUseMockApiUseCase_MembersInjector(targetPreferencesProvider);
  }

  @Override
  public void injectMembers(UpdateUseMockApiUseCase instance) {
    // The provider is queried once per injected instance.
    injectTargetPreferences(instance, targetPreferencesProvider.get());
  }

  /**
   * Sets the field directly, so it must remain reachable from this package. The argument is stored
   * as is, null included.
   */
  public static void injectTargetPreferences(UpdateUseMockApiUseCase instance,
      TargetPreferences targetPreferences) {
    instance.targetPreferences = targetPreferences;
  }
}
