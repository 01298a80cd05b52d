/*
 * Drives the create-account screen, which has a BankID tab and an email tab, by keeping one
 * ViewState in a MutableStateFlow that every handler rewrites through update and that the view
 * reads through viewState. On the email path, each keystroke is validated, and the confirm button
 * is enabled only when the email, the password quality and the password match all pass. Confirming
 * calls createAccount and maps the result onto bottom sheets. The BankID path runs
 * updateClientType and then loginWithBankId, and sets a flag that onStart turns into polling. The
 * token subscription in init then saves the token, clears HAAPI state and navigates back. Sheet
 * content is derived from a BottomSheetState through per-state getters, and events placed in
 * ViewState.event stay there until onEventConsumed resets them.
 */
package se.lanvifen.target.presentation.create_account

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.SavedStateHandle
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.R
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.flow.login.LoginFlow
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.local.entities.session.Session
import se.lanvifen.target.data.remote.common.ApiErrors
import se.lanvifen.target.data.remote.common.exceptions.T2ApiErrorException
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase
import se.lanvifen.target.domain.use_case.auth.SaveTokenUseCase
import se.lanvifen.target.domain.use_case.client.UpdateClientTypeUseCase
import se.lanvifen.target.domain.use_case.haapi.ObserveSuccessfulTokenResponseUseCase
import se.lanvifen.target.domain.use_case.haapi.actions.ClearHaapiUseCase
import se.lanvifen.target.domain.use_case.haapi.authenticator.bankid.LoginWithBankIdUseCase
import se.lanvifen.target.domain.use_case.haapi.authenticator.bankid.ObserveBankIdAutostartTokenUseCase
import se.lanvifen.target.domain.use_case.haapi.authenticator.bankid.StartBankIdPollingUseCase
import se.lanvifen.target.domain.use_case.input_validation.ValidateMailUseCase
import se.lanvifen.target.domain.use_case.input_validation.ValidatePasswordUseCase
import se.lanvifen.target.domain.use_case.settings.CreateCustomerLoginProfileUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.SheetData
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.toTextData
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.presentation.components.password.ValidPasswordFields
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.refactor.RxHelper
import timber.log.Timber

/**
 * savedStateHandle, autostartTokenUseCase, successfulTokenResponse and links are plain constructor
 * parameters rather than properties, because they are used only while the object is built, in
 * field initialisers and the init block.
 */
class CreateAccountViewModel(
    savedStateHandle: SavedStateHandle,
    private val createAccount: CreateCustomerLoginProfileUseCase,
    private val validatePassword: ValidatePasswordUseCase,
    private val validateMail: ValidateMailUseCase,
    private val loginWithBankId: LoginWithBankIdUseCase,
    autostartTokenUseCase: ObserveBankIdAutostartTokenUseCase,
    private val startBankIdPolling: StartBankIdPollingUseCase,
    private val updateClientType: UpdateClientTypeUseCase,
    private val saveToken: SaveTokenUseCase,
    private val clearHaapi: ClearHaapiUseCase,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase,
    private val trackScreen: TrackScreenUseCase,
    private val trackFlow: TrackFlowUseCase,
    private val mapper: CreateAccountMapper,
    successfulTokenResponse: ObserveSuccessfulTokenResponseUseCase,
    links: GetAppLinksUseCase
) : BaseViewModel(), ICreateAccountViewModel {

    /**
     * Set to true only when the client-type update and the BankID login both complete. onStart
     * reads it to begin polling. Cancelling, dismissing during BankID, onBankIdOpenFailed, a login
     * error and finished polling all set it back to false.
     */
    private var _shouldStartPolling = false
    /**
     * Both subscriptions are kept so that a retry can dispose the previous one before replacing
     * it, and so that cancel and dismiss can stop them.
     */
    private var loginDisposable: Disposable? = null
    private var pollingDisposable: Disposable? = null

    /**
     * Both values are navigation arguments read from SavedStateHandle. The screen name goes to
     * setScreenName in init, and the email, when present, prefills the email field.
     */
    private val _screenName = savedStateHandle.get<String>("screenName") ?: ""
    private val _email = savedStateHandle.get<String>("email")
    /**
     * Single source of UI state. Every handler changes it only through update with copy, so each
     * change replaces the whole ViewState.
     */
    private val _viewState = MutableStateFlow(ICreateAccountViewModel.ViewState())

    /**
     * Read once at construction. When links() or its login entry is null, termsClicked does
     * nothing.
     */
    private val login: AppLinks.Login? = links()?.login

    /**
     * Created once and handed to the input models as lambdas, so the view attaches these same
     * instances. IME Next and the clear buttons move focus through them.
     */
    private var emailFocusRequester = FocusRequester()
    private var passwordFocusRequester = FocusRequester()
    private var confirmPasswordFocusRequester = FocusRequester()

    /**
     * Assembles the sheet contents for one state from five per-state getters, and the third
     * SheetData argument is always null here. Each getter is a when over BottomSheetState with no
     * else branch, so a new state must be handled in every getter.
     */
    private fun createBottomSheetInfo(
        state: ICreateAccountViewModel.BottomSheetState
    ): SheetData = SheetData(
        getBottomSheetTitle(state),
        getBottomSheetDescription(state),
        null,
        getBottomSheetLoading(state),
        getBottomSheetButton(state),
        getBottomSheetTextLink(state)
    )

    /**
     * Disposes any earlier polling first, so at most one polling subscription is held. Subscribing
     * shows the WAITING_FOR_BANK_ID sheet, and completion hides the sheet and clears the polling
     * flag. An error swaps in the BANK_ID_FAILED sheet, whose button retries from
     * onOpenBankIdClicked.
     */
    private fun doStartPolling() {
        pollingDisposable?.dispose()
        pollingDisposable = RxHelper.defaultSchedulers(startBankIdPolling())
            .doOnSubscribe {
                showBottomSheetInfo(ICreateAccountViewModel.BottomSheetState.WAITING_FOR_BANK_ID)
            }
            .doOnComplete {
                onPollingCompleted()
            }
            .subscribe(
                {
                    Timber.d("startBankIdPolling.doStartPolling()")
                },
                {
                    Timber.e(it, "startBankIdPolling.doStartPolling()")
                    showBottomSheetInfo(ICreateAccountViewModel.BottomSheetState.BANK_ID_FAILED)
                }
            )
    }

    private fun onPollingCompleted() {
        hideBottomSheetInfo()
        _shouldStartPolling = false
    }

    /**
     * Primary button for each sheet state. The two failure states hide the sheet and retry the
     * action that failed. In-progress and hidden states have no button. ACCOUNT_CREATION_REQUIRED
     * runs the dismiss logic and then asks the view to open a mail client.
     */
    private fun getBottomSheetButton(
        bottomSheetState: ICreateAccountViewModel.BottomSheetState
    ): ButtonModel? {
        return when (bottomSheetState) {
            ICreateAccountViewModel.BottomSheetState.BANK_ID_FAILED -> {
                // Try again restarts the whole BankID login, including the client-type update, not
                // only the polling.
                ButtonModel(
                    text = R.string.generic_action_try_again.toTextData(),
                    isEnabled = true,
                    isLoading = false,
                    onClick = {
                        hideBottomSheetInfo()
                        onOpenBankIdClicked()
                    }
                )
            }

            ICreateAccountViewModel.BottomSheetState.CREATING_ACCOUNT_FAILED -> {
                // Try again reruns the full create call with the current field values, and the
                // same guards at its top apply.
                ButtonModel(
                    text = R.string.generic_action_try_again.toTextData(),
                    isEnabled = true,
                    isLoading = false,
                    onClick = {
                        hideBottomSheetInfo()
                        onConfirmCreateAccountClicked()
                    }
                )
            }

            ICreateAccountViewModel.BottomSheetState.OPEN_BANK_ID,
            ICreateAccountViewModel.BottomSheetState.WAITING_FOR_BANK_ID,
            ICreateAccountViewModel.BottomSheetState.CREATING_ACCOUNT,
            ICreateAccountViewModel.BottomSheetState.HIDDEN -> {
                null
            }

            // onSheetDismissed runs first while sheet is still AccountCreationRequired, so
            // navigation to login with the typed email is posted before OpenMailClient is placed
            // in ViewState.event.
            ICreateAccountViewModel.BottomSheetState.ACCOUNT_CREATION_REQUIRED -> {
                ButtonModel(
                    text = TextData(resourceId = R.string.login_account_mfa_otp_open_mail),
                    isEnabled = true,
                    isLoading = false,
                    onClick = {
                        onSheetDismissed()
                        updateEmailSheetToOpenMailClient()
                    }
                )
            }
        }
    }

    /**
     * The event stays in ViewState until the view calls onEventConsumed, which resets it to
     * Event.None.
     */
    private fun updateEmailSheetToOpenMailClient() {
        _viewState.update {
            it.copy(
                event = ICreateAccountViewModel.Event.OpenMailClient
            )
        }
    }

    /**
     * The ACCOUNT_CREATION_REQUIRED text is built by the mapper from the email value in the state
     * at the moment the sheet is built, so later edits do not change it.
     */
    private fun getBottomSheetDescription(
        bottomSheetState: ICreateAccountViewModel.BottomSheetState
    ): TextData? {
        return when (bottomSheetState) {
            ICreateAccountViewModel.BottomSheetState.BANK_ID_FAILED -> {
                TextData(resourceId = R.string.y_login_bank_id_failed_description)
            }

            ICreateAccountViewModel.BottomSheetState.CREATING_ACCOUNT_FAILED -> {
                TextData(text = "")
            }

            ICreateAccountViewModel.BottomSheetState.ACCOUNT_CREATION_REQUIRED -> {
                mapper.getAccountCreationRequiredText(_viewState.value.email.emailModel?.value)
            }

            ICreateAccountViewModel.BottomSheetState.OPEN_BANK_ID,
            ICreateAccountViewModel.BottomSheetState.WAITING_FOR_BANK_ID,
            ICreateAccountViewModel.BottomSheetState.CREATING_ACCOUNT,
            ICreateAccountViewModel.BottomSheetState.HIDDEN -> {
                null
            }
        }
    }

    /**
     * True only for the three in-progress states, which also have no primary button. Failure, info
     * and hidden states are not loading.
     */
    private fun getBottomSheetLoading(bottomSheetState: ICreateAccountViewModel.BottomSheetState): Boolean {
        return when (bottomSheetState) {
            ICreateAccountViewModel.BottomSheetState.OPEN_BANK_ID,
            ICreateAccountViewModel.BottomSheetState.WAITING_FOR_BANK_ID,
            ICreateAccountViewModel.BottomSheetState.CREATING_ACCOUNT -> true
            ICreateAccountViewModel.BottomSheetState.BANK_ID_FAILED,
            ICreateAccountViewModel.BottomSheetState.CREATING_ACCOUNT_FAILED,
            ICreateAccountViewModel.BottomSheetState.ACCOUNT_CREATION_REQUIRED,
            ICreateAccountViewModel.BottomSheetState.HIDDEN -> false
        }
    }

    /**
     * Secondary link for each state. During BankID opening and waiting it cancels both the login
     * and the polling. While an account is being created, its cancel only hides the sheet and
     * leaves the createAccount subscription running.
     */
    private fun getBottomSheetTextLink(
        bottomSheetState: ICreateAccountViewModel.BottomSheetState
    ): ButtonModel? {
        return when (bottomSheetState) {
            ICreateAccountViewModel.BottomSheetState.OPEN_BANK_ID,
            ICreateAccountViewModel.BottomSheetState.WAITING_FOR_BANK_ID -> ButtonModel(
                text = TextData(resourceId = R.string.generic_action_cancel),
                onClick = ::cancelBankIdLogin
            )

            ICreateAccountViewModel.BottomSheetState.BANK_ID_FAILED,
            ICreateAccountViewModel.BottomSheetState.HIDDEN -> {
                null
            }

            ICreateAccountViewModel.BottomSheetState.CREATING_ACCOUNT_FAILED -> ButtonModel(
                text = TextData(resourceId = R.string.y_generic_close),
                onClick = ::dismissSheet
            )

            ICreateAccountViewModel.BottomSheetState.CREATING_ACCOUNT -> ButtonModel(
                text = TextData(resourceId = R.string.generic_action_cancel),
                onClick = ::dismissSheet
            )

            ICreateAccountViewModel.BottomSheetState.ACCOUNT_CREATION_REQUIRED -> ButtonModel(
                text = TextData(resourceId = R.string.y_generic_close),
                isEnabled = true,
                isLoading = false,
                onClick = ::dismissSheetOpenMailClient
            )
        }
    }

    /**
     * Stops both BankID subscriptions and clears the flag before hiding the sheet, so a later
     * onStart does not restart polling. Unlike onSheetDismissed, it does not call clearHaapi.
     */
    private fun cancelBankIdLogin() {
        pollingDisposable?.dispose()
        loginDisposable?.dispose()
        _shouldStartPolling = false
        hideBottomSheetInfo()
    }

    private fun dismissSheet() {
        hideBottomSheetInfo()
    }

    /**
     * Runs the shared dismiss logic. When the current sheet is AccountCreationRequired, this
     * navigates to login with the typed email, but without the OpenMailClient event that the
     * primary button adds.
     */
    private fun dismissSheetOpenMailClient() {
        onSheetDismissed()
    }

    /**
     * HIDDEN yields an empty TextData. ACCOUNT_CREATION_REQUIRED uses a literal text rather than a
     * string resource.
     */
    private fun getBottomSheetTitle(
        bottomSheetState: ICreateAccountViewModel.BottomSheetState
    ): TextData {
        return when (bottomSheetState) {
            ICreateAccountViewModel.BottomSheetState.OPEN_BANK_ID -> {
                TextData(resourceId = R.string.open_bank_id)
            }

            ICreateAccountViewModel.BottomSheetState.WAITING_FOR_BANK_ID -> {
                TextData(resourceId = R.string.generic_bankid_waiting)
            }

            ICreateAccountViewModel.BottomSheetState.BANK_ID_FAILED -> {
                TextData(resourceId = R.string.login_error_title)
            }

            ICreateAccountViewModel.BottomSheetState.HIDDEN -> {
                TextData()
            }

            ICreateAccountViewModel.BottomSheetState.CREATING_ACCOUNT -> {
                TextData(resourceId = R.string.creating_account)
            }

            ICreateAccountViewModel.BottomSheetState.CREATING_ACCOUNT_FAILED -> {
                TextData(resourceId = R.string.y_create_account_failed_title)
            }

            ICreateAccountViewModel.BottomSheetState.ACCOUNT_CREATION_REQUIRED -> {
                TextData(
                    text = "Du beh\u00f6ver aktivera ditt konto"
                )
            }
        }
    }

    /**
     * Resets all three sheet fields together so that sheet, sheetData and sheetState agree.
     * onSheetDismissed, by contrast, resets only sheet.
     */
    private fun hideBottomSheetInfo() {
        _viewState.update {
            it.copy(
                sheet = ICreateAccountViewModel.Sheet.None,
                sheetData = null,
                sheetState = ICreateAccountViewModel.BottomSheetState.HIDDEN
            )
        }
    }

    /**
     * Goes through onPasswordFieldChanged so that the checklist, the help text and the button
     * state are recomputed for the empty value, then returns focus to the field.
     */
    private fun clearPasswordField() {
        onPasswordFieldChanged("")
        passwordFocusRequester.requestFocus()
    }

    private fun clearConfirmPasswordField() {
        onConfirmPasswordFieldChanged("")
        confirmPasswordFocusRequester.requestFocus()
    }

    /**
     * A null email navigates to login without a prefilled address.
     */
    private fun navigateToLogin(email: String? = null) {
        postEvent(
            UiEvent.Navigate(
                ICreateAccountViewModel.Navigation.Login(
                    email = email
                )
            )
        )
    }

    /**
     * This guard reads ViewState.isLoading and the confirm button's own isLoading, which the
     * subscription below sets.
     */
    private fun onConfirmCreateAccountClicked() {
        if (_viewState.value.isLoading || _viewState.value.email.confirmButtonModel?.isLoading == true) {
            return
        }

        // Values are read from the state snapshot taken at click time, and the account is created
        // with the email field value as the username.
        val email = _viewState.value.email
        val username = email.emailModel?.value
        val password = email.passwordModel?.value
        // IME Done on the confirm field also calls this and skips the button's isEnabled, so the
        // button's enabled state, which covers the format, quality and match rules, is read here.
        if (username.isNullOrEmpty() || password.isNullOrEmpty()) {
            return
        }
        if (email.confirmButtonModel?.isEnabled != true) {
            return
        }

        // Subscribing shows the CREATING_ACCOUNT sheet and puts the confirm button into loading.
        // The guard at the top then uses that loading flag to ignore repeated clicks until
        // doFinally clears it.
        val create = createAccount(username, password)
            .doOnSubscribe {
                _viewState.update {
                    it.copy(
                        sheet = ICreateAccountViewModel.Sheet.ShowData,
                        sheetData = createBottomSheetInfo(ICreateAccountViewModel.BottomSheetState.CREATING_ACCOUNT),
                        email = it.email.copy(
                            confirmButtonModel = it.email.confirmButtonModel?.copy(
                                isLoading = true
                            )
                        )
                    )
                }
            }

        addDisposable(
            RxHelper.defaultSchedulers(
                // Hides the sheet and takes the confirm button out of its loading state
                create.doFinally {
                    _viewState.update {
                        it.copy(
                            sheet = ICreateAccountViewModel.Sheet.None,
                            email = it.email.copy(
                                confirmButtonModel = it.email.confirmButtonModel?.copy(
                                    isLoading = false
                                )
                            )
                        )
                    }
                }
            ).subscribe(
                {
                    // On success the AccountCreationRequired sheet is shown. Its primary button
                    // opens the mail client, and its close link leads to login with the typed
                    // email.
                    _viewState.update {
                        it.copy(
                            sheet = ICreateAccountViewModel.Sheet.AccountCreationRequired,
                            sheetData = createBottomSheetInfo(ICreateAccountViewModel.BottomSheetState.ACCOUNT_CREATION_REQUIRED)
                        )
                    }
                },
                { error ->
                    Timber.e(error)

                    // An API error whose response type equals the UsernameTaken problem maps to
                    // AccountAlreadyExists, which lets onLoginClicked carry the email over. Any
                    // other failure becomes Error carrying the exception message.
                    val sheet = when (error) {
                        is T2ApiErrorException -> {
                            when (error.response.type) {
                                ApiErrors.Settings.UsernameTaken.problem -> ICreateAccountViewModel.Sheet.AccountAlreadyExists
                                else -> ICreateAccountViewModel.Sheet.Error(error.message ?: "")
                            }
                        }

                        else -> ICreateAccountViewModel.Sheet.Error(error.message ?: "")
                    }
                    // sheetData is built for CREATING_ACCOUNT_FAILED in every error case, so its
                    // try-again button reruns this method.
                    _viewState.update {
                        it.copy(
                            sheet = sheet,
                            sheetData = createBottomSheetInfo(ICreateAccountViewModel.BottomSheetState.CREATING_ACCOUNT_FAILED)
                        )
                    }
                }
            )
        )
    }

    /**
     * Recomputes the mismatch error and the button state from the stored password and email plus
     * the new confirm value. Despite its name, confirmValidation checks the first password. The
     * error shows only when that password passes validatePassword, the confirm value is non-empty
     * and the two differ. For example, a valid password with a confirm value of "Abc" shows the
     * error and disables the button, while an empty confirm value shows no error but still leaves
     * the button disabled.
     */
    private fun onConfirmPasswordFieldChanged(confirmPassword: String) {
        _viewState.update {
            val password = it.email.passwordModel?.value ?: ""
            val emailValidation = validateMail(it.email.emailModel?.value ?: "")
            val confirmValidation = validatePassword(password)
            val isPasswordMatching = password == confirmPassword
            val isNotMatching = confirmValidation.isValid && !isPasswordMatching && confirmPassword.isNotEmpty()
            it.copy(
                email = it.email.copy(
                    confirmPasswordModel = it.email.confirmPasswordModel?.copy(
                        supportingText = TextData(
                            resourceId = if (isNotMatching) R.string.y_create_account_password_not_match else null
                        ),
                        isError = isNotMatching,
                        value = confirmPassword
                    ),
                    confirmButtonModel = it.email.confirmButtonModel?.copy(
                        isEnabled = confirmValidation.isValid && emailValidation.isValid && isPasswordMatching
                    )
                )
            )
        }
    }

    private fun onCreateEmailAccountClicked() {
        onClick(ICreateAccountViewModel.ClickAction.EmailTabClicked)
    }

    /**
     * Changing the email leaves the password fields untouched but recomputes the button from all
     * three rules. The match check compares the stored values directly, so two null models count
     * as matching.
     */
    private fun onEmailFieldChanged(email: String) {
        _viewState.update {
            val emailValidation = validateMail(email)
            val passwordValidation = validatePassword(it.email.passwordModel?.value ?: "")

            val isPasswordMatching =
                it.email.passwordModel?.value == it.email.confirmPasswordModel?.value

            it.copy(
                email = it.email.copy(
                    emailModel = it.email.emailModel?.copy(
                        value = email
                    ),
                    confirmButtonModel = it.email.confirmButtonModel?.copy(
                        isEnabled = emailValidation.isValid && passwordValidation.isValid && isPasswordMatching
                    )
                )
            )
        }
    }

    private fun onEmailFieldCleared() {
        onEmailFieldChanged("")
        emailFocusRequester.requestFocus()
    }

    /**
     * Disposes any earlier login first. The client type is switched to the user default before
     * loginWithBankId starts, and the OPEN_BANK_ID sheet appears on subscription. Success only
     * sets the flag; polling begins at the next onStart.
     */
    private fun onOpenBankIdClicked() {
        loginDisposable?.dispose()
        loginDisposable = (
            RxHelper.defaultSchedulers(
                updateClientType
                    .toUserDefault()
                    .andThen(loginWithBankId())
            )
                .doOnSubscribe {
                    showBottomSheetInfo(ICreateAccountViewModel.BottomSheetState.OPEN_BANK_ID)
                }
                .subscribe(
                    {
                        Timber.d("Completed")
                        _shouldStartPolling = true
                    },
                    {
                        Timber.e(it, "loginWithBankIdUseCase")
                        showBottomSheetInfo(ICreateAccountViewModel.BottomSheetState.BANK_ID_FAILED)
                        _shouldStartPolling = false
                    }
                )
        ).addToDisposable()
    }

    /**
     * Builds the quality checklist from the per-rule flags of validatePassword. The checklist is
     * visible only for a non-empty password, which is what the value named isEmpty actually holds,
     * and the help text shows only for an empty one. Any password edit clears the confirm field's
     * mismatch error until the next confirm edit recomputes it, although the button still requires
     * the two values to be equal.
     */
    private fun onPasswordFieldChanged(password: String) {
        _viewState.update {
            val username = it.email.emailModel?.value ?: ""
            val emailValidation = validateMail(username)
            val passwordValidQualityValidation = validatePassword(password)
            val isEmpty = password.isNotEmpty()
            val passwordValidation = ValidPasswordFields(
                isVisible = isEmpty,
                isLengthValid = passwordValidQualityValidation.isLengthValid,
                isUpperCaseValid = passwordValidQualityValidation.isUpperCaseValid,
                isLowerCaseValid = passwordValidQualityValidation.isLowerCaseValid,
                isDigitValid = passwordValidQualityValidation.isDigitValid,
                isSpecialValid = passwordValidQualityValidation.isSpecialValid
            )

            val isPasswordMatching =
                it.email.confirmPasswordModel?.value == password

            val passwordErrorText = when {
                password.isEmpty() -> TextData(resourceId = R.string.login_account_mfa_reset_password_info)
                else -> TextData()
            }

            it.copy(
                email = it.email.copy(
                    passwordModel = it.email.passwordModel?.copy(
                        value = password,
                        supportingText = passwordErrorText
                    ),
                    confirmPasswordModel = it.email.confirmPasswordModel?.copy(
                        supportingText = TextData(),
                        isError = false
                    ),
                    confirmButtonModel = it.email.confirmButtonModel?.copy(
                        isEnabled = passwordValidQualityValidation.isValid && emailValidation.isValid && isPasswordMatching
                    ),
                    validPasswordFields = passwordValidation
                )
            )
        }
    }

    /**
     * Each access returns a new read-only wrapper, all backed by the same _viewState.
     */
    override val viewState: StateFlow<ICreateAccountViewModel.ViewState> get() {
        return _viewState.asStateFlow()
    }

    /**
     * Hides the sheet, clears the polling flag and disposes polling. The login subscription is not
     * disposed here, and HAAPI state is not cleared.
     */
    override fun onBankIdOpenFailed() {
        hideBottomSheetInfo()
        _shouldStartPolling = false
        pollingDisposable?.dispose()
    }

    /**
     * Only the two tab click actions are handled, and any other IClickAction is ignored.
     */
    override fun onClick(actionClick: IClickAction) {
        if (actionClick is ICreateAccountViewModel.ClickAction.BankIdTabClicked) {
            selectTab(ICreateAccountViewModel.Tab.BANK_ID, actionClick)
        } else if (actionClick is ICreateAccountViewModel.ClickAction.EmailTabClicked) {
            selectTab(ICreateAccountViewModel.Tab.EMAIL, actionClick)
        }
    }

    /**
     * Marks as active the tab whose clickAction equals the clicked one, relying on the click
     * actions' equality, and records the Tab value separately. If tabs is null, only tab changes.
     */
    private fun selectTab(
        tab: ICreateAccountViewModel.Tab,
        clickAction: IClickAction
    ) {
        _viewState.update {
            it.copy(
                tabs = it.tabs?.copy(
                    tabs = it.tabs.tabs.map { tabGroup ->
                        tabGroup.copy(
                            active = tabGroup.clickAction == clickAction
                        )
                    }
                ),
                tab = tab
            )
        }
    }

    /**
     * Called only from the token subscription in init, after a token has been saved and HAAPI
     * state cleared.
     */
    private fun sendAnalyticsEvents() {
        trackFlow(LoginFlow.login())
    }

    /**
     * Stores the state next to the built data, so onSheetDismissed can later tell which BankID
     * step is showing.
     */
    private fun showBottomSheetInfo(
        bottomSheetState: ICreateAccountViewModel.BottomSheetState
    ) {
        _viewState.update {
            it.copy(
                sheet = ICreateAccountViewModel.Sheet.ShowData,
                sheetData = createBottomSheetInfo(bottomSheetState),
                sheetState = bottomSheetState
            )
        }
    }

    /**
     * The view calls this after handling an event such as OpenMailClient; otherwise the same event
     * stays in ViewState.
     */
    override fun onEventConsumed() {
        _viewState.update {
            it.copy(
                event = ICreateAccountViewModel.Event.None
            )
        }
    }

    /**
     * Posts a browser event only when the terms URL exists, and otherwise ignores the click.
     */
    private fun termsClicked() {
        login?.accountTermsUrl?.let {
            postEvent(UiEvent.OpenBrowser(it))
        }
    }

    /**
     * Passes the typed email only after a username-taken failure, so login can be prefilled with
     * the address that already has an account.
     */
    override fun onLoginClicked() {
        val email = if (_viewState.value.sheet == ICreateAccountViewModel.Sheet.AccountAlreadyExists) _viewState.value.email.emailModel?.value else null
        navigateToLogin(email)
    }

    /**
     * Dismissing during BankID opening or waiting cancels the login and the polling and clears
     * HAAPI state. Dismissing the account-created sheet posts navigation to login with the typed
     * email. Only sheet is reset to None, and sheetState and sheetData keep their values.
     */
    override fun onSheetDismissed() {
        _viewState.update {
            when (it.sheetState) {
                ICreateAccountViewModel.BottomSheetState.OPEN_BANK_ID,
                ICreateAccountViewModel.BottomSheetState.WAITING_FOR_BANK_ID -> {
                    _shouldStartPolling = false
                    loginDisposable?.dispose()
                    pollingDisposable?.dispose()
                    clearHaapi()
                }
                else -> Unit
            }

            if (it.sheet == ICreateAccountViewModel.Sheet.AccountCreationRequired) {
                navigateToLogin(it.email.emailModel?.value)
            }

            it.copy(sheet = ICreateAccountViewModel.Sheet.None)
        }
    }

    /**
     * BANK_ID is selected by default. This matches active = true on the first TabItem; the two
     * must be kept in step.
     */
    init {
        // The screen name comes from the navigation arguments and falls back when the argument is
        // absent.
        setScreenName(_screenName)

        // Builds the full initial state: the email field prefilled from navigation, empty password
        // fields, a disabled confirm button that only the field handlers can enable, and BankID
        // buttons wired to their handlers. IME Next moves from email to password to confirm, and
        // IME Done on the confirm field submits.
        _viewState.update {
            it.copy(
                tabs = Block.TabGroup(
                    tabs = listOf(
                        Block.TabGroup.TabItem(
                            text = R.string.y_login_tab_bank_id,
                            active = true,
                            clickAction = ICreateAccountViewModel.ClickAction.BankIdTabClicked
                        ),
                        Block.TabGroup.TabItem(
                            text = R.string.y_login_tab_email,
                            active = false,
                            clickAction = ICreateAccountViewModel.ClickAction.EmailTabClicked
                        )
                    ),
                    type = Block.TabGroup.Type.PRIMARY
                ),
                tab = ICreateAccountViewModel.Tab.BANK_ID,
                email = ICreateAccountViewModel.EmailViewState(
                    emailModel = TextInputModel(
                        label = TextData(
                            resourceId = R.string.generic_email_address
                        ),
                        placeholder = TextData(
                            resourceId = R.string.generic_placeholder_email
                        ),
                        value = _email ?: "",
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(
                            onNext = { passwordFocusRequester.requestFocus() }
                        ),
                        isError = false,
                        contentType = ContentType.EmailAddress,
                        onClearClicked = ::onEmailFieldCleared,
                        onValueChange = ::onEmailFieldChanged,
                        focusRequester = { emailFocusRequester }
                    ),
                    passwordModel = TextInputModel(
                        label = TextData(
                            resourceId = R.string.generic_password
                        ),
                        value = "",
                        supportingText = TextData(resourceId = R.string.login_account_mfa_reset_password_info),
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Password,
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(
                            onNext = { confirmPasswordFocusRequester.requestFocus() }
                        ),
                        isError = false,
                        contentType = ContentType.NewPassword,
                        onClearClicked = ::clearPasswordField,
                        onFocusChanged = { isFocused ->
                            if (isFocused) {
                                // Focusing the password field shows the checklist again only if a
                                // password has already been typed.
                                _viewState.update {
                                    it.copy(
                                        email = it.email.copy(
                                            validPasswordFields = it.email.validPasswordFields.copy(
                                                isVisible = !it.email.passwordModel?.value.isNullOrEmpty()
                                            )
                                        )
                                    )
                                }
                            }
                        },
                        onValueChange = ::onPasswordFieldChanged,
                        focusRequester = { passwordFocusRequester }
                    ),
                    confirmPasswordModel = TextInputModel(
                        label = TextData(
                            R.string.login_account_mfa_reset_password_confirm
                        ),
                        value = "",
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Password,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                onConfirmCreateAccountClicked()
                            }
                        ),
                        isError = false,
                        contentType = ContentType.NewPassword,
                        onClearClicked = ::clearConfirmPasswordField,
                        onFocusChanged = { isFocused ->
                            if (isFocused) {
                                // Focusing the confirm field hides the checklist. It reappears on
                                // the next password edit that leaves a non-empty value, or when a
                                // non-empty password field is focused again.
                                _viewState.update {
                                    it.copy(
                                        email = it.email.copy(
                                            validPasswordFields = it.email.validPasswordFields.copy(
                                                isVisible = false
                                            )
                                        )
                                    )
                                }
                            }
                        },
                        onValueChange = ::onConfirmPasswordFieldChanged,
                        focusRequester = { confirmPasswordFocusRequester }
                    ),
                    confirmButtonModel = ButtonModel(
                        text = TextData(resourceId = R.string.generic_action_create_account),
                        size = ButtonModel.Size.Large,
                        isEnabled = false,
                        onClick = ::onConfirmCreateAccountClicked
                    ),
                    termsButtonModel = ButtonModel(
                        text = TextData(resourceId = R.string.create_account_terms),
                        hierarchy = ButtonModel.Hierarchy.Tertiary,
                        isEnabled = true,
                        onClick = ::termsClicked
                    ),
                    loginButtonModel = ButtonModel(
                        text = TextData(resourceId = R.string.generic_action_login),
                        isEnabled = true,
                        onClick = ::onLoginClicked
                    )
                ),
                bankId = ICreateAccountViewModel.BankIdViewState(
                    confirmButtonModel = ButtonModel(
                        text = TextData(resourceId = R.string.open_bank_id),
                        leftIcon = Icons.BankId.data,
                        isEnabled = true,
                        onClick = ::onOpenBankIdClicked
                    ),
                    createAccountButtonModel = ButtonModel(
                        text = TextData(resourceId = R.string.y_create_account_bank_id_with_email_footer),
                        isEnabled = true,
                        onClick = ::onCreateEmailAccountClicked
                    )
                )
            )
        }

        // Order matters: the token is saved before HAAPI state is cleared, and analytics and
        // navigation run only after both succeed. A failed save or clear is logged and skipped,
        // so later token responses are still handled.
        addDisposable(
            RxHelper.defaultSchedulers(successfulTokenResponse())
                .flatMapMaybe { response ->
                    saveToken(response, Session.Action.USER)
                        .toSingleDefault(response)
                        .toMaybe()
                        .doOnError { Timber.e(it, "You failed to login") }
                        .onErrorComplete()
                }
                .flatMapMaybe { response ->
                    Completable.fromAction { clearHaapi() }
                        .toSingleDefault(response)
                        .toMaybe()
                        .doOnError { Timber.e(it, "You failed to login") }
                        .onErrorComplete()
                }
                .subscribe(
                    {
                        // Reached only for responses whose save and clear both completed, and each
                        // such response posts a navigate-back event.
                        sendAnalyticsEvents()
                        postEvent(UiEvent.NavigateBack)
                    },
                    {
                        // Errors from the token stream itself arrive here and end this
                        // subscription. Save and clear failures do not reach this point.
                        Timber.e(it, "You failed to login")
                    }
                )
        )

        // Autostart tokens are acted on only while isResumed is true, and tokens emitted at other
        // times are dropped rather than queued. A null or empty token posts nothing.
        addDisposable(
            RxHelper.defaultSchedulers(autostartTokenUseCase())
                .filter { isResumed }
                .subscribe(
                    { optionalAutostartToken ->
                        val autoStartToken = optionalAutostartToken.orElse(null)
                        if (!autoStartToken.isNullOrEmpty()) {
                            Timber.d("Send Event to start bankId with autostartToken")
                            postEvent(
                                UiEvent.BankId(
                                    autostartToken = autoStartToken
                                )
                            )
                        }
                    },
                    {
                        Timber.e(it, "Failed to fetch autostartToken")
                    }
                )
        )
    }

    /**
     * Polling starts here only if the login step completed and nothing has reset the flag. onStop
     * disposes polling but keeps the flag, so each restart of the screen begins a fresh polling
     * subscription until polling completes or is cancelled.
     */
    override fun onStart() {
        super.onStart()
        if (_shouldStartPolling) {
            doStartPolling()
        }
    }

    override fun onStop() {
        super.onStop()
        // Only polling stops here; the login subscription and the polling flag are kept.
        pollingDisposable?.dispose()
    }

    /**
     * Reports the fixed screen name together with the top-level name that getTopLevelScreenName
     * returns at call time.
     */
    override fun trackScreen() {
        trackScreen(
            ScreenView(
                name = "create_account",
                topLevelName = getTopLevelScreenName()
            )
        )
    }
}
