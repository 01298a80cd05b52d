/*
 * Builds RefillOtherNumberViewModel instances from nine javax.inject providers, one per
 * constructor dependency. create stores the providers without touching them. Each later get asks
 * every provider for one value, in field order, and hands the results to newInstance, which calls
 * the view model constructor directly. newInstance is static, so the view model can also be built
 * from plain values with no providers involved.
 */
package se.lanvifen.target.presentation.refill.other_number;

import android.content.Context;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase;
import se.lanvifen.target.domain.use_case.input_validation.ValidateMsisdnUseCase;
import se.lanvifen.target.domain.use_case.refill.GetRefillEligibilityUseCase;
import se.lanvifen.target.domain.use_case.refill.GetRefillOptionsUseCase;

public final class RefillOtherNumberViewModel_Factory implements Provider<RefillOtherNumberViewModel> {
  /**
   * The nine provider fields are set once by the constructor and never reassigned. The parameter
   * order in the constructor, create, get and newInstance must stay aligned with the view model
   * constructor, with SavedStateHandle first and Context second.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GetRefillOptionsUseCase> getRefillOptionsUseCaseProvider;

  private final Provider<GetRefillEligibilityUseCase> getRefillEligibilityUseCaseProvider;

  private final Provider<TrackScreenUseCase> trackScreenProvider;

  private final Provider<GetTopLevelScreenNameUseCase> getTopLevelScreenNameProvider;

  private final Provider<TrackFlowUseCase> trackFlowProvider;

  private final Provider<ValidateMsisdnUseCase> validateMsisdnUseCaseProvider;

  private final Provider<GetAppLinksUseCase> getLinksUseCaseProvider;

  /**
   * Private, so other classes must obtain a factory through create. It only stores each provider
   * and calls none of them, so no dependency is resolved until get.
   */
  private RefillOtherNumberViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider,
      Provider<GetRefillOptionsUseCase> getRefillOptionsUseCaseProvider,
      Provider<GetRefillEligibilityUseCase> getRefillEligibilityUseCaseProvider,
      Provider<TrackScreenUseCase> trackScreenProvider,
      Provider<GetTopLevelScreenNameUseCase> getTopLevelScreenNameProvider,
      Provider<TrackFlowUseCase> trackFlowProvider,
      Provider<ValidateMsisdnUseCase> validateMsisdnUseCaseProvider,
      Provider<GetAppLinksUseCase> getLinksUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.getRefillOptionsUseCaseProvider = getRefillOptionsUseCaseProvider;
    this.getRefillEligibilityUseCaseProvider = getRefillEligibilityUseCaseProvider;
    this.trackScreenProvider = trackScreenProvider;
    this.getTopLevelScreenNameProvider = getTopLevelScreenNameProvider;
    this.trackFlowProvider = trackFlowProvider;
    this.validateMsisdnUseCaseProvider = validateMsisdnUseCaseProvider;
    this.getLinksUseCaseProvider = getLinksUseCaseProvider;
  }

  /**
   * Each call constructs a fresh view model and calls get once on each of the nine providers.
   * Whether those providers hand back shared or new dependencies depends on the providers
   * themselves.
   */
  @Override
  public RefillOtherNumberViewModel get() {
    return newInstance(savedStateHandleProvider.get(), contextProvider.get(), getRefillOptionsUseCaseProvider.get(), getRefillEligibilityUseCaseProvider.get(), trackScreenProvider.get(), getTopLevelScreenNameProvider.get(), trackFlowProvider.get(), validateMsisdnUseCaseProvider.get(), getLinksUseCaseProvider.get());
  }

  /**
   * Static entry point with no null checks. A null provider is stored as is and fails only later,
   * when get dereferences it.
   */
  public static RefillOtherNumberViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider,
      Provider<GetRefillOptionsUseCase> getRefillOptionsUseCaseProvider,
      Provider<GetRefillEligibilityUseCase> getRefillEligibilityUseCaseProvider,
      Provider<TrackScreenUseCase> trackScreenProvider,
      Provider<GetTopLevelScreenNameUseCase> getTopLevelScreenNameProvider,
      Provider<TrackFlowUseCase> trackFlowProvider,
      Provider<ValidateMsisdnUseCase> validateMsisdnUseCaseProvider,
      Provider<GetAppLinksUseCase> getLinksUseCaseProvider) {
    return new RefillOtherNumberViewModel_Factory(savedStateHandleProvider, contextProvider, getRefillOptionsUseCaseProvider, getRefillEligibilityUseCaseProvider, trackScreenProvider, getTopLevelScreenNameProvider, trackFlowProvider, validateMsisdnUseCaseProvider, getLinksUseCaseProvider);
  }

  /**
   * Uses new on every call, so two calls never return the same object. The arguments pass through
   * in the order they arrive.
   */
  public static RefillOtherNumberViewModel newInstance(SavedStateHandle savedStateHandle,
      Context context, GetRefillOptionsUseCase getRefillOptionsUseCase,
      GetRefillEligibilityUseCase getRefillEligibilityUseCase, TrackScreenUseCase trackScreen,
      GetTopLevelScreenNameUseCase getTopLevelScreenName, TrackFlowUseCase trackFlow,
      ValidateMsisdnUseCase validateMsisdnUseCase, GetAppLinksUseCase getLinksUseCase) {
    return new RefillOtherNumberViewModel(savedStateHandle, context, getRefillOptionsUseCase, getRefillEligibilityUseCase, trackScreen, getTopLevelScreenName, trackFlow, validateMsisdnUseCase, getLinksUseCase);
  }
}
