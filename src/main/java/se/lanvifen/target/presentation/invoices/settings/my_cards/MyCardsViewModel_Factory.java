package se.lanvifen.target.presentation.invoices.settings.my_cards;

import hh.c_2;

import j6.n0_2;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.ObserveEngagementsUseCase;
import se.lanvifen.target.domain.use_case.payments.DeletePaymentMethodUseCase;
import se.lanvifen.target.domain.use_case.payments.GetPaymentMethodsUseCase;
import se.lanvifen.target.domain.use_case.payments.PollRegisterPaymentMethodStatusUseCase;
import se.lanvifen.target.domain.use_case.payments.RegisterNewPaymentMethodUseCase;

/**
 * Builds a MyCardsViewModel from ten providers, held in the order the view model's constructor
 * expects.
 */
public final class MyCardsViewModel_Factory implements c_2 {
    private final c_2 deletePaymentMethodUseCaseProvider;
    private final c_2 getLinksUseCaseProvider;
    private final c_2 getPaymentMethodsUseCaseProvider;
    private final c_2 getTopLevelScreenNameProvider;
    private final c_2 observeEngagementsUseCaseProvider;
    private final c_2 pollRegisterPaymentMethodStatusUseCaseProvider;
    private final c_2 registerNewPaymentMethodUseCaseProvider;
    private final c_2 savedStateHandleProvider;
    private final c_2 trackFlowProvider;
    private final c_2 trackScreenProvider;

    /**
     * Private, so instances come only through create.
     */
    private MyCardsViewModel_Factory(c_2 savedStateHandle, c_2 getPaymentMethodsUseCase, c_2 deletePaymentMethodUseCase, c_2 registerNewPaymentMethodUseCase, c_2 pollRegisterPaymentMethodStatusUseCase, c_2 observeEngagementsUseCase, c_2 getAppLinksUseCase, c_2 trackFlow, c_2 trackScreen, c_2 getTopLevelScreenName) {
        this.savedStateHandleProvider = savedStateHandle;
        this.getPaymentMethodsUseCaseProvider = getPaymentMethodsUseCase;
        this.deletePaymentMethodUseCaseProvider = deletePaymentMethodUseCase;
        this.registerNewPaymentMethodUseCaseProvider = registerNewPaymentMethodUseCase;
        this.pollRegisterPaymentMethodStatusUseCaseProvider = pollRegisterPaymentMethodStatusUseCase;
        this.observeEngagementsUseCaseProvider = observeEngagementsUseCase;
        this.getLinksUseCaseProvider = getAppLinksUseCase;
        this.trackFlowProvider = trackFlow;
        this.trackScreenProvider = trackScreen;
        this.getTopLevelScreenNameProvider = getTopLevelScreenName;
    }

    /**
     * Parameter order must match the private constructor exactly. All ten share the type c_2, so
     * swapping two still compiles and only fails later, when get casts the result.
     */
    public static MyCardsViewModel_Factory create(c_2 savedStateHandle, c_2 getPaymentMethodsUseCase, c_2 deletePaymentMethodUseCase, c_2 registerNewPaymentMethodUseCase, c_2 pollRegisterPaymentMethodStatusUseCase, c_2 observeEngagementsUseCase, c_2 getLinksUseCase, c_2 trackFlow, c_2 trackScreen, c_2 getTopLevelScreenName) {
        return new MyCardsViewModel_Factory(savedStateHandle, getPaymentMethodsUseCase, deletePaymentMethodUseCase, registerNewPaymentMethodUseCase, pollRegisterPaymentMethodStatusUseCase, observeEngagementsUseCase, getLinksUseCase, trackFlow, trackScreen, getTopLevelScreenName);
    }

    /**
     * Arguments go straight to the MyCardsViewModel constructor in the same order. Any change to
     * that constructor's signature must be mirrored here and in get.
     */
    public static MyCardsViewModel newInstance(n0_2 savedStateHandle, GetPaymentMethodsUseCase getPaymentMethodsUseCase, DeletePaymentMethodUseCase deletePaymentMethodUseCase, RegisterNewPaymentMethodUseCase registerNewPaymentMethodUseCase, PollRegisterPaymentMethodStatusUseCase pollRegisterPaymentMethodStatusUseCase, ObserveEngagementsUseCase observeEngagementsUseCase, GetAppLinksUseCase getLinksUseCase, TrackFlowUseCase trackFlow, TrackScreenUseCase trackScreen, GetTopLevelScreenNameUseCase getTopLevelScreenName) {
        return new MyCardsViewModel(savedStateHandle, getPaymentMethodsUseCase, deletePaymentMethodUseCase, registerNewPaymentMethodUseCase, pollRegisterPaymentMethodStatusUseCase, observeEngagementsUseCase, getLinksUseCase, trackFlow, trackScreen, getTopLevelScreenName);
    }

    /**
     * Calls every provider again on each call, so each call yields a new view model. A provider
     * that returns the wrong type throws ClassCastException here, not at create time.
     */
    @Override // hh.c_2
    public MyCardsViewModel get() {
        return newInstance((n0_2) this.savedStateHandleProvider.get(), (GetPaymentMethodsUseCase) this.getPaymentMethodsUseCaseProvider.get(), (DeletePaymentMethodUseCase) this.deletePaymentMethodUseCaseProvider.get(), (RegisterNewPaymentMethodUseCase) this.registerNewPaymentMethodUseCaseProvider.get(), (PollRegisterPaymentMethodStatusUseCase) this.pollRegisterPaymentMethodStatusUseCaseProvider.get(), (ObserveEngagementsUseCase) this.observeEngagementsUseCaseProvider.get(), (GetAppLinksUseCase) this.getLinksUseCaseProvider.get(), (TrackFlowUseCase) this.trackFlowProvider.get(), (TrackScreenUseCase) this.trackScreenProvider.get(), (GetTopLevelScreenNameUseCase) this.getTopLevelScreenNameProvider.get());
    }
}
