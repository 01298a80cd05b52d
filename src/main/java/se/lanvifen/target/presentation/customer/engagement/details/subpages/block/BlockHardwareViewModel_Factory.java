/*
 * Builds BlockHardwareViewModel objects from ten injected Providers. They cover a
 * SavedStateHandle, app links, hardware barring, observing and getting SIM cards, engagement
 * details, MSISDN validation and three analytics use cases. create captures the providers without
 * calling them; only get queries each one, casts the results and passes them in a fixed order to
 * newInstance, which invokes the constructor. No result is cached, so each get produces a separate
 * view model and asks every provider again.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.block;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase;
import se.lanvifen.target.domain.use_case.engagement.GetEngagementDetailsUseCase;
import se.lanvifen.target.domain.use_case.input_validation.ValidateMsisdnUseCase;
import se.lanvifen.target.domain.use_case.product_settings.BarrHardwareDeviceUseCase;
import se.lanvifen.target.domain.use_case.simcard.GetSimCardsUseCase;
import se.lanvifen.target.domain.use_case.simcard.ObserveSimCardsUseCase;

public final class BlockHardwareViewModel_Factory implements Provider {
  /**
   * The ten provider fields are assigned once in the constructor and never reassigned; their
   * declaration order mirrors the view model's constructor parameters.
   */
  private final Provider savedStateHandleProvider;

  private final Provider getLinksUseCaseProvider;

  private final Provider barrHardwareDeviceUseCaseProvider;

  private final Provider observeSimCardsUseCaseProvider;

  private final Provider getSimCardsUseCaseProvider;

  private final Provider getEngagementDetailsUseCaseProvider;

  private final Provider validateMsisdnUseCaseProvider;

  /**
   * The last three providers feed the analytics use cases for flow tracking, screen tracking and
   * the top-level screen name.
   */
  private final Provider trackFlowProvider;

  private final Provider trackScreenProvider;

  private final Provider getTopLevelScreenNameProvider;

  /**
   * Private, so a factory exists only through create; providers are not checked here, so a null
   * one fails with NullPointerException only when get dereferences it.
   */
  private BlockHardwareViewModel_Factory(Provider savedStateHandleProvider,
      Provider getLinksUseCaseProvider, Provider barrHardwareDeviceUseCaseProvider,
      Provider observeSimCardsUseCaseProvider, Provider getSimCardsUseCaseProvider,
      Provider getEngagementDetailsUseCaseProvider, Provider validateMsisdnUseCaseProvider,
      Provider trackFlowProvider, Provider trackScreenProvider,
      Provider getTopLevelScreenNameProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getLinksUseCaseProvider = getLinksUseCaseProvider;
    this.barrHardwareDeviceUseCaseProvider = barrHardwareDeviceUseCaseProvider;
    this.observeSimCardsUseCaseProvider = observeSimCardsUseCaseProvider;
    this.getSimCardsUseCaseProvider = getSimCardsUseCaseProvider;
    this.getEngagementDetailsUseCaseProvider = getEngagementDetailsUseCaseProvider;
    this.validateMsisdnUseCaseProvider = validateMsisdnUseCaseProvider;
    this.trackFlowProvider = trackFlowProvider;
    this.trackScreenProvider = trackScreenProvider;
    this.getTopLevelScreenNameProvider = getTopLevelScreenNameProvider;
  }

  @Override
  public BlockHardwareViewModel get() {
    // All ten providers are queried on every call, left to right in argument order; because the
    // fields are raw Providers, a wrong result type fails here with ClassCastException.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (GetAppLinksUseCase) getLinksUseCaseProvider.get(), (BarrHardwareDeviceUseCase) barrHardwareDeviceUseCaseProvider.get(), (ObserveSimCardsUseCase) observeSimCardsUseCaseProvider.get(), (GetSimCardsUseCase) getSimCardsUseCaseProvider.get(), (GetEngagementDetailsUseCase) getEngagementDetailsUseCaseProvider.get(), (ValidateMsisdnUseCase) validateMsisdnUseCaseProvider.get(), (TrackFlowUseCase) trackFlowProvider.get(), (TrackScreenUseCase) trackScreenProvider.get(), (GetTopLevelScreenNameUseCase) getTopLevelScreenNameProvider.get());
  }

  /**
   * Static entry point that forwards to the private constructor with the argument order unchanged.
   */
  public static BlockHardwareViewModel_Factory create(Provider savedStateHandleProvider,
      Provider getLinksUseCaseProvider, Provider barrHardwareDeviceUseCaseProvider,
      Provider observeSimCardsUseCaseProvider, Provider getSimCardsUseCaseProvider,
      Provider getEngagementDetailsUseCaseProvider, Provider validateMsisdnUseCaseProvider,
      Provider trackFlowProvider, Provider trackScreenProvider,
      Provider getTopLevelScreenNameProvider) {
    return new BlockHardwareViewModel_Factory(savedStateHandleProvider, getLinksUseCaseProvider, barrHardwareDeviceUseCaseProvider, observeSimCardsUseCaseProvider, getSimCardsUseCaseProvider, getEngagementDetailsUseCaseProvider, validateMsisdnUseCaseProvider, trackFlowProvider, trackScreenProvider, getTopLevelScreenNameProvider);
  }

  /**
   * Lets callers that already hold all ten dependencies create the view model without providers;
   * get uses it too, so both paths build the object the same way.
   */
  public static BlockHardwareViewModel newInstance(SavedStateHandle savedStateHandle,
      GetAppLinksUseCase getLinksUseCase,
      BarrHardwareDeviceUseCase barrHardwareDeviceUseCase, ObserveSimCardsUseCase observeSimCardsUseCase,
      GetSimCardsUseCase getSimCardsUseCase, GetEngagementDetailsUseCase getEngagementDetailsUseCase,
      ValidateMsisdnUseCase validateMsisdnUseCase, TrackFlowUseCase trackFlowUseCase,
      TrackScreenUseCase trackScreenUseCase, GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase) {
    return new BlockHardwareViewModel(savedStateHandle, getLinksUseCase, barrHardwareDeviceUseCase, observeSimCardsUseCase, getSimCardsUseCase, getEngagementDetailsUseCase, validateMsisdnUseCase, trackFlowUseCase, trackScreenUseCase, getTopLevelScreenNameUseCase);
  }
}
