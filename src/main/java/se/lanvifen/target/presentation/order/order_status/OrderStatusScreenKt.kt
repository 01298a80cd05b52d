/*
 * Renders the order-status screen by reading the view state of an IOrderStatusViewModel and
 * choosing, by its state field, one of four views (order lists, empty, error or login) inside a
 * loading box. The lists view shows an info text, then ongoing and previous orders, each section
 * in its own card. A click on any order row is routed back to the model through
 * OrderStatusClickAction. Besides drawing, the screen forwards the model's event flow and a title
 * event to the caller's onEvent, clears any pending view-state event, and drives a caller-owned
 * bottom sheet whose visibility follows the state's sheet field.
 */
@file:JvmName("OrderStatusScreenKt")

package se.lanvifen.target.presentation.order.order_status

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import kotlinx.coroutines.flow.collectLatest
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.display4
import se.lanvifen.target.presentation.base.ui.themes.material3.title3
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.DefaultErrorStateView
import se.lanvifen.target.presentation.components.DefaultLoginStateView
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.EmptyStateModel
import se.lanvifen.target.presentation.components.EmptyStateView
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.order.common.OrderStatus

/**
 * Retry view for the ERROR state; its action only calls model.refresh(), so any outcome reaches
 * the screen as a new view state collected in OrderStatusScreen.
 */
@Composable
private fun ErrorDataView(model: IOrderStatusViewModel) {
    DefaultErrorStateView(
        isVisible = true,
        action = {
            model.refresh()
        }
    )
}

/**
 * Static text with no state, placed as the first item of the order lists.
 */
@Composable
internal fun InfoView() {
    Text(
        text = stringResource(R.string.profile_my_orders_info),
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.body1
    )
}

/**
 * Shown for the LOGIN state; the button hands control to model.loginClicked(), and the screen
 * changes only when the model emits a new state.
 */
@Composable
private fun LoginDataView(model: IOrderStatusViewModel) {
    DefaultLoginStateView(
        action = {
            model.loginClicked()
        }
    )
}

/**
 * Shown for the NO_DATA state; the icon is tinted with the theme's primary colour and both texts
 * come from string resources.
 */
@Composable
private fun NoOrderStatusDataView(state: IOrderStatusViewModel.ViewState) {
    EmptyStateView(
        model = EmptyStateModel(
            icon = Icons.Box.update(MaterialTheme.colorScheme.primary),
            title = TextData(R.string.profile_my_orders_empty_title),
            description = TextData(R.string.profile_my_orders_empty_message)
        ),
    )
}

/**
 * Ongoing-orders section: a heading marked for accessibility, then a card holding either a centred
 * placeholder row or one row per ongoing order.
 */
@Composable
private fun OngoingOrdersDataView(
    state: IOrderStatusViewModel.ViewState,
    model: IOrderStatusViewModel
) {
    Text(
        modifier = Modifier.semantics { heading() },
        text = stringResource(R.string.profile_my_orders_active_title),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.display4
    )
    Spacer(
        modifier = Modifier
            .height(12.dp)
    )
    // Zero content padding lets rows and dividers reach the card edges, so the placeholder row
    // supplies its own 16dp padding and 48dp minimum height.
    T2Card(paddingContent = PaddingValues(0.dp)) {
        if (state.ongoingOrders.isEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 48.dp)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.profile_my_orders_active_empty),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.title3
                )
            }
        } else {
            // A step-less order gets no left icon and an empty sub-header. The row's click is
            // handled by OrderStatusClickAction, which gets the model, the order and the value 1
            // here, where previous orders pass 0.
            state.ongoingOrders.forEachIndexed { index, order ->
                DrawRow(
                    block = Block.ListItem(
                        leftIcon = order.currentProgressStep?.icon?.update(MaterialTheme.colorScheme.onSurface),
                        rightIcon = Icons.AngleRight.data,
                        clickAction = AnyClickAction,
                        header = order.name,
                        subHeader = order.currentProgressStep?.title ?: "",
                    ),
                    onClickBlockAction = OrderStatusClickAction(model, order, 1)
                )
                // Dividers go only between rows: with three orders, dividers follow indexes 0 and
                // 1 but not 2.
                if (index != state.ongoingOrders.size - 1) {
                    Divider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        thickness = .5.dp,
                        color = MaterialTheme.colorScheme.outline
                    )
                }
            }
        }
    }
}

/**
 * Every section is a single LazyColumn item, so all rows of a section are composed together rather
 * than lazily one by one. Spacers of the page top/bottom spacing separate the sections and follow
 * the last one.
 */
@Composable
private fun OrderStatusDataView(
    state: IOrderStatusViewModel.ViewState,
    model: IOrderStatusViewModel
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            horizontal = Spacing.sideToSide.value,
            vertical = Spacing.pageTopBottom.value
        )
    ) {
        item {
            InfoView()
        }
        item {
            Spacer(modifier = Modifier.height(Spacing.pageTopBottom.value))
        }
        item {
            OngoingOrdersDataView(state = state, model = model)
        }
        item {
            Spacer(modifier = Modifier.height(Spacing.pageTopBottom.value))
        }
        item {
            PreviousOrdersDataView(state = state, model = model)
        }
        item {
            Spacer(modifier = Modifier.height(Spacing.pageTopBottom.value))
        }
    }
}

/**
 * Mirrors the ongoing section but reads previousOrders, uses its own heading and empty text, and
 * passes 0 to OrderStatusClickAction.
 */
@Composable
private fun PreviousOrdersDataView(
    state: IOrderStatusViewModel.ViewState,
    model: IOrderStatusViewModel
) {
    Text(
        modifier = Modifier.semantics { heading() },
        text = stringResource(R.string.profile_my_orders_delivered_title),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.display4
    )
    Spacer(
        modifier = Modifier
            .height(12.dp)
    )
    T2Card(paddingContent = PaddingValues(0.dp)) {
        if (state.previousOrders.isEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 48.dp)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.order_status_no_previous_orders),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.title3
                )
            }
        } else {
            state.previousOrders.forEachIndexed { index, order ->
                DrawRow(
                    block = Block.ListItem(
                        leftIcon = order.currentProgressStep?.icon?.update(MaterialTheme.colorScheme.onSurface),
                        rightIcon = Icons.AngleRight.data,
                        clickAction = AnyClickAction,
                        header = order.name,
                        subHeader = order.currentProgressStep?.title ?: "",
                    ),
                    onClickBlockAction = OrderStatusClickAction(model, order, 0)
                )
                if (index != state.previousOrders.size - 1) {
                    Divider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        thickness = .5.dp,
                        color = MaterialTheme.colorScheme.outline
                    )
                }
            }
        }
    }
}

/**
 * Entry point; by default the model comes from Hilt and the sheet container is an empty one, so
 * callers that want a visible sheet must pass their own container.
 */
@Composable
fun OrderStatusScreen(
    modifier: Modifier = Modifier,
    sheetContainer: IBottomSheetContainer = EmptyBottomSheetContainer(),
    model: IOrderStatusViewModel = hiltViewModel<OrderStatusViewModel>(),
    onEvent: (BaseEvent) -> Unit = {}
) {

    val screenName = model.screenName.value
    // Each new viewState from the model's flow recomposes the screen, which re-runs the state
    // dispatch and the sheet updates below.
    val viewState by model.viewState.collectAsState()

    // Built once, with no remember keys, so the sheet keeps the model instance captured on first
    // composition. hideEnabled always returns false, and dismissal is reported through
    // model.onSheetDismissed().
    val content = remember {
        sheetContainer.content.copy(
            compose = { OrderStatusSheetScreen(viewModel = model) },
            onDismissRequest = { model.onSheetDismissed() },
            hideEnabled = { false },
        )
    }

    // Sends the title on every resume and again whenever screenName changes; nothing needs undoing
    // on pause, so the dispose block is empty.
    LifecycleResumeEffect(screenName) {
        onEvent(UiEvent.Title(screenName))
        onPauseOrDispose { }
    }

    // A constant key starts this collector once for the screen's time in composition, and
    // collectLatest passes each model event on to onEvent.
    LaunchedEffect(true) {
        model.eventFlow.collectLatest { onEvent(it) }
    }

    // Any event other than None is marked consumed while composing. The screen takes no other
    // action for it, so a new state without the event should follow rather than the same event
    // being seen on each recomposition.
    if (viewState.event != IOrderStatusViewModel.Event.None) {
        model.onEventConsumed()
    }

    // While isLoading is true the loading box shows the generic loading text; the state-specific
    // view is passed as its content.
    LoadingBox(
        isLoading = viewState.isLoading,
        modifier = modifier.fillMaxSize(),
        data = TextData(R.string.generic_loading_content)
    ) {
        // The when covers all four State values, and each maps to exactly one view.
        when (viewState.state) {
            IOrderStatusViewModel.State.SUCCESS -> OrderStatusDataView(state = viewState, model = model)
            IOrderStatusViewModel.State.NO_DATA -> NoOrderStatusDataView(state = viewState)
            IOrderStatusViewModel.State.ERROR -> ErrorDataView(model)
            IOrderStatusViewModel.State.LOGIN -> LoginDataView(model)
        }
    }
    // Reassigned on every recomposition, so the caller's container always holds this screen's
    // remembered sheet content.
    sheetContainer.content = content
    // The sheet is visible whenever the view state names any sheet other than None; the model
    // clears it through its own state.
    sheetContainer.visible = viewState.sheet != IOrderStatusViewModel.Sheet.None
}

/**
 * Passes the order to the model's previous-order handler, leaving the click action untouched.
 */
internal fun onPreviousOrderClicked(model: IOrderStatusViewModel, order: OrderStatus, clickAction: IClickAction?) =
    model.showPreviousOrderStatusClicked(order)

/**
 * Passes the order to the model's ongoing-order handler, leaving the click action untouched.
 */
internal fun onOngoingOrderClicked(model: IOrderStatusViewModel, order: OrderStatus, clickAction: IClickAction?) =
    model.showOngoingOrderClicked(order)

@Preview
@Composable
fun OrderStatusScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
    }
}
