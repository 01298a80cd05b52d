/*
 * Assembles a SubscriptionViewModel from fourteen providers. create() only stores them; each get()
 * asks every provider for a value, casts it to the matching constructor type and passes the
 * results to newInstance, which calls the constructor. Because no result is kept, every get()
 * builds a new view model, and whether dependencies are shared across those view models rests
 * entirely on the providers. Callers that already hold all fourteen objects can use newInstance
 * directly.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppFeaturesUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase;
import se.lanvifen.target.domain.use_case.duo.CancelDuoUseCase;
import se.lanvifen.target.domain.use_case.duo.GetDuoUseCase;
import se.lanvifen.target.domain.use_case.duo.ObserveDuoUseCase;
import se.lanvifen.target.domain.use_case.engagement.GetEngagementDetailsUseCase;
import se.lanvifen.target.domain.use_case.engagement.ObservePlannedChangesUseCase;
import se.lanvifen.target.domain.use_case.loyalty.GetAvailableDoubleDataUseCase;
import se.lanvifen.target.domain.use_case.subscription.GetSubscriptionInformationUseCase;

public final class SubscriptionViewModel_Factory implements Provider {
  /**
   * Each field holds one untyped Provider. Its expected result type is fixed only by the cast in
   * get(), so the field names are the sole link between a provider and its constructor slot.
   */
  private final Provider savedStateHandleProvider;

  /**
   * Expected to yield a SubscriptionMapper, the type that SubscriptionMapper_Factory builds from a
   * Context and a BrandRepository.
   */
  private final Provider mapperProvider;

  private final Provider getSubscriptionInformationUseCaseProvider;

  private final Provider getEngagementDetailsUseCaseProvider;

  private final Provider getAppFeaturesProvider;

  private final Provider getAppLinksUseCaseProvider;

  private final Provider observePlannedChangesUseCaseProvider;

  /**
   * Expected to yield a GetAvailableDoubleDataUseCase, the same use case class that
   * TransferDoubleDataViewModel_Factory passes to its view model.
   */
  private final Provider getAvailableDoubleDataProvider;

  /**
   * This provider, getTopLevelScreenNameProvider and trackFlowProvider yield types from the
   * analytics.use_case package. The other use case providers yield types from domain.use_case
   * packages.
   */
  private final Provider trackScreenProvider;

  private final Provider getTopLevelScreenNameProvider;

  private final Provider observeDuoUseCaseProvider;

  private final Provider getDuoUseCaseProvider;

  private final Provider cancelDuoUseCaseProvider;

  private final Provider trackFlowProvider;

  /**
   * Private, so instances come only through create(). The fourteen parameters must keep the same
   * order as create() and the assignments below, because a swap compiles and only shows up at
   * get() as a ClassCastException.
   */
  private SubscriptionViewModel_Factory(Provider savedStateHandleProvider,
      Provider mapperProvider,
      Provider getSubscriptionInformationUseCaseProvider,
      Provider getEngagementDetailsUseCaseProvider,
      Provider getAppFeaturesProvider,
      Provider getAppLinksUseCaseProvider,
      Provider observePlannedChangesUseCaseProvider,
      Provider getAvailableDoubleDataProvider,
      Provider trackScreenProvider,
      Provider getTopLevelScreenNameProvider,
      Provider observeDuoUseCaseProvider,
      Provider getDuoUseCaseProvider,
      Provider cancelDuoUseCaseProvider,
      Provider trackFlowProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mapperProvider = mapperProvider;
    this.getSubscriptionInformationUseCaseProvider = getSubscriptionInformationUseCaseProvider;
    this.getEngagementDetailsUseCaseProvider = getEngagementDetailsUseCaseProvider;
    this.getAppFeaturesProvider = getAppFeaturesProvider;
    this.getAppLinksUseCaseProvider = getAppLinksUseCaseProvider;
    this.observePlannedChangesUseCaseProvider = observePlannedChangesUseCaseProvider;
    this.getAvailableDoubleDataProvider = getAvailableDoubleDataProvider;
    this.trackScreenProvider = trackScreenProvider;
    this.getTopLevelScreenNameProvider = getTopLevelScreenNameProvider;
    this.observeDuoUseCaseProvider = observeDuoUseCaseProvider;
    this.getDuoUseCaseProvider = getDuoUseCaseProvider;
    this.cancelDuoUseCaseProvider = cancelDuoUseCaseProvider;
    this.trackFlowProvider = trackFlowProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // The providers are queried left to right in constructor order, each exactly once per
    // SubscriptionViewModel. A provider returning the wrong type throws ClassCastException here
    // rather than at create().
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (SubscriptionMapper) mapperProvider.get(), (GetSubscriptionInformationUseCase) getSubscriptionInformationUseCaseProvider.get(), (GetEngagementDetailsUseCase) getEngagementDetailsUseCaseProvider.get(), (GetAppFeaturesUseCase) getAppFeaturesProvider.get(), (GetAppLinksUseCase) getAppLinksUseCaseProvider.get(), (ObservePlannedChangesUseCase) observePlannedChangesUseCaseProvider.get(), (GetAvailableDoubleDataUseCase) getAvailableDoubleDataProvider.get(), (TrackScreenUseCase) trackScreenProvider.get(), (GetTopLevelScreenNameUseCase) getTopLevelScreenNameProvider.get(), (ObserveDuoUseCase) observeDuoUseCaseProvider.get(), (GetDuoUseCase) getDuoUseCaseProvider.get(), (CancelDuoUseCase) cancelDuoUseCaseProvider.get(), (TrackFlowUseCase) trackFlowProvider.get());
  }

  public static SubscriptionViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider mapperProvider,
      Provider getSubscriptionInformationUseCaseProvider,
      Provider getEngagementDetailsUseCaseProvider,
      Provider getAppFeaturesProvider,
      Provider getAppLinksUseCaseProvider,
      Provider observePlannedChangesUseCaseProvider,
      Provider getAvailableDoubleDataProvider,
      Provider trackScreenProvider,
      Provider getTopLevelScreenNameProvider,
      Provider observeDuoUseCaseProvider,
      Provider getDuoUseCaseProvider,
      Provider cancelDuoUseCaseProvider,
      Provider trackFlowProvider) {
    // Passes the providers through in the constructor's order without reading any of them, so
    // create() itself never triggers a provider.
    return new SubscriptionViewModel_Factory(savedStateHandleProvider, mapperProvider, getSubscriptionInformationUseCaseProvider, getEngagementDetailsUseCaseProvider, getAppFeaturesProvider, getAppLinksUseCaseProvider, observePlannedChangesUseCaseProvider, getAvailableDoubleDataProvider, trackScreenProvider, getTopLevelScreenNameProvider, observeDuoUseCaseProvider, getDuoUseCaseProvider, cancelDuoUseCaseProvider, trackFlowProvider);
  }

  /**
   * These parameters are typed, so an ordering mistake here is caught at compile time, unlike in
   * create(). The arguments are passed to SubscriptionViewModel's constructor in exactly this
   * order.
   */
  public static SubscriptionViewModel newInstance(SavedStateHandle savedStateHandle,
      SubscriptionMapper mapper,
      GetSubscriptionInformationUseCase getSubscriptionInformationUseCase,
      GetEngagementDetailsUseCase getEngagementDetailsUseCase,
      GetAppFeaturesUseCase getAppFeaturesUseCase, GetAppLinksUseCase getAppLinksUseCase,
      ObservePlannedChangesUseCase observePlannedChangesUseCase,
      GetAvailableDoubleDataUseCase getAvailableDoubleDataUseCase,
      TrackScreenUseCase trackScreenUseCase, GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase,
      ObserveDuoUseCase observeDuoUseCase, GetDuoUseCase getDuoUseCase,
      CancelDuoUseCase cancelDuoUseCase, TrackFlowUseCase trackFlowUseCase) {
    return new SubscriptionViewModel(savedStateHandle, mapper, getSubscriptionInformationUseCase, getEngagementDetailsUseCase, getAppFeaturesUseCase, getAppLinksUseCase, observePlannedChangesUseCase, getAvailableDoubleDataUseCase, trackScreenUseCase, getTopLevelScreenNameUseCase, observeDuoUseCase, getDuoUseCase, cancelDuoUseCase, trackFlowUseCase);
  }
}
