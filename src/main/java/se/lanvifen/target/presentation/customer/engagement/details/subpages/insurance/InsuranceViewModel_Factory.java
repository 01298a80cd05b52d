/*
 * Builds InsuranceViewModel from four providers: create stores them, get draws one value from each
 * and passes them to newInstance, and newInstance calls the constructor. newInstance also works on
 * its own when the dependencies are ready.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase;
import se.lanvifen.target.domain.use_case.engagement.GetEngagementDetailsUseCase;
import se.lanvifen.target.domain.use_case.product_settings.CancelInsuranceUseCase;

public final class InsuranceViewModel_Factory implements Provider {
  private final Provider savedStateHandleProvider;

  private final Provider getEngagementDetailsUseCaseProvider;

  private final Provider getLinksUseCaseProvider;

  private final Provider cancelInsuranceUseCaseProvider;

  /**
   * Private, so factories come only from create; no provider is called here, so building the
   * factory builds no dependency.
   */
  private InsuranceViewModel_Factory(
      Provider savedStateHandleProvider,
      Provider getEngagementDetailsUseCaseProvider,
      Provider getLinksUseCaseProvider,
      Provider cancelInsuranceUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getEngagementDetailsUseCaseProvider = getEngagementDetailsUseCaseProvider;
    this.getLinksUseCaseProvider = getLinksUseCaseProvider;
    this.cancelInsuranceUseCaseProvider = cancelInsuranceUseCaseProvider;
  }

  /**
   * Each call draws from every provider once, in constructor order, and returns a new view model;
   * a provider that yields the wrong type fails at its cast with ClassCastException.
   */
  @Override
  public InsuranceViewModel get() {
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (GetEngagementDetailsUseCase) getEngagementDetailsUseCaseProvider.get(), (GetAppLinksUseCase) getLinksUseCaseProvider.get(), (CancelInsuranceUseCase) cancelInsuranceUseCaseProvider.get());
  }

  public static InsuranceViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider getEngagementDetailsUseCaseProvider,
      Provider getLinksUseCaseProvider,
      Provider cancelInsuranceUseCaseProvider) {
    return new InsuranceViewModel_Factory(savedStateHandleProvider, getEngagementDetailsUseCaseProvider, getLinksUseCaseProvider, cancelInsuranceUseCaseProvider);
  }

  /**
   * Forwards its four arguments to the constructor in the same order, with no checks of its own.
   */
  public static InsuranceViewModel newInstance(SavedStateHandle savedStateHandle,
      GetEngagementDetailsUseCase getEngagementDetailsUseCase, GetAppLinksUseCase getAppLinksUseCase,
      CancelInsuranceUseCase cancelInsuranceUseCase) {
    return new InsuranceViewModel(savedStateHandle, getEngagementDetailsUseCase, getAppLinksUseCase, cancelInsuranceUseCase);
  }
}
