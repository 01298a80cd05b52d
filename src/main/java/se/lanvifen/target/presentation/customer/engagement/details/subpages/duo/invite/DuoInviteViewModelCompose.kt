/*
 * Feeds InviteDuoScreen previews with fixed sample state in place of a live view model. viewState
 * builds one ViewState holding two sample numbers, an empty phone-number input, a small tertiary
 * text-style terms button and a default send button. Every click, lifecycle, setter and tracking
 * method has an empty body, so nothing done in a preview changes the displayed state. Each
 * property getter builds a new object on every read rather than keeping one.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction

/**
 * Preview implementation of [IDuoInviteViewModel] with static sample data
 */
internal class DuoInviteViewModelCompose : IDuoInviteViewModel {
    /**
     * Each read returns a new flow that nothing emits to, and the Nothing element type means no
     * event value can exist.
     */
    override val eventFlow: SharedFlow<Nothing>
        get() = MutableSharedFlow()

    /**
     * The screen name is empty, and a fresh State is created on every access.
     */
    override val screenName: State<String>
        get() = mutableStateOf("")

    /**
     * The top bar uses TopBarActions built with its default arguments.
     */
    override val topBarActions: State<TopBarActions>
        get() = mutableStateOf(TopBarActions())

    /**
     * The state is rebuilt inside the getter, so every access yields a new MutableStateFlow
     * holding equal content.
     */
    override val viewState: StateFlow<IDuoInviteViewModel.ViewState>
        get() {
            val msisdnInput = TextInputModel()
            // These two sample numbers fill the msisdns list that the preview displays.
            val msisdns = listOf("8493284932", "894328948392")
            // This button is passed to the privacyPolicyButton slot below.
            val termsButton = ButtonModel(
                TextData(R.string.generic_action_read_terms_and_conditions),
                hierarchy = ButtonModel.Hierarchy.Tertiary,
                size = ButtonModel.Size.Small,
                type = ButtonModel.Type.Text,
            )
            // Only the label is given, so all other button settings keep their defaults.
            val sendButton = ButtonModel(TextData(R.string.product_duo_create_button))
            return MutableStateFlow(
                IDuoInviteViewModel.ViewState(
                    msisdns = msisdns,
                    phoneNumberInput = msisdnInput,
                    privacyPolicyButton = termsButton,
                    sendInviteButton = sendButton,
                )
            )
        }

    /**
     * This handler and the ones that follow do nothing, so clicks in a preview leave the state
     * unchanged.
     */
    override fun onCustomerServiceLinkClicked() {
    }

    override fun onClick(actionClick: IClickAction) {
    }

    /**
     * Input changes are ignored, so the phone-number field keeps its initial model.
     */
    override fun onFromMsisdnChanged(msisdn: String) {
    }

    override fun onHowDuoWorksClicked(name: String) {
    }

    override fun onIntegrityPolicyClicked() {
    }

    override fun onInviteSentClicked() {
    }

    /**
     * The lifecycle callbacks from here to onStop are no-ops.
     */
    override fun onPause() {
    }

    override fun onPrivacyPolicyCheckboxClicked() {
    }

    override fun onPrivacyPolicyLinkClicked() {
    }

    override fun onReadMoreClicked(name: String) {
    }

    override fun onResume() {
    }

    override fun onSheetDismissed() {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onTermsAndConditionCheckboxClicked() {
    }

    override fun onTermsAndConditionLinkClicked() {
    }

    /**
     * Both setters discard their arguments.
     */
    override fun setDarkMode(isDarkMode: Boolean) {
    }

    override fun setInstallationId(installationId: String) {
    }

    /**
     * The tracking calls record nothing.
     */
    override fun trackAuthorized() {
    }

    override fun trackScreen() {
    }

    override fun trackWidgetInstalled() {
    }
}
