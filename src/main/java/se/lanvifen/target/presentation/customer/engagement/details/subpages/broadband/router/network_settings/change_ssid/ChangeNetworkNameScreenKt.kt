/*
 * Shows a form for changing the router's network name, with one text field and one confirm button,
 * both built from the view model's state. A loading overlay covers the form while the state says
 * it is loading. The screen first calls the model's lifecycle and event hooks, then collects its
 * view state. It hands a bottom sheet to the shared container, and the sheet's visibility follows
 * the state's sheet value. Closing the sheet always calls back into the model.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
public fun ChangeNetworkNameScreen(
    model: IChangeNetworkNameViewModel = hiltViewModel<ChangeNetworkNameViewModel>(),
    container: IBottomSheetContainer = EmptyBottomSheetContainer(),
    onEvent: (BaseEvent) -> Unit = {},
) {
    // These hooks run on every recomposition, before the state is collected; anything they emit
    // goes to onEvent.
    model.OnScreenNameEvent(onEvent)
    model.OnEventUpdated(onEvent)
    model.OnStart()
    model.OnResume()

    val viewState by model.viewState.collectAsState()
    // The sheet content is remembered so that the container keeps the same lambdas across
    // recompositions. Because of that, Sheet reads the state itself rather than capturing
    // viewState here, which would hold only the first value.
    val bottomSheet = remember {
        container.content.copy(
            {
                Sheet(model)
            },
            model::onSheetDismissed,
            { true },
        )
    }

    LoadingBox(
        modifier = Modifier.fillMaxSize(),
        isLoading = viewState.isLoading,
    ) {
        Content(
            contentPadding = PaddingValues(
                horizontal = Spacing.sideToSide.value,
                vertical = Spacing.pageTopBottom.value,
            ),
            viewState = viewState,
        )
    }

    // This runs on every recomposition, so the container always follows the latest state; for
    // example, an Error sheet makes visible true and None makes it false.
    container.content = bottomSheet
    container.visible = viewState.sheet != IChangeNetworkNameViewModel.Sheet.None
}

@Composable
private fun Content(
    contentPadding: PaddingValues,
    viewState: IChangeNetworkNameViewModel.ViewState,
) {
    // Padding is applied after verticalScroll, so the padding scrolls together with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(contentPadding),
    ) {
        Column {
            TextInputField(
                modifier = Modifier
                    .fillMaxWidth(),
                viewState.ssid,
            )
        }
        // Pushes the confirm button to the bottom
        Spacer(modifier = Modifier.weight(1f))
        Row {
            WhiteLabelButton(
                modifier = Modifier
                    .fillMaxWidth(),
                viewState.confirmButton,
            )
        }
    }
}

@Composable
private fun Sheet(model: IChangeNetworkNameViewModel) {
    // This collects the state independently, so the remembered sheet content shows the sheet that
    // is current now.
    val viewState by model.viewState.collectAsState()
    val sheet = viewState.sheet
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface),
    ) {
        when (sheet) {
            is IChangeNetworkNameViewModel.Sheet.Error -> ErrorSheet(
                model = SheetModel().copy(
                    onClose = { model.onSheetDismissed() },
                ),
                error = stringResource(sheet.message),
                onClose = model::onSheetDismissed,
            )
            is IChangeNetworkNameViewModel.Sheet.None -> Unit
        }
    }
}

@Preview
@Composable
public fun ChangeNetworkNameScreenPreview() {
    // With dynamicColor set to false, the preview uses the theme's fixed colour scheme.
    DefaultMaterial3Theme(dynamicColor = false) {
        ChangeNetworkNameScreen()
    }
}
