/*
 * Holds three composable lambdas for SIM-type selection. lambda-1 renders SimInfoView as lazy list
 * item content. lambda-3 wraps lambda-2, the view model-backed screen, in a Surface.
 */
package se.lanvifen.target.presentation.simcard.order.select

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$SelectSimTypeScreenKt` {
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = SelectSimTypeLambda1

    internal val `lambda-2`: @Composable () -> Unit = SelectSimTypeLambda2

    internal val `lambda-3`: @Composable () -> Unit = SelectSimTypeLambda3
}
