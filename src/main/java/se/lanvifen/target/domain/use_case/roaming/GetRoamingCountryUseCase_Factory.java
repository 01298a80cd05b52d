/*
 * Supplies GetRoamingCountryUseCase instances, each built around the SharedRoamingRepository
 * returned by the provider stored at create; get consults the provider on every call.
 */
package se.lanvifen.target.domain.use_case.roaming;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SharedRoamingRepository;

public final class GetRoamingCountryUseCase_Factory implements Provider {
    private final Provider roamingRepositoryProvider;

    private GetRoamingCountryUseCase_Factory(Provider provider) {
        // Holds the provider whose results get casts to SharedRoamingRepository.
        this.roamingRepositoryProvider = provider;
    }

    public static GetRoamingCountryUseCase_Factory create(Provider provider) {
        return new GetRoamingCountryUseCase_Factory(provider);
    }

    public static GetRoamingCountryUseCase newInstance(SharedRoamingRepository sharedRoamingRepository) {
        return new GetRoamingCountryUseCase(sharedRoamingRepository);
    }

    @Override
    public GetRoamingCountryUseCase get() {
        return newInstance((SharedRoamingRepository) this.roamingRepositoryProvider.get());
    }
}
