/*
 * Holds two composable lambdas. The first shows RouterSettingsScreen for a
 * RouterSettingsViewModelCompose built with 1. The second places that same lambda inside a Surface
 * painted with the theme's surface colour.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

object ComposableSingletonsRouterSettingsScreenKt {

    /**
     * Because this is a val on an object, it is created once, and the Surface below reuses this
     * same lambda instance.
     */
    internal val routerSettingsScreenContent: @Composable () -> Unit = {
        RouterSettingsScreen(RouterSettingsViewModelCompose(1))
    }

    // Hosts the router settings screen on a surface-coloured background.
    internal val routerSettingsSurface: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.background(MaterialTheme.colorScheme.surface, RectangleShape),
            content = routerSettingsScreenContent,
        )
    }
}
