/*
 * Renders the content of an amount card as a vertical stack: an optional header, a wrapping row of
 * labels, an amount line, an optional usage bar and an optional footer. Each optional section
 * brings its own spacer, after it for header and labels and before it for bar and footer, so
 * missing sections leave no gaps. The amount color comes from the block's color enum and is used
 * by whichever amount row is shown. A preview renders a sample block with danger coloring inside a
 * themed card.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.title4
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.danger
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued

/**
 * Amount card content component
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ColumnScope.AmountContent(
    block: Block.AmountContent
) {

    //  Header
    block.header?.let { headerText ->
        Text(
            text = headerText,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.title4,
        )

        Spacer(Modifier.height(4.dp))
    }

    // Labels
    block.labels.takeIf { it.isNotEmpty() }?.also { labels ->
        // Labels are merged into a single accessibility node
        FlowRow(
            modifier = Modifier.semantics(mergeDescendants = true) { },
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {

            // The index is ignored; each label is composed at the default size, 6 dp apart in both
            // directions, and wraps onto a new line when the row is full.
            labels.forEachIndexed { _, label ->
                label.Compose(
                    size = Label.Size.Default,
                )
            }

        }

        Spacer(Modifier.height(4.dp))
    }

    //  Amount text
    val amountColor = when (block.amountColor) {
        Block.AmountContent.Color.DEFAULT -> MaterialTheme.colorScheme.onSurface
        Block.AmountContent.Color.DANGER -> MaterialTheme.colorScheme.danger
        Block.AmountContent.Color.DISABLED -> MaterialTheme.colorScheme.onSurfaceSubdued
    }
    // With both amount and amountInfo, amount goes left and info right; with only amount a single
    // row is shown; if amount is null no amount row appears, even when amountInfo is set.
    if (block.amountInfo != null && block.amount != null) {

        UsageTextDoubleRow(
            leftText = block.amount,
            rightText = block.amountInfo,
            color = amountColor,
        )

    } else if (block.amount != null) {

        UsageTextSingleRow(
            text = block.amount,
            color = amountColor,
        )

    }

    //  Usage bar
    block.bar?.also {

        Spacer(Modifier.height(4.dp))

        it.Compose()

    }

    //  Footer
    block.information?.also {

        Spacer(Modifier.height(8.dp))

        // The footer text is emphasized only while the block is enabled.
        InfoTextRow(
            text = it,
            emphasized = block.enabled
        )

    }

}

@Preview
@Composable
fun AmountContentPreview() {

    DefaultMaterial3Theme(dynamicColor = false) {
        Surface(color = MaterialTheme.colorScheme.background) {
            T2Card(
                paddingContent = PaddingValues(16.dp)
            ) {
                AmountContent(
                    block = Block.AmountContent(
                        header = "Dina användningar",
                        labels = listOf(
                            Label.Info("Dubbel"),
                            Label.Info("Personligt")
                        ),
                        amount = "72 % använd",
                        amountInfo = "64 GB kvar",
                        amountColor = Block.AmountContent.Color.DANGER,
                        bar = null,
                        information = "Använd i vanliga fall",
                        enabled = true
                    )
                )
            }
        }
    }

}
