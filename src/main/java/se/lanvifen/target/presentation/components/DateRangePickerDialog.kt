/*
 * Shows a Material 3 date range picker in a dialog, seeded with a start and end date, and passes
 * the chosen pair back through callbacks. The picker state created in DateRangePickerDialog is
 * shared by the headline and the OK button. The headline re-formats the current selection through
 * getFormattedRange on each recomposition. The OK button turns the selected milliseconds back into
 * Date values. The private colors() helper supplies the color set used by both the dialog and the
 * picker.
 */
package se.lanvifen.target.presentation.components

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.util.Date
import se.lanvifen.target.R
import se.lanvifen.target.data.util.extensions.formatAsSimpleDayMonth
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.display3
import se.lanvifen.target.presentation.base.ui.themes.material3.display4
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.danger
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.disabled
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.fill
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onDisabled
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface01
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface03

/**
 * The Cancel button and any dismiss request from the dialog both call onCancel, and OK calls
 * onConfirm with start then end. Both callbacks default to no-ops, so the dialog can be shown
 * without wiring, as the previews do.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateRangePickerDialog(
    title: String,
    initialStartDate: Date,
    initialEndDate: Date,
    onConfirm: (Date, Date) -> Unit = { _, _ -> },
    onCancel: () -> Unit = {},
) {
    // The state is remembered, so the initial dates only seed it on first composition and later
    // changes to them do not reset the selection. The displayed month starts at the start date's
    // month. The dialog opens in input mode with date text fields, and because showModeToggle is
    // false, the user gets no toggle to switch modes.
    val state = rememberDateRangePickerState(
        initialSelectedStartDateMillis = initialStartDate.time,
        initialSelectedEndDateMillis = initialEndDate.time,
        initialDisplayedMonthMillis = initialStartDate.time,
        initialDisplayMode = DisplayMode.Input,
    )
    // The dialog gets a surface03 background behind it, while the container colors from colors()
    // use surface01.
    val modifier = Modifier
        .background(
            color = MaterialTheme.colorScheme.surface03,
        )
    // RoundedCornerShape(0) gives square corners, and zero tonal elevation is set alongside the
    // explicit container color.
    DatePickerDialog(
        onDismissRequest = onCancel,
        confirmButton = {
            MediumButton(
                text = TextData(R.string.generic_ok),
                modifier = Modifier,
                loading = false,
                onClick = {
                    // Missing selections fall back to the current date
                    val now = Date()
                    val startDate = state.selectedStartDateMillis?.let { Date(it) } ?: now
                    val endDate = state.selectedEndDateMillis?.let { Date(it) } ?: now
                    onConfirm(startDate, endDate)
                },
            )
        },
        modifier = modifier,
        dismissButton = {
            MediumButton(
                text = TextData(R.string.generic_action_cancel),
                modifier = Modifier,
                loading = false,
                onClick = { onCancel() },
            )
        },
        shape = RoundedCornerShape(0),
        tonalElevation = 0.dp,
        colors = colors(),
    ) {
        // weight(1f) is applied only in Picker mode, where it lets the calendar grid take the
        // remaining dialog height. Input mode keeps the picker's natural height. The title shows
        // the caller's text, and the headline shows the live selection.
        DateRangePicker(
            state = state,
            modifier = if (state.displayMode == DisplayMode.Picker) Modifier.weight(1f) else Modifier,
            colors = colors(),
            title = {
                Text(
                    text = title,
                    modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 0.dp),
                    style = MaterialTheme.typography.display3,
                )
            },
            headline = {
                Text(
                    text = getFormattedRange(state.selectedStartDateMillis, state.selectedEndDateMillis),
                    modifier = Modifier.padding(16.dp, 8.dp, 16.dp, 8.dp),
                    style = MaterialTheme.typography.display4,
                )
            },
            showModeToggle = false,
        )
    }
}

/**
 * Renders the dialog at 600dp height in light mode and night mode, with both dates set to now.
 */
@Preview("Date range picker light mode", heightDp = 600)
@Preview("Date range picker dark mode", heightDp = 600, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun DateRangePickerDialogPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        DateRangePickerDialog(
            title = "Skapad",
            initialStartDate = Date(),
            initialEndDate = Date(),
        )
    }
}

/**
 * This is composable because it reads MaterialTheme.colorScheme. It is called separately for the
 * dialog and the picker, and each call builds the same colors from the current theme.
 * dateTextFieldColors styles the input-mode text fields across the focused, unfocused, error and
 * disabled states.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun colors() = DatePickerDefaults.colors(
    navigationContentColor = MaterialTheme.colorScheme.surface,
    containerColor = MaterialTheme.colorScheme.surface01,
    titleContentColor = MaterialTheme.colorScheme.onSurface,
    headlineContentColor = MaterialTheme.colorScheme.onSurfaceSubdued,
    weekdayContentColor = MaterialTheme.colorScheme.onSurface,
    dividerColor = MaterialTheme.colorScheme.outline,
    subheadContentColor = MaterialTheme.colorScheme.onSurfaceSubdued,
    dayContentColor = MaterialTheme.colorScheme.onSurface,
    dayInSelectionRangeContentColor = MaterialTheme.colorScheme.onSurface,
    dayInSelectionRangeContainerColor = MaterialTheme.colorScheme.fill,
    dateTextFieldColors = OutlinedTextFieldDefaults.colors(
        disabledSupportingTextColor = MaterialTheme.colorScheme.onDisabled,
        focusedSupportingTextColor = MaterialTheme.colorScheme.onSurfaceSubdued,
        unfocusedSupportingTextColor = MaterialTheme.colorScheme.onSurfaceSubdued,
        errorSupportingTextColor = MaterialTheme.colorScheme.danger,
        focusedLabelColor = MaterialTheme.colorScheme.primary,
        disabledLabelColor = MaterialTheme.colorScheme.onDisabled,
        unfocusedLabelColor = MaterialTheme.colorScheme.onSurfaceSubdued,
        errorLabelColor = MaterialTheme.colorScheme.danger,
        focusedTextColor = MaterialTheme.colorScheme.onSurface,
        unfocusedTextColor = MaterialTheme.colorScheme.onSurface,
        disabledTextColor = MaterialTheme.colorScheme.onDisabled,
        errorTextColor = MaterialTheme.colorScheme.onSurfaceSubdued,
        focusedContainerColor = MaterialTheme.colorScheme.surface,
        errorContainerColor = MaterialTheme.colorScheme.surface,
        unfocusedContainerColor = MaterialTheme.colorScheme.surface,
        disabledContainerColor = MaterialTheme.colorScheme.disabled,
        focusedBorderColor = MaterialTheme.colorScheme.primary,
        unfocusedBorderColor = MaterialTheme.colorScheme.onSurfaceSubdued,
        disabledBorderColor = MaterialTheme.colorScheme.onDisabled,
        errorBorderColor = MaterialTheme.colorScheme.danger,
    ),
)

/**
 * Builds the headline as "start – end". A null millis value becomes an empty string, and so does a
 * null result from formatAsSimpleDayMonth. The en dash with its spaces is always present. For
 * example, with only a start selected, the result is the formatted start followed by " – ", and
 * with nothing selected it is just " – ".
 */
private fun getFormattedRange(startDate: Long?, endDate: Long?): String {
    val formattedStartDate = startDate?.let { Date(it).formatAsSimpleDayMonth() ?: "" } ?: ""
    val formattedEndDate = endDate?.let { Date(it).formatAsSimpleDayMonth() ?: "" } ?: ""
    return "$formattedStartDate – $formattedEndDate"
}
