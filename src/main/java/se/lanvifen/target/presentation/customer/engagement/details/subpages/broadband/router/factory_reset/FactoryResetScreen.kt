/*
 * Shows the router factory reset page and its overlays from the view model's state flow. The
 * screen wires the model's lifecycle hooks, collects viewState, draws the info texts and the
 * state's button inside a LoadingBox, shows a confirm dialog when state.message asks for one, and
 * hands a bottom sheet to the container, whose visibility tracks state.sheet. The private Sheet
 * composable renders that sheet from the same state flow, and both of its close paths call
 * onSheetDismissed on the model.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset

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
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.R
import se.lanvifen.target.data.util.extensions.parseBold
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.ErrorSheet
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.components.T2Dialog
import se.lanvifen.target.presentation.components.WhiteLabelButton

/**
 * The router's factory reset: two info paragraphs and the reset button, a confirm dialog before the
 * reset and an error sheet when it fails. Laid out as RestartScreen, with the reset texts.
 */
@Composable
fun FactoryResetScreen(
    model: IFactoryResetViewModel = hiltViewModel<FactoryResetViewModel>(),
    bottomSheetContainer: IBottomSheetContainer = EmptyBottomSheetContainer(),
    onEvent: (BaseEvent) -> Unit = {},
) {
    // These run at the top of each composition, before state is read; the first two take onEvent,
    // the caller's handler for BaseEvents.
    model.OnScreenNameEvent(onEvent)
    model.OnEventUpdated(onEvent)
    model.OnStart()
    model.OnResume()

    val state by model.viewState.collectAsState()

    // Remembered without keys, so the copy is built once from the first composition's model; it
    // carries the Sheet body and onSheetDismissed as the dismiss callback.
    val containerUpdate = remember {
        bottomSheetContainer.content.copy(
            { Sheet(model) },
            model::onSheetDismissed,
            { true },
        )
    }

    LoadingBox(Modifier.fillMaxSize(), isLoading = state.isLoading) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(PaddingValues(horizontal = Spacing.sideToSide.value, vertical = Spacing.pageTopBottom.value)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.product_hardware_router_reset_info_1),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.body1,
            )
            Spacer(modifier = Modifier.height(Spacing.lg.value))
            // Unlike the first paragraph, this string goes through parseBold before it is shown.
            Text(
                text = stringResource(id = R.string.product_hardware_router_reset_info_2).parseBold(),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.body1,
            )
            Spacer(modifier = Modifier.weight(1f))
            Row(horizontalArrangement = Arrangement.Start) {
                // The text, enabled state and click action all come from state.buttonModel, so
                // what the button does is decided by the view model.
                WhiteLabelButton(modifier = Modifier, model = state.buttonModel)
            }
        }
    }

    // The confirm dialog is composed only while state.message is ConfirmDialog; None composes
    // nothing, so clearing the message closes the dialog.
    when (val message = state.message) {
        is IFactoryResetViewModel.Message.ConfirmDialog -> T2Dialog(model = message.model)
        is IFactoryResetViewModel.Message.None -> {}
    }

    // Both assignments run on each composition: content gets the remembered update, and visible
    // follows state.sheet, e.g. Sheet.Error makes the sheet visible and Sheet.None hides it.
    bottomSheetContainer.content = containerUpdate
    bottomSheetContainer.visible = state.sheet != IFactoryResetViewModel.Sheet.None
}

@Composable
private fun Sheet(model: IFactoryResetViewModel) {
    // Reads the state itself: the sheet lambda is remembered once.
    val state by model.viewState.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.surface),
    ) {
        // For Error, the message resource is resolved here, and both the sheet model's onClose and
        // ErrorSheet's onClose call onSheetDismissed; None leaves only the empty surface column.
        when (val sheet = state.sheet) {
            is IFactoryResetViewModel.Sheet.Error -> ErrorSheet(
                model = SheetModel(onClose = model::onSheetDismissed),
                error = stringResource(sheet.message),
                onClose = model::onSheetDismissed,
            )
            is IFactoryResetViewModel.Sheet.None -> {}
        }
    }
}
