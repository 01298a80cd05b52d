/*
 * Builds sample content for a Summary block with a fixed label, a fixed amount and the default
 * colour, placed inside a T2Card.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import se.lanvifen.target.presentation.base.T2Card

internal val summaryWithRestart: @Composable ColumnScope.() -> Unit = {
    Summary(Block.Summary("Saldo", "86,89 kr", Block.Summary.Color.DEFAULT))
}

internal val t2CardWithSummaryWithRestart: @Composable () -> Unit = {
    T2Card(content = summaryWithRestart)
}
