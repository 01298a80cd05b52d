/*
 * Renders a product information block as a list of priced rows followed by plain info lines. It
 * adds no container of its own, so its children go straight into the caller's layout. Spacing is
 * 4dp between rows, 2dp between info lines, and 8dp between the two groups only when both are
 * present. When both lists are empty, nothing is drawn. The preview shows three rows and two info
 * lines inside a themed card.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme

@Composable
fun ProductInfo(block: Block.ProductInfo) {
    val showBodySection = block.infoRows.isNotEmpty() || block.rows.isNotEmpty()
    // Returning early here means an empty block adds no spacers or rows to the caller's layout.
    if (!showBodySection) return

    // On an empty list lastIndex is -1, so no index matches it. With 3 rows, lastIndex is 2, so
    // spacers follow only indices 0 and 1.
    val lastRow = block.rows.lastIndex
    block.rows.forEachIndexed { index, row ->
        BodyTextDoubleRow(
            text = row.text,
            label = row.label,
            subtitle = row.price,
        )
        if (index != lastRow) {
            Spacer(modifier = Modifier.height(4.dp))
        }
    }

    // The group gap needs both lists to be non-empty; otherwise the 8dp would sit above or below
    // nothing.
    if (block.infoRows.isNotEmpty() && block.rows.isNotEmpty()) {
        Spacer(modifier = Modifier.height(8.dp))
    }

    val lastInfo = block.infoRows.lastIndex
    // Each info line gets a 2dp gap except after the last one, found the same way as for rows via
    // lastIndex.
    block.infoRows.forEachIndexed { index, text ->
        InfoTextRow(text)
        if (index != lastInfo) {
            Spacer(modifier = Modifier.height(2.dp))
        }
    }

}

@Preview(showBackground = true)
@Composable
fun ProductInfoPreview() {
    val info = Block.ProductInfo(
        rows = listOf(
            Block.ProductInfo.RowItem(
                text = "Text 1",
                label = Label.Info("Label 1"),
                price = "100"
            ),
            Block.ProductInfo.RowItem(
                text = "Text 2",
                label = Label.Success("Label 2"),
                price = "200"
            ),
            Block.ProductInfo.RowItem(
                text = "Text 3",
                label = Label.Info("Label 3"),
                price = "300"
            ),
        ),
        infoRows = listOf(
            "Info 1",
            "Info 2"
        )
    )

    // Unlike the other previews in this package, this one turns dynamic colour on.
    DefaultMaterial3Theme(dynamicColor = true) {
        T2Card(padding = PaddingValues(16.dp)) {
            ProductInfo(info)
        }
    }
}
