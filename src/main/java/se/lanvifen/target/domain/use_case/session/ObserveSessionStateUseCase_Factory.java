/*
 * Supplies ObserveSessionStateUseCase instances built from session, settings and brand
 * repositories, each drawn from its own provider. create stores the three providers, and each get
 * call resolves them left to right and constructs a new use case.
 */
package se.lanvifen.target.domain.use_case.session;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.data.repository.SessionRepository;
import se.lanvifen.target.data.repository.SettingsRepository;

public final class ObserveSessionStateUseCase_Factory implements Provider {
    private final Provider brandRepositoryProvider;
    private final Provider sessionRepositoryProvider;
    private final Provider settingsRepositoryProvider;

    /**
     * Field declaration order differs from parameter order. Callers must pass the session,
     * settings and brand providers in that order, because a mix-up shows only as a
     * ClassCastException inside get.
     */
    private ObserveSessionStateUseCase_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.sessionRepositoryProvider = provider;
        this.settingsRepositoryProvider = provider2;
        this.brandRepositoryProvider = provider3;
    }

    public static ObserveSessionStateUseCase_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new ObserveSessionStateUseCase_Factory(provider, provider2, provider3);
    }

    public static ObserveSessionStateUseCase newInstance(SessionRepository sessionRepository, SettingsRepository settingsRepository, BrandRepository brandRepository) {
        return new ObserveSessionStateUseCase(sessionRepository, settingsRepository, brandRepository);
    }

    @Override
    public ObserveSessionStateUseCase get() {
        return newInstance((SessionRepository) this.sessionRepositoryProvider.get(), (SettingsRepository) this.settingsRepositoryProvider.get(), (BrandRepository) this.brandRepositoryProvider.get());
    }
}
