/*
 * Builds RefillProductsViewModel instances from seven providers. create wraps them in a factory,
 * get pulls one value from every provider at that moment and hands them to newInstance, and
 * newInstance calls the view model constructor in the same parameter order. Every get call
 * constructs a new view model and asks each provider again, so any sharing of dependencies between
 * view models comes from the providers, not from this factory.
 */
package se.lanvifen.target.presentation.refill.refill_products;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.refill.GetLatestRefillUseCase;
import se.lanvifen.target.domain.use_case.refill.GetRefillOptionsUseCase;
import se.lanvifen.target.domain.use_case.refill.ObserveLatestRefillUseCase;
import se.lanvifen.target.domain.use_case.refill.ObserveRefillOptionsUseCase;

public final class RefillProductsViewModel_Factory implements Provider {
    /**
     * Providers are stored instead of their values, so nothing is resolved until get runs; create
     * performs no lookups.
     */
    private final Provider getLatestRefillUseCaseProvider;
    private final Provider getRefillOptionsUseCaseProvider;
    private final Provider getTopLevelScreenNameProvider;
    private final Provider observeLatestRefillUseCaseProvider;
    private final Provider observeRefillOptionsUseCaseProvider;
    private final Provider savedStateHandleProvider;
    private final Provider trackScreenProvider;

    /**
     * The parameter order here, in create and in newInstance must stay identical. All three are
     * positional, and every provider has the same type Provider, so a swap still compiles. The field
     * declarations are alphabetical and do not show this order.
     */
    private RefillProductsViewModel_Factory(Provider savedStateHandle, Provider getRefillOptionsUseCase, Provider getLatestRefillUseCase, Provider observeRefillOptionsUseCase, Provider observeLatestRefillUseCase, Provider trackScreen, Provider getTopLevelScreenName) {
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
        // Each provider result is cast to the parameter type of newInstance. A provider that
        // returns another type fails here with ClassCastException, at get time rather than at
        // create time.
        return newInstance((SavedStateHandle) this.savedStateHandleProvider.get(), (GetRefillOptionsUseCase) this.getRefillOptionsUseCaseProvider.get(), (GetLatestRefillUseCase) this.getLatestRefillUseCaseProvider.get(), (ObserveRefillOptionsUseCase) this.observeRefillOptionsUseCaseProvider.get(), (ObserveLatestRefillUseCase) this.observeLatestRefillUseCaseProvider.get(), (TrackScreenUseCase) this.trackScreenProvider.get(), (GetTopLevelScreenNameUseCase) this.getTopLevelScreenNameProvider.get());
    }

    /**
     * The only way to obtain a factory, since the constructor is private. It checks nothing, so a
     * null provider surfaces only as a NullPointerException when get calls it.
     */
    public static RefillProductsViewModel_Factory create(Provider savedStateHandle, Provider getRefillOptionsUseCase, Provider getLatestRefillUseCase, Provider observeRefillOptionsUseCase, Provider observeLatestRefillUseCase, Provider trackScreen, Provider getTopLevelScreenName) {
        return new RefillProductsViewModel_Factory(savedStateHandle, getRefillOptionsUseCase, getLatestRefillUseCase, observeRefillOptionsUseCase, observeLatestRefillUseCase, trackScreen, getTopLevelScreenName);
    }

    /**
     * Static, so code that already holds the seven dependencies can build the view model without
     * any providers.
     */
    public static RefillProductsViewModel newInstance(SavedStateHandle savedStateHandle, GetRefillOptionsUseCase getRefillOptionsUseCase, GetLatestRefillUseCase getLatestRefillUseCase, ObserveRefillOptionsUseCase observeRefillOptionsUseCase, ObserveLatestRefillUseCase observeLatestRefillUseCase, TrackScreenUseCase trackScreen, GetTopLevelScreenNameUseCase getTopLevelScreenName) {
        return new RefillProductsViewModel(savedStateHandle, getRefillOptionsUseCase, getLatestRefillUseCase, observeRefillOptionsUseCase, observeLatestRefillUseCase, trackScreen, getTopLevelScreenName);
    }
}
