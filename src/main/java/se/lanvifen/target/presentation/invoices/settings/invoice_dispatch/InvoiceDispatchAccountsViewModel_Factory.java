package se.lanvifen.target.presentation.invoices.settings.invoice_dispatch;

import j6.n0_2;

import se.lanvifen.target.domain.use_case.invoice.settings.GetEngagementsUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.ObserveEngagementsUseCase;

/**
 * Builds the accounts view model from three providers. Nothing is cached: every get() creates a
 * new view model and asks each provider again.
 */
public final class InvoiceDispatchAccountsViewModel_Factory implements hh.c_2<InvoiceDispatchAccountsViewModel> {
    private final hh.c_2<n0_2> savedStateHandleProvider;
    private final hh.c_2<ObserveEngagementsUseCase> observeEngagementsUseCaseProvider;
    private final hh.c_2<GetEngagementsUseCase> getEngagementsUseCaseProvider;

    private InvoiceDispatchAccountsViewModel_Factory(hh.c_2<n0_2> savedStateHandleProvider, hh.c_2<ObserveEngagementsUseCase> observeEngagementsUseCaseProvider, hh.c_2<GetEngagementsUseCase> getEngagementsUseCaseProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.observeEngagementsUseCaseProvider = observeEngagementsUseCaseProvider;
        this.getEngagementsUseCaseProvider = getEngagementsUseCaseProvider;
    }

    public static InvoiceDispatchAccountsViewModel_Factory create(hh.c_2<n0_2> savedStateHandleProvider, hh.c_2<ObserveEngagementsUseCase> observeEngagementsUseCaseProvider, hh.c_2<GetEngagementsUseCase> getEngagementsUseCaseProvider) {
        return new InvoiceDispatchAccountsViewModel_Factory(savedStateHandleProvider, observeEngagementsUseCaseProvider, getEngagementsUseCaseProvider);
    }

    /**
     * Takes dependencies that are already resolved and looks nothing up itself. The argument order
     * must match the view model constructor: saved state handle, observe use case, then get use
     * case.
     */
    public static InvoiceDispatchAccountsViewModel newInstance(n0_2 savedStateHandle, ObserveEngagementsUseCase observeEngagementsUseCase, GetEngagementsUseCase getEngagementsUseCase) {
        return new InvoiceDispatchAccountsViewModel(savedStateHandle, observeEngagementsUseCase, getEngagementsUseCase);
    }

    @Override
    public InvoiceDispatchAccountsViewModel get() {
        return newInstance(this.savedStateHandleProvider.get(), this.observeEngagementsUseCaseProvider.get(), this.getEngagementsUseCaseProvider.get());
    }
}
