/*
 * Implements the create-account view model entirely in memory, and the preview content builds the
 * screen from it. All screen state sits in one MutableStateFlow seeded from the constructor's tab,
 * and viewState exposes it. The only method that changes that state is onClick, which handles the
 * two tab actions. Every other interface callback is empty. The remaining interface properties
 * build a fresh object each time they are read.
 */
package se.lanvifen.target.presentation.create_account

import android.content.Context

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.presentation.components.password.ValidPasswordFields
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction

class CreateAccountViewModelCompose(
    context: Context,
    tab: ICreateAccountViewModel.Tab =
        ICreateAccountViewModel.Tab.EMAIL
) : ICreateAccountViewModel {
    /**
     * The constructor tab sets both the tab field and the active flags of the two tab items, so
     * they agree from the start. For example, Tab.BANK_ID makes the first item (bank ID) active
     * and the email item inactive. The email confirm button starts disabled, and nothing in this
     * class enables it.
     */
    private val _viewState = MutableStateFlow(
        ICreateAccountViewModel.ViewState(
            tabs = Block.TabGroup(
                tabs = listOf(
                    Block.TabGroup.TabItem(
                        text = R.string.y_login_tab_bank_id,
                        active = tab == ICreateAccountViewModel.Tab.BANK_ID,
                        clickAction = ICreateAccountViewModel.ClickAction.BankIdTabClicked
                    ),
                    Block.TabGroup.TabItem(
                        text = R.string.y_login_tab_email,
                        active = tab == ICreateAccountViewModel.Tab.EMAIL,
                        clickAction = ICreateAccountViewModel.ClickAction.EmailTabClicked
                    )
                ),
                Block.TabGroup.Type.PRIMARY
            ),
            tab = tab,
            email = ICreateAccountViewModel.EmailViewState(
                emailModel = TextInputModel(label = TextData(R.string.y_generic_email_address)),
                passwordModel = TextInputModel(label = TextData(
                    R.string.generic_password),
                    supportingText = TextData(R.string.login_account_mfa_reset_password_info)),
                validPasswordFields = ValidPasswordFields(false, false, false, false, true),
                confirmPasswordModel = TextInputModel(label = TextData(R.string.login_account_mfa_reset_password_confirm)),
                confirmButtonModel = ButtonModel(
                    text = TextData(R.string.login_first_time_button_create_account),
                    size = ButtonModel.Size.Large,
                    isEnabled = false
                ),
                termsButtonModel = ButtonModel(
                    text = TextData(R.string.create_account_terms),
                    hierarchy = ButtonModel.Hierarchy.Tertiary,
                    isEnabled = true
                ),
                loginButtonModel = ButtonModel(
                    text = TextData(R.string.generic_action_login),
                    isEnabled = true
                )
            ),
            bankId = ICreateAccountViewModel.BankIdViewState(
                confirmButtonModel = ButtonModel(
                    text = TextData(R.string.open_bank_id),
                    leftIcon = Icons.BankId.data,
                    isEnabled = true
                ),
                createAccountButtonModel = ButtonModel(
                    text = TextData(R.string.y_create_account_bank_id_with_email_footer),
                    isEnabled = true
                )
            )
        )
    )

    /**
     * Each read creates a new State holding the fixed screen name, so a write to one returned
     * instance is not seen by the next read.
     */
    override val screenName: State<String>
        get() = mutableStateOf("Create Account")

    override val viewState: StateFlow<ICreateAccountViewModel.ViewState>
        get() = _viewState

    /**
     * Each read returns a new MutableSharedFlow, and this class never emits to it, so collectors
     * receive no events from this model.
     */
    override val eventFlow: SharedFlow<BaseEvent>
        get() = MutableSharedFlow()

    /**
     * Like screenName, this creates a new State with default TopBarActions on every read.
     */
    override val topBarActions: State<TopBarActions>
        get() = mutableStateOf(TopBarActions())

    /**
     * Also created on every read, so the full-screen loader is reported as hidden.
     */
    override val fullScreenLoaderVisible: State<Boolean>
        get() = mutableStateOf(false)

    /**
     * Only the bank ID and email tab actions are handled. Any other IClickAction matches no branch
     * and leaves the state unchanged.
     */
    override fun onClick(actionClick: IClickAction) {
        when (actionClick) {
            is ICreateAccountViewModel.ClickAction.BankIdTabClicked -> {
                // update swaps the whole ViewState in one step. If tabs were null, the safe call
                // leaves them null but still switches the tab field to BANK_ID.
                _viewState.update { viewState ->
                    viewState.copy(
                        tab = ICreateAccountViewModel.Tab.BANK_ID,
                        tabs = viewState.tabs?.copy(
                            tabs = viewState.tabs.tabs.map {
                                // Marks as active only the item whose clickAction equals the
                                // received action, and every other item becomes inactive. For
                                // example, after a bank ID click the bank ID item is true and the
                                // email item false. This depends on each tab item having a
                                // distinct clickAction.
                                it.copy(active = it.clickAction == actionClick)
                            }
                        )
                    )
                }
            }

            is ICreateAccountViewModel.ClickAction.EmailTabClicked -> {
                // Mirrors the bank ID branch with Tab.EMAIL, so the tab field and the active flags
                // switch together.
                _viewState.update { viewState ->
                    viewState.copy(
                        tab = ICreateAccountViewModel.Tab.EMAIL,
                        tabs = viewState.tabs?.copy(
                            tabs = viewState.tabs.tabs.map {
                                it.copy(active = it.clickAction == actionClick)
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * This and the callbacks below do nothing, so lifecycle, tracking, login and sheet events have
     * no effect on the state.
     */
    override fun onBankIdOpenFailed() {}

    override fun onEventConsumed() {}

    override fun onLoginClicked() {}

    override fun onPause() {}

    override fun onResume() {}

    override fun onSheetDismissed() {}

    override fun onStart() {}

    override fun onStop() {}

    override fun setDarkMode(isDarkMode: Boolean) {}

    override fun setInstallationId(installationId: String) {}

    override fun trackAuthorized() {}

    override fun trackScreen() {}

    override fun trackWidgetInstalled() {}
}
