/*
 * Holds five providers and builds a TransferDoubleDataViewModel from them. create() only stores
 * the providers; each get() asks every provider for a value, casts it to the matching constructor
 * type and hands all five to newInstance. Nothing is cached, so two get() calls yield two separate
 * view models, and whether their dependencies are shared depends only on what the providers
 * return. Code that already holds the five objects can call newInstance directly and skip the
 * providers.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.domain.use_case.engagement.UpdateEngagementsUseCase;
import se.lanvifen.target.domain.use_case.loyalty.GetAvailableDoubleDataUseCase;
import se.lanvifen.target.domain.use_case.loyalty.MoveFmcBenefitUseCase;

public final class TransferDoubleDataViewModel_Factory implements Provider {
  private final Provider savedStateHandleProvider;

  private final Provider getAvailableDoubleDataUseCaseProvider;

  private final Provider moveFmcBenefitUseCaseProvider;

  private final Provider doubleDataMapperProvider;

  private final Provider updateEngagementsUseCaseProvider;

  /**
   * Private, so instances come only from create(). All five parameters are plain Provider, so a
   * swapped order here or in create() still compiles and only fails later, when get() casts the
   * values.
   */
  private TransferDoubleDataViewModel_Factory(
      Provider savedStateHandleProvider,
      Provider getAvailableDoubleDataUseCaseProvider,
      Provider moveFmcBenefitUseCaseProvider,
      Provider doubleDataMapperProvider,
      Provider updateEngagementsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getAvailableDoubleDataUseCaseProvider = getAvailableDoubleDataUseCaseProvider;
    this.moveFmcBenefitUseCaseProvider = moveFmcBenefitUseCaseProvider;
    this.doubleDataMapperProvider = doubleDataMapperProvider;
    this.updateEngagementsUseCaseProvider = updateEngagementsUseCaseProvider;
  }

  @Override
  public TransferDoubleDataViewModel get() {
    // The providers are read left to right in constructor order, each once per view model; a
    // provider that yields the wrong type throws ClassCastException here.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (GetAvailableDoubleDataUseCase) getAvailableDoubleDataUseCaseProvider.get(), (MoveFmcBenefitUseCase) moveFmcBenefitUseCaseProvider.get(), (DoubleDataMapper) doubleDataMapperProvider.get(), (UpdateEngagementsUseCase) updateEngagementsUseCaseProvider.get());
  }

  public static TransferDoubleDataViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider getAvailableDoubleDataUseCaseProvider,
      Provider moveFmcBenefitUseCaseProvider,
      Provider doubleDataMapperProvider,
      Provider updateEngagementsUseCaseProvider) {
    return new TransferDoubleDataViewModel_Factory(savedStateHandleProvider, getAvailableDoubleDataUseCaseProvider, moveFmcBenefitUseCaseProvider, doubleDataMapperProvider, updateEngagementsUseCaseProvider);
  }

  /**
   * Unlike create(), these parameters are typed, so a wrong argument order is caught at compile
   * time.
   */
  public static TransferDoubleDataViewModel newInstance(SavedStateHandle savedStateHandle,
      GetAvailableDoubleDataUseCase getAvailableDoubleDataUseCase,
      MoveFmcBenefitUseCase moveFmcBenefitUseCase, DoubleDataMapper doubleDataMapper,
      UpdateEngagementsUseCase updateEngagementsUseCase) {
    return new TransferDoubleDataViewModel(savedStateHandle, getAvailableDoubleDataUseCase, moveFmcBenefitUseCase, doubleDataMapper, updateEngagementsUseCase);
  }
}
