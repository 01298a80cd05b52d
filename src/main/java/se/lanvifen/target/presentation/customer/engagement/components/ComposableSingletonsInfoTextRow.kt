/*
 * Two nested lambdas form a preview: a T2Card with 16 dp padding, whose column content is one
 * InfoTextRow with sample text.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.T2Card

// Shared composable lambdas for the info text row preview.
internal object `ComposableSingletons$InfoTextRowKt` {

    internal val `lambda$1518998725`: @Composable ColumnScope.() -> Unit = {
        InfoTextRow("Some text")
    }

    /**
     * Takes the lambda above by reference, so the card content is that single InfoTextRow.
     */
    internal val `lambda$-278192765`: @Composable () -> Unit = {
        T2Card(
            padding = PaddingValues(16.dp),
            content = `lambda$1518998725`
        )
    }
}
