/*
 * Holds two shared composable lambdas: one builds the product selection screen, the other hosts it
 * inside a Surface.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

object ComposableSingletons {

    /**
     * The view model is constructed in the lambda body with the current context, so each run
     * builds a new one.
     */
    internal val selectProductScreenContent: @Composable () -> Unit = {
        SelectProductScreen(SelectProductViewModelCompose(LocalContext.current))
    }

    internal val selectProductScreenSurface: @Composable () -> Unit = {
        Surface(content = selectProductScreenContent)
    }
}
