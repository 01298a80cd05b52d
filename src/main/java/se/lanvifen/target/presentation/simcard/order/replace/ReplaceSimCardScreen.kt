/*
 * Renders the SIM-card replacement screen with Jetpack Compose for four SimType variants.
 * ReplaceSimCardScreen collects the view model's ViewState, registers the lifecycle,
 * screen-tracking and BankID hooks, and handles each pending one-shot event before marking it
 * consumed. It then hands the state to ReplaceSimView, which picks a body by SimType and keeps the
 * order button below a scrolling list. The child views only read state; user actions such as
 * checkbox toggles, choosing another address and ordering go back through IReplaceSimCardViewModel
 * methods, which are expected to update the state that redraws the views. The previews build
 * ReplaceSimCardViewModelCompose for three of the four SIM types.
 */
package se.lanvifen.target.presentation.simcard.order.replace

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.R
import se.lanvifen.target.data.util.extensions.asBulletPoint
import se.lanvifen.target.data.util.extensions.parseBold
import se.lanvifen.target.presentation.base.DrawableData
import se.lanvifen.target.presentation.base.OnBankIdSessionStateChanged
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.body2
import se.lanvifen.target.presentation.base.ui.themes.material3.display4
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LargeButton
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.annotatedStringResource
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import se.lanvifen.target.presentation.simcard.order.common.SimType
import se.lanvifen.target.presentation.util.NavigationUtils

/**
 * Shows a header, an info paragraph and a card with a checkbox row. The default string ids are the
 * eSIM paper texts, and ReplacePhysicalSimView overrides all four of them. The checkbox holds no
 * local state: it shows viewState.barSimCard, and a tap sends the new value to barCheckBoxClicked.
 * The box therefore only appears toggled once the view model changes barSimCard in the state.
 */
@Composable
fun BarSimCardView(
    viewState: IReplaceSimCardViewModel.ViewState,
    viewModel: IReplaceSimCardViewModel,
    @StringRes header : Int = R.string.sim_order_voice_esim_paper_bar_header,
    @StringRes info : Int = R.string.sim_order_voice_esim_paper_bar_info,
    @StringRes hint: Int = R.string.sim_order_voice_esim_paper_bar_hint,
    @StringRes action : Int = R.string.sim_order_voice_esim_paper_bar_action,
) {
    Text(
        text = stringResource(id = header),
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.display4
    )
    Spacer(modifier = Modifier.height(8.dp))
    Text(
        text = stringResource(id = info),
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.body1
    )
    Spacer(modifier = Modifier.height(12.dp))
    T2Card(padding = PaddingValues(0.dp)) {
        // defaultMinSize keeps the row at least 48dp tall even when the texts are short.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 48.dp)
                .padding(16.dp, 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(
                checked = viewState.barSimCard,
                onCheckedChange = { viewModel.barCheckBoxClicked(it) },
                modifier = Modifier.size(24.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = MaterialTheme.colorScheme.primary,
                    uncheckedColor = MaterialTheme.colorScheme.onSurface,
                    checkmarkColor = MaterialTheme.colorScheme.onPrimary
                ),
            )
            Spacer(modifier = Modifier.width(16.dp))
            Column {
                Text(
                    text = stringResource(id = action),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.body1,
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = stringResource(id = hint),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurfaceSubdued,
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }
}


/**
 * The header and the caller's text are always shown. The tappable address row appears only when
 * deliveryAddressEnabled is true, so with the flag off the section is text only.
 */
@Composable
fun DeliveryAddressView(
    viewState: IReplaceSimCardViewModel.ViewState,
    viewModel: IReplaceSimCardViewModel,
    text: String
) {
    Text(
        text = stringResource(id = R.string.sim_order_delivery_address_header),
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.display4
    )
    Spacer(modifier = Modifier.height(8.dp))
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.body1
    )
    Spacer(modifier = Modifier.height(12.dp))
    if (viewState.deliveryAddressEnabled) {
        T2Card(
            padding = PaddingValues(0.dp),
        ) {
            val start = stringResource(id = R.string.sim_order_delivery_address_action)
            // The hint string resource is passed into deliveryAddress.text(...), and the .text of
            // the result becomes the trailing label on the right side of the row.
            val end =
                viewState.deliveryAddress.text(stringResource(id = R.string.sim_order_delivery_address_action_hint))
                    .text
            val rowData: DrawableData = Icons.AngleRight.data

            // The row is built as a generic ListItem block with a right-angle icon. The tap that
            // matters comes from the OnClickAction given to DrawRow, which calls
            // otherDeliveryAddressClicked.
            val listItemBlock = Block.ListItem(
                header = start,
                trailing = end,
                rightIcon = rowData,
                clickAction = AnyClickAction
            )
            DrawRow(
                block = listItemBlock,
                onClickBlockAction = OnClickAction {
                    viewModel.otherDeliveryAddressClicked()
                }
            )
        }
    }
}

/**
 * Shows only static text and reads no state or view model. For ESIM_DIGITAL there is therefore no
 * bar checkbox and no delivery address section, and the button alone carries the action.
 */
@Composable
fun ReplaceESimDigitalView() {
    Text(
        text = stringResource(id = R.string.sim_order_voice_esim_digital_info_part1),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.body1
    )

    Spacer(modifier = Modifier.height(16.dp))
    // Parts 2_1 and 2_2 are shown as two separate bullet lines with 8dp between them. Part 3 goes
    // through parseBold so that marked segments in the resource render bold.
    Text(
        text = stringResource(id = R.string.sim_order_voice_esim_digital_info_part2_1)
            .asBulletPoint(),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.body1
    )
    Spacer(modifier = Modifier.height(8.dp))
    Text(
        text = stringResource(id = R.string.sim_order_voice_esim_digital_info_part2_2)
            .asBulletPoint(),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.body1
    )

    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = stringResource(id = R.string.sim_order_voice_esim_digital_info_part3)
            .parseBold(),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.body1
    )

    // The trailing page spacer keeps the last paragraph from sitting right on the button area
    // below the list.
    Spacer(modifier = Modifier.height(Spacing.pageTopBottom.value))
}

/**
 * The paper eSIM body shows two annotated paragraphs, part1 and part3, then the bar option with
 * its default paper strings, then the delivery address section. All three sections share the same
 * viewState and viewModel.
 */
@Composable
fun ReplaceESimPaperView(
    viewState: IReplaceSimCardViewModel.ViewState,
    viewModel: IReplaceSimCardViewModel
) {
    Text(
        text = annotatedStringResource(R.string.sim_order_voice_esim_paper_info_part1),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.body1
    )

    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = annotatedStringResource(R.string.sim_order_voice_esim_paper_info_part3),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.body1
    )

    Spacer(modifier = Modifier.height(Spacing.pageTopBottom.value))
    BarSimCardView(
        viewState = viewState,
        viewModel = viewModel
    )
    Spacer(modifier = Modifier.height(Spacing.pageTopBottom.value))
    DeliveryAddressView(
        viewState = viewState,
        viewModel = viewModel,
        text = stringResource(id = R.string.sim_order_delivery_address_info)
    )
}

/**
 * Used for both VOICE_PHYSICAL and MBB_PHYSICAL. Both types therefore show the mbb_physical bar
 * texts followed by the delivery address section, and they have no introductory paragraphs.
 */
@Composable
fun ReplacePhysicalSimView(
    viewState: IReplaceSimCardViewModel.ViewState,
    viewModel: IReplaceSimCardViewModel
) {
    BarSimCardView(
        viewState = viewState,
        viewModel = viewModel,
        header = R.string.sim_order_mbb_physical_inactive_bar_header,
        info = R.string.sim_order_mbb_physical_inactive_bar_info,
        hint = R.string.sim_order_mbb_physical_inactive_bar_hint,
        action = R.string.sim_order_mbb_physical_inactive_bar_action,
    )
    Spacer(modifier = Modifier.height(Spacing.pageTopBottom.value))
    DeliveryAddressView(
        viewState = viewState,
        viewModel = viewModel,
        text = stringResource(id = R.string.sim_order_delivery_address_info)
    )
}

/**
 * The order button is pinned below the list. Its icon, label and loading spinner all come from
 * viewState, and a tap always calls orderButtonClicked.
 */
@Composable
fun ReplaceSimButtonView(
    viewState: IReplaceSimCardViewModel.ViewState,
    viewModel: IReplaceSimCardViewModel
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // The BankID icon, tinted onPrimary to contrast with the button fill, appears only when
        // bankIdSigningEnabled is true. Otherwise the button has no leading icon.
        val icon: DrawableData? = if (viewState.bankIdSigningEnabled) {
            Icons.BankId.update(MaterialTheme.colorScheme.onPrimary)
        } else {
            null
        }

        // Only VOICE_PHYSICAL gets the physical label. ESIM_DIGITAL, ESIM_PAPER and MBB_PHYSICAL
        // all fall to the else branch and show the eSIM digital button text.
        val buttonText = when (viewState.simType) {
            SimType.VOICE_PHYSICAL -> R.string.sim_order_voice_physical_inactive_button
            else -> R.string.sim_order_voice_esim_digital_button
        }

        LargeButton(
            modifier = Modifier.fillMaxWidth(),
            data = TextData(buttonText),
            leadingIcon = icon,
            onClick = { viewModel.orderButtonClicked() },
            loading = viewState.loading
        )
    }
}


@Preview
@Composable
fun ReplaceSimCardEsimDigitalViewPreview() {
    // Each preview builds its own model for a fixed SimType and feeds the collected state to
    // ReplaceSimView, so it skips ReplaceSimCardScreen's hooks, events and sheet.
    val model = ReplaceSimCardViewModelCompose(SimType.ESIM_DIGITAL)
    val state by model.viewState.collectAsState()
    DefaultMaterial3Theme(dynamicColor = false) {
        Surface {
            ReplaceSimView(state, model)
        }
    }
}

@Preview
@Composable
fun ReplaceSimCardEsimPaperViewPreview() {
    val model = ReplaceSimCardViewModelCompose(SimType.ESIM_PAPER)
    val state by model.viewState.collectAsState()
    DefaultMaterial3Theme(dynamicColor = false) {
        Surface {
            ReplaceSimView(state, model)
        }
    }
}

@Preview
@Composable
fun ReplaceSimCardPhysicalViewPreview() {
    val model = ReplaceSimCardViewModelCompose(SimType.VOICE_PHYSICAL)
    val state by model.viewState.collectAsState()
    DefaultMaterial3Theme(dynamicColor = false) {
        Surface {
            ReplaceSimView(state, model)
        }
    }
}

/**
 * The screen entry point. By default it takes its model from Hilt and uses an empty sheet
 * container, and it sends navigation and screen events out through onEvent.
 */
@Composable
fun ReplaceSimCardScreen(
    model: IReplaceSimCardViewModel = hiltViewModel<ReplaceSimCardViewModel>(),
    container: IBottomSheetContainer = EmptyBottomSheetContainer(),
    onEvent: (BaseEvent) -> Unit = {}
) {
    val context = LocalContext.current
    val state by model.viewState.collectAsState()

    // These hook calls run on every composition in this order: screen tracking, event forwarding,
    // screen-name reporting, start and resume callbacks, then BankID session changes.
    model.TrackScreen()

    model.OnEventUpdated(onEvent)
    model.OnScreenNameEvent(onEvent)

    model.OnStart()
    model.OnResume()

    model.OnBankIdSessionStateChanged()

    // The sheet content is remembered without keys, so it is built on the first composition and
    // keeps the model and container captured then. The three positional lambdas passed to copy are
    // the sheet body, a dismissal callback that calls onSelectSheetDismissed, and a lambda that
    // always returns false.
    val sheetContent = remember {
        container.content.copy(
            { ReplaceSimSheetScreen(model) },
            { model.onSelectSheetDismissed() },
            { false }
        )
    }

    // Events are handled during composition. The None check skips the when statement and the
    // consume call whenever nothing is pending.
    if (state.event != IReplaceSimCardViewModel.Event.None) {
        when (val event = state.event) {
            is IReplaceSimCardViewModel.Event.None -> Unit
            is IReplaceSimCardViewModel.Event.OpenBankId -> {
                // Opens the BankID app with the event's token and return URL. If the app is
                // missing, the fallback lambda reports it through onBankIdNotInstalled.
                NavigationUtils.openBankIdApp(
                    context, event.token, event.returnUrl
                ) {
                    model.onBankIdNotInstalled()
                }
            }
            is IReplaceSimCardViewModel.Event.Done -> {
                // Done sends NavigateBack twice, so the host gets two back requests for one
                // completed order.
                onEvent(UiEvent.NavigateBack)
                onEvent(UiEvent.NavigateBack)
            }
        }
        // Runs after either branch. Without it, state.event would keep its value and the same
        // event would fire again on the next recomposition, for example opening BankID or
        // navigating back twice more.
        model.onEventConsumed()
    }

    // isLoading is fixed to false, so this box never shows its own loader. Progress shows only
    // through the button's loading flag.
    LoadingBox(modifier = Modifier.fillMaxSize(), isLoading = false) {
        ReplaceSimView(state, model)
    }

    // The container is reassigned on every recomposition. The sheet is visible exactly while
    // state.sheet is anything other than Sheet.None, so hiding it only requires the view model to
    // reset sheet.
    container.content = sheetContent
    container.visible = state.sheet != IReplaceSimCardViewModel.Sheet.None
}

/**
 * The layout splits the space between a scrolling body and the fixed order button.
 */
@Composable
fun ReplaceSimView(
    viewState: IReplaceSimCardViewModel.ViewState,
    viewModel: IReplaceSimCardViewModel
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        LazyColumn(
            modifier = Modifier.run {
                // weight(1f, true) gives the list all the height the button leaves free, so the
                // button stays at the bottom however long the body is.
                weight(1f, true)
            },
            contentPadding = PaddingValues(
                start = Spacing.sideToSide.value,
                top = Spacing.pageTopBottom.value,
                end = Spacing.sideToSide.value,
                bottom = Spacing.pageTopBottom.value
            )
        ) {
            // A single list item holds the whole body for the current simType. The lazy list
            // therefore only adds scrolling and padding, not per-row recycling.
            item {
                when (viewState.simType) {
                    SimType.ESIM_DIGITAL -> ReplaceESimDigitalView()
                    SimType.ESIM_PAPER -> ReplaceESimPaperView(viewState, viewModel)
                    SimType.VOICE_PHYSICAL -> ReplacePhysicalSimView(viewState, viewModel)
                    SimType.MBB_PHYSICAL -> ReplacePhysicalSimView(viewState, viewModel)
                }
            }
        }
        ReplaceSimButtonView(viewState, viewModel)
    }
}
