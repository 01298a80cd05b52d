/*
 * Produces IsFirstLoginUseCase objects, each built from a TargetPreferences and a BrandRepository.
 * The get method resolves both from the two stored providers and passes them, in that order, to
 * newInstance and on to the constructor.
 */
package se.lanvifen.target.domain.use_case.shared_preferences.login;

import javax.inject.Provider;

import se.lanvifen.target.data.local.TargetPreferences;
import se.lanvifen.target.data.repository.BrandRepository;

public final class IsFirstLoginUseCase_Factory implements Provider {

    private final Provider targetPreferencesProvider;
    private final Provider brandRepositoryProvider;

    private IsFirstLoginUseCase_Factory(Provider targetPreferencesProvider, Provider brandRepositoryProvider) {
        this.targetPreferencesProvider = targetPreferencesProvider;
        this.brandRepositoryProvider = brandRepositoryProvider;
    }

    /**
     * Both parameters are raw Provider, so swapping them still compiles; the mistake only shows up
     * as a ClassCastException when get casts the results.
     */
    public static IsFirstLoginUseCase_Factory create(Provider targetPreferences, Provider brandRepository) {
        return new IsFirstLoginUseCase_Factory(targetPreferences, brandRepository);
    }

    public static IsFirstLoginUseCase newInstance(TargetPreferences targetPreferences, BrandRepository brandRepository) {
        return new IsFirstLoginUseCase(targetPreferences, brandRepository);
    }

    @Override
    public IsFirstLoginUseCase get() {
        // The preferences are resolved before the brand repository, on every call.
        return newInstance((TargetPreferences) targetPreferencesProvider.get(),
                (BrandRepository) brandRepositoryProvider.get());
    }
}
