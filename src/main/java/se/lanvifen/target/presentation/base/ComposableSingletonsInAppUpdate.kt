/*
 * Builds preview content for the in-app update rows. appUpdateRowsPreview always shows the
 * new-version row and, only in edit mode, stacks the download, downloading and install rows
 * beneath it, each given an inline stub of its update state. pageSurfacePreview wraps those rows
 * in a page-styled Surface.
 */
package se.lanvifen.target.presentation.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.updater.AppUpdate

@Composable
internal fun appUpdateRowsPreview() {
    NewAppVersionAvailableItemRow()
    // The remaining update states are only rendered in the layout editor
    if (LocalView.current.isInEditMode) {
        Column {
            DownloadLatestAppVersionItemRow()
            // The InProgress stub returns a fixed percentage from its getter, so the row can be
            // drawn without any download running.
            DownloadingLatestAppVersionItemRow(
                object : AppUpdate.InProgress {
                    override val progressPercent: Int
                        get() = 69
                }
            )
            // The Downloaded stub's completeUpdate returns at once without doing anything, so the
            // install row gets a state object with no side effects.
            InstallLatestAppVersionItemRow(
                object : AppUpdate.Downloaded {
                    override suspend fun completeUpdate() {}
                }
            )
        }
    }
}

@Composable
internal fun pageSurfacePreview() {
    // Background comes before padding in the chain, so the surface color also fills the padded
    // margin; the padding amounts come from the Spacing tokens.
    Surface(
        modifier = Modifier
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RectangleShape
            )
            .padding(
                horizontal = Spacing.sideToSide.value,
                vertical = Spacing.pageTopBottom.value
            ),
    ) {
        appUpdateRowsPreview()
    }
}
