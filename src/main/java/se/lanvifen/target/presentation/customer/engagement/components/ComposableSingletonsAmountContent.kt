/*
 * Nests three fixed lambdas: the surface paints the theme background and hosts the card, and the
 * card hosts a single AmountContent block built from literal values. Each outer lambda captures
 * the inner one as a value when the object initializes, so the inner val must stay declared above
 * the val that uses it.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

import se.lanvifen.target.presentation.base.T2Card

// Shared composable lambdas for the AmountContent preview: content, card and surrounding surface.
internal object `ComposableSingletons$AmountContentKt` {
    /**
     * Runs in ColumnScope because it is handed to T2Card as its content. Every value is a literal,
     * so each run renders the same block, with one Success label and one Default label.
     */
    internal val amountContentCardContent: @Composable ColumnScope.() -> Unit = {
        AmountContent(
            Block.AmountContent(
                header = "Header",
                labels = listOf(
                    Label.Success(
                        text = "Label 1",
                    ),
                    Label.Default(
                        text = "Label 2",
                    ),
                ),
                bar = Bar.GreenPercentage(
                    percentage = 0.5f,
                ),
                amount = "100 SEK",
                amountInfo = "Amount info",
                information = "Information",
                enabled = true,
            ),
        )
    }

    internal val amountContentCard: @Composable () -> Unit = {
        T2Card(
            content = amountContentCardContent,
        )
    }

    internal val amountContentSurface: @Composable () -> Unit = {
        Surface(
            color = MaterialTheme.colorScheme.background,
            content = amountContentCard,
        )
    }
}
