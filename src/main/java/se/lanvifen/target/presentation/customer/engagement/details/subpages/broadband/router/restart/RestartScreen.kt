/*
 * Shows two blocks of text and a button from the view model under a loading overlay, plus a
 * confirmation dialog and an error bottom sheet, all driven by the view model's state.
 * RestartScreen attaches the model's screen-name, event and lifecycle hooks, collects viewState
 * and passes it to Content. A dialog is drawn while state.message is ConfirmDialog. The shared
 * bottom-sheet container is shown whenever state.sheet is not None. Sheet reads viewState on its
 * own, and closing it goes back to model.onSheetDismissed.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.R
import se.lanvifen.target.data.util.extensions.parseBold
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.ErrorSheet
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.components.T2Dialog
import se.lanvifen.target.presentation.components.WhiteLabelButton

@Composable
fun RestartScreen(
    model: IRestartViewModel = hiltViewModel<RestartViewModel>(),
    container: IBottomSheetContainer = EmptyBottomSheetContainer(),
    onEvent: (BaseEvent) -> Unit = {},
) {
    // The caller's onEvent is handed to the screen-name and event hooks, so anything those hooks
    // emit reaches the host screen.
    model.OnScreenNameEvent(onEvent)
    model.OnEventUpdated(onEvent)
    model.OnStart()
    model.OnResume()

    val state by model.viewState.collectAsState()

    // Bottom sheet content is built once and shown whenever a sheet is requested
    val containerUpdate = remember {
        // remember has no keys, so this copy is made once, from the container's content at first
        // composition, and keeps the model captured then; the second argument routes sheet
        // dismissal to the model, while the third lambda always returns true.
        container.content.copy(
            {
                Sheet(model)
            },
            model::onSheetDismissed,
            { true },
        )
    }

    // Content stays composed under LoadingBox; isLoading only decides whether the loading state
    // covers it.
    LoadingBox(
        Modifier.fillMaxSize(),
        isLoading = state.isLoading,
    ) {
        Content(
            paddingValues = PaddingValues(
                start = Spacing.sideToSide.value,
                top = Spacing.pageTopBottom.value,
                end = Spacing.sideToSide.value,
                bottom = Spacing.pageTopBottom.value,
            ),
            state = state,
        )
    }

    // The when below also has an empty None branch, so this outer check only skips evaluating it
    // when there is no message.
    if (state.message != IRestartViewModel.Message.None) {
        when (val message = state.message) {
            is IRestartViewModel.Message.ConfirmDialog -> {
                T2Dialog(
                    model = message.model,
                )
            }

            is IRestartViewModel.Message.None -> {}
        }
    }

    // Both assignments run on every recomposition, so visibility follows state: for example,
    // Sheet.Error sets visible to true, and a later None sets it back to false.
    container.content = containerUpdate
    container.visible = (state.sheet != IRestartViewModel.Sheet.None)
}

@Composable
private fun Content(
    paddingValues: PaddingValues,
    state: IRestartViewModel.ViewState,
) {
    // padding comes after verticalScroll, so the page insets scroll together with the text instead
    // of staying fixed.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(
                text = stringResource(id = R.string.product_hardware_router_restart_info_1),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.body1,
            )

            Spacer(modifier = Modifier.height(Spacing.lg.value))

            // Unlike the first paragraph, this string goes through parseBold before it is shown.
            Text(
                text = stringResource(id = R.string.product_hardware_router_restart_info_2).parseBold(),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.body1,
            )
        }

        // Pushes the button to the bottom of the screen
        Spacer(modifier = Modifier.weight(1f))

        Row(
            horizontalArrangement = Arrangement.Start,
        ) {
            // The button's look and action come entirely from state.buttonModel, so the view model
            // changes them by emitting new state.
            WhiteLabelButton(
                modifier = Modifier,
                model = state.buttonModel,
            )
        }
    }
}

@Preview("Restart")
@Composable
fun RestartScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        // Uses every default argument: a Hilt-provided RestartViewModel, an
        // EmptyBottomSheetContainer and a no-op onEvent.
        RestartScreen()
    }
}

@Composable
private fun Sheet(
    model: IRestartViewModel,
) {
    // Sheet runs inside the lambda remembered by RestartScreen, so it collects viewState itself; a
    // state value captured at that first composition would never change.
    val state by model.viewState.collectAsState()
    val sheet = state.sheet

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.surface),
    ) {
        when (sheet) {
            is IRestartViewModel.Sheet.Error -> {
                // Both the sheet model's onClose and ErrorSheet's onClose call onSheetDismissed,
                // and sheet.message is a string resource id resolved here.
                SheetModel().copy(
                    onClose = {
                        model.onSheetDismissed()
                    },
                ).let { sheetModel ->
                    ErrorSheet(
                        model = sheetModel,
                        error = stringResource(sheet.message),
                        onClose = model::onSheetDismissed,
                    )
                }
            }

            is IRestartViewModel.Sheet.None -> {}
        }
    }
}
