/*
 * Builds CollectiveInvoiceViewModel instances from ten javax.inject.Provider sources: a
 * SavedStateHandle, six invoice-settings use cases and three analytics use cases. create keeps the
 * providers in fields. Every get() call pulls one value from each provider, casts it to the
 * matching constructor parameter type and passes all ten to newInstance, which runs the
 * constructor. The factory holds no other state, so whatever each provider returns on a given call
 * ends up in the new view model.
 */
package se.lanvifen.target.presentation.invoices.settings.collective_invoice;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.ActivateCollectiveInvoiceUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.EnableEInvoiceDeliveryMethodUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.EnableEmailDeliveryMethodUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.EnablePaperInvoiceDeliveryMethodUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.GetEngagementsUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.ObserveEngagementsUseCase;

public final class CollectiveInvoiceViewModel_Factory implements javax.inject.Provider {
    /**
     * The fields are declared in the order the view model's constructor takes its parameters,
     * which is also the order get() reads them.
     */
    private final javax.inject.Provider savedStateHandleProvider;
    private final javax.inject.Provider observeEngagementsUseCaseProvider;
    private final javax.inject.Provider getEngagementsUseCaseProvider;
    private final javax.inject.Provider activateCollectiveInvoiceUseCaseProvider;
    private final javax.inject.Provider enableEInvoiceDeliveryMethodUseCaseProvider;
    private final javax.inject.Provider enableEmailDeliveryMethodUseCaseProvider;
    private final javax.inject.Provider enablePaperInvoiceDeliveryMethodUseCaseProvider;
    /**
     * trackFlow precedes trackScreen throughout this factory, the opposite of
     * CollectiveInvoiceAccountsViewModel_Factory, so code copied between the two must keep each
     * class's own order.
     */
    private final javax.inject.Provider trackFlowProvider;
    private final javax.inject.Provider trackScreenProvider;
    private final javax.inject.Provider getTopLevelScreenNameProvider;

    /**
     * Private; outside this class a factory can be obtained only through create, which passes its
     * arguments here in unchanged order.
     */
    private CollectiveInvoiceViewModel_Factory(
        javax.inject.Provider savedStateHandleProvider,
        javax.inject.Provider observeEngagementsUseCaseProvider,
        javax.inject.Provider getEngagementsUseCaseProvider,

        javax.inject.Provider activateCollectiveInvoiceUseCaseProvider,
        javax.inject.Provider enableEInvoiceDeliveryMethodUseCaseProvider,
        javax.inject.Provider enableEmailDeliveryMethodUseCaseProvider,
        javax.inject.Provider enablePaperInvoiceDeliveryMethodUseCaseProvider,
        javax.inject.Provider trackFlowProvider,
        javax.inject.Provider trackScreenProvider,
        javax.inject.Provider getTopLevelScreenNameProvider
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
     * All ten parameters share the type javax.inject.Provider. Swapping two still compiles but feeds the wrong
     * dependency, which surfaces only as a ClassCastException in get().
     */
    public static CollectiveInvoiceViewModel_Factory create(
        javax.inject.Provider savedStateHandleProvider,

        javax.inject.Provider observeEngagementsUseCaseProvider,

        javax.inject.Provider getEngagementsUseCaseProvider,

        javax.inject.Provider activateCollectiveInvoiceUseCaseProvider,

        javax.inject.Provider enableEInvoiceDeliveryMethodUseCaseProvider,

        javax.inject.Provider enableEmailDeliveryMethodUseCaseProvider,

        javax.inject.Provider enablePaperInvoiceDeliveryMethodUseCaseProvider,

        javax.inject.Provider trackFlowProvider,

        javax.inject.Provider trackScreenProvider,

        javax.inject.Provider getTopLevelScreenNameProvider
    ) {
        // Each call makes a new factory with nothing cached or checked, so a null provider is only
        // noticed when get() calls it and throws NullPointerException.
        return new CollectiveInvoiceViewModel_Factory(savedStateHandleProvider, observeEngagementsUseCaseProvider, getEngagementsUseCaseProvider, activateCollectiveInvoiceUseCaseProvider, enableEInvoiceDeliveryMethodUseCaseProvider, enableEmailDeliveryMethodUseCaseProvider, enablePaperInvoiceDeliveryMethodUseCaseProvider, trackFlowProvider, trackScreenProvider, getTopLevelScreenNameProvider);
    }

    /**
     * Takes resolved dependencies directly and skips the providers. Unlike create, every parameter
     * here has a distinct type, so a swapped argument fails to compile rather than failing at run
     * time.
     */
    public static CollectiveInvoiceViewModel newInstance(SavedStateHandle savedStateHandle, ObserveEngagementsUseCase observeEngagementsUseCase, GetEngagementsUseCase getEngagementsUseCase, ActivateCollectiveInvoiceUseCase activateCollectiveInvoiceUseCase, EnableEInvoiceDeliveryMethodUseCase enableEInvoiceDeliveryMethodUseCase, EnableEmailDeliveryMethodUseCase enableEmailDeliveryMethodUseCase, EnablePaperInvoiceDeliveryMethodUseCase enablePaperInvoiceDeliveryMethodUseCase, TrackFlowUseCase trackFlowUseCase, TrackScreenUseCase trackScreenUseCase, GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase) {
        return new CollectiveInvoiceViewModel(savedStateHandle, observeEngagementsUseCase, getEngagementsUseCase, activateCollectiveInvoiceUseCase, enableEInvoiceDeliveryMethodUseCase, enableEmailDeliveryMethodUseCase, enablePaperInvoiceDeliveryMethodUseCase, trackFlowUseCase, trackScreenUseCase, getTopLevelScreenNameUseCase);
    }

    /**
     * The return type narrows the raw Provider's Object result to CollectiveInvoiceViewModel, so
     * callers holding the factory type need no cast.
     */
    @Override
    public CollectiveInvoiceViewModel get() {
        // Arguments are evaluated left to right, so the providers are queried in field order on
        // each call. If one throws, the providers after it are not queried and no view model is
        // made. A provider that yields the wrong type throws ClassCastException at its cast, and a
        // null value is passed on to the constructor with no check here.
        return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (ObserveEngagementsUseCase) observeEngagementsUseCaseProvider.get(), (GetEngagementsUseCase) getEngagementsUseCaseProvider.get(), (ActivateCollectiveInvoiceUseCase) activateCollectiveInvoiceUseCaseProvider.get(), (EnableEInvoiceDeliveryMethodUseCase) enableEInvoiceDeliveryMethodUseCaseProvider.get(), (EnableEmailDeliveryMethodUseCase) enableEmailDeliveryMethodUseCaseProvider.get(), (EnablePaperInvoiceDeliveryMethodUseCase) enablePaperInvoiceDeliveryMethodUseCaseProvider.get(), (TrackFlowUseCase) trackFlowProvider.get(), (TrackScreenUseCase) trackScreenProvider.get(), (GetTopLevelScreenNameUseCase) getTopLevelScreenNameProvider.get());
    }
}
