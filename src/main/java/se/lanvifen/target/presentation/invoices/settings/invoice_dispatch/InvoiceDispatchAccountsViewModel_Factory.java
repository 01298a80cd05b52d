/*
 * Builds InvoiceDispatchAccountsViewModel instances for javax.inject. The factory holds one
 * Provider per constructor dependency, and each get pulls a value from every provider and hands
 * them to newInstance. The constructor is private, so create is the only way to build the factory,
 * and newInstance lets callers that already hold the three dependencies skip the providers.
 */
package se.lanvifen.target.presentation.invoices.settings.invoice_dispatch;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.domain.use_case.invoice.settings.GetEngagementsUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.ObserveEngagementsUseCase;

public final class InvoiceDispatchAccountsViewModel_Factory implements javax.inject.Provider<InvoiceDispatchAccountsViewModel> {
    private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;
    private final javax.inject.Provider<ObserveEngagementsUseCase> observeEngagementsUseCaseProvider;
    private final javax.inject.Provider<GetEngagementsUseCase> getEngagementsUseCaseProvider;

    private InvoiceDispatchAccountsViewModel_Factory(javax.inject.Provider<SavedStateHandle> savedStateHandleProvider, javax.inject.Provider<ObserveEngagementsUseCase> observeEngagementsUseCaseProvider, javax.inject.Provider<GetEngagementsUseCase> getEngagementsUseCaseProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.observeEngagementsUseCaseProvider = observeEngagementsUseCaseProvider;
        this.getEngagementsUseCaseProvider = getEngagementsUseCaseProvider;
    }

    public static InvoiceDispatchAccountsViewModel_Factory create(javax.inject.Provider<SavedStateHandle> savedStateHandleProvider, javax.inject.Provider<ObserveEngagementsUseCase> observeEngagementsUseCaseProvider, javax.inject.Provider<GetEngagementsUseCase> getEngagementsUseCaseProvider) {
        return new InvoiceDispatchAccountsViewModel_Factory(savedStateHandleProvider, observeEngagementsUseCaseProvider, getEngagementsUseCaseProvider);
    }

    /**
     * Passes its arguments through in the order the view model constructor declares them, so the
     * two lists must stay aligned if that constructor changes.
     */
    public static InvoiceDispatchAccountsViewModel newInstance(SavedStateHandle savedStateHandle, ObserveEngagementsUseCase observeEngagementsUseCase, GetEngagementsUseCase getEngagementsUseCase) {
        return new InvoiceDispatchAccountsViewModel(savedStateHandle, observeEngagementsUseCase, getEngagementsUseCase);
    }

    @Override
    public InvoiceDispatchAccountsViewModel get() {
        // Each call resolves all three providers again, so whether the dependencies are shared or
        // new depends on how those providers were bound.
        return newInstance(this.savedStateHandleProvider.get(), this.observeEngagementsUseCaseProvider.get(), this.getEngagementsUseCaseProvider.get());
    }
}
