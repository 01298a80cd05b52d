package se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase;
import se.lanvifen.target.domain.use_case.engagement.GetEngagementDetailsUseCase;
import se.lanvifen.target.domain.use_case.product_settings.CancelInsuranceUseCase;

/**
 * Builds an InsuranceViewModel from four injected sources. get() reads each source again, so every
 * call constructs a new view model.
 */
public final class InsuranceViewModel_Factory implements hh.c_2 {
  private final hh.c_2 savedStateHandleProvider;

  private final hh.c_2 getEngagementDetailsUseCaseProvider;

  private final hh.c_2 getLinksUseCaseProvider;

  private final hh.c_2 cancelInsuranceUseCaseProvider;

  private InsuranceViewModel_Factory(
      hh.c_2 savedStateHandleProvider,
      hh.c_2 getEngagementDetailsUseCaseProvider,
      hh.c_2 getLinksUseCaseProvider,
      hh.c_2 cancelInsuranceUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getEngagementDetailsUseCaseProvider = getEngagementDetailsUseCaseProvider;
    this.getLinksUseCaseProvider = getLinksUseCaseProvider;
    this.cancelInsuranceUseCaseProvider = cancelInsuranceUseCaseProvider;
  }

  @Override
  public InsuranceViewModel get() {
    // The casts follow newInstance's parameter order. A swapped source surfaces as a
    // ClassCastException at creation, not at compile time.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (GetEngagementDetailsUseCase) getEngagementDetailsUseCaseProvider.get(), (GetAppLinksUseCase) getLinksUseCaseProvider.get(), (CancelInsuranceUseCase) cancelInsuranceUseCaseProvider.get());
  }

  public static InsuranceViewModel_Factory create(
      hh.c_2 savedStateHandleProvider,
      hh.c_2 getEngagementDetailsUseCaseProvider,
      hh.c_2 getLinksUseCaseProvider,
      hh.c_2 cancelInsuranceUseCaseProvider) {
    // The sources are stored as given, without null checks.
    return new InsuranceViewModel_Factory(savedStateHandleProvider, getEngagementDetailsUseCaseProvider, getLinksUseCaseProvider, cancelInsuranceUseCaseProvider);
  }

  public static InsuranceViewModel newInstance(SavedStateHandle savedStateHandle,
      GetEngagementDetailsUseCase getEngagementDetailsUseCase, GetAppLinksUseCase getAppLinksUseCase,
      CancelInsuranceUseCase cancelInsuranceUseCase) {
    // Same argument order as the InsuranceViewModel constructor.
    return new InsuranceViewModel(savedStateHandle, getEngagementDetailsUseCase, getAppLinksUseCase, cancelInsuranceUseCase);
  }
}
