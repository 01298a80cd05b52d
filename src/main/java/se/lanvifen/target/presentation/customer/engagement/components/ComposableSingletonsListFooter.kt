/*
 * Previews the list footer composable in the IDE by passing it a single Block.ListFooter whose
 * text is "footer", placed inside a Column.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun previewListFooter()
{
    Column {
        val footer = Block.ListFooter("footer")
        ListFooter(
            block = footer,
        )
    }
}
