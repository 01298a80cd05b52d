/*
 * Renders the duo subpage of engagement details by switching between four views according to the
 * screen value in the model's view state. The Default screen shows a loading box around the
 * default empty state, and the other screens show the invite form, the connection view or the
 * pending-invitation view. DuoScreen first hands the model to the shared base helpers, then reads
 * viewState and recomposes whenever it emits. A preview renders the whole screen with
 * DuoViewModelCompose inside the default theme.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel

import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface01
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.EmptyStateModel
import se.lanvifen.target.presentation.components.EmptyStateView
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.IDuoViewModel.Screen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection.DuoConnectionScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.InviteDuoScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation.DuoPendingInvitationScreen

/**
 * Passes state.isLoading to LoadingBox, fills the available space and puts the default empty state
 * in its content slot.
 */
@Composable
private fun DuoDefaultView(state: IDuoViewModel.ViewState) {
    LoadingBox(
        isLoading = state.isLoading,
        modifier = Modifier.fillMaxSize()
    ) {
        EmptyStateView(
            modifier = Modifier,
            model = EmptyStateModel.Default
        )
    }
}

/**
 * Shows one subpage chosen by state.screen and passes bottomSheetContainer and onEvent to it unchanged.
 */
@Composable
fun DuoScreen(
    model: IDuoViewModel = hiltViewModel<DuoViewModel>(),
    bottomSheetContainer: IBottomSheetContainer = EmptyBottomSheetContainer(),
    onEvent: (BaseEvent) -> Unit = { }
) {
    // These helpers run on each composition of DuoScreen in this order, before the state is read,
    // and two of them receive onEvent.
    model.TrackScreen()
    model.OnScreenNameEvent(onEvent)
    model.OnEventUpdated(onEvent)
    model.OnStart()
    model.OnResume()
    // collectAsState turns viewState into Compose state, so each new emission recomposes this
    // function and can switch the subpage.
    val state by model.viewState.collectAsState()
    // Binding the screen to value lets the smart cast expose assetId in the DuoConnection and
    // InviteSent branches.
    when (val value = state.screen) {
        Screen.Default -> DuoDefaultView(state)
        // Asset id edits go back to the model through onSent.
        Screen.Invite -> InviteDuoScreen(
            container = bottomSheetContainer,
            onSent = model::onAssetIdChanged,
            onEvent = onEvent
        )
        is Screen.DuoConnection -> DuoConnectionScreen(
            assetId = value.assetId,
            container = bottomSheetContainer,
            onEvent = onEvent
        )
        is Screen.InviteSent -> {
            // The pending view receives the asset id carried in the InviteSent screen state.
            DuoPendingInvitationScreen(
                assetId = value.assetId,
                container = bottomSheetContainer,
                onEvent = onEvent
            )
        }
    }
}

@Preview
@Composable
fun InviteDuoScreenPreview() {
    // The preview turns dynamicColor off and uses surface01 as the background.
    DefaultMaterial3Theme(dynamicColor = false) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.surface01
        ) {
            // Only the model is given here, so the container and onEvent fall back to
            // EmptyBottomSheetContainer and the no-op lambda.
            DuoScreen(DuoViewModelCompose())
        }
    }
}
