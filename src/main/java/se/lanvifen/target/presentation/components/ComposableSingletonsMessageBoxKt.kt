/*
 * Builds Compose previews of MessageBox across its message types and variants. The object holds
 * three composable lambdas. The first stacks the combinations in a plain column. The second lays
 * them out as a lazy list with a titled section per variant. The third puts that list on a
 * full-size Surface coloured surface01. MessageBoxPreview calls the first lambda and
 * MessagesPreview calls the third, both inside DefaultMaterial3Theme with the light scheme. The
 * third lambda reads the second only when it runs, so their declaration order does not matter.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface01
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.Separator

/**
 * Because this is an object, its lambda vals are created once, on first access. The same instances
 * are then reused by each preview call and each recomposition.
 */
object `ComposableSingletons$MessageBoxKt` {

    // Every message type in every variant, stacked in one column.
    internal val `lambda$1261859622`: @Composable () -> Unit = {
        Column {
            // Only this first box passes a fourth positional string. Every later box names variant
            // instead, so that parameter keeps its default. The empty trailing lambda gives each
            // box a no-op callback.
            MessageBox(
                MessageBox.Alert(
                    "Alert message",
                    "Lorem ipsum dolor sit amet consectetur, enim vitae mauris quis feugiat.",
                    "This is a text link",
                    MessageBox.Variant.DEFAULT,
                ),
            ) {}
            // Boxes of one type are 8.dp apart. Between types, a Separator sits with 8.dp on both
            // sides, at each of the three separator points below.
            Spacer(Modifier.height(8.dp))
            MessageBox(
                MessageBox.Alert(
                    "Alert message",
                    "Lorem ipsum dolor sit amet consectetur, enim vitae mauris quis feugiat.",
                    variant = MessageBox.Variant.BORDER,
                ),
            ) {}
            Spacer(Modifier.height(8.dp))
            MessageBox(
                MessageBox.Alert(
                    "Alert message",
                    "Lorem ipsum dolor sit amet consectetur, enim vitae mauris quis feugiat.",
                    variant = MessageBox.Variant.INLINE,
                ),
            ) {}
            Spacer(Modifier.height(8.dp))
            Separator()
            Spacer(Modifier.height(8.dp))
            MessageBox(
                MessageBox.Info(
                    "Info message",
                    "Lorem ipsum dolor sit amet consectetur, enim vitae mauris quis feugiat.",
                    variant = MessageBox.Variant.DEFAULT,
                ),
            ) {}
            Spacer(Modifier.height(8.dp))
            MessageBox(
                MessageBox.Info(
                    "Info message",
                    "Lorem ipsum dolor sit amet consectetur, enim vitae mauris quis feugiat.",
                    variant = MessageBox.Variant.BORDER,
                ),
            ) {}
            Spacer(Modifier.height(8.dp))
            MessageBox(
                MessageBox.Info(
                    "Info message",
                    "Lorem ipsum dolor sit amet consectetur, enim vitae mauris quis feugiat.",
                    variant = MessageBox.Variant.INLINE,
                ),
            ) {}
            Spacer(Modifier.height(8.dp))
            Separator()
            Spacer(Modifier.height(8.dp))
            MessageBox(
                MessageBox.Warning(
                    "Warn message",
                    "Lorem ipsum dolor sit amet consectetur, enim vitae mauris quis feugiat.",
                    variant = MessageBox.Variant.DEFAULT,
                ),
            ) {}
            Spacer(Modifier.height(8.dp))
            MessageBox(
                MessageBox.Warning(
                    "Warn message",
                    "Lorem ipsum dolor sit amet consectetur, enim vitae mauris quis feugiat.",
                    variant = MessageBox.Variant.BORDER,
                ),
            ) {}
            Spacer(Modifier.height(8.dp))
            MessageBox(
                MessageBox.Warning(
                    "Warn message",
                    "Lorem ipsum dolor sit amet consectetur, enim vitae mauris quis feugiat.",
                    variant = MessageBox.Variant.INLINE,
                ),
            ) {}
            Spacer(Modifier.height(8.dp))
            Separator()
            Spacer(Modifier.height(8.dp))
            MessageBox(
                MessageBox.Success(
                    "Success message",
                    "Lorem ipsum dolor sit amet consectetur, enim vitae mauris quis feugiat.",
                    variant = MessageBox.Variant.DEFAULT,
                ),
            ) {}
            Spacer(Modifier.height(8.dp))
            MessageBox(
                MessageBox.Success(
                    "Success message",
                    "Lorem ipsum dolor sit amet consectetur, enim vitae mauris quis feugiat.",
                    variant = MessageBox.Variant.BORDER,
                ),
            ) {}
            Spacer(Modifier.height(8.dp))
            // The last box has no trailing Spacer, so the column ends flush with it.
            MessageBox(
                MessageBox.Success(
                    "Success message",
                    "Lorem ipsum dolor sit amet consectetur, enim vitae mauris quis feugiat.",
                    variant = MessageBox.Variant.INLINE,
                ),
            ) {}
        }
    }

    // One section of rows per variant, each section listing all message types.
    internal val `lambda$_1367876023`: @Composable () -> Unit = {
        val variants = MessageBox.Variant.entries.toTypedArray()
        val rowPadding = PaddingValues(horizontal = Spacing.sideToSide.value)
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(vertical = Spacing.pageTopBottom.value),
        ) {
            // variants holds the enum entries copied to an array in declaration order. Each entry
            // becomes a single lazy item, so a whole section is composed as one item. rowPadding
            // is one PaddingValues shared by every row and sets only horizontal insets. The gaps
            // at the top and bottom come from contentPadding instead.
            itemsIndexed(variants) { index, variant ->
                Column {
                    // The section title is the raw enum name, such as BORDER, with no formatting
                    // applied.
                    DrawRow(rowPadding, Block.ListTitle(variant.name))
                    DrawRow(
                        rowPadding,
                        Block.Message(MessageBox.Info("MessageBox **Info**", "Text - **Info**", variant = variant)),
                    )
                    DrawRow(
                        rowPadding,
                        Block.Message(MessageBox.Alert("MessageBox Alert", "Text", variant = variant)),
                    )
                    DrawRow(
                        rowPadding,
                        Block.Message(MessageBox.Success("MessageBox Success", "Text", variant = variant)),
                    )
                    // Only the final row of each section sets isLastBlock. The other three rows
                    // leave it at its default.
                    DrawRow(
                        rowPadding,
                        Block.Message(MessageBox.Warning("MessageBox Warning", "Text", variant = variant)),
                        isLastBlock = true,
                    )
                }
                // Space between sections, but not after the last one.
                if (index < variants.lastIndex) {
                    // For example, with three entries lastIndex is 2, so spacers follow items 0
                    // and 1 only. The list then ends on the last section plus the bottom
                    // contentPadding.
                    Spacer(Modifier.height(Spacing.pageTopBottom.value))
                }
            }
        }
    }

    /**
     * Passes the list lambda as the Surface content, so the list fills the whole size over the
     * surface01 colour. MessagesPreview calls this wrapper, not the list directly.
     */
    internal val `lambda$_137635986`: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.surface01,
            content = `lambda$_1367876023`,
        )
    }
}

/**
 * Renders every combination in one non-lazy Column that has no scroll modifier.
 */
@Composable
@Preview
internal fun MessageBoxPreview() {
    // darkTheme = false pins this preview to the light scheme.
    DefaultMaterial3Theme(darkTheme = false)  { 
        `ComposableSingletons$MessageBoxKt`.`lambda$1261859622`()
    }
}

/**
 * Renders the sectioned lazy list through the Surface wrapper.
 */
@Composable
@Preview
internal fun MessagesPreview() {
    DefaultMaterial3Theme(darkTheme = false)  {
        `ComposableSingletons$MessageBoxKt`.`lambda$_137635986`()
    }
}
