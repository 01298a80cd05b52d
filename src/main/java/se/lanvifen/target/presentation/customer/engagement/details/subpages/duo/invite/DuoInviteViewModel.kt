/*
 * Drives the Duo invite screen: it builds a view state holding a phone input, a send button that
 * starts disabled and a terms button, then changes that one MutableStateFlow in response to UI
 * callbacks. onStart subscribes to the observed duos, keeps only the invitable ones and picks the
 * asset whose id is used for the invite. onFromMsisdnChanged keeps the chosen sender number and
 * that asset id in step. Sending checks both numbers, calls the invite use case and opens an
 * InviteSent or Error sheet. onInviteSentClicked then runs the duo lookup again and resets the
 * form. Link callbacks post navigation events with URLs from the app links.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.R
import se.lanvifen.target.analytics.extensions.toErrorStatementValues
import se.lanvifen.target.analytics.flow.product_detail_page.duo.DuoFlow
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoResponseModel
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase
import se.lanvifen.target.domain.use_case.application.GetStringUseCase
import se.lanvifen.target.domain.use_case.duo.GetDuoUseCase
import se.lanvifen.target.domain.use_case.duo.ObserveDuosUseCase
import se.lanvifen.target.domain.use_case.duo.SendDuoInviteUseCase
import se.lanvifen.target.domain.use_case.input_validation.ValidatePhoneUseCase
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase
import se.lanvifen.target.presentation.base.SessionViewModel
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.util.orEmpty
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber

/**
 * Uses addDisposable, postEvent and setScreenName from SessionViewModel. The Rx subscriptions are
 * registered with addDisposable, and navigation reaches the UI as posted events.
 */
class DuoInviteViewModel(
    savedStateHandle: SavedStateHandle,
    private val validatePhone: ValidatePhoneUseCase,
    private val sendDuoInvite: SendDuoInviteUseCase,
    private val getDuo: GetDuoUseCase,
    private val observeDuos: ObserveDuosUseCase,
    private val getAppLinks: GetAppLinksUseCase,
    private val getString: GetStringUseCase,
    private val trackFlow: TrackFlowUseCase,
    observeSessionState: ObserveSessionStateUseCase
) : SessionViewModel(observeSessionState), IDuoInviteViewModel {

    /**
     * Makes sure the initiate-invite tracking event fires once per form cycle. It is set by the
     * first non-empty edit and cleared only after onInviteSentClicked succeeds.
     */
    private var trackingInitiated = false
    /**
     * A missing argument becomes an empty string, which then also becomes the starting assetId.
     */
    private val _engagementId: String = savedStateHandle.get<String>("engagementId") ?: ""
    private val _fromMsisdn: String = savedStateHandle.get<String>("fromMsisdn") ?: ""
    /**
     * Starts as the engagement id, so a valid number can enable the button before duos arrive.
     * onStart replaces it with the selected duo's asset id, or an empty string when no duo can
     * invite, and an empty value keeps the button disabled.
     */
    private var assetId: String = _engagementId
    /**
     * The last filtered list from onStart, used only to map a sender msisdn back to its asset id.
     */
    private var duos: List<DuoResponseModel> = emptyList()
    /**
     * Assigned once in init; after that it is only replaced through update with copied states.
     */
    private val _viewState: MutableStateFlow<IDuoInviteViewModel.ViewState>

    init {
        val phoneNumberInput = getPhoneNumberInput()
        val sendInviteButton = getSendInviteButton()
        val appLinks = getAppLinks()
        // showReadMore is false when the app links, the engagement section or duoHelpUrl is
        // missing, and also when the URL is empty.
        _viewState = MutableStateFlow(
            IDuoInviteViewModel.ViewState(
                phoneNumberInput = phoneNumberInput,
                sendInviteButton = sendInviteButton,
                privacyPolicyButton = getPrivacyPolicyButton(),
                showReadMore = !appLinks?.duoHelpUrl.isNullOrEmpty(),
                fromMsisdn = _fromMsisdn
            )
        )
    }

    /**
     * Returns null when there are no app links or no engagement section, and then every link
     * handler below does nothing.
     */
    private fun getAppLinks(): AppLinks.Engagement? {
        return getAppLinks.invoke()
            ?.engagement
    }

    /**
     * The IME Send key is wired to the same send path as the button, and every keystroke goes
     * through onPhoneNumberChanged.
     */
    private fun getPhoneNumberInput(): TextInputModel {
        return TextInputModel(
            label = TextData(R.string.generic_mobile_no),
            placeholder = TextData(R.string.generic_placeholder_phone_number),
            value = "",
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Send
            ),
            keyboardActions = KeyboardActions(
                onSend = {
                    onPhoneNumberKeyboardAction(this)
                }
            ),
            onClearClicked = { clearPhoneNumber() },
            onValueChange = { onPhoneNumberChanged(it) })
    }

    /**
     * Besides the initial state, this is also rebuilt in sendInviteClicked just to read its label
     * resource for tracking.
     */
    private fun getSendInviteButton(): ButtonModel {
        return ButtonModel(
            text = TextData(R.string.product_duo_create_button),
            size = ButtonModel.Size.Large,
            isEnabled = false,
            onClick = { sendInviteClicked() })
    }

    private fun getPrivacyPolicyButton(): ButtonModel {
        return ButtonModel(
            text = TextData(R.string.generic_action_read_terms_and_conditions),
            isEnabled = true,
            onClick = { onPrivacyPolicyClicked() })
    }

    /**
     * The button state is recomputed from every new value. For example, typing the first digit
     * sends the initiate event once and usually leaves the button disabled until the number
     * validates.
     */
    private fun onPhoneNumberChanged(newValue: String) {
        if (newValue.isNotEmpty() && !trackingInitiated) {
            trackFlow(DuoFlow.initiateInvite())
            trackingInitiated = true
        }
        _viewState.update {
            it.copy(
                phoneNumberInput = it.phoneNumberInput.copy(
                    value = newValue
                ),
                sendInviteButton = it.sendInviteButton.copy(isEnabled = isInviteButtonEnabled(newValue))
            )
        }
    }

    /**
     * Treats the keyboard Send action exactly like a tap on the send button.
     */
    private fun onPhoneNumberKeyboardAction(scope: KeyboardActionScope) {
        sendInviteClicked()
    }

    /**
     * Disables the button directly, because an empty number cannot be valid.
     */
    private fun clearPhoneNumber() {
        _viewState.update {
            it.copy(
                phoneNumberInput = it.phoneNumberInput.copy(
                    value = ""
                ),
                sendInviteButton = it.sendInviteButton.copy(isEnabled = false)
            )
        }
    }

    /**
     * Both conditions must hold. For example, a valid number with assetId "" returns false.
     */
    private fun isInviteButtonEnabled(toPhoneNumber: String): Boolean {
        return (validatePhone(toPhoneNumber) && assetId.isNotEmpty())
    }

    /**
     * Opens the Policies sheet inside the screen instead of navigating to a URL.
     */
    private fun onPrivacyPolicyClicked() {
        Timber.i("Privacy policy clicked")
        _viewState.update {
            it.copy(sheet = IDuoInviteViewModel.Sheet.Policies)
        }
    }

    override val viewState get() = _viewState.asStateFlow()

    /**
     * Only SendInvite is handled; any other click action is logged and ignored.
     */
    override fun onClick(actionClick: IClickAction) {
        Timber.i("Click action: $actionClick")
        when (actionClick) {
            is IDuoInviteViewModel.ClickAction.SendInvite -> {
                sendInviteClicked()
            }
        }
    }

    /**
     * Does nothing when the app links have no contact URL.
     */
    override fun onCustomerServiceLinkClicked() {
        Timber.i("Customer service clicked")
        getAppLinks()?.contactUsUrl?.let { url ->
            postEvent(UiEvent.Navigate(IDuoInviteViewModel.Navigation.Link(url)))
        }
    }

    /**
     * If no duo in the last list has this msisdn, assetId becomes "" and the next
     * isInviteButtonEnabled check returns false. The button itself is not recomputed here.
     */
    override fun onFromMsisdnChanged(msisdn: String) {
        Timber.i("From msisdn changed to $msisdn")
        val assetId = duos.find { it.msisdn == msisdn }?.assetId ?: ""
        this.assetId = assetId

        _viewState.update {
            it.copy(fromMsisdn = msisdn)
        }
    }

    /**
     * Tracks the click with the label the caller passes, then opens the explanation sheet.
     */
    override fun onHowDuoWorksClicked(name: String) {
        Timber.i("How duo works clicked")
        trackFlow(DuoFlow.clickEvent(name))
        _viewState.update {
            it.copy(sheet = IDuoInviteViewModel.Sheet.HowDuoWorks)
        }
    }

    /**
     * Opens the same integrityPolicyUrl as onPrivacyPolicyLinkClicked.
     */
    override fun onIntegrityPolicyClicked() {
        Timber.i("Integrity policy clicked")
        getAppLinks()?.integrityPolicyUrl?.let { url ->
            postEvent(UiEvent.Navigate(IDuoInviteViewModel.Navigation.Link(url)))
        }
    }

    /**
     * Subscribing shows the loading state and closes the open sheet. On success, tracking is
     * re-armed and the input is cleared, so the form starts over. On failure, an Error sheet shows
     * the message, or an empty string if there is none.
     */
    override fun onInviteSentClicked() {
        addDisposable(
            getDuo.invoke(assetId, true).defaultSchedulers()
                .doOnSubscribe { _ ->
                    _viewState.update {
                        it.copy(isLoading = true, sheet = IDuoInviteViewModel.Sheet.None)
                    }
                }
                .subscribe({ _ ->
                    trackingInitiated = false
                    _viewState.update {
                        it.copy(
                            isLoading = false,
                            phoneNumberInput = it.phoneNumberInput.copy(value = ""),
                            sendInviteButton = it.sendInviteButton.copy(isEnabled = false)
                        )
                    }
                }, { error ->
                    Timber.d("Failed to get duo: ${error.message}")
                    _viewState.update {
                        it.copy(
                            isLoading = false,
                            sheet = IDuoInviteViewModel.Sheet.Error(
                                error.message ?: ""
                            )
                        )
                    }
                })
        )
    }

    /**
     * Applies the same rule as typing, current number plus non-empty assetId; the checkbox value
     * itself is not stored here.
     */
    override fun onPrivacyPolicyCheckboxClicked() {
        _viewState.update {
            it.copy(
                sendInviteButton = it.sendInviteButton.copy(
                    isEnabled = isInviteButtonEnabled(it.phoneNumberInput.value)
                )
            )
        }
    }

    override fun onPrivacyPolicyLinkClicked() {
        Timber.i("Personal data clicked")
        getAppLinks()?.integrityPolicyUrl?.let { url ->
            postEvent(UiEvent.Navigate(IDuoInviteViewModel.Navigation.Link(url)))
        }
    }

    override fun onReadMoreClicked(name: String) {
        Timber.i("Read more clicked")
        trackFlow(DuoFlow.clickEvent(name))
        getAppLinks()?.duoHelpUrl?.let { url ->
            postEvent(UiEvent.Navigate(IDuoInviteViewModel.Navigation.Link(url)))
        }
    }

    /**
     * Closes any sheet, whether Policies, HowDuoWorks, InviteSent or Error.
     */
    override fun onSheetDismissed() {
        _viewState.update { it.copy(sheet = IDuoInviteViewModel.Sheet.None) }
    }

    /**
     * Each call adds a new duo subscription and sets the screen title as the screen name.
     */
    override fun onStart() {
        super.onStart()

        setScreenName(getString(R.string.product_duo_create_title))

        addDisposable(
            observeDuos.invoke().defaultSchedulers()
                .map {
                    // Matching on == true drops duos whose canInvite is false or null.
                    it.filter { duo -> duo.canInvite == true }
                }
                .subscribe(
                    { duos ->
                        val selectedDuo = duos.find {
                            // Keeps the current selection if it is still in the list, otherwise
                            // takes the first. For example, assetId "A" with a list of [B, C]
                            // selects B, and an empty list leaves assetId "".
                            it.assetId == assetId
                        } ?: duos.firstOrNull()

                        assetId = selectedDuo?.assetId ?: ""

                        this.duos = duos

                        // Sender choices appear only when more than one number exists; null
                        // msisdns are dropped. For example, a single duo gives an empty list and
                        // no picker.
                        val fromMsisdnChoices = duos.mapNotNull { it.msisdn }.takeIf { it.size > 1 }
                            .orEmpty()

                        // Price and sender number come from the selected duo and fall back to
                        // empty strings when there is none.
                        _viewState.update {
                            it.copy(
                                msisdns = fromMsisdnChoices,
                                fromMsisdn = selectedDuo?.msisdn.orEmpty(),
                                duoPrice = selectedDuo?.discount?.amountInclVat.orEmpty()
                            )
                        }
                    },
                    { e ->
                        Timber.e(e, "Failed to observe Duos")
                    }
                )
        )
    }

    override fun onTermsAndConditionCheckboxClicked() {
        _viewState.update {
            it.copy(
                sendInviteButton = it.sendInviteButton.copy(
                    isEnabled = isInviteButtonEnabled(it.phoneNumberInput.value)
                )
            )
        }
    }

    override fun onTermsAndConditionLinkClicked() {
        Timber.i("Terms and condition clicked")
        getAppLinks()?.subscriptionTermsUrl?.let { url ->
            postEvent(UiEvent.Navigate(IDuoInviteViewModel.Navigation.Link(url)))
        }
    }

    /**
     * The tracking label is the button text resolved through getString, or "" if the label has no
     * resource id.
     */
    private fun sendInviteClicked() {
        sendInviteClicked(getSendInviteButton().label.resourceId?.let { getString(it) } ?: "")
    }

    private fun sendInviteClicked(string: String) {
        trackFlow(DuoFlow.clickEvent(string))

        // Reads a snapshot of the current state, so edits made after this point do not affect this
        // send.
        val phoneNumber = viewState.value.phoneNumberInput.value
        val fromMsisdn = viewState.value.fromMsisdn

        // If either number fails validation, nothing happens: no loading, no sheet and no request.
        // An empty fromMsisdn always blocks sending here.
        if (validatePhone(phoneNumber) && validatePhone(fromMsisdn)) {
            Timber.d("Send invite to number: $phoneNumber, from number: $fromMsisdn")
            _viewState.update {
                it.copy(
                    sendInviteButton = it.sendInviteButton.copy(
                        isLoading = true
                    )
                )
            }

            // Captured locally so the InviteSent sheet reports the asset this request used, even
            // if onFromMsisdnChanged changes the field before the response.
            val assetId = assetId

            addDisposable(
                sendDuoInvite(assetId, phoneNumber).defaultSchedulers()
                    .subscribe({ response ->
                        Timber.d("Duo invite sent")
                        // A successful submit is tracked with the returned cart id before the
                        // confirmation sheet opens.
                        trackFlow(DuoFlow.inviteSubmit(response.cartId))
                        _viewState.update {
                            it.copy(
                                sheet = IDuoInviteViewModel.Sheet.InviteSent(
                                    msisdn = phoneNumber,
                                    assetId = assetId
                                ),
                                sendInviteButton = it.sendInviteButton.copy(
                                    isLoading = false
                                )
                            )
                        }
                    }, { error ->
                        Timber.e(error, "Failed to send duo invite")
                        // A failed submit is tracked with error values derived from the exception,
                        // and the button stops loading so the user can retry.
                        trackFlow(DuoFlow.inviteSubmit(error = error.toErrorStatementValues()))
                        _viewState.update {
                            it.copy(
                                sheet = IDuoInviteViewModel.Sheet.Error(
                                    error.message ?: ""
                                ),
                                sendInviteButton = it.sendInviteButton.copy(
                                    isLoading = false
                                )
                            )
                        }
                    })
            )
        }
    }
}
