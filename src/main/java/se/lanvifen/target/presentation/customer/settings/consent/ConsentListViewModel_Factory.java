package se.lanvifen.target.presentation.customer.settings.consent;

import hh.c_2;

import j6.n0_2;

import se.lanvifen.target.domain.use_case.settings.GetConsentsUseCase;
import se.lanvifen.target.domain.use_case.settings.ObserveConsentsUseCase;
import se.lanvifen.target.domain.use_case.settings.UpdateCustomerConsentUseCase;

/**
 * Creates a new ConsentListViewModel on each get(); no provider is resolved before that call.
 */
public final class ConsentListViewModel_Factory implements c_2 {
  private final c_2 savedStateHandleProvider;

  private final c_2 observeConsentsUseCaseProvider;

  private final c_2 updateCustomerConsentUseCaseProvider;

  private final c_2 getConsentsUseCaseProvider;

  private final c_2 mapperProvider;

  private ConsentListViewModel_Factory(c_2 savedStateHandleProvider,
      c_2 observeConsentsUseCaseProvider,
      c_2 updateCustomerConsentUseCaseProvider,
      c_2 getConsentsUseCaseProvider,
      c_2 mapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.observeConsentsUseCaseProvider = observeConsentsUseCaseProvider;
    this.updateCustomerConsentUseCaseProvider = updateCustomerConsentUseCaseProvider;
    this.getConsentsUseCaseProvider = getConsentsUseCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ConsentListViewModel get() {
    // Each provider is resolved in constructor order and cast. A provider yielding the wrong type
    // throws ClassCastException here.
    return newInstance((n0_2) savedStateHandleProvider.get(), (ObserveConsentsUseCase) observeConsentsUseCaseProvider.get(), (UpdateCustomerConsentUseCase) updateCustomerConsentUseCaseProvider.get(), (GetConsentsUseCase) getConsentsUseCaseProvider.get(), (ConsentMapper) mapperProvider.get());
  }

  /**
   * Argument order must match the constructor's. All parameters share type c_2, so a swap compiles
   * and fails only at get().
   */
  public static ConsentListViewModel_Factory create(
      c_2 savedStateHandleProvider,
      c_2 observeConsentsUseCaseProvider,
      c_2 updateCustomerConsentUseCaseProvider,
      c_2 getConsentsUseCaseProvider,
      c_2 mapperProvider) {
    return new ConsentListViewModel_Factory(savedStateHandleProvider, observeConsentsUseCaseProvider, updateCustomerConsentUseCaseProvider, getConsentsUseCaseProvider, mapperProvider);
  }

  /**
   * Constructs directly from ready dependencies, skipping the providers.
   */
  public static ConsentListViewModel newInstance(n0_2 savedStateHandle,
      ObserveConsentsUseCase observeConsentsUseCase,
      UpdateCustomerConsentUseCase updateCustomerConsentUseCase,
      GetConsentsUseCase getConsentsUseCase, ConsentMapper mapper) {
    return new ConsentListViewModel(savedStateHandle, observeConsentsUseCase, updateCustomerConsentUseCase, getConsentsUseCase, mapper);
  }
}
