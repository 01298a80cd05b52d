package se.lanvifen.target.presentation.invoices.settings.collective_invoice;

import j6.n0_2;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;

/**
 * Holds providers, not instances. Every get() calls each provider again and returns a new view
 * model.
 */
public final class CollectiveInvoiceAccountsViewModel_Factory implements hh.c_2 {
    private final hh.c_2 savedStateHandleProvider;
    private final hh.c_2 trackScreenProvider;
    private final hh.c_2 trackFlowProvider;
    private final hh.c_2 getTopLevelScreenNameProvider;

    /**
     * Private, so instances come only through create().
     */
    private CollectiveInvoiceAccountsViewModel_Factory(
        hh.c_2 savedStateHandleProvider,
        hh.c_2 trackScreenProvider,
        hh.c_2 trackFlowProvider,
        hh.c_2 getTopLevelScreenNameProvider
    ) {
        super();
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.trackScreenProvider = trackScreenProvider;
        this.trackFlowProvider = trackFlowProvider;
        this.getTopLevelScreenNameProvider = getTopLevelScreenNameProvider;
    }

    public static CollectiveInvoiceAccountsViewModel_Factory create(
        hh.c_2 savedStateHandleProvider,

        hh.c_2 trackScreenProvider,

        hh.c_2 trackFlowProvider,

        hh.c_2 getTopLevelScreenNameProvider
    ) {
        return new CollectiveInvoiceAccountsViewModel_Factory(savedStateHandleProvider, trackScreenProvider, trackFlowProvider, getTopLevelScreenNameProvider);
    }

    /**
     * Builds directly from already resolved values, skipping the providers. Argument order must
     * match the view model constructor.
     */
    public static CollectiveInvoiceAccountsViewModel newInstance(n0_2 savedStateHandle, TrackScreenUseCase trackScreenUseCase, TrackFlowUseCase trackFlowUseCase, GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase) {
        return new CollectiveInvoiceAccountsViewModel(savedStateHandle, trackScreenUseCase, trackFlowUseCase, getTopLevelScreenNameUseCase);
    }

    @Override
    public CollectiveInvoiceAccountsViewModel get() {
        // The casts are unchecked. A provider yielding the wrong type throws ClassCastException
        // here, not when the factory is created.
        return newInstance((n0_2) savedStateHandleProvider.get(), (TrackScreenUseCase) trackScreenProvider.get(), (TrackFlowUseCase) trackFlowProvider.get(), (GetTopLevelScreenNameUseCase) getTopLevelScreenNameProvider.get());
    }
}
