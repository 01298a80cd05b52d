/*
 * Runs a log-in-as-customer screen with three tabs: SSN, email, and organisation number plus an
 * optional SSN. Each tab's input callbacks validate the text and enable or disable that tab's
 * login button inside one MutableStateFlow of ViewState. A login click builds an
 * authorization-code URL with PKCE, stores the code verifier and a random state in
 * SavedStateHandle, and publishes the URL as loadWebUrl. onHandleDeepLink later reads those saved
 * values, checks the returned state, exchanges the code, saves the credentials and posts a
 * navigation event. A login click must come before the deep link, because without a stored
 * verifier the deep link is ignored.
 */
package se.lanvifen.target.presentation.login_as_customer

import android.net.Uri
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.SavedStateHandle
import timber.log.Timber
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.R
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.domain.use_case.auth.GetCurityStateUseCase
import se.lanvifen.target.domain.use_case.auth.LoginAsCustomerUseCase
import se.lanvifen.target.domain.use_case.auth.SaveClientCredentialsUseCase
import se.lanvifen.target.domain.use_case.client.UpdateClientTypeUseCase
import se.lanvifen.target.domain.use_case.input_validation.ValidateMailUseCase
import se.lanvifen.target.domain.use_case.input_validation.ValidateOrganisationNumberUseCase
import se.lanvifen.target.domain.use_case.input_validation.ValidateSsnUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.extensions.appendArgument
import se.lanvifen.target.presentation.login_as_customer.ILoginAsCustomerViewModel.Tab
import se.lanvifen.target.presentation.login_as_customer.ILoginAsCustomerViewModel.TabViewState
import se.lanvifen.target.presentation.login_as_customer.ILoginAsCustomerViewModel.ViewState
import se.lanvifen.target.refactor.RxHelper
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import kotlin.random.asKotlinRandom

/**
 * savedStateHandle carries the screenName argument and also the PKCE verifier and state, so these
 * survive process recreation between opening the authorization URL and receiving the deep link.
 */
class LoginAsCustomerViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getCurityStateUseCase: GetCurityStateUseCase,
    private val updateClientTypeUseCase: UpdateClientTypeUseCase,
    private val ssnValidateSsnUseCase: ValidateSsnUseCase,
    private val emailValidateSsnUseCase: ValidateMailUseCase,
    private val orgNrValidateUseCase: ValidateOrganisationNumberUseCase,
    private val loginAsCustomerUseCase: LoginAsCustomerUseCase,
    private val saveCredentials: SaveClientCredentialsUseCase,
) : BaseViewModel(), ILoginAsCustomerViewModel {

    /**
     * STATE and CODE_VERIFIER are the SavedStateHandle keys shared by the URL builders and
     * onHandleDeepLink, so renaming one breaks the round trip.
     */
    companion object {
        private const val STATE = "state"
        private const val CODE_VERIFIER = "codeVerifier"
        /**
         * Number of characters in the generated state parameter.
         */
        private const val RANDOM_STATE_SIZE = 10
    }

    /**
     * A missing screenName argument falls back to an empty string rather than failing.
     */
    private val _screenName: String =
        savedStateHandle.get<String>("screenName") ?: ""
    private val _viewState = MutableStateFlow(ViewState())

    /**
     * Every tab starts with an empty field and a disabled button, which stays disabled until the
     * field's change callback sees valid input.
     */
    init {
        setScreenName(_screenName)

        _viewState.update {
            // getCurity() is called during construction, so the Curity state must already be
            // available when this view model is created.
            it.copy(
                deepLinkUrl = getCurity().redirectURI,
                ssnViewState = TabViewState(
                    description = TextData(R.string.login_as_customer_ssn_description),
                    inputModel = ssnInputModel(),
                    button = ButtonModel(
                        text = TextData(R.string.generic_action_login),
                        isEnabled = false,
                        onClick = ::onSsnLoginClicked
                    )
                ),
                emailViewState = TabViewState(
                    description = TextData(R.string.login_as_customer_email_description),
                    inputModel = emailInputModel(),
                    button = ButtonModel(
                        text = TextData(R.string.generic_action_login),
                        isEnabled = false,
                        onClick = ::onEmailLoginClicked
                    )
                ),
                organisationViewState = TabViewState(
                    description = TextData(text = "Organisation"),
                    inputModel = organisationInputModel(),
                    input2Model = organisationSsnInputModel(),
                    button = ButtonModel(
                        text = TextData(R.string.generic_action_login),
                        isEnabled = false,
                        onClick = ::onOrganisationLoginClicked
                    )
                )
            )
        }
    }

    // Login urls
    private fun buildEmailUrl(email: String): String {
        // The verifier is stored before the URL is returned so the deep link handler can send it
        // with the code exchange. Each build overwrites the previous one, so only the most
        // recently built URL can complete a login.
        val codeVerifier = generateCodeVerifier()
        savedStateHandle[CODE_VERIFIER] = codeVerifier
        val codeChallenge = generateCodeChallenge(codeVerifier)

        val state = generateRandomState()

        val redirectUri = getCurity().redirectURI
        val clientId = getCurity().clientId
        val url = getCurity().authorizationEndpointUrl
        // The email is percent-encoded with Uri.encode and the scope is written already encoded
        // with %20.
        return "$url?client_id=$clientId&response_type=code&redirect_uri=$redirectUri" +
                "&state=$state" +
                "&email=${Uri.encode(email)}" +
                "&scope=openid%20b2c_customer%20impersonation" +
                "&code_challenge=$codeChallenge" +
                "&code_challenge_method=S256"
    }

    /**
     * Differs from the other builders by sending both orgNo and ssn, where ssn may be an empty
     * string, and by adding the b2b_micro_customer scope.
     */
    private fun buildOrgNrUrl(orgNo: String, ssn: String): String {
        val codeVerifier = generateCodeVerifier()
        savedStateHandle[CODE_VERIFIER] = codeVerifier
        val codeChallenge = generateCodeChallenge(codeVerifier)

        val state = generateRandomState()

        val redirectUri = getCurity().redirectURI
        val clientId = getCurity().clientId
        return getCurity().authorizationEndpointUrl
            .appendArgument("client_id", clientId)
            .appendArgument("response_type", "code")
            .appendArgument("redirect_uri", redirectUri)
            .appendArgument("orgNo", orgNo)
            .appendArgument("ssn", ssn)
            .appendArgument("state", state)
            .appendArgument("scope", "openid%20b2c_customer%20b2b_micro_customer%20impersonation")
            .appendArgument("code_challenge", codeChallenge)
            .appendArgument("code_challenge_method", "S256")
    }

    /**
     * Same shape as buildEmailUrl, but the ssn is inserted into the query as typed.
     */
    private fun buildSsnUrl(ssn: String): String {
        val codeVerifier = generateCodeVerifier()
        savedStateHandle[CODE_VERIFIER] = codeVerifier
        val codeChallenge = generateCodeChallenge(codeVerifier)

        val state = generateRandomState()

        val redirectUri = getCurity().redirectURI
        val clientId = getCurity().clientId
        val url = getCurity().authorizationEndpointUrl
        return "$url?client_id=$clientId&response_type=code&redirect_uri=$redirectUri" +
                "&state=$state" +
                "&ssn=$ssn" +
                "&scope=openid%20b2c_customer%20impersonation" +
                "&code_challenge=$codeChallenge" +
                "&code_challenge_method=S256"
    }

    // Input models
    private fun ssnInputModel() = TextInputModel(
        label = TextData(R.string.generic_ssn),
        value = "",
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Go),
        keyboardActions = KeyboardActions(onGo = { onSsnLoginClicked() }),
        onClearClicked = ::onSsnClearClicked,
        onValueChange = ::onSsnChanged
    )

    /**
     * The Go key calls the same handler as the button, and that handler re-validates, so Go with
     * invalid input does nothing.
     */
    private fun emailInputModel() = TextInputModel(
        label = TextData(R.string.y_generic_email_address),
        value = "",
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Go),
        keyboardActions = KeyboardActions(onGo = { onEmailLoginClicked() }),
        onClearClicked = ::onEmailClearClicked,
        onValueChange = ::onEmailChanged
    )

    /**
     * No keyboardActions are set here, so pressing Go on the organisation-number field does not
     * submit. Only the second field's Go key triggers a login.
     */
    private fun organisationInputModel() = TextInputModel(
        label = TextData(R.string.generic_organisation_number),
        value = "",
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Go),
        onClearClicked = ::onOrgNrClearClicked,
        onValueChange = ::onOrgNrChanged
    )

    // Optional SSN field on the organisation tab
    private fun organisationSsnInputModel() = TextInputModel(
        label = TextData(R.string.generic_ssn),
        value = "",
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Go),
        keyboardActions = KeyboardActions(onGo = { onOrganisationLoginClicked() }),
        onClearClicked = ::onOrgSsnClearClicked,
        onValueChange = ::onOrgSsnChanged
    )

    private fun onOrgNrClearClicked() {
        _viewState.update {
            it.copy(
                organisationViewState = it.organisationViewState.copy(
                    inputModel = it.organisationViewState.inputModel.copy(value = ""),
                    button = it.organisationViewState.button.copy(isEnabled = false)
                )
            )
        }
    }

    /**
     * Example: a valid organisation number with an empty second field enables the button. The same
     * number with an invalid SSN in the second field disables it.
     */
    private fun onOrgNrChanged(value: String) {
        _viewState.update {
            val ssn = it.organisationViewState.input2Model?.value ?: ""
            // The organisation number field also accepts an SSN
            val isOrgNrValid = orgNrValidateUseCase(value) || ssnValidateSsnUseCase(value)
            // The second field is read from the current state because this callback only receives
            // the first field's new value.
            val isSsnValid = ssnValidateSsnUseCase(ssn)
            // The button is enabled when the first field is valid and the optional second field is
            // empty or valid. The organisation-number field counts as valid if it passes either the
            // organisation-number or the SSN check.
            val isEnabled = isOrgNrValid && (ssn.isEmpty() || isSsnValid)
            it.copy(
                organisationViewState = it.organisationViewState.copy(
                    inputModel = it.organisationViewState.inputModel.copy(value = value),
                    button = it.organisationViewState.button.copy(isEnabled = isEnabled)
                )
            )
        }
    }

    private fun onOrgSsnClearClicked() {
        _viewState.update {
            it.copy(
                organisationViewState = it.organisationViewState.copy(
                    input2Model = it.organisationViewState.input2Model?.copy(value = "")
                )
            )
        }
    }

    /**
     * Mirrors onOrgNrChanged with the roles swapped: the first field's value comes from state and
     * the new value is checked as the optional SSN.
     */
    private fun onOrgSsnChanged(value: String) {
        _viewState.update {
            val orgNr = it.organisationViewState.inputModel.value
            val isOrgNrValid = orgNrValidateUseCase(orgNr) || ssnValidateSsnUseCase(orgNr)
            val isSsnValid = ssnValidateSsnUseCase(value)
            val isEnabled = isOrgNrValid && (value.isEmpty() || isSsnValid)
            // input2Model is nullable, so with no second field the value update is skipped but the
            // button state is still written.
            it.copy(
                organisationViewState = it.organisationViewState.copy(
                    input2Model = it.organisationViewState.input2Model?.copy(value = value),
                    button = it.organisationViewState.button.copy(isEnabled = isEnabled)
                )
            )
        }
    }

    private fun onEmailClearClicked() {
        _viewState.update {
            it.copy(
                emailViewState = it.emailViewState.copy(
                    inputModel = it.emailViewState.inputModel.copy(value = ""),
                    button = it.emailViewState.button.copy(isEnabled = false)
                )
            )
        }
    }

    private fun onEmailChanged(value: String) {
        _viewState.update {
            // The mail validator returns a result with isValid, while the SSN and organisation
            // validators return a Boolean directly.
            val isValid = emailValidateSsnUseCase(value).isValid
            it.copy(
                emailViewState = it.emailViewState.copy(
                    inputModel = it.emailViewState.inputModel.copy(value = value),
                    button = it.emailViewState.button.copy(isEnabled = isValid)
                )
            )
        }
    }

    private fun onSsnClearClicked() {
        _viewState.update {
            it.copy(
                ssnViewState = it.ssnViewState.copy(
                    inputModel = it.ssnViewState.inputModel.copy(value = ""),
                    button = it.ssnViewState.button.copy(isEnabled = false)
                )
            )
        }
    }

    private fun onSsnChanged(value: String) {
        _viewState.update {
            // The button follows validity on every keystroke, so an SSN that stops validating
            // disables it again.
            val isValid = ssnValidateSsnUseCase(value)
            it.copy(
                ssnViewState = it.ssnViewState.copy(
                    inputModel = it.ssnViewState.inputModel.copy(value = value),
                    button = it.ssnViewState.button.copy(isEnabled = isValid)
                )
            )
        }
    }

    // Generators
    private fun generateCodeVerifier(): String {
        // 32 random bytes encode to a 43-character base64url string without padding, which is the
        // verifier later sent in the token exchange.
        val sr = SecureRandom()
        val code = ByteArray(32)
        sr.nextBytes(code)
        val encoder = Base64.getUrlEncoder().withoutPadding()
        return encoder.encodeToString(code)
    }

    // PKCE S256: base64url(SHA-256(verifier)) without padding
    private fun generateCodeChallenge(codeVerifier: String): String {
        val bytes = codeVerifier.toByteArray(Charset.forName("UTF-8"))
        val messageDigest = MessageDigest.getInstance("SHA-256")
        messageDigest.update(bytes, 0, bytes.size)
        // SHA-256 gives 32 bytes, so the challenge is also 43 characters. The server recomputes it
        // from the verifier sent in the exchange.
        val digest = messageDigest.digest()
        val encoder = Base64.getUrlEncoder().withoutPadding()
        return encoder.encodeToString(digest)
    }

    private fun generateRandomState(): String {
        // 10 digits plus 52 letters give a 62-character pool, and ten independent draws give 62^10
        // possible states.
        val charPool: List<Char> = ('A'..'Z') + ('a'..'z')
        val charPoolWithNumbers: List<Char> = ('0'..'9') + charPool
        // Drawing through SecureRandom keeps the state as unpredictable as the verifier.
        val random = SecureRandom().asKotlinRandom()
        return (1..RANDOM_STATE_SIZE)
            .map { charPoolWithNumbers.random(random) }
            .joinToString("")
            .also { state ->
                savedStateHandle[STATE] = state
            }
    }

    // Internal logic
    private fun getCurity(): BrandRepository.Curity {
        // The cast throws ClassCastException if the use case's value is not a
        // BrandRepository.Curity. Every URL builder, onStart and onHandleDeepLink depend on it.
        return getCurityStateUseCase().value as BrandRepository.Curity
    }

    /**
     * Validation is repeated at click time because the Go key reaches this handler without
     * checking the button's enabled flag. With invalid input the state is returned unchanged.
     */
    private fun onEmailLoginClicked() {
        _viewState.update {
            val email = it.emailViewState.inputModel.value
            val validation = emailValidateSsnUseCase(email)
            // MutableStateFlow.update may run its lambda more than once under contention, and each
            // run stores a new verifier and state. The last run's values are the ones that match
            // the emitted URL.
            if (validation.isValid) it.copy(loadWebUrl = buildEmailUrl(email)) else it
        }
    }

    private fun onOrganisationLoginClicked() {
        _viewState.update {
            val orgNr = it.organisationViewState.inputModel.value
            val ssn = it.organisationViewState.input2Model?.value ?: ""
            val orgNrValidation = orgNrValidateUseCase(orgNr)

            // As in the change callbacks, the first field passes if it is either a valid
            // organisation number or a valid SSN.
            val isOrgNrValid = orgNrValidation || ssnValidateSsnUseCase(orgNr)
            // The SSN field is optional
            val isSsnValid = if (ssn.isNotEmpty()) ssnValidateSsnUseCase(ssn) else true

            // On success only loadWebUrl changes. The fields and buttons keep their current
            // values.
            if (isOrgNrValid && isSsnValid) {
                it.copy(loadWebUrl = buildOrgNrUrl(orgNr, ssn))
            } else it
        }
    }

    private fun onSsnLoginClicked() {
        _viewState.update {
            val ssn = it.ssnViewState.inputModel.value
            val validation = ssnValidateSsnUseCase(ssn)
            // An invalid SSN leaves the state unchanged, so no URL is emitted.
            if (validation) it.copy(loadWebUrl = buildSsnUrl(ssn)) else it
        }
    }

    /**
     * Exposes the mutable flow read-only, so all state changes go through the handlers in this
     * class.
     */
    override val viewState: StateFlow<ViewState>
        get() = _viewState.asStateFlow()

    override fun onCleared() {
        super.onCleared()
        // Switches the client type back to user default once the screen is gone. onErrorComplete
        // turns any failure into completion, so errors are dropped silently.
        RxHelper.defaultSchedulers(updateClientTypeUseCase.toUserDefault().onErrorComplete())
            .subscribe()
    }

    /**
     * Returns silently when there is no stored verifier, no deviceSecret, or no code query
     * parameter.
     */
    override fun onHandleDeepLink(url: String) {
        val redirectUri = getCurity().redirectURI
        val codeVerifier =
            savedStateHandle.get<String>(CODE_VERIFIER) ?: return
        val clientId = getCurity().clientId
        val secret = getCurity().deviceSecret ?: return

        val uri = Uri.parse(url)
        val state = uri.getQueryParameter("state")
        val code = uri.getQueryParameter("code") ?: return

        val savedState = savedStateHandle.get<String>(STATE)
        // A state that differs from the saved one drops the deep link without an error or any
        // state change.
        if (state == savedState) {
            // andThen runs saveCredentials only after the code exchange completes. If the exchange
            // fails, credentials are not saved.
            val login = loginAsCustomerUseCase(redirectUri, code, codeVerifier, clientId, secret)
                .andThen(saveCredentials(clientId, secret))
                .doOnSubscribe {
                    // Loading is set when the chain is subscribed, before the exchange starts.
                    _viewState.update { viewState ->
                        viewState.copy(isLoading = true)
                    }
                }
                .doFinally {
                    // loadWebUrl is cleared on success and on failure, so the authorization URL
                    // is not emitted again. isLoading is reset in the same update.
                    _viewState.update { viewState ->
                        viewState.copy(isLoading = false, loadWebUrl = null)
                    }
                }
            RxHelper.defaultSchedulers(login)
                .subscribe(
                    {
                        // Navigation happens only on success. Errors are only logged, and the
                        // loading flag and URL are reset by doFinally in both cases.
                        postEvent(UiEvent.Navigate(ILoginAsCustomerViewModel.Navigation.LoginSuccess))
                    },
                    { error ->
                        Timber.e(error, "Unable to follow deeplink")
                    }
                ).addToDisposable()
        }
    }

    override fun onStart() {
        super.onStart()
        // Each start switches the client type to impersonation, with errors swallowed by
        // onErrorComplete. The subscription is tied to this view model's disposables.
        RxHelper.defaultSchedulers(updateClientTypeUseCase.toImpersonation().onErrorComplete())
            .doFinally {
                // deepLinkUrl is refreshed in doFinally, so it updates whether the switch
                // succeeded or failed.
                _viewState.update {
                    it.copy(deepLinkUrl = getCurity().redirectURI)
                }
            }
            .subscribe()
            .addToDisposable()
    }

    /**
     * Click actions other than the three tab actions keep the current tab.
     */
    override fun switchTab(clickAction: IClickAction) {
        _viewState.update {
            it.copy(
                selectedTab = when (clickAction) {
                    ILoginAsCustomerViewModel.ClickAction.SsnTabClicked -> Tab.SSN
                    ILoginAsCustomerViewModel.ClickAction.EmailTabClicked -> Tab.EMAIL
                    ILoginAsCustomerViewModel.ClickAction.OrgNrTabClicked -> Tab.ORGANISATION
                    else -> it.selectedTab
                }
            )
        }
    }
}
