package se.lanvifen.target.presentation.refill.refill_products;

import hh.c_2;

import j6.n0_2;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.refill.GetLatestRefillUseCase;
import se.lanvifen.target.domain.use_case.refill.GetRefillOptionsUseCase;
import se.lanvifen.target.domain.use_case.refill.ObserveLatestRefillUseCase;
import se.lanvifen.target.domain.use_case.refill.ObserveRefillOptionsUseCase;

/**
 * Builds RefillProductsViewModel from seven providers. Each get() reads every provider again and
 * passes the results to newInstance, which builds a new view model.
 */
public final class RefillProductsViewModel_Factory implements c_2 {
    private final c_2 getLatestRefillUseCaseProvider;
    private final c_2 getRefillOptionsUseCaseProvider;
    private final c_2 getTopLevelScreenNameProvider;
    private final c_2 observeLatestRefillUseCaseProvider;
    private final c_2 observeRefillOptionsUseCaseProvider;
    private final c_2 savedStateHandleProvider;
    private final c_2 trackScreenProvider;

    /**
     * The parameter order here, in create and in newInstance must stay identical. All three are
     * positional, and every provider has the same type c_2, so a swap still compiles. The field
     * declarations are alphabetical and do not show this order.
     */
    private RefillProductsViewModel_Factory(c_2 savedStateHandle, c_2 getRefillOptionsUseCase, c_2 getLatestRefillUseCase, c_2 observeRefillOptionsUseCase, c_2 observeLatestRefillUseCase, c_2 trackScreen, c_2 getTopLevelScreenName) {
        this.savedStateHandleProvider = savedStateHandle;
        this.getRefillOptionsUseCaseProvider = getRefillOptionsUseCase;
        this.getLatestRefillUseCaseProvider = getLatestRefillUseCase;
        this.observeRefillOptionsUseCaseProvider = observeRefillOptionsUseCase;
        this.observeLatestRefillUseCaseProvider = observeLatestRefillUseCase;
        this.trackScreenProvider = trackScreen;
        this.getTopLevelScreenNameProvider = getTopLevelScreenName;
    }

    @Override
    public RefillProductsViewModel get() {
        // Each provider result is cast to the type newInstance expects. A provider bound to the
        // wrong type therefore fails here with ClassCastException, not in create.
        return newInstance((n0_2) this.savedStateHandleProvider.get(), (GetRefillOptionsUseCase) this.getRefillOptionsUseCaseProvider.get(), (GetLatestRefillUseCase) this.getLatestRefillUseCaseProvider.get(), (ObserveRefillOptionsUseCase) this.observeRefillOptionsUseCaseProvider.get(), (ObserveLatestRefillUseCase) this.observeLatestRefillUseCaseProvider.get(), (TrackScreenUseCase) this.trackScreenProvider.get(), (GetTopLevelScreenNameUseCase) this.getTopLevelScreenNameProvider.get());
    }

    public static RefillProductsViewModel_Factory create(c_2 savedStateHandle, c_2 getRefillOptionsUseCase, c_2 getLatestRefillUseCase, c_2 observeRefillOptionsUseCase, c_2 observeLatestRefillUseCase, c_2 trackScreen, c_2 getTopLevelScreenName) {
        return new RefillProductsViewModel_Factory(savedStateHandle, getRefillOptionsUseCase, getLatestRefillUseCase, observeRefillOptionsUseCase, observeLatestRefillUseCase, trackScreen, getTopLevelScreenName);
    }

    /**
     * Always constructs a new view model from the given instances, with no provider involved.
     */
    public static RefillProductsViewModel newInstance(n0_2 savedStateHandle, GetRefillOptionsUseCase getRefillOptionsUseCase, GetLatestRefillUseCase getLatestRefillUseCase, ObserveRefillOptionsUseCase observeRefillOptionsUseCase, ObserveLatestRefillUseCase observeLatestRefillUseCase, TrackScreenUseCase trackScreen, GetTopLevelScreenNameUseCase getTopLevelScreenName) {
        return new RefillProductsViewModel(savedStateHandle, getRefillOptionsUseCase, getLatestRefillUseCase, observeRefillOptionsUseCase, observeLatestRefillUseCase, trackScreen, getTopLevelScreenName);
    }
}
