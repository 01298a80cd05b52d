/*
 * Builds LinkProductViewModel from seven dependencies, each reached through its own Provider.
 * create stores the providers, and get pulls one value from each and hands them to newInstance,
 * which can also be called directly with ready values. Nothing is cached, so every get call builds
 * a new view model.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product.link;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.domain.use_case.auth.RefreshTokenUseCase;
import se.lanvifen.target.domain.use_case.engagement.UpdateEngagementsUseCase;
import se.lanvifen.target.domain.use_case.product_linker.LinkProductUseCase;
import se.lanvifen.target.domain.use_case.product_linker.ProductLinkSmsChallengeUseCase;

/**
 * The providers are raw, so a provider of the wrong type is only detected when get casts its
 * value, which throws ClassCastException.
 */
public final class LinkProductViewModel_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider linkProductUseCaseProvider;

  private final Provider updateEngagementsUseCaseProvider;

  private final Provider refreshTokenUseCaseProvider;

  private final Provider smsChallengeUseCaseProvider;

  private final Provider trackFlowProvider;

  private final Provider savedStateHandleProvider;

  /**
   * Private, so create is the only way to build this factory.
   */
  private LinkProductViewModel_Factory(Provider contextProvider,
      Provider linkProductUseCaseProvider,
      Provider updateEngagementsUseCaseProvider,
      Provider refreshTokenUseCaseProvider,
      Provider smsChallengeUseCaseProvider,
      Provider trackFlowProvider,
      Provider savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.linkProductUseCaseProvider = linkProductUseCaseProvider;
    this.updateEngagementsUseCaseProvider = updateEngagementsUseCaseProvider;
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
    this.smsChallengeUseCaseProvider = smsChallengeUseCaseProvider;
    this.trackFlowProvider = trackFlowProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LinkProductViewModel get() {
    // Providers are read left to right in constructor order, context first and savedStateHandle
    // last, and each is asked once per call.
    return newInstance((Context) contextProvider.get(), (LinkProductUseCase) linkProductUseCaseProvider.get(), (UpdateEngagementsUseCase) updateEngagementsUseCaseProvider.get(), (RefreshTokenUseCase) refreshTokenUseCaseProvider.get(), (ProductLinkSmsChallengeUseCase) smsChallengeUseCaseProvider.get(), (TrackFlowUseCase) trackFlowProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  /**
   * Arguments are positional and all share the raw Provider type, so swapping two of them compiles
   * but fails at the first get.
   */
  public static LinkProductViewModel_Factory create(Provider contextProvider,
      Provider linkProductUseCaseProvider,
      Provider updateEngagementsUseCaseProvider,
      Provider refreshTokenUseCaseProvider,
      Provider smsChallengeUseCaseProvider,
      Provider trackFlowProvider,
      Provider savedStateHandleProvider) {
    return new LinkProductViewModel_Factory(contextProvider, linkProductUseCaseProvider, updateEngagementsUseCaseProvider, refreshTokenUseCaseProvider, smsChallengeUseCaseProvider, trackFlowProvider, savedStateHandleProvider);
  }

  /**
   * Takes the dependencies directly and bypasses the providers; get calls it after unwrapping
   * them.
   */
  public static LinkProductViewModel newInstance(Context context,
      LinkProductUseCase linkProductUseCase, UpdateEngagementsUseCase updateEngagementsUseCase,
      RefreshTokenUseCase refreshTokenUseCase,
      ProductLinkSmsChallengeUseCase smsChallengeUseCase, TrackFlowUseCase trackFlow,
      SavedStateHandle savedStateHandle) {
    return new LinkProductViewModel(context, linkProductUseCase, updateEngagementsUseCase, refreshTokenUseCase, smsChallengeUseCase, trackFlow, savedStateHandle);
  }
}
