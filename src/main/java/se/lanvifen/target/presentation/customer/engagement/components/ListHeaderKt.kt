/*
 * Draws a list header block as one row: an optional 24dp leading icon, a weighted column with the
 * title and any non-empty subheaders, and a trailing 20dp angle-right chevron. Each subheader is
 * followed by its small labels. Click handling is attached only when the block's clickAction is
 * not NoClickAction, using an interaction source kept across recompositions. The row is
 * top-aligned whenever a subheader will be drawn, so the icon and chevron line up with the title
 * instead of centering on the taller column. Two previews render sample headers in the default
 * theme.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body2
import se.lanvifen.target.presentation.base.ui.themes.material3.title3
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.NoClickAction

@Composable
fun ColumnScope.ListHeader(
    padding: PaddingValues? = PaddingValues(),
    block: Block.ListHeader,
    onClick: () -> Unit = {}
) {
    // Top-align the row when any subheader has text, otherwise center it
    val verticalAlignment =
        if (block.subHeader.any { it.subhead.isNotEmpty() }) Alignment.Top else Alignment.CenterVertically
    // remember keeps the same source across recompositions, so pressed and ripple state are not
    // lost when the header redraws.
    val interactionSource = remember { MutableInteractionSource() }
    // Padding is chained after clickable, so the touch and ripple area covers the padded region as
    // well as the content.
    Row(
        modifier = (
            if (block.clickAction != NoClickAction) {
                // Headers with NoClickAction skip this branch, so they show no ripple, expose no
                // click semantics and never call onClick.
                Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = LocalIndication.current,
                    enabled = block.clickAction != NoClickAction,
                    onClick = onClick
                )
            } else {
                Modifier
            }
            ).padding(padding ?: PaddingValues()),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = verticalAlignment
    ) {
        // With an icon, the text column starts after 24dp plus a Spacing.sm gap; without one it
        // starts at the row's padded edge.
        if (block.icon != null) {
            Icon(
                painter = block.icon.painter(),
                contentDescription = null,
                modifier = Modifier.height(24.dp).width(24.dp),
                tint = block.icon.tint()
            )
            Spacer(modifier = Modifier.width(Spacing.sm.value))
        }
        // This is the row's only weighted child, so it takes all width left after the icon,
        // spacers and chevron, which keeps the chevron at the end.
        Column(
            modifier = Modifier.weight(8f)
        ) {
            Text(
                text = block.header,
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.title3
            )

            // The filter uses the same non-empty test as the alignment choice, so when every
            // subhead is empty only the title is drawn and the row stays centered.
            block.subHeader.filter { it.subhead.isNotEmpty() }.forEach { label ->
                Spacer(modifier = Modifier.height(2.dp))
                // FlowRow lets the subhead text and its labels wrap onto further lines, with 4dp
                // between wrapped lines.
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Text(
                        text = label.subhead,
                        color = MaterialTheme.colorScheme.onSurfaceSubdued,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.body2
                    )
                    // For three labels this emits 6dp, label, 2dp, label, 2dp, label: 6dp
                    // separates the subhead from the first label, and 2dp sits only between
                    // labels, never after the last. An empty list adds nothing.
                    label.labels.forEachIndexed { index, labelItem ->
                        if (index == 0) {
                            Spacer(modifier = Modifier.width(6.dp))
                        }
                        labelItem.Compose(Label.Size.Small)
                        if (index < label.labels.lastIndex) {
                            Spacer(modifier = Modifier.width(2.dp))
                        }
                    }
                }
            }
        }
        // The chevron is drawn for every header, including ones with NoClickAction.
        Spacer(modifier = Modifier.width(Spacing.lg.value))
        Icon(
            painter = Icons.AngleRight.painter(),
            contentDescription = null,
            modifier = Modifier.height(20.dp).width(20.dp),
            tint = Icons.AngleRight.color()
        )
    }
}

/**
 * Renders the sample from previewHeaderCard in the default theme with dynamicColor off.
 */
@Preview
@Composable
fun ListHeaderPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        previewHeaderCard()
    }
}

/**
 * Renders the sample from previewHeaderWithSubhead, which shows the subheader and label layout.
 */
@Preview
@Composable
fun ListHeader2Preview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        previewHeaderWithSubhead()
    }
}
