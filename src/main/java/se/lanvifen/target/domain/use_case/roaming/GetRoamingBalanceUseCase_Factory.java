/*
 * Supplies GetRoamingBalanceUseCase instances from three providers: a shared roaming repository, a
 * core balances use case and a balance mapper. create stores them, and each get call resolves all
 * three in that order and builds a new use case through newInstance.
 */
package se.lanvifen.target.domain.use_case.roaming;

import javax.inject.Provider;

import se.lanvifen.target.data.remote.models.customer.balances.BalanceMapper;
import se.lanvifen.target.data.repository.SharedRoamingRepository;
import se.lanvifen.target.domain.use_case.balances.GetCoreBalancesUseCase;

public final class GetRoamingBalanceUseCase_Factory implements Provider {
    private final Provider balanceMapperProvider;
    private final Provider getCoreBalancesUseCaseProvider;
    private final Provider roamingRepositoryProvider;

    /**
     * Parameter order matters: the first provider must give the repository, the second the core
     * balances use case and the third the mapper. A swap is caught only as a ClassCastException
     * when get runs.
     */
    private GetRoamingBalanceUseCase_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.roamingRepositoryProvider = provider;
        this.getCoreBalancesUseCaseProvider = provider2;
        this.balanceMapperProvider = provider3;
    }

    public static GetRoamingBalanceUseCase_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new GetRoamingBalanceUseCase_Factory(provider, provider2, provider3);
    }

    public static GetRoamingBalanceUseCase newInstance(SharedRoamingRepository sharedRoamingRepository, GetCoreBalancesUseCase getCoreBalancesUseCase, BalanceMapper balanceMapper) {
        return new GetRoamingBalanceUseCase(sharedRoamingRepository, getCoreBalancesUseCase, balanceMapper);
    }

    @Override
    public GetRoamingBalanceUseCase get() {
        return newInstance((SharedRoamingRepository) this.roamingRepositoryProvider.get(), (GetCoreBalancesUseCase) this.getCoreBalancesUseCaseProvider.get(), (BalanceMapper) this.balanceMapperProvider.get());
    }
}
