/*
 * Supplies UpdateIsFirstLoginUseCase instances. The factory holds providers for TargetPreferences
 * and BrandRepository, and get resolves the preferences and then the repository before newInstance
 * constructs the use case with both.
 */
package se.lanvifen.target.domain.use_case.shared_preferences.login;

import javax.inject.Provider;

import se.lanvifen.target.data.local.TargetPreferences;
import se.lanvifen.target.data.repository.BrandRepository;

public final class UpdateIsFirstLoginUseCase_Factory implements Provider {

    private final Provider targetPreferencesProvider;
    private final Provider brandRepositoryProvider;

    private UpdateIsFirstLoginUseCase_Factory(Provider targetPreferencesProvider, Provider brandRepositoryProvider) {
        this.targetPreferencesProvider = targetPreferencesProvider;
        this.brandRepositoryProvider = brandRepositoryProvider;
    }

    /**
     * The argument order must match the fields: preferences first, brand repository second.
     * Because the types are raw Provider, a swap is caught only by the casts in get, as a
     * ClassCastException.
     */
    public static UpdateIsFirstLoginUseCase_Factory create(Provider targetPreferences, Provider brandRepository) {
        return new UpdateIsFirstLoginUseCase_Factory(targetPreferences, brandRepository);
    }

    public static UpdateIsFirstLoginUseCase newInstance(TargetPreferences targetPreferences, BrandRepository brandRepository) {
        return new UpdateIsFirstLoginUseCase(targetPreferences, brandRepository);
    }

    @Override
    public UpdateIsFirstLoginUseCase get() {
        return newInstance((TargetPreferences) targetPreferencesProvider.get(),
                (BrandRepository) brandRepositoryProvider.get());
    }
}
