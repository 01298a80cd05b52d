/*
 * Renders the developer settings screen from a view model's state. DeveloperSettingsScreen
 * collects the view state, forwards screen-name and event updates to the caller, and feeds the
 * Firebase installation id and messaging token into the model. It then reacts to one-off events
 * and messages. The state's groups flow through DeveloperSettingsDataView into a lazy list, where
 * each group becomes a title row followed by a card of item rows separated by dividers. The view
 * model itself is passed down as the click action, so tapping a row hands that item's action back
 * to the model.
 */
package se.lanvifen.target.presentation.developer_settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.T2Dialog
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.ListItem
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import se.lanvifen.target.presentation.firebase.GetFirebaseData
import se.lanvifen.target.presentation.util.PutIntoClipboard

@Composable
private fun DeveloperSettingsDataView(
    state: IDeveloperSettingsViewModel.ViewState,
    action: OnClickAction? = null,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            start = Spacing.sideToSide.value,
            top = Spacing.pageTopBottom.value,
            end = Spacing.sideToSide.value,
            bottom = Spacing.pageTopBottom.value,
        ),
    ) {
        // The LazyColumn lambda's LazyListScope receiver is passed explicitly so the helper can
        // add items from outside the lambda.
        buildGroupList(state, action, this)
    }
}

private fun buildGroupList(
    state: IDeveloperSettingsViewModel.ViewState,
    action: OnClickAction?,
    scope: LazyListScope
) {
    val groups = state.groups
    // Each group is one lazy item, so its title and card scroll as a unit. The index lets the
    // spacer below be skipped for the last group.
    scope.itemsIndexed(groups) { index, item ->
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            DrawGroup(this, item, action)
        }

        // Space between groups, not after the last one
        if (index < state.groups.lastIndex)
            Spacer(Modifier.height(Spacing.sm.value))
    }
}

@Composable
fun DeveloperSettingsScreen(
    model: IDeveloperSettingsViewModel = hiltViewModel<DeveloperSettingsViewModel>(),
    onEvent: (event: BaseEvent) -> Unit = {},
) {
    // collectAsState makes the screen recompose whenever viewState emits a new state.
    val state: State<IDeveloperSettingsViewModel.ViewState> = model.viewState.collectAsState()
    model.OnScreenNameEvent(onEvent)
    model.OnEventUpdated(onEvent)

    val coroutineScope = rememberCoroutineScope()
    // The callbacks are method references, so the received id and token go straight into the
    // model.
    GetFirebaseData(coroutineScope, model::onInstallationIdReceived, model::onFirebaseMessagingTokenReceived)

    // Only CopyToClipboard has an effect; None and any other event render nothing.
    when(val event = state.value.event) {
        is IDeveloperSettingsViewModel.ViewEvent.None -> { }
        is IDeveloperSettingsViewModel.ViewEvent.CopyToClipboard -> {
            PutIntoClipboard(event.value)
        }
        else -> { }
    }

    Surface(
        modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding(),
    ) {
        // The model is passed as the OnClickAction, so row clicks are routed back to it.
        DeveloperSettingsDataView(state.value, model)
    }

    val message = state.value.message
    // The dialog is composed after the Surface so it appears above the content; only the LoggedOut
    // message shows one.
    when (message) {
        is IDeveloperSettingsViewModel.Message.LoggedOut -> {
            T2Dialog(message.model)
        }
        else -> {}
    }
}

@Composable
private fun DrawGroup(
    scope: ColumnScope,
    group: IDeveloperSettingsViewModel.Group,
    action: OnClickAction? = null,
) {
    with (scope) {
        DrawRow(
            block = Block.ListTitle(group.title.text().text),
            isLastBlock = true,
        )
    }

    Spacer(Modifier.height(Spacing.sm.value))

    // Content padding is zero, so the item rows own their spacing and the dividers are inset 16dp
    // on each side instead.
    T2Card(
        paddingContent = PaddingValues(0.dp),
    ) {
        with (group) {
            // this@T2Card is the card content's ColumnScope, which the item rows need as their
            // receiver.
            drawGroupItems(action, this@T2Card)
        }
    }
}

@Composable
private fun IDeveloperSettingsViewModel.Group.drawGroupItems(
    action: OnClickAction?,
    scope: ColumnScope
) {
    items.forEachIndexed { index, item ->
        scope.DrawItemRow(item, action)
        // Dividers go only between items: a group of three items gets two dividers, and a single
        // item gets none.
        if (index < items.lastIndex) {
            HorizontalDivider(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                thickness = 0.5.dp
            )
        }
    }
}

@Composable
private fun ColumnScope.DrawItemRow(
    item: IDeveloperSettingsViewModel.Item,
    action: OnClickAction? = null
) {
    // The label and subtitle are resolved to plain text; a null subtitle leads to a null
    // subHeader.
    ListItem(
        item = Block.ListItem(
            header = item.label.text().text,
            subHeader = item.subtitle?.text()?.text,
            clickAction = item.action,
        ),
    ) {
        // With a null action, clicks do nothing; otherwise the item's own action is handed over,
        // so the handler decides what the tap does.
        action?.onClick(item.action)
    }
}
