/*
 * Turns a SmallTextButton block into a WhiteLabelTextButton. Only the text comes from the block.
 * Hierarchy, size and type are fixed to Primary, Small and Text, so every block of this kind looks
 * the same. The click handler is passed through unchanged and defaults to a no-op, so a button
 * with no handler renders but does nothing when tapped. The preview shows the three small text
 * button looks side by side.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.WhiteLabelTextButton

@Composable
fun SmallTextButton(block: Block.SmallTextButton, onClick: () -> Unit = {}) {
    // The ButtonModel is rebuilt on every recomposition from the block's text and the current
    // onClick.
    WhiteLabelTextButton(
        model = ButtonModel(
            text = block.text,
            hierarchy = ButtonModel.Hierarchy.Primary,
            size = ButtonModel.Size.Small,
            type = ButtonModel.Type.Text,
            onClick = onClick
        )
    )
}


@Preview(showBackground = true)
@Composable
fun SmallTextButtonPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        Column(
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Hierarchy is left out here, so this button uses whatever default ButtonModel gives
            // it.
            WhiteLabelTextButton(
                model = ButtonModel(
                    text = TextData(text = "Text button"),
                    type = ButtonModel.Type.Text,
                    size = ButtonModel.Size.Small
                ),
            )
            WhiteLabelTextButton(
                model = ButtonModel(
                    text = TextData(text = "Text button"),
                    type = ButtonModel.Type.Text,
                    hierarchy = ButtonModel.Hierarchy.Primary,
                    size = ButtonModel.Size.Small
                ),
            )
            // SmallTextButton always passes Primary, so this Secondary look can't be reached
            // through a block.
            WhiteLabelTextButton(
                model = ButtonModel(
                    text = TextData(text = "Text button"),
                    type = ButtonModel.Type.Text,
                    hierarchy = ButtonModel.Hierarchy.Secondary,
                    size = ButtonModel.Size.Small
                ),
            )
        }
    }
}
