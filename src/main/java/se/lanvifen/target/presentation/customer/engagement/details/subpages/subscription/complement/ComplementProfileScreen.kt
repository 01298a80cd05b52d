/*
 * Shows a scrollable page with two info texts, optional email and mobile input fields and an
 * optional main action button, covered by a loading indicator while the model reports loading.
 * ComplementProfileScreen runs the model's tracking, event and lifecycle helpers, collects
 * viewState and passes the same state to the page content and to a bottom-sheet bridge. The bridge
 * puts a sheet composable into the shared IBottomSheetContainer once, then shows or hides it from
 * state.sheet on each recomposition. Both the error sheet's close action and the container's
 * dismiss request call model.closeSheet.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.BottomSheetContent
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.ErrorSheet
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.components.TextInputField
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.presentation.components.WhiteLabelButton

/**
 * Each parameter has a default: a Hilt-provided model, an empty sheet container and a no-op event
 * handler, so the preview below can call it with no arguments.
 */
@Composable
fun ComplementProfileScreen(
    model: IComplementProfileViewModel = hiltViewModel<ComplementProfileViewModel>(),
    bottomSheetNavigator: IBottomSheetContainer = EmptyBottomSheetContainer(),
    onEvent: (BaseEvent) -> Unit = {}
) {
    model.TrackScreen()
    model.OnScreenNameEvent(onEvent)
    // onEvent is handed only to these helpers; the content and sheet below never call it directly.
    model.OnEventUpdated(onEvent)
    model.OnStart()
    model.OnResume()

    // Delegating to collectAsState makes every new viewState value recompose the content and the
    // sheet bridge.
    val state by model.viewState.collectAsState()

    ComplementProfileContent(state = state)
    // The sheet is drawn through the external container rather than inside the page layout, so the
    // bridge only configures that container.
    ComplementProfileBottomSheet(container = bottomSheetNavigator, model = model, state = state)
}

@Composable
private fun ComplementProfileBottomSheet(container: IBottomSheetContainer, model: IComplementProfileViewModel, state: IComplementProfileViewModel.ViewState) {
    // remember has no keys, so this copy is built on first composition only; later changes to
    // model or container do not rebuild it. hideEnabled always returns false.
    val content = remember {
        container.content.copy(
            compose = {
                ComplementProfileSheet(model)
            },
            onDismissRequest = model::closeSheet,
            hideEnabled = { false }
        )
    }

    // Reassigned on every recomposition, but always with the same remembered instance.
    container.content = content
    // Any sheet other than None makes the container visible; for example Sheet.Error shows it and
    // closeSheet leading back to None hides it.
    container.visible = state.sheet != IComplementProfileViewModel.Sheet.None
}

@Composable
private fun ComplementProfileSheet(model: IComplementProfileViewModel) {
    // Reads viewState from the model instead of taking a state parameter, because this lambda is
    // captured once inside remember and a passed-in state would stay at its first value.
    when (val sheet = model.viewState.collectAsState().value.sheet) {
        is IComplementProfileViewModel.Sheet.Error -> ErrorSheet(
            model = SheetModel(onClose = model::closeSheet),
            data = TextData(R.string.error_generic),
            error = sheet.message ?: stringResource(R.string.error_generic_with_retry),
            reactionData = TextData(R.string.generic_ok),
            onClose = model::closeSheet
        )

        // Nothing is drawn for None, which matches the container being hidden in that case.
        IComplementProfileViewModel.Sheet.None -> Unit
    }
}

@Composable
private fun ComplementProfileContent(state: IComplementProfileViewModel.ViewState) {
    LoadingBox(
        modifier = Modifier.fillMaxSize(),
        isLoading = state.isLoading
    ) {
        // Scrolling is applied before the IME, navigation bar and status bar paddings, so those
        // insets are added inside the scrolled column.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .imePadding()
                .navigationBarsPadding()
                .statusBarsPadding()
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = Spacing.sideToSide.value)
                    .fillMaxWidth()
            ) {
                Spacer(modifier = Modifier.height(Spacing.pageTopBottom.value))

                Text(text = stringResource(R.string.product_change_subscription_complete_profile_info_1))

                Spacer(Modifier.height(Spacing.sm.value))

                Text(text = stringResource(R.string.product_change_subscription_complete_profile_info_2))
            }

            Spacer(modifier = Modifier.height(Spacing.betweenSections.value))

            Column(
                modifier = Modifier
                    .padding(horizontal = Spacing.sideToSide.value)
                    .fillMaxWidth()
            ) {
                // Kept in a local so the mobile branch can check it: the spacer between fields
                // appears only when both are present, for example when only the mobile model is
                // set there is no gap above it.
                val contactEmailModel = state.contactEmailModel
                contactEmailModel?.let {
                    TextInputField(modifier = Modifier.fillMaxWidth(), model = it)
                }
                state.contactMobileNumberModel?.let {
                    if (contactEmailModel != null) {
                        Spacer(modifier = Modifier.height(Spacing.betweenCards.value))
                    }
                    TextInputField(modifier = Modifier.fillMaxWidth(), model = it)
                }
            }

            Spacer(modifier = Modifier.height(Spacing.betweenSections.value))

            // Pushes the main action towards the bottom of the page
            Spacer(modifier = Modifier.weight(1f))

            Column(
                modifier = Modifier
                    .padding(horizontal = Spacing.sideToSide.value)
                    .fillMaxWidth()
            ) {
                // The button is omitted entirely while mainActionModel is null.
                state.mainActionModel?.let {
                    WhiteLabelButton(
                        modifier = Modifier.fillMaxWidth(),
                        model = it
                    )
                }
            }

            Spacer(modifier = Modifier.height(Spacing.pageTopBottom.value))
        }
    }
}

/**
 * Renders the screen with all default parameters inside the app's Material 3 theme.
 */
@Preview
@Composable
fun ComplementProfileScreenPreview() {
    DefaultMaterial3Theme() {
        ComplementProfileScreen()
    }
}
