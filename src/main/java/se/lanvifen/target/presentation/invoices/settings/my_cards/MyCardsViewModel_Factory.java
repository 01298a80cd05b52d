/*
 * Builds MyCardsViewModel instances on demand from ten javax.inject Providers, one per constructor
 * dependency. The create method stores the providers. Each call to get asks every provider for a
 * value in the constructor's order, casts it to the expected type and passes the set to
 * newInstance, which calls the MyCardsViewModel constructor directly. Because the stored providers
 * are raw, a provider of the wrong type is only caught by the ClassCastException in get.
 * newInstance can also be called on its own with already-resolved values, bypassing the providers
 * entirely.
 */
package se.lanvifen.target.presentation.invoices.settings.my_cards;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.ObserveEngagementsUseCase;
import se.lanvifen.target.domain.use_case.payments.DeletePaymentMethodUseCase;
import se.lanvifen.target.domain.use_case.payments.GetPaymentMethodsUseCase;
import se.lanvifen.target.domain.use_case.payments.PollRegisterPaymentMethodStatusUseCase;
import se.lanvifen.target.domain.use_case.payments.RegisterNewPaymentMethodUseCase;

public final class MyCardsViewModel_Factory implements Provider {
    /**
     * The ten fields are raw Providers, so their element types are enforced only by the casts in
     * get.
     */
    private final Provider deletePaymentMethodUseCaseProvider;
    private final Provider getLinksUseCaseProvider;
    private final Provider getPaymentMethodsUseCaseProvider;
    private final Provider getTopLevelScreenNameProvider;
    private final Provider observeEngagementsUseCaseProvider;
    private final Provider pollRegisterPaymentMethodStatusUseCaseProvider;
    private final Provider registerNewPaymentMethodUseCaseProvider;
    private final Provider savedStateHandleProvider;
    private final Provider trackFlowProvider;
    private final Provider trackScreenProvider;

    /**
     * The constructor is private, so instances come only through create.
     */
    private MyCardsViewModel_Factory(Provider savedStateHandle, Provider getPaymentMethodsUseCase, Provider deletePaymentMethodUseCase, Provider registerNewPaymentMethodUseCase, Provider pollRegisterPaymentMethodStatusUseCase, Provider observeEngagementsUseCase, Provider getAppLinksUseCase, Provider trackFlow, Provider trackScreen, Provider getTopLevelScreenName) {
        this.savedStateHandleProvider = savedStateHandle;
        this.getPaymentMethodsUseCaseProvider = getPaymentMethodsUseCase;
        this.deletePaymentMethodUseCaseProvider = deletePaymentMethodUseCase;
        this.registerNewPaymentMethodUseCaseProvider = registerNewPaymentMethodUseCase;
        this.pollRegisterPaymentMethodStatusUseCaseProvider = pollRegisterPaymentMethodStatusUseCase;
        this.observeEngagementsUseCaseProvider = observeEngagementsUseCase;
        // The parameter named getAppLinksUseCase is stored in getLinksUseCaseProvider, and get
        // later casts that provider's value to GetAppLinksUseCase.
        this.getLinksUseCaseProvider = getAppLinksUseCase;
        this.trackFlowProvider = trackFlow;
        this.trackScreenProvider = trackScreen;
        this.getTopLevelScreenNameProvider = getTopLevelScreenName;
    }

    /**
     * Parameter order must match the private constructor exactly. All ten share the type Provider, so
     * swapping two still compiles and only fails later, when get casts the result.
     */
    public static MyCardsViewModel_Factory create(Provider savedStateHandle, Provider getPaymentMethodsUseCase, Provider deletePaymentMethodUseCase, Provider registerNewPaymentMethodUseCase, Provider pollRegisterPaymentMethodStatusUseCase, Provider observeEngagementsUseCase, Provider getLinksUseCase, Provider trackFlow, Provider trackScreen, Provider getTopLevelScreenName) {
        return new MyCardsViewModel_Factory(savedStateHandle, getPaymentMethodsUseCase, deletePaymentMethodUseCase, registerNewPaymentMethodUseCase, pollRegisterPaymentMethodStatusUseCase, observeEngagementsUseCase, getLinksUseCase, trackFlow, trackScreen, getTopLevelScreenName);
    }

    /**
     * Static and independent of any factory instance, it takes already-resolved dependencies in
     * the same ten-slot order and returns a new MyCardsViewModel on every call.
     */
    public static MyCardsViewModel newInstance(SavedStateHandle savedStateHandle, GetPaymentMethodsUseCase getPaymentMethodsUseCase, DeletePaymentMethodUseCase deletePaymentMethodUseCase, RegisterNewPaymentMethodUseCase registerNewPaymentMethodUseCase, PollRegisterPaymentMethodStatusUseCase pollRegisterPaymentMethodStatusUseCase, ObserveEngagementsUseCase observeEngagementsUseCase, GetAppLinksUseCase getLinksUseCase, TrackFlowUseCase trackFlow, TrackScreenUseCase trackScreen, GetTopLevelScreenNameUseCase getTopLevelScreenName) {
        return new MyCardsViewModel(savedStateHandle, getPaymentMethodsUseCase, deletePaymentMethodUseCase, registerNewPaymentMethodUseCase, pollRegisterPaymentMethodStatusUseCase, observeEngagementsUseCase, getLinksUseCase, trackFlow, trackScreen, getTopLevelScreenName);
    }

    @Override // javax.inject.Provider
    public MyCardsViewModel get() {
        // Arguments are evaluated left to right, so the saved-state handle is resolved first and
        // the screen-name use case last. If any provider throws, the later ones are not asked and
        // no view model is built.
        return newInstance((SavedStateHandle) this.savedStateHandleProvider.get(), (GetPaymentMethodsUseCase) this.getPaymentMethodsUseCaseProvider.get(), (DeletePaymentMethodUseCase) this.deletePaymentMethodUseCaseProvider.get(), (RegisterNewPaymentMethodUseCase) this.registerNewPaymentMethodUseCaseProvider.get(), (PollRegisterPaymentMethodStatusUseCase) this.pollRegisterPaymentMethodStatusUseCaseProvider.get(), (ObserveEngagementsUseCase) this.observeEngagementsUseCaseProvider.get(), (GetAppLinksUseCase) this.getLinksUseCaseProvider.get(), (TrackFlowUseCase) this.trackFlowProvider.get(), (TrackScreenUseCase) this.trackScreenProvider.get(), (GetTopLevelScreenNameUseCase) this.getTopLevelScreenNameProvider.get());
    }
}
