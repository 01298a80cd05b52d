package se.lanvifen.target.domain.use_case.roaming;

import hh.c_2;

import se.lanvifen.target.data.repository.SharedRoamingRepository;

/**
 * Each get() call builds a new GetRoamingCountryUseCase; no instance is kept or reused.
 */
public final class GetRoamingCountryUseCase_Factory implements c_2 {
    private final c_2 roamingRepositoryProvider;

    private GetRoamingCountryUseCase_Factory(c_2 provider) {
        this.roamingRepositoryProvider = provider;
    }

    public static GetRoamingCountryUseCase_Factory create(c_2 provider) {
        return new GetRoamingCountryUseCase_Factory(provider);
    }

    public static GetRoamingCountryUseCase newInstance(SharedRoamingRepository sharedRoamingRepository) {
        return new GetRoamingCountryUseCase(sharedRoamingRepository);
    }

    @Override
    public GetRoamingCountryUseCase get() {
        // Throws ClassCastException unless the stored dependency yields a SharedRoamingRepository.
        return newInstance((SharedRoamingRepository) this.roamingRepositoryProvider.get());
    }
}
