/*
 * Contract for a developer BankID test screen: it merges the event, screen-name, lifecycle and
 * BankID session interfaces and publishes a ViewState stream for the screen to collect.
 */
package se.lanvifen.target.presentation.developer_settings.bank_id

import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.IBankIdViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel
import se.lanvifen.target.presentation.base.TextData

interface ITestBankIdViewModel : IEventViewModel,
   IScreenViewModel,
   ILifecycleViewModel,
   IBankIdViewModel,
   IViewStateFlowViewModel<ITestBankIdViewModel.ViewState> {
    override val viewState: StateFlow<ITestBankIdViewModel.ViewState>


   fun onDeviceSigningClicked()

   /**
    * Defaults describe a logged-out, idle screen, so until the view model emits otherwise the
    * screen shows its logged-out empty state.
    */
   data class ViewState(
      val isLoading: Boolean = false,
      val isLoggedIn: Boolean = false,
      val loadingMessage: TextData = TextData(R.string.generic_loading_content),
   )
}
