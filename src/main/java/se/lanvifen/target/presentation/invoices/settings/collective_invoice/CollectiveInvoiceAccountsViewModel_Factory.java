/*
 * Builds CollectiveInvoiceAccountsViewModel instances from four javax.inject.Provider sources.
 * create stores the providers. Each get() call asks every provider for a value, casts it to the
 * matching constructor parameter type and hands the four values to newInstance, which calls the
 * constructor.
 */
package se.lanvifen.target.presentation.invoices.settings.collective_invoice;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;

public final class CollectiveInvoiceAccountsViewModel_Factory implements javax.inject.Provider {
    private final javax.inject.Provider savedStateHandleProvider;
    private final javax.inject.Provider trackScreenProvider;
    private final javax.inject.Provider trackFlowProvider;
    private final javax.inject.Provider getTopLevelScreenNameProvider;

    /**
     * Private, so outside code can obtain a factory only through create.
     */
    private CollectiveInvoiceAccountsViewModel_Factory(
        javax.inject.Provider savedStateHandleProvider,
        javax.inject.Provider trackScreenProvider,
        javax.inject.Provider trackFlowProvider,
        javax.inject.Provider getTopLevelScreenNameProvider
    ) {
        super();
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.trackScreenProvider = trackScreenProvider;
        this.trackFlowProvider = trackFlowProvider;
        this.getTopLevelScreenNameProvider = getTopLevelScreenNameProvider;
    }

    public static CollectiveInvoiceAccountsViewModel_Factory create(
        javax.inject.Provider savedStateHandleProvider,

        javax.inject.Provider trackScreenProvider,

        javax.inject.Provider trackFlowProvider,

        javax.inject.Provider getTopLevelScreenNameProvider
    ) {
        return new CollectiveInvoiceAccountsViewModel_Factory(savedStateHandleProvider, trackScreenProvider, trackFlowProvider, getTopLevelScreenNameProvider);
    }

    /**
     * Takes already resolved dependencies and bypasses the providers. Here trackScreen comes
     * before trackFlow, the reverse of the order in
     * CollectiveInvoiceViewModel_Factory.newInstance.
     */
    public static CollectiveInvoiceAccountsViewModel newInstance(SavedStateHandle savedStateHandle, TrackScreenUseCase trackScreenUseCase, TrackFlowUseCase trackFlowUseCase, GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase) {
        return new CollectiveInvoiceAccountsViewModel(savedStateHandle, trackScreenUseCase, trackFlowUseCase, getTopLevelScreenNameUseCase);
    }

    @Override
    public CollectiveInvoiceAccountsViewModel get() {
        // The providers are read left to right in argument order. A provider that yields the wrong
        // type throws ClassCastException here, and a null value is passed on with no check in this
        // method.
        return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (TrackScreenUseCase) trackScreenProvider.get(), (TrackFlowUseCase) trackFlowProvider.get(), (GetTopLevelScreenNameUseCase) getTopLevelScreenNameProvider.get());
    }
}
