package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change;

import android.content.Context;

import hh.c_2;

import j6.n0_2;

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

/**
 * Builds ChangeProductViewModel from 25 dependency sources, kept in the same order as the view
 * model's constructor parameters. Nothing is cached: each get() reads every source again and
 * returns a new view model.
 */
public final class ChangeProductViewModel_Factory implements c_2 {
  /**
   * All 25 fields have the same type, c_2, so the compiler cannot catch two swapped sources. A
   * swap only shows up as a ClassCastException from the matching cast in get().
   */
  private final c_2 savedStateHandleProvider;

  private final c_2 contextProvider;

  private final c_2 getLinksUseCaseProvider;

  private final c_2 createCartUseCaseProvider;

  private final c_2 updateCartUseCaseProvider;

  private final c_2 getConsentsUseCaseProvider;

  private final c_2 downloadContractSummaryPdfUseCaseProvider;

  private final c_2 createCartOrderUseCaseProvider;

  private final c_2 collectBankIdUseCaseProvider;

  private final c_2 createNewBankIdSignatureProvider;

  private final c_2 createBankIdReturnUrlProvider;

  private final c_2 getDeepLinkSessionIdProvider;

  private final c_2 getPendingSessionIdProvider;

  private final c_2 clearBankIdSessionProvider;

  private final c_2 placeOrderUseCaseProvider;

  private final c_2 cancelOrderUseCaseProvider;

  private final c_2 addPlannedChangeUseCaseProvider;

  private final c_2 resetCoreBalancesCacheUseCaseProvider;

  private final c_2 resetEngagementCacheUseCaseProvider;

  private final c_2 cancelBankIdUseCaseProvider;

  /**
   * Any source whose get() returns a ChangeProductMapper fits here. ChangeProductMapper_Factory
   * fits, and it builds a new mapper on every call.
   */
  private final c_2 mapperProvider;

  private final c_2 getBrandProvider;

  private final c_2 trackScreenProvider;

  private final c_2 getTopLevelScreenNameProvider;

  private final c_2 trackFlowProvider;

  /**
   * The constructor is private, so create is the only way to get a factory. Keep the parameter
   * order aligned with create, the fields and the casts in get().
   */
  private ChangeProductViewModel_Factory(
      c_2 savedStateHandleProvider, c_2 contextProvider,
      c_2 getLinksUseCaseProvider,
      c_2 createCartUseCaseProvider,
      c_2 updateCartUseCaseProvider,
      c_2 getConsentsUseCaseProvider,
      c_2 downloadContractSummaryPdfUseCaseProvider,
      c_2 createCartOrderUseCaseProvider,
      c_2 collectBankIdUseCaseProvider,
      c_2 createNewBankIdSignatureProvider,
      c_2 createBankIdReturnUrlProvider,
      c_2 getDeepLinkSessionIdProvider,
      c_2 getPendingSessionIdProvider,
      c_2 clearBankIdSessionProvider,
      c_2 placeOrderUseCaseProvider,
      c_2 cancelOrderUseCaseProvider,
      c_2 addPlannedChangeUseCaseProvider,
      c_2 resetCoreBalancesCacheUseCaseProvider,
      c_2 resetEngagementCacheUseCaseProvider,
      c_2 cancelBankIdUseCaseProvider,
      c_2 mapperProvider, c_2 getBrandProvider,
      c_2 trackScreenProvider,
      c_2 getTopLevelScreenNameProvider,
      c_2 trackFlowProvider) {
    // This is plain assignment only. No source is read or null-checked until get() runs.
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

  @Override
  public ChangeProductViewModel get() {
    // Java evaluates arguments left to right, so sources are read in declaration order, from
    // savedStateHandle to trackFlow. If one get() throws, the later sources are never read and no
    // view model is built. Each cast must name the type that newInstance expects at that position.
    return newInstance((n0_2) savedStateHandleProvider.get(), (Context) contextProvider.get(),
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
   * Passes all 25 sources unchanged and in the same order to the private constructor. Every call
   * returns a new factory.
   */
  public static ChangeProductViewModel_Factory create(
      c_2 savedStateHandleProvider, c_2 contextProvider,
      c_2 getLinksUseCaseProvider,
      c_2 createCartUseCaseProvider,
      c_2 updateCartUseCaseProvider,
      c_2 getConsentsUseCaseProvider,
      c_2 downloadContractSummaryPdfUseCaseProvider,
      c_2 createCartOrderUseCaseProvider,
      c_2 collectBankIdUseCaseProvider,
      c_2 createNewBankIdSignatureProvider,
      c_2 createBankIdReturnUrlProvider,
      c_2 getDeepLinkSessionIdProvider,
      c_2 getPendingSessionIdProvider,
      c_2 clearBankIdSessionProvider,
      c_2 placeOrderUseCaseProvider,
      c_2 cancelOrderUseCaseProvider,
      c_2 addPlannedChangeUseCaseProvider,
      c_2 resetCoreBalancesCacheUseCaseProvider,
      c_2 resetEngagementCacheUseCaseProvider,
      c_2 cancelBankIdUseCaseProvider,
      c_2 mapperProvider, c_2 getBrandProvider,
      c_2 trackScreenProvider,
      c_2 getTopLevelScreenNameProvider,
      c_2 trackFlowProvider) {
    return new ChangeProductViewModel_Factory(savedStateHandleProvider, contextProvider, getLinksUseCaseProvider, createCartUseCaseProvider, updateCartUseCaseProvider, getConsentsUseCaseProvider, downloadContractSummaryPdfUseCaseProvider, createCartOrderUseCaseProvider, collectBankIdUseCaseProvider, createNewBankIdSignatureProvider, createBankIdReturnUrlProvider, getDeepLinkSessionIdProvider, getPendingSessionIdProvider, clearBankIdSessionProvider, placeOrderUseCaseProvider, cancelOrderUseCaseProvider, addPlannedChangeUseCaseProvider, resetCoreBalancesCacheUseCaseProvider, resetEngagementCacheUseCaseProvider, cancelBankIdUseCaseProvider, mapperProvider, getBrandProvider, trackScreenProvider, getTopLevelScreenNameProvider, trackFlowProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no sources involved.
   * Adding a dependency means extending this list, the constructor, create, the fields and get()
   * together.
   */
  public static ChangeProductViewModel newInstance(n0_2 savedStateHandle,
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
    // Arguments are not null-checked here. They reach the view model constructor as passed, in
    // this order.
    return new ChangeProductViewModel(savedStateHandle, context, getLinksUseCase, createCartUseCase, updateCartUseCase, getConsentsUseCase, downloadContractSummaryPdfUseCase, createCartOrderUseCase, collectBankIdUseCase, createNewBankIdSignatureUseCase, createBankIdReturnUrlUseCase, getDeepLinkSessionIdUseCase, getPendingSessionIdUseCase, clearBankIdSessionUseCase, placeOrderUseCase, cancelOrderUseCase, addPlannedChangeUseCase, resetCoreBalancesCacheUseCase, resetEngagementCacheUseCase, cancelBankIdUseCase, mapper, getBrand, trackScreen, getTopLevelScreenName, trackFlow);
  }
}
