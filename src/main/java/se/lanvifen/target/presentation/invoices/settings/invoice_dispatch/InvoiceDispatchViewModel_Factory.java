package se.lanvifen.target.presentation.invoices.settings.invoice_dispatch;

import android.content.Context;

import j6.n0_2;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.domain.use_case.invoice.settings.EnableEInvoiceDeliveryMethodUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.EnableEmailDeliveryMethodUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.EnablePaperInvoiceDeliveryMethodUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.GetBanksUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.GetEngagementsUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.ObserveEngagementsUseCase;
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase;

/**
 * Builds the invoice dispatch view model from thirteen providers. Nothing is cached: every get()
 * creates a new view model and asks each provider once.
 */
public final class InvoiceDispatchViewModel_Factory implements hh.c_2<InvoiceDispatchViewModel> {
    /**
     * These fields are in alphabetical order, not constructor order. The order that matters is the
     * parameter order shared by the constructor, create, newInstance and the view model
     * constructor.
     */
    private final hh.c_2<BrandRepository> brandRepositoryProvider;
    private final hh.c_2<Context> contextProvider;
    private final hh.c_2<EnableEInvoiceDeliveryMethodUseCase> enableEInvoiceDeliveryMethodUseCaseProvider;
    private final hh.c_2<EnableEmailDeliveryMethodUseCase> enableEmailDeliveryMethodUseCaseProvider;
    private final hh.c_2<EnablePaperInvoiceDeliveryMethodUseCase> enablePaperInvoiceDeliveryMethodUseCaseProvider;
    private final hh.c_2<GetBanksUseCase> getBanksUseCaseProvider;
    private final hh.c_2<GetEngagementsUseCase> getEngagementsUseCaseProvider;
    private final hh.c_2<GetTopLevelScreenNameUseCase> getTopLevelScreenNameProvider;
    private final hh.c_2<ObserveEngagementsUseCase> observeEngagementsUseCaseProvider;
    private final hh.c_2<ObserveSessionStateUseCase> observeSessionStateProvider;
    private final hh.c_2<n0_2> savedStateHandleProvider;
    private final hh.c_2<TrackFlowUseCase> trackFlowProvider;
    private final hh.c_2<TrackScreenUseCase> trackScreenProvider;

    /**
     * Every parameter has a distinct type. If the order here, in create, in newInstance or in the
     * view model drifts apart, compilation fails instead of wiring the wrong dependency.
     */
    private InvoiceDispatchViewModel_Factory(hh.c_2<n0_2> savedStateHandleProvider, hh.c_2<Context> contextProvider, hh.c_2<ObserveEngagementsUseCase> observeEngagementsUseCaseProvider, hh.c_2<GetEngagementsUseCase> getEngagementsUseCaseProvider, hh.c_2<GetBanksUseCase> getBanksUseCaseProvider, hh.c_2<EnableEInvoiceDeliveryMethodUseCase> enableEInvoiceDeliveryMethodUseCaseProvider, hh.c_2<EnableEmailDeliveryMethodUseCase> enableEmailDeliveryMethodUseCaseProvider, hh.c_2<EnablePaperInvoiceDeliveryMethodUseCase> enablePaperInvoiceDeliveryMethodUseCaseProvider, hh.c_2<BrandRepository> brandRepositoryProvider, hh.c_2<TrackScreenUseCase> trackScreenProvider, hh.c_2<TrackFlowUseCase> trackFlowProvider, hh.c_2<GetTopLevelScreenNameUseCase> getTopLevelScreenNameProvider, hh.c_2<ObserveSessionStateUseCase> observeSessionStateProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.contextProvider = contextProvider;
        this.observeEngagementsUseCaseProvider = observeEngagementsUseCaseProvider;
        this.getEngagementsUseCaseProvider = getEngagementsUseCaseProvider;
        this.getBanksUseCaseProvider = getBanksUseCaseProvider;
        this.enableEInvoiceDeliveryMethodUseCaseProvider = enableEInvoiceDeliveryMethodUseCaseProvider;
        this.enableEmailDeliveryMethodUseCaseProvider = enableEmailDeliveryMethodUseCaseProvider;
        this.enablePaperInvoiceDeliveryMethodUseCaseProvider = enablePaperInvoiceDeliveryMethodUseCaseProvider;
        this.brandRepositoryProvider = brandRepositoryProvider;
        this.trackScreenProvider = trackScreenProvider;
        this.trackFlowProvider = trackFlowProvider;
        this.getTopLevelScreenNameProvider = getTopLevelScreenNameProvider;
        this.observeSessionStateProvider = observeSessionStateProvider;
    }

    /**
     * The constructor is private, so factories only come from here. Each call returns a new
     * factory around the given providers.
     */
    public static InvoiceDispatchViewModel_Factory create(hh.c_2<n0_2> savedStateHandleProvider, hh.c_2<Context> contextProvider, hh.c_2<ObserveEngagementsUseCase> observeEngagementsUseCaseProvider, hh.c_2<GetEngagementsUseCase> getEngagementsUseCaseProvider, hh.c_2<GetBanksUseCase> getBanksUseCaseProvider, hh.c_2<EnableEInvoiceDeliveryMethodUseCase> enableEInvoiceDeliveryMethodUseCaseProvider, hh.c_2<EnableEmailDeliveryMethodUseCase> enableEmailDeliveryMethodUseCaseProvider, hh.c_2<EnablePaperInvoiceDeliveryMethodUseCase> enablePaperInvoiceDeliveryMethodUseCaseProvider, hh.c_2<BrandRepository> brandRepositoryProvider, hh.c_2<TrackScreenUseCase> trackScreenProvider, hh.c_2<TrackFlowUseCase> trackFlowProvider, hh.c_2<GetTopLevelScreenNameUseCase> getTopLevelScreenNameProvider, hh.c_2<ObserveSessionStateUseCase> observeSessionStateProvider) {
        return new InvoiceDispatchViewModel_Factory(savedStateHandleProvider, contextProvider, observeEngagementsUseCaseProvider, getEngagementsUseCaseProvider, getBanksUseCaseProvider, enableEInvoiceDeliveryMethodUseCaseProvider, enableEmailDeliveryMethodUseCaseProvider, enablePaperInvoiceDeliveryMethodUseCaseProvider, brandRepositoryProvider, trackScreenProvider, trackFlowProvider, getTopLevelScreenNameProvider, observeSessionStateProvider);
    }

    /**
     * Takes dependencies that are already resolved and looks nothing up itself. The arguments go
     * to the view model constructor in the same order.
     */
    public static InvoiceDispatchViewModel newInstance(n0_2 savedStateHandle, Context context, ObserveEngagementsUseCase observeEngagementsUseCase, GetEngagementsUseCase getEngagementsUseCase, GetBanksUseCase getBanksUseCase, EnableEInvoiceDeliveryMethodUseCase enableEInvoiceDeliveryMethodUseCase, EnableEmailDeliveryMethodUseCase enableEmailDeliveryMethodUseCase, EnablePaperInvoiceDeliveryMethodUseCase enablePaperInvoiceDeliveryMethodUseCase, BrandRepository brandRepository, TrackScreenUseCase trackScreenUseCase, TrackFlowUseCase trackFlowUseCase, GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase, ObserveSessionStateUseCase observeSessionStateUseCase) {
        return new InvoiceDispatchViewModel(savedStateHandle, context, observeEngagementsUseCase, getEngagementsUseCase, getBanksUseCase, enableEInvoiceDeliveryMethodUseCase, enableEmailDeliveryMethodUseCase, enablePaperInvoiceDeliveryMethodUseCase, brandRepository, trackScreenUseCase, trackFlowUseCase, getTopLevelScreenNameUseCase, observeSessionStateUseCase);
    }

    @Override
    public InvoiceDispatchViewModel get() {
        // Java evaluates the get() calls left to right, from the saved state handle to the session
        // state. If one throws, the remaining providers are not asked and no view model is
        // created.
        return newInstance(this.savedStateHandleProvider.get(), this.contextProvider.get(), this.observeEngagementsUseCaseProvider.get(), this.getEngagementsUseCaseProvider.get(), this.getBanksUseCaseProvider.get(), this.enableEInvoiceDeliveryMethodUseCaseProvider.get(), this.enableEmailDeliveryMethodUseCaseProvider.get(), this.enablePaperInvoiceDeliveryMethodUseCaseProvider.get(), this.brandRepositoryProvider.get(), this.trackScreenProvider.get(), this.trackFlowProvider.get(), this.getTopLevelScreenNameProvider.get(), this.observeSessionStateProvider.get());
    }
}
