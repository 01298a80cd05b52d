package se.lanvifen.target.domain.use_case.shared_preferences.login;

import hh.c_2;

import se.lanvifen.target.data.local.TargetPreferences;
import se.lanvifen.target.data.repository.BrandRepository;

public final class IsFirstLoginUseCase_Factory implements c_2 {

    private final c_2 targetPreferencesProvider;
    private final c_2 brandRepositoryProvider;

    private IsFirstLoginUseCase_Factory(c_2 targetPreferencesProvider, c_2 brandRepositoryProvider) {
        this.targetPreferencesProvider = targetPreferencesProvider;
        this.brandRepositoryProvider = brandRepositoryProvider;
    }

    /**
     * Both parameters have the same type, so swapping them still compiles but fails with
     * ClassCastException in get().
     */
    public static IsFirstLoginUseCase_Factory create(c_2 targetPreferences, c_2 brandRepository) {
        return new IsFirstLoginUseCase_Factory(targetPreferences, brandRepository);
    }

    public static IsFirstLoginUseCase newInstance(TargetPreferences targetPreferences, BrandRepository brandRepository) {
        return new IsFirstLoginUseCase(targetPreferences, brandRepository);
    }

    @Override
    public IsFirstLoginUseCase get() {
        // Java evaluates arguments left to right, so preferences are fetched before the brand
        // repository. If the first get() throws, the second never runs.
        return newInstance((TargetPreferences) targetPreferencesProvider.get(),
                (BrandRepository) brandRepositoryProvider.get());
    }
}
