package se.lanvifen.target.presentation.refill.refill_product_detail;

import hh.c_2;

import j6.n0_2;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.domain.use_case.input_validation.ValidateVoucherUseCase;
import se.lanvifen.target.domain.use_case.refill.CreateRefillOrderUseCase;
import se.lanvifen.target.domain.use_case.refill.GetRefillOptionsUseCase;
import se.lanvifen.target.domain.use_case.refill.SetRecentRefilledMsisdnUseCase;

/**
 * Builds a RefillVoucherViewModel from nine injected sources and reads each source again on every
 * get() call.
 */
public final class RefillVoucherViewModel_Factory implements c_2 {
  private final c_2 savedStateHandleProvider;

  private final c_2 createRefillOrderUseCaseProvider;

  private final c_2 refillOptionsUseCaseProvider;

  private final c_2 brandRepositoryProvider;

  private final c_2 trackScreenProvider;

  private final c_2 getTopLevelScreenNameProvider;

  private final c_2 trackFlowProvider;

  private final c_2 setRecentRefilledMsisdnUseCaseProvider;

  private final c_2 validateVoucherUseCaseProvider;

  /**
   * All nine parameters share one type, so passing them in the wrong order still compiles. A swap
   * only shows up as a ClassCastException in get().
   */
  private RefillVoucherViewModel_Factory(c_2 savedStateHandleProvider,
      c_2 createRefillOrderUseCaseProvider,
      c_2 refillOptionsUseCaseProvider,
      c_2 brandRepositoryProvider,
      c_2 trackScreenProvider,
      c_2 getTopLevelScreenNameProvider,
      c_2 trackFlowProvider,
      c_2 setRecentRefilledMsisdnUseCaseProvider,
      c_2 validateVoucherUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.createRefillOrderUseCaseProvider = createRefillOrderUseCaseProvider;
    this.refillOptionsUseCaseProvider = refillOptionsUseCaseProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.trackScreenProvider = trackScreenProvider;
    this.getTopLevelScreenNameProvider = getTopLevelScreenNameProvider;
    this.trackFlowProvider = trackFlowProvider;
    this.setRecentRefilledMsisdnUseCaseProvider = setRecentRefilledMsisdnUseCaseProvider;
    this.validateVoucherUseCaseProvider = validateVoucherUseCaseProvider;
  }

  @Override
  public RefillVoucherViewModel get() {
    // Cast order must follow the parameter list of newInstance. Each source's get() is called
    // exactly once for every view model built.
    return newInstance((n0_2) savedStateHandleProvider.get(), (CreateRefillOrderUseCase) createRefillOrderUseCaseProvider.get(), (GetRefillOptionsUseCase) refillOptionsUseCaseProvider.get(), (BrandRepository) brandRepositoryProvider.get(), (TrackScreenUseCase) trackScreenProvider.get(), (GetTopLevelScreenNameUseCase) getTopLevelScreenNameProvider.get(), (TrackFlowUseCase) trackFlowProvider.get(), (SetRecentRefilledMsisdnUseCase) setRecentRefilledMsisdnUseCaseProvider.get(), (ValidateVoucherUseCase) validateVoucherUseCaseProvider.get());
  }

  /**
   * Parameter order must stay identical to the private constructor's, because nothing but position
   * ties each source to its field.
   */
  public static RefillVoucherViewModel_Factory create(
      c_2 savedStateHandleProvider,
      c_2 createRefillOrderUseCaseProvider,
      c_2 refillOptionsUseCaseProvider,
      c_2 brandRepositoryProvider,
      c_2 trackScreenProvider,
      c_2 getTopLevelScreenNameProvider,
      c_2 trackFlowProvider,
      c_2 setRecentRefilledMsisdnUseCaseProvider,
      c_2 validateVoucherUseCaseProvider) {
    return new RefillVoucherViewModel_Factory(savedStateHandleProvider, createRefillOrderUseCaseProvider, refillOptionsUseCaseProvider, brandRepositoryProvider, trackScreenProvider, getTopLevelScreenNameProvider, trackFlowProvider, setRecentRefilledMsisdnUseCaseProvider, validateVoucherUseCaseProvider);
  }

  /**
   * Argument order mirrors the RefillVoucherViewModel constructor. It is static so a view model
   * can be built without a factory instance.
   */
  public static RefillVoucherViewModel newInstance(n0_2 savedStateHandle,
      CreateRefillOrderUseCase createRefillOrderUseCase,
      GetRefillOptionsUseCase refillOptionsUseCase, BrandRepository brandRepository,
      TrackScreenUseCase trackScreenUseCase,
      GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase,
      TrackFlowUseCase trackFlowUseCase,
      SetRecentRefilledMsisdnUseCase setRecentRefilledMsisdnUseCase,
      ValidateVoucherUseCase validateVoucherUseCase) {
    return new RefillVoucherViewModel(savedStateHandle, createRefillOrderUseCase, refillOptionsUseCase, brandRepository, trackScreenUseCase, getTopLevelScreenNameUseCase, trackFlowUseCase, setRecentRefilledMsisdnUseCase, validateVoucherUseCase);
  }
}
