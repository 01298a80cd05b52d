/*
 * Renders an add-on block inside a column: an optional header row, a body row that combines the
 * add-on's text, label and price, then an optional info row. A preview wraps it in the default
 * theme, a background surface and a padded card to show sample data.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme

/**
 * Add-ons component
 */
@Composable
fun ColumnScope.AddOns(block: Block.Addons) {

    // The header and its 8 dp gap are emitted together, so a block without a title starts directly
    // with the body row and has no leading space.
    if (block.title != null) {
        HeaderTextRow(
            header = block.title,
        )

        Spacer(Modifier.height(8.dp))
    }

    // The price is passed as the subtitle of the double row, next to the text and label.
    BodyTextDoubleRow(
        text = block.text,
        label = block.label,
        subtitle = block.price,
    )

    // The 4 dp gap sits inside this check, so a block without info ends right after the body row.
    if (block.info != null) {

        Spacer(Modifier.height(4.dp))

        InfoTextRow(
            text = block.info,
        )
    }

}

@Preview
@Composable
fun AddOnsPreview() {
    val addons = Block.Addons(
        title = "Förmåner",
        label = Label.Info("+100 GB"),
        text = "Dubbel surf",
        price = "0 kr/mån",
        info = "Giltigt 2023-02-02 - 2023-04-02"
    )

    DefaultMaterial3Theme(dynamicColor = false) {
        Surface(color = MaterialTheme.colorScheme.background) {
            T2Card(
                paddingContent = PaddingValues(16.dp)
            ) {
                Column {
                    AddOns(
                        block = addons,
                    )
                }
            }
        }
    }
}
