/*
 * Renders a router change-password form with two text fields and a confirm button inside a loading
 * box, plus an error bottom sheet, all driven by one view model's state. ChangePasswordScreen
 * hooks the model into lifecycle and event callbacks, collects its viewState, and hands a
 * remembered sheet to the shared bottom-sheet container. It shows the container only while the
 * state's sheet is not None. Sheet collects the same state flow itself, and every close action
 * goes to onSheetDismissed.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.ErrorSheet
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.components.TextInputField
import se.lanvifen.target.presentation.components.WhiteLabelButton

@Composable
fun ChangePasswordScreen(
    model: IChangePasswordViewModel = hiltViewModel<ChangePasswordViewModel>(),
    container: IBottomSheetContainer = EmptyBottomSheetContainer(),
    onEvent: (BaseEvent) -> Unit = {},
) {
    // The screen-name, event-forwarding, start and resume hooks are wired before the state is
    // read, so onEvent receives whatever the model emits through them.
    model.OnScreenNameEvent(onEvent)
    model.OnEventUpdated(onEvent)
    model.OnStart()
    model.OnResume()
    val viewState by model.viewState.collectAsState()
    // remember builds this container content once and reuses it on later recompositions. The
    // positional arguments are the sheet body, the dismiss callback, and a lambda returning true.
    val bottomSheet = remember {
        container.content.copy(
            { Sheet(model) },
            model::onSheetDismissed,
            { true }
        )
    }
    LoadingBox(
        modifier = Modifier.fillMaxSize(),
        isLoading = viewState.isLoading
    ) {
        // The spacing tokens are unwrapped with .value so they can be used as PaddingValues sides:
        // horizontal padding on the sides, page padding on the top and bottom.
        val sideToSide = Spacing.sideToSide.value
        val pageTopBottom = Spacing.pageTopBottom.value
        Content(
            paddingValues = PaddingValues(
                start = sideToSide,
                end = sideToSide,
                top = pageTopBottom,
                bottom = pageTopBottom
            ),
            state = viewState
        )
    }
    // Reassigned on every recomposition so the container holds this screen's sheet. Its visibility
    // then follows viewState: an Error sheet shows it and None hides it.
    container.content = bottomSheet
    container.visible = viewState.sheet != IChangePasswordViewModel.Sheet.None
}

@Preview
@Composable
fun ChangePasswordScreenPreview() = DefaultMaterial3Theme(dynamicColor = false) {
    // Uses every default argument, so the preview relies on the Hilt view model and an empty
    // bottom-sheet container.
    ChangePasswordScreen()
}

@Composable
private fun Content(
    paddingValues: PaddingValues,
    state: IChangePasswordViewModel.ViewState
) = Column(
    modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .padding(paddingValues = paddingValues)
) {
    // The two password fields are grouped in an inner column with 16 dp between them, apart from
    // the button row below.
    Column {
        TextInputField(
            modifier = Modifier.fillMaxWidth(),
            model = state.password1
        )
        Spacer(modifier = Modifier.height(16.dp))
        TextInputField(
            modifier = Modifier.fillMaxWidth(),
            model = state.password2
        )
    }
    Spacer(modifier = Modifier.weight(1f))
    Row {
        WhiteLabelButton(
            modifier = Modifier.fillMaxWidth(),
            model = state.confirmButton
        )
    }
}

@Composable
private fun Sheet(model: IChangePasswordViewModel) {
    // Sheet runs inside the lambda captured once by remember, so it collects viewState itself.
    // Taking a state value as a parameter would leave the sheet showing the state from the first
    // composition.
    val viewState by model.viewState.collectAsState()
    val sheet = viewState.sheet
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.surface)
    ) {
        // The when covers both Sheet cases. Error resolves its message from a string resource, and
        // both the model's onClose and the sheet's onClose call onSheetDismissed. None renders an
        // empty column.
        when (sheet) {
            is IChangePasswordViewModel.Sheet.Error -> ErrorSheet(
                model = SheetModel().copy(
                    onClose = { model.onSheetDismissed() }
                ),
                error = stringResource(sheet.message),
                onClose = model::onSheetDismissed
            )
            is IChangePasswordViewModel.Sheet.None -> Unit
        }
    }
}
