/*
 * Draws the logging settings screen as a card with three rows: one toggles logging, one shares the
 * log file and one deletes it. The rows are driven by the view state that the model exposes. The
 * screen first registers the model's lifecycle and tracking hooks, then collects its state, so
 * each new state redraws the rows. A pending event in that state becomes a share of the log path,
 * and it is acknowledged before the card is drawn. Row taps go through LoggingClickAction with a
 * fixed index per row, and the three internal functions at the end forward to the model's start,
 * share and clear calls.
 */
package se.lanvifen.target.presentation.about.logging

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.DrawableData
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.SwitchData
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import se.lanvifen.target.presentation.util.ShareFile

@Composable
fun LoggingScreen(
    model: ILoggingViewModel = hiltViewModel<LoggingViewModel>(),
    handleEvent: (BaseEvent) -> Unit = {}
) {
    // The same handleEvent callback goes to both event hooks; with the default empty lambda,
    // nothing outside this screen receives those events.
    model.OnEventUpdated(handleEvent)
    model.OnScreenNameEvent(handleEvent)
    model.OnStart()
    model.OnResume()
    model.TrackScreen()
    // collectAsState yields a State that recomposes this function whenever the model emits a new
    // view state, which is why every read below goes through viewState.value.
    val viewState = model.viewState.collectAsState()

    // Handle a pending one-shot event, then tell the model it was consumed
    if (viewState.value.event != ILoggingViewModel.Event.None) {
        when (val event = viewState.value.event) {
            is ILoggingViewModel.Event.ShareFile -> {
                // The application name fills the subject placeholder and is the first argument of
                // the body text; the event supplies the log file name, app version, device and
                // device model for the rest of the body.
                val fileName = stringResource(R.string.application_name)
                event.path.ShareFile(
                    shareTitle = stringResource(R.string.more_about_app_log_share),
                    mimeType = "text/plain",
                    subject = stringResource(R.string.logging_share_subject, fileName),
                    text = stringResource(
                        R.string.logging_share_body,
                        fileName,
                        event.fileName,
                        event.appVersion,
                        event.device,
                        event.deviceModel,
                    ),
                )
            }

            else -> {}
        }
        // This runs for any event that is not None, including kinds the when ignores, so no event
        // stays pending. Without it the event would remain in the state and be handled again on
        // the next recomposition.
        model.onEventConsumed()
    }

    LoadingBox(isLoading = viewState.value.isLoading) {
        Column(
            modifier = Modifier.padding(
                PaddingValues(
                    horizontal = Spacing.sideToSide.value,
                    vertical = Spacing.pageTopBottom.value,
                )
            )
        ) {
            // Zero content padding lets the rows and dividers reach the card edges. Only the first
            // row passes switchValue, so only it shows a switch. The delete row's subtitle prints
            // fileSize as it is, so 2048 becomes "2048 bytes".
            T2Card(
                paddingContent = PaddingValues(0.dp),
                content = {
                    DrawRow(
                        titleRes = R.string.more_about_app_log_start,
                        switchValue = viewState.value.logEnabled,
                        onClick = LoggingClickAction(model, 0)
                    )
                    HorizontalDivider()
                    DrawRow(
                        titleRes = R.string.more_about_app_log_share,
                        drawable = Icons.ArrowSquare.data,
                        enabled = viewState.value.shareEnabled,
                        onClick = LoggingClickAction(model, 1)
                    )
                    HorizontalDivider()
                    DrawRow(
                        titleRes = R.string.more_about_app_log_delete,
                        subtitle = "${viewState.value.fileSize} bytes",
                        drawable = Icons.Trash.data,
                        enabled = viewState.value.clearLogEnabled,
                        onClick = LoggingClickAction(model, 2)
                    )
                }
            )
        }
    }
}

/**
 * Adapts one row to the shared Block.ListItem drawer: the title is resolved from its resource, and
 * a null switchValue leaves switch null, so no switch is built. clickAction is always
 * AnyClickAction, and the tap handling comes only from onClick.
 */
@Composable
private fun ColumnScope.DrawRow(
    @StringRes titleRes: Int,
    subtitle: String? = null,
    enabled: Boolean = true,
    switchValue: Boolean? = null,
    drawable: DrawableData? = null,
    onClick: OnClickAction? = null,
) {
    DrawRow(
        block = Block.ListItem(
            header = stringResource(titleRes),
            subHeader = subtitle,
            switch = switchValue?.let {
                SwitchData(
                    checked = it
                )
            },
            enabled = enabled,
            rightIcon = drawable,
            clickAction = AnyClickAction
        ),
        onClickBlockAction = onClick
    )
}

@Preview(showBackground = true)
@Composable
fun LoggingScreenPreview() {
    // The preview calls LoggingScreen with its defaults, so its model comes from hiltViewModel.
    DefaultMaterial3Theme(dynamicColor = false) {
        LoggingScreen()
    }
}

// The row taps that LoggingClickAction hands on, by its kind.
internal fun onStartLoggingClick(model: ILoggingViewModel, clickAction: IClickAction?) = model.startLoggingClicked()
/**
 * Like the start handler, this and the clear handler ignore clickAction and return whatever the
 * model call returns.
 */
internal fun onShareLogClick(model: ILoggingViewModel, clickAction: IClickAction?) = model.shareLogClicked()
internal fun onClearLogClick(model: ILoggingViewModel, clickAction: IClickAction?) = model.clearLogClicked()
