/*
 * Builds SimCardDetailViewModel instances from eleven javax.inject Providers, one for each
 * constructor dependency: a saved state handle, five SIM card lookup or observation use cases, a
 * product type observer, a SimMapper and three analytics use cases. create() stores the providers
 * in a new factory. get() pulls one value from each provider and hands them to newInstance(),
 * which calls the view model constructor directly, so callers that already hold the dependencies
 * can use it too.
 */
package se.lanvifen.target.presentation.simcard.details;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.engagement.ObserveProductTypeByMsisdnUseCase;
import se.lanvifen.target.domain.use_case.simcard.GetMainSimCardByAssetIdUseCase;
import se.lanvifen.target.domain.use_case.simcard.GetPendingSimCardByAssetIdUseCase;
import se.lanvifen.target.domain.use_case.simcard.GetSimCardExpiryDateUseCase;
import se.lanvifen.target.domain.use_case.simcard.GetSimCardsUseCase;
import se.lanvifen.target.domain.use_case.simcard.ObserveSimCardOrdersUseCase;

public final class SimCardDetailViewModel_Factory implements Provider<SimCardDetailViewModel> {
  /**
   * Each field keeps its provider unresolved until get() runs, so nothing is fetched when the
   * factory is built. The fields never change after construction.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetMainSimCardByAssetIdUseCase> getMainSimCardUseCaseProvider;

  private final Provider<GetSimCardExpiryDateUseCase> getSimCardExpiryDateProvider;

  private final Provider<GetSimCardsUseCase> getSimCardsUseCaseProvider;

  private final Provider<GetPendingSimCardByAssetIdUseCase> getPendingSimCardUseCaseProvider;

  private final Provider<ObserveSimCardOrdersUseCase> observeSimCardOrdersUseCaseProvider;

  private final Provider<ObserveProductTypeByMsisdnUseCase> observeProductTypeProvider;

  private final Provider<SimMapper> simMapperProvider;

  private final Provider<TrackScreenUseCase> trackScreenProvider;

  private final Provider<TrackFlowUseCase> trackFlowProvider;

  private final Provider<GetTopLevelScreenNameUseCase> getTopLevelScreenNameProvider;

  /**
   * Private so that instances come only through create(). It stores the providers as given, with
   * no null checks, so a null provider fails only later, when get() dereferences it.
   */
  private SimCardDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetMainSimCardByAssetIdUseCase> getMainSimCardUseCaseProvider,
      Provider<GetSimCardExpiryDateUseCase> getSimCardExpiryDateProvider,
      Provider<GetSimCardsUseCase> getSimCardsUseCaseProvider,
      Provider<GetPendingSimCardByAssetIdUseCase> getPendingSimCardUseCaseProvider,
      Provider<ObserveSimCardOrdersUseCase> observeSimCardOrdersUseCaseProvider,
      Provider<ObserveProductTypeByMsisdnUseCase> observeProductTypeProvider,
      Provider<SimMapper> simMapperProvider, Provider<TrackScreenUseCase> trackScreenProvider,
      Provider<TrackFlowUseCase> trackFlowProvider,
      Provider<GetTopLevelScreenNameUseCase> getTopLevelScreenNameProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getMainSimCardUseCaseProvider = getMainSimCardUseCaseProvider;
    this.getSimCardExpiryDateProvider = getSimCardExpiryDateProvider;
    this.getSimCardsUseCaseProvider = getSimCardsUseCaseProvider;
    this.getPendingSimCardUseCaseProvider = getPendingSimCardUseCaseProvider;
    this.observeSimCardOrdersUseCaseProvider = observeSimCardOrdersUseCaseProvider;
    this.observeProductTypeProvider = observeProductTypeProvider;
    this.simMapperProvider = simMapperProvider;
    this.trackScreenProvider = trackScreenProvider;
    this.trackFlowProvider = trackFlowProvider;
    this.getTopLevelScreenNameProvider = getTopLevelScreenNameProvider;
  }

  /**
   * Every call asks each of the eleven providers for a value, in constructor order, and builds a
   * new view model from them. Whether the dependencies are shared between calls depends on the
   * providers, not on this method.
   */
  @Override
  public SimCardDetailViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getMainSimCardUseCaseProvider.get(), getSimCardExpiryDateProvider.get(), getSimCardsUseCaseProvider.get(), getPendingSimCardUseCaseProvider.get(), observeSimCardOrdersUseCaseProvider.get(), observeProductTypeProvider.get(), simMapperProvider.get(), trackScreenProvider.get(), trackFlowProvider.get(), getTopLevelScreenNameProvider.get());
  }

  /**
   * Returns a new factory on each call, with no caching, unlike the key factories, which hand out
   * one shared instance.
   */
  public static SimCardDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetMainSimCardByAssetIdUseCase> getMainSimCardUseCaseProvider,
      Provider<GetSimCardExpiryDateUseCase> getSimCardExpiryDateProvider,
      Provider<GetSimCardsUseCase> getSimCardsUseCaseProvider,
      Provider<GetPendingSimCardByAssetIdUseCase> getPendingSimCardUseCaseProvider,
      Provider<ObserveSimCardOrdersUseCase> observeSimCardOrdersUseCaseProvider,
      Provider<ObserveProductTypeByMsisdnUseCase> observeProductTypeProvider,
      Provider<SimMapper> simMapperProvider, Provider<TrackScreenUseCase> trackScreenProvider,
      Provider<TrackFlowUseCase> trackFlowProvider,
      Provider<GetTopLevelScreenNameUseCase> getTopLevelScreenNameProvider) {
    return new SimCardDetailViewModel_Factory(savedStateHandleProvider, getMainSimCardUseCaseProvider, getSimCardExpiryDateProvider, getSimCardsUseCaseProvider, getPendingSimCardUseCaseProvider, observeSimCardOrdersUseCaseProvider, observeProductTypeProvider, simMapperProvider, trackScreenProvider, trackFlowProvider, getTopLevelScreenNameProvider);
  }

  /**
   * Arguments reach the constructor in the same positional order that get() supplies them. A
   * change to the constructor's parameter list needs matching changes here, in get(), in create()
   * and in the fields.
   */
  public static SimCardDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      GetMainSimCardByAssetIdUseCase getMainSimCardUseCase,
      GetSimCardExpiryDateUseCase getSimCardExpiryDateUseCase,
      GetSimCardsUseCase getSimCardsUseCase,
      GetPendingSimCardByAssetIdUseCase getPendingSimCardUseCase,
      ObserveSimCardOrdersUseCase observeSimCardOrdersUseCase,
      ObserveProductTypeByMsisdnUseCase observeProductType, SimMapper simMapper,
      TrackScreenUseCase trackScreen, TrackFlowUseCase trackFlow,
      GetTopLevelScreenNameUseCase getTopLevelScreenName) {
    return new SimCardDetailViewModel(savedStateHandle, getMainSimCardUseCase, getSimCardExpiryDateUseCase, getSimCardsUseCase, getPendingSimCardUseCase, observeSimCardOrdersUseCase, observeProductType, simMapper, trackScreen, trackFlow, getTopLevelScreenName);
  }
}
