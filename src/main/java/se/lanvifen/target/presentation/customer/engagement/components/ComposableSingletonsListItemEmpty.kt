/*
 * Previews the empty list item composable with the headline "Headline". It is placed in a
 * full-width Column inside a Surface, so the item is shown at the full width of the preview.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun previewEmptyListItemSurface()
{
    Surface {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            ListItemEmpty(
                listItemEmpty = Block.ListItemEmpty(
                    "Headline",
                ),
            )
        }
    }
}
