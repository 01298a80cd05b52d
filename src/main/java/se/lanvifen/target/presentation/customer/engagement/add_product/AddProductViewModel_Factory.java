package se.lanvifen.target.presentation.customer.engagement.add_product;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase;
import se.lanvifen.target.domain.use_case.input_validation.ValidateMsisdnUseCase;
import se.lanvifen.target.domain.use_case.product_linker.ProductLinkSmsChallengeUseCase;

public final class AddProductViewModel_Factory implements hh.c_2 {
    private final hh.c_2 contextProvider;
    private final hh.c_2 getLinksUseCaseProvider;
    private final hh.c_2 getTopLevelScreenNameProvider;
    private final hh.c_2 savedStateHandleProvider;
    private final hh.c_2 smsChallengeUseCaseProvider;
    private final hh.c_2 trackFlowProvider;
    private final hh.c_2 trackScreenProvider;
    private final hh.c_2 validateMsisdnUseCaseProvider;

    /**
     * This parameter order gives create()'s positional arguments their meaning.
     */
    private AddProductViewModel_Factory(hh.c_2 context, hh.c_2 savedStateHandle, hh.c_2 smsChallengeUseCase, hh.c_2 getLinksUseCase, hh.c_2 validateMsisdnUseCase, hh.c_2 trackFlow, hh.c_2 trackScreen, hh.c_2 getTopLevelScreenName) {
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
     * Providers must come in constructor order. For example, provider4 must yield a
     * GetAppLinksUseCase and provider5 a ValidateMsisdnUseCase. A swap still compiles but throws
     * ClassCastException only when get() runs.
     */
    public static AddProductViewModel_Factory create(hh.c_2 provider, hh.c_2 provider2, hh.c_2 provider3, hh.c_2 provider4, hh.c_2 provider5, hh.c_2 provider6, hh.c_2 provider7, hh.c_2 provider8) {
        return new AddProductViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    public static AddProductViewModel newInstance(Context context, SavedStateHandle savedStateHandle, ProductLinkSmsChallengeUseCase productLinkSmsChallengeUseCase, GetAppLinksUseCase getAppLinksUseCase, ValidateMsisdnUseCase validateMsisdnUseCase, TrackFlowUseCase trackFlowUseCase, TrackScreenUseCase trackScreenUseCase, GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase) {
        return new AddProductViewModel(context, savedStateHandle, productLinkSmsChallengeUseCase, getAppLinksUseCase, validateMsisdnUseCase, trackFlowUseCase, trackScreenUseCase, getTopLevelScreenNameUseCase);
    }

    @Override // hh.c_2
    public AddProductViewModel get() {
        return newInstance((Context) this.contextProvider.get(), (SavedStateHandle) this.savedStateHandleProvider.get(), (ProductLinkSmsChallengeUseCase) this.smsChallengeUseCaseProvider.get(), (GetAppLinksUseCase) this.getLinksUseCaseProvider.get(), (ValidateMsisdnUseCase) this.validateMsisdnUseCaseProvider.get(), (TrackFlowUseCase) this.trackFlowProvider.get(), (TrackScreenUseCase) this.trackScreenProvider.get(), (GetTopLevelScreenNameUseCase) this.getTopLevelScreenNameProvider.get());
    }
}
