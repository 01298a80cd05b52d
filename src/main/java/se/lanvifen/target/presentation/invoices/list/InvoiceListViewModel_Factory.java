package se.lanvifen.target.presentation.invoices.list;

import j6.n0_2;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.domain.use_case.app_settings.GetAppFeaturesUseCase;
import se.lanvifen.target.domain.use_case.invoice.ObserveInvoicesUseCase;
import se.lanvifen.target.domain.use_case.invoice.UpdateInvoicesUseCase;
import se.lanvifen.target.domain.use_case.payments.GetPurchaseHistoryUseCase;
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase;

/**
 * Builds a new InvoiceListViewModel on every get(), pulling each dependency from its provider at
 * that moment rather than at construction.
 */
public final class InvoiceListViewModel_Factory implements hh.c_2 {
    private final hh.c_2 savedStateHandleProvider;
    private final hh.c_2 observeSessionStateUseCaseProvider;
    private final hh.c_2 brandRepositoryProvider;
    private final hh.c_2 observeInvoicesUseCaseProvider;
    private final hh.c_2 updateInvoicesUseCaseProvider;
    private final hh.c_2 getPurchaseHistoryUseCaseProvider;
    private final hh.c_2 trackScreenUseCaseProvider;
    private final hh.c_2 getTopLevelScreenNameProvider;
    private final hh.c_2 invoicesMapperProvider;
    private final hh.c_2 trackFlowProvider;
    private final hh.c_2 appFeaturesProvider;

    /**
     * Providers are kept unresolved; nothing is fetched until get() runs, so a provider that fails
     * only surfaces when a view model is requested.
     */
    private InvoiceListViewModel_Factory(hh.c_2 provider, hh.c_2 provider2, hh.c_2 provider3, hh.c_2 provider4, hh.c_2 provider5, hh.c_2 provider6, hh.c_2 provider7, hh.c_2 provider8, hh.c_2 provider9, hh.c_2 provider10, hh.c_2 provider11) {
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
     * Provider order must line up with the newInstance parameter order: saved state handle,
     * session state, brand, observe invoices, update invoices, purchase history, screen tracking,
     * top-level screen name, mapper, flow tracking, then app features.
     */
    public static InvoiceListViewModel_Factory create(hh.c_2 provider, hh.c_2 provider2, hh.c_2 provider3, hh.c_2 provider4, hh.c_2 provider5, hh.c_2 provider6, hh.c_2 provider7, hh.c_2 provider8, hh.c_2 provider9, hh.c_2 provider10, hh.c_2 provider11) {
        return new InvoiceListViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    public static InvoiceListViewModel newInstance(n0_2 savedStateHandle, ObserveSessionStateUseCase observeSessionStateUseCase, BrandRepository brandRepository, ObserveInvoicesUseCase observeInvoicesUseCase, UpdateInvoicesUseCase updateInvoicesUseCase, GetPurchaseHistoryUseCase getPurchaseHistoryUseCase, TrackScreenUseCase trackScreenUseCase, GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase, InvoicesMapper invoicesMapper, TrackFlowUseCase trackFlowUseCase, GetAppFeaturesUseCase getAppFeaturesUseCase) {
        return new InvoiceListViewModel(savedStateHandle, observeSessionStateUseCase, brandRepository, observeInvoicesUseCase, updateInvoicesUseCase, getPurchaseHistoryUseCase, trackScreenUseCase, getTopLevelScreenNameUseCase, invoicesMapper, trackFlowUseCase, getAppFeaturesUseCase);
    }

    @Override // hh.c_2
    public final InvoiceListViewModel get() {
        // Each cast assumes its provider yields exactly that type; a mismatched binding throws
        // ClassCastException here rather than when the factory is created.
        return newInstance((n0_2) this.savedStateHandleProvider.get(), (ObserveSessionStateUseCase) this.observeSessionStateUseCaseProvider.get(), (BrandRepository) this.brandRepositoryProvider.get(), (ObserveInvoicesUseCase) this.observeInvoicesUseCaseProvider.get(), (UpdateInvoicesUseCase) this.updateInvoicesUseCaseProvider.get(), (GetPurchaseHistoryUseCase) this.getPurchaseHistoryUseCaseProvider.get(), (TrackScreenUseCase) this.trackScreenUseCaseProvider.get(), (GetTopLevelScreenNameUseCase) this.getTopLevelScreenNameProvider.get(), (InvoicesMapper) this.invoicesMapperProvider.get(), (TrackFlowUseCase) this.trackFlowProvider.get(), (GetAppFeaturesUseCase) this.appFeaturesProvider.get());
    }
}
