/*
 * Creates RefillPaymentViewModel instances from seventeen javax.inject providers. They cover
 * context, saved state, app links, refill order and option use cases, analytics tracking, brand
 * data, deep links and session state. create captures the providers, and they stay untouched until
 * get asks each of them for one value in field order and passes the results to newInstance.
 * newInstance just calls the view model constructor, so callers that already hold the dependencies
 * can skip the providers. Nothing is cached between calls, so each get yields a separate view
 * model.
 */
package se.lanvifen.target.presentation.refill.payment;

import android.content.Context;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.domain.use_case.alert.UpdateIsAppForceUpdateSuppressedUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase;
import se.lanvifen.target.domain.use_case.deeplink.BuildDeepLinkUseCase;
import se.lanvifen.target.domain.use_case.refill.CancelRefillOrderUseCase;
import se.lanvifen.target.domain.use_case.refill.CreateRefillOrderUseCase;
import se.lanvifen.target.domain.use_case.refill.GetRefillOrderUseCase;
import se.lanvifen.target.domain.use_case.refill.GetRefillPaymentOptionsUseCase;
import se.lanvifen.target.domain.use_case.refill.ObserveRefillOptionsUseCase;
import se.lanvifen.target.domain.use_case.refill.ObserveRefillPaymentOptionsUseCase;
import se.lanvifen.target.domain.use_case.refill.SetRecentRefilledMsisdnUseCase;
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase;

public final class RefillPaymentViewModel_Factory implements Provider<RefillPaymentViewModel> {
  /**
   * Here Context comes first and SavedStateHandle second, the reverse of the refill other-number
   * factory. Every parameter list in this class follows this same order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetAppLinksUseCase> getLinksUseCaseProvider;

  /**
   * The create, get and cancel order use cases are separate providers, so each one is resolved on
   * its own at get time.
   */
  private final Provider<CreateRefillOrderUseCase> createRefillOrderUseCaseProvider;

  private final Provider<GetRefillOrderUseCase> getRefillOrderUseCaseProvider;

  private final Provider<CancelRefillOrderUseCase> cancelRefillOrderUseCaseProvider;

  private final Provider<ObserveRefillOptionsUseCase> observeRefillOptionsUseCaseProvider;

  private final Provider<ObserveRefillPaymentOptionsUseCase> observeRefillPaymentOptionsUseCaseProvider;

  private final Provider<GetRefillPaymentOptionsUseCase> getRefillPaymentOptionsUseCaseProvider;

  /**
   * The three analytics providers for screen tracking, top-level screen name and flow tracking are
   * the same types the other-number factory takes, in the same relative order.
   */
  private final Provider<TrackScreenUseCase> trackScreenProvider;

  private final Provider<GetTopLevelScreenNameUseCase> getTopLevelScreenNameProvider;

  private final Provider<TrackFlowUseCase> trackFlowProvider;

  private final Provider<BrandRepository> brandRepositoryProvider;

  private final Provider<SetRecentRefilledMsisdnUseCase> setRecentRefilledMsisdnUseCaseProvider;

  private final Provider<UpdateIsAppForceUpdateSuppressedUseCase> updateIsAppForceUpdateSuppressedProvider;

  private final Provider<BuildDeepLinkUseCase> buildDeepLinkProvider;

  /**
   * Last in every parameter list. Adding a dependency means placing it at the same position in the
   * field list, constructor, create, get and newInstance.
   */
  private final Provider<ObserveSessionStateUseCase> observeSessionStateUseCaseProvider;

  /**
   * Private, so other classes must go through create. Building a factory calls no provider and
   * triggers no dependency creation.
   */
  private RefillPaymentViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAppLinksUseCase> getLinksUseCaseProvider,
      Provider<CreateRefillOrderUseCase> createRefillOrderUseCaseProvider,
      Provider<GetRefillOrderUseCase> getRefillOrderUseCaseProvider,
      Provider<CancelRefillOrderUseCase> cancelRefillOrderUseCaseProvider,
      Provider<ObserveRefillOptionsUseCase> observeRefillOptionsUseCaseProvider,
      Provider<ObserveRefillPaymentOptionsUseCase> observeRefillPaymentOptionsUseCaseProvider,
      Provider<GetRefillPaymentOptionsUseCase> getRefillPaymentOptionsUseCaseProvider,
      Provider<TrackScreenUseCase> trackScreenProvider,
      Provider<GetTopLevelScreenNameUseCase> getTopLevelScreenNameProvider,
      Provider<TrackFlowUseCase> trackFlowProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<SetRecentRefilledMsisdnUseCase> setRecentRefilledMsisdnUseCaseProvider,
      Provider<UpdateIsAppForceUpdateSuppressedUseCase> updateIsAppForceUpdateSuppressedProvider,
      Provider<BuildDeepLinkUseCase> buildDeepLinkProvider,
      Provider<ObserveSessionStateUseCase> observeSessionStateUseCaseProvider) {
    // Each assignment copies only the provider reference. The providers are not invoked here, so
    // their values are resolved separately on every get call.
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getLinksUseCaseProvider = getLinksUseCaseProvider;
    this.createRefillOrderUseCaseProvider = createRefillOrderUseCaseProvider;
    this.getRefillOrderUseCaseProvider = getRefillOrderUseCaseProvider;
    this.cancelRefillOrderUseCaseProvider = cancelRefillOrderUseCaseProvider;
    this.observeRefillOptionsUseCaseProvider = observeRefillOptionsUseCaseProvider;
    this.observeRefillPaymentOptionsUseCaseProvider = observeRefillPaymentOptionsUseCaseProvider;
    this.getRefillPaymentOptionsUseCaseProvider = getRefillPaymentOptionsUseCaseProvider;
    this.trackScreenProvider = trackScreenProvider;
    this.getTopLevelScreenNameProvider = getTopLevelScreenNameProvider;
    this.trackFlowProvider = trackFlowProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.setRecentRefilledMsisdnUseCaseProvider = setRecentRefilledMsisdnUseCaseProvider;
    this.updateIsAppForceUpdateSuppressedProvider = updateIsAppForceUpdateSuppressedProvider;
    this.buildDeepLinkProvider = buildDeepLinkProvider;
    this.observeSessionStateUseCaseProvider = observeSessionStateUseCaseProvider;
  }

  /**
   * Returns a new view model on every call, built from one get on each of the seventeen providers.
   */
  @Override
  public RefillPaymentViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in exactly the listed
    // order. If any get throws, the later providers are not called and no view model is built.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get(), getLinksUseCaseProvider.get(), createRefillOrderUseCaseProvider.get(), getRefillOrderUseCaseProvider.get(), cancelRefillOrderUseCaseProvider.get(), observeRefillOptionsUseCaseProvider.get(), observeRefillPaymentOptionsUseCaseProvider.get(), getRefillPaymentOptionsUseCaseProvider.get(), trackScreenProvider.get(), getTopLevelScreenNameProvider.get(), trackFlowProvider.get(), brandRepositoryProvider.get(), setRecentRefilledMsisdnUseCaseProvider.get(), updateIsAppForceUpdateSuppressedProvider.get(), buildDeepLinkProvider.get(), observeSessionStateUseCaseProvider.get());
  }

  /**
   * Accepts the providers as given, with no null check. A null provider is stored and fails with
   * NullPointerException only when get later calls it.
   */
  public static RefillPaymentViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAppLinksUseCase> getLinksUseCaseProvider,
      Provider<CreateRefillOrderUseCase> createRefillOrderUseCaseProvider,
      Provider<GetRefillOrderUseCase> getRefillOrderUseCaseProvider,
      Provider<CancelRefillOrderUseCase> cancelRefillOrderUseCaseProvider,
      Provider<ObserveRefillOptionsUseCase> observeRefillOptionsUseCaseProvider,
      Provider<ObserveRefillPaymentOptionsUseCase> observeRefillPaymentOptionsUseCaseProvider,
      Provider<GetRefillPaymentOptionsUseCase> getRefillPaymentOptionsUseCaseProvider,
      Provider<TrackScreenUseCase> trackScreenProvider,
      Provider<GetTopLevelScreenNameUseCase> getTopLevelScreenNameProvider,
      Provider<TrackFlowUseCase> trackFlowProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<SetRecentRefilledMsisdnUseCase> setRecentRefilledMsisdnUseCaseProvider,
      Provider<UpdateIsAppForceUpdateSuppressedUseCase> updateIsAppForceUpdateSuppressedProvider,
      Provider<BuildDeepLinkUseCase> buildDeepLinkProvider,
      Provider<ObserveSessionStateUseCase> observeSessionStateUseCaseProvider) {
    // Passes the providers straight through in the order the private constructor declares them.
    return new RefillPaymentViewModel_Factory(contextProvider, savedStateHandleProvider, getLinksUseCaseProvider, createRefillOrderUseCaseProvider, getRefillOrderUseCaseProvider, cancelRefillOrderUseCaseProvider, observeRefillOptionsUseCaseProvider, observeRefillPaymentOptionsUseCaseProvider, getRefillPaymentOptionsUseCaseProvider, trackScreenProvider, getTopLevelScreenNameProvider, trackFlowProvider, brandRepositoryProvider, setRecentRefilledMsisdnUseCaseProvider, updateIsAppForceUpdateSuppressedProvider, buildDeepLinkProvider, observeSessionStateUseCaseProvider);
  }

  /**
   * Static and free of providers: each call runs the constructor once with the seventeen values in
   * this exact order. Any change to the view model constructor must be mirrored here, in get, in
   * create and in the private constructor.
   */
  public static RefillPaymentViewModel newInstance(Context context,
      SavedStateHandle savedStateHandle, GetAppLinksUseCase getLinksUseCase,
      CreateRefillOrderUseCase createRefillOrderUseCase,
      GetRefillOrderUseCase getRefillOrderUseCase,
      CancelRefillOrderUseCase cancelRefillOrderUseCase,
      ObserveRefillOptionsUseCase observeRefillOptionsUseCase,
      ObserveRefillPaymentOptionsUseCase observeRefillPaymentOptionsUseCase,
      GetRefillPaymentOptionsUseCase getRefillPaymentOptionsUseCase, TrackScreenUseCase trackScreen,
      GetTopLevelScreenNameUseCase getTopLevelScreenName, TrackFlowUseCase trackFlow,
      BrandRepository brandRepository,
      SetRecentRefilledMsisdnUseCase setRecentRefilledMsisdnUseCase,
      UpdateIsAppForceUpdateSuppressedUseCase updateIsAppForceUpdateSuppressed,
      BuildDeepLinkUseCase buildDeepLink, ObserveSessionStateUseCase observeSessionStateUseCase) {
    // The result is never stored on the factory, so repeated calls give distinct objects.
    return new RefillPaymentViewModel(context, savedStateHandle, getLinksUseCase, createRefillOrderUseCase, getRefillOrderUseCase, cancelRefillOrderUseCase, observeRefillOptionsUseCase, observeRefillPaymentOptionsUseCase, getRefillPaymentOptionsUseCase, trackScreen, getTopLevelScreenName, trackFlow, brandRepository, setRecentRefilledMsisdnUseCase, updateIsAppForceUpdateSuppressed, buildDeepLink, observeSessionStateUseCase);
  }
}
