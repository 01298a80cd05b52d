package se.lanvifen.target.presentation.invoices.settings.auto_payment;

import hh.c_2;

import j6.n0_2;

import se.lanvifen.target.domain.use_case.invoice.settings.GetEngagementsUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.ObserveEngagementsUseCase;

/**
 * Each get() creates a new AutoPaymentAccountsViewModel and fetches its three dependencies from
 * the providers at call time.
 */
public final class AutoPaymentAccountsViewModel_Factory implements c_2 {
  private final c_2 savedStateHandleProvider;

  private final c_2 observeEngagementsUseCaseProvider;

  private final c_2 getEngagementsUseCaseProvider;

  private AutoPaymentAccountsViewModel_Factory(c_2 savedStateHandleProvider,
      c_2 observeEngagementsUseCaseProvider,
      c_2 getEngagementsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.observeEngagementsUseCaseProvider = observeEngagementsUseCaseProvider;
    this.getEngagementsUseCaseProvider = getEngagementsUseCaseProvider;
  }

  @Override
  public AutoPaymentAccountsViewModel get() {
    return newInstance((n0_2) savedStateHandleProvider.get(), (ObserveEngagementsUseCase) observeEngagementsUseCaseProvider.get(), (GetEngagementsUseCase) getEngagementsUseCaseProvider.get());
  }

  /**
   * Here observeEngagements comes before getEngagements, the reverse of
   * InvoiceSettingsViewModel_Factory. All three share type c_2, so a swap compiles and fails in
   * get() with ClassCastException.
   */
  public static AutoPaymentAccountsViewModel_Factory create(
      c_2 savedStateHandleProvider,
      c_2 observeEngagementsUseCaseProvider,
      c_2 getEngagementsUseCaseProvider) {
    return new AutoPaymentAccountsViewModel_Factory(savedStateHandleProvider, observeEngagementsUseCaseProvider, getEngagementsUseCaseProvider);
  }

  public static AutoPaymentAccountsViewModel newInstance(n0_2 savedStateHandle,
      ObserveEngagementsUseCase observeEngagementsUseCase,
      GetEngagementsUseCase getEngagementsUseCase) {
    return new AutoPaymentAccountsViewModel(savedStateHandle, observeEngagementsUseCase, getEngagementsUseCase);
  }
}
