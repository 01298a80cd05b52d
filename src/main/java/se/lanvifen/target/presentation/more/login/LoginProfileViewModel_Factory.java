/*
 * Supplies LoginProfileViewModel instances through the javax.inject Provider interface. create()
 * wraps seven dependency sources in a factory. get() reads each source once per call and hands the
 * results to newInstance(), which calls the view model constructor. Callers that already hold the
 * dependencies can call newInstance() directly and skip the sources entirely.
 */
package se.lanvifen.target.presentation.more.login;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.domain.use_case.input_validation.ValidatePasswordUseCase;
import se.lanvifen.target.domain.use_case.settings.ObserveCustomerOverviewUseCase;
import se.lanvifen.target.domain.use_case.settings.RefreshCustomerOverviewUseCase;
import se.lanvifen.target.domain.use_case.settings.UpdateCustomerLoginProfileUseCase;

/**
 * Builds LoginProfileViewModel from seven stored Provider sources. Each get() returns a new instance,
 * and nothing is cached here.
 */
public final class LoginProfileViewModel_Factory implements Provider {
  /**
   * Read on every get() and cast to Context; the other six fields work the same way for their own
   * types.
   */
  private final Provider contextProvider;

  private final Provider savedStateHandleProvider;

  private final Provider brandRepositoryProvider;

  private final Provider observeCustomerOverviewUseCaseProvider;

  private final Provider updateCustomerLoginProfileUseCaseProvider;

  private final Provider refreshCustomerOverviewUseCaseProvider;

  /**
   * Read last in get(), after the refresh use case source, and cast to ValidatePasswordUseCase.
   */
  private final Provider validatePasswordUseCaseProvider;

  /**
   * Private, so create() is the only way to build one. All seven parameters share the type Provider, so
   * a swapped argument compiles and only fails as a ClassCastException in get().
   */
  private LoginProfileViewModel_Factory(Provider contextProvider,
      Provider savedStateHandleProvider,
      Provider brandRepositoryProvider,
      Provider observeCustomerOverviewUseCaseProvider,
      Provider updateCustomerLoginProfileUseCaseProvider,
      Provider refreshCustomerOverviewUseCaseProvider,
      Provider validatePasswordUseCaseProvider) {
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
    // Java evaluates arguments left to right, so the sources are asked in field order, from the
    // context first to the password validation use case last. If one get() or cast throws, the
    // sources after it are never asked and no view model is built.
    return newInstance((Context) contextProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (BrandRepository) brandRepositoryProvider.get(), (ObserveCustomerOverviewUseCase) observeCustomerOverviewUseCaseProvider.get(), (UpdateCustomerLoginProfileUseCase) updateCustomerLoginProfileUseCaseProvider.get(), (RefreshCustomerOverviewUseCase) refreshCustomerOverviewUseCaseProvider.get(), (ValidatePasswordUseCase) validatePasswordUseCaseProvider.get());
  }

  /**
   * Stores the seven sources as given without calling them, so a source that fails is only noticed
   * at the first get(). No null check is made here.
   */
  public static LoginProfileViewModel_Factory create(Provider contextProvider,
      Provider savedStateHandleProvider,
      Provider brandRepositoryProvider,
      Provider observeCustomerOverviewUseCaseProvider,
      Provider updateCustomerLoginProfileUseCaseProvider,
      Provider refreshCustomerOverviewUseCaseProvider,
      Provider validatePasswordUseCaseProvider) {
    return new LoginProfileViewModel_Factory(contextProvider, savedStateHandleProvider, brandRepositoryProvider, observeCustomerOverviewUseCaseProvider, updateCustomerLoginProfileUseCaseProvider, refreshCustomerOverviewUseCaseProvider, validatePasswordUseCaseProvider);
  }

  /**
   * Builds directly from ready dependencies without reading any Provider source.
   */
  public static LoginProfileViewModel newInstance(Context context,
      SavedStateHandle savedStateHandle, BrandRepository brandRepository,
      ObserveCustomerOverviewUseCase observeCustomerOverviewUseCase,
      UpdateCustomerLoginProfileUseCase updateCustomerLoginProfileUseCase,
      RefreshCustomerOverviewUseCase refreshCustomerOverviewUseCase,
      ValidatePasswordUseCase validatePasswordUseCase) {
    // Passes the arguments straight to the constructor in the same order, with no checks of its
    // own.
    return new LoginProfileViewModel(context, savedStateHandle, brandRepository, observeCustomerOverviewUseCase, updateCustomerLoginProfileUseCase, refreshCustomerOverviewUseCase, validatePasswordUseCase);
  }
}
