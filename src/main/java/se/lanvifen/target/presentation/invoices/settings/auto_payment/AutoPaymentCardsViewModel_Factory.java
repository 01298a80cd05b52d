/*
 * Builds AutoPaymentCardsViewModel from twelve raw javax.inject.Provider sources. create stores
 * the providers in a factory. Each get() asks every provider for one value, casts each to its
 * parameter type and passes the twelve to newInstance, which invokes the view model constructor.
 * No provider is read until get() runs.
 */
package se.lanvifen.target.presentation.invoices.settings.auto_payment;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.DisableAutoPaymentUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.EnableAutoPaymentUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.GetEngagementsUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.ObserveEngagementsUseCase;
import se.lanvifen.target.domain.use_case.payments.GetPaymentMethodsUseCase;
import se.lanvifen.target.domain.use_case.payments.PollRegisterPaymentMethodStatusUseCase;
import se.lanvifen.target.domain.use_case.payments.RegisterNewPaymentMethodUseCase;

public final class AutoPaymentCardsViewModel_Factory implements Provider {
  /**
   * The twelve provider fields are stored in the same order as the constructor and create
   * parameters, and get() reads them in that order.
   */
  private final Provider savedStateHandleProvider;

  private final Provider getPaymentMethodsUseCaseProvider;

  private final Provider registerNewPaymentMethodUseCaseProvider;

  private final Provider pollRegisterPaymentMethodStatusUseCaseProvider;

  private final Provider enableAutoPaymentUseCaseProvider;

  private final Provider disableAutoPaymentUseCaseProvider;

  /**
   * Feeds the GetAppLinksUseCase parameter, which newInstance names getAppLinks, despite the
   * field's different name.
   */
  private final Provider getLinksUseCaseProvider;

  private final Provider observeEngagementsUseCaseProvider;

  private final Provider getEngagementsUseCaseProvider;

  private final Provider trackScreenProvider;

  /**
   * trackFlow is stored before getTopLevelScreenName here, matching this class's create and
   * newInstance order.
   */
  private final Provider trackFlowProvider;

  private final Provider getTopLevelScreenNameProvider;

  /**
   * Private constructor, so instances come only through create, which passes the twelve providers
   * straight through in the same order.
   */
  private AutoPaymentCardsViewModel_Factory(Provider savedStateHandleProvider,
      Provider getPaymentMethodsUseCaseProvider,
      Provider registerNewPaymentMethodUseCaseProvider,
      Provider pollRegisterPaymentMethodStatusUseCaseProvider,
      Provider enableAutoPaymentUseCaseProvider,
      Provider disableAutoPaymentUseCaseProvider,
      Provider getLinksUseCaseProvider,
      Provider observeEngagementsUseCaseProvider,
      Provider getEngagementsUseCaseProvider,
      Provider trackScreenProvider, Provider trackFlowProvider,
      Provider getTopLevelScreenNameProvider) {
    // These are plain field assignments with no null checks, so a null provider surfaces only when
    // get() calls it, as NullPointerException.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getPaymentMethodsUseCaseProvider = getPaymentMethodsUseCaseProvider;
    this.registerNewPaymentMethodUseCaseProvider = registerNewPaymentMethodUseCaseProvider;
    this.pollRegisterPaymentMethodStatusUseCaseProvider = pollRegisterPaymentMethodStatusUseCaseProvider;
    this.enableAutoPaymentUseCaseProvider = enableAutoPaymentUseCaseProvider;
    this.disableAutoPaymentUseCaseProvider = disableAutoPaymentUseCaseProvider;
    this.getLinksUseCaseProvider = getLinksUseCaseProvider;
    this.observeEngagementsUseCaseProvider = observeEngagementsUseCaseProvider;
    this.getEngagementsUseCaseProvider = getEngagementsUseCaseProvider;
    this.trackScreenProvider = trackScreenProvider;
    this.trackFlowProvider = trackFlowProvider;
    this.getTopLevelScreenNameProvider = getTopLevelScreenNameProvider;
  }

  @Override
  public AutoPaymentCardsViewModel get() {
    // A provider returning an unexpected type fails at its cast with ClassCastException, while a
    // null passes the cast unchanged.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (GetPaymentMethodsUseCase) getPaymentMethodsUseCaseProvider.get(), (RegisterNewPaymentMethodUseCase) registerNewPaymentMethodUseCaseProvider.get(), (PollRegisterPaymentMethodStatusUseCase) pollRegisterPaymentMethodStatusUseCaseProvider.get(), (EnableAutoPaymentUseCase) enableAutoPaymentUseCaseProvider.get(), (DisableAutoPaymentUseCase) disableAutoPaymentUseCaseProvider.get(), (GetAppLinksUseCase) getLinksUseCaseProvider.get(), (ObserveEngagementsUseCase) observeEngagementsUseCaseProvider.get(), (GetEngagementsUseCase) getEngagementsUseCaseProvider.get(), (TrackScreenUseCase) trackScreenProvider.get(), (TrackFlowUseCase) trackFlowProvider.get(), (GetTopLevelScreenNameUseCase) getTopLevelScreenNameProvider.get());
  }

  /**
   * All twelve parameters share type Provider, so the compiler accepts any order. Here trackFlow comes
   * before getTopLevelScreenName, the reverse of InvoiceSettingsViewModel_Factory. Copying the
   * argument order from that factory compiles but fails at get() with ClassCastException.
   */
  public static AutoPaymentCardsViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider getPaymentMethodsUseCaseProvider,
      Provider registerNewPaymentMethodUseCaseProvider,
      Provider pollRegisterPaymentMethodStatusUseCaseProvider,
      Provider enableAutoPaymentUseCaseProvider,
      Provider disableAutoPaymentUseCaseProvider,
      Provider getLinksUseCaseProvider,
      Provider observeEngagementsUseCaseProvider,
      Provider getEngagementsUseCaseProvider,
      Provider trackScreenProvider, Provider trackFlowProvider,
      Provider getTopLevelScreenNameProvider) {
    // Wraps the providers without calling any of them, so a provider that is not ready causes no
    // error until get().
    return new AutoPaymentCardsViewModel_Factory(savedStateHandleProvider, getPaymentMethodsUseCaseProvider, registerNewPaymentMethodUseCaseProvider, pollRegisterPaymentMethodStatusUseCaseProvider, enableAutoPaymentUseCaseProvider, disableAutoPaymentUseCaseProvider, getLinksUseCaseProvider, observeEngagementsUseCaseProvider, getEngagementsUseCaseProvider, trackScreenProvider, trackFlowProvider, getTopLevelScreenNameProvider);
  }

  /**
   * Typed counterpart of get(): callers holding concrete use cases can build the view model
   * directly, and the compiler checks each argument's type.
   */
  public static AutoPaymentCardsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetPaymentMethodsUseCase getPaymentMethods,
      RegisterNewPaymentMethodUseCase registerNewPaymentMethod,
      PollRegisterPaymentMethodStatusUseCase pollRegisterPaymentMethodStatus,
      EnableAutoPaymentUseCase enableAutoPayment, DisableAutoPaymentUseCase disableAutoPayment,
      GetAppLinksUseCase getAppLinks, ObserveEngagementsUseCase observeEngagementsUseCase,
      GetEngagementsUseCase getEngagementsUseCase, TrackScreenUseCase trackScreen,
      TrackFlowUseCase trackFlow, GetTopLevelScreenNameUseCase getTopLevelScreenName) {
    // The argument order here, ending trackScreen, trackFlow, getTopLevelScreenName, is the one
    // the view model constructor receives, so any reordering in get() must stay aligned with it.
    return new AutoPaymentCardsViewModel(savedStateHandle, getPaymentMethods, registerNewPaymentMethod, pollRegisterPaymentMethodStatus, enableAutoPayment, disableAutoPayment, getAppLinks, observeEngagementsUseCase, getEngagementsUseCase, trackScreen, trackFlow, getTopLevelScreenName);
  }
}
