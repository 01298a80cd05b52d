/*
 * Builds AutoPaymentAccountsViewModel from three raw javax.inject.Provider sources. create stores
 * them, and each get() pulls one value from each provider, casts it and passes the three to
 * newInstance, which constructs a new view model.
 */
package se.lanvifen.target.presentation.invoices.settings.auto_payment;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.domain.use_case.invoice.settings.GetEngagementsUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.ObserveEngagementsUseCase;

public final class AutoPaymentAccountsViewModel_Factory implements Provider {
  private final Provider savedStateHandleProvider;

  private final Provider observeEngagementsUseCaseProvider;

  private final Provider getEngagementsUseCaseProvider;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private AutoPaymentAccountsViewModel_Factory(Provider savedStateHandleProvider,
      Provider observeEngagementsUseCaseProvider,
      Provider getEngagementsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.observeEngagementsUseCaseProvider = observeEngagementsUseCaseProvider;
    this.getEngagementsUseCaseProvider = getEngagementsUseCaseProvider;
  }

  @Override
  public AutoPaymentAccountsViewModel get() {
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (ObserveEngagementsUseCase) observeEngagementsUseCaseProvider.get(), (GetEngagementsUseCase) getEngagementsUseCaseProvider.get());
  }

  /**
   * Here observeEngagements comes before getEngagements, the reverse of
   * InvoiceSettingsViewModel_Factory. All three share type Provider, so a swap compiles and fails in
   * get() with ClassCastException.
   */
  public static AutoPaymentAccountsViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider observeEngagementsUseCaseProvider,
      Provider getEngagementsUseCaseProvider) {
    return new AutoPaymentAccountsViewModel_Factory(savedStateHandleProvider, observeEngagementsUseCaseProvider, getEngagementsUseCaseProvider);
  }

  /**
   * Its typed parameters let the compiler check this entry point, and it keeps the same
   * observe-before-get order as create.
   */
  public static AutoPaymentAccountsViewModel newInstance(SavedStateHandle savedStateHandle,
      ObserveEngagementsUseCase observeEngagementsUseCase,
      GetEngagementsUseCase getEngagementsUseCase) {
    return new AutoPaymentAccountsViewModel(savedStateHandle, observeEngagementsUseCase, getEngagementsUseCase);
  }
}
