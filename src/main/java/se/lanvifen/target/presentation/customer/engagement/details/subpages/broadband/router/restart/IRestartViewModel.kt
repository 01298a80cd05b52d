/*
 * Declares the contract for the router restart view model. A single ViewState stream carries the
 * loading flag, the bottom-sheet state, the pending message and the button model.
 * Navigation.Success is the only route it declares. Default values describe an idle screen with no
 * sheet or message.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart

import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.DialogModel

interface IRestartViewModel : IEventViewModel, IScreenViewModel, ILifecycleViewModel, IViewStateFlowViewModel<IRestartViewModel.ViewState> {
  fun onSheetDismissed()

  /**
   * Message.None and Sheet.None stand for absence, so both ViewState fields stay non-null.
   */
  sealed class Message {
    object None : Message()

    data class ConfirmDialog(val model: DialogModel) : Message()
  }

  sealed class Navigation : Route {
    object Success : Navigation()
  }

  sealed class Sheet {
    data object None : Sheet()

    data class Error(val message: Int) : Sheet()
  }

  /**
   * The default button's onClick does nothing. An implementation must supply its own ButtonModel
   * for the button to act.
   */
  data class ViewState(
    val isLoading: Boolean = false,
    val sheet: Sheet = Sheet.None,
    val message: Message = Message.None,
    val buttonModel: ButtonModel = ButtonModel(
      TextData(R.string.product_hardware_router_reset_button),
      onClick = {},
    ),
  )
}
