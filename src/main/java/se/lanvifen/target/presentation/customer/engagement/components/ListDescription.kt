/*
 * Shows the description of a Block.ListDescription as full-width body text, taking its colour and
 * text style from the current MaterialTheme. A preview function renders one sample block inside
 * the app theme.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1

@Composable
fun ListDescription(block: Block.ListDescription) {
    // fillMaxWidth(1f) takes the whole available width, so the text wraps at the container's edge.
    Text(
        modifier = Modifier.fillMaxWidth(1f),
        text = block.description,
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.body1
    )
}

@Composable
fun ListDescriptionPreview() {
    // The text reads its colour and style from MaterialTheme, so the preview has to be wrapped in
    // a theme.
    DefaultMaterial3Theme(dynamicColor = false) {
        Column {
            ListDescription(
                block = Block.ListDescription(

                    description = "coniunx"
                )
            )
        }
    }
}
