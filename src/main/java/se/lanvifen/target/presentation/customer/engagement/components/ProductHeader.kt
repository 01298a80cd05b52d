/*
 * Renders a product header as one row: an optional icon, a column holding the title and the
 * optional subtitle and sub-subtitle, and an optional trailing label. Every visible element and
 * every line limit is read from a Block.ProductHeader, so a null field simply drops its part of
 * the layout. Each text line hides its own accessibility semantics and instead exposes the
 * parseBold result of the same string, through three small private helpers. Two previews render
 * the header inside T2Card: one with all optional fields, and one with only a title and subtitle,
 * shown both with and without a title line limit.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.data.util.extensions.parseBold
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body2
import se.lanvifen.target.presentation.base.ui.themes.material3.title3
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued

@Preview(showBackground = true)
@Composable
fun ProductHeaderPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        // Every optional field is set here, including a label, so the icon is drawn at the smaller
        // 24dp size.
        val block = Block.ProductHeader(
            icon = Icons.MobileBroadband.data,
            title = "Product Title",
            subTitle = "Sub Title",
            subSubTitle = "Sub Sub Title",
            label = Label.Default("Label"),
        )

        T2Card(paddingContent = PaddingValues(16.dp)) {
            ProductHeader(block = block)
        }

    }
}

@Preview(showBackground = true)
@Composable
fun ProductHeader2Preview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        // No label is given here, so the icon takes its full 64dp size, and with no subSubTitle
        // only two text lines appear.
        val block = Block.ProductHeader(
            icon = Icons.SimCard.data,
            title = "Mobil Obegr\u00e4nsad Bas",
            subTitle = "070 123 45 67",
        )

        Surface(color = MaterialTheme.colorScheme.surface) {
            Column(
                modifier = Modifier
                    .padding(horizontal = Spacing.sideToSide.value, vertical = Spacing.pageTopBottom.value),
                verticalArrangement = Arrangement.spacedBy(Spacing.betweenCards.value),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                T2Card {
                    ProductHeader(block = block)
                }
                // Same header without a line limit on the title
                T2Card {
                    // copy changes only titleMaxLines, so this card differs from the one above
                    // only in how a long title wraps instead of ellipsizing.
                    ProductHeader(
                        block = block.copy(
                            titleMaxLines = Int.MAX_VALUE,
                        )
                    )
                }
            }
        }

    }
}



/**
 * The ColumnScope receiver means this can only be called from inside a Column's content, though
 * the body lays itself out as a Row.
 */
@Composable
fun ColumnScope.ProductHeader(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues? = null,
    block: Block.ProductHeader
) {
    // Padding is applied before the caller's modifier, so caller modifiers act on the padded box;
    // a null contentPadding becomes zero padding.
    Row(
        modifier = Modifier.padding(contentPadding ?: PaddingValues()).then(modifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        block.icon?.let { icon ->
            Icon(
                painter = icon.painter(),
                contentDescription = null,
                modifier = Modifier.size(if (block.label == null) 64.dp else 24.dp),
                tint = MaterialTheme.colorScheme.onSurfaceSubdued,
            )
            Spacer(Modifier.width(16.dp))
        }

        Column(
            modifier = Modifier.weight(8f),
            verticalArrangement = Arrangement.Center,
        ) {
            Row(
                modifier = Modifier.clearAndSetSemantics {
                    setTitleSemantics(block)
                }
            ) {
                Text(
                    text = block.title,
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = block.titleMaxLines,
                    style = MaterialTheme.typography.title3,
                )
            }

            // The 2dp spacer sits inside the let block, so a null subtitle leaves no stray gap
            // below the title.
            block.subTitle?.let { subTitle ->
                Spacer(Modifier.height(2.dp))
                Row(
                    modifier = Modifier.clearAndSetSemantics {
                        setSubTitleSemantics(subTitle)
                    }
                ) {
                    Text(
                        text = subTitle,
                        color = MaterialTheme.colorScheme.onSurfaceSubdued,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = block.subTitleMaxLines,
                        style = MaterialTheme.typography.body2,
                    )
                }
            }

            // Like the subtitle, this line and its spacer appear only when subSubTitle is
            // non-null, and it uses its own line limit from the block.
            block.subSubTitle?.let { subSubTitle ->
                Spacer(Modifier.height(2.dp))
                Row(
                    modifier = Modifier.clearAndSetSemantics {
                        setSubSubTitleSemantics(subSubTitle)
                    }
                ) {
                    Text(
                        text = subSubTitle,
                        color = MaterialTheme.colorScheme.onSurfaceSubdued,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = block.subSubTitleMaxLines,
                        style = MaterialTheme.typography.body2,
                    )
                }
            }
        }

        // The 16dp gap is added only with a label, so without one the text column runs to the
        // row's end.
        block.label?.let { label ->
            Spacer(Modifier.width(16.dp))
            label.Compose(Label.Size.Default)
        }
    }
}

/**
 * All three helpers assign the semantics text property from parseBold of their string, and each is
 * used only by the matching clearAndSetSemantics call above.
 */
private fun SemanticsPropertyReceiver.setTitleSemantics(
    header: Block.ProductHeader
) {
    text = header.title.parseBold()
}

private fun SemanticsPropertyReceiver.setSubTitleSemantics(
    subTitle: String
) {
    text = subTitle.parseBold()
}

private fun SemanticsPropertyReceiver.setSubSubTitleSemantics(
    subSubTitle: String
) {
    text = subSubTitle.parseBold()
}
