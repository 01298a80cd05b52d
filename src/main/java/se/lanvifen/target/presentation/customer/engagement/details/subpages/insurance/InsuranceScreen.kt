/*
 * Shows a hardware insurance's details with Jetpack Compose and lets the user cancel it, based on
 * an IInsuranceViewModel. The screen collects the model's viewState and picks a data view, an
 * empty view or an error view with retry from its state. Model events and the page title go out
 * through onEvent. A pending CancelDialog event becomes a confirm dialog, and the bottom sheet
 * container's visibility follows the model's sheet value. The child composables only read the
 * shared ViewState and send clicks back to the model, so the model holds all state and the screen
 * only reflects it.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.flow.collectLatest
import se.lanvifen.target.R
import se.lanvifen.target.data.util.extensions.formatAsSimpleDate
import se.lanvifen.target.data.util.extensions.parseBold
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.DefaultErrorStateView
import se.lanvifen.target.presentation.components.DialogModel
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LargeButton
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.MessageBox
import se.lanvifen.target.presentation.components.T2Dialog
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.util.asCurrency
import se.lanvifen.target.presentation.util.observeAsState
import se.lanvifen.target.presentation.util.orDash

/**
 * The defaults let the preview call this with no arguments. The model then comes from Hilt, and
 * the container is an empty one.
 */
@Composable
fun InsuranceScreen(
    model: IInsuranceViewModel = hiltViewModel<InsuranceViewModel>(),
    container: IBottomSheetContainer = EmptyBottomSheetContainer(),
    onEvent: (BaseEvent) -> Unit = {}
) {
    val title = model.screenName.value
    val lifecycleOwner = LocalLifecycleOwner.current
    // The current lifecycle event is observed as state, so the title effect below restarts on each
    // lifecycle change.
    val lifecycleEvent = lifecycleOwner.lifecycle.observeAsState().value
    val viewState = model.viewState.collectAsState()
    val dialogModel = remember { mutableStateOf(DialogModel()) }
    // This is remembered once, so the sheet content and dismiss callback are built on the first
    // composition only. The third lambda always returns false.
    val content = remember {
        container.content.copy({ InsuranceSheetScreen(model) }, { model.onSheetDismissed() }, { false })
    }

    // Enum comparison uses declaration order, so ON_PAUSE, ON_STOP, ON_DESTROY and ON_ANY compare
    // greater than ON_RESUME and publish no title.
    LaunchedEffect(title, lifecycleEvent) {
        // Publish the title while the screen is created, started or resumed
        if (lifecycleEvent <= Lifecycle.Event.ON_RESUME) onEvent(UiEvent.Title(title))
    }
    // The constant key starts one collector for the life of this composition, and it forwards each
    // model event to onEvent.
    LaunchedEffect(true) {
        model.eventFlow.collectLatest { onEvent(it) }
    }
    // The event is read during composition, not inside an effect. Any event other than None is
    // passed to onEventConsumed, including ones the when below ignores.
    if (viewState.value.event != IInsuranceViewModel.Event.None) {
        when (viewState.value.event) {
            IInsuranceViewModel.Event.CancelDialog -> {
                // Each button lambda hides the dialog with copy(visible = false) before telling
                // the model which button was pressed, so the dialog texts are kept.
                dialogModel.value = DialogModel.confirmDismissDialog(
                    TextData(R.string.product_details_hardware_insurance_cancel_alert_title),
                    TextData(R.string.product_details_hardware_insurance_cancel_alert_message),
                    TextData(R.string.product_details_hardware_insurance_cancel_alert_confirm),
                    TextData(R.string.generic_action_cancel),
                    { dialogModel.value = dialogModel.value.copy(visible = false); model.cancelDialogButtonClicked() },
                    { dialogModel.value = dialogModel.value.copy(visible = false); model.confirmDialogButtonClicked() }
                )
            }

            else -> Unit
        }

        model.onEventConsumed()
    }
    // While fullscreenLoading is true, the LoadingBox handles the loading display around whichever
    // state view is chosen below.
    LoadingBox(modifier = Modifier.fillMaxSize(), isLoading = viewState.value.fullscreenLoading) {
        Box(contentAlignment = Alignment.Center) {
            when (viewState.value.state) {
                IInsuranceViewModel.State.SUCCESS -> InsuranceDataView(viewState.value, model)
                IInsuranceViewModel.State.NO_DATA -> InsuranceNoDataView()
                IInsuranceViewModel.State.ERROR -> InsuranceErrorView(viewState.value, model)
            }
        }
    }
    // The same remembered content is assigned again on every recomposition. The sheet is visible
    // whenever the model's sheet is anything but None.
    container.content = content
    container.visible = viewState.value.sheet != IInsuranceViewModel.Sheet.None
    // The dialog is composed only while its model is visible, so hiding it removes it from the
    // tree.
    if (dialogModel.value.visible) T2Dialog(dialogModel.value)
}

@Composable
fun InsuranceDataView(state: IInsuranceViewModel.ViewState, model: IInsuranceViewModel) {
    // The list gets weight 1f, so it takes the remaining height and the cancel button stays pinned
    // below it instead of scrolling.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(
                start = Spacing.sideToSide.value,
                end = Spacing.sideToSide.value,
                top = Spacing.pageTopBottom.value,
                bottom = Spacing.pageTopBottom.value
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The items keep a fixed order with 16 dp spacers between them. When there is no
            // cancelled date, the message draws nothing, but the spacer after it is still laid
            // out.
            item { CancelledMessageView(state) }
            item { Spacer(modifier = Modifier.height(16.dp)) }
            item { InfoTextView(state) }
            item { Spacer(modifier = Modifier.height(16.dp)) }
            item { DetailsView(state) }
            item { Spacer(modifier = Modifier.height(16.dp)) }
            item { TermsView(state, model) }
            item { Spacer(modifier = Modifier.height(16.dp)) }
        }

        CancelButtonView(state, model)
    }
}

@Composable
fun InsuranceNoDataView() {}

@Composable
fun InsuranceErrorView(state: IInsuranceViewModel.ViewState, model: IInsuranceViewModel) {
    // The retry lambda calls model.refresh. The flag passed is false while a fullscreen load is
    // running.
    DefaultErrorStateView(!state.fullscreenLoading) {
        model.refresh()
    }
}

@Composable
private fun ColumnScope.CancelledMessageView(state: IInsuranceViewModel.ViewState) {
    // Only the presence of a cancelled date matters. The date itself is not shown, just a fixed
    // success message.
    state.cancelledDate ?: return

    DrawRow(
        block = Block.Message(
            MessageBox.Info(
                stringResource(R.string.product_details_hardware_insurance_success_title),
                variant = MessageBox.Variant.BORDER
            )
        ),
        isLastBlock = true
    )
}

@Composable
private fun InfoTextView(state: IInsuranceViewModel.ViewState) {
    // The hardware name is formatted into the first string, and parseBold then applies that
    // string's bold markup.
    Text(
        stringResource(R.string.product_details_hardware_insurance_info_1, state.hardwareName).parseBold(),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.body1
    )
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        stringResource(R.string.product_details_hardware_insurance_info_2),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.body1
    )
}

@Composable
private fun DetailsView(state: IInsuranceViewModel.ViewState) {
    // Without insurance data the whole card is skipped.
    val insurance = state.insurance ?: return
    T2Card(paddingContent = PaddingValues(0.dp)) {
        // When price is null, the header falls back to orDash. Otherwise the regular price is
        // formatted as currency.
        DrawRow(
            block = Block.ListItem(
                overLine = stringResource(R.string.generic_monthly_cost),
                header = insurance.price?.let { it.regularPrice.asCurrency() }.orDash(),
                enabled = !state.loading
            )
        )
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp),
            thickness = 0.5.dp,
            color = MaterialTheme.colorScheme.outline
        )
        // A null validTo becomes an empty string, so an open-ended insurance reads as "<start
        // date> – " with nothing after the dash.
        DrawRow(
            block = Block.ListItem(
                overLine = stringResource(R.string.product_insurance_list_item_valid_overline),
                header = "${insurance.validFrom.formatAsSimpleDate()} – ${insurance.validTo?.formatAsSimpleDate().orEmpty()}",
                enabled = !state.loading,
            )
        )
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp),
            thickness = 0.5.dp,
            color = MaterialTheme.colorScheme.outline
        )
        // A missing insurance id falls back to orDash, like the price row.
        DrawRow(
            block = Block.ListItem(
                overLine = stringResource(R.string.generic_insurance_number),
                header = insurance.insuranceId.orDash(),
                enabled = !state.loading
            )
        )
    }
}

@Composable
private fun TermsView(state: IInsuranceViewModel.ViewState, model: IInsuranceViewModel) {
    T2Card(paddingContent = PaddingValues(0.dp)) {
        // The terms row is disabled while loading, and tapping it calls showTermsClicked on the
        // model.
        DrawRow(
            block = Block.ListItem(
                header = stringResource(R.string.product_details_hardware_insurance_read_terms),
                rightIcon = Icons.ArrowSquare.data,
                enabled = !state.loading,
                clickAction = AnyClickAction
            )
        ) {
            model.showTermsClicked()
        }
    }
}

@Composable
private fun CancelButtonView(state: IInsuranceViewModel.ViewState, model: IInsuranceViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // The button shows its loading look while state.loading is true, and each click goes to
        // cancelInsuranceClicked.
        LargeButton(
            modifier = Modifier.fillMaxWidth(),
            data = TextData(R.string.product_details_hardware_insurance_cancel),
            primary = true,
            loading = state.loading,
            onClick = { model.cancelInsuranceClicked() },
        )
    }
}

@Preview
@Composable
fun InsuranceScreenPreview() {
    // Dynamic color is turned off so the preview uses the fixed theme colors, and the screen's
    // default arguments supply its model and container.
    DefaultMaterial3Theme(dynamicColor = false) {
        InsuranceScreen()
    }
}
