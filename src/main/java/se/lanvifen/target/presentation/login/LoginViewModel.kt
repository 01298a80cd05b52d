/*
 * Drives a login screen that offers several authentication methods as tabs and runs each method
 * through HAAPI use cases. Construction builds one view state per tab, restores flags from a saved
 * Bundle, starts HAAPI when the instance is new, and subscribes to streams for authenticator
 * options, authorization codes, problems, failures, token responses and BankID autostart tokens.
 * Input handlers copy the stored state of the tab they belong to and publish it through
 * _viewState. BankID runs as a small state machine: startLoginWithBankId, then doStartPolling,
 * then cancel or failure, with a bottom sheet showing each step. The flags that machine needs are
 * written to the SavedStateHandle so they survive process death.
 */
package se.lanvifen.target.presentation.login

import android.os.Bundle
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.SavedStateHandle
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Optional
import java.util.concurrent.TimeUnit
import se.curity.identityserver.haapi.android.sdk.models.ProblemType
import se.lanvifen.target.R
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.extensions.toErrorStatementValues
import se.lanvifen.target.analytics.flow.login.LoginFlow
import se.lanvifen.target.analytics.flow.login.values.LoginClickTextValues
import se.lanvifen.target.analytics.flow.login.values.LoginLabelValues
import se.lanvifen.target.analytics.flow.login.values.LoginMethodValues
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.exceptions.AnalyticsException
import se.lanvifen.target.data.local.entities.session.Session
import se.lanvifen.target.data.util.extensions.AuthenticatorType
import se.lanvifen.target.data.util.extensions.hasBankIdType
import se.lanvifen.target.data.util.extensions.hasEmailsType
import se.lanvifen.target.data.util.extensions.hasFirmatecknareSkipBankIdType
import se.lanvifen.target.data.util.extensions.hasFirmatecknareType
import se.lanvifen.target.data.util.extensions.hasSkipBankIdType
import se.lanvifen.target.data.util.extensions.toAuthenticatorTypes
import se.lanvifen.target.domain.use_case.auth.SaveClientCredentialsUseCase
import se.lanvifen.target.domain.use_case.auth.SaveTokenUseCase
import se.lanvifen.target.domain.use_case.brand.RestoreBrandUseCase
import se.lanvifen.target.domain.use_case.client.UpdateClientTypeUseCase
import se.lanvifen.target.domain.use_case.haapi.ObserveCredentialsUseCase
import se.lanvifen.target.domain.use_case.haapi.ObserveFailureUseCase
import se.lanvifen.target.domain.use_case.haapi.ObserveProblemUseCase
import se.lanvifen.target.domain.use_case.haapi.ObserveSuccessfulTokenResponseUseCase
import se.lanvifen.target.domain.use_case.haapi.actions.ClearHaapiUseCase
import se.lanvifen.target.domain.use_case.haapi.actions.FetchTokenUseCase
import se.lanvifen.target.domain.use_case.haapi.actions.StartHaapiUseCase
import se.lanvifen.target.domain.use_case.haapi.authenticator.LoginSkipBankIdUseCase
import se.lanvifen.target.domain.use_case.haapi.authenticator.LoginWithEmailAuthenticatorUseCase
import se.lanvifen.target.domain.use_case.haapi.authenticator.bankid.CancelBankIdUseCase
import se.lanvifen.target.domain.use_case.haapi.authenticator.bankid.LoginWithBankIdUseCase
import se.lanvifen.target.domain.use_case.haapi.authenticator.bankid.ObserveBankIdAutostartTokenUseCase
import se.lanvifen.target.domain.use_case.haapi.authenticator.bankid.StartBankIdPollingUseCase
import se.lanvifen.target.domain.use_case.haapi.authenticator.firmatecknare.LoginAsFirmatecknareWithBankIdUseCase
import se.lanvifen.target.domain.use_case.haapi.authenticator.firmatecknare.LoginAsFirmatecknareWithSkipBankIdUseCase
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveAuthenticatorOptionsUseCase
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveOAuthAuthorizationResponseStepUseCase
import se.lanvifen.target.domain.use_case.input_validation.ValidateMailUseCase
import se.lanvifen.target.domain.use_case.input_validation.ValidateOrganisationNumberUseCase
import se.lanvifen.target.domain.use_case.input_validation.ValidateSsnUseCase
import se.lanvifen.target.domain.use_case.session.GetSessionUseCase
import se.lanvifen.target.domain.use_case.shared_preferences.login.UpdateIsFirstLoginUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.SheetData
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.toTextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.refactor.RxHelper
import timber.log.Timber

/**
 * Constructor parameters without val are read only while the object is built: by property
 * initializers (the lazy error state's retry lambda keeps startHaapiUseCase) and by the
 * subscriptions set up in init.
 */
internal class LoginViewModel(
    private val savedStateHandle: SavedStateHandle,
    //HAAPI
    startHaapiUseCase: StartHaapiUseCase,
    authenticatorOptions: ObserveAuthenticatorOptionsUseCase,
    oAuthAuthorizationResponseStep: ObserveOAuthAuthorizationResponseStepUseCase,
    problem: ObserveProblemUseCase,
    failure: ObserveFailureUseCase,
    successfulTokenResponse: ObserveSuccessfulTokenResponseUseCase,
    saveTokenUseCase: SaveTokenUseCase,
    observeCredentialsUseCase: ObserveCredentialsUseCase,
    saveCredentials: SaveClientCredentialsUseCase,
    // Mapper
    private val mapper: LoginMapper,
    // Interactor
    private val updateIsFirstLogin: UpdateIsFirstLoginUseCase,
    private val getSession: GetSessionUseCase,
    private val clearHaapi: ClearHaapiUseCase,
    private val fetchTokenUseCase: FetchTokenUseCase,
    private val loginSkipBankIdUseCase: LoginSkipBankIdUseCase,
    private val loginAsFirmatecknareWithSkipBankId: LoginAsFirmatecknareWithSkipBankIdUseCase,
    private val loginAsFirmatecknareWithBankId: LoginAsFirmatecknareWithBankIdUseCase,
    private val loginWithEmailAuthenticatorUseCase: LoginWithEmailAuthenticatorUseCase,
    private val loginWithBankId: LoginWithBankIdUseCase,
    private val cancelBankId: CancelBankIdUseCase,
    private val startBankIdPolling: StartBankIdPollingUseCase,
    observeBankIdAutostartToken: ObserveBankIdAutostartTokenUseCase,
    private val updateClientType: UpdateClientTypeUseCase,
    private val restoreBrand: RestoreBrandUseCase,
    private val trackScreen: TrackScreenUseCase,
    private val trackFlow: TrackFlowUseCase,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase,
    //Validation
    private val validateMailUseCase: ValidateMailUseCase,
    private val validateSsnUseCase: ValidateSsnUseCase,
    private val validateOrganisationNumberUseCase: ValidateOrganisationNumberUseCase,
) : BaseViewModel(), ILoginViewModel {

    //region navigation - arguments

    private val _screenName: String = savedStateHandle.get<String>("screenName") ?: ""
    // A missing argument becomes an empty string. An empty destination means a successful token
    // response posts no OnSuccess navigation, and onResume falls back to a back event.
    private val _destination: String = savedStateHandle.get<String>("targetDestination") ?: ""
    // Resolved through LoginMethod.to. It picks the customer-type filter, acts as the preferred
    // default tab in getDefaultTab, and is the fallback in getSelectedLoginMethod while no tab is
    // selected.
    private val _loginMethod: String = savedStateHandle.get<String>("loginMethod") ?: ""
    // Optional prefill for the email field. Null leaves the field empty.
    private val _email: String? = savedStateHandle.get<String>("email")

    //endregion

    //region customer type filtering

    private var activeCustomerTypeFiltering: CustomerType =
        ILoginViewModel.LoginMethod.to(_loginMethod).let {
            // Fixed from the navigation login method. Either firmatecknare method selects
            // B2B_MICRO and anything else, including an unknown or empty method, selects B2C.
            // toOptions and getTabs use it to decide which authenticator types become options and
            // tabs.
            when (it) {
                ILoginViewModel.LoginMethod.FIRMATECKNARE,
                ILoginViewModel.LoginMethod.FIRMATECKNARE_SKIP_BANK_ID -> CustomerType.B2B_MICRO
                else -> CustomerType.B2C
            }
        }

    //endregion

    //region members

    private var _isViewModelSaved = false
    // Read from the SavedStateHandle on every access rather than cached. After
    // onPasswordResetSuccessfully stores true, the next mapper call sees it.
    private val _recentPasswordReset: Boolean
        get() = savedStateHandle.get<Boolean>("recentPasswordReset") == true

    // True while a BankID attempt is waiting for its result. onStart resumes polling when it is
    // set, and the failure stream only reports a BankID failure while it is set. It is set after
    // the BankID login call completes or after an autostart token is posted.
    private var _shouldStartPolling = false
    // Gates the autostart-token stream. It is cleared once a token has been posted, on cancel, and
    // for other-device attempts, so at most one BankId event goes out per same-device attempt.
    private var _allowAutoStartBankId = true
    // Chooses between the same-device and other-device failure sheets when the failure stream
    // reports a BankID error.
    private var _openBankIdOtherDevice = false
    // Customer type of the BankID attempt in progress, separate from activeCustomerTypeFiltering.
    // It decides whether a failure first restores the brand and which handler the failure sheet's
    // retry button calls. Cancel and sheet hide reset it to B2C.
    private var _customerType: CustomerType = CustomerType.B2C

    // Each of these is disposed before it is replaced, so only one login, cancel or polling
    // subscription is active at a time. onStop disposes all three.
    private var loginDisposable: Disposable? = null
    // Holds the running cancelBankId-then-restoreBrand chain started by performCancelBankId.
    private var cancelDisposable: Disposable? = null
    // Holds the BankID polling subscription created by doStartPolling. onStart can recreate it
    // from the saved flags.
    private var pollingDisposable: Disposable? = null

    // Session captured at construction. hasSessionChanged compares its id with the current
    // session's id to detect a login completed elsewhere.
    private var _activeSession: Session?

    //endregion

    //region selected methods

    private var selectedTab: ILoginViewModel.LoginMethod? = null

    //endregion

    //region inputs

    private var inputPrimaryUsername: String
    // inputPrimaryUsername is shared by the skip-BankID, firmatecknare and firmatecknare-skip
    // tabs, so the value last typed in any of them is the one their login calls send, even though
    // each tab's field shows its own copy.
    private var inputSecondaryUsername: String
    // inputEmail and inputPassword back the email tab. loginWithEmailClicked and the enable checks
    // read these vars, not the field models.
    private var inputEmail: String
    private var inputPassword: String

    //endregion

    //region viewstates

    private val loginOptions = mutableListOf<LoginOption>()

    // Placeholder shown while options load: a retry button that is disabled and does nothing on
    // click.
    private val emptyLoadingViewState by lazy {
        ILoginViewModel.ViewState.Empty.Loading(
            mainActionButton = ButtonModel(
                text = R.string.generic_action_try_again.toTextData(),
                size = ButtonModel.Size.Large,
                isEnabled = false,
                onClick = {

                }
            )
        )
    }

    // Shown when no login options are available. Retry switches back to the loading placeholder
    // and starts HAAPI again.
    private val emptyErrorViewState by lazy {
        ILoginViewModel.ViewState.Empty.Error(
            mainActionButton = ButtonModel(
                text = R.string.generic_action_try_again.toTextData(),
                isEnabled = true,
                size = ButtonModel.Size.Large,
                onClick = {
                    _viewState.value = emptyLoadingViewState
                    startHaapiUseCase()
                }
            )
        )
    }

    // Each tab keeps its latest state in its own field, so switching tabs preserves what was
    // typed. _viewState always points at one of these or at a placeholder.
    private var bankIdViewState: ILoginViewModel.ViewState.BankId.Data
    private var skipBankIdViewState: ILoginViewModel.ViewState.SkipBankId.Data
    // Focus requesters are created once and given to the fields as lambdas, so the clear buttons
    // and the IME Next action can move focus.
    private val skipBankIdUsernameFocusRequester = FocusRequester()
    private var emailViewState: ILoginViewModel.ViewState.Email.Data
    private val emailUsernameFocusRequester = FocusRequester()
    private val emailPasswordFocusRequester = FocusRequester()
    // The firmatecknare tab reuses the BankId.Data shape and adds an organisation-number field
    // through usernameField.
    private var firmatecknareViewState: ILoginViewModel.ViewState.BankId.Data
    private var firmatecknareSkipBankIdViewState: ILoginViewModel.ViewState.SkipBankId.Data

    // Starts as the loading placeholder. The options subscription or restoreState replaces it once
    // a tab is known.
    private val _viewState: MutableState<ILoginViewModel.ViewState> = mutableStateOf(getEmptyLoadingViewState())

    // Raw authenticator types from the server. They are persisted as ordinals, and restoreState
    // rebuilds loginOptions from them.
    private var _options: List<AuthenticatorType> = listOf()

    // loginOptions is still empty when this initializer runs, so the tab group starts with no tabs
    // until the options arrive.
    private val _tabGroupState: MutableState<Block.TabGroup> = mutableStateOf(
        Block.TabGroup(tabs = getTabs())
    )

    //endregion

    //region modal bottom sheet

    private val _modelBottomSheetData: MutableState<ILoginViewModel.ModalBottomSheetData> = mutableStateOf(
        ILoginViewModel.ModalBottomSheetData()
    )

    //endregion

    init {
        // Text inputs start empty, except the email, which takes the navigation argument when one
        // is given.
        val loginEmail = _email ?: ""
        inputPrimaryUsername = ""
        inputSecondaryUsername = ""
        inputEmail = loginEmail
        inputPassword = ""

        // Skip-BankID tab. The button starts disabled because the username is empty, and later
        // edits enable it only through validateSsnUseCase. IME Done submits through the same
        // guarded handler as the button.
        skipBankIdViewState = ILoginViewModel.ViewState.SkipBankId.Data(
            titleResId = R.string.login_skip_bank_id_title,
            primaryUsernameField = TextInputModel(
                label = TextData(R.string.login_skip_bank_id_username_field_hint),
                value = inputPrimaryUsername,
                isPassword = false,
                keyboardOptions = KeyboardOptions.Default.copy(
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = { loginWithoutBankIdClicked() },
                ),
                onValueChange = { onSkipBankIdUsernameFieldChanged(it) },
                onClearClicked = {
                    onSkipBankIdUsernameFieldChanged("")
                    skipBankIdUsernameFocusRequester.requestFocus()
                },
                focusRequester = { skipBankIdUsernameFocusRequester },
            ),
            secondaryUsernameField = null,
            mainActionButton = ButtonModel(
                text = TextData(R.string.login_skip_bank_id),
                isEnabled = inputPrimaryUsername.isNotEmpty(),
                onClick = { loginWithoutBankIdClicked() },
            ),
        )

        // Plain BankID tab: no input field, a same-device button and a text button for another
        // device.
        bankIdViewState = ILoginViewModel.ViewState.BankId.Data(
            titleResId = R.string.login_bankid_header,
            descriptionResId = R.string.login_bankid_info,
            usernameField = null,
            mainActionButton = ButtonModel(
                text = TextData(R.string.login_bankid_button),
                leftIcon = Icons.BankId.data,
                onClick = { openBankIdClicked() },
            ),
            secondaryActionButton = ButtonModel(
                text = TextData(R.string.login_bankid_qrcode_button),
                onClick = { openBankIdOtherDeviceClicked() },
                hierarchy = ButtonModel.Hierarchy.Tertiary,
                type = ButtonModel.Type.Text,
            ),
        )

        // Email tab. The message box depends on whether a password reset was just recorded, IME
        // Next moves focus to the password field, and Done submits. With the password still empty,
        // the login button starts disabled.
        emailViewState = ILoginViewModel.ViewState.Email.Data(
            messageBox = mapper.createEmailMessageBox(_recentPasswordReset),
            emailField = TextInputModel(
                label = TextData(R.string.login_option_emailauthenticator),
                placeholder = TextData(R.string.generic_placeholder_email),
                value = inputEmail,
                isPassword = false,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next,
                ),
                keyboardActions = KeyboardActions(
                    onNext = { emailPasswordFocusRequester.requestFocus() },
                ),
                contentType = ContentType.Username + ContentType.EmailAddress,
                onValueChange = { onEmailUsernameFieldChanged(it) },
                onClearClicked = {
                    onEmailUsernameFieldChanged("")
                    emailUsernameFocusRequester.requestFocus()
                },
                focusRequester = { emailUsernameFocusRequester },
            ),
            passwordField = TextInputModel(
                label = TextData(R.string.generic_password),
                placeholder = TextData(R.string.generic_placeholder_required),
                value = inputPassword,
                isPassword = true,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = { loginWithEmailClicked() },
                ),
                onValueChange = { onEmailPasswordFieldChanged(it) },
                onClearClicked = {
                    onEmailPasswordFieldChanged("")
                    emailPasswordFocusRequester.requestFocus()
                },
                focusRequester = { emailPasswordFocusRequester },
            ),
            forgotPassword = ButtonModel(
                text = TextData(R.string.login_account_mfa_forgot_password_title),
                onClick = { onEmailForgotPasswordClicked() },
            ),
            createAccount = ButtonModel(
                text = TextData(R.string.y_login_email_create_account),
                onClick = { onCreateAccountClicked() },
            ),
            mainActionButton = ButtonModel(
                text = TextData(R.string.generic_action_login),
                size = ButtonModel.Size.Large,
                isEnabled = inputEmail.isNotEmpty() && inputPassword.isNotEmpty(),
                onClick = { loginWithEmailClicked() },
            ),
        )

        // Both BankID buttons start disabled until the organisation number validates. The Done
        // action reads firmatecknareViewState when it fires, not when this state is built, so it
        // follows the current enabled flag.
        firmatecknareViewState = ILoginViewModel.ViewState.BankId.Data(
            titleResId = R.string.login_bankid_header,
            descriptionResId = R.string.login_bankid_info,
            usernameField = TextInputModel(
                placeholder = TextData(R.string.generic_placeholder_required),
                label = TextData(R.string.generic_organisation_number),
                value = inputPrimaryUsername,
                isPassword = false,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        if (firmatecknareViewState.mainActionButton.isEnabled) onFirmatecknareBankIdClicked()
                    },
                ),
                onValueChange = {
                    onFirmatecknarePrimaryUsernameFieldChanged(it)
                },
            ),
            mainActionButton = ButtonModel(
                text = TextData(R.string.login_bankid_button),
                leftIcon = Icons.BankId.data,
                isEnabled = false,
                onClick = {
                    onFirmatecknareBankIdClicked()
                },
            ),
            secondaryActionButton = ButtonModel(
                text = TextData(R.string.login_bankid_qrcode_button),
                leftIcon = Icons.BankId.data,
                hierarchy = ButtonModel.Hierarchy.Tertiary,
                isEnabled = false,
                onClick = {
                    onFirmatecknareOtherDeviceClicked()
                },
            ),
        )

        // Firmatecknare tab without BankID: an organisation number plus a second identifier. The
        // button needs both filled at build time and valid inputs after each edit.
        firmatecknareSkipBankIdViewState = ILoginViewModel.ViewState.SkipBankId.Data(
            titleResId = R.string.y_login_firmatecknare_skip_bank_id_title,
            primaryUsernameField = TextInputModel(
                label = TextData(R.string.generic_organisation_number),
                value = inputPrimaryUsername,
                isPassword = false,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = { loginAsFirmatecknareWithSkipBankIdClicked() },
                ),
                onValueChange = { onSkipBankIdPrimaryUsernameFieldChanged(it) },
            ),
            secondaryUsernameField = TextInputModel(
                label = TextData(R.string.generic_ssn),
                value = inputSecondaryUsername,
                isPassword = false,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = { loginAsFirmatecknareWithSkipBankIdClicked() }
                ),
                onValueChange = { onSkipBankIdSecondaryUsernameFieldChanged(it) },
            ),
            mainActionButton = ButtonModel(
                text = TextData(R.string.login_skip_bank_id),
                isEnabled = inputPrimaryUsername.isNotEmpty() && inputSecondaryUsername.isNotEmpty(),
                onClick = { loginAsFirmatecknareWithSkipBankIdClicked() },
            ),
        )

        // Runs after every tab state exists, because restoreState may call getViewStateByTab,
        // which returns those fields. It also has to run before the checks below that read
        // _isViewModelSaved.
        restoreState(savedStateHandle)

        super.isStarted = true

        // Snapshot for hasSessionChanged in onResume.
        this._activeSession = getSession()
        setScreenName(_screenName)
        // A restored instance skips starting HAAPI. Its options and tab came from the saved Bundle
        // instead.
        if (_isViewModelSaved.not()) startHaapiUseCase()

        // Takes the first options emission, maps it to authenticator types and then to login
        // options filtered by customer type. A restored instance filters it out. Example: B2C with
        // types EMAIL and SKIP_BANK_ID gives the options [SKIP_BANK_ID, EMAIL].
        RxHelper.defaultSchedulers(authenticatorOptions())
            .filter { !_isViewModelSaved }
            .map { options -> options.toAuthenticatorTypes() }
            .map { types -> types.toOptions() to types }
            .take(1)
            .doFinally {
                // doFinally runs on success and on error. selectedTab is set first because getTabs
                // uses it for the active flags and getViewStateByTab uses it to pick a state. When
                // the options list ends up empty, this shows the error state.
                selectedTab = getDefaultTab()
                _tabGroupState.value = Block.TabGroup(tabs = getTabs())
                _viewState.value = getViewStateByTab()
            }
            .subscribe({ pair ->
                val (options, authenticatorTypes) = pair
                // Stored so the SavedStateProvider can write the types as ordinals.
                this._options = authenticatorTypes
                this.loginOptions.replace(options)

                trackFlow(LoginFlow.loaded(LoginLabelValues.SECOND_VIEW))
            }, { e ->
                this.loginOptions.clear()
                Timber.e(e, "Selector Steps failed")
            }).addToDisposable()

        // An authorization step carries a code. A missing code becomes empty and is ignored, and a
        // non-empty one is exchanged through fetchTokenUseCase.
        RxHelper.defaultSchedulers(oAuthAuthorizationResponseStep())
            .map { step -> step.properties.code.orEmpty() }
            .subscribe({
                if (it.isNotEmpty()) {
                    fetchTokenUseCase(it)
                }
            }, { Timber.e(it) })
            .addToDisposable()

        // Problems are handled only while the screen is resumed. Every problem clears the email
        // and skip-BankID loading flags and cancels the login subscription. A sheet appears only
        // for a titled problem on the email tab.
        RxHelper.defaultSchedulers(problem().filter { isResumed })
            .subscribe({ problem ->
                hideBottomSheetInfo()
                // updateViewState = false keeps the visible state as it is, so a problem arriving
                // while another tab is shown does not swap the email or skip-BankID state onto the
                // screen.
                setEmailLoadingState(isLoading = false, updateViewState = false)
                setSkipBankIdLoadingState(isLoading = false, updateViewState =  false)
                loginDisposable?.dispose()

                Timber.d("Problem occurred: ${problem.title}")

                if (problem.title?.literal?.isNotEmpty() == true && selectedTab == ILoginViewModel.LoginMethod.EMAIL) {
                    trackLoginEvent(
                        method = Optional.of(LoginMethodValues.EMAIL),
                        throwable = AnalyticsException(
                            errorCode = problem.type.discriminator,
                            errorStatus = "failed",
                            errorMessage = problem.title?.literal
                        )
                    )

                    // IncorrectCredentialsProblem maps to the credentials sheet, an Other problem
                    // whose discriminator equals the inactive-account URI maps to the inactive
                    // sheet, and anything else maps to the generic email failure.
                    val state = when {
                        problem.type == ProblemType.IncorrectCredentialsProblem -> {
                            ILoginViewModel.BottomSheetState.EMAIL_INCORRECT_CREDENTIALS
                        }
                        problem.type is ProblemType.Other
                                && problem.type.discriminator == "https://curity.se/problems/inactive-account" -> {
                            ILoginViewModel.BottomSheetState.EMAIL_INACTIVE_ACCOUNT
                        }
                        else -> {
                            ILoginViewModel.BottomSheetState.EMAIL_LOGIN_FAILED
                        }
                    }

                    showBottomSheetInfo(state)
                }
            }, { Timber.e(it) })
            .addToDisposable()

        // Failures are handled only while the screen is resumed. For a pending non-B2C BankID
        // attempt, restoreBrand must complete before the failure is passed on, so the brand is
        // reset before any sheet appears.
        RxHelper.defaultSchedulers(
            failure()
                .filter { isResumed }
                .flatMap { when {
                    _shouldStartPolling && _customerType != CustomerType.B2C -> restoreBrand().andThen(Observable.just(it))
                    else -> Observable.just(it)
                }}
        )
            .subscribe({ e ->
                if (loginOptions.isEmpty()) {
                    _viewState.value = getEmptyErrorViewState()

                    trackFlow(LoginFlow.loaded(
                        LoginLabelValues.SECOND_VIEW,
                        e.toErrorStatementValues()
                    ))
                    return@subscribe
                }

                // Clears the spinner only on the email or skip-BankID tab, and only while the
                // displayed state shows a loading button.
                if (isLoading()) {
                    when (getSelectedLoginMethod()) {
                        ILoginViewModel.LoginMethod.EMAIL -> setEmailLoadingState(isLoading = false)
                        ILoginViewModel.LoginMethod.SKIP_BANK_ID -> setSkipBankIdLoadingState(isLoading = false)
                        else -> {}
                    }
                }

                when {
                    // A failure counts as a BankID failure only while polling is pending. Clearing
                    // the flag first stops a later failure from showing the sheet again.
                    this._shouldStartPolling -> {
                        this._shouldStartPolling = false
                        loginDisposable?.dispose()

                        trackLoginEvent(Optional.of(LoginMethodValues.BANK_ID), e)
                        when {
                            _openBankIdOtherDevice -> showBottomSheetInfo(ILoginViewModel.BottomSheetState.BANK_ID_OTHER_DEVICE_LOGIN_FAILED)
                            else -> showBottomSheetInfo(ILoginViewModel.BottomSheetState.BANK_ID_LOGIN_FAILED)
                        }

                    }
                }
            }, { Timber.e(it) })
            .addToDisposable()

        // A token response flows through ObserveCredentialsMapper and SaveTokenMapper. Once the
        // token is saved, the new session is read and mapped to the login method used for
        // tracking, which may be empty.
        RxHelper.defaultSchedulers(
            successfulTokenResponse()
                .flatMap(ObserveCredentialsMapper(observeCredentialsUseCase, saveCredentials))
                .flatMapSingle(SaveTokenMapper(saveTokenUseCase))
                .map { Optional.ofNullable(getSession().toLoginMethod()) }
        )
            .subscribe({ loginMethod ->
                trackLoginEvent(loginMethod)

                // Marks that the first login has happened, then closes any open sheet before
                // navigating.
                updateIsFirstLogin.seen()
                hideBottomSheetInfo()
                // Navigates only when a destination argument was supplied.
                _destination.takeIf { it.isNotEmpty() }?.let {
                    postEvent(UiEvent.Navigate(ILoginViewModel.Navigation.OnSuccess(destination = it)))
                }
            }, { Timber.e(it) })
            .addToDisposable()

        // Autostart tokens act only while the screen is resumed and autostart is allowed. Absent
        // or empty tokens are ignored. A token posts a BankId UI event, then marks polling pending
        // and blocks further autostart events for this attempt.
        RxHelper.defaultSchedulers(observeBankIdAutostartToken())
            .filter { isResumed && _allowAutoStartBankId }
            .subscribe({ autoStartToken ->
                autoStartToken.orElse(null)?.takeIf { it.isNotEmpty() }?.let { token ->
                    Timber.d("Send Event to start bankId with autostartToken")
                    postEvent(UiEvent.BankId(
                        autostartToken = token
                    ))

                    this._shouldStartPolling = true
                    this._allowAutoStartBankId = false
                }
            }, { Timber.e(it) })
            .addToDisposable()
    }

    //region helper

    private fun List<AuthenticatorType>.toOptions(): List<LoginOption> {
        // Options come out in a fixed order no matter how the types are ordered. Example: B2C with
        // types [EMAIL, BANK_ID] gives [BANK_ID, EMAIL]. B2B_MICRO only ever yields the two
        // firmatecknare options, skip first.
        val options = mutableListOf<LoginOption>()
        when (activeCustomerTypeFiltering) {
            CustomerType.B2C -> {
                if (hasSkipBankIdType()) options.add(LoginOption.SKIP_BANK_ID)
                if (hasBankIdType()) options.add(LoginOption.BANK_ID)
                if (hasEmailsType()) options.add(LoginOption.EMAIL)
            }
            CustomerType.B2B_MICRO -> {
                if (hasFirmatecknareSkipBankIdType()) options.add(LoginOption.FIRMATECKNARE_SKIP_BANK_ID)
                if (hasFirmatecknareType()) {
                    options.add(LoginOption.FIRMATECKNARE)
                    return options
                }
            }
        }
        return options
    }

    // The first flag that matches wins, in the order BankID, email, anonymous, skip-BankID. A null
    // session or a session with no matching flag gives null.
    private fun Session?.toLoginMethod(): LoginMethodValues? {
        this ?: return null
        if (this.isBankId) return LoginMethodValues.BANK_ID
        if (this.isEmailAuthenticator) return LoginMethodValues.EMAIL
        if (this.isAnonymously) return LoginMethodValues.ANONYMOUS
        if (this.isSkipBankId) return LoginMethodValues.SKIP_BANK_ID
        return null
    }

    // Refills the same list instance, so getTabs and getDefaultTab see the new contents.
    private fun MutableList<LoginOption>.replace(items: List<LoginOption>) {
        clear()
        addAll(items)
    }

    // Prefers the navigation login method when its option exists, otherwise the first available
    // option in the order shown. Example: loginMethod BANK_ID with options [SKIP_BANK_ID, EMAIL]
    // gives SKIP_BANK_ID. No options gives null.
    private fun getDefaultTab(): ILoginViewModel.LoginMethod? {
        val initialLoginMethod = ILoginViewModel.LoginMethod.to(_loginMethod)
        val initialLoginOption = LoginOption.fromLoginMethod(initialLoginMethod)
        val defaultTab: ILoginViewModel.LoginMethod? = when {
            loginOptions.contains(initialLoginOption) -> initialLoginMethod
            loginOptions.contains(LoginOption.SKIP_BANK_ID) -> ILoginViewModel.LoginMethod.SKIP_BANK_ID
            loginOptions.contains(LoginOption.BANK_ID) -> ILoginViewModel.LoginMethod.BANK_ID
            loginOptions.contains(LoginOption.EMAIL) -> ILoginViewModel.LoginMethod.EMAIL
            loginOptions.contains(LoginOption.FIRMATECKNARE) -> ILoginViewModel.LoginMethod.FIRMATECKNARE
            loginOptions.contains(LoginOption.FIRMATECKNARE_SKIP_BANK_ID) -> ILoginViewModel.LoginMethod.FIRMATECKNARE_SKIP_BANK_ID
            else -> null
        }
        return defaultTab
    }

    private fun restoreState(savedStateHandle: SavedStateHandle) {
        // The Bundle is present only when the provider registered below saved state for a previous
        // instance.
        val bundle = savedStateHandle.get<Bundle>("loginState")
        if (bundle != null) {
            _shouldStartPolling = bundle.getBoolean("_shouldStartPolling", _shouldStartPolling)
            _allowAutoStartBankId = bundle.getBoolean("_allowAutoStartBankId", _allowAutoStartBankId)
            _openBankIdOtherDevice = bundle.getBoolean("_openBankIdOtherDevice", _openBankIdOtherDevice)
            // Enum values are stored as ordinals, so reordering CustomerType, AuthenticatorType or
            // LoginMethod changes what a saved Bundle restores to.
            _customerType = CustomerType.entries[bundle.getInt("customerType", _customerType.ordinal)]
            _isViewModelSaved = bundle.getBoolean("_isViewModelSaved", _isViewModelSaved)
            _options = bundle.getIntArray("_options")
                ?.map { AuthenticatorType.entries[it] }
                ?: _options
            // Options are rebuilt from the restored types with the current customer filter, as the
            // options subscription would have done.
            loginOptions.replace(_options.toOptions())
            val defaultTab = getDefaultTab()
            // A null selectedTab is saved as 0, so it comes back as the first LoginMethod entry. A
            // missing key falls back to the default tab's ordinal, or 0 when there is none.
            selectedTab = ILoginViewModel.LoginMethod.entries[bundle.getInt("selectedTab", defaultTab?.ordinal ?: 0)]
            _tabGroupState.value = Block.TabGroup(tabs = getTabs())
            _viewState.value = getViewStateByTab()
        }
        // Persists the login flow state so it survives process death
        savedStateHandle.setSavedStateProvider("loginState") {
            val state = Bundle()
            state.putBoolean("_shouldStartPolling", _shouldStartPolling)
            state.putBoolean("_allowAutoStartBankId", _allowAutoStartBankId)
            state.putBoolean("_openBankIdOtherDevice", _openBankIdOtherDevice)
            state.putInt("selectedTab", selectedTab?.ordinal ?: 0)
            state.putIntArray("_options", _options.map { it.ordinal }.toIntArray())
            state.putBoolean("_isViewModelSaved", true)
            state.putInt("customerType", _customerType.ordinal)
            state
        }
    }

    // A null captured session gives a null id, so any current session with a non-null id counts as
    // changed.
    private fun hasSessionChanged() = _activeSession?.id != getSession().id

    private fun getSelectedLoginMethod(): ILoginViewModel.LoginMethod? {
        // Before a tab has been chosen, the navigation login method stands in.
        return this.selectedTab ?: _loginMethod.let(ILoginViewModel.LoginMethod::to)
    }

    // The error placeholder is returned only when nothing is loading and no options exist.
    // Otherwise the selected tab's stored state is returned, or the loading placeholder when no
    // method matches.
    private fun getViewStateByTab(): ILoginViewModel.ViewState {
        if (!isLoading() && loginOptions.isEmpty()) {
            return getEmptyErrorViewState()
        }
        return when (getSelectedLoginMethod()) {
            ILoginViewModel.LoginMethod.FIRMATECKNARE -> firmatecknareViewState
            ILoginViewModel.LoginMethod.FIRMATECKNARE_SKIP_BANK_ID -> firmatecknareSkipBankIdViewState
            ILoginViewModel.LoginMethod.EMAIL -> emailViewState
            ILoginViewModel.LoginMethod.BANK_ID -> bankIdViewState
            ILoginViewModel.LoginMethod.SKIP_BANK_ID -> skipBankIdViewState
            else -> getEmptyLoadingViewState()
        }
    }

    private fun getEmptyLoadingViewState(): ILoginViewModel.ViewState = emptyLoadingViewState

    private fun getEmptyErrorViewState(): ILoginViewModel.ViewState = emptyErrorViewState

    // Looks at the displayed state, not a particular tab, and returns true when either its main or
    // its secondary button shows loading.
    private fun isLoading(): Boolean {
        val viewState = viewState.value
        return when {
            viewState.mainActionButton.isLoading -> true
            viewState.secondaryActionButton?.loading == true -> true
            else -> false
        }
    }

    // Reads the stored email state, so it works even when another tab is displayed.
    private fun isEmailLoading(): Boolean = emailViewState.mainActionButton.isLoading

    // Updates the stored email state and, by default, makes it the displayed state. Callers pass
    // false to change the flag without switching the screen.
    private fun setEmailLoadingState(isLoading: Boolean, updateViewState: Boolean = true) {
        emailViewState = emailViewState.copy(
            mainActionButton = emailViewState.mainActionButton.copy(isLoading = isLoading),
        )
        if (updateViewState) {
            _viewState.value = emailViewState
        }
    }

    // Same pattern as setEmailLoadingState, for the skip-BankID tab.
    private fun setSkipBankIdLoadingState(isLoading: Boolean, updateViewState: Boolean = true) {
        skipBankIdViewState = skipBankIdViewState.copy(
            mainActionButton = skipBankIdViewState.mainActionButton.copy(isLoading = isLoading),
        )
        if (updateViewState) {
            _viewState.value = skipBankIdViewState
        }
    }

    // Same pattern, for the firmatecknare-skip tab. Only the login handler and its doFinally call
    // it.
    private fun setLoginAsFirmatecknareWithSkipBankIdLoadingState(isLoading: Boolean, updateViewState: Boolean = true) {
        firmatecknareSkipBankIdViewState = firmatecknareSkipBankIdViewState.copy(
            mainActionButton = firmatecknareSkipBankIdViewState.mainActionButton.copy(isLoading = isLoading),
        )
        if (updateViewState) {
            _viewState.value = firmatecknareSkipBankIdViewState
        }
    }

    private fun trackLoginEvent(method: Optional<LoginMethodValues> = Optional.empty(), throwable: Throwable? = null) {
        // An empty method is tracked as null, and errors are converted to error-statement values
        // for the flow event.
        trackFlow(LoginFlow.login(
            method.orElse(null),
            throwable?.toErrorStatementValues(),
        ))
    }

    //endregion

    //region handlers

    private fun onEmailForgotPasswordClicked() {
        // Navigation events go through postEvent, and the screen performs the actual navigation.
        postEvent(UiEvent.Navigate(ILoginViewModel.Navigation.ResetPassword))
    }

    private fun onCreateAccountClicked() {
        // Passes the text currently in the email field, so the create-account flow can prefill it.
        postEvent(UiEvent.Navigate(ILoginViewModel.Navigation.CreateAccount(
            emailViewState.emailField.value
        )))
    }

    private fun onEmailUsernameFieldChanged(value: String) {
        inputEmail = value

        // The button needs a valid email and a non-empty password. Example: password "x" with an
        // email the validator rejects leaves the button disabled.
        emailViewState = emailViewState.copy(
            mainActionButton = emailViewState.mainActionButton.copy(
                isEnabled = validateMailUseCase(value).isValid && inputPassword.isNotEmpty(),
            ),
            emailField = emailViewState.emailField.copy(
                value = value,
            ),
        )
        _viewState.value = emailViewState
    }

    private fun onEmailPasswordFieldChanged(value: String) {
        inputPassword = value

        // Re-validates the stored email along with the new password, so either field can enable or
        // disable the button.
        emailViewState = emailViewState.copy(
            mainActionButton = emailViewState.mainActionButton.copy(
                isEnabled = validateMailUseCase(inputEmail).isValid && inputPassword.isNotEmpty(),
            ),
            passwordField = emailViewState.passwordField.copy(
                value = value,
            ),
        )
        _viewState.value = emailViewState
    }

    private fun loginWithEmailClicked() {
        // Guards repeat submits, including the IME Done path, and empty inputs. It checks only for
        // emptiness, not validity.
        if (isEmailLoading()) return
        if (inputEmail.isEmpty() || inputPassword.isEmpty()) return

        trackFlow(LoginFlow.initiate(LoginLabelValues.SECOND_VIEW, LoginClickTextValues.EMAIL))

        // The spinner is shown first, then any earlier login subscription is cancelled before the
        // new chain replaces it.
        setEmailLoadingState(isLoading = true)
        loginDisposable?.dispose()
        // The client type is set to the user default before the email authenticator runs.
        // doFinally clears the spinner after success, error, disposal or the three-minute timeout.
        // Success navigates to verification.
        loginDisposable = RxHelper.defaultSchedulers(
            updateClientType.toUserDefault()
                .andThen(loginWithEmailAuthenticatorUseCase(inputEmail, inputPassword))
        )
            .doFinally { setEmailLoadingState(isLoading = false) }
            .timeout(3, TimeUnit.MINUTES)
            .subscribe({ _ ->
                Timber.d("Open next step for Email Login")
                postEvent(UiEvent.Navigate(ILoginViewModel.Navigation.OnVerificationRequired))

            }, { Timber.e(it) })
            .addToDisposable()

    }

    private fun loginWithoutBankIdClicked() {
        Timber.d("loginWithoutBankIdClicked")
        // Ignores clicks while loading or while the SSN is invalid. This also covers the IME Done
        // action, which bypasses the button.
        if (skipBankIdViewState.mainActionButton.isLoading || !skipBankIdViewState.mainActionButton.isEnabled) return
        setSkipBankIdLoadingState(isLoading = true)
        loginDisposable?.dispose()
        // Same sequence as email login: set the client type, log in with the primary username,
        // then navigate to verification on success.
        loginDisposable = RxHelper.defaultSchedulers(
            updateClientType.toUserDefault()
                .andThen(loginSkipBankIdUseCase(inputPrimaryUsername))
        )
            .doFinally { setSkipBankIdLoadingState(isLoading = false) }
            .subscribe({
                postEvent(UiEvent.Navigate(ILoginViewModel.Navigation.OnVerificationRequired))
            }, { Timber.e(it) })
            .addToDisposable()
    }

    private fun onSkipBankIdUsernameFieldChanged(value: String) {
        inputPrimaryUsername = value
        // The enabled flag follows validateSsnUseCase on each edit, and the field model is updated
        // so the composable shows the new text.
        skipBankIdViewState = skipBankIdViewState.copy(
            mainActionButton = skipBankIdViewState.mainActionButton.copy(
                isEnabled = validateSsnUseCase(value),
            ),
            primaryUsernameField = skipBankIdViewState.primaryUsernameField.copy(
                value = value,
            ),
        )
        _viewState.value = skipBankIdViewState
    }

    private fun onFirmatecknareBankIdClicked() {
        Timber.d("onFirmatecknareBankIdClicked")
        trackFlow(LoginFlow.initiate(LoginLabelValues.SECOND_VIEW, LoginClickTextValues.BANKID))
        // Firmatecknare BankID on this device. startLoginWithBankId rejects an empty organisation
        // number.
        startLoginWithBankId(
            otherDevice = false,
            customerType = CustomerType.B2B_MICRO,
            username = inputPrimaryUsername,
        )
    }

    private fun onFirmatecknareOtherDeviceClicked() {
        Timber.d("onFirmatecknareOtherDeviceClicked")
        trackFlow(LoginFlow.initiate(LoginLabelValues.SECOND_VIEW, LoginClickTextValues.BANKID_OTHER_DEVICE))
        // The other-device variant. Polling later supplies a QR code to show in the sheet.
        startLoginWithBankId(
            otherDevice = true,
            customerType = CustomerType.B2B_MICRO,
            username = inputPrimaryUsername,
        )
    }

    private fun onFirmatecknarePrimaryUsernameFieldChanged(value: String) {
        inputPrimaryUsername = value

        // One validation result drives both BankID buttons, so both are always enabled or disabled
        // together.
        val isEnabled = validateOrganisationNumberUseCase(value)
        firmatecknareViewState = firmatecknareViewState.copy(
            usernameField = firmatecknareViewState.usernameField?.copy(
                value = value,
            ),
            mainActionButton = firmatecknareViewState.mainActionButton.copy(
                isEnabled = isEnabled,
            ),
            secondaryActionButton = firmatecknareViewState.secondaryActionButton?.copy(
                isEnabled = isEnabled,
            ),
        )
        _viewState.value = firmatecknareViewState
    }

    private fun onSkipBankIdPrimaryUsernameFieldChanged(value: String) {
        inputPrimaryUsername = value
        // The button needs a valid organisation number as the primary value and either a valid
        // organisation number or a valid SSN as the secondary value.
        firmatecknareSkipBankIdViewState = firmatecknareSkipBankIdViewState.copy(
            primaryUsernameField = firmatecknareSkipBankIdViewState.primaryUsernameField.copy(
                value = value,
            ),
            mainActionButton = firmatecknareSkipBankIdViewState.mainActionButton.copy(
                isEnabled = validateOrganisationNumberUseCase(value) &&
                        (validateOrganisationNumberUseCase(inputSecondaryUsername) ||
                                validateSsnUseCase(inputSecondaryUsername))
            ),
        )
        _viewState.value = firmatecknareSkipBankIdViewState
    }

    private fun onSkipBankIdSecondaryUsernameFieldChanged(value: String) {
        inputSecondaryUsername = value
        // Mirrors the primary-field handler with the roles swapped, so the button state is correct
        // whichever field was edited last.
        firmatecknareSkipBankIdViewState = firmatecknareSkipBankIdViewState.copy(
            secondaryUsernameField = firmatecknareSkipBankIdViewState.secondaryUsernameField?.copy(
                value = value,
            ),
            mainActionButton = firmatecknareSkipBankIdViewState.mainActionButton.copy(
                isEnabled = validateOrganisationNumberUseCase(inputPrimaryUsername) &&
                        (validateOrganisationNumberUseCase(value) || validateSsnUseCase(value))
            ),
        )
        _viewState.value = firmatecknareSkipBankIdViewState
    }

    private fun loginAsFirmatecknareWithSkipBankIdClicked() {
        Timber.d("loginAsFirmatecknareWithSkipBankIdClicked")
        // Ignores submits while loading or while the inputs are invalid. Both IME Done actions
        // land here.
        if (firmatecknareSkipBankIdViewState.mainActionButton.isLoading || !firmatecknareSkipBankIdViewState.mainActionButton.isEnabled) return
        setLoginAsFirmatecknareWithSkipBankIdLoadingState(isLoading = true)
        loginDisposable?.dispose()
        // Sends both identifiers after setting the client type. Success navigates to verification,
        // and doFinally clears the spinner in every case.
        loginDisposable = RxHelper.defaultSchedulers(
            updateClientType.toUserDefault()
                .andThen(
                    loginAsFirmatecknareWithSkipBankId(
                        inputPrimaryUsername,
                        inputSecondaryUsername,
                    )
                )
        )
            .doFinally { setLoginAsFirmatecknareWithSkipBankIdLoadingState(isLoading = false) }
            .subscribe({
                postEvent(UiEvent.Navigate(ILoginViewModel.Navigation.OnVerificationRequired))
            }, { Timber.e(it) })
            .addToDisposable()
    }

    private fun startLoginWithBankId(
        otherDevice: Boolean = true,
        customerType: CustomerType = CustomerType.B2C,
        username: String? = null,
    ) {
        // A firmatecknare attempt cannot start without an organisation number, and it returns
        // before any state changes.
        if (customerType == CustomerType.B2B_MICRO && username.isNullOrEmpty()) {
            Timber.d("Username is empty")
            return
        }
        // Records the attempt so failure handling, retry and polling after onStart know which
        // variant is running.
        this._customerType = customerType
        this._openBankIdOtherDevice = otherDevice
        // Autostart tokens are acted on only for same-device attempts. Other-device attempts wait
        // for a QR code from polling instead.
        this._allowAutoStartBankId = !otherDevice
        loginDisposable?.dispose()

        val doLogin = updateClientType.toUserDefault()

        // B2C uses plain BankID login, and B2B_MICRO logs in as firmatecknare with the
        // organisation number.
        val next = when (customerType) {
            CustomerType.B2C -> loginWithBankId()
            CustomerType.B2B_MICRO -> loginAsFirmatecknareWithBankId(username ?: "")
        }

        // The opening sheet appears as soon as the chain is subscribed. Completion marks polling
        // pending and starts it. An error clears the pending flag, is tracked, and shows the
        // failure sheet that matches the device mode.
        loginDisposable = RxHelper.defaultSchedulers(doLogin.andThen(next))
            .doOnSubscribe {
                showBottomSheetInfo(
                    if (otherDevice) ILoginViewModel.BottomSheetState.OPEN_BANK_ID_OTHER_DEVICE
                    else ILoginViewModel.BottomSheetState.OPEN_BANK_ID
                )
            }
            .subscribe({
                this._shouldStartPolling = true
                doStartPolling(otherDevice, customerType)

                Timber.d("Completed")
            }, {
                this._shouldStartPolling = false

                trackLoginEvent(Optional.of(LoginMethodValues.BANK_ID), it)
                Timber.e(it, "loginWithBankIdUseCase")
                when {
                    otherDevice -> showBottomSheetInfo(ILoginViewModel.BottomSheetState.BANK_ID_OTHER_DEVICE_LOGIN_FAILED)
                    else -> showBottomSheetInfo(ILoginViewModel.BottomSheetState.BANK_ID_LOGIN_FAILED)
                }
            })
            .addToDisposable()
    }

    private fun doStartPolling(
        otherDevice: Boolean = false,
        customerType: CustomerType = CustomerType.B2C
    ) {
        Timber.d("doStartPolling($otherDevice, $customerType)")
        // Any earlier polling is dropped first, so repeated onStart calls never leave two pollers
        // running.
        pollingDisposable?.dispose()
        pollingDisposable = RxHelper.defaultSchedulers(startBankIdPolling(otherDevice))
            .doOnSubscribe {
                // Only the same-device flow shows the waiting sheet here. The other-device sheet
                // is driven by QR codes as they arrive.
                if (!otherDevice) showBottomSheetInfo(ILoginViewModel.BottomSheetState.WAITING_FOR_BANK_ID)
            }
            .doOnComplete { hideBottomSheetInfo() }
            .subscribe({
                // Each emission that carries a QR code re-shows the other-device sheet with the
                // new code. Closing that sheet cancels BankID directly instead of going through
                // onSheetClosed.
                if (otherDevice && !it.qrCode.isNullOrEmpty()) showBottomSheetInfo(ILoginViewModel.BottomSheetState.OPEN_BANK_ID_OTHER_DEVICE, it.qrCode, ::performCancelBankId)
            }, {
                Timber.e(it, "Failed while polling for BankID")
                trackLoginEvent(Optional.of(LoginMethodValues.BANK_ID), it)
                // A polling error ends the pending state so onStart will not restart polling, then
                // shows the failure sheet for the device mode.
                this._shouldStartPolling = false
                when {
                    otherDevice -> showBottomSheetInfo(ILoginViewModel.BottomSheetState.BANK_ID_OTHER_DEVICE_LOGIN_FAILED)
                    else -> showBottomSheetInfo(ILoginViewModel.BottomSheetState.BANK_ID_LOGIN_FAILED)
                }
            })
    }

    private fun onSheetClosed() {
        // Default close handler for sheets. Closing a sheet cancels the attempt only while BankID
        // is opening, waiting or showing a QR code, and closing a failure sheet does nothing here.
        when (_modelBottomSheetData.value.state) {
            ILoginViewModel.BottomSheetState.OPEN_BANK_ID,
            ILoginViewModel.BottomSheetState.WAITING_FOR_BANK_ID,
            ILoginViewModel.BottomSheetState.OPEN_BANK_ID_OTHER_DEVICE -> {
                Timber.d("onSheetClosed")
                performCancelBankId()
            }
            else -> {}
        }
    }

    private fun performCancelBankId() {
        Timber.d("performCancelBankId()")

        // Every cancel path is tracked as a BankID login event that carries a user-cancelled
        // error.
        trackLoginEvent(Optional.of(LoginMethodValues.BANK_ID), throwable = LoginUserCancelledException(false))

        // Hides the sheet, resets every BankID flag to its idle value and disposes the login,
        // polling and cancel subscriptions.
        val resetBankIdState = {
            hideBottomSheetInfo()
            this._customerType = CustomerType.B2C
            this._shouldStartPolling = false
            this._openBankIdOtherDevice = false
            this._allowAutoStartBankId = false
            loginDisposable?.dispose()
            pollingDisposable?.dispose()
            cancelDisposable?.dispose()
        }
        // The reset runs immediately, so the local flow stops even before the server cancel
        // finishes. It also disposes any earlier cancel chain before the new one is assigned.
        resetBankIdState()

        // The server-side cancel is followed by restoreBrand. The canceling sheet is visible while
        // this runs, and each terminal path resets again, which hides that sheet.
        cancelDisposable = RxHelper.defaultSchedulers(cancelBankId().flatMapCompletable { restoreBrand() })
            .doOnSubscribe { showBottomSheetInfo(ILoginViewModel.BottomSheetState.CANCELING_BANK_ID) }
            .doOnComplete { resetBankIdState() }
            .doFinally { resetBankIdState() }
            .subscribe({
                resetBankIdState()
            }, {
                Timber.d("cancelBankId(): onNext")
                resetBankIdState()
            })
    }

    //endregion

    //region overrides

    override val tabGroupState: State<Block.TabGroup> get() = _tabGroupState

    // The screen observes these State objects. Only this class writes the mutable backing values.
    override val modelBottomSheetData: State<ILoginViewModel.ModalBottomSheetData> get() = _modelBottomSheetData

    override val viewState: State<ILoginViewModel.ViewState> get() {
        // Exposed read-only. Every change goes through _viewState.
        return _viewState
    }

    private fun showBottomSheetInfo(
        state: ILoginViewModel.BottomSheetState,
        qrCodeData: String? = null,
        onClose: () -> Unit = { onSheetClosed() },
    ) {
        // Each call replaces the whole sheet model. Title, description, spinner, button and link
        // all come from the per-state lookups below, and the QR data is set only for the
        // other-device sheet.
        _modelBottomSheetData.value = ILoginViewModel.ModalBottomSheetData(
            state = state,
            sheetModel = SheetModel(
                onClose = onClose
            ),
            isVisible = true,
            sheetData = SheetData(
                getBottomSheetTitle(state),
                getBottomSheetDescription(state),
                null,
                getBottomSheetLoading(state),
                getButton(state),
                getTextLink(state)
            ),
            qrCodeData = qrCodeData
        )
    }

    override fun hideBottomSheetInfo() {
        // Keeps the previous state value, so onBottomSheetHide and onSheetClosed can still see
        // which sheet was closed. It also clears the QR code and spinner and allows hiding.
        _modelBottomSheetData.value = _modelBottomSheetData.value.copy(
            qrCodeData = null,
            isVisible = false,
            sheetData = _modelBottomSheetData.value.sheetData?.copy(
                isLoading = false
            ),
            hideEnabled = true
        )
    }

    override fun onClick(actionClick: IClickAction) {
        // Tab clicks are ignored while a sheet is visible, so the method cannot change under a
        // running login.
        if (_modelBottomSheetData.value.isVisible) return
        when(actionClick) {
            is ILoginViewModel.ClickAction.SkipBankIdTabClicked -> {
                // Each branch sets the tab, rebuilds the tab group so the active flag moves, and
                // shows that tab's stored state with its inputs intact.
                selectedTab = ILoginViewModel.LoginMethod.SKIP_BANK_ID
                _tabGroupState.value = Block.TabGroup(tabs = getTabs())
                _viewState.value = skipBankIdViewState
            }
            is ILoginViewModel.ClickAction.BankIdTabClicked -> {
                selectedTab = ILoginViewModel.LoginMethod.BANK_ID
                _tabGroupState.value = Block.TabGroup(getTabs())
                _viewState.value = bankIdViewState
            }
            is ILoginViewModel.ClickAction.EmailTabClicked -> {
                selectedTab = ILoginViewModel.LoginMethod.EMAIL
                _tabGroupState.value = Block.TabGroup(getTabs())
                _viewState.value = emailViewState
            }
            is ILoginViewModel.ClickAction.FirmatecknareTabClicked -> {
                selectedTab = ILoginViewModel.LoginMethod.FIRMATECKNARE
                _tabGroupState.value = Block.TabGroup(getTabs())
                _viewState.value = firmatecknareViewState
            }
            is ILoginViewModel.ClickAction.FirmatecknareSkipBankIdTabClicked -> {
                selectedTab = ILoginViewModel.LoginMethod.FIRMATECKNARE_SKIP_BANK_ID
                _tabGroupState.value = Block.TabGroup(getTabs())
                _viewState.value = firmatecknareSkipBankIdViewState
            }
        }
    }

    override fun onPasswordResetSuccessfully() {
        // Written before the message box is rebuilt, because _recentPasswordReset reads the handle
        // and must already return true.
        savedStateHandle["recentPasswordReset"] = true
        emailViewState = emailViewState.copy(messageBox = mapper.createEmailMessageBox(_recentPasswordReset))

        // The stored email state always gets the new message box, but it is displayed only when
        // the email tab is showing.
        if (selectedTab == ILoginViewModel.LoginMethod.EMAIL) {
            _viewState.value = emailViewState
        }
    }

    override fun onBottomSheetHide() {
        // Acts only when hiding is enabled. The sheet is marked HIDDEN, and the previous state
        // decides whether a BankID attempt has to be torn down.
        if (_modelBottomSheetData.value.hideEnabled) {
            val oldState = _modelBottomSheetData.value.state
            _modelBottomSheetData.value = _modelBottomSheetData.value.copy(
                state = ILoginViewModel.BottomSheetState.HIDDEN,
                isVisible = false
            )

            when (oldState) {
                ILoginViewModel.BottomSheetState.OPEN_BANK_ID,
                ILoginViewModel.BottomSheetState.WAITING_FOR_BANK_ID,
                ILoginViewModel.BottomSheetState.OPEN_BANK_ID_OTHER_DEVICE -> {
                    // Dismissing an in-progress BankID sheet resets the flags, disposes all three
                    // subscriptions and clears HAAPI, without calling the server cancel that
                    // performCancelBankId uses.
                    this._shouldStartPolling = false
                    this._allowAutoStartBankId = false
                    this._openBankIdOtherDevice = false
                    this._customerType = CustomerType.B2C
                    loginDisposable?.dispose()
                    pollingDisposable?.dispose()
                    cancelDisposable?.dispose()

                    clearHaapi()
                }
                else -> {}
            }
        }
    }

    override fun onBankIdOpenFailed() {
        // Only visibility changes, so the sheet state value is kept. Polling stops, the pending
        // flag is cleared and HAAPI is cleared.
        _modelBottomSheetData.value = _modelBottomSheetData.value.copy(
            isVisible = false
        )
        pollingDisposable?.dispose()
        _shouldStartPolling = false
        clearHaapi()
    }

    override fun onBankIdCancelled() {
        Timber.d("onBankIdCancelled")
        // Handled exactly like a cancel from the sheet: tracked, reset locally, then cancelled on
        // the server.
        performCancelBankId()
    }

    override fun openBankIdClicked() {
        Timber.d("openBankIdClicked")
        trackFlow(LoginFlow.initiate(LoginLabelValues.SECOND_VIEW, LoginClickTextValues.BANKID))
        // Plain B2C BankID on this device, so the autostart token may open the BankID app.
        startLoginWithBankId(otherDevice = false)
    }

    override fun openBankIdOtherDeviceClicked() {
        Timber.d("openBankIdOtherDeviceClicked")
        trackFlow(LoginFlow.initiate(LoginLabelValues.SECOND_VIEW, LoginClickTextValues.BANKID_OTHER_DEVICE))
        // Plain B2C BankID shown as a QR code for another device.
        startLoginWithBankId(otherDevice = true)
    }

    override fun onStart() {
        super.onStart()
        // onStop disposes polling, so it is restarted here from the stored flags, for example when
        // the screen comes back or the instance was restored.
        if (_shouldStartPolling) {
            doStartPolling(otherDevice = _openBankIdOtherDevice, customerType = _customerType)
        }
    }

    override fun trackScreen() {
        // The screen view is reported under "login", together with the top-level screen name.
        trackScreen.invoke(ScreenView("login", getTopLevelScreenName()))
    }

    override fun onResume() {
        super.onResume()
        // A logged-in session whose id differs from the one captured at construction means the
        // login finished. The screen navigates to the destination when there is one, otherwise
        // goes back, and hides the sheet.
        if (getSession().isLoggedIn && hasSessionChanged()) {
            _destination.takeIf { it.isNotEmpty() }
                ?.let { postEvent(UiEvent.Navigate(ILoginViewModel.Navigation.OnSuccess(destination = it))) }
                ?: postOnBackEvent()
            hideBottomSheetInfo()
        }
    }

    override fun onStop() {
        // Stops network activity while the screen is not visible. The flags stay as they are, so
        // onStart can resume polling.
        super.onStop()
        pollingDisposable?.dispose()
        loginDisposable?.dispose()
        cancelDisposable?.dispose()
    }

    //endregion

    //region inner classes

    internal enum class CustomerType {
        /**
         * Ordinals are written to the saved Bundle, so the order of these constants is part of the
         * saved format.
         */
        B2C, B2B_MICRO
    }

    // Available login methods in the screen's own terms. toOptions and getTabs use the same order.
    internal enum class LoginOption {
        SKIP_BANK_ID,
        BANK_ID,
        EMAIL,
        FIRMATECKNARE,
        FIRMATECKNARE_SKIP_BANK_ID;
        companion object {
            /**
             * Maps each tab method to the option of the same name. Null or an unmatched method
             * gives null, and getDefaultTab then falls through to its fixed order.
             */
            fun fromLoginMethod(loginMethod: ILoginViewModel.LoginMethod?): LoginOption? {
                return when (loginMethod) {
                    ILoginViewModel.LoginMethod.EMAIL -> EMAIL
                    ILoginViewModel.LoginMethod.BANK_ID -> BANK_ID
                    ILoginViewModel.LoginMethod.SKIP_BANK_ID -> SKIP_BANK_ID
                    ILoginViewModel.LoginMethod.FIRMATECKNARE -> FIRMATECKNARE
                    ILoginViewModel.LoginMethod.FIRMATECKNARE_SKIP_BANK_ID -> FIRMATECKNARE_SKIP_BANK_ID
                    else -> null
                }
            }
        }
    }

    //endregion

    //region tabs

    private fun getTabs(): List<Block.TabGroup.TabItem> {
        // Builds tabs only for options allowed by the customer filter, in the same order toOptions
        // uses. Each tab's active flag is computed from selectedTab at build time, so callers
        // rebuild the group after changing the selection.
        val tabs = mutableListOf<Block.TabGroup.TabItem>()
        when(activeCustomerTypeFiltering) {
            CustomerType.B2C -> {
                if (loginOptions.contains(LoginOption.SKIP_BANK_ID)) tabs.add(
                    element = getSkipBankIdTabItem()
                )
                if (loginOptions.contains(LoginOption.BANK_ID)) tabs.add(
                    element = getBankIdTabItem()
                )
                if (loginOptions.contains(LoginOption.EMAIL)) tabs.add(
                    element = getEmailTabItem()
                )
            }
            CustomerType.B2B_MICRO -> {
                if (loginOptions.contains(LoginOption.FIRMATECKNARE_SKIP_BANK_ID)) tabs.add(
                    element = getFirmatecknareSkipBankIdTabItem()
                )
                if (loginOptions.contains(LoginOption.FIRMATECKNARE)) {
                    tabs.add(
                        element = getFirmatecknareTabItem()
                    )
                }
            }
        }

        return tabs
    }

    // The active flag is fixed when the item is built. The click action is a singleton, which
    // onClick matches by type.
    private fun getSkipBankIdTabItem(): Block.TabGroup.TabItem = Block.TabGroup.TabItem(
        text = R.string.y_login_tab_skip_bank_id,
        active = selectedTab == ILoginViewModel.LoginMethod.SKIP_BANK_ID,
        clickAction = ILoginViewModel.ClickAction.SkipBankIdTabClicked
    )

    // Same pattern as the skip-BankID tab item, for plain BankID.
    private fun getBankIdTabItem(): Block.TabGroup.TabItem = Block.TabGroup.TabItem(
        text = R.string.y_login_tab_bank_id,
        active = selectedTab == ILoginViewModel.LoginMethod.BANK_ID,
        clickAction = ILoginViewModel.ClickAction.BankIdTabClicked
    )

    // Same pattern, for the email tab.
    private fun getEmailTabItem(): Block.TabGroup.TabItem = Block.TabGroup.TabItem(
        text = R.string.y_login_tab_email,
        active = selectedTab == ILoginViewModel.LoginMethod.EMAIL,
        clickAction = ILoginViewModel.ClickAction.EmailTabClicked
    )

    // Same pattern, for the firmatecknare-skip tab. getTabs adds it only under the B2B_MICRO
    // filter.
    private fun getFirmatecknareSkipBankIdTabItem(): Block.TabGroup.TabItem = Block.TabGroup.TabItem(
        text = R.string.y_login_tab_firmatecknare_skip_bank_id,
        active = selectedTab == ILoginViewModel.LoginMethod.FIRMATECKNARE_SKIP_BANK_ID,
        clickAction = ILoginViewModel.ClickAction.FirmatecknareSkipBankIdTabClicked
    )

    // Same pattern, for the firmatecknare BankID tab.
    private fun getFirmatecknareTabItem(): Block.TabGroup.TabItem = Block.TabGroup.TabItem(
        text = R.string.y_login_tab_firmatecknare,
        active = selectedTab == ILoginViewModel.LoginMethod.FIRMATECKNARE,
        clickAction = ILoginViewModel.ClickAction.FirmatecknareTabClicked
    )

    //endregion

    //region bottom sheet

    private fun getBottomSheetTitle(state: ILoginViewModel.BottomSheetState): TextData = when (state) {
        // The when covers every state, so adding a BottomSheetState requires a branch here and in
        // the other lookups.
        ILoginViewModel.BottomSheetState.OPEN_BANK_ID -> {
            TextData(R.string.open_bank_id)
        }

        ILoginViewModel.BottomSheetState.OPEN_BANK_ID_OTHER_DEVICE -> {
            // The other-device sheet and HIDDEN get an empty title. The three email failures share
            // the generic error title and differ only by description.
            TextData()
        }

        ILoginViewModel.BottomSheetState.WAITING_FOR_BANK_ID -> {
            TextData(R.string.generic_bankid_waiting)
        }

        ILoginViewModel.BottomSheetState.BANK_ID_LOGIN_FAILED -> {
            TextData(R.string.login_error_title)
        }

        ILoginViewModel.BottomSheetState.BANK_ID_OTHER_DEVICE_LOGIN_FAILED -> {
            TextData(R.string.y_login_bank_id_other_device_failed_title)
        }

        ILoginViewModel.BottomSheetState.CANCELING_BANK_ID -> {
            TextData(R.string.canceling_bank_id)
        }

        ILoginViewModel.BottomSheetState.EMAIL_LOGIN_FAILED -> {
            TextData(R.string.login_error_title)
        }

        ILoginViewModel.BottomSheetState.EMAIL_INCORRECT_CREDENTIALS -> {
            TextData(R.string.login_error_title)
        }

        ILoginViewModel.BottomSheetState.EMAIL_INACTIVE_ACCOUNT -> {
            TextData(R.string.login_error_title)
        }

        ILoginViewModel.BottomSheetState.HIDDEN -> {
            TextData()
        }
    }

    private fun getBottomSheetDescription(state: ILoginViewModel.BottomSheetState): TextData? = when (state) {
        // Sheets for states in progress and for HIDDEN have no description. Each failure state has
        // its own.
        ILoginViewModel.BottomSheetState.OPEN_BANK_ID,
        ILoginViewModel.BottomSheetState.WAITING_FOR_BANK_ID,
        ILoginViewModel.BottomSheetState.OPEN_BANK_ID_OTHER_DEVICE,
        ILoginViewModel.BottomSheetState.CANCELING_BANK_ID,
        ILoginViewModel.BottomSheetState.HIDDEN -> {
            null
        }

        ILoginViewModel.BottomSheetState.BANK_ID_LOGIN_FAILED -> {
            TextData(R.string.y_login_bank_id_failed_description)
        }

        ILoginViewModel.BottomSheetState.BANK_ID_OTHER_DEVICE_LOGIN_FAILED -> {
            TextData(R.string.y_login_bank_id_other_device_failed_description)
        }

        ILoginViewModel.BottomSheetState.EMAIL_INCORRECT_CREDENTIALS -> {
            TextData(R.string.y_login_email_incorrect_credentials_description)
        }

        ILoginViewModel.BottomSheetState.EMAIL_INACTIVE_ACCOUNT -> {
            TextData(R.string.y_login_email_inactive_account_description)
        }

        ILoginViewModel.BottomSheetState.EMAIL_LOGIN_FAILED -> {
            TextData(R.string.y_login_email_failed_description)
        }
    }

    private fun getButton(state: ILoginViewModel.BottomSheetState): ButtonModel? = when (state) {
        // Only the BankID failures and the generic email failure get a retry button. The
        // credentials and inactive-account sheets offer just the close link.
        ILoginViewModel.BottomSheetState.OPEN_BANK_ID,
        ILoginViewModel.BottomSheetState.WAITING_FOR_BANK_ID,
        ILoginViewModel.BottomSheetState.OPEN_BANK_ID_OTHER_DEVICE,
        ILoginViewModel.BottomSheetState.CANCELING_BANK_ID,
        ILoginViewModel.BottomSheetState.HIDDEN,
        ILoginViewModel.BottomSheetState.EMAIL_INCORRECT_CREDENTIALS,
        ILoginViewModel.BottomSheetState.EMAIL_INACTIVE_ACCOUNT -> {
            null
        }

        ILoginViewModel.BottomSheetState.BANK_ID_OTHER_DEVICE_LOGIN_FAILED,
        ILoginViewModel.BottomSheetState.BANK_ID_LOGIN_FAILED -> {
            ButtonModel(
                text = R.string.generic_action_try_again.toTextData(),
                isEnabled = true,
                isLoading = false,
                onClick = {
                    hideBottomSheetInfo()
                    when (state) {
                        // The retry repeats the failed variant. Example: BANK_ID_LOGIN_FAILED with
                        // _customerType B2B_MICRO calls onFirmatecknareBankIdClicked with the
                        // current organisation number, and with B2C it calls openBankIdClicked.
                        ILoginViewModel.BottomSheetState.BANK_ID_LOGIN_FAILED ->
                            if (_customerType == CustomerType.B2B_MICRO) onFirmatecknareBankIdClicked() else openBankIdClicked()
                        else ->
                            if (_customerType == CustomerType.B2B_MICRO) onFirmatecknareOtherDeviceClicked() else openBankIdOtherDeviceClicked()
                    }
                }
            )
        }

        ILoginViewModel.BottomSheetState.EMAIL_LOGIN_FAILED -> {
            // Hides the sheet and resubmits with the current email and password, through the same
            // guards as the login button.
            ButtonModel(
                text = R.string.generic_action_try_again.toTextData(),
                isEnabled = true,
                isLoading = false,
                onClick = {
                    hideBottomSheetInfo()
                    loginWithEmailClicked()
                }
            )
        }
    }

    private fun getTextLink(state: ILoginViewModel.BottomSheetState): ButtonModel? = when (state) {

        // Opening and waiting sheets get a cancel link that runs the full cancel with tracking and
        // the server call.
        ILoginViewModel.BottomSheetState.OPEN_BANK_ID,
        ILoginViewModel.BottomSheetState.WAITING_FOR_BANK_ID -> {
            ButtonModel(
                text = R.string.generic_action_cancel.toTextData(),
                onClick = {
                    performCancelBankId()
                }
            )
        }

        // These states have no link. The other-device sheet closes through its onClose handler,
        // which is set to performCancelBankId.
        ILoginViewModel.BottomSheetState.OPEN_BANK_ID_OTHER_DEVICE,
        ILoginViewModel.BottomSheetState.CANCELING_BANK_ID,
        ILoginViewModel.BottomSheetState.HIDDEN,
        ILoginViewModel.BottomSheetState.BANK_ID_OTHER_DEVICE_LOGIN_FAILED,
        ILoginViewModel.BottomSheetState.BANK_ID_LOGIN_FAILED -> {
            null
        }

        ILoginViewModel.BottomSheetState.EMAIL_LOGIN_FAILED -> {
            // Closing the generic email failure also clears the stored email spinner and shows the
            // email state before hiding the sheet.
            ButtonModel(
                text = TextData(R.string.generic_action_close),
                onClick = {
                    emailViewState = emailViewState.copy(
                        mainActionButton = emailViewState.mainActionButton.copy(isLoading = false),
                    )
                    _viewState.value = emailViewState
                    onBottomSheetHide()
                }
            )
        }

        ILoginViewModel.BottomSheetState.EMAIL_INCORRECT_CREDENTIALS,
        ILoginViewModel.BottomSheetState.EMAIL_INACTIVE_ACCOUNT -> {
            // The credentials and inactive-account sheets only hide the sheet, which
            // onBottomSheetHide skips unless hiding is enabled.
            ButtonModel(
                text = TextData(R.string.generic_action_close),
                onClick = { onBottomSheetHide() }
            )
        }
    }

    private fun getBottomSheetLoading(state: ILoginViewModel.BottomSheetState): Boolean = when (state) {
        // The sheet spinner shows while BankID is opening, waiting or cancelling. The QR sheet
        // shows its code instead of a spinner.
        ILoginViewModel.BottomSheetState.OPEN_BANK_ID,
        ILoginViewModel.BottomSheetState.WAITING_FOR_BANK_ID,
        ILoginViewModel.BottomSheetState.CANCELING_BANK_ID -> {
            true
        }

        ILoginViewModel.BottomSheetState.OPEN_BANK_ID_OTHER_DEVICE,
        ILoginViewModel.BottomSheetState.HIDDEN,
        ILoginViewModel.BottomSheetState.EMAIL_INCORRECT_CREDENTIALS,
        ILoginViewModel.BottomSheetState.EMAIL_INACTIVE_ACCOUNT,
        ILoginViewModel.BottomSheetState.EMAIL_LOGIN_FAILED,
        ILoginViewModel.BottomSheetState.BANK_ID_OTHER_DEVICE_LOGIN_FAILED,
        ILoginViewModel.BottomSheetState.BANK_ID_LOGIN_FAILED -> {
            false
        }
    }

    //endregion
}
