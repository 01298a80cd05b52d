/*
 * Drives a two-tab login screen, BankID and email, through Compose state holders that the UI
 * reads. A tab click in onClick records the chosen tab, rebuilds the tab group from it and swaps
 * viewState to that tab's lazily built, cached state. The BankID main button opens a loading
 * bottom sheet through modelBottomSheetData, and onBottomSheetHide only clears its visibility.
 * Lifecycle, tracking and most BankID callbacks return Unit without touching any state.
 */
package se.lanvifen.target.presentation.login

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlin.random.Random
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.SheetData
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.toTextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction

class LoginViewModelCompose(
    context: Context,
    tab: ILoginViewModel.LoginMethod = ILoginViewModel.LoginMethod.BANK_ID
) : ILoginViewModel {

    /**
     * Used here only to build the email tab's message box.
     */
    private val mapper = LoginMapper(context)

    /**
     * Read by the tab item getters, so it must hold the new tab before the tab group is rebuilt.
     */
    private var selectedTab = tab
    /**
     * This and inputPassword are updated on each change by the matching field's onValueChange
     * callback.
     */
    private var inputEmail: String = ""
    private var inputPassword: String = ""

    /**
     * Built on first use and then reused, so every switch back to the BankID tab shows this same
     * instance with its bound button callbacks.
     */
    private val bankIdViewState: ILoginViewModel.ViewState by lazy {
        ILoginViewModel.ViewState.BankId.Data(
            titleResId = R.string.login_bankid_header,
            descriptionResId = R.string.login_bankid_info,
            null,
            mainActionButton = ButtonModel(
                text = TextData(R.string.login_bankid_button),
                leftIcon = Icons.BankId.data,
                onClick = ::onBankIdClicked
            ),
            secondaryActionButton = ButtonModel(
                text = TextData(R.string.login_bankid_qrcode_button),
                leftIcon = Icons.BankId.data,
                hierarchy = ButtonModel.Hierarchy.Tertiary,
                onClick = ::openBankIdOtherDeviceClicked
            )
        )
    }

    /**
     * Random.nextBoolean() runs only once, at first access, so the message box variant picked then
     * stays for the whole life of this instance.
     */
    private val emailViewState: ILoginViewModel.ViewState by lazy {
        ILoginViewModel.ViewState.Email.Data(
            messageBox = mapper.createEmailMessageBox(Random.nextBoolean()),
            emailField = TextInputModel(
                placeholder = TextData(R.string.login_option_emailauthenticator),
                label = TextData(R.string.generic_placeholder_email),
                value = "",
                isPassword = false,
                onValueChange = { value -> inputEmail = value }
            ),
            passwordField = TextInputModel(
                placeholder = TextData(R.string.generic_password),
                label = TextData(R.string.generic_placeholder_required),
                value = "",
                isPassword = true,
                onValueChange = { value -> inputPassword = value }
            ),
            forgotPassword = null,
            createAccount = null,
            mainActionButton = ButtonModel(
                text = R.string.generic_action_login.toTextData(),
                onClick = {}
            )
        )
    }

    /**
     * Property initializers run top to bottom, so selectedTab is already set here; EMAIL picks the
     * email state, and every other method, including the default BANK_ID, picks the BankID state.
     */
    private val _viewState = mutableStateOf(
        when (selectedTab) {
            ILoginViewModel.LoginMethod.EMAIL -> this.emailViewState
            else -> this.bankIdViewState
        }
    )
    /**
     * tabs reads selectedTab, so this initializer must stay below it; with the default tab, BankID
     * is marked selected and email is not.
     */
    private val _tabGroupState = mutableStateOf(Block.TabGroup(tabs))
    private val _modelBottomSheetData = mutableStateOf(ILoginViewModel.ModalBottomSheetData())


    override fun trackWidgetInstalled() = Unit
    override fun trackAuthorized() = Unit
    override fun trackScreen() = Unit

    // A new, never emitting flow is handed out on every access.
    override val eventFlow: SharedFlow<Nothing>
        get() = MutableSharedFlow()
    /**
     * Each read returns a fresh state holder, so a value set through one read is not seen by the
     * next; screenName and fullScreenLoaderVisible behave the same way.
     */
    override val topBarActions get() = mutableStateOf(TopBarActions())
    override val screenName get() = mutableStateOf("")
    override val tabGroupState get() = _tabGroupState
    override val viewState get() = _viewState
    override val modelBottomSheetData get() = _modelBottomSheetData
    override val fullScreenLoaderVisible get() = mutableStateOf(false)

    override fun onStart() = Unit
    override fun onResume() = Unit
    override fun onPause() = Unit
    override fun onStop() = Unit

    override fun setDarkMode(isDarkMode: Boolean) = Unit
    override fun hideBottomSheetInfo() = Unit
    override fun setInstallationId(installationId: String) = Unit

    override fun openBankIdClicked() = Unit
    override fun openBankIdOtherDeviceClicked() = Unit
    override fun onBankIdCancelled() = Unit
    override fun onBankIdOpenFailed() = Unit
    override fun onPasswordResetSuccessfully() = Unit

    /**
     * copy keeps the current sheet content and changes only isVisible.
     */
    override fun onBottomSheetHide() {
        _modelBottomSheetData.value = _modelBottomSheetData.value.copy(isVisible = false)
    }

    /**
     * Only the two tab clicks are handled; any other IClickAction falls through the when and
     * changes nothing. Clicking the email tab while BankID is shown yields a tab group with BankID
     * unselected and email selected.
     */
    override fun onClick(actionClick: IClickAction) {
        when (actionClick) {
            is ILoginViewModel.ClickAction.BankIdTabClicked -> {
                selectedTab = ILoginViewModel.LoginMethod.BANK_ID
                _tabGroupState.value = Block.TabGroup(tabs)
                _viewState.value = bankIdViewState
            }

            is ILoginViewModel.ClickAction.EmailTabClicked -> {
                selectedTab = ILoginViewModel.LoginMethod.EMAIL
                _tabGroupState.value = Block.TabGroup(tabs)
                _viewState.value = emailViewState
            }
        }
    }

    /**
     * A getter, so each access builds a new item whose selected flag reflects selectedTab at that
     * moment.
     */
    private val bankIdTabItem
        get() = Block.TabGroup.TabItem(
            R.string.y_login_tab_bank_id,
            selectedTab == ILoginViewModel.LoginMethod.BANK_ID,
            ILoginViewModel.ClickAction.BankIdTabClicked
        )

    private val emailTabItem
        get() = Block.TabGroup.TabItem(
            R.string.y_login_tab_email,
            selectedTab == ILoginViewModel.LoginMethod.EMAIL,
            ILoginViewModel.ClickAction.EmailTabClicked
        )

    /**
     * BankID always comes first, email second.
     */
    private val tabs get() = listOf(bankIdTabItem, emailTabItem)

    /**
     * Replaces the whole sheet model with a visible loading sheet titled with the BankID opening
     * text.
     */
    private fun onBankIdClicked() {
        _modelBottomSheetData.value = ILoginViewModel.ModalBottomSheetData(
            isVisible = true,
            sheetData = SheetData(
                title = TextData(R.string.generic_bankid_openning),
                null,
                null,
                isLoading = true,
                button = ButtonModel(
                    text = R.string.generic_action_cancel.toTextData(),
                    onClick = {}
                )
            )
        )
    }

}
