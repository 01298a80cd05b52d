/*
 * Renders the BankID test screen from the view model's state. The NavBackStackEntry overload
 * resolves a Hilt view model scoped to that entry and hands it to the model-based overload. That
 * overload registers event and lifecycle hooks, collects the view state, then shows either a
 * logged-out empty state or a loading box holding one device-signing button.
 */
package se.lanvifen.target.presentation.developer_settings.bank_id

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavBackStackEntry

import androidx.hilt.navigation.compose.hiltViewModel

import se.lanvifen.target.presentation.base.OnBankIdSessionStateChanged
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.EmptyStateModel
import se.lanvifen.target.presentation.components.EmptyStateView
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.WhiteLabelButton

@Composable
fun TestBankIdScreen(
   parentBackStackEntry: NavBackStackEntry,
   onEvent: (BaseEvent) -> Unit,
) {
   // Scoping to the parent entry lets every destination under that entry share one view model
   // instance, which lives as long as the entry stays on the back stack.
   val viewModel = hiltViewModel<TestBankIdViewModel>(
      viewModelStoreOwner = parentBackStackEntry,
   )

   TestBankIdScreen(viewModel, onEvent)
}

@Composable
fun TestBankIdScreen(
   model: ITestBankIdViewModel = hiltViewModel<TestBankIdViewModel>(),
   onEvent: (BaseEvent) -> Unit = {},
) {
   // These hooks sit before the early return so they run on every composition, whether or not the
   // user is logged in.
   model.OnEventUpdated(onEvent)
   model.OnScreenNameEvent(onEvent)
   model.OnStart()
   model.OnResume()

   val viewState by model.viewState.collectAsState()
   // Also placed ahead of the login check, so session-state observation stays active while the
   // logged-out empty state is shown.
   model.OnBankIdSessionStateChanged()
   if (!viewState.isLoggedIn) {
      // Both buttons are cleared, leaving the logged-out empty state without any action.
      EmptyStateView(
         model = EmptyStateModel.LoggedOut.copy(
            button = null,
            secondaryButton = null,
         )
      )
      return
   }

   LoadingBox(
      isLoading = viewState.isLoading,
      data = viewState.loadingMessage,
   ) {
      Column(
         modifier = Modifier
            .fillMaxSize()
            .padding(
               horizontal = Spacing.sideToSide.value,
               vertical = Spacing.pageTopBottom.value,
            ),
         horizontalAlignment = Alignment.CenterHorizontally
      ) {
         // The label is a literal rather than a string resource, and tapping calls
         // onDeviceSigningClicked on the view model.
         var bankIdButton = ButtonModel(
            text = TextData(text = "BankID on Device"),
            rightIcon = Icons.BankId.data,
            onClick = { model.onDeviceSigningClicked() }
         )

         WhiteLabelButton(
            modifier = Modifier.fillMaxWidth(),
            model = bankIdButton,
         )
      }
   }
}

@Preview
@Composable
fun TestBankIdScreenPreview() {
   DefaultMaterial3Theme(dynamicColor = false) {
      Surface {
         // Passing a model explicitly means the hiltViewModel default is never evaluated in the
         // preview.
         TestBankIdScreen(
            model = TestBankIdViewModelCompose(),
         )
      }
   }
}
