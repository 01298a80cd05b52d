/*
 * Shows a global banner's title in a MessageBanner that slides vertically in and out. Tapping it
 * always calls onDismiss. When visible is true, it also hides the banner through local remembered
 * state.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import se.lanvifen.target.data.local.entities.config.GlobalBanner
import se.lanvifen.target.presentation.base.toTextData

@Composable
fun GlobalBannerMessage(
    modifier: Modifier = Modifier,
    globalBanner: GlobalBanner,
    visible: Boolean = false,
    onDismiss: () -> Unit = {}
) {
    // A null title becomes an empty string, so the banner still renders.
    val text = globalBanner.title.orEmpty()
    // Starts true and is only ever set to false here, so once hidden the banner stays hidden for
    // this composition.
    var showBanner by remember { mutableStateOf(true) }
    val density = LocalDensity.current
    // The 100 dp slide offset is converted to pixels with the current density.
    AnimatedVisibility(
        visible = showBanner,
        enter = slideInVertically { with(density) { 100.dp.roundToPx() } },
        exit = slideOutVertically { with(density) { 100.dp.roundToPx() } }
    ) {
        MessageBanner(
            modifier = modifier.clickable(
                onClick = {
                    // Only hide the banner itself when requested; the callback always fires
                    if (visible) {
                        showBanner = false
                    }
                    onDismiss()
                }
            ),
            text = text.toTextData()
        )
    }
}
