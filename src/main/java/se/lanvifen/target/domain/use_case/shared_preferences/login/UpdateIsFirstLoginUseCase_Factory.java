package se.lanvifen.target.domain.use_case.shared_preferences.login;

import hh.c_2;

import se.lanvifen.target.data.local.TargetPreferences;
import se.lanvifen.target.data.repository.BrandRepository;

public final class UpdateIsFirstLoginUseCase_Factory implements c_2 {

    private final c_2 targetPreferencesProvider;
    private final c_2 brandRepositoryProvider;

    private UpdateIsFirstLoginUseCase_Factory(c_2 targetPreferencesProvider, c_2 brandRepositoryProvider) {
        this.targetPreferencesProvider = targetPreferencesProvider;
        this.brandRepositoryProvider = brandRepositoryProvider;
    }

    /**
     * Argument order must match the constructor: preferences first. Swapped arguments compile but
     * throw ClassCastException when get() casts them.
     */
    public static UpdateIsFirstLoginUseCase_Factory create(c_2 targetPreferences, c_2 brandRepository) {
        return new UpdateIsFirstLoginUseCase_Factory(targetPreferences, brandRepository);
    }

    public static UpdateIsFirstLoginUseCase newInstance(TargetPreferences targetPreferences, BrandRepository brandRepository) {
        return new UpdateIsFirstLoginUseCase(targetPreferences, brandRepository);
    }

    @Override
    public UpdateIsFirstLoginUseCase get() {
        // Evaluated left to right, so TargetPreferences is obtained before BrandRepository. Each
        // call builds a new UpdateIsFirstLoginUseCase.
        return newInstance((TargetPreferences) targetPreferencesProvider.get(),
                (BrandRepository) brandRepositoryProvider.get());
    }
}
