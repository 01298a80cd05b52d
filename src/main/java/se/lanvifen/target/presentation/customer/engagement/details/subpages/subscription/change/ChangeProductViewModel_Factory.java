/*
 * Builds ChangeProductViewModel instances for dependency injection from 25 Providers, one per
 * constructor parameter. create() is the only way to get a factory, since the constructor is
 * private, and it stores each Provider in a final field. Each get() call asks every Provider for a
 * value once, casts each value to its parameter type, and hands all 25 to newInstance(), which
 * calls the view model constructor in the same order. newInstance() can also be called directly
 * with ready values and no Providers.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change;

import android.content.Context;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase;
import se.lanvifen.target.domain.use_case.balances.ResetCoreBalancesCacheUseCase;
import se.lanvifen.target.domain.use_case.bankid.CancelBankIdUseCase;
import se.lanvifen.target.domain.use_case.bankid.ClearBankIdSessionUseCase;
import se.lanvifen.target.domain.use_case.bankid.CollectBankIdUseCase;
import se.lanvifen.target.domain.use_case.bankid.CreateBankIdReturnUrlUseCase;
import se.lanvifen.target.domain.use_case.bankid.GetDeepLinkSessionIdUseCase;
import se.lanvifen.target.domain.use_case.bankid.GetPendingSessionIdUseCase;
import se.lanvifen.target.domain.use_case.brand.GetBrandUseCase;
import se.lanvifen.target.domain.use_case.cart.CreateCartOrderUseCase;
import se.lanvifen.target.domain.use_case.cart.CreateCartUseCase;
import se.lanvifen.target.domain.use_case.cart.DownloadContractSummaryPdfUseCase;
import se.lanvifen.target.domain.use_case.cart.UpdateCartUseCase;
import se.lanvifen.target.domain.use_case.engagement.AddPlannedChangeUseCase;
import se.lanvifen.target.domain.use_case.engagement.ResetEngagementCacheUseCase;
import se.lanvifen.target.domain.use_case.order.CancelOrderUseCase;
import se.lanvifen.target.domain.use_case.order.CreateNewBankIdSignatureUseCase;
import se.lanvifen.target.domain.use_case.order.PlaceOrderUseCase;
import se.lanvifen.target.domain.use_case.settings.GetConsentsUseCase;

public final class ChangeProductViewModel_Factory implements Provider {
  /**
   * All 25 fields have the same type, Provider, so the compiler cannot catch two swapped sources. A
   * swap only shows up as a ClassCastException from the matching cast in get().
   */
  private final Provider savedStateHandleProvider;

  /**
   * Must yield an android Context; it is passed second, right after the SavedStateHandle.
   */
  private final Provider contextProvider;

  /**
   * Must yield a GetAppLinksUseCase despite the shorter field name; it becomes the third argument.
   */
  private final Provider getLinksUseCaseProvider;

  /**
   * Yields the CreateCartUseCase passed as the fourth constructor argument.
   */
  private final Provider createCartUseCaseProvider;

  /**
   * Yields the UpdateCartUseCase passed as the fifth argument.
   */
  private final Provider updateCartUseCaseProvider;

  /**
   * Yields the GetConsentsUseCase passed as the sixth argument.
   */
  private final Provider getConsentsUseCaseProvider;

  /**
   * Yields the DownloadContractSummaryPdfUseCase passed as the seventh argument.
   */
  private final Provider downloadContractSummaryPdfUseCaseProvider;

  /**
   * Yields the CreateCartOrderUseCase passed as the eighth argument.
   */
  private final Provider createCartOrderUseCaseProvider;

  /**
   * Yields the CollectBankIdUseCase passed as the ninth argument.
   */
  private final Provider collectBankIdUseCaseProvider;

  /**
   * Must yield a CreateNewBankIdSignatureUseCase, though the field name drops UseCase; tenth
   * argument.
   */
  private final Provider createNewBankIdSignatureProvider;

  /**
   * Must yield a CreateBankIdReturnUrlUseCase, though the field name drops UseCase; eleventh
   * argument.
   */
  private final Provider createBankIdReturnUrlProvider;

  /**
   * Yields the GetDeepLinkSessionIdUseCase passed as the twelfth argument.
   */
  private final Provider getDeepLinkSessionIdProvider;

  /**
   * Yields the GetPendingSessionIdUseCase passed as the thirteenth argument.
   */
  private final Provider getPendingSessionIdProvider;

  /**
   * Yields the ClearBankIdSessionUseCase passed as the fourteenth argument.
   */
  private final Provider clearBankIdSessionProvider;

  /**
   * Yields the PlaceOrderUseCase passed as the fifteenth argument.
   */
  private final Provider placeOrderUseCaseProvider;

  /**
   * Yields the CancelOrderUseCase passed as the sixteenth argument, not the BankID cancel use
   * case.
   */
  private final Provider cancelOrderUseCaseProvider;

  /**
   * Yields the AddPlannedChangeUseCase passed as the seventeenth argument.
   */
  private final Provider addPlannedChangeUseCaseProvider;

  /**
   * Yields the ResetCoreBalancesCacheUseCase passed as the eighteenth argument.
   */
  private final Provider resetCoreBalancesCacheUseCaseProvider;

  /**
   * Yields the ResetEngagementCacheUseCase passed as the nineteenth argument.
   */
  private final Provider resetEngagementCacheUseCaseProvider;

  /**
   * Yields the CancelBankIdUseCase passed as the twentieth argument, separate from the order
   * cancel use case.
   */
  private final Provider cancelBankIdUseCaseProvider;

  /**
   * Yields the ChangeProductMapper passed as the twenty-first argument; a
   * ChangeProductMapper_Factory has the matching get() type and can serve here.
   */
  private final Provider mapperProvider;

  /**
   * Yields the GetBrandUseCase passed as the twenty-second argument.
   */
  private final Provider getBrandProvider;

  /**
   * Yields the TrackScreenUseCase passed as the twenty-third argument.
   */
  private final Provider trackScreenProvider;

  /**
   * Yields the GetTopLevelScreenNameUseCase passed as the twenty-fourth argument.
   */
  private final Provider getTopLevelScreenNameProvider;

  /**
   * Yields the TrackFlowUseCase passed as the twenty-fifth and last argument.
   */
  private final Provider trackFlowProvider;

  /**
   * Private, so instances come only from create(); a reordering of these parameters still compiles
   * but wires Providers into the wrong fields.
   */
  private ChangeProductViewModel_Factory(
      Provider savedStateHandleProvider, Provider contextProvider,
      Provider getLinksUseCaseProvider,
      Provider createCartUseCaseProvider,
      Provider updateCartUseCaseProvider,
      Provider getConsentsUseCaseProvider,
      Provider downloadContractSummaryPdfUseCaseProvider,
      Provider createCartOrderUseCaseProvider,
      Provider collectBankIdUseCaseProvider,
      Provider createNewBankIdSignatureProvider,
      Provider createBankIdReturnUrlProvider,
      Provider getDeepLinkSessionIdProvider,
      Provider getPendingSessionIdProvider,
      Provider clearBankIdSessionProvider,
      Provider placeOrderUseCaseProvider,
      Provider cancelOrderUseCaseProvider,
      Provider addPlannedChangeUseCaseProvider,
      Provider resetCoreBalancesCacheUseCaseProvider,
      Provider resetEngagementCacheUseCaseProvider,
      Provider cancelBankIdUseCaseProvider,
      Provider mapperProvider, Provider getBrandProvider,
      Provider trackScreenProvider,
      Provider getTopLevelScreenNameProvider,
      Provider trackFlowProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.getLinksUseCaseProvider = getLinksUseCaseProvider;
    this.createCartUseCaseProvider = createCartUseCaseProvider;
    this.updateCartUseCaseProvider = updateCartUseCaseProvider;
    this.getConsentsUseCaseProvider = getConsentsUseCaseProvider;
    this.downloadContractSummaryPdfUseCaseProvider = downloadContractSummaryPdfUseCaseProvider;
    this.createCartOrderUseCaseProvider = createCartOrderUseCaseProvider;
    this.collectBankIdUseCaseProvider = collectBankIdUseCaseProvider;
    this.createNewBankIdSignatureProvider = createNewBankIdSignatureProvider;
    this.createBankIdReturnUrlProvider = createBankIdReturnUrlProvider;
    this.getDeepLinkSessionIdProvider = getDeepLinkSessionIdProvider;
    this.getPendingSessionIdProvider = getPendingSessionIdProvider;
    this.clearBankIdSessionProvider = clearBankIdSessionProvider;
    this.placeOrderUseCaseProvider = placeOrderUseCaseProvider;
    this.cancelOrderUseCaseProvider = cancelOrderUseCaseProvider;
    this.addPlannedChangeUseCaseProvider = addPlannedChangeUseCaseProvider;
    this.resetCoreBalancesCacheUseCaseProvider = resetCoreBalancesCacheUseCaseProvider;
    this.resetEngagementCacheUseCaseProvider = resetEngagementCacheUseCaseProvider;
    this.cancelBankIdUseCaseProvider = cancelBankIdUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.getBrandProvider = getBrandProvider;
    this.trackScreenProvider = trackScreenProvider;
    this.getTopLevelScreenNameProvider = getTopLevelScreenNameProvider;
    this.trackFlowProvider = trackFlowProvider;
  }

  /**
   * Calls each Provider's get() once per call, left to right from the SavedStateHandle to the flow
   * tracker, so every call yields a new ChangeProductViewModel; a Provider returning null passes
   * its cast and reaches the constructor as null.
   */
  @Override
  public ChangeProductViewModel get() {
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (Context) contextProvider.get(),
        (GetAppLinksUseCase) getLinksUseCaseProvider.get(),
        (CreateCartUseCase) createCartUseCaseProvider.get(),
        (UpdateCartUseCase) updateCartUseCaseProvider.get(),
        (GetConsentsUseCase) getConsentsUseCaseProvider.get(),
        (DownloadContractSummaryPdfUseCase) downloadContractSummaryPdfUseCaseProvider.get(),
        (CreateCartOrderUseCase) createCartOrderUseCaseProvider.get(),
        (CollectBankIdUseCase) collectBankIdUseCaseProvider.get(),
        (CreateNewBankIdSignatureUseCase) createNewBankIdSignatureProvider.get(),
        (CreateBankIdReturnUrlUseCase) createBankIdReturnUrlProvider.get(),
        (GetDeepLinkSessionIdUseCase) getDeepLinkSessionIdProvider.get(),
        (GetPendingSessionIdUseCase) getPendingSessionIdProvider.get(),
        (ClearBankIdSessionUseCase) clearBankIdSessionProvider.get(),
        (PlaceOrderUseCase) placeOrderUseCaseProvider.get(),
        (CancelOrderUseCase) cancelOrderUseCaseProvider.get(),
        (AddPlannedChangeUseCase) addPlannedChangeUseCaseProvider.get(),
        (ResetCoreBalancesCacheUseCase) resetCoreBalancesCacheUseCaseProvider.get(),
        (ResetEngagementCacheUseCase) resetEngagementCacheUseCaseProvider.get(),
        (CancelBankIdUseCase) cancelBankIdUseCaseProvider.get(),
        (ChangeProductMapper) mapperProvider.get(),
        (GetBrandUseCase) getBrandProvider.get(),
        (TrackScreenUseCase) trackScreenProvider.get(),
        (GetTopLevelScreenNameUseCase) getTopLevelScreenNameProvider.get(),
        (TrackFlowUseCase) trackFlowProvider.get());
  }

  /**
   * Takes the 25 Providers in constructor order and stores them without calling any of them, so no
   * dependency is resolved until get().
   */
  public static ChangeProductViewModel_Factory create(
      Provider savedStateHandleProvider, Provider contextProvider,
      Provider getLinksUseCaseProvider,
      Provider createCartUseCaseProvider,
      Provider updateCartUseCaseProvider,
      Provider getConsentsUseCaseProvider,
      Provider downloadContractSummaryPdfUseCaseProvider,
      Provider createCartOrderUseCaseProvider,
      Provider collectBankIdUseCaseProvider,
      Provider createNewBankIdSignatureProvider,
      Provider createBankIdReturnUrlProvider,
      Provider getDeepLinkSessionIdProvider,
      Provider getPendingSessionIdProvider,
      Provider clearBankIdSessionProvider,
      Provider placeOrderUseCaseProvider,
      Provider cancelOrderUseCaseProvider,
      Provider addPlannedChangeUseCaseProvider,
      Provider resetCoreBalancesCacheUseCaseProvider,
      Provider resetEngagementCacheUseCaseProvider,
      Provider cancelBankIdUseCaseProvider,
      Provider mapperProvider, Provider getBrandProvider,
      Provider trackScreenProvider,
      Provider getTopLevelScreenNameProvider,
      Provider trackFlowProvider) {
    return new ChangeProductViewModel_Factory(savedStateHandleProvider, contextProvider, getLinksUseCaseProvider, createCartUseCaseProvider, updateCartUseCaseProvider, getConsentsUseCaseProvider, downloadContractSummaryPdfUseCaseProvider, createCartOrderUseCaseProvider, collectBankIdUseCaseProvider, createNewBankIdSignatureProvider, createBankIdReturnUrlProvider, getDeepLinkSessionIdProvider, getPendingSessionIdProvider, clearBankIdSessionProvider, placeOrderUseCaseProvider, cancelOrderUseCaseProvider, addPlannedChangeUseCaseProvider, resetCoreBalancesCacheUseCaseProvider, resetEngagementCacheUseCaseProvider, cancelBankIdUseCaseProvider, mapperProvider, getBrandProvider, trackScreenProvider, getTopLevelScreenNameProvider, trackFlowProvider);
  }

  /**
   * Builds the view model from ready values in the same 25-parameter order; get() routes through
   * here, so both paths construct it the same way.
   */
  public static ChangeProductViewModel newInstance(SavedStateHandle savedStateHandle,
      Context context, GetAppLinksUseCase getLinksUseCase, CreateCartUseCase createCartUseCase,
      UpdateCartUseCase updateCartUseCase, GetConsentsUseCase getConsentsUseCase,
      DownloadContractSummaryPdfUseCase downloadContractSummaryPdfUseCase,
      CreateCartOrderUseCase createCartOrderUseCase,
      CollectBankIdUseCase collectBankIdUseCase,
      CreateNewBankIdSignatureUseCase createNewBankIdSignatureUseCase,
      CreateBankIdReturnUrlUseCase createBankIdReturnUrlUseCase,
      GetDeepLinkSessionIdUseCase getDeepLinkSessionIdUseCase,
      GetPendingSessionIdUseCase getPendingSessionIdUseCase,
      ClearBankIdSessionUseCase clearBankIdSessionUseCase, PlaceOrderUseCase placeOrderUseCase,
      CancelOrderUseCase cancelOrderUseCase, AddPlannedChangeUseCase addPlannedChangeUseCase,
      ResetCoreBalancesCacheUseCase resetCoreBalancesCacheUseCase,
      ResetEngagementCacheUseCase resetEngagementCacheUseCase,
      CancelBankIdUseCase cancelBankIdUseCase, ChangeProductMapper mapper, GetBrandUseCase getBrand,
      TrackScreenUseCase trackScreen, GetTopLevelScreenNameUseCase getTopLevelScreenName,
      TrackFlowUseCase trackFlow) {
    return new ChangeProductViewModel(savedStateHandle, context, getLinksUseCase, createCartUseCase, updateCartUseCase, getConsentsUseCase, downloadContractSummaryPdfUseCase, createCartOrderUseCase, collectBankIdUseCase, createNewBankIdSignatureUseCase, createBankIdReturnUrlUseCase, getDeepLinkSessionIdUseCase, getPendingSessionIdUseCase, clearBankIdSessionUseCase, placeOrderUseCase, cancelOrderUseCase, addPlannedChangeUseCase, resetCoreBalancesCacheUseCase, resetEngagementCacheUseCase, cancelBankIdUseCase, mapper, getBrand, trackScreen, getTopLevelScreenName, trackFlow);
  }
}
