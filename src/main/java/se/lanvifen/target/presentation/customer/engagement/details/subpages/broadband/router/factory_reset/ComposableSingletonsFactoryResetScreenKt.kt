/*
 * Builds a full-screen themed surface that hosts the factory reset screen: themedBoxContent,
 * reached through lambda$2, draws the Surface and places lambda$1 inside it, which in turn shows
 * FactoryResetScreen with a new FactoryResetViewModelCompose.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

object ComposableSingletonsFactoryResetScreenKt {
    /**
     * Kept as object fields so every composition reuses the same lambda instance.
     */
    internal val `lambda$1`: @Composable () -> Unit = {
        factoryResetScreenContent()
    }
    /**
     * Outer entry point; invoking it yields the surface with the reset screen nested inside.
     */
    internal val `lambda$2`: @Composable () -> Unit = {
        themedBoxContent()
    }

    @Composable
    public fun factoryResetScreenContent() {
        FactoryResetScreen(FactoryResetViewModelCompose())
    }

    @Composable
    public fun themedBoxContent() {
        // The background is painted as a rectangle in the theme's surface colour and fills all
        // available space.
        Surface(
            modifier = Modifier.fillMaxSize()
                .background(MaterialTheme.colorScheme.surface, RectangleShape),
            content = `lambda$1` as @Composable () -> Unit
        )
    }
}
