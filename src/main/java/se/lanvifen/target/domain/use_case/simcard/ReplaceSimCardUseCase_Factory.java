/*
 * Builds ReplaceSimCardUseCase objects by field injection of two dependencies. get() calls the
 * no-argument constructor, then sets a SimCardRepository and a TargetPreferences, each from its
 * own stored provider, through the members injector's static helpers.
 */
package se.lanvifen.target.domain.use_case.simcard;

import javax.inject.Provider;

import se.lanvifen.target.data.local.TargetPreferences;
import se.lanvifen.target.data.repository.SimCardRepository;

public final class ReplaceSimCardUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private final Provider targetPreferencesProvider;

  private ReplaceSimCardUseCase_Factory(Provider repositoryProvider,
      Provider targetPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.targetPreferencesProvider = targetPreferencesProvider;
  }

  @Override
  public ReplaceSimCardUseCase get() {
    ReplaceSimCardUseCase instance = newInstance();
    // The repository is fetched and set before the preferences, and both are in place before the
    // instance is returned.
    ReplaceSimCardUseCase_MembersInjector.injectRepository(instance, (SimCardRepository) repositoryProvider.get());
    ReplaceSimCardUseCase_MembersInjector.injectTargetPreferences(instance,
        (TargetPreferences) targetPreferencesProvider.get());
    return instance;
  }

  public static ReplaceSimCardUseCase_Factory create(Provider repositoryProvider,
      Provider targetPreferencesProvider) {
    // The first argument must provide the repository and the second the preferences, or get()
    // fails on a cast.
    return new ReplaceSimCardUseCase_Factory(repositoryProvider, targetPreferencesProvider);
  }

  public static ReplaceSimCardUseCase newInstance() {
    return new ReplaceSimCardUseCase();
  }
}
