package se.lanvifen.target.domain.use_case.roaming;

import hh.c_2;

import se.lanvifen.target.data.remote.models.customer.balances.BalanceMapper;
import se.lanvifen.target.data.repository.SharedRoamingRepository;
import se.lanvifen.target.domain.use_case.balances.GetCoreBalancesUseCase;

public final class GetRoamingBalanceUseCase_Factory implements c_2 {
    private final c_2 balanceMapperProvider;
    private final c_2 getCoreBalancesUseCaseProvider;
    private final c_2 roamingRepositoryProvider;

    /**
     * Argument order is roaming repository, core balances use case, balance mapper, unlike the
     * field order; create, newInstance and get must keep this order.
     */
    private GetRoamingBalanceUseCase_Factory(c_2 provider, c_2 provider2, c_2 provider3) {
        this.roamingRepositoryProvider = provider;
        this.getCoreBalancesUseCaseProvider = provider2;
        this.balanceMapperProvider = provider3;
    }

    public static GetRoamingBalanceUseCase_Factory create(c_2 provider, c_2 provider2, c_2 provider3) {
        return new GetRoamingBalanceUseCase_Factory(provider, provider2, provider3);
    }

    public static GetRoamingBalanceUseCase newInstance(SharedRoamingRepository sharedRoamingRepository, GetCoreBalancesUseCase getCoreBalancesUseCase, BalanceMapper balanceMapper) {
        return new GetRoamingBalanceUseCase(sharedRoamingRepository, getCoreBalancesUseCase, balanceMapper);
    }

    @Override
    public GetRoamingBalanceUseCase get() {
        // All three dependencies are fetched again on every call and a new use case is built; a
        // wrongly typed dependency throws ClassCastException.
        return newInstance((SharedRoamingRepository) this.roamingRepositoryProvider.get(), (GetCoreBalancesUseCase) this.getCoreBalancesUseCaseProvider.get(), (BalanceMapper) this.balanceMapperProvider.get());
    }
}
