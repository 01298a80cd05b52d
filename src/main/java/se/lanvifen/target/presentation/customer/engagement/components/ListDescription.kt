package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.d_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.bridge.w0_2
import app.compose.bridge.za_2
import app.functions.y_2
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.getBody1

/**
 * Shows only block.description; block.id is not rendered. Colour and Body1 style are read from the
 * current composition, so they follow the enclosing theme.
 */
@Composable
fun se.lanvifen.target.presentation.customer.engagement.components.ListDescription(block: Block.ListDescription) {
    Text(
        modifier = d_2.d(Modifier, 1f),
        text = block.description,
        color = w0_2.a.current.q,
        style = za_2.a.current.getBody1()
    )
}

@Composable
fun ListDescriptionPreview() {
    // The theme wrapper supplies the values the composable reads for colour and style.
    DefaultMaterial3Theme(dynamicColor = false) {
        Column {
            ListDescription(
                block = Block.ListDescription(
                    id = "un",
                    description = "coniunx"
                )
            )
        }
    }
}
