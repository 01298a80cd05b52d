/*
 * Stacks three lambdas: a Surface with default settings wraps a T2Card padded 16.dp on every side,
 * and that card wraps one BodyTextDoubleRow. Outer vals read inner ones during object
 * initialization, so the declaration order must stay content, card, surface.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import se.lanvifen.target.presentation.base.T2Card

// Shared composable lambdas for the BodyTextDoubleRow preview: content, card and surrounding surface.
internal object `ComposableSingletons$BodyTextDoubleRowKt` {
    /**
     * The subtitle is passed as the string "100", not as a number.
     */
    internal val bodyTextDoubleRowCardContent: @Composable ColumnScope.() -> Unit = {
        BodyTextDoubleRow(
            text = "Some Text",
            subtitle = "100",
        )
    }

    internal val bodyTextDoubleRowCard: @Composable () -> Unit = {
        T2Card(
            paddingContent = PaddingValues(16.dp),
            content = bodyTextDoubleRowCardContent,
        )
    }

    internal val bodyTextDoubleRowSurface: @Composable () -> Unit = {
        Surface(
            content = bodyTextDoubleRowCard,
        )
    }
}
