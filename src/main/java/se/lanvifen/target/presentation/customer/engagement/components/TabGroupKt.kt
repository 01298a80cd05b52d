/*
 * Renders a tab bar from a Block.TabGroup: TabGroup lays out a rounded track row and places one
 * Tab per entry in block.tabs, passing each its resolved string, active flag, group type, a click
 * lambda and its position. Tab picks its highlight colours from the type and sets tab and
 * collection semantics, so screen readers announce each tab's position and selection.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.ui.themes.ButtonCornerShape
import se.lanvifen.target.presentation.base.ui.themes.material3.body2
import se.lanvifen.target.presentation.base.ui.themes.material3.bodyBold2
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface03
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction

/**
 * A row of equally wide tabs; the active one is highlighted. Tapping a tab reports its clickAction
 * to [onClick]; which tab is active comes only from the block.
 */
@Composable
fun TabGroup(
    block: Block.TabGroup,
    onClick: OnClickAction?,
    contentPadding: PaddingValues? = null,
) {
    // The primary group sits on a tinted track; the secondary one has none.
    val track = when (block.type) {
        Block.TabGroup.Type.PRIMARY -> MaterialTheme.colorScheme.surface03
        Block.TabGroup.Type.SECONDARY -> Color.Transparent
    }
    // Modifier order matters: contentPadding sits outside the track, clip then background give the
    // track rounded corners, and the 4dp padding after them insets the tabs inside it. With three
    // tabs the collection is announced as 1 row by 3 columns.
    Row(
        modifier = Modifier
            .padding(contentPadding ?: PaddingValues(0.dp))
            .fillMaxWidth()
            .clip(ButtonCornerShape)
            .background(track)
            .padding(4.dp)
            .semantics { collectionInfo = CollectionInfo(rowCount = 1, columnCount = block.tabs.size) },
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // tab.text is a string resource id, and the index becomes the tab's column in its
        // collection item info, e.g. the second tab gets column 1. When onClick is null, a tap
        // calls nothing.
        block.tabs.forEachIndexed { index, tab ->
            Tab(stringResource(tab.text), tab.active, block.type, { onClick?.onClick(tab.clickAction) }, index)
        }
    }
}

/**
 * An extension on RowScope so it can use weight(1f); every tab gets the same weight and therefore
 * the same share of the row's width.
 */
@Composable
fun RowScope.Tab(
    text: String,
    active: Boolean,
    type: Block.TabGroup.Type,
    onClick: () -> Unit,
    index: Int = 0,
) {
    // The active colour contrasts with the track: the primary track is surface03, so its active
    // tab takes primary, while the secondary track is transparent and its active tab takes
    // surface03.
    val selectedBackground = when (type) {
        Block.TabGroup.Type.PRIMARY -> MaterialTheme.colorScheme.primary
        Block.TabGroup.Type.SECONDARY -> MaterialTheme.colorScheme.surface03
    }
    val selectedText = when (type) {
        Block.TabGroup.Type.PRIMARY -> MaterialTheme.colorScheme.onPrimary
        Block.TabGroup.Type.SECONDARY -> MaterialTheme.colorScheme.onSurface
    }
    // Clip runs before background and clickable, so both the highlight and the touch ripple follow
    // the rounded shape; the 8dp padding comes last and so sits inside the clickable area.
    Box(
        modifier = Modifier
            .weight(1f)
            .heightIn(min = 40.dp)
            .clip(ButtonCornerShape)
            .background(if (active) selectedBackground else Color.Transparent)
            .clickable(role = Role.Tab, onClick = onClick)
            .semantics {
                selected = active
                collectionItemInfo = CollectionItemInfo(rowIndex = 0, rowSpan = 1, columnIndex = index, columnSpan = 1)
            }
            .padding(horizontal = 8.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Inactive tabs use onSurface in body2; active ones switch to the type's text colour in
        // bold. The text stays on one line and is ellipsized when the weighted width is too
        // narrow.
        Text(
            text = text,
            color = if (active) selectedText else MaterialTheme.colorScheme.onSurface,
            style = if (active) MaterialTheme.typography.bodyBold2 else MaterialTheme.typography.body2,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
