/*
 * Declares the contract for the first-login screen's view model, combining event, screen, loading,
 * view-state-flow, click-handling, analytics and lifecycle behaviour from shared base interfaces.
 * Screen content is published as a ViewState, either Loading or Data. The modal sheet is described
 * separately by one ModalBottomSheetData value. The nested sealed types list the screen's click
 * actions and navigation routes.
 */
package se.lanvifen.target.presentation.first_login

import androidx.annotation.StringRes
import androidx.compose.runtime.State
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.ILoadingViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel
import se.lanvifen.target.presentation.base.SheetData
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import se.lanvifen.target.presentation.login.ILoginViewModel

interface IFirstLoginViewModel : IEventViewModel, IScreenViewModel,
    ILoadingViewModel, IViewStateFlowViewModel<IFirstLoginViewModel.ViewState>, OnClickAction, IAnalyticsViewModel, ILifecycleViewModel {

    /**
     * Exposed as a read-only Compose State, so the UI recomposes when the implementation swaps in
     * a new value but cannot write to it.
     */
    val modelBottomSheetData: State<ModalBottomSheetData>

    fun loginAppleReview()
    fun onAnimationFinished()

    /**
     * These callbacks take no arguments, so each one only reports which outcome happened.
     */
    fun onBankIdOpenFailed()
    fun onBankIdCancelled()
    fun onBottomSheetHide()

    /**
     * Login is the only route that carries data, the chosen login method. The others are
     * singletons and compare equal wherever they are used.
     */
    sealed class Navigation : Route {
        data object LoginAsCustomer : Navigation()
        data object Main : Navigation()
        data object CreateAccount : Navigation()
        data object Welcome : Navigation()
        data class Login(val loginMethod: ILoginViewModel.LoginMethod) : Navigation()
        data object AboutApp : Navigation()
        data object DeveloperSettings : Navigation()
    }

    /**
     * Sealed with data objects, so a when over ClickAction can be exhaustive and needs no else
     * branch.
     */
    sealed class ClickAction : IClickAction {
        data object LoginAsCustomerClickAction : ClickAction()
        data object LoginAsFirmatecknareClickAction : ClickAction()
        data object CreateAccountClickAction : ClickAction()
        data object AnonymouslyClickAction : ClickAction()
        data object AboutApp : ClickAction()
        data object DeveloperOptionsClickAction : ClickAction()
        data object BankIdClickAction : ClickAction()
        data object BankIdOtherDeviceClickAction : ClickAction()
        data object ConsentClickedAction : ClickAction()
        data object EmailClickAction : ClickAction()
        data object SkipBankIdClickAction : ClickAction()
        data object OtherOptionsClickAction : ClickAction()
        data object FeedbackClickAction : ClickAction()

    }

    /**
     * HIDDEN is the default state in ModalBottomSheetData.
     */
    enum class BottomSheetState {
        OPEN_BANK_ID,
        WAITING_FOR_BANK_ID,
        OPEN_BANK_ID_OTHER_DEVICE,
        CANCELING_BANK_ID,
        BANK_ID_LOGIN_FAILED,
        BANK_ID_OTHER_DEVICE_LOGIN_FAILED,
        APPLE_REVIEW_FAILED,
        APPLE_REVIEW_LOGIN,
        LOADING_FAILED,
        HIDDEN
    }

    /**
     * All defaults give an empty sheet with no groups and no footer.
     */
    data class ListOptionData(
        val model: SheetModel = SheetModel(),
        val groups: List<Block.GroupList> = emptyList(),
        val footer: Block? = null,
    )

    /**
     * The defaults describe a closed sheet. Nothing in this type ties isVisible to state, so an
     * implementation must keep the two consistent. qrCodeData, sheetData and listOptionData stay
     * null unless set.
     */
    data class ModalBottomSheetData(
        val state: BottomSheetState = BottomSheetState.HIDDEN,
        val qrCodeData: String? = null,
        val isVisible: Boolean = false,
        val hideEnabled: Boolean = true,
        val sheetModel: SheetModel = SheetModel(),
        val sheetData: SheetData? = null,
        val listOptionData: ListOptionData? = null,
    )

    /**
     * Loading carries a callback and holds no content to render.
     */
    sealed class ViewState {
        /*
        Content for the loading state. It carries the callback that is invoked once playback is ready.
         */
        data class Loading(
            val onPlaybackReady: () -> Unit
        ) : ViewState()

        /**
         * Every entry in bulletPoints is a string resource id, like the title and description.
         */
        data class Data(
            @StringRes val titleResId: Int,
            @StringRes val descriptionResId: Int,
            @StringRes val bulletPoints : List<Int>,
            val actions: List<ButtonModel>,
        ) : ViewState()
    }
}
