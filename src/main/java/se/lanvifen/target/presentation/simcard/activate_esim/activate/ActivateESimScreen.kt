/*
 * Draws the eSIM activation screen from the view model's state. It hooks lifecycle and tracking
 * onto the model, collects ViewState and runs any pending one-shot event, such as opening the
 * BankID app, before marking it consumed. The body shows nothing, an error view with retry, or the
 * content. The content is an info block and two rows for activating on this device or another,
 * disabled while loading. A bottom sheet container is given fixed sheet content once, and its
 * visibility is set on each recomposition from the sheet field.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.activate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.R
import se.lanvifen.target.data.util.extensions.formatToLocalNumber
import se.lanvifen.target.presentation.base.OnBankIdSessionStateChanged
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.display4
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface01
import se.lanvifen.target.presentation.components.DefaultErrorStateView
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.annotatedStringResource
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.util.NavigationUtils

/**
 * Entry composable. The defaults resolve the model through Hilt and use an empty sheet container,
 * so a caller may pass neither; onEvent is only handed to the screen-name and event-update hooks.
 */
@Composable
fun ActivateESimScreen(
    model: IActivateESimViewModel = hiltViewModel<ActivateESimViewModel>(),
    container: IBottomSheetContainer = EmptyBottomSheetContainer(),
    onEvent: (BaseEvent) -> Unit = {},
) {
    // Read during composition because openBankIdApp below needs a Context and cannot read
    // LocalContext itself.
    val context = LocalContext.current

    // These model hooks are called on every composition, before state is read, so they stay in the
    // same call order from one composition to the next.
    model.TrackScreen()
    model.OnStart()
    model.OnResume()
    model.OnScreenNameEvent(onEvent)
    model.OnEventUpdated(onEvent)
    model.OnBankIdSessionStateChanged()

    // Each new ViewState from viewState triggers a recomposition, so every block below re-runs
    // against the latest state.
    val state by model.viewState.collectAsState()

    // Sheet content handed to the container: sheet screen, dismiss callback and a constant false flag
    val content = remember {
        // The arguments are positional, so their order must match the content type's parameters.
        // With no remember keys, a model or container passed in later is not picked up.
        container.content.copy(
            { ActivateESimSheetScreen(model) },
            { model.onSheetDismissed() },
            { false },
        )
    }

    // onEventConsumed runs after the event is handled. Without it, an event left in state would be
    // handled again on every recomposition, for example opening BankID twice.
    if (state.event != IActivateESimViewModel.Event.None) {
        when (val event = state.event) {
            is IActivateESimViewModel.Event.None -> Unit
            is IActivateESimViewModel.Event.OpenBankId -> {
                // The token and returnUrl come straight from the OpenBankId event; the trailing
                // lambda routes to onBankIdNotInstalled.
                NavigationUtils.openBankIdApp(context, event.token, event.returnUrl) {
                    model.onBankIdNotInstalled()
                }
            }
        }
        model.onEventConsumed()
    }

    // The whole body is wrapped, so loadingFullScreen is separate from the loading flag that only
    // disables the rows and the error retry.
    LoadingBox(isLoading = state.loadingFullScreen) {
        when (state.state) {
            IActivateESimViewModel.State.NO_DATA -> Unit
            // The retry view gets !state.loading, so while a refresh is loading it is passed
            // false. The retry lambda only calls refresh, which moves state back through the when
            // above.
            IActivateESimViewModel.State.ERROR -> DefaultErrorStateView(!state.loading) {
                model.refresh()
            }
            IActivateESimViewModel.State.SUCCESS -> ActivateESim(state, model)
        }
    }

    // Both fields are written on every composition. The sheet opens whenever sheet is anything but
    // None and closes once it returns to None.
    container.content = content
    container.visible = state.sheet != IActivateESimViewModel.Sheet.None
}

@Preview
@Composable
internal fun ActivateESimScreenPreview() {
    // The preview passes ActivateESimViewModelCompose directly, so the Hilt default for model is
    // never resolved.
    val compose = ActivateESimViewModelCompose()
    // Dynamic color is off, so the preview uses the theme's fixed colors.
    DefaultMaterial3Theme(dynamicColor = false) {
        Surface(modifier = Modifier.background(MaterialTheme.colorScheme.surface01)) {
            ActivateESimScreen(compose)
        }
    }
}

@Composable
private fun ActivateESim(state: IActivateESimViewModel.ViewState, model: IActivateESimViewModel) {
    // Side and top/bottom spacing tokens are set as contentPadding, so the list scrolls under the
    // padding instead of being clipped by it.
    val padding = PaddingValues(
        start = Spacing.sideToSide.value,
        top = Spacing.pageTopBottom.value,
        end = Spacing.sideToSide.value,
        bottom = Spacing.pageTopBottom.value
    )

    // Both sections sit in one lazy list, so the page scrolls as a whole on small screens.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
        contentPadding = padding,
    ) {

        item {
            ActivateInfoView(state)
        }

        item {
            ActivationChoiceView(state, model)
        }
    }
}

@Composable
private fun ActivateInfoView(state: IActivateESimViewModel.ViewState) {
    // mergeDescendants makes accessibility read the info and warning texts as a single node.
    Column(modifier = Modifier.semantics(mergeDescendants = true) { }) {
        // A null msisdn fills the placeholder with an empty string, so the text still renders
        // without a number.
        Text(
            text = annotatedStringResource(
                R.string.sim_activate_voice_esim_digital_info,
                state.msisdn?.formatToLocalNumber(true) ?: ""
            ),
            modifier = Modifier.wrapContentHeight(),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.body1
        )
        Spacer(modifier = Modifier.height(Spacing.md.value))
        Text(
            text = annotatedStringResource(
                R.string.sim_activate_voice_esim_digital_warning,
                state.msisdn?.formatToLocalNumber(true) ?: ""
            ),
            modifier = Modifier.wrapContentHeight(),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.body1
        )
    }
    // This spacer is outside the merged Column, so it adds spacing without joining the
    // accessibility node.
    Spacer(modifier = Modifier.height(Spacing.betweenSections.value))
}

@Composable
private fun ActivationChoiceView(state: IActivateESimViewModel.ViewState, model: IActivateESimViewModel) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(id = R.string.sim_activate_voice_esim_digital_options_header),
            modifier = Modifier.wrapContentHeight(),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.display4
        )
        Spacer(modifier = Modifier.height(12.dp))
        T2Card(paddingContent = PaddingValues()) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // The BankID icon is shown only when showBankIdIcon is true. The row is disabled
                // while loading, which blocks a second activation tap.
                val sameDeviceItem = Block.ListItem(
                    header = stringResource(id = R.string.sim_activate_voice_esim_digital_options_same_device),
                    clickAction = AnyClickAction,
                    leftIcon = if (state.showBankIdIcon()) Icons.BankId.update(MaterialTheme.colorScheme.onSurface) else null,
                    rightIcon = Icons.AngleRight.data,
                    enabled = !state.loading
                )

                // Index 0 is the same-device row and index 1 the other-device row;
                // ActivateESimClickAction tells the two taps apart by this index.
                DrawRow(block = sameDeviceItem, onClickBlockAction = ActivateESimClickAction(model, 0))

                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    thickness = 0.5.dp,
                    color = MaterialTheme.colorScheme.outline
                )

                // Built the same way as the same-device row, so icon and enabled state always
                // match between the two.
                val otherDeviceItem = Block.ListItem(
                    header = stringResource(id = R.string.sim_activate_voice_esim_digital_options_other_device),
                    clickAction = AnyClickAction,
                    leftIcon = if (state.showBankIdIcon()) Icons.BankId.update(MaterialTheme.colorScheme.onSurface) else null,
                    rightIcon = Icons.AngleRight.data,
                    enabled = !state.loading
                )

                DrawRow(block = otherDeviceItem, onClickBlockAction = ActivateESimClickAction(model, 1))
            }
        }
    }
    // Keeps the gap below the card consistent with the gap below the info block.
    Spacer(modifier = Modifier.height(Spacing.betweenSections.value))
}

// The row taps that ActivateESimClickAction hands on, by its index.
internal fun onActivateThisDeviceClick(model: IActivateESimViewModel, clickAction: IClickAction?) = model.activateThisDeviceClicked()
/**
 * Like the helper above, clickAction is ignored; only the model call matters.
 */
internal fun onActivateOtherDeviceClick(model: IActivateESimViewModel, clickAction: IClickAction?) = model.activateOtherDeviceClicked()
