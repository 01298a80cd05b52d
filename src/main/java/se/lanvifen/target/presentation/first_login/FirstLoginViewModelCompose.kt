/*
 * Supplies a fixed first-login view state with no behaviour of its own. Each property getter
 * builds a fresh flow or Compose state holding constant values, and every callback returns without
 * doing anything. The state holds a title, a description, three bullet-point string resources and
 * two buttons. The first button carries the BankId icon and the second uses the Secondary
 * hierarchy, and both have empty click handlers. Because nothing is stored, a value set through
 * one member is never seen through another.
 */
package se.lanvifen.target.presentation.first_login

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.toTextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction

class FirstLoginViewModelCompose(
    context: Context
) : IFirstLoginViewModel {
    override fun trackAuthorized() {}
    override fun trackWidgetInstalled() {}
    /**
     * Being a getter, each read returns a new MutableSharedFlow that nothing is ever emitted into,
     * so a collector receives no events.
     */
    override val eventFlow: SharedFlow<BaseEvent>
        get() = MutableSharedFlow()
    /**
     * Each read constructs a new MutableStateFlow, so two collectors never share an instance,
     * though the Data value is equal on every read. Bullet points are resource ids listed in
     * display order.
     */
    override val viewState: StateFlow<IFirstLoginViewModel.ViewState>
        get() = MutableStateFlow(
            IFirstLoginViewModel.ViewState.Data(
                titleResId = R.string.login_first_time_header,
                descriptionResId = R.string.login_first_time_message,
                bulletPoints = listOf(
                    R.string.login_first_time_info_1,
                    R.string.login_first_time_info_2,
                    R.string.login_first_time_info_3
                ),
                actions = listOf(
                    ButtonModel(
                        text = R.string.generic_action_login.toTextData(),
                        leftIcon = Icons.BankId.data,
                        onClick = {}
                    ),
                    ButtonModel(
                        text = R.string.login_more_options.toTextData(),
                        hierarchy = ButtonModel.Hierarchy.Secondary,
                        onClick = {}
                    )
                )
            )
        )

    override fun trackScreen() {}

    /**
     * Each read yields a new state fixed at false, so the full-screen loader is never shown.
     */
    override val fullScreenLoaderVisible: State<Boolean>
        get() = mutableStateOf(false)


    override val modelBottomSheetData: State<IFirstLoginViewModel.ModalBottomSheetData>
        get() = mutableStateOf(IFirstLoginViewModel.ModalBottomSheetData())

    override val topBarActions: State<TopBarActions>
        get() = mutableStateOf(TopBarActions())


    /**
     * The screen name is a literal string rather than a string resource, so it is not localised.
     */
    override val screenName: State<String>
        get() = mutableStateOf("First Login")

    /**
     * The lifecycle, tracking and action callbacks from here down leave all state untouched, so
     * calling them in any order changes nothing the getters return.
     */
    override fun onStart() {}

    override fun onStop() {}

    override fun setDarkMode(isDarkMode: Boolean) {}

    override fun onClick(actionClick: IClickAction) {
    }

    override fun setInstallationId(installationId: String) {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun loginAppleReview() {
    }

    override fun onBankIdCancelled() {
    }

    override fun onBankIdOpenFailed() {
    }

    override fun onBottomSheetHide() {
    }

    override fun onAnimationFinished() {

    }
}
