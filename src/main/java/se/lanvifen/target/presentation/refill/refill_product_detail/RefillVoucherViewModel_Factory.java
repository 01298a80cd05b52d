/*
 * Builds RefillVoucherViewModel instances from nine javax.inject.Provider sources. They cover the
 * saved state handle, the order, options, recent-number and voucher-validation use cases, the
 * brand repository, and three analytics use cases. create captures the providers in a private
 * instance. get resolves each provider, casts the result and passes all nine to newInstance, which
 * calls the constructor, so every get builds a new view model.
 */
package se.lanvifen.target.presentation.refill.refill_product_detail;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.domain.use_case.input_validation.ValidateVoucherUseCase;
import se.lanvifen.target.domain.use_case.refill.CreateRefillOrderUseCase;
import se.lanvifen.target.domain.use_case.refill.GetRefillOptionsUseCase;
import se.lanvifen.target.domain.use_case.refill.SetRecentRefilledMsisdnUseCase;

public final class RefillVoucherViewModel_Factory implements Provider {
  /**
   * Each raw Provider field pairs with one constructor parameter. The cast in get is the only type
   * check, so a mismatched provider fails when get runs, not when it is stored.
   */
  private final Provider savedStateHandleProvider;

  private final Provider createRefillOrderUseCaseProvider;

  private final Provider refillOptionsUseCaseProvider;

  private final Provider brandRepositoryProvider;

  private final Provider trackScreenProvider;

  private final Provider getTopLevelScreenNameProvider;

  private final Provider trackFlowProvider;

  /**
   * Unlike the product detail factory, this one also takes recent-number and voucher-validation
   * use cases, plus a BrandRepository in place of an app-links use case.
   */
  private final Provider setRecentRefilledMsisdnUseCaseProvider;

  private final Provider validateVoucherUseCaseProvider;

  /**
   * Parameter order here, in create and in newInstance must line up. Swapping two providers shows
   * up only as a ClassCastException on the first get, or as silent misuse if both yield the same
   * type.
   */
  private RefillVoucherViewModel_Factory(Provider savedStateHandleProvider,
      Provider createRefillOrderUseCaseProvider,
      Provider refillOptionsUseCaseProvider,
      Provider brandRepositoryProvider,
      Provider trackScreenProvider,
      Provider getTopLevelScreenNameProvider,
      Provider trackFlowProvider,
      Provider setRecentRefilledMsisdnUseCaseProvider,
      Provider validateVoucherUseCaseProvider) {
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
    // Providers are asked in field order. An exception from any one aborts the build before later
    // providers run.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (CreateRefillOrderUseCase) createRefillOrderUseCaseProvider.get(), (GetRefillOptionsUseCase) refillOptionsUseCaseProvider.get(), (BrandRepository) brandRepositoryProvider.get(), (TrackScreenUseCase) trackScreenProvider.get(), (GetTopLevelScreenNameUseCase) getTopLevelScreenNameProvider.get(), (TrackFlowUseCase) trackFlowProvider.get(), (SetRecentRefilledMsisdnUseCase) setRecentRefilledMsisdnUseCaseProvider.get(), (ValidateVoucherUseCase) validateVoucherUseCaseProvider.get());
  }

  /**
   * Each call returns a new factory around the given providers. Nothing is cached between calls.
   */
  public static RefillVoucherViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider createRefillOrderUseCaseProvider,
      Provider refillOptionsUseCaseProvider,
      Provider brandRepositoryProvider,
      Provider trackScreenProvider,
      Provider getTopLevelScreenNameProvider,
      Provider trackFlowProvider,
      Provider setRecentRefilledMsisdnUseCaseProvider,
      Provider validateVoucherUseCaseProvider) {
    return new RefillVoucherViewModel_Factory(savedStateHandleProvider, createRefillOrderUseCaseProvider, refillOptionsUseCaseProvider, brandRepositoryProvider, trackScreenProvider, getTopLevelScreenNameProvider, trackFlowProvider, setRecentRefilledMsisdnUseCaseProvider, validateVoucherUseCaseProvider);
  }

  /**
   * Takes resolved dependencies directly, bypassing the providers, and builds the view model with
   * them in the same order.
   */
  public static RefillVoucherViewModel newInstance(SavedStateHandle savedStateHandle,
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
