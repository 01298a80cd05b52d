package se.lanvifen.target.presentation.more.contact;

import android.content.Context;

import hh.c_2;

import j6.n0_2;

import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.domain.use_case.settings.ObserveCustomerOverviewUseCase;
import se.lanvifen.target.domain.use_case.settings.RefreshCustomerOverviewUseCase;
import se.lanvifen.target.domain.use_case.settings.UpdateCustomerContactUseCase;

/**
 * Builds CustomerContactViewModel from six stored c_2 sources. Each get() returns a new instance,
 * and nothing is cached here.
 */
public final class CustomerContactViewModel_Factory implements c_2 {
  private final c_2 contextProvider;

  private final c_2 savedStateHandleProvider;

  private final c_2 brandRepositoryProvider;

  private final c_2 observeCustomerOverviewUseCaseProvider;

  private final c_2 updateCustomerContactUseCaseProvider;

  private final c_2 refreshCustomerOverviewUseCaseProvider;

  /**
   * Private, so create() is the only way to build one. All six parameters share the type c_2, so
   * swapping two arguments still compiles and only fails later as a ClassCastException in get().
   */
  private CustomerContactViewModel_Factory(c_2 contextProvider,
      c_2 savedStateHandleProvider,
      c_2 brandRepositoryProvider,
      c_2 observeCustomerOverviewUseCaseProvider,
      c_2 updateCustomerContactUseCaseProvider,
      c_2 refreshCustomerOverviewUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.observeCustomerOverviewUseCaseProvider = observeCustomerOverviewUseCaseProvider;
    this.updateCustomerContactUseCaseProvider = updateCustomerContactUseCaseProvider;
    this.refreshCustomerOverviewUseCaseProvider = refreshCustomerOverviewUseCaseProvider;
  }

  @Override
  public CustomerContactViewModel get() {
    // The sources are read left to right in parameter order. Each result is cast to the type
    // newInstance expects, so a source yielding the wrong type throws here.
    return newInstance((Context) contextProvider.get(), (n0_2) savedStateHandleProvider.get(), (BrandRepository) brandRepositoryProvider.get(), (ObserveCustomerOverviewUseCase) observeCustomerOverviewUseCaseProvider.get(), (UpdateCustomerContactUseCase) updateCustomerContactUseCaseProvider.get(), (RefreshCustomerOverviewUseCase) refreshCustomerOverviewUseCaseProvider.get());
  }

  public static CustomerContactViewModel_Factory create(c_2 contextProvider,
      c_2 savedStateHandleProvider,
      c_2 brandRepositoryProvider,
      c_2 observeCustomerOverviewUseCaseProvider,
      c_2 updateCustomerContactUseCaseProvider,
      c_2 refreshCustomerOverviewUseCaseProvider) {
    return new CustomerContactViewModel_Factory(contextProvider, savedStateHandleProvider, brandRepositoryProvider, observeCustomerOverviewUseCaseProvider, updateCustomerContactUseCaseProvider, refreshCustomerOverviewUseCaseProvider);
  }

  /**
   * Builds directly from ready dependencies without reading any c_2 source.
   */
  public static CustomerContactViewModel newInstance(Context context,
      n0_2 savedStateHandle, BrandRepository brandRepository,
      ObserveCustomerOverviewUseCase observeCustomerOverviewUseCase,
      UpdateCustomerContactUseCase updateCustomerContactUseCase,
      RefreshCustomerOverviewUseCase refreshCustomerOverviewUseCase) {
    return new CustomerContactViewModel(context, savedStateHandle, brandRepository, observeCustomerOverviewUseCase, updateCustomerContactUseCase, refreshCustomerOverviewUseCase);
  }
}
