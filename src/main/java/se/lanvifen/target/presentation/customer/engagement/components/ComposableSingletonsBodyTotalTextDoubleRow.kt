/*
 * Puts one BodyTotalTextDoubleRow, labelled Total, in a default T2Card inside a Surface whose
 * modifier paints the theme background with no padding. Each outer val captures the inner one at
 * object initialization, so moving a val below its user would hand null to the wrapper.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import se.lanvifen.target.presentation.base.T2Card

// Shared composable lambdas for the BodyTotalTextDoubleRow preview: content, card and surrounding surface.
internal object `ComposableSingletons$BodyTotalTextDoubleRowKt` {
    /**
     * The total is a preformatted string, so no amount is computed or formatted here.
     */
    internal val bodyTotalTextDoubleRowCardContent: @Composable ColumnScope.() -> Unit = {
        BodyTotalTextDoubleRow(
            text = "Total",
            total = "100 kr/mån",
        )
    }

    internal val bodyTotalTextDoubleRowCard: @Composable () -> Unit = {
        T2Card(
            content = bodyTotalTextDoubleRowCardContent,
        )
    }

    internal val bodyTotalTextDoubleRowSurface: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.background(MaterialTheme.colorScheme.background),
            content = bodyTotalTextDoubleRowCard,
        )
    }
}
