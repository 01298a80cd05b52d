/*
 * A javax.inject.Provider that assembles an AddProductViewModel from eight dependencies, each held
 * as its own provider and resolved again on every get(). create() only stores the providers, while
 * newInstance() is the direct path for callers that already hold the resolved objects. The
 * constructor, create() and newInstance() all take their arguments in the same positional order,
 * but the fields are declared alphabetically. Argument position, not field layout, decides which
 * provider feeds which view model parameter.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase;
import se.lanvifen.target.domain.use_case.input_validation.ValidateMsisdnUseCase;
import se.lanvifen.target.domain.use_case.product_linker.ProductLinkSmsChallengeUseCase;

public final class AddProductViewModel_Factory implements javax.inject.Provider {
    /**
     * Read only inside get() and never cached, so two get() calls give two view models, which may
     * get different dependency objects if a provider returns new ones.
     */
    private final javax.inject.Provider contextProvider;
    private final javax.inject.Provider getLinksUseCaseProvider;
    private final javax.inject.Provider getTopLevelScreenNameProvider;
    private final javax.inject.Provider savedStateHandleProvider;
    private final javax.inject.Provider smsChallengeUseCaseProvider;
    private final javax.inject.Provider trackFlowProvider;
    private final javax.inject.Provider trackScreenProvider;
    private final javax.inject.Provider validateMsisdnUseCaseProvider;

    /**
     * Order: context, saved state handle, SMS challenge, app links, MSISDN validation, flow
     * tracking, screen tracking, top-level screen name.
     */
    private AddProductViewModel_Factory(javax.inject.Provider context, javax.inject.Provider savedStateHandle, javax.inject.Provider smsChallengeUseCase, javax.inject.Provider getLinksUseCase, javax.inject.Provider validateMsisdnUseCase, javax.inject.Provider trackFlow, javax.inject.Provider trackScreen, javax.inject.Provider getTopLevelScreenName) {
        this.contextProvider = context;
        this.savedStateHandleProvider = savedStateHandle;
        this.smsChallengeUseCaseProvider = smsChallengeUseCase;
        this.getLinksUseCaseProvider = getLinksUseCase;
        this.validateMsisdnUseCaseProvider = validateMsisdnUseCase;
        this.trackFlowProvider = trackFlow;
        this.trackScreenProvider = trackScreen;
        this.getTopLevelScreenNameProvider = getTopLevelScreenName;
    }

    /**
     * provider through provider8 follow the constructor's order. All share one raw Provider type,
     * so a shuffled call still compiles and fails only as a ClassCastException inside get().
     */
    public static AddProductViewModel_Factory create(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, javax.inject.Provider provider8) {
        return new AddProductViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    public static AddProductViewModel newInstance(Context context, SavedStateHandle savedStateHandle, ProductLinkSmsChallengeUseCase productLinkSmsChallengeUseCase, GetAppLinksUseCase getAppLinksUseCase, ValidateMsisdnUseCase validateMsisdnUseCase, TrackFlowUseCase trackFlowUseCase, TrackScreenUseCase trackScreenUseCase, GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase) {
        return new AddProductViewModel(context, savedStateHandle, productLinkSmsChallengeUseCase, getAppLinksUseCase, validateMsisdnUseCase, trackFlowUseCase, trackScreenUseCase, getTopLevelScreenNameUseCase);
    }

    @Override // javax.inject.Provider
    public AddProductViewModel get() {
        // Each provider result is cast to its expected type; a provider that yields the wrong type
        // throws here on the first get(), not at create().
        return newInstance((Context) this.contextProvider.get(), (SavedStateHandle) this.savedStateHandleProvider.get(), (ProductLinkSmsChallengeUseCase) this.smsChallengeUseCaseProvider.get(), (GetAppLinksUseCase) this.getLinksUseCaseProvider.get(), (ValidateMsisdnUseCase) this.validateMsisdnUseCaseProvider.get(), (TrackFlowUseCase) this.trackFlowProvider.get(), (TrackScreenUseCase) this.trackScreenProvider.get(), (GetTopLevelScreenNameUseCase) this.getTopLevelScreenNameProvider.get());
    }
}
