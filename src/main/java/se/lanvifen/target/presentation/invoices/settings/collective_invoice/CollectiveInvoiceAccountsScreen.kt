/*
 * Renders the collective invoice account picker from the view model's view state. Each account is
 * a radio row inside one card, and the Save button sits below the card. Tapping a row calls
 * onSelect, which changes viewState.selectedAccount and recomposes the screen with that row
 * checked. Save is enabled only while an account is selected, and it calls onSave. The preview
 * swaps in a fixed fake model, so it runs without Hilt or saved arguments.
 */
package se.lanvifen.target.presentation.invoices.settings.collective_invoice

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.WhiteLabelButton
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction

/**
 * By default the real view model comes from Hilt and events are dropped. A host screen passes
 * onEvent to receive the events forwarded by the helpers below.
 */
@Composable
fun CollectiveInvoiceAccountsScreen(
    model: ICollectiveInvoiceAccountsViewModel = hiltViewModel<CollectiveInvoiceAccountsViewModel>(),
    onEvent: (BaseEvent) -> Unit = ::ignoreEvent
) {

    // Collecting the StateFlow as Compose state means every viewState update, such as a new
    // selection, recomposes this whole screen.
    val viewState by model.viewState.collectAsState()

    // These base helpers are invoked on every composition of this function, before any layout is
    // emitted; onEvent is handed to the two that take it.
    model.TrackScreen()
    model.OnStart()
    model.OnScreenNameEvent(onEvent)
    model.OnEventUpdated(onEvent)

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(
                    start = Spacing.sideToSide.value,
                    top = Spacing.pageTopBottom.value,
                    end = Spacing.sideToSide.value,
                    bottom = Spacing.pageTopBottom.value
                )
                .navigationBarsPadding()
        ) {
            Text(
                text = stringResource(R.string.invoice_settings_collective_invoice_accounts_info_text),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.body1
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Zero padding lets the rows and dividers reach the card edges, and each row supplies
            // its own insets.
            T2Card(
                paddingContent = PaddingValues(0.dp),
                content = {
                    viewState.accounts.forEachIndexed { index, account ->
                        val checked = viewState.selectedAccount?.accountId == account.accountId

                        // Any click on the row selects its account, whatever the action value is.
                        DrawRow(
                            block = Block.ListItem(
                                leftRadioItem = Block.RadioItem(checked),
                                header = account.address,
                                subHeader = account.products.joinToString(", "),
                                clickAction = AnyClickAction
                            )
                        ) { action ->
                            model.onSelect(account)
                        }
                        // Dividers go only between rows. With three accounts, indices 0 and 1 get
                        // one and index 2 does not. An empty list draws no rows and no dividers.
                        if (index < viewState.accounts.size - 1) {
                            Divider(
                                modifier = Modifier.padding(
                                    start = 16.dp,
                                    end = 16.dp
                                ),
                                thickness = 0.5.dp
                            )
                        }
                    }
                }
            )
            // The weighted spacer takes whatever column height is left after the card, which
            // places the Save button after it.
            Spacer(modifier = Modifier.weight(1f))
            // The enabled flag mirrors onSave's own null check, so a disabled button and a no-op
            // save agree.
            WhiteLabelButton(
                modifier = Modifier.fillMaxWidth(),
                model = ButtonModel(
                    text = TextData(R.string.generic_action_save),
                    isEnabled = viewState.selectedAccount != null,
                    onClick = { model.onSave() }
                )
            )
        }
    }
}

@Preview
@Composable
fun CollectiveInvoiceAccountsScreenPreview() {
    // Dynamic color is off so the preview renders with fixed theme colors.
    DefaultMaterial3Theme(dynamicColor = false) {
        CollectiveInvoiceAccountsScreen(
            model = CollectiveInvoiceAccountsViewModelCompose()
        )
    }
}

/**
 * Default onEvent, used when no host handles the screen's events.
 */
private fun ignoreEvent(event: BaseEvent) {
    // Ignore events
}
