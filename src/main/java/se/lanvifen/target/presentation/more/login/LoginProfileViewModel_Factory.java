package se.lanvifen.target.presentation.more.login;

import android.content.Context;

import j6.n0_2;

import hh.c_2;

import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.domain.use_case.input_validation.ValidatePasswordUseCase;
import se.lanvifen.target.domain.use_case.settings.ObserveCustomerOverviewUseCase;
import se.lanvifen.target.domain.use_case.settings.RefreshCustomerOverviewUseCase;
import se.lanvifen.target.domain.use_case.settings.UpdateCustomerLoginProfileUseCase;

/**
 * Builds LoginProfileViewModel from seven stored c_2 sources. Each get() returns a new instance,
 * and nothing is cached here.
 */
public final class LoginProfileViewModel_Factory implements c_2 {
  private final c_2 contextProvider;

  private final c_2 savedStateHandleProvider;

  private final c_2 brandRepositoryProvider;

  private final c_2 observeCustomerOverviewUseCaseProvider;

  private final c_2 updateCustomerLoginProfileUseCaseProvider;

  private final c_2 refreshCustomerOverviewUseCaseProvider;

  private final c_2 validatePasswordUseCaseProvider;

  /**
   * Private, so create() is the only way to build one. All seven parameters share the type c_2, so
   * a swapped argument compiles and only fails as a ClassCastException in get().
   */
  private LoginProfileViewModel_Factory(c_2 contextProvider,
      c_2 savedStateHandleProvider,
      c_2 brandRepositoryProvider,
      c_2 observeCustomerOverviewUseCaseProvider,
      c_2 updateCustomerLoginProfileUseCaseProvider,
      c_2 refreshCustomerOverviewUseCaseProvider,
      c_2 validatePasswordUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.observeCustomerOverviewUseCaseProvider = observeCustomerOverviewUseCaseProvider;
    this.updateCustomerLoginProfileUseCaseProvider = updateCustomerLoginProfileUseCaseProvider;
    this.refreshCustomerOverviewUseCaseProvider = refreshCustomerOverviewUseCaseProvider;
    this.validatePasswordUseCaseProvider = validatePasswordUseCaseProvider;
  }

  @Override
  public LoginProfileViewModel get() {
    // The sources are read left to right in parameter order, with validatePasswordUseCaseProvider
    // read last. Each result is cast to the type newInstance expects.
    return newInstance((Context) contextProvider.get(), (n0_2) savedStateHandleProvider.get(), (BrandRepository) brandRepositoryProvider.get(), (ObserveCustomerOverviewUseCase) observeCustomerOverviewUseCaseProvider.get(), (UpdateCustomerLoginProfileUseCase) updateCustomerLoginProfileUseCaseProvider.get(), (RefreshCustomerOverviewUseCase) refreshCustomerOverviewUseCaseProvider.get(), (ValidatePasswordUseCase) validatePasswordUseCaseProvider.get());
  }

  public static LoginProfileViewModel_Factory create(c_2 contextProvider,
      c_2 savedStateHandleProvider,
      c_2 brandRepositoryProvider,
      c_2 observeCustomerOverviewUseCaseProvider,
      c_2 updateCustomerLoginProfileUseCaseProvider,
      c_2 refreshCustomerOverviewUseCaseProvider,
      c_2 validatePasswordUseCaseProvider) {
    return new LoginProfileViewModel_Factory(contextProvider, savedStateHandleProvider, brandRepositoryProvider, observeCustomerOverviewUseCaseProvider, updateCustomerLoginProfileUseCaseProvider, refreshCustomerOverviewUseCaseProvider, validatePasswordUseCaseProvider);
  }

  /**
   * Builds directly from ready dependencies without reading any c_2 source.
   */
  public static LoginProfileViewModel newInstance(Context context,
      n0_2 savedStateHandle, BrandRepository brandRepository,
      ObserveCustomerOverviewUseCase observeCustomerOverviewUseCase,
      UpdateCustomerLoginProfileUseCase updateCustomerLoginProfileUseCase,
      RefreshCustomerOverviewUseCase refreshCustomerOverviewUseCase,
      ValidatePasswordUseCase validatePasswordUseCase) {
    return new LoginProfileViewModel(context, savedStateHandle, brandRepository, observeCustomerOverviewUseCase, updateCustomerLoginProfileUseCase, refreshCustomerOverviewUseCase, validatePasswordUseCase);
  }
}
