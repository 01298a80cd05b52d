/*
 * Declares the contract between the login screen's UI and its view model, which combines the
 * shared event, loading, screen, view-state, analytics and lifecycle capabilities. The UI observes
 * three pieces of Compose state: the tab group, the modal bottom sheet data and a ViewState sealed
 * hierarchy with one branch per login form plus loading and error placeholders. User input comes
 * back as ClickAction objects for tab switches and as plain callbacks for BankID and bottom-sheet
 * events, while outcomes leave as Navigation routes.
 */
package se.lanvifen.target.presentation.login

import androidx.compose.runtime.State
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.ILoadingViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.IViewStateViewModel
import se.lanvifen.target.presentation.base.SheetData
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.MessageBox
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction

interface ILoginViewModel : OnClickAction, IEventViewModel, ILoadingViewModel, IScreenViewModel,
    IViewStateViewModel<ILoginViewModel.ViewState>, IAnalyticsViewModel,
    ILifecycleViewModel {

    val tabGroupState: State<Block.TabGroup>

    val modelBottomSheetData: State<ModalBottomSheetData>

    /**
     * The five methods here pair one-to-one with the five ClickAction tab objects below.
     */
    enum class LoginMethod {
        FIRMATECKNARE, FIRMATECKNARE_SKIP_BANK_ID, SKIP_BANK_ID, BANK_ID, EMAIL;

        companion object {
            /**
             * Matches exact, case-sensitive names and returns null for anything else, including
             * null input; for example "email" gives null, not EMAIL, and no exception is thrown
             * the way valueOf would.
             */
            fun to(value: String?): LoginMethod? {
                return when (value) {
                    "SKIP_BANK_ID" -> SKIP_BANK_ID
                    "EMAIL" -> EMAIL
                    "FIRMATECKNARE" -> FIRMATECKNARE
                    "BANK_ID" -> BANK_ID
                    "FIRMATECKNARE_SKIP_BANK_ID" -> FIRMATECKNARE_SKIP_BANK_ID
                    else -> null
                }
            }
        }
    }

    /**
     * With all defaults, the sheet is HIDDEN, not visible, dismissible, with no QR data and no
     * sheet data, so a fresh instance is a closed sheet.
     */
    data class ModalBottomSheetData(
        val state: BottomSheetState = BottomSheetState.HIDDEN,
        val qrCodeData: String? = null,
        val isVisible: Boolean = false,
        val hideEnabled: Boolean = true,
        val sheetModel: SheetModel = SheetModel(),
        val sheetData: SheetData? = null
    )

    /**
     * Every branch must supply mainActionButton, while secondaryActionButton stays null unless a
     * Data class overrides it, which only BankId.Data does.
     */
    sealed class ViewState {
        open val secondaryActionButton: ButtonModel? = null

        abstract val mainActionButton: ButtonModel

        /**
         * Each form branch wraps its Data class, so a `when` can match either the branch or the
         * concrete Data.
         */
        sealed class Email : ViewState() {
            data class Data(
                val messageBox: MessageBox? = null,
                val emailField: TextInputModel = TextInputModel(),
                val passwordField: TextInputModel = TextInputModel(),
                val forgotPassword: ButtonModel? = null,
                val createAccount: ButtonModel? = null,
                override val mainActionButton: ButtonModel = ButtonModel()
            ) : Email()
        }

        sealed class BankId : ViewState() {
            data class Data(
                val titleResId: Int,
                val descriptionResId: Int,
                val usernameField: TextInputModel? = null,
                override val mainActionButton: ButtonModel = ButtonModel(),
                override val secondaryActionButton: ButtonModel? = null,
            ) : BankId()
        }

        sealed class SkipBankId : ViewState() {
            data class Data(
                val titleResId: Int,
                val primaryUsernameField: TextInputModel = TextInputModel(),
                val secondaryUsernameField: TextInputModel? = null,
                override val mainActionButton: ButtonModel = ButtonModel(),
            ) : SkipBankId()
        }

        /**
         * The loading and error placeholders carry only the main button and no form fields.
         */
        sealed class Empty : ViewState() {
            data class Loading(override val mainActionButton: ButtonModel) : Empty()
            data class Error(override val mainActionButton: ButtonModel) : Empty()
        }
    }

    /**
     * Each object stands for one tab and is delivered through OnClickAction.
     */
    sealed class ClickAction : IClickAction {
        data object BankIdTabClicked : ClickAction()
        data object EmailTabClicked : ClickAction()
        data object FirmatecknareTabClicked : ClickAction()
        data object FirmatecknareSkipBankIdTabClicked : ClickAction()
        data object SkipBankIdTabClicked : ClickAction()
    }

    /**
     * HIDDEN is the ModalBottomSheetData default; the other values separate BankID progress and
     * failure from email failure kinds.
     */
    enum class BottomSheetState {
        OPEN_BANK_ID,
        WAITING_FOR_BANK_ID,
        OPEN_BANK_ID_OTHER_DEVICE,
        BANK_ID_OTHER_DEVICE_LOGIN_FAILED,
        CANCELING_BANK_ID,
        BANK_ID_LOGIN_FAILED,
        EMAIL_LOGIN_FAILED,
        EMAIL_INCORRECT_CREDENTIALS,
        EMAIL_INACTIVE_ACCOUNT,
        HIDDEN
    }


    /**
     * OnSuccess carries its destination as a string, and CreateAccount may pass a null email.
     */
    sealed class Navigation : Route {
        data object ResetPassword : Navigation()
        data object OnVerificationRequired : Navigation()
        data class OnSuccess(val destination: String) : Navigation()
        data class CreateAccount(val email: String?) : Navigation()
    }

    /**
     * The callbacks below are invoked directly by the UI for BankID and bottom-sheet events rather
     * than sent as ClickAction objects.
     */
    fun openBankIdClicked()

    fun openBankIdOtherDeviceClicked()

    fun onBankIdOpenFailed()

    fun onPasswordResetSuccessfully()

    fun onBankIdCancelled()

    fun onBottomSheetHide()

    fun hideBottomSheetInfo()
}
