/*
 * Forces the hosting activity into a requested screen orientation while the calling composable
 * stays in composition, and restores the previous orientation when it leaves; the landscape and
 * portrait wrappers only fix the orientation argument.
 */
package se.lanvifen.target.presentation.base

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import se.lanvifen.target.data.util.extensions.findActivity

@SuppressLint("SourceLockedOrientationActivity")
@Composable
fun LockScreenOrientation(
    orientation: Int
) {
    val context = LocalContext.current
    // Keyed on orientation, so a new value first disposes the old effect, restoring the saved
    // orientation, before the new one is captured and applied.
    DisposableEffect(orientation) {
        val activity = context.findActivity() ?: return@DisposableEffect onDispose {}
        val originalOrientation = activity.requestedOrientation
        activity.requestedOrientation = orientation
        onDispose {
            // restore original orientation when view disappears
            activity.requestedOrientation = originalOrientation
        }
    }
}

@Composable
fun LockScreenOrientationLandscape() = LockScreenOrientation(
    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
)

@Composable
fun LockScreenOrientationPortrait() = LockScreenOrientation(
    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
)
