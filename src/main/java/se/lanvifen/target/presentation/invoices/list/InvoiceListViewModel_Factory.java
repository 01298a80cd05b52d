/*
 * Builds InvoiceListViewModel instances from eleven javax.inject.Provider values, which are stored
 * at creation and resolved only when get() is called. create() is the only public way to make the
 * factory, and newInstance() is the shared constructor path that takes already-resolved
 * dependencies. Because every provider is a raw Provider, only the position of each argument
 * decides which dependency it supplies. A provider in the wrong slot is caught only by the cast in
 * get().
 */
package se.lanvifen.target.presentation.invoices.list;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.domain.use_case.app_settings.GetAppFeaturesUseCase;
import se.lanvifen.target.domain.use_case.invoice.ObserveInvoicesUseCase;
import se.lanvifen.target.domain.use_case.invoice.UpdateInvoicesUseCase;
import se.lanvifen.target.domain.use_case.payments.GetPurchaseHistoryUseCase;
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase;

public final class InvoiceListViewModel_Factory implements javax.inject.Provider {
    /**
     * Each field keeps its provider unresolved, so building the factory does not build any
     * dependency.
     */
    private final javax.inject.Provider savedStateHandleProvider;
    private final javax.inject.Provider observeSessionStateUseCaseProvider;
    private final javax.inject.Provider brandRepositoryProvider;
    private final javax.inject.Provider observeInvoicesUseCaseProvider;
    private final javax.inject.Provider updateInvoicesUseCaseProvider;
    private final javax.inject.Provider getPurchaseHistoryUseCaseProvider;
    private final javax.inject.Provider trackScreenUseCaseProvider;
    private final javax.inject.Provider getTopLevelScreenNameProvider;
    private final javax.inject.Provider invoicesMapperProvider;
    private final javax.inject.Provider trackFlowProvider;
    private final javax.inject.Provider appFeaturesProvider;

    /**
     * Private, so instances come only through create(), which passes the arguments through in the
     * same order.
     */
    private InvoiceListViewModel_Factory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, javax.inject.Provider provider8, javax.inject.Provider provider9, javax.inject.Provider provider10, javax.inject.Provider provider11) {
        this.savedStateHandleProvider = provider;
        this.observeSessionStateUseCaseProvider = provider2;
        this.brandRepositoryProvider = provider3;
        this.observeInvoicesUseCaseProvider = provider4;
        this.updateInvoicesUseCaseProvider = provider5;
        this.getPurchaseHistoryUseCaseProvider = provider6;
        this.trackScreenUseCaseProvider = provider7;
        this.getTopLevelScreenNameProvider = provider8;
        this.invoicesMapperProvider = provider9;
        this.trackFlowProvider = provider10;
        this.appFeaturesProvider = provider11;
    }

    /**
     * Position alone matters, since all eleven parameters share one raw type: swapping provider3
     * and provider4 still compiles, and it fails only when get() casts a BrandRepository slot's
     * value.
     */
    public static InvoiceListViewModel_Factory create(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, javax.inject.Provider provider8, javax.inject.Provider provider9, javax.inject.Provider provider10, javax.inject.Provider provider11) {
        return new InvoiceListViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * Passes the eleven dependencies straight to the InvoiceListViewModel constructor in this
     * order, and each call returns a new view model.
     */
    public static InvoiceListViewModel newInstance(SavedStateHandle savedStateHandle, ObserveSessionStateUseCase observeSessionStateUseCase, BrandRepository brandRepository, ObserveInvoicesUseCase observeInvoicesUseCase, UpdateInvoicesUseCase updateInvoicesUseCase, GetPurchaseHistoryUseCase getPurchaseHistoryUseCase, TrackScreenUseCase trackScreenUseCase, GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase, InvoicesMapper invoicesMapper, TrackFlowUseCase trackFlowUseCase, GetAppFeaturesUseCase getAppFeaturesUseCase) {
        return new InvoiceListViewModel(savedStateHandle, observeSessionStateUseCase, brandRepository, observeInvoicesUseCase, updateInvoicesUseCase, getPurchaseHistoryUseCase, trackScreenUseCase, getTopLevelScreenNameUseCase, invoicesMapper, trackFlowUseCase, getAppFeaturesUseCase);
    }

    @Override // javax.inject.Provider
    public final InvoiceListViewModel get() {
        // Calls all eleven providers left to right, as Java evaluates arguments, and then casts
        // each result. A wrong type throws ClassCastException here. Nothing is cached, so every
        // get() resolves the providers again and returns a new InvoiceListViewModel.
        return newInstance((SavedStateHandle) this.savedStateHandleProvider.get(), (ObserveSessionStateUseCase) this.observeSessionStateUseCaseProvider.get(), (BrandRepository) this.brandRepositoryProvider.get(), (ObserveInvoicesUseCase) this.observeInvoicesUseCaseProvider.get(), (UpdateInvoicesUseCase) this.updateInvoicesUseCaseProvider.get(), (GetPurchaseHistoryUseCase) this.getPurchaseHistoryUseCaseProvider.get(), (TrackScreenUseCase) this.trackScreenUseCaseProvider.get(), (GetTopLevelScreenNameUseCase) this.getTopLevelScreenNameProvider.get(), (InvoicesMapper) this.invoicesMapperProvider.get(), (TrackFlowUseCase) this.trackFlowProvider.get(), (GetAppFeaturesUseCase) this.appFeaturesProvider.get());
    }
}
