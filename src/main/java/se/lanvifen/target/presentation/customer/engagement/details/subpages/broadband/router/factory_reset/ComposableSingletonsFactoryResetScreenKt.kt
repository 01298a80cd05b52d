package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import se.lanvifen.target.presentation.customer.engagement.components.ComposableSingletonScreenLambda

object ComposableSingletonsFactoryResetScreenKt {
    /**
     * Kept as object fields so every composition reuses the same lambda instance; the numbers are
     * fixed keys, and false marks the lambda as untracked.
     */
    internal val `lambda$1` = composableLambdaInstance(-1782231066, false,
        ComposableSingletonScreenLambda(28))
    internal val `lambda$2` = composableLambdaInstance(2064467361, false,
        ComposableSingletonScreenLambda(29))

    @Composable
    public fun factoryResetScreenContent() {
        FactoryResetScreen(FactoryResetViewModelCompose())
    }

    @Composable
    public fun themedBoxContent() {
        // lambda$1 fills a full-size Surface painted with the theme's surface colour.
        Surface(
            modifier = Modifier.fillMaxSize()
                .background(MaterialTheme.colorScheme.surface, RectangleShape),
            content = `lambda$1` as @Composable () -> Unit
        )
    }
}
