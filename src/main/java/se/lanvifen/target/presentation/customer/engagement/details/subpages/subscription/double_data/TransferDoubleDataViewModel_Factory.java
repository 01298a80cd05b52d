package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data;

import hh.c_2;

import j6.n0_2;

import se.lanvifen.target.domain.use_case.engagement.UpdateEngagementsUseCase;
import se.lanvifen.target.domain.use_case.loyalty.GetAvailableDoubleDataUseCase;
import se.lanvifen.target.domain.use_case.loyalty.MoveFmcBenefitUseCase;

/**
 * Builds a TransferDoubleDataViewModel from five providers. Every get() asks each provider again
 * and returns a new instance.
 */
public final class TransferDoubleDataViewModel_Factory implements c_2 {
  private final c_2 savedStateHandleProvider;

  private final c_2 getAvailableDoubleDataUseCaseProvider;

  private final c_2 moveFmcBenefitUseCaseProvider;

  private final c_2 doubleDataMapperProvider;

  private final c_2 updateEngagementsUseCaseProvider;

  private TransferDoubleDataViewModel_Factory(
      c_2 savedStateHandleProvider,
      c_2 getAvailableDoubleDataUseCaseProvider,
      c_2 moveFmcBenefitUseCaseProvider,
      c_2 doubleDataMapperProvider,
      c_2 updateEngagementsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getAvailableDoubleDataUseCaseProvider = getAvailableDoubleDataUseCaseProvider;
    this.moveFmcBenefitUseCaseProvider = moveFmcBenefitUseCaseProvider;
    this.doubleDataMapperProvider = doubleDataMapperProvider;
    this.updateEngagementsUseCaseProvider = updateEngagementsUseCaseProvider;
  }

  @Override
  public TransferDoubleDataViewModel get() {
    // Providers are read in constructor-argument order. A provider that yields the wrong type
    // fails here with ClassCastException, not when create() runs.
    return newInstance((n0_2) savedStateHandleProvider.get(), (GetAvailableDoubleDataUseCase) getAvailableDoubleDataUseCaseProvider.get(), (MoveFmcBenefitUseCase) moveFmcBenefitUseCaseProvider.get(), (DoubleDataMapper) doubleDataMapperProvider.get(), (UpdateEngagementsUseCase) updateEngagementsUseCaseProvider.get());
  }

  /**
   * Only stores the providers and resolves nothing. A failing provider therefore surfaces at the
   * first get().
   */
  public static TransferDoubleDataViewModel_Factory create(
      c_2 savedStateHandleProvider,
      c_2 getAvailableDoubleDataUseCaseProvider,
      c_2 moveFmcBenefitUseCaseProvider,
      c_2 doubleDataMapperProvider,
      c_2 updateEngagementsUseCaseProvider) {
    return new TransferDoubleDataViewModel_Factory(savedStateHandleProvider, getAvailableDoubleDataUseCaseProvider, moveFmcBenefitUseCaseProvider, doubleDataMapperProvider, updateEngagementsUseCaseProvider);
  }

  /**
   * Constructs directly from dependencies that are already resolved, skipping the providers.
   * Argument order must match the TransferDoubleDataViewModel constructor.
   */
  public static TransferDoubleDataViewModel newInstance(n0_2 savedStateHandle,
      GetAvailableDoubleDataUseCase getAvailableDoubleDataUseCase,
      MoveFmcBenefitUseCase moveFmcBenefitUseCase, DoubleDataMapper doubleDataMapper,
      UpdateEngagementsUseCase updateEngagementsUseCase) {
    return new TransferDoubleDataViewModel(savedStateHandle, getAvailableDoubleDataUseCase, moveFmcBenefitUseCase, doubleDataMapper, updateEngagementsUseCase);
  }
}
