/*
 * Supplies InvoiceDispatchViewModel instances through javax.inject. It keeps a Provider for each
 * of the thirteen constructor dependencies, and each get resolves every provider and passes the
 * results to newInstance, which calls the view model constructor. The constructor is private, so
 * the static create method is the only route to a factory. Callers that already hold the
 * dependencies can call newInstance directly and skip the providers.
 */
package se.lanvifen.target.presentation.invoices.settings.invoice_dispatch;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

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

public final class InvoiceDispatchViewModel_Factory implements javax.inject.Provider<InvoiceDispatchViewModel> {
    /**
     * Fields are declared alphabetically, while the constructor, create, newInstance and get all
     * share one positional order starting with the saved state handle, so field order has no
     * effect on wiring.
     */
    private final javax.inject.Provider<BrandRepository> brandRepositoryProvider;
    /**
     * Context is resolved through a provider like every other dependency, so the view model
     * receives whatever Context binding the graph holds.
     */
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<EnableEInvoiceDeliveryMethodUseCase> enableEInvoiceDeliveryMethodUseCaseProvider;
    private final javax.inject.Provider<EnableEmailDeliveryMethodUseCase> enableEmailDeliveryMethodUseCaseProvider;
    private final javax.inject.Provider<EnablePaperInvoiceDeliveryMethodUseCase> enablePaperInvoiceDeliveryMethodUseCaseProvider;
    private final javax.inject.Provider<GetBanksUseCase> getBanksUseCaseProvider;
    /**
     * GetEngagementsUseCase and ObserveEngagementsUseCase are both injected here, as they are in
     * the accounts view model factory, so each of the two view models receives both.
     */
    private final javax.inject.Provider<GetEngagementsUseCase> getEngagementsUseCaseProvider;
    /**
     * The three providers from the analytics package, for screen tracking, flow tracking and the
     * top-level screen name, are resolved alongside the domain use cases on every get.
     */
    private final javax.inject.Provider<GetTopLevelScreenNameUseCase> getTopLevelScreenNameProvider;
    private final javax.inject.Provider<ObserveEngagementsUseCase> observeEngagementsUseCaseProvider;
    private final javax.inject.Provider<ObserveSessionStateUseCase> observeSessionStateProvider;
    /**
     * Resolved first in get, matching its first position in every parameter list.
     */
    private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;
    private final javax.inject.Provider<TrackFlowUseCase> trackFlowProvider;
    private final javax.inject.Provider<TrackScreenUseCase> trackScreenProvider;

    /**
     * Stores each provider unresolved, so no dependency is built until get runs. Each of the
     * thirteen parameters has a distinct Provider type, so swapping two arguments in a call is a
     * compile error rather than a silent miswiring.
     */
    private InvoiceDispatchViewModel_Factory(javax.inject.Provider<SavedStateHandle> savedStateHandleProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ObserveEngagementsUseCase> observeEngagementsUseCaseProvider, javax.inject.Provider<GetEngagementsUseCase> getEngagementsUseCaseProvider, javax.inject.Provider<GetBanksUseCase> getBanksUseCaseProvider, javax.inject.Provider<EnableEInvoiceDeliveryMethodUseCase> enableEInvoiceDeliveryMethodUseCaseProvider, javax.inject.Provider<EnableEmailDeliveryMethodUseCase> enableEmailDeliveryMethodUseCaseProvider, javax.inject.Provider<EnablePaperInvoiceDeliveryMethodUseCase> enablePaperInvoiceDeliveryMethodUseCaseProvider, javax.inject.Provider<BrandRepository> brandRepositoryProvider, javax.inject.Provider<TrackScreenUseCase> trackScreenProvider, javax.inject.Provider<TrackFlowUseCase> trackFlowProvider, javax.inject.Provider<GetTopLevelScreenNameUseCase> getTopLevelScreenNameProvider, javax.inject.Provider<ObserveSessionStateUseCase> observeSessionStateProvider) {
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
     * Static entry point for building the factory. Its parameter order must stay identical to the
     * private constructor's, since it forwards arguments positionally.
     */
    public static InvoiceDispatchViewModel_Factory create(javax.inject.Provider<SavedStateHandle> savedStateHandleProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ObserveEngagementsUseCase> observeEngagementsUseCaseProvider, javax.inject.Provider<GetEngagementsUseCase> getEngagementsUseCaseProvider, javax.inject.Provider<GetBanksUseCase> getBanksUseCaseProvider, javax.inject.Provider<EnableEInvoiceDeliveryMethodUseCase> enableEInvoiceDeliveryMethodUseCaseProvider, javax.inject.Provider<EnableEmailDeliveryMethodUseCase> enableEmailDeliveryMethodUseCaseProvider, javax.inject.Provider<EnablePaperInvoiceDeliveryMethodUseCase> enablePaperInvoiceDeliveryMethodUseCaseProvider, javax.inject.Provider<BrandRepository> brandRepositoryProvider, javax.inject.Provider<TrackScreenUseCase> trackScreenProvider, javax.inject.Provider<TrackFlowUseCase> trackFlowProvider, javax.inject.Provider<GetTopLevelScreenNameUseCase> getTopLevelScreenNameProvider, javax.inject.Provider<ObserveSessionStateUseCase> observeSessionStateProvider) {
        return new InvoiceDispatchViewModel_Factory(savedStateHandleProvider, contextProvider, observeEngagementsUseCaseProvider, getEngagementsUseCaseProvider, getBanksUseCaseProvider, enableEInvoiceDeliveryMethodUseCaseProvider, enableEmailDeliveryMethodUseCaseProvider, enablePaperInvoiceDeliveryMethodUseCaseProvider, brandRepositoryProvider, trackScreenProvider, trackFlowProvider, getTopLevelScreenNameProvider, observeSessionStateProvider);
    }

    /**
     * Maps one to one onto the InvoiceDispatchViewModel constructor. If that constructor gains,
     * loses or reorders a dependency, this signature, the provider fields, the private
     * constructor, create and get must all change together.
     */
    public static InvoiceDispatchViewModel newInstance(SavedStateHandle savedStateHandle, Context context, ObserveEngagementsUseCase observeEngagementsUseCase, GetEngagementsUseCase getEngagementsUseCase, GetBanksUseCase getBanksUseCase, EnableEInvoiceDeliveryMethodUseCase enableEInvoiceDeliveryMethodUseCase, EnableEmailDeliveryMethodUseCase enableEmailDeliveryMethodUseCase, EnablePaperInvoiceDeliveryMethodUseCase enablePaperInvoiceDeliveryMethodUseCase, BrandRepository brandRepository, TrackScreenUseCase trackScreenUseCase, TrackFlowUseCase trackFlowUseCase, GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase, ObserveSessionStateUseCase observeSessionStateUseCase) {
        return new InvoiceDispatchViewModel(savedStateHandle, context, observeEngagementsUseCase, getEngagementsUseCase, getBanksUseCase, enableEInvoiceDeliveryMethodUseCase, enableEmailDeliveryMethodUseCase, enablePaperInvoiceDeliveryMethodUseCase, brandRepository, trackScreenUseCase, trackFlowUseCase, getTopLevelScreenNameUseCase, observeSessionStateUseCase);
    }

    @Override
    public InvoiceDispatchViewModel get() {
        // Resolves every provider on each call, in newInstance's parameter order. The factory
        // keeps no view model, so two get calls yield two separate instances, which share
        // dependencies only when their providers return the same object.
        return newInstance(this.savedStateHandleProvider.get(), this.contextProvider.get(), this.observeEngagementsUseCaseProvider.get(), this.getEngagementsUseCaseProvider.get(), this.getBanksUseCaseProvider.get(), this.enableEInvoiceDeliveryMethodUseCaseProvider.get(), this.enableEmailDeliveryMethodUseCaseProvider.get(), this.enablePaperInvoiceDeliveryMethodUseCaseProvider.get(), this.brandRepositoryProvider.get(), this.trackScreenProvider.get(), this.trackFlowProvider.get(), this.getTopLevelScreenNameProvider.get(), this.observeSessionStateProvider.get());
    }
}
