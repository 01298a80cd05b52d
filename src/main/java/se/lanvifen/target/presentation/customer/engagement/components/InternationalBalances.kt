/*
 * Turns a list of label-value pairs into consecutive BodyTextDoubleRow calls, each in body1 with a
 * subdued label, a normal-weight value and top alignment. It emits the rows straight into the
 * caller's layout without its own container, so the parent decides how they are arranged. The
 * preview shows two sample pairs.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued

/**
 * Shows a [BodyTextDoubleRow] for each balance of [block], with a small spacer between the rows.
 *
 * @param block: instance of Block.InternationalBalances that holds the data that should be shown
 */
@Composable
internal fun InternationalBalances(block: Block.InternationalBalances) {
    // Each element is destructured as a (label, value) pair, and an empty list emits nothing.
    block.balances.forEachIndexed { i, (label, value) ->
        BodyTextDoubleRow(
            text = label,
            subtitle = value,
            titleStyle = MaterialTheme.typography.body1,
            subtitleStyle = MaterialTheme.typography.body1,
            titleColor = MaterialTheme.colorScheme.onSurfaceSubdued,
            subtitleFontWeight = FontWeight.Normal,
            verticalAlignment = Alignment.Top,
        )
        // The spacer goes only between rows. For three balances, indices 0 and 1 each get one, and
        // index 2 (lastIndex) does not.
        if (i < block.balances.lastIndex) {
            Spacer(modifier = Modifier.height(2.dp))
        }
    }
}

@Preview
@Composable
fun InternationalBalancesPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        Box {
            InternationalBalances(
                block =
                    Block.InternationalBalances(
                        balances = listOf("Label" to "Value", "Label" to "Value"),
                    ),
            )
        }
    }
}
