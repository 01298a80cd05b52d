package se.lanvifen.target.presentation.customer.engagement.details;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.aggregator.GetChannelsUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppFeaturesUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase;
import se.lanvifen.target.domain.use_case.banners.ObserveEngagementDetailBannerUseCase;
import se.lanvifen.target.domain.use_case.banners.RefreshEngagementDetailBannerUseCase;
import se.lanvifen.target.domain.use_case.duo.GetDuoUseCase;
import se.lanvifen.target.domain.use_case.duo.ObserveDuoUseCase;
import se.lanvifen.target.domain.use_case.engagement.GetBundleDetailsUseCase;
import se.lanvifen.target.domain.use_case.engagement.GetEngagementDetailsUseCase;
import se.lanvifen.target.domain.use_case.engagement.ObservePlannedChangesUseCase;
import se.lanvifen.target.domain.use_case.product_settings.GetRoutersInfoUseCase;
import se.lanvifen.target.domain.use_case.product_settings.ObserveCombinedProductsUseCase;
import se.lanvifen.target.domain.use_case.refill.GetRefillOptionsUseCase;
import se.lanvifen.target.domain.use_case.refill.ObserveRefillOptionsUseCase;
import se.lanvifen.target.domain.use_case.roaming.GetRoamingBalanceUseCase;
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase;
import se.lanvifen.target.domain.use_case.simcard.GetMainSimCardUseCase;
import se.lanvifen.target.domain.use_case.simcard.GetPendingSimCardUseCase;

/**
 * Creates EngagementDetailsViewModel from 23 providers. It keeps no instance of its own: every
 * get() asks each provider once and builds a new view model.
 */
public final class EngagementDetailsViewModel_Factory implements hh.c_2 {
  /**
   * All 23 fields share the type hh.c_2, so the compiler cannot catch two providers passed in
   * swapped positions. The mismatch only shows as a ClassCastException when get() casts the
   * result.
   */
  private final hh.c_2 savedStateHandleProvider;

  private final hh.c_2 getEngagementDetailsUseCaseProvider;

  private final hh.c_2 getPendingSimCardUseCaseProvider;

  private final hh.c_2 getRefillOptionsUseCaseProvider;

  private final hh.c_2 observeRefillOptionsUseCaseProvider;

  /**
   * Despite its name, this provider is cast to GetMainSimCardUseCase in get(). Renaming one side
   * without the other still compiles.
   */
  private final hh.c_2 observeMainSimCardProvider;

  private final hh.c_2 detailsMapperProvider;

  private final hh.c_2 getRoamingBalanceUseCaseProvider;

  private final hh.c_2 getRoutersInfoProvider;

  private final hh.c_2 getLinksUseCaseProvider;

  private final hh.c_2 getFeaturesUseCaseProvider;

  private final hh.c_2 observeCombinedProductsUseCaseProvider;

  private final hh.c_2 trackScreenProvider;

  private final hh.c_2 getTopLevelScreenNameProvider;

  private final hh.c_2 getBundleDetailsUseCaseProvider;

  private final hh.c_2 getChannelsProvider;

  private final hh.c_2 observePlannedChangesUseCaseProvider;

  private final hh.c_2 observeEngagementDetailBannerUseCaseProvider;

  private final hh.c_2 refreshEngagementDetailBannerUseCaseProvider;

  private final hh.c_2 getDuoUseCaseProvider;

  private final hh.c_2 observeDuoUseCaseProvider;

  private final hh.c_2 trackFlowProvider;

  private final hh.c_2 observeSessionStateUseCaseProvider;

  /**
   * Private, so instances come only from create(). The parameter order must stay the same as in
   * create(), because create() forwards its arguments by position.
   */
  private EngagementDetailsViewModel_Factory(hh.c_2 savedStateHandleProvider,
      hh.c_2 getEngagementDetailsUseCaseProvider,
      hh.c_2 getPendingSimCardUseCaseProvider,
      hh.c_2 getRefillOptionsUseCaseProvider,
      hh.c_2 observeRefillOptionsUseCaseProvider,
      hh.c_2 observeMainSimCardProvider,
      hh.c_2 detailsMapperProvider,
      hh.c_2 getRoamingBalanceUseCaseProvider,
      hh.c_2 getRoutersInfoProvider,
      hh.c_2 getLinksUseCaseProvider,
      hh.c_2 getFeaturesUseCaseProvider,
      hh.c_2 observeCombinedProductsUseCaseProvider,
      hh.c_2 trackScreenProvider,
      hh.c_2 getTopLevelScreenNameProvider,
      hh.c_2 getBundleDetailsUseCaseProvider,
      hh.c_2 getChannelsProvider,
      hh.c_2 observePlannedChangesUseCaseProvider,
      hh.c_2 observeEngagementDetailBannerUseCaseProvider,
      hh.c_2 refreshEngagementDetailBannerUseCaseProvider,
      hh.c_2 getDuoUseCaseProvider,
      hh.c_2 observeDuoUseCaseProvider,
      hh.c_2 trackFlowProvider,
      hh.c_2 observeSessionStateUseCaseProvider) {
    // Only stores the providers, and none is called until get(). A null provider is therefore
    // reported at get() time, not at construction.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getEngagementDetailsUseCaseProvider = getEngagementDetailsUseCaseProvider;
    this.getPendingSimCardUseCaseProvider = getPendingSimCardUseCaseProvider;
    this.getRefillOptionsUseCaseProvider = getRefillOptionsUseCaseProvider;
    this.observeRefillOptionsUseCaseProvider = observeRefillOptionsUseCaseProvider;
    this.observeMainSimCardProvider = observeMainSimCardProvider;
    this.detailsMapperProvider = detailsMapperProvider;
    this.getRoamingBalanceUseCaseProvider = getRoamingBalanceUseCaseProvider;
    this.getRoutersInfoProvider = getRoutersInfoProvider;
    this.getLinksUseCaseProvider = getLinksUseCaseProvider;
    this.getFeaturesUseCaseProvider = getFeaturesUseCaseProvider;
    this.observeCombinedProductsUseCaseProvider = observeCombinedProductsUseCaseProvider;
    this.trackScreenProvider = trackScreenProvider;
    this.getTopLevelScreenNameProvider = getTopLevelScreenNameProvider;
    this.getBundleDetailsUseCaseProvider = getBundleDetailsUseCaseProvider;
    this.getChannelsProvider = getChannelsProvider;
    this.observePlannedChangesUseCaseProvider = observePlannedChangesUseCaseProvider;
    this.observeEngagementDetailBannerUseCaseProvider = observeEngagementDetailBannerUseCaseProvider;
    this.refreshEngagementDetailBannerUseCaseProvider = refreshEngagementDetailBannerUseCaseProvider;
    this.getDuoUseCaseProvider = getDuoUseCaseProvider;
    this.observeDuoUseCaseProvider = observeDuoUseCaseProvider;
    this.trackFlowProvider = trackFlowProvider;
    this.observeSessionStateUseCaseProvider = observeSessionStateUseCaseProvider;
  }

  @Override
  public EngagementDetailsViewModel get() {
    // Providers are read top to bottom in constructor order. If one throws, the ones before it
    // have already been called and no view model is built.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(),
        (GetEngagementDetailsUseCase) getEngagementDetailsUseCaseProvider.get(),
        (GetPendingSimCardUseCase) getPendingSimCardUseCaseProvider.get(),
        (GetRefillOptionsUseCase) getRefillOptionsUseCaseProvider.get(),
        (ObserveRefillOptionsUseCase) observeRefillOptionsUseCaseProvider.get(),
        (GetMainSimCardUseCase) observeMainSimCardProvider.get(),
        (DetailsMapper) detailsMapperProvider.get(),
        (GetRoamingBalanceUseCase) getRoamingBalanceUseCaseProvider.get(),
        (GetRoutersInfoUseCase) getRoutersInfoProvider.get(),
        (GetAppLinksUseCase) getLinksUseCaseProvider.get(),
        (GetAppFeaturesUseCase) getFeaturesUseCaseProvider.get(),
        (ObserveCombinedProductsUseCase) observeCombinedProductsUseCaseProvider.get(),
        (TrackScreenUseCase) trackScreenProvider.get(),
        (GetTopLevelScreenNameUseCase) getTopLevelScreenNameProvider.get(),
        (GetBundleDetailsUseCase) getBundleDetailsUseCaseProvider.get(),
        (GetChannelsUseCase) getChannelsProvider.get(),
        (ObservePlannedChangesUseCase) observePlannedChangesUseCaseProvider.get(),
        (ObserveEngagementDetailBannerUseCase) observeEngagementDetailBannerUseCaseProvider.get(),
        (RefreshEngagementDetailBannerUseCase) refreshEngagementDetailBannerUseCaseProvider.get(),
        (GetDuoUseCase) getDuoUseCaseProvider.get(),
        (ObserveDuoUseCase) observeDuoUseCaseProvider.get(),
        (TrackFlowUseCase) trackFlowProvider.get(),
        (ObserveSessionStateUseCase) observeSessionStateUseCaseProvider.get());
  }

  /**
   * Does nothing besides forwarding. The argument order must match the private constructor
   * exactly, since every parameter has the same type.
   */
  public static EngagementDetailsViewModel_Factory create(
      hh.c_2 savedStateHandleProvider,
      hh.c_2 getEngagementDetailsUseCaseProvider,
      hh.c_2 getPendingSimCardUseCaseProvider,
      hh.c_2 getRefillOptionsUseCaseProvider,
      hh.c_2 observeRefillOptionsUseCaseProvider,
      hh.c_2 observeMainSimCardProvider,
      hh.c_2 detailsMapperProvider,
      hh.c_2 getRoamingBalanceUseCaseProvider,
      hh.c_2 getRoutersInfoProvider,
      hh.c_2 getLinksUseCaseProvider,
      hh.c_2 getFeaturesUseCaseProvider,
      hh.c_2 observeCombinedProductsUseCaseProvider,
      hh.c_2 trackScreenProvider,
      hh.c_2 getTopLevelScreenNameProvider,
      hh.c_2 getBundleDetailsUseCaseProvider,
      hh.c_2 getChannelsProvider,
      hh.c_2 observePlannedChangesUseCaseProvider,
      hh.c_2 observeEngagementDetailBannerUseCaseProvider,
      hh.c_2 refreshEngagementDetailBannerUseCaseProvider,
      hh.c_2 getDuoUseCaseProvider,
      hh.c_2 observeDuoUseCaseProvider,
      hh.c_2 trackFlowProvider,
      hh.c_2 observeSessionStateUseCaseProvider) {
    return new EngagementDetailsViewModel_Factory(savedStateHandleProvider, getEngagementDetailsUseCaseProvider, getPendingSimCardUseCaseProvider, getRefillOptionsUseCaseProvider, observeRefillOptionsUseCaseProvider, observeMainSimCardProvider, detailsMapperProvider, getRoamingBalanceUseCaseProvider, getRoutersInfoProvider, getLinksUseCaseProvider, getFeaturesUseCaseProvider, observeCombinedProductsUseCaseProvider, trackScreenProvider, getTopLevelScreenNameProvider, getBundleDetailsUseCaseProvider, getChannelsProvider, observePlannedChangesUseCaseProvider, observeEngagementDetailBannerUseCaseProvider, refreshEngagementDetailBannerUseCaseProvider, getDuoUseCaseProvider, observeDuoUseCaseProvider, trackFlowProvider, observeSessionStateUseCaseProvider);
  }

  /**
   * Lets callers build the view model from already resolved values, without providers. Adding a
   * dependency means changing this method, get(), create(), the constructor and the field list
   * together.
   */
  public static EngagementDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetEngagementDetailsUseCase getEngagementDetailsUseCase,
      GetPendingSimCardUseCase getPendingSimCardUseCase,
      GetRefillOptionsUseCase getRefillOptionsUseCase,
      ObserveRefillOptionsUseCase observeRefillOptionsUseCase,
      GetMainSimCardUseCase observeMainSimCard, DetailsMapper detailsMapper,
      GetRoamingBalanceUseCase getRoamingBalanceUseCase,
      GetRoutersInfoUseCase getRoutersInfoUseCase, GetAppLinksUseCase getLinksUseCase,
      GetAppFeaturesUseCase getFeaturesUseCase,
      ObserveCombinedProductsUseCase observeCombinedProductsUseCase,
      TrackScreenUseCase trackScreenUseCase,
      GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase,
      GetBundleDetailsUseCase getBundleDetailsUseCase, GetChannelsUseCase getChannelsUseCase,
      ObservePlannedChangesUseCase observePlannedChangesUseCase,
      ObserveEngagementDetailBannerUseCase observeEngagementDetailBannerUseCase,
      RefreshEngagementDetailBannerUseCase refreshEngagementDetailBannerUseCase,
      GetDuoUseCase getDuoUseCase, ObserveDuoUseCase observeDuoUseCase,
      TrackFlowUseCase trackFlowUseCase, ObserveSessionStateUseCase observeSessionStateUseCase) {
    // Arguments are passed by position in the same order as the parameters above.
    return new EngagementDetailsViewModel(savedStateHandle, getEngagementDetailsUseCase, getPendingSimCardUseCase, getRefillOptionsUseCase, observeRefillOptionsUseCase, observeMainSimCard, detailsMapper, getRoamingBalanceUseCase, getRoutersInfoUseCase, getLinksUseCase, getFeaturesUseCase, observeCombinedProductsUseCase, trackScreenUseCase, getTopLevelScreenNameUseCase, getBundleDetailsUseCase, getChannelsUseCase, observePlannedChangesUseCase, observeEngagementDetailBannerUseCase, refreshEngagementDetailBannerUseCase, getDuoUseCase, observeDuoUseCase, trackFlowUseCase, observeSessionStateUseCase);
  }
}
