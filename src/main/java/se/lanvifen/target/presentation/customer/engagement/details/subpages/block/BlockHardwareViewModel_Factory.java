package se.lanvifen.target.presentation.customer.engagement.details.subpages.block;

import hh.c_2;

import j6.n0_2;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase;
import se.lanvifen.target.domain.use_case.engagement.GetEngagementDetailsUseCase;
import se.lanvifen.target.domain.use_case.input_validation.ValidateMsisdnUseCase;
import se.lanvifen.target.domain.use_case.product_settings.BarrHardwareDeviceUseCase;
import se.lanvifen.target.domain.use_case.simcard.GetSimCardsUseCase;
import se.lanvifen.target.domain.use_case.simcard.ObserveSimCardsUseCase;

/**
 * Builds a new BlockHardwareViewModel on every get(), fetching all ten dependencies again.
 */
public final class BlockHardwareViewModel_Factory implements c_2 {
  private final c_2 savedStateHandleProvider;

  private final c_2 getLinksUseCaseProvider;

  private final c_2 barrHardwareDeviceUseCaseProvider;

  private final c_2 observeSimCardsUseCaseProvider;

  private final c_2 getSimCardsUseCaseProvider;

  private final c_2 getEngagementDetailsUseCaseProvider;

  private final c_2 validateMsisdnUseCaseProvider;

  private final c_2 trackFlowProvider;

  private final c_2 trackScreenProvider;

  private final c_2 getTopLevelScreenNameProvider;

  /**
   * Field names do not always match the types they yield. getLinksUseCaseProvider yields
   * GetAppLinksUseCase, and trackFlowProvider and trackScreenProvider yield the matching use
   * cases.
   */
  private BlockHardwareViewModel_Factory(c_2 savedStateHandleProvider,
      c_2 getLinksUseCaseProvider, c_2 barrHardwareDeviceUseCaseProvider,
      c_2 observeSimCardsUseCaseProvider, c_2 getSimCardsUseCaseProvider,
      c_2 getEngagementDetailsUseCaseProvider, c_2 validateMsisdnUseCaseProvider,
      c_2 trackFlowProvider, c_2 trackScreenProvider,
      c_2 getTopLevelScreenNameProvider) {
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
    // Order must follow newInstance exactly. All ten fields share one type, so swapping two in
    // create compiles. It then fails here with ClassCastException, or not at all if both yield
    // compatible objects. ObserveSimCardsUseCase and GetSimCardsUseCase sit next to each other and
    // are easy to swap.
    return newInstance((n0_2) savedStateHandleProvider.get(), (GetAppLinksUseCase) getLinksUseCaseProvider.get(), (BarrHardwareDeviceUseCase) barrHardwareDeviceUseCaseProvider.get(), (ObserveSimCardsUseCase) observeSimCardsUseCaseProvider.get(), (GetSimCardsUseCase) getSimCardsUseCaseProvider.get(), (GetEngagementDetailsUseCase) getEngagementDetailsUseCaseProvider.get(), (ValidateMsisdnUseCase) validateMsisdnUseCaseProvider.get(), (TrackFlowUseCase) trackFlowProvider.get(), (TrackScreenUseCase) trackScreenProvider.get(), (GetTopLevelScreenNameUseCase) getTopLevelScreenNameProvider.get());
  }

  public static BlockHardwareViewModel_Factory create(c_2 savedStateHandleProvider,
      c_2 getLinksUseCaseProvider, c_2 barrHardwareDeviceUseCaseProvider,
      c_2 observeSimCardsUseCaseProvider, c_2 getSimCardsUseCaseProvider,
      c_2 getEngagementDetailsUseCaseProvider, c_2 validateMsisdnUseCaseProvider,
      c_2 trackFlowProvider, c_2 trackScreenProvider,
      c_2 getTopLevelScreenNameProvider) {
    return new BlockHardwareViewModel_Factory(savedStateHandleProvider, getLinksUseCaseProvider, barrHardwareDeviceUseCaseProvider, observeSimCardsUseCaseProvider, getSimCardsUseCaseProvider, getEngagementDetailsUseCaseProvider, validateMsisdnUseCaseProvider, trackFlowProvider, trackScreenProvider, getTopLevelScreenNameProvider);
  }

  public static BlockHardwareViewModel newInstance(n0_2 savedStateHandle,
      GetAppLinksUseCase getLinksUseCase,
      BarrHardwareDeviceUseCase barrHardwareDeviceUseCase, ObserveSimCardsUseCase observeSimCardsUseCase,
      GetSimCardsUseCase getSimCardsUseCase, GetEngagementDetailsUseCase getEngagementDetailsUseCase,
      ValidateMsisdnUseCase validateMsisdnUseCase, TrackFlowUseCase trackFlowUseCase,
      TrackScreenUseCase trackScreenUseCase, GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase) {
    return new BlockHardwareViewModel(savedStateHandle, getLinksUseCase, barrHardwareDeviceUseCase, observeSimCardsUseCase, getSimCardsUseCase, getEngagementDetailsUseCase, validateMsisdnUseCase, trackFlowUseCase, trackScreenUseCase, getTopLevelScreenNameUseCase);
  }
}
