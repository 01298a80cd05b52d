package se.lanvifen.target.presentation.base

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.compose.LifecycleStartEffect

/**
 * Keeps track of current screen.
 *
 * Note: This will only be triggered once when composed, to update screen again a new composable of the same screen
 * needs to be composed.
 */
@Composable
public fun IAnalyticsViewModel.TrackScreen() {
    // DisposableEffect(Unit) runs once per entry into composition, so returning from the
    // background does not track the screen again.
    DisposableEffect(Unit) {
        trackScreen()
        onDispose {}
    }
}

/**
 * Keeps track of authorized state.
 */
@Composable
public fun IAnalyticsViewModel.TrackAuthorized() {
    // LifecycleStartEffect runs on every ON_START, so the authorized state is sent again each time
    // the screen returns to the foreground.
    LifecycleStartEffect(Unit) {
        trackAuthorized()
        onStopOrDispose {}
    }
}

/**
 * Keeps track of installation id.
 */
@Composable
public fun IAnalyticsViewModel.TrackInstallationId(installationId: String) {
    // Keyed on installationId, so a changed id restarts the effect and is sent at once.
    LifecycleStartEffect(installationId) {
        setInstallationId(installationId)
        onStopOrDispose {}
    }
}

/**
 * Keeps track of if dark mode is enabled or disabled.
 */
@Composable
public fun IAnalyticsViewModel.TrackDarkMode() {
    val isDarkMode = isSystemInDarkTheme()
    // Keying on the theme flag resends it whenever the system theme toggles while shown.
    LifecycleStartEffect(isDarkMode) {
        setDarkMode(isDarkMode)
        onStopOrDispose {}
    }
}

/**
 * Keeps track if widget has been installed.
 */
@Composable
public fun IAnalyticsViewModel.TrackWidgetInstalled() {
    LifecycleStartEffect(Unit) {
        trackWidgetInstalled()
        onStopOrDispose {}
    }
}
