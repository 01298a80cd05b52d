/*
 * Draws a list footer block as a full-width row with its footer text centered and cut to two lines
 * with an ellipsis. A null padding falls back to an empty PaddingValues. The row gets an input
 * handler only when the block's click action is a SecretCombinationAction. In that case
 * applySecretCombination receives the action's type and forwards to onClick; for any other action
 * onClick is never wired up.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import se.lanvifen.target.presentation.applySecretCombination
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.caption
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.SecretCombinationAction

@Composable
fun ColumnScope.ListFooter(
    padding: PaddingValues? = PaddingValues(),
    block: Block.ListFooter,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding ?: PaddingValues())
            .then(
                // Only a secret combination action makes the footer react to input
                if (block.clickAction is SecretCombinationAction) {
                    Modifier.applySecretCombination((block.clickAction as SecretCombinationAction).type) { onClick() }
                } else {
                    // A bare Modifier leaves the chain unchanged in then(), so any other click
                    // action adds no input handling.
                    Modifier
                }
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = block.footer,
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.caption
        )
    }
}

@Preview
@Composable
fun ListFooterPreview() {
    // The preview renders the sample footer from previewListFooter inside the app theme with
    // dynamicColor off.
    DefaultMaterial3Theme(dynamicColor = false) {
        previewListFooter()
    }
}
