package se.lanvifen.target.presentation.create_account;

import hh.c_2;

import j6.n0_2;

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

/**
 * Provider-backed factory for CreateAccountViewModel. The field declaration order differs from the
 * constructor order; only the constructor's parameter order matters to callers.
 */
public final class CreateAccountViewModel_Factory implements c_2 {
    private final c_2 createAccountProvider;
    private final c_2 autostartTokenUseCaseProvider;
    private final c_2 clearHaapiProvider;
    private final c_2 linksProvider;
    private final c_2 mapperProvider;
    private final c_2 loginWithBankIdProvider;
    private final c_2 startBankIdPollingProvider;
    private final c_2 getTopLevelScreenNameProvider;
    private final c_2 successfulTokenResponseProvider;
    private final c_2 saveTokenProvider;
    private final c_2 savedStateHandleProvider;
    private final c_2 updateClientTypeProvider;
    private final c_2 validateMailProvider;
    private final c_2 validatePasswordProvider;
    private final c_2 trackFlowProvider;
    private final c_2 trackScreenProvider;

    @Override
    public CreateAccountViewModel get() {
        // Each call asks every provider afresh and builds a new view model. Whether dependencies
        // are shared between calls depends on the providers. Arguments follow newInstance's
        // parameter order.
        return newInstance((n0_2) this.savedStateHandleProvider.get(), (CreateCustomerLoginProfileUseCase) this.createAccountProvider.get(), (ValidatePasswordUseCase) this.validatePasswordProvider.get(), (ValidateMailUseCase) this.validateMailProvider.get(), (LoginWithBankIdUseCase) this.loginWithBankIdProvider.get(), (ObserveBankIdAutostartTokenUseCase) this.autostartTokenUseCaseProvider.get(), (StartBankIdPollingUseCase) this.startBankIdPollingProvider.get(), (UpdateClientTypeUseCase) this.updateClientTypeProvider.get(), (SaveTokenUseCase) this.saveTokenProvider.get(), (ClearHaapiUseCase) this.clearHaapiProvider.get(), (GetTopLevelScreenNameUseCase) this.getTopLevelScreenNameProvider.get(), (TrackScreenUseCase) this.trackScreenProvider.get(), (TrackFlowUseCase) this.trackFlowProvider.get(), (CreateAccountMapper) this.mapperProvider.get(), (ObserveSuccessfulTokenResponseUseCase) this.successfulTokenResponseProvider.get(), (GetAppLinksUseCase) this.linksProvider.get());
    }

    /**
     * All sixteen parameters share one type, so swapping two still compiles and the mismatch only
     * shows as a ClassCastException on the first get(). Expected order: saved state handle, create
     * profile, password, mail, BankID login, autostart token, polling, client type, save token,
     * clear, screen name, track screen, track flow, mapper, token response, links.
     */
    private CreateAccountViewModel_Factory(c_2 provider, c_2 provider2, c_2 provider3, c_2 provider4, c_2 provider5, c_2 provider6, c_2 provider7, c_2 provider8, c_2 provider9, c_2 provider10, c_2 provider11, c_2 provider12, c_2 provider13, c_2 provider14, c_2 provider15, c_2 provider16) {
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
     * Same positional contract as the constructor. This is the only way to build the factory from
     * outside, because the constructor is private.
     */
    public static CreateAccountViewModel_Factory create(c_2 provider, c_2 provider2, c_2 provider3, c_2 provider4, c_2 provider5, c_2 provider6, c_2 provider7, c_2 provider8, c_2 provider9, c_2 provider10, c_2 provider11, c_2 provider12, c_2 provider13, c_2 provider14, c_2 provider15, c_2 provider16) {
        return new CreateAccountViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16);
    }

    /**
     * Builds the view model directly from ready instances, without going through any provider.
     */
    public static CreateAccountViewModel newInstance(n0_2 savedStateHandle, CreateCustomerLoginProfileUseCase createCustomerLoginProfileUseCase, ValidatePasswordUseCase validatePasswordUseCase, ValidateMailUseCase validateMailUseCase, LoginWithBankIdUseCase loginWithBankIdUseCase, ObserveBankIdAutostartTokenUseCase observeBankIdAutostartTokenUseCase, StartBankIdPollingUseCase startBankIdPollingUseCase, UpdateClientTypeUseCase updateClientTypeUseCase, SaveTokenUseCase saveTokenUseCase, ClearHaapiUseCase clearHaapiUseCase, GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase, TrackScreenUseCase trackScreenUseCase, TrackFlowUseCase trackFlowUseCase, CreateAccountMapper createAccountMapper, ObserveSuccessfulTokenResponseUseCase observeSuccessfulTokenResponseUseCase, GetAppLinksUseCase getAppLinksUseCase) {
        return new CreateAccountViewModel(savedStateHandle, createCustomerLoginProfileUseCase, validatePasswordUseCase, validateMailUseCase, loginWithBankIdUseCase, observeBankIdAutostartTokenUseCase, startBankIdPollingUseCase, updateClientTypeUseCase, saveTokenUseCase, clearHaapiUseCase, getTopLevelScreenNameUseCase, trackScreenUseCase, trackFlowUseCase, createAccountMapper, observeSuccessfulTokenResponseUseCase, getAppLinksUseCase);
    }
}
