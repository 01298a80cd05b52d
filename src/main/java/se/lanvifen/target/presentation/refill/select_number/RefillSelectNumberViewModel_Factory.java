/*
 * Builds RefillSelectNumberViewModel instances for dependency injection from eleven javax.inject
 * Providers, one per view model constructor argument. create() is the only way to get a factory,
 * since the constructor is private, and it only stores the providers in fields. Each get() asks
 * every provider for its current value, casts it to the type the view model expects and passes the
 * results through newInstance, which calls the view model constructor. newInstance can also be
 * called on its own with ready-made dependencies, without any providers.
 */
package se.lanvifen.target.presentation.refill.select_number;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.engagement.SetNextEngagementIdUseCase;
import se.lanvifen.target.domain.use_case.product_settings.GetProductsUseCase;
import se.lanvifen.target.domain.use_case.refill.ClearRecentRefilledMsisdnUseCase;
import se.lanvifen.target.domain.use_case.refill.ObserveRecentRefilledMsisdnUseCase;
import se.lanvifen.target.domain.use_case.refill.ObserveRefillableProductsUseCase;
import se.lanvifen.target.domain.use_case.refill.RemoveRecentRefilledMsisdnUseCase;
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase;

/**
 * Raw Provider types mean a provider of the wrong type is not caught when the factory is created;
 * it surfaces only as a ClassCastException when get() runs.
 */
public final class RefillSelectNumberViewModel_Factory implements Provider {
  /**
   * The only dependency that is not a use case; get() casts its value to SavedStateHandle.
   */
  private final Provider savedStateHandleProvider;

  private final Provider observeRefillableProductsUseCaseProvider;

  private final Provider getProductsUseCaseProvider;

  private final Provider setNextEngagementIdUseCaseProvider;

  private final Provider trackScreenUseCaseProvider;

  private final Provider getTopLevelScreenNameProvider;

  private final Provider trackFlowProvider;

  private final Provider observeRecentRefilledMsisdnProvider;

  private final Provider removeRecentRefilledMsisdnProvider;

  private final Provider clearRecentRefilledMsisdnUseCaseProvider;

  private final Provider observeSessionStateUseCaseProvider;

  /**
   * Every parameter has the same type, Provider. Swapping two arguments still compiles but feeds the
   * wrong dependency, so this order must match create(), the fields and newInstance.
   */
  private RefillSelectNumberViewModel_Factory(
      Provider savedStateHandleProvider,
      Provider observeRefillableProductsUseCaseProvider,
      Provider getProductsUseCaseProvider,
      Provider setNextEngagementIdUseCaseProvider,
      Provider trackScreenUseCaseProvider,
      Provider getTopLevelScreenNameProvider,
      Provider trackFlowProvider,
      Provider observeRecentRefilledMsisdnProvider,
      Provider removeRecentRefilledMsisdnProvider,
      Provider clearRecentRefilledMsisdnUseCaseProvider,
      Provider observeSessionStateUseCaseProvider) {
    // Fields are assigned once and never reassigned, so one factory always builds view models from
    // the same eleven providers.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.observeRefillableProductsUseCaseProvider = observeRefillableProductsUseCaseProvider;
    this.getProductsUseCaseProvider = getProductsUseCaseProvider;
    this.setNextEngagementIdUseCaseProvider = setNextEngagementIdUseCaseProvider;
    this.trackScreenUseCaseProvider = trackScreenUseCaseProvider;
    this.getTopLevelScreenNameProvider = getTopLevelScreenNameProvider;
    this.trackFlowProvider = trackFlowProvider;
    this.observeRecentRefilledMsisdnProvider = observeRecentRefilledMsisdnProvider;
    this.removeRecentRefilledMsisdnProvider = removeRecentRefilledMsisdnProvider;
    this.clearRecentRefilledMsisdnUseCaseProvider = clearRecentRefilledMsisdnUseCaseProvider;
    this.observeSessionStateUseCaseProvider = observeSessionStateUseCaseProvider;
  }

  /**
   * The raw Provider interface declares get() as returning Object, and this override narrows the
   * return type to the view model.
   */
  @Override
  public RefillSelectNumberViewModel get() {
    // Calls each provider's get() exactly once per call, in parameter order, so each view model
    // receives whatever the providers return at that moment; a value of the wrong type throws
    // ClassCastException here, before the view model is built.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (ObserveRefillableProductsUseCase) observeRefillableProductsUseCaseProvider.get(), (GetProductsUseCase) getProductsUseCaseProvider.get(), (SetNextEngagementIdUseCase) setNextEngagementIdUseCaseProvider.get(), (TrackScreenUseCase) trackScreenUseCaseProvider.get(), (GetTopLevelScreenNameUseCase) getTopLevelScreenNameProvider.get(), (TrackFlowUseCase) trackFlowProvider.get(), (ObserveRecentRefilledMsisdnUseCase) observeRecentRefilledMsisdnProvider.get(), (RemoveRecentRefilledMsisdnUseCase) removeRecentRefilledMsisdnProvider.get(), (ClearRecentRefilledMsisdnUseCase) clearRecentRefilledMsisdnUseCaseProvider.get(), (ObserveSessionStateUseCase) observeSessionStateUseCaseProvider.get());
  }

  /**
   * Static entry point that only forwards its arguments, in the same positions, to the private
   * constructor.
   */
  public static RefillSelectNumberViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider observeRefillableProductsUseCaseProvider,
      Provider getProductsUseCaseProvider,
      Provider setNextEngagementIdUseCaseProvider,
      Provider trackScreenUseCaseProvider,
      Provider getTopLevelScreenNameProvider,
      Provider trackFlowProvider,
      Provider observeRecentRefilledMsisdnProvider,
      Provider removeRecentRefilledMsisdnProvider,
      Provider clearRecentRefilledMsisdnUseCaseProvider,
      Provider observeSessionStateUseCaseProvider) {
    return new RefillSelectNumberViewModel_Factory(savedStateHandleProvider, observeRefillableProductsUseCaseProvider, getProductsUseCaseProvider, setNextEngagementIdUseCaseProvider, trackScreenUseCaseProvider, getTopLevelScreenNameProvider, trackFlowProvider, observeRecentRefilledMsisdnProvider, removeRecentRefilledMsisdnProvider, clearRecentRefilledMsisdnUseCaseProvider, observeSessionStateUseCaseProvider);
  }

  /**
   * Builds one view model from already resolved dependencies, and get() relies on it, so a change
   * to the view model constructor needs matching changes here and in get().
   */
  public static RefillSelectNumberViewModel newInstance(SavedStateHandle savedStateHandle,
      ObserveRefillableProductsUseCase observeRefillableProductsUseCase,
      GetProductsUseCase getProductsUseCase, SetNextEngagementIdUseCase setNextEngagementIdUseCase,
      TrackScreenUseCase trackScreenUseCase, GetTopLevelScreenNameUseCase getTopLevelScreenName,
      TrackFlowUseCase trackFlow,
      ObserveRecentRefilledMsisdnUseCase observeRecentRefilledMsisdnUseCase,
      RemoveRecentRefilledMsisdnUseCase removeRecentRefilledMsisdnUseCase,
      ClearRecentRefilledMsisdnUseCase clearRecentRefilledMsisdnUseCase,
      ObserveSessionStateUseCase observeSessionStateUseCase) {
    // Arguments are passed positionally in the same order as this method's parameters.
    return new RefillSelectNumberViewModel(savedStateHandle, observeRefillableProductsUseCase, getProductsUseCase, setNextEngagementIdUseCase, trackScreenUseCase, getTopLevelScreenName, trackFlow, observeRecentRefilledMsisdnUseCase, removeRecentRefilledMsisdnUseCase, clearRecentRefilledMsisdnUseCase, observeSessionStateUseCase);
  }
}
