/*
 * Holds two composable lambdas as single shared values; lambda-2 wraps lambda-1 inside a Surface.
 */
package se.lanvifen.target.presentation.simcard.order.replace

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$ReplaceSimCardScreenKt` {
    internal val `lambda-1`: @Composable () -> Unit = ReplaceSimCardLambda1

    internal val `lambda-2`: @Composable () -> Unit = ReplaceSimCardLambda2
}
