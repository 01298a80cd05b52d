/*
 * Renders one configurable list row from a Block.ListItem, plus an empty-state row and a few
 * previews. ListItem first picks an interaction modifier for the whole row: selectable for a
 * radio, clickable for a click action, or focus-only otherwise. It then lays out a Row with
 * leading radio and icon, a weighted text column, a trailing text column, and a right-hand slot.
 * That slot holds a switch, a label, and a spinner, right icon or lock. One remembered
 * MutableInteractionSource is shared by the row modifier and the right icon's clickable, so the
 * focus helpers see both. Visible strings are announced through convertToAccessibleUnits
 * descriptions, while the outer column merges all descendants into one accessibility node.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import se.lanvifen.target.data.util.extensions.convertToAccessibleUnits
import se.lanvifen.target.presentation.addBackgroundIndicatorIfFocused
import se.lanvifen.target.presentation.addBorderIfFocused
import se.lanvifen.target.presentation.base.SharedSwitch
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.ButtonCornerShape
import se.lanvifen.target.presentation.base.ui.themes.NoCornerShape
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.body2
import se.lanvifen.target.presentation.base.ui.themes.material3.label3
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.danger
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurface008
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.NoClickAction
import timber.log.Timber

/**
 * Draws one list row inside a column. onClick serves both the row and its radio button.
 * onRightIconClick is reached only through the right icon when it has a click action.
 * semanticsProperties are added to the merged node that wraps the whole row.
 */
@Composable
fun ColumnScope.ListItem(
    item: Block.ListItem,
    semanticsProperties: SemanticsPropertyReceiver.() -> Unit = {},
    onRightIconClick: () -> Unit = {},
    onClick: () -> Unit = {},
) {
    // A row that is neither enabled nor locked still renders normally; the combination only
    // produces a log warning.
    if (!item.enabled && !item.locked) {
        Timber.w("This item is not enabled and not locked")
    }

    // Remembered so the same source survives recomposition. It is shared by the row-level
    // selectable/clickable/focusable and the right icon's clickable, so addBorderIfFocused and
    // addBackgroundIndicatorIfFocused observe one stream of interactions.
    val interactionSource = remember { MutableInteractionSource() }

    // Clicking needs all three conditions. For example, a locked item with a click action still
    // gets the clickable modifier and focus border below, but with enabled = false, so onClick is
    // never invoked.
    val clickEnabled = item.clickAction != NoClickAction && item.enabled && !item.locked

    // Copied into a local so the null check below smart-casts it for the enabled read.
    val leftRadioItem = item.leftRadioItem
    // A radio item makes the whole row selectable, a click action makes it clickable, otherwise it is only focusable
    val itemModifier = if (leftRadioItem != null && leftRadioItem.enabled) {
        Modifier
            .selectable(
                selected = leftRadioItem.selected,
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                enabled = clickEnabled,
                role = Role.RadioButton,
                onClick = onClick,
            )
            .addBorderIfFocused(
                interactionSource,
                2.dp,
                MaterialTheme.colorScheme.onSurface,
                ButtonCornerShape,
            )
    } else if (item.clickAction != NoClickAction) {
        // Rows with a click action get Button semantics. When clickEnabled is false (disabled or
        // locked), the modifier stays in place but clicks are ignored.
        Modifier
            .addBorderIfFocused(
                interactionSource,
                2.dp,
                MaterialTheme.colorScheme.onSurface,
                ButtonCornerShape,
            )
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                enabled = clickEnabled,
                role = Role.Button,
                onClick = onClick,
            )
    } else {
        // Rows without any action still take focus, so keyboard and D-pad users can reach them and
        // hear their merged text. Focus is shown as a tinted background instead of a border.
        Modifier
            .focusable(enabled = true, interactionSource = interactionSource)
            .addBackgroundIndicatorIfFocused(
                interactionSource,
                MaterialTheme.colorScheme.onSurface008,
                ButtonCornerShape,
            )
    }

    // mergeDescendants makes accessibility services treat every text and icon below as one node.
    // The caller's semanticsProperties are applied on that same node.
    Column(
        modifier = itemModifier.semantics(mergeDescendants = true, properties = semanticsProperties)
    ) {
        // The row aligns to the top whenever subSubHeader is non-null, so leading and trailing
        // elements stay beside the first line when the text column grows taller. An empty
        // subSubHeader still switches to Top, even though it is not drawn at 230.
        Row(
            modifier = Modifier
                .defaultMinSize(minHeight = 48.dp)
                .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = if (item.subSubHeader == null) Alignment.CenterVertically else Alignment.Top,
        ) {
            // The radio is hidden from accessibility because the outer selectable already exposes
            // Role.RadioButton and the selected state. Its own remembered interaction source keeps
            // it apart from the row's shared one. Tapping the radio directly calls onClick
            // whenever radio.enabled is true, independent of clickEnabled.
            item.leftRadioItem
                ?.let { radio ->
                    RadioButton(
                        selected = radio.selected,
                        onClick = onClick,
                        modifier = Modifier
                            .size(24.dp)
                            .semantics { hideFromAccessibility() },
                        enabled = radio.enabled,
                        colors = RadioButtonDefaults.colors(
                            selectedColor = MaterialTheme.colorScheme.primary,
                            unselectedColor = MaterialTheme.colorScheme.onSurface,
                            disabledSelectedColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
                            disabledUnselectedColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
                        ),
                        interactionSource = remember { MutableInteractionSource() },
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                }

            // The left icon is decorative (no content description), fixed at 24×24 dp, and tinted
            // by the icon's own tint.
            item.leftIcon?.let { icon ->
                Icon(
                    painter = icon.painter(),
                    contentDescription = null,
                    modifier = Modifier
                        .height(24.dp)
                        .width(24.dp),
                    tint = icon.tint(),
                )
                Spacer(modifier = Modifier.width(16.dp))
            }

            // This is the only weighted child of the Row, so it takes all width left over by the
            // fixed-size leading and trailing parts. The value 8f matters only relative to other
            // weights.
            Column(
                modifier = Modifier.weight(weight = 8f),
                verticalArrangement = Arrangement.Center,
            ) {
                // The overline switches to the danger colour when the item is in error; its line
                // limit comes from item.overLineMaxLines.
                item.overLine?.let { text ->
                    Text(
                        text = text,
                        color = if (item.error) {
                            MaterialTheme.colorScheme.danger
                        } else {
                            MaterialTheme.colorScheme.onSurfaceSubdued
                        },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = item.overLineMaxLines,
                        style = MaterialTheme.typography.label3,
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                }

                // A FlowRow lets the labels wrap under the header when they do not fit on one
                // line. Spacing.xs is the vertical gap between wrapped lines.
                FlowRow(
                    horizontalArrangement = Arrangement.Start,
                    verticalArrangement = Arrangement.spacedBy(Spacing.xs.value),
                ) {
                    // Screen readers get this converted description, while the visible text stays
                    // item.header.
                    val headerDescription = item.header.convertToAccessibleUnits()
                    Text(
                        text = item.header,
                        modifier = Modifier.semantics { contentDescription = headerDescription },
                        color = if (item.error) {
                            MaterialTheme.colorScheme.danger
                        } else {
                            item.headerTint
                                ?: MaterialTheme.colorScheme.onSurface
                        },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = item.headerMaxLines,
                        style = MaterialTheme.typography.body1,
                    )
                    // A 6 dp gap separates the header from the labels only when there are labels.
                    // Each label is then followed by its own 2 dp spacer, including the last one.
                    if (item.labels.isNotEmpty()) {
                        Spacer(modifier = Modifier.width(6.dp))
                    }
                    for (label in item.labels) {
                        label.Compose(Label.Size.Small)
                        Spacer(modifier = Modifier.width(2.dp))
                    }
                }

                // Unlike the texts below, the subheader sets only its description, without
                // clearing its other semantics, so it still merges into the row node.
                item.subHeader?.let { text ->
                    Spacer(modifier = Modifier.height(2.dp))
                    // Colour precedence matches the header, but falls back to onSurfaceSubdued.
                    val description = text.convertToAccessibleUnits()
                    val onSurfaceColor = if (item.error) {
                        MaterialTheme.colorScheme.danger
                    } else {
                        item.subHeaderTint
                            ?: MaterialTheme.colorScheme.onSurfaceSubdued
                    }
                    Text(
                        text = text,
                        modifier = Modifier.semantics { contentDescription = description },
                        color = onSurfaceColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = item.subHeaderMaxLines,
                        style = MaterialTheme.typography.body2,
                    )
                }

                // Empty strings are skipped here, but they still influence the row alignment
                // chosen at 126.
                item.subSubHeader?.takeIf { it.isNotEmpty() }?.let { text ->
                    Spacer(modifier = Modifier.height(2.dp))
                    val description = text.convertToAccessibleUnits()
                    val onSurfaceColor = MaterialTheme.colorScheme.onSurfaceSubdued
                    // clearAndSetSemantics replaces this Text's own semantics, so only the
                    // converted description is merged into the row.
                    Text(
                        text = text,
                        modifier = Modifier.clearAndSetSemantics { contentDescription = description },
                        color = onSurfaceColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = item.subSubHeaderMaxLines,
                        style = MaterialTheme.typography.body2,
                    )
                }

                // The strike-through is visual only. Screen readers hear just the converted
                // description, and the text is fixed at two lines.
                item.subHeaderLineThrough?.let { text ->
                    Spacer(modifier = Modifier.height(2.dp))
                    val description = text.convertToAccessibleUnits()
                    Text(
                        text = text,
                        modifier = Modifier.clearAndSetSemantics { contentDescription = description },
                        color = MaterialTheme.colorScheme.onSurfaceSubdued,
                        textDecoration = TextDecoration.LineThrough,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.body2,
                    )
                }

                // A null or empty list renders nothing. Each thumbnail is a 56 dp square loaded
                // asynchronously by Coil from the thumbnail model and treated as decorative.
                item.thumbnails?.takeIf { it.isNotEmpty() }?.let { thumbnails ->
                    Spacer(modifier = Modifier.height(2.dp))
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(Spacing.md.value),
                        verticalArrangement = Arrangement.Top,
                    ) {
                        for (thumbnail in thumbnails) {
                            Box(
                                modifier = Modifier.size(56.dp),
                                contentAlignment = Alignment.Center,
                            ) {
                                Image(
                                    painter = rememberAsyncImagePainter(model = thumbnail),
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize(),
                                )
                            }
                        }
                        // A counter chip shows only for positive counts; for example, 3 becomes
                        // "+3". The 56 dp minimum height keeps the chip vertically centred against
                        // the thumbnails.
                        item.additionalThumbnails?.takeIf { it > 0 }?.let { additionalThumbnails ->
                            Box(
                                modifier = Modifier.defaultMinSize(minHeight = 56.dp),
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(
                                    text = "+$additionalThumbnails",
                                    modifier = Modifier
                                        .background(MaterialTheme.colorScheme.inverseSurface, NoCornerShape)
                                        .padding(horizontal = Spacing.md.value, vertical = Spacing.sm.value),
                                    color = MaterialTheme.colorScheme.inverseOnSurface,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.body1,
                                )
                            }
                        }
                    }
                }
            }

            // The 16 dp gap before the trailing section is added only when one of these fields
            // will place something there. locked counts because it produces the lock icon.
            if (item.rightIcon != null || item.trailing != null || item.trailingHeader != null ||
                item.trailingLineThrough != null || item.switch != null || item.locked
            ) {
                Spacer(modifier = Modifier.width(16.dp))
            }

            // Unweighted, so this column is sized to its content and right-aligned, with 2 dp
            // between entries.
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.End,
            ) {
                // The trailing texts clear their own semantics and expose only converted
                // descriptions; each is limited to one line.
                item.trailing?.let { text ->
                    val description = text.convertToAccessibleUnits()
                    Text(
                        text = text,
                        modifier = Modifier.clearAndSetSemantics { contentDescription = description },
                        color = if (item.error) {
                            MaterialTheme.colorScheme.danger
                        } else {
                            MaterialTheme.colorScheme.onSurfaceSubdued
                        },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.body2,
                    )
                }

                item.trailingHeader?.let { text ->
                    val description = text.convertToAccessibleUnits()
                    Text(
                        text = text,
                        modifier = Modifier.clearAndSetSemantics { contentDescription = description },
                        color = if (item.error) {
                            MaterialTheme.colorScheme.danger
                        } else {
                            MaterialTheme.colorScheme.onSurface
                        },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.body2,
                    )
                }

                // Unlike the other trailing texts, this one sets no line limit or overflow, and it
                // uses a 12 sp variant of body2.
                item.trailingLineThrough?.let { text ->
                    val description = text.convertToAccessibleUnits()
                    Text(
                        text = text,
                        modifier = Modifier.clearAndSetSemantics { contentDescription = description },
                        color = if (item.error) {
                            MaterialTheme.colorScheme.danger
                        } else {
                            MaterialTheme.colorScheme.onSurfaceSubdued
                        },
                        style = MaterialTheme.typography.body2.copy(fontSize = 12.sp),
                    )
                }

                // Trailing labels use the default size, while labels next to the header use Small.
                item.trailingLabel
                    ?.let { label ->
                        label.Compose(Label.Size.Default)
                    }
            }

            // The switch is pinned to the top of the row. It is enabled only when both the item
            // and the switch are enabled.
            item.switch?.let { switch ->
                Spacer(modifier = Modifier.width(8.dp))
                SharedSwitch(
                    Modifier.align(Alignment.Top),
                    item.enabled && switch.enabled,
                    switch.checked,
                )
            }

            item.rightLabel?.let {
                it.Compose(Label.Size.Default)
            }

            // Precedence in the right-hand slot is: loading shows a spinner, otherwise an unlocked
            // row shows its right icon, otherwise the lock. For example, a row that is both
            // loading and locked shows only the spinner.
            if (item.loading) {
                Spacer(
                    modifier = Modifier.width(8.dp)
                )

                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp)
                )
            } else if (!item.locked) {
                // Locked rows never reach this branch, so item.enabled alone decides whether the
                // icon's clickable is active.
                item.rightIcon?.let { icon ->
                    Spacer(
                        modifier = Modifier.width(8.dp)
                    )

                    // The placeholder width matches what the icon would occupy: 20 dp for
                    // AngleRight and 24 dp for any other icon.
                    if (!item.enabled && !item.showRightIconWhenDisabled) {
                        // Keeps the space of the hidden icon
                        Spacer(
                            modifier = Modifier.width(if (icon == Icons.AngleRight.data) 20.dp else 24.dp)
                        )
                    } else {
                        // AngleRight is drawn as a 20×20 dp square; every other icon is 24×24 dp.
                        val iconHeight = if (icon == Icons.AngleRight.data) 20.dp else 24.dp
                        val iconWidth = if (icon == Icons.AngleRight.data) 20.dp else 24.dp

                        // The icon becomes clickable only when it has its own click action. That
                        // clickable uses the row's shared interaction source, so its presses reach
                        // the same focus helpers as the row.
                        val iconModifier = Modifier
                            .height(iconHeight)
                            .width(iconWidth)
                            .run {
                                if (item.rightIconClickAction == NoClickAction) {
                                    this
                                } else {
                                    clickable(
                                        interactionSource = interactionSource,
                                        indication = if (item.rightIconClickAction !is NoClickAction) {
                                            LocalIndication.current
                                        } else {
                                            null
                                        },
                                        enabled = item.enabled,
                                        onClick = {
                                            if (item.rightIconClickAction !is NoClickAction) {
                                                onRightIconClick()
                                            }
                                        },
                                    )
                                }
                            }
                            .run {
                                // Icons without an action are removed from accessibility, so the
                                // merged row node does not expose them.
                                if (item.rightIconClickAction is NoClickAction) {
                                    clearAndSetSemantics { hideFromAccessibility() }
                                } else {
                                    this
                                }
                            }

                        Icon(
                            painter = icon.painter(),
                            contentDescription = null,
                            modifier = iconModifier,
                            tint = icon.tint(),
                        )
                    }
                }
            } else {
                // Locked rows replace any right icon with a subdued, non-clickable lock.
                Spacer(
                    modifier = Modifier.width(8.dp)
                )
                Icon(
                    painter = Icons.Lock.painter(),
                    contentDescription = null,
                    modifier = Modifier
                        .height(24.dp)
                        .width(24.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceSubdued,
                )
            }

            // This spinner is independent of item.loading, so both spinners can appear side by
            // side.
            if (item.rightLoaderVisible) {
                Spacer(modifier = Modifier.width(8.dp))

                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp)
                )
            }
        }
    }
}


@Preview
@Composable
fun ListItemRoutersPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
    }
}

@Preview
@Composable
fun ListItemRouterPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
    }
}

/**
 * Preview of a disabled, unlocked item, which also triggers the warning logged at 72.
 */
@Preview
@Composable
fun ListItemDisabledPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        Column {
            ListItem(
                item = Block.ListItem(
                    header = "ListItem",
                    enabled = false,
                    subHeader = "I am disabled!",
                ),
                onClick = {
                    "I am Disabled"
                },
            )
        }
    }
}

/**
 * Preview combining overline, subheader, trailing text, a left icon and struck-through trailing
 * text in one row.
 */
@Preview
@Composable
fun ListItemPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        Column {
            ListItem(
                item = Block.ListItem(
                    header = "ListItem",
                    enabled = true,
                    overLine = "Uppdragning",
                    subHeader = "Tillhör: Exempelperson",
                    trailing = "Äldre datatrafik",
                    leftIcon = Icons.Routers.data,
                    trailingLineThrough = "Lintrehrther",
                ),
                onClick = {
                    Unit
                },
            )
        }
    }
}

/**
 * Preview of a small right label, a trailing label and a 20 dp AngleRight right icon together.
 */
@Preview
@Composable
fun ListItemLabelPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        Column {
            ListItem(
                item = Block.ListItem(
                    header = "ListItem",
                    enabled = true,
                    subHeader = "I have labels!",
                    rightIcon = Icons.AngleRight.data,
                    rightLabel = Label.Danger(
                        text = "Du behöver öka data",
                    ),
                    trailingLabel = Label.Success(
                        text = "Delvis betald",
                    ),
                ),
                onClick = {
                },
            )
        }
    }
}

/** A list row shown in place of items when there are none: an optional icon and the headline. */
@Composable
fun ColumnScope.ListItemEmpty(listItemEmpty: Block.ListItemEmpty) {
    // Merging with an empty block makes the icon and headline read as one node. The minimum height
    // and padding match ListItem, so the empty state lines up with real rows.
    Row(
        modifier = Modifier
            .semantics(mergeDescendants = true) {}
            .defaultMinSize(minHeight = 48.dp)
            .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The optional icon is decorative and sized like ListItem's leading icon, followed by the
        // same 16 dp gap.
        listItemEmpty.icon?.let { icon ->
            Icon(
                painter = icon.painter(),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = icon.tint(),
            )
            Spacer(modifier = Modifier.width(16.dp))
        }
        Text(
            text = listItemEmpty.headline,
            style = MaterialTheme.typography.body1,
            color = MaterialTheme.colorScheme.onSurfaceSubdued,
        )
    }
}
