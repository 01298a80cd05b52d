/*
 * Builds a call-history filter in a bottom sheet as a local draft and sends it to the view model
 * only on save. The draft starts from the filter state's active filter and is rebuilt whenever the
 * view state carries a new filter state. Each menu row shows display names and maps the picked
 * name back to a filter value through the filter state's conversion functions, while the switch
 * edits the draft directly. On save, when the custom period is chosen, the view state's start and
 * end dates are first stored on that period, and then saveFilterClicked is called.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.title2
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.LargeButton
import se.lanvifen.target.presentation.components.Sheet
import se.lanvifen.target.presentation.components.SheetModel

/**
 * The call history filter: period, usage type and region menus and the paid-traffic switch. The
 * choices are held here and reach the model only through Save; Reset restores the model's default
 * filter. Picking the custom period asks the model for the date range picker, and Save hands that
 * range to PeriodType.CUSTOM.
 */
@Composable
fun CallHistorySheetScreen(model: ICallHistoryViewModel) {
    val viewState by model.viewState.collectAsState()
    val filterState = viewState.filter
    // Keyed on filterState, so a new filter state from the model, such as after a reset, replaces
    // the draft and drops unsaved choices. Until then, each choice lives only here.
    var filter by remember(filterState) { mutableStateOf(filterState.activeFilter) }

    // Closing the sheet calls onBottomSheetHide and leaves the draft unsaved.
    Sheet(model = SheetModel(onClose = model::onBottomSheetHide)) {
        Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            Text(
                text = stringResource(R.string.generic_action_filter),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.title2,
            )
            Spacer(modifier = Modifier.height(Spacing.md.value))
            Text(
                text = stringResource(R.string.product_details_usage_call_filter_info_header),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.body1,
            )
            // The shown name is the first one whose converted value equals the draft's. If none
            // matches, selected is null and the row shows empty text.
            FilterMenuRow(
                items = filterState.periodTypes,
                selected = filterState.periodTypes.firstOrNull { filterState.toPeriodType(it) == filter.periodType },
            ) { name ->
                val periodType = filterState.toPeriodType(name)
                filter = filter.copy(periodType = periodType)
                // The draft already holds CUSTOM when the picker is requested, and picking CUSTOM
                // again asks for the picker again.
                if (periodType == ICallHistoryViewModel.PeriodType.CUSTOM) model.openDatePickerClicked()
            }
            FilterMenuRow(
                items = filterState.usageTypes,
                selected = filterState.usageTypes.firstOrNull { filterState.toRequestUsageType(it) == filter.requestUsageType },
            ) { name -> filter = filter.copy(requestUsageType = filterState.toRequestUsageType(name)) }
            FilterMenuRow(
                items = filterState.regionTypes,
                selected = filterState.regionTypes.firstOrNull { filterState.toRegionType(it) == filter.regionType },
            ) { name -> filter = filter.copy(regionType = filterState.toRegionType(name)) }
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = Spacing.md.value),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.product_details_usage_call_show_only_paid_traffic),
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.body1,
                )
                // Like the menus, the switch changes only the draft.
                Switch(
                    checked = filter.onlyPaidTraffic,
                    onCheckedChange = { filter = filter.copy(onlyPaidTraffic = it) },
                )
            }
            LargeButton(modifier = Modifier.fillMaxWidth(), data = TextData(R.string.generic_action_save)) {
                // The dates are set on the CUSTOM value itself, not on the draft. This happens
                // before saveFilterClicked, so the dates are in place when the model receives the
                // filter.
                if (filter.periodType == ICallHistoryViewModel.PeriodType.CUSTOM) {
                    ICallHistoryViewModel.PeriodType.CUSTOM.setCustomDate(viewState.startDate, viewState.endDate)
                }
                model.saveFilterClicked(filter)
            }
            Spacer(modifier = Modifier.height(Spacing.md.value))
            LargeButton(
                modifier = Modifier.fillMaxWidth(),
                data = TextData(R.string.product_call_history_reset_button),
                primary = false,
            ) {
                // The draft is not changed here; it changes only when the model's view state
                // brings a new filter state.
                model.resetFilterClicked()
            }
        }
    }
}

/**
 * One filter: the chosen value, which opens a menu of all values when tapped.
 */
@Composable
private fun FilterMenuRow(items: List<String>, selected: String?, onSelected: (String) -> Unit) {
    // remember has no key, so each menu's open state survives changes to items. Picking an item
    // closes the menu before onSelected runs.
    var expanded by remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(
            text = selected.orEmpty(),
            modifier = Modifier.fillMaxWidth().clickable { expanded = true }.padding(vertical = 8.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.body1,
        )
        // Tapping outside the menu closes it without calling onSelected.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            items.forEach { item ->
                DropdownMenuItem(
                    text = { Text(item) },
                    onClick = {
                        expanded = false
                        onSelected(item)
                    },
                )
            }
        }
    }
}
