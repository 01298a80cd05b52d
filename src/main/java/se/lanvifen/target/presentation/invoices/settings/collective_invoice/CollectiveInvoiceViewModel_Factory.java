package se.lanvifen.target.presentation.invoices.settings.collective_invoice;

import j6.n0_2;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.ActivateCollectiveInvoiceUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.EnableEInvoiceDeliveryMethodUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.EnableEmailDeliveryMethodUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.EnablePaperInvoiceDeliveryMethodUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.GetEngagementsUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.ObserveEngagementsUseCase;

/**
 * Ten providers, one per view model dependency. Each get() calls every provider once and always
 * returns a new CollectiveInvoiceViewModel.
 */
public final class CollectiveInvoiceViewModel_Factory implements hh.c_2 {
    private final hh.c_2 savedStateHandleProvider;
    private final hh.c_2 observeEngagementsUseCaseProvider;
    private final hh.c_2 getEngagementsUseCaseProvider;
    private final hh.c_2 activateCollectiveInvoiceUseCaseProvider;
    private final hh.c_2 enableEInvoiceDeliveryMethodUseCaseProvider;
    private final hh.c_2 enableEmailDeliveryMethodUseCaseProvider;
    private final hh.c_2 enablePaperInvoiceDeliveryMethodUseCaseProvider;
    private final hh.c_2 trackFlowProvider;
    private final hh.c_2 trackScreenProvider;
    private final hh.c_2 getTopLevelScreenNameProvider;

    /**
     * Private, so construction goes through create(), which passes the providers on in the same
     * order.
     */
    private CollectiveInvoiceViewModel_Factory(
        hh.c_2 savedStateHandleProvider,
        hh.c_2 observeEngagementsUseCaseProvider,
        hh.c_2 getEngagementsUseCaseProvider,

        hh.c_2 activateCollectiveInvoiceUseCaseProvider,
        hh.c_2 enableEInvoiceDeliveryMethodUseCaseProvider,
        hh.c_2 enableEmailDeliveryMethodUseCaseProvider,
        hh.c_2 enablePaperInvoiceDeliveryMethodUseCaseProvider,
        hh.c_2 trackFlowProvider,
        hh.c_2 trackScreenProvider,
        hh.c_2 getTopLevelScreenNameProvider
    ) {
        super();
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.observeEngagementsUseCaseProvider = observeEngagementsUseCaseProvider;
        this.getEngagementsUseCaseProvider = getEngagementsUseCaseProvider;
        this.activateCollectiveInvoiceUseCaseProvider = activateCollectiveInvoiceUseCaseProvider;
        this.enableEInvoiceDeliveryMethodUseCaseProvider = enableEInvoiceDeliveryMethodUseCaseProvider;
        this.enableEmailDeliveryMethodUseCaseProvider = enableEmailDeliveryMethodUseCaseProvider;
        this.enablePaperInvoiceDeliveryMethodUseCaseProvider = enablePaperInvoiceDeliveryMethodUseCaseProvider;
        this.trackFlowProvider = trackFlowProvider;
        this.trackScreenProvider = trackScreenProvider;
        this.getTopLevelScreenNameProvider = getTopLevelScreenNameProvider;
    }

    /**
     * All ten parameters share the type hh.c_2. Swapping two still compiles but feeds the wrong
     * dependency, which surfaces only as a ClassCastException in get().
     */
    public static CollectiveInvoiceViewModel_Factory create(
        hh.c_2 savedStateHandleProvider,

        hh.c_2 observeEngagementsUseCaseProvider,

        hh.c_2 getEngagementsUseCaseProvider,

        hh.c_2 activateCollectiveInvoiceUseCaseProvider,

        hh.c_2 enableEInvoiceDeliveryMethodUseCaseProvider,

        hh.c_2 enableEmailDeliveryMethodUseCaseProvider,

        hh.c_2 enablePaperInvoiceDeliveryMethodUseCaseProvider,

        hh.c_2 trackFlowProvider,

        hh.c_2 trackScreenProvider,

        hh.c_2 getTopLevelScreenNameProvider
    ) {
        return new CollectiveInvoiceViewModel_Factory(savedStateHandleProvider, observeEngagementsUseCaseProvider, getEngagementsUseCaseProvider, activateCollectiveInvoiceUseCaseProvider, enableEInvoiceDeliveryMethodUseCaseProvider, enableEmailDeliveryMethodUseCaseProvider, enablePaperInvoiceDeliveryMethodUseCaseProvider, trackFlowProvider, trackScreenProvider, getTopLevelScreenNameProvider);
    }

    /**
     * trackFlow comes before trackScreen here, the reverse of
     * CollectiveInvoiceAccountsViewModel_Factory. Order follows each view model's constructor, not
     * a common pattern.
     */
    public static CollectiveInvoiceViewModel newInstance(n0_2 savedStateHandle, ObserveEngagementsUseCase observeEngagementsUseCase, GetEngagementsUseCase getEngagementsUseCase, ActivateCollectiveInvoiceUseCase activateCollectiveInvoiceUseCase, EnableEInvoiceDeliveryMethodUseCase enableEInvoiceDeliveryMethodUseCase, EnableEmailDeliveryMethodUseCase enableEmailDeliveryMethodUseCase, EnablePaperInvoiceDeliveryMethodUseCase enablePaperInvoiceDeliveryMethodUseCase, TrackFlowUseCase trackFlowUseCase, TrackScreenUseCase trackScreenUseCase, GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase) {
        return new CollectiveInvoiceViewModel(savedStateHandle, observeEngagementsUseCase, getEngagementsUseCase, activateCollectiveInvoiceUseCase, enableEInvoiceDeliveryMethodUseCase, enableEmailDeliveryMethodUseCase, enablePaperInvoiceDeliveryMethodUseCase, trackFlowUseCase, trackScreenUseCase, getTopLevelScreenNameUseCase);
    }

    @Override
    public CollectiveInvoiceViewModel get() {
        // Providers are called left to right in argument order. If one throws, no view model is
        // built and the providers after it are never called.
        return newInstance((n0_2) savedStateHandleProvider.get(), (ObserveEngagementsUseCase) observeEngagementsUseCaseProvider.get(), (GetEngagementsUseCase) getEngagementsUseCaseProvider.get(), (ActivateCollectiveInvoiceUseCase) activateCollectiveInvoiceUseCaseProvider.get(), (EnableEInvoiceDeliveryMethodUseCase) enableEInvoiceDeliveryMethodUseCaseProvider.get(), (EnableEmailDeliveryMethodUseCase) enableEmailDeliveryMethodUseCaseProvider.get(), (EnablePaperInvoiceDeliveryMethodUseCase) enablePaperInvoiceDeliveryMethodUseCaseProvider.get(), (TrackFlowUseCase) trackFlowProvider.get(), (TrackScreenUseCase) trackScreenProvider.get(), (GetTopLevelScreenNameUseCase) getTopLevelScreenNameProvider.get());
    }
}
