/*
 * Defines the contract for the factory-reset screen: a view model with events, a screen name,
 * lifecycle and view state, plus onSheetDismissed and the types that make up its state.
 * FactoryResetViewModel and FactoryResetViewModelCompose both implement it.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset

import androidx.annotation.StringRes
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.DialogModel

interface IFactoryResetViewModel :
    IEventViewModel,
    IScreenViewModel,
    ILifecycleViewModel,
    IViewStateFlowViewModel<IFactoryResetViewModel.ViewState> {

    fun onSheetDismissed()

    sealed class Navigation : Route {
        object Success : Navigation()
    }

    /**
     * FactoryResetViewModel opens a new confirm dialog only while Message is None, so at most one
     * dialog is held at a time.
     */
    sealed class Message {
        object None : Message()
        data class ConfirmDialog(val model: DialogModel) : Message()
    }

    sealed class Sheet {
        data object None : Sheet()
        /**
         * Carries a string resource id that the UI resolves to text.
         */
        data class Error(@StringRes val message: Int) : Sheet()
    }

    /**
     * The default button's onClick is empty; FactoryResetViewModel replaces it in init with one
     * that opens the dialog.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val sheet: Sheet = Sheet.None,
        val message: Message = Message.None,
        val buttonModel: ButtonModel = ButtonModel(
            text = TextData(R.string.product_hardware_router_reset_button),
            onClick = {}
        )
    )
}
