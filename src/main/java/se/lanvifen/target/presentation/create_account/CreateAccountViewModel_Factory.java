/*
 * Builds CreateAccountViewModel instances from sixteen javax.inject.Provider objects, one for each
 * constructor dependency. create stores the providers. Each get call then pulls one value from
 * every provider, casts it to the type the view model constructor expects, and passes all sixteen
 * through newInstance. newInstance is the one place where the constructor argument order is
 * written, and the positional create and constructor parameters follow that same order, from
 * SavedStateHandle first to GetAppLinksUseCase last.
 */
package se.lanvifen.target.presentation.create_account;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase;
import se.lanvifen.target.domain.use_case.auth.SaveTokenUseCase;
import se.lanvifen.target.domain.use_case.client.UpdateClientTypeUseCase;
import se.lanvifen.target.domain.use_case.haapi.ObserveSuccessfulTokenResponseUseCase;
import se.lanvifen.target.domain.use_case.haapi.actions.ClearHaapiUseCase;
import se.lanvifen.target.domain.use_case.haapi.authenticator.bankid.LoginWithBankIdUseCase;
import se.lanvifen.target.domain.use_case.haapi.authenticator.bankid.ObserveBankIdAutostartTokenUseCase;
import se.lanvifen.target.domain.use_case.haapi.authenticator.bankid.StartBankIdPollingUseCase;
import se.lanvifen.target.domain.use_case.input_validation.ValidateMailUseCase;
import se.lanvifen.target.domain.use_case.input_validation.ValidatePasswordUseCase;
import se.lanvifen.target.domain.use_case.settings.CreateCustomerLoginProfileUseCase;

public final class CreateAccountViewModel_Factory implements Provider {
    /**
     * Supplies the CreateCustomerLoginProfileUseCase, which is the second constructor argument.
     */
    private final Provider createAccountProvider;
    private final Provider autostartTokenUseCaseProvider;
    private final Provider clearHaapiProvider;
    private final Provider linksProvider;
    /**
     * Supplies the CreateAccountMapper; a CreateAccountMapper_Factory fits here because its get
     * returns that type.
     */
    private final Provider mapperProvider;
    private final Provider loginWithBankIdProvider;
    private final Provider startBankIdPollingProvider;
    private final Provider getTopLevelScreenNameProvider;
    private final Provider successfulTokenResponseProvider;
    private final Provider saveTokenProvider;
    /**
     * The order in which the fields are declared is not the argument order; only the constructor
     * assignments below fix which position each provider feeds.
     */
    private final Provider savedStateHandleProvider;
    private final Provider updateClientTypeProvider;
    private final Provider validateMailProvider;
    private final Provider validatePasswordProvider;
    private final Provider trackFlowProvider;
    private final Provider trackScreenProvider;

    @Override
    public CreateAccountViewModel get() {
        // Java evaluates the arguments left to right, so savedStateHandleProvider is asked first
        // and linksProvider last, each once per call; whether two calls share dependencies depends
        // on what each provider returns. A provider that yields the wrong type fails here with
        // ClassCastException, and a null provider fails here with NullPointerException, rather
        // than when the factory is created.
        return newInstance((SavedStateHandle) this.savedStateHandleProvider.get(), (CreateCustomerLoginProfileUseCase) this.createAccountProvider.get(), (ValidatePasswordUseCase) this.validatePasswordProvider.get(), (ValidateMailUseCase) this.validateMailProvider.get(), (LoginWithBankIdUseCase) this.loginWithBankIdProvider.get(), (ObserveBankIdAutostartTokenUseCase) this.autostartTokenUseCaseProvider.get(), (StartBankIdPollingUseCase) this.startBankIdPollingProvider.get(), (UpdateClientTypeUseCase) this.updateClientTypeProvider.get(), (SaveTokenUseCase) this.saveTokenProvider.get(), (ClearHaapiUseCase) this.clearHaapiProvider.get(), (GetTopLevelScreenNameUseCase) this.getTopLevelScreenNameProvider.get(), (TrackScreenUseCase) this.trackScreenProvider.get(), (TrackFlowUseCase) this.trackFlowProvider.get(), (CreateAccountMapper) this.mapperProvider.get(), (ObserveSuccessfulTokenResponseUseCase) this.successfulTokenResponseProvider.get(), (GetAppLinksUseCase) this.linksProvider.get());
    }

    /**
     * Positions map to dependencies as 1 SavedStateHandle, 2 CreateCustomerLoginProfileUseCase, 3
     * password validation, 4 mail validation, 5 login use case, 6 autostart token observer, 7
     * polling start, 8 client type update, 9 token saving, 10 ClearHaapiUseCase, 11 top-level
     * screen name, 12 screen tracking, 13 flow tracking, 14 mapper, 15 successful token response,
     * 16 app links.
     */
    private CreateAccountViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13, Provider provider14, Provider provider15, Provider provider16) {
        this.savedStateHandleProvider = provider;
        this.createAccountProvider = provider2;
        this.validatePasswordProvider = provider3;
        this.validateMailProvider = provider4;
        this.loginWithBankIdProvider = provider5;
        this.autostartTokenUseCaseProvider = provider6;
        this.startBankIdPollingProvider = provider7;
        this.updateClientTypeProvider = provider8;
        this.saveTokenProvider = provider9;
        this.clearHaapiProvider = provider10;
        this.getTopLevelScreenNameProvider = provider11;
        this.trackScreenProvider = provider12;
        this.trackFlowProvider = provider13;
        this.mapperProvider = provider14;
        this.successfulTokenResponseProvider = provider15;
        this.linksProvider = provider16;
    }

    /**
     * The only way to get a factory, since the constructor is private; the sixteen providers must
     * come in the same positional order as the constructor takes them.
     */
    public static CreateAccountViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13, Provider provider14, Provider provider15, Provider provider16) {
        return new CreateAccountViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16);
    }

    /**
     * Lets a caller that already holds all sixteen dependencies build a view model without
     * providers; the order here is the order the CreateAccountViewModel constructor receives them
     * in.
     */
    public static CreateAccountViewModel newInstance(SavedStateHandle savedStateHandle, CreateCustomerLoginProfileUseCase createCustomerLoginProfileUseCase, ValidatePasswordUseCase validatePasswordUseCase, ValidateMailUseCase validateMailUseCase, LoginWithBankIdUseCase loginWithBankIdUseCase, ObserveBankIdAutostartTokenUseCase observeBankIdAutostartTokenUseCase, StartBankIdPollingUseCase startBankIdPollingUseCase, UpdateClientTypeUseCase updateClientTypeUseCase, SaveTokenUseCase saveTokenUseCase, ClearHaapiUseCase clearHaapiUseCase, GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase, TrackScreenUseCase trackScreenUseCase, TrackFlowUseCase trackFlowUseCase, CreateAccountMapper createAccountMapper, ObserveSuccessfulTokenResponseUseCase observeSuccessfulTokenResponseUseCase, GetAppLinksUseCase getAppLinksUseCase) {
        return new CreateAccountViewModel(savedStateHandle, createCustomerLoginProfileUseCase, validatePasswordUseCase, validateMailUseCase, loginWithBankIdUseCase, observeBankIdAutostartTokenUseCase, startBankIdPollingUseCase, updateClientTypeUseCase, saveTokenUseCase, clearHaapiUseCase, getTopLevelScreenNameUseCase, trackScreenUseCase, trackFlowUseCase, createAccountMapper, observeSuccessfulTokenResponseUseCase, getAppLinksUseCase);
    }
}
