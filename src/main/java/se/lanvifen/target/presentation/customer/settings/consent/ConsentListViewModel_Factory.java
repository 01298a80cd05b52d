/*
 * Builds ConsentListViewModel from a saved state handle, three consent use cases and a
 * ConsentMapper, each reached through its own Provider. create only stores the providers. get
 * resolves them in constructor order on every call and hands them to newInstance, so each call
 * yields a new view model with freshly fetched dependencies. newInstance constructs directly when
 * the dependencies are already available.
 */
package se.lanvifen.target.presentation.customer.settings.consent;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.domain.use_case.settings.GetConsentsUseCase;
import se.lanvifen.target.domain.use_case.settings.ObserveConsentsUseCase;
import se.lanvifen.target.domain.use_case.settings.UpdateCustomerConsentUseCase;

public final class ConsentListViewModel_Factory implements Provider {
  private final Provider savedStateHandleProvider;

  private final Provider observeConsentsUseCaseProvider;

  private final Provider updateCustomerConsentUseCaseProvider;

  private final Provider getConsentsUseCaseProvider;

  /**
   * Must yield a ConsentMapper, and the provider from ConsentMapper_Factory.create fits because
   * its get returns one.
   */
  private final Provider mapperProvider;

  private ConsentListViewModel_Factory(Provider savedStateHandleProvider,
      Provider observeConsentsUseCaseProvider,
      Provider updateCustomerConsentUseCaseProvider,
      Provider getConsentsUseCaseProvider,
      Provider mapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.observeConsentsUseCaseProvider = observeConsentsUseCaseProvider;
    this.updateCustomerConsentUseCaseProvider = updateCustomerConsentUseCaseProvider;
    this.getConsentsUseCaseProvider = getConsentsUseCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ConsentListViewModel get() {
    // Providers are resolved left to right, so if one throws, the providers after it are never
    // asked.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (ObserveConsentsUseCase) observeConsentsUseCaseProvider.get(), (UpdateCustomerConsentUseCase) updateCustomerConsentUseCaseProvider.get(), (GetConsentsUseCase) getConsentsUseCaseProvider.get(), (ConsentMapper) mapperProvider.get());
  }

  /**
   * Argument order must match the constructor's. All parameters share type Provider, so a swap compiles
   * and fails only at get().
   */
  public static ConsentListViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider observeConsentsUseCaseProvider,
      Provider updateCustomerConsentUseCaseProvider,
      Provider getConsentsUseCaseProvider,
      Provider mapperProvider) {
    return new ConsentListViewModel_Factory(savedStateHandleProvider, observeConsentsUseCaseProvider, updateCustomerConsentUseCaseProvider, getConsentsUseCaseProvider, mapperProvider);
  }

  public static ConsentListViewModel newInstance(SavedStateHandle savedStateHandle,
      ObserveConsentsUseCase observeConsentsUseCase,
      UpdateCustomerConsentUseCase updateCustomerConsentUseCase,
      GetConsentsUseCase getConsentsUseCase, ConsentMapper mapper) {
    // This parameter order must stay in step with create, get and the ConsentListViewModel
    // constructor.
    return new ConsentListViewModel(savedStateHandle, observeConsentsUseCase, updateCustomerConsentUseCase, getConsentsUseCase, mapper);
  }
}
