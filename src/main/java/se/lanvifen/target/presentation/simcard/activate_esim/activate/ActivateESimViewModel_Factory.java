/*
 * Builds ActivateESimViewModel instances from fifteen Dagger providers. They cover saved state,
 * session observation, the Android context, SIM card lookups, BankID signing steps, app features
 * and screen tracking. Because the constructor is private, code outside the class obtains the
 * factory through the static create method, which stores the providers. Each get call asks every
 * provider for one value and hands the results to newInstance, which calls the view model
 * constructor. newInstance can also be called directly with ready-made dependencies, leaving the
 * providers out entirely.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.activate;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppFeaturesUseCase;
import se.lanvifen.target.domain.use_case.bankid.AutoStartSignBankIdUseCase;
import se.lanvifen.target.domain.use_case.bankid.ClearBankIdSessionUseCase;
import se.lanvifen.target.domain.use_case.bankid.CollectBankIdUseCase;
import se.lanvifen.target.domain.use_case.bankid.CreateBankIdReturnUrlUseCase;
import se.lanvifen.target.domain.use_case.bankid.GetDeepLinkSessionIdUseCase;
import se.lanvifen.target.domain.use_case.bankid.GetPendingSessionIdUseCase;
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase;
import se.lanvifen.target.domain.use_case.simcard.GetSimCardActivationDataUseCase;
import se.lanvifen.target.domain.use_case.simcard.GetSimCardsUseCase;

public final class ActivateESimViewModel_Factory implements Provider<ActivateESimViewModel> {
  /**
   * The factory keeps the providers rather than their values, so each get reads them afresh.
   * Whether that yields new objects depends on how each provider is scoped.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ObserveSessionStateUseCase> observeSessionStateProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GetSimCardActivationDataUseCase> getSimCardActivationDataUseCaseProvider;

  private final Provider<GetTopLevelScreenNameUseCase> getTopLevelScreenNameProvider;

  /**
   * This has the same type as getSimCardsUseCaseProvider below, and only position tells the two
   * apart. Swapping them in create, the constructor or newInstance still builds, but each value
   * then goes to the other view model parameter.
   */
  private final Provider<GetSimCardsUseCase> observeSimCardsUseCaseProvider;

  private final Provider<GetSimCardsUseCase> getSimCardsUseCaseProvider;

  private final Provider<AutoStartSignBankIdUseCase> autoStartSignBankIdProvider;

  private final Provider<CollectBankIdUseCase> collectBankIdProvider;

  private final Provider<GetDeepLinkSessionIdUseCase> getDeepLinkSessionIdProvider;

  private final Provider<GetPendingSessionIdUseCase> getPendingSessionIdProvider;

  private final Provider<ClearBankIdSessionUseCase> clearBankIdSessionProvider;

  private final Provider<CreateBankIdReturnUrlUseCase> createBankIdReturnUrlProvider;

  /**
   * Supplies the value that newInstance receives as getAppFeaturesUseCase. As with several other
   * providers here, the field name differs from the parameter name.
   */
  private final Provider<GetAppFeaturesUseCase> appFeaturesProvider;

  private final Provider<TrackScreenUseCase> trackScreenProvider;

  /**
   * The constructor is private, so construction goes through create. It only copies references and
   * neither calls nor null-checks any provider.
   */
  private ActivateESimViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ObserveSessionStateUseCase> observeSessionStateProvider,
      Provider<Context> contextProvider,
      Provider<GetSimCardActivationDataUseCase> getSimCardActivationDataUseCaseProvider,
      Provider<GetTopLevelScreenNameUseCase> getTopLevelScreenNameProvider,
      Provider<GetSimCardsUseCase> observeSimCardsUseCaseProvider,
      Provider<GetSimCardsUseCase> getSimCardsUseCaseProvider,
      Provider<AutoStartSignBankIdUseCase> autoStartSignBankIdProvider,
      Provider<CollectBankIdUseCase> collectBankIdProvider,
      Provider<GetDeepLinkSessionIdUseCase> getDeepLinkSessionIdProvider,
      Provider<GetPendingSessionIdUseCase> getPendingSessionIdProvider,
      Provider<ClearBankIdSessionUseCase> clearBankIdSessionProvider,
      Provider<CreateBankIdReturnUrlUseCase> createBankIdReturnUrlProvider,
      Provider<GetAppFeaturesUseCase> appFeaturesProvider,
      Provider<TrackScreenUseCase> trackScreenProvider) {
    // The assignments follow parameter order one to one. A missing line would leave a final field
    // unassigned, which Java rejects.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.observeSessionStateProvider = observeSessionStateProvider;
    this.contextProvider = contextProvider;
    this.getSimCardActivationDataUseCaseProvider = getSimCardActivationDataUseCaseProvider;
    this.getTopLevelScreenNameProvider = getTopLevelScreenNameProvider;
    this.observeSimCardsUseCaseProvider = observeSimCardsUseCaseProvider;
    this.getSimCardsUseCaseProvider = getSimCardsUseCaseProvider;
    this.autoStartSignBankIdProvider = autoStartSignBankIdProvider;
    this.collectBankIdProvider = collectBankIdProvider;
    this.getDeepLinkSessionIdProvider = getDeepLinkSessionIdProvider;
    this.getPendingSessionIdProvider = getPendingSessionIdProvider;
    this.clearBankIdSessionProvider = clearBankIdSessionProvider;
    this.createBankIdReturnUrlProvider = createBankIdReturnUrlProvider;
    this.appFeaturesProvider = appFeaturesProvider;
    this.trackScreenProvider = trackScreenProvider;
  }

  /**
   * Each call asks each provider once, in declaration order, and goes through newInstance. Two
   * calls therefore produce two distinct view models.
   */
  @Override
  public ActivateESimViewModel get() {
    // If any provider's get throws, no view model is built and the exception leaves this method.
    // Providers after the failing one are not called, because Java evaluates arguments left to
    // right.
    return newInstance(savedStateHandleProvider.get(), observeSessionStateProvider.get(), contextProvider.get(), getSimCardActivationDataUseCaseProvider.get(), getTopLevelScreenNameProvider.get(), observeSimCardsUseCaseProvider.get(), getSimCardsUseCaseProvider.get(), autoStartSignBankIdProvider.get(), collectBankIdProvider.get(), getDeepLinkSessionIdProvider.get(), getPendingSessionIdProvider.get(), clearBankIdSessionProvider.get(), createBankIdReturnUrlProvider.get(), appFeaturesProvider.get(), trackScreenProvider.get());
  }

  /**
   * The argument order matches the constructor exactly. With fifteen parameters, two of them of
   * type Provider<GetSimCardsUseCase>, a reordering here is an easy mistake to miss.
   */
  public static ActivateESimViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ObserveSessionStateUseCase> observeSessionStateProvider,
      Provider<Context> contextProvider,
      Provider<GetSimCardActivationDataUseCase> getSimCardActivationDataUseCaseProvider,
      Provider<GetTopLevelScreenNameUseCase> getTopLevelScreenNameProvider,
      Provider<GetSimCardsUseCase> observeSimCardsUseCaseProvider,
      Provider<GetSimCardsUseCase> getSimCardsUseCaseProvider,
      Provider<AutoStartSignBankIdUseCase> autoStartSignBankIdProvider,
      Provider<CollectBankIdUseCase> collectBankIdProvider,
      Provider<GetDeepLinkSessionIdUseCase> getDeepLinkSessionIdProvider,
      Provider<GetPendingSessionIdUseCase> getPendingSessionIdProvider,
      Provider<ClearBankIdSessionUseCase> clearBankIdSessionProvider,
      Provider<CreateBankIdReturnUrlUseCase> createBankIdReturnUrlProvider,
      Provider<GetAppFeaturesUseCase> appFeaturesProvider,
      Provider<TrackScreenUseCase> trackScreenProvider) {
    return new ActivateESimViewModel_Factory(savedStateHandleProvider, observeSessionStateProvider, contextProvider, getSimCardActivationDataUseCaseProvider, getTopLevelScreenNameProvider, observeSimCardsUseCaseProvider, getSimCardsUseCaseProvider, autoStartSignBankIdProvider, collectBankIdProvider, getDeepLinkSessionIdProvider, getPendingSessionIdProvider, clearBankIdSessionProvider, createBankIdReturnUrlProvider, appFeaturesProvider, trackScreenProvider);
  }

  /**
   * Passes its arguments through in the order received, so the parameter order must stay aligned
   * with the ActivateESimViewModel constructor. Nothing here validates them.
   */
  public static ActivateESimViewModel newInstance(SavedStateHandle savedStateHandle,
      ObserveSessionStateUseCase observeSessionStateUseCase, Context context,
      GetSimCardActivationDataUseCase getSimCardActivationDataUseCase,
      GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase,
      GetSimCardsUseCase observeSimCardsUseCase, GetSimCardsUseCase getSimCardsUseCase,
      AutoStartSignBankIdUseCase autoStartSignBankIdUseCase,
      CollectBankIdUseCase collectBankIdUseCase,
      GetDeepLinkSessionIdUseCase getDeepLinkSessionIdUseCase,
      GetPendingSessionIdUseCase getPendingSessionIdUseCase,
      ClearBankIdSessionUseCase clearBankIdSessionUseCase,
      CreateBankIdReturnUrlUseCase createBankIdReturnUrlUseCase,
      GetAppFeaturesUseCase getAppFeaturesUseCase, TrackScreenUseCase trackScreenUseCase) {
    // Creates a new instance on every call. This factory does no caching.
    return new ActivateESimViewModel(savedStateHandle, observeSessionStateUseCase, context, getSimCardActivationDataUseCase, getTopLevelScreenNameUseCase, observeSimCardsUseCase, getSimCardsUseCase, autoStartSignBankIdUseCase, collectBankIdUseCase, getDeepLinkSessionIdUseCase, getPendingSessionIdUseCase, clearBankIdSessionUseCase, createBankIdReturnUrlUseCase, getAppFeaturesUseCase, trackScreenUseCase);
  }
}
