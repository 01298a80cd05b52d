/*
 * Shows an in-app update card whose content follows the current update state: a tappable download
 * prompt, a download progress row, or a tappable install prompt, plus a confirm or cancel dialog
 * after a failed install. NewAppVersionAvailableItemRow reads appUpdateState() and passes the
 * state to one of three row composables. Each row is a T2Card holding a DrawRow, followed by a
 * section spacer. Shown and click callbacks receive the row's title string. A failed install is
 * kept in local remembered state, so its dialog stays open until the user cancels or opens the
 * store.
 */
package se.lanvifen.target.presentation.base

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.DialogModel
import se.lanvifen.target.presentation.components.T2Dialog
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.NoClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import se.lanvifen.target.presentation.updater.AppUpdate
import se.lanvifen.target.presentation.updater.appUpdateState

@Composable
internal fun DownloadLatestAppVersionItemRow(
    onStart: () -> Unit = {},
    onShown: (String) -> Unit = {},
    onClick: (String) -> Unit = {}
) {
    val title = stringResource(id = R.string.app_update_download_latest)

    T2Card(
        paddingContent = PaddingValues(0.dp)
    ) {
        DrawRow(
            modifier = PaddingValues(16.dp),
            block = Block.NextBestAction(
                header = title,
                leftIcon = Icons.Download.data,
                clickAction = AnyClickAction
            ),
            onClickBlockAction =
                remember(onClick, title, onStart) {
                    OnClickAction {
                        // The click is reported with the title before onStart begins the update.
                        onClick(title)
                        onStart()
                    }
                }
        )
    }

    // This runs during composition, so onShown fires on every recomposition of this row, not only
    // the first time it appears.
    onShown(title)

    Spacer(Modifier.height(Spacing.betweenSections.value))
}

@Preview
@Composable
fun DownloadLatestAppVersionPreview() {
    DefaultMaterial3Theme(
        dynamicColor = false
    ) {
        DownloadLatestAppVersionItemRow()
    }
}

@Composable
internal fun DownloadingLatestAppVersionItemRow(
    progress: AppUpdate.InProgress
) {
    T2Card(
        paddingContent = PaddingValues(0.dp)
    ) {
        // NoClickAction and an empty handler make the progress row purely informational.
        DrawRow(
            modifier = PaddingValues(16.dp),
            block = Block.NextBestAction(
                header = stringResource(id = R.string.app_update_download_in_progress),
                subText = stringResource(
                    id = R.string.app_update_download_in_progress_percentage,
                    progress.progressPercent
                ),
                leftIcon = Icons.Download.data,
                clickAction = NoClickAction
            ),
            onClickBlockAction = remember { OnClickAction { /* NoOp */ } }
        )
    }
    Spacer(Modifier.height(Spacing.betweenSections.value))
}

@Composable
internal fun InstallLatestAppVersionItemRow(
    downloaded: AppUpdate.Downloaded,
    onShown: (String) -> Unit = {},
    onClick: (String) -> Unit = {}
) {
    val title = stringResource(id = R.string.app_update_install_latest)

    // The scope belongs to this composition, so a launched completeUpdate is cancelled if the row
    // leaves the screen.
    val scope = rememberCoroutineScope()
    T2Card(
        paddingContent = PaddingValues(0.dp)
    ) {
        DrawRow(
            modifier = PaddingValues(16.dp),
            block = Block.NextBestAction(
                header = stringResource(id = R.string.app_update_install_latest),
                subText = stringResource(id = R.string.app_update_ready_to_install),
                leftIcon = Icons.ArrowsRotate.data,
                clickAction = AnyClickAction
            ),
            onClickBlockAction =
                remember(onClick, title, scope, downloaded) {
                    OnClickAction {
                        onClick(title)
                        scope.launch {
                            downloaded.completeUpdate()
                        }
                    }
                }
        )
    }

    onShown(title)

    Spacer(Modifier.height(Spacing.betweenSections.value))
}

@Composable
fun NewAppVersionAvailableItemRow(
    onShown: (String) -> Unit = {},
    onClick: (String) -> Unit = {}
) {
    // The failure is kept here, not read from the update state each time, so the dialog stays open
    // after appUpdateState() reports a different state.
    var installFailedState by remember { mutableStateOf<AppUpdate.InstallFailed?>(null) }

    when (val updateState = appUpdateState()) {
        is AppUpdate.NotAvailable -> {} // No-op
        is AppUpdate.Required, is AppUpdate.Optional -> {
            // The lambda is remembered per updateState, so a tap calls startUpdate on the state
            // shown at that moment. The inner when repeats the type check so each startUpdate call
            // is made on its own subtype.
            val onStart: () -> Unit =
                remember(updateState) {
                    {
                        when (updateState) {
                            is AppUpdate.Required -> updateState.startUpdate()
                            is AppUpdate.Optional -> updateState.startUpdate()
                            else -> {} // Unable to happen by ADT
                        }
                    }
                }
            DownloadLatestAppVersionItemRow(onStart, onShown, onClick)
        }

        is AppUpdate.InProgress -> DownloadingLatestAppVersionItemRow(updateState)
        is AppUpdate.Downloaded -> InstallLatestAppVersionItemRow(updateState)
        is AppUpdate.InstallFailed -> {
            // Copying the state into local state triggers the dialog below. The branch itself
            // draws no row.
            installFailedState = updateState
        }
    }

    installFailedState?.let { installFailed ->
        val onDismiss: () -> Unit = remember(installFailed) {
            {
                installFailed.dismiss()
                // Clearing the local state after the callback removes the dialog from the next
                // composition.
                installFailedState = null
            }
        }

        val onOpenPlayStore: () -> Unit = remember(installFailed) {
            {
                installFailed.openPlayStore()
                // As with dismiss, the dialog closes once the store has been asked to open.
                installFailedState = null
            }
        }

        // Cancel is wired to onDismiss and the confirm button to onOpenPlayStore. Both clear
        // installFailedState.
        T2Dialog(
            DialogModel.confirmDismissDialog(
                title = TextData(R.string.app_update_failed_title),
                message = TextData(R.string.app_update_failed_message),
                confirmText = TextData(R.string.app_update_failed_confirm),
                dismissText = TextData(R.string.generic_action_cancel),
                onDismiss = onDismiss,
                onOnConfirm = onOpenPlayStore
            )
        )
    }
}
