/*
 * Lazy list item content, run with a LazyItemScope receiver, that renders SimInfoView.
 */
package se.lanvifen.target.presentation.simcard.order.select

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val SelectSimTypeLambda1: @Composable LazyItemScope.() -> Unit = {
    SimInfoView()
}
