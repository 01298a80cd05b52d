/*
 * Wraps one BodyTextRow in a T2Card with its default padding, inside a Surface that paints the
 * theme background and then pads 16.dp around the card. Because outer vals capture inner ones when
 * the object initializes, the content must be declared before the card and the card before the
 * surface.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import se.lanvifen.target.presentation.base.T2Card

// Shared composable lambdas for the BodyTextRow preview: content, card and surrounding surface.
internal object `ComposableSingletons$BodyTextRowKt` {
    internal val bodyTextRowCardContent: @Composable ColumnScope.() -> Unit = {
        BodyTextRow(
            text = "This is a preview of the BodyTextRow composable.",
        )
    }

    internal val bodyTextRowCard: @Composable () -> Unit = {
        T2Card(
            content = bodyTextRowCardContent,
        )
    }

    /**
     * The background is applied before the padding, so the 16.dp margin also shows the background
     * colour.
     */
    internal val bodyTextRowSurface: @Composable () -> Unit = {
        Surface(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .padding(16.dp),
            content = bodyTextRowCard,
        )
    }
}
