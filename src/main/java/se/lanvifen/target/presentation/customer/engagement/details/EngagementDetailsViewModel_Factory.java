/*
 * Factory that assembles an EngagementDetailsViewModel from 23 providers. create stores the
 * providers without calling any of them. get calls each provider once per invocation, casts each
 * result to its SavedStateHandle, mapper or use-case type and passes them to newInstance, which
 * calls the EngagementDetailsViewModel constructor. The fields, the private constructor, create
 * and newInstance all list the dependencies in one fixed order. Only the casts in get check that a
 * provider sits in the right slot, so any reordering must be made in all of them together.
 */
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

public final class EngagementDetailsViewModel_Factory implements javax.inject.Provider {
  /**
   * All 23 fields share the type javax.inject.Provider, so the compiler cannot catch two providers passed in
   * swapped positions. The mismatch only shows as a ClassCastException when get() casts the
   * result.
   */
  private final javax.inject.Provider savedStateHandleProvider;

  /**
   * Second in every argument list; get casts its value to GetEngagementDetailsUseCase.
   */
  private final javax.inject.Provider getEngagementDetailsUseCaseProvider;

  /**
   * Third in order; get casts its value to GetPendingSimCardUseCase.
   */
  private final javax.inject.Provider getPendingSimCardUseCaseProvider;

  /**
   * Fourth in order, paired with the observing refill provider that follows it; get casts its
   * value to GetRefillOptionsUseCase.
   */
  private final javax.inject.Provider getRefillOptionsUseCaseProvider;

  /**
   * Fifth in order; get casts its value to ObserveRefillOptionsUseCase, a separate type from the
   * fourth slot's.
   */
  private final javax.inject.Provider observeRefillOptionsUseCaseProvider;

  /**
   * Despite its name, get casts this provider's value to GetMainSimCardUseCase, and newInstance
   * receives it as the sixth parameter, observeMainSimCard.
   */
  private final javax.inject.Provider observeMainSimCardProvider;

  /**
   * Seventh in order; get casts its value to DetailsMapper, the type that DetailsMapper_Factory in
   * this package builds.
   */
  private final javax.inject.Provider detailsMapperProvider;

  /**
   * Eighth in order; cast to GetRoamingBalanceUseCase.
   */
  private final javax.inject.Provider getRoamingBalanceUseCaseProvider;

  /**
   * Ninth in order; cast to GetRoutersInfoUseCase and passed as getRoutersInfoUseCase.
   */
  private final javax.inject.Provider getRoutersInfoProvider;

  /**
   * Tenth in order; cast to GetAppLinksUseCase and passed as getLinksUseCase.
   */
  private final javax.inject.Provider getLinksUseCaseProvider;

  /**
   * Eleventh in order; cast to GetAppFeaturesUseCase and passed as getFeaturesUseCase.
   */
  private final javax.inject.Provider getFeaturesUseCaseProvider;

  /**
   * Twelfth in order; cast to ObserveCombinedProductsUseCase.
   */
  private final javax.inject.Provider observeCombinedProductsUseCaseProvider;

  /**
   * Thirteenth in order; cast to TrackScreenUseCase and passed as trackScreenUseCase.
   */
  private final javax.inject.Provider trackScreenProvider;

  /**
   * Fourteenth in order; cast to GetTopLevelScreenNameUseCase.
   */
  private final javax.inject.Provider getTopLevelScreenNameProvider;

  /**
   * Fifteenth in order; cast to GetBundleDetailsUseCase.
   */
  private final javax.inject.Provider getBundleDetailsUseCaseProvider;

  /**
   * Sixteenth in order; cast to GetChannelsUseCase and passed as getChannelsUseCase.
   */
  private final javax.inject.Provider getChannelsProvider;

  /**
   * Seventeenth in order; cast to ObservePlannedChangesUseCase.
   */
  private final javax.inject.Provider observePlannedChangesUseCaseProvider;

  /**
   * Eighteenth in order; the banner is observed through this provider and refreshed through the
   * next one, and the two are separate slots with separate types.
   */
  private final javax.inject.Provider observeEngagementDetailBannerUseCaseProvider;

  /**
   * Nineteenth in order; cast to RefreshEngagementDetailBannerUseCase.
   */
  private final javax.inject.Provider refreshEngagementDetailBannerUseCaseProvider;

  /**
   * Twentieth in order; cast to GetDuoUseCase, while the observing duo use case comes from the
   * next field.
   */
  private final javax.inject.Provider getDuoUseCaseProvider;

  /**
   * Twenty-first in order; cast to ObserveDuoUseCase.
   */
  private final javax.inject.Provider observeDuoUseCaseProvider;

  /**
   * Twenty-second in order; cast to TrackFlowUseCase and passed as trackFlowUseCase.
   */
  private final javax.inject.Provider trackFlowProvider;

  /**
   * Last of the 23 in every list; cast to ObserveSessionStateUseCase.
   */
  private final javax.inject.Provider observeSessionStateUseCaseProvider;

  /**
   * Private, so instances come only through create. It only stores references, so no dependency is
   * built until get runs.
   */
  private EngagementDetailsViewModel_Factory(javax.inject.Provider savedStateHandleProvider,
      javax.inject.Provider getEngagementDetailsUseCaseProvider,
      javax.inject.Provider getPendingSimCardUseCaseProvider,
      javax.inject.Provider getRefillOptionsUseCaseProvider,
      javax.inject.Provider observeRefillOptionsUseCaseProvider,
      javax.inject.Provider observeMainSimCardProvider,
      javax.inject.Provider detailsMapperProvider,
      javax.inject.Provider getRoamingBalanceUseCaseProvider,
      javax.inject.Provider getRoutersInfoProvider,
      javax.inject.Provider getLinksUseCaseProvider,
      javax.inject.Provider getFeaturesUseCaseProvider,
      javax.inject.Provider observeCombinedProductsUseCaseProvider,
      javax.inject.Provider trackScreenProvider,
      javax.inject.Provider getTopLevelScreenNameProvider,
      javax.inject.Provider getBundleDetailsUseCaseProvider,
      javax.inject.Provider getChannelsProvider,
      javax.inject.Provider observePlannedChangesUseCaseProvider,
      javax.inject.Provider observeEngagementDetailBannerUseCaseProvider,
      javax.inject.Provider refreshEngagementDetailBannerUseCaseProvider,
      javax.inject.Provider getDuoUseCaseProvider,
      javax.inject.Provider observeDuoUseCaseProvider,
      javax.inject.Provider trackFlowProvider,
      javax.inject.Provider observeSessionStateUseCaseProvider) {
    // Each parameter is assigned to the field of the same name. Since all share one type, a mix-up
    // here would compile and surface only as a ClassCastException in get.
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
    // Java evaluates these arguments left to right, so the providers are called in field order,
    // from savedStateHandleProvider to observeSessionStateUseCaseProvider. If any call or cast
    // throws, the later providers are not called and no view model is built. Each get repeats all
    // 23 calls.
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
   * Static entry that wraps the 23 providers in a new factory. It neither checks them for null nor
   * calls any of them.
   */
  public static EngagementDetailsViewModel_Factory create(
      javax.inject.Provider savedStateHandleProvider,
      javax.inject.Provider getEngagementDetailsUseCaseProvider,
      javax.inject.Provider getPendingSimCardUseCaseProvider,
      javax.inject.Provider getRefillOptionsUseCaseProvider,
      javax.inject.Provider observeRefillOptionsUseCaseProvider,
      javax.inject.Provider observeMainSimCardProvider,
      javax.inject.Provider detailsMapperProvider,
      javax.inject.Provider getRoamingBalanceUseCaseProvider,
      javax.inject.Provider getRoutersInfoProvider,
      javax.inject.Provider getLinksUseCaseProvider,
      javax.inject.Provider getFeaturesUseCaseProvider,
      javax.inject.Provider observeCombinedProductsUseCaseProvider,
      javax.inject.Provider trackScreenProvider,
      javax.inject.Provider getTopLevelScreenNameProvider,
      javax.inject.Provider getBundleDetailsUseCaseProvider,
      javax.inject.Provider getChannelsProvider,
      javax.inject.Provider observePlannedChangesUseCaseProvider,
      javax.inject.Provider observeEngagementDetailBannerUseCaseProvider,
      javax.inject.Provider refreshEngagementDetailBannerUseCaseProvider,
      javax.inject.Provider getDuoUseCaseProvider,
      javax.inject.Provider observeDuoUseCaseProvider,
      javax.inject.Provider trackFlowProvider,
      javax.inject.Provider observeSessionStateUseCaseProvider) {
    // Passes the parameters in the same order as the private constructor declares them.
    return new EngagementDetailsViewModel_Factory(savedStateHandleProvider, getEngagementDetailsUseCaseProvider, getPendingSimCardUseCaseProvider, getRefillOptionsUseCaseProvider, observeRefillOptionsUseCaseProvider, observeMainSimCardProvider, detailsMapperProvider, getRoamingBalanceUseCaseProvider, getRoutersInfoProvider, getLinksUseCaseProvider, getFeaturesUseCaseProvider, observeCombinedProductsUseCaseProvider, trackScreenProvider, getTopLevelScreenNameProvider, getBundleDetailsUseCaseProvider, getChannelsProvider, observePlannedChangesUseCaseProvider, observeEngagementDetailBannerUseCaseProvider, refreshEngagementDetailBannerUseCaseProvider, getDuoUseCaseProvider, observeDuoUseCaseProvider, trackFlowProvider, observeSessionStateUseCaseProvider);
  }

  /**
   * Builds the view model from ready instances without any providers. get uses it, and callers
   * that already hold every dependency can call it directly. The parameter order matches the
   * EngagementDetailsViewModel constructor call it makes.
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
    return new EngagementDetailsViewModel(savedStateHandle, getEngagementDetailsUseCase, getPendingSimCardUseCase, getRefillOptionsUseCase, observeRefillOptionsUseCase, observeMainSimCard, detailsMapper, getRoamingBalanceUseCase, getRoutersInfoUseCase, getLinksUseCase, getFeaturesUseCase, observeCombinedProductsUseCase, trackScreenUseCase, getTopLevelScreenNameUseCase, getBundleDetailsUseCase, getChannelsUseCase, observePlannedChangesUseCase, observeEngagementDetailBannerUseCase, refreshEngagementDetailBannerUseCase, getDuoUseCase, observeDuoUseCase, trackFlowUseCase, observeSessionStateUseCase);
  }
}
