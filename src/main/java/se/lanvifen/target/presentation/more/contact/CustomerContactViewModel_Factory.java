/*
 * Supplies CustomerContactViewModel instances through the javax.inject Provider interface.
 * create() wraps six dependency sources in a factory. get() reads each source once per call and
 * hands the results to newInstance(), which calls the view model constructor. Callers that already
 * hold the dependencies can call newInstance() directly and skip the sources entirely.
 */
package se.lanvifen.target.presentation.more.contact;

import android.content.Context;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.domain.use_case.settings.ObserveCustomerOverviewUseCase;
import se.lanvifen.target.domain.use_case.settings.RefreshCustomerOverviewUseCase;
import se.lanvifen.target.domain.use_case.settings.UpdateCustomerContactUseCase;

/**
 * Builds CustomerContactViewModel from six stored Provider sources. Each get() returns a new instance,
 * and nothing is cached here.
 */
public final class CustomerContactViewModel_Factory implements Provider {
  /**
   * Read on every get() and cast to Context; the other five fields work the same way for their own
   * types.
   */
  private final Provider contextProvider;

  private final Provider savedStateHandleProvider;

  private final Provider brandRepositoryProvider;

  private final Provider observeCustomerOverviewUseCaseProvider;

  private final Provider updateCustomerContactUseCaseProvider;

  private final Provider refreshCustomerOverviewUseCaseProvider;

  /**
   * Private, so create() is the only way to build one. All six parameters share the type Provider, so
   * swapping two arguments still compiles and only fails later as a ClassCastException in get().
   */
  private CustomerContactViewModel_Factory(Provider contextProvider,
      Provider savedStateHandleProvider,
      Provider brandRepositoryProvider,
      Provider observeCustomerOverviewUseCaseProvider,
      Provider updateCustomerContactUseCaseProvider,
      Provider refreshCustomerOverviewUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.observeCustomerOverviewUseCaseProvider = observeCustomerOverviewUseCaseProvider;
    this.updateCustomerContactUseCaseProvider = updateCustomerContactUseCaseProvider;
    this.refreshCustomerOverviewUseCaseProvider = refreshCustomerOverviewUseCaseProvider;
  }

  @Override
  public CustomerContactViewModel get() {
    // Java evaluates arguments left to right, so the sources are asked in field order, from the
    // context first to the refresh use case last. If one get() or cast throws, the sources after
    // it are never asked and no view model is built.
    return newInstance((Context) contextProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (BrandRepository) brandRepositoryProvider.get(), (ObserveCustomerOverviewUseCase) observeCustomerOverviewUseCaseProvider.get(), (UpdateCustomerContactUseCase) updateCustomerContactUseCaseProvider.get(), (RefreshCustomerOverviewUseCase) refreshCustomerOverviewUseCaseProvider.get());
  }

  /**
   * Stores the six sources as given without calling them, so a source that fails is only noticed
   * at the first get(). No null check is made here.
   */
  public static CustomerContactViewModel_Factory create(Provider contextProvider,
      Provider savedStateHandleProvider,
      Provider brandRepositoryProvider,
      Provider observeCustomerOverviewUseCaseProvider,
      Provider updateCustomerContactUseCaseProvider,
      Provider refreshCustomerOverviewUseCaseProvider) {
    return new CustomerContactViewModel_Factory(contextProvider, savedStateHandleProvider, brandRepositoryProvider, observeCustomerOverviewUseCaseProvider, updateCustomerContactUseCaseProvider, refreshCustomerOverviewUseCaseProvider);
  }

  /**
   * Builds directly from ready dependencies without reading any Provider source.
   */
  public static CustomerContactViewModel newInstance(Context context,
      SavedStateHandle savedStateHandle, BrandRepository brandRepository,
      ObserveCustomerOverviewUseCase observeCustomerOverviewUseCase,
      UpdateCustomerContactUseCase updateCustomerContactUseCase,
      RefreshCustomerOverviewUseCase refreshCustomerOverviewUseCase) {
    // Passes the arguments straight to the constructor in the same order, with no checks of its
    // own.
    return new CustomerContactViewModel(context, savedStateHandle, brandRepository, observeCustomerOverviewUseCase, updateCustomerContactUseCase, refreshCustomerOverviewUseCase);
  }
}
