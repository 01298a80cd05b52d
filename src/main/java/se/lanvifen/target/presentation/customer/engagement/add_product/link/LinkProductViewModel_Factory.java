package se.lanvifen.target.presentation.customer.engagement.add_product.link;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import hh.c_2;

import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.domain.use_case.auth.RefreshTokenUseCase;
import se.lanvifen.target.domain.use_case.engagement.UpdateEngagementsUseCase;
import se.lanvifen.target.domain.use_case.product_linker.LinkProductUseCase;
import se.lanvifen.target.domain.use_case.product_linker.ProductLinkSmsChallengeUseCase;

/**
 * Seven providers, one per constructor argument. All share one type, so a swapped order in create
 * still compiles and only fails at the casts in get.
 */
public final class LinkProductViewModel_Factory implements c_2 {
  private final c_2 contextProvider;

  private final c_2 linkProductUseCaseProvider;

  private final c_2 updateEngagementsUseCaseProvider;

  private final c_2 refreshTokenUseCaseProvider;

  private final c_2 smsChallengeUseCaseProvider;

  private final c_2 trackFlowProvider;

  private final c_2 savedStateHandleProvider;

  private LinkProductViewModel_Factory(c_2 contextProvider,
      c_2 linkProductUseCaseProvider,
      c_2 updateEngagementsUseCaseProvider,
      c_2 refreshTokenUseCaseProvider,
      c_2 smsChallengeUseCaseProvider,
      c_2 trackFlowProvider,
      c_2 savedStateHandleProvider) {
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
    // Every provider is queried on each call. A provider passed in the wrong position throws
    // ClassCastException here.
    return newInstance((Context) contextProvider.get(), (LinkProductUseCase) linkProductUseCaseProvider.get(), (UpdateEngagementsUseCase) updateEngagementsUseCaseProvider.get(), (RefreshTokenUseCase) refreshTokenUseCaseProvider.get(), (ProductLinkSmsChallengeUseCase) smsChallengeUseCaseProvider.get(), (TrackFlowUseCase) trackFlowProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static LinkProductViewModel_Factory create(c_2 contextProvider,
      c_2 linkProductUseCaseProvider,
      c_2 updateEngagementsUseCaseProvider,
      c_2 refreshTokenUseCaseProvider,
      c_2 smsChallengeUseCaseProvider,
      c_2 trackFlowProvider,
      c_2 savedStateHandleProvider) {
    return new LinkProductViewModel_Factory(contextProvider, linkProductUseCaseProvider, updateEngagementsUseCaseProvider, refreshTokenUseCaseProvider, smsChallengeUseCaseProvider, trackFlowProvider, savedStateHandleProvider);
  }

  /**
   * The argument order must match the LinkProductViewModel constructor.
   */
  public static LinkProductViewModel newInstance(Context context,
      LinkProductUseCase linkProductUseCase, UpdateEngagementsUseCase updateEngagementsUseCase,
      RefreshTokenUseCase refreshTokenUseCase,
      ProductLinkSmsChallengeUseCase smsChallengeUseCase, TrackFlowUseCase trackFlow,
      SavedStateHandle savedStateHandle) {
    return new LinkProductViewModel(context, linkProductUseCase, updateEngagementsUseCase, refreshTokenUseCase, smsChallengeUseCase, trackFlow, savedStateHandle);
  }
}
