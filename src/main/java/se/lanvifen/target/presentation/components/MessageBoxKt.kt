/*
 * Renders a message card for one of four message kinds (Alert, Info, Warning, Success) in one of
 * three variants. A nested `when` picks a three-colour list from the theme, used by index: 0 for
 * the background and 2 for the border. A bordered, focusable box then shows the icon, an optional
 * title, optional body text and an optional right-aligned link. The link is the only element wired
 * to `onClick`. One interaction source drives the box's focus decorations and a second drives the
 * link's.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.data.util.extensions.parseBold
import se.lanvifen.target.presentation.addBackgroundIndicatorIfFocused
import se.lanvifen.target.presentation.addBorderIfFocused
import se.lanvifen.target.presentation.base.ui.themes.ButtonCornerShape
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.label1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.danger
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.dangerSubdued
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.info
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.infoSubdued
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurface008
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.success
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.successSubdued
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface03
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.warning
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.warningSubdued

/**
 * The `when` on the sealed `MessageBox` lists all four subtypes, so it yields a colour list for
 * every case, and each inner `when` covers all three variants. Adding a subtype or variant means
 * adding a branch here, because the `when` expressions have no `else`.
 */
@Composable
fun MessageBox(messageBox : MessageBox,
               modifier : Modifier =Modifier,
               onClick: () -> Unit = {})
{
    // Colors are ordered as background, accent, border
    val colors = when (messageBox) {
        is MessageBox.Alert ->
        {
            // DEFAULT uses a neutral surface03 background and border, so only the accent token
            // carries the kind. BORDER pairs a subdued background with a full-strength border.
            // INLINE makes the border equal to the background, so the 1dp border blends in. For
            // Alert BORDER the list is [dangerSubdued, danger, danger], so `colors[2]` draws a
            // danger-coloured outline.
            when (messageBox.variant) {
                MessageBox.Variant.DEFAULT -> listOf(
                    MaterialTheme.colorScheme.surface03,
                    MaterialTheme.colorScheme.danger,
                    MaterialTheme.colorScheme.surface03
                )
                MessageBox.Variant.BORDER -> listOf(
                    MaterialTheme.colorScheme.dangerSubdued,
                    MaterialTheme.colorScheme.danger,
                    MaterialTheme.colorScheme.danger
                )
                MessageBox.Variant.INLINE -> listOf(
                    MaterialTheme.colorScheme.dangerSubdued,
                    MaterialTheme.colorScheme.danger,
                    MaterialTheme.colorScheme.dangerSubdued
                )
            }
        }

        is MessageBox.Info ->
        {
            // Same variant-to-colour mapping as Alert, using the info and infoSubdued tokens.
            when (messageBox.variant) {
                MessageBox.Variant.DEFAULT -> listOf(
                    MaterialTheme.colorScheme.surface03,
                    MaterialTheme.colorScheme.info,
                    MaterialTheme.colorScheme.surface03
                )
                MessageBox.Variant.BORDER -> listOf(
                    MaterialTheme.colorScheme.infoSubdued,
                    MaterialTheme.colorScheme.info,
                    MaterialTheme.colorScheme.info
                )
                MessageBox.Variant.INLINE -> listOf(
                    MaterialTheme.colorScheme.infoSubdued,
                    MaterialTheme.colorScheme.info,
                    MaterialTheme.colorScheme.infoSubdued
                )
            }
        }

        is MessageBox.Warning ->
        {
            // Same variant-to-colour mapping as Alert, using the warning and warningSubdued
            // tokens.
            when (messageBox.variant) {
                MessageBox.Variant.DEFAULT -> listOf(
                    MaterialTheme.colorScheme.surface03,
                    MaterialTheme.colorScheme.warning,
                    MaterialTheme.colorScheme.surface03
                )
                MessageBox.Variant.BORDER -> listOf(
                    MaterialTheme.colorScheme.warningSubdued,
                    MaterialTheme.colorScheme.warning,
                    MaterialTheme.colorScheme.warning
                )
                MessageBox.Variant.INLINE -> listOf(
                    MaterialTheme.colorScheme.warningSubdued,
                    MaterialTheme.colorScheme.warning,
                    MaterialTheme.colorScheme.warningSubdued
                )
            }
        }

        is MessageBox.Success ->
        {
            listOf(
                MaterialTheme.colorScheme.successSubdued,
                MaterialTheme.colorScheme.success,
                MaterialTheme.colorScheme.success
            )
            // The value of this `when` is the result of the Success branch and follows the same
            // variant mapping, using the success tokens.
            when (messageBox.variant) {
                MessageBox.Variant.DEFAULT -> listOf(
                    MaterialTheme.colorScheme.surface03,
                    MaterialTheme.colorScheme.success,
                    MaterialTheme.colorScheme.surface03
                )
                MessageBox.Variant.BORDER -> listOf(
                    MaterialTheme.colorScheme.successSubdued,
                    MaterialTheme.colorScheme.success,
                    MaterialTheme.colorScheme.success,
                )
                MessageBox.Variant.INLINE -> listOf(
                    MaterialTheme.colorScheme.successSubdued,
                    MaterialTheme.colorScheme.success,
                    MaterialTheme.colorScheme.successSubdued
                )
            }
        }
    }

    // Merging descendants makes accessibility services treat the icon, title, text and link as one
    // node, so the message is read as a single item.
    Column(modifier.semantics(mergeDescendants = true) {})
    {
        // `remember` keeps this source across recompositions. The same instance is passed to
        // `focusable` and to both focus helpers, so they all react to the box's one focus state.
        val interactionSource = remember { MutableInteractionSource() }

        // Border and background both use `ButtonCornerShape`, so the fill, the outline and the
        // focus decorations share the same rounded corners. `addBackgroundIndicatorIfFocused`
        // overlays onSurface008 using the shared source, which tints the box only while it holds
        // focus.
        Box(Modifier
                .fillMaxWidth()
                .border(1.dp, colors[2], ButtonCornerShape)
                .addBorderIfFocused(interactionSource, shape = ButtonCornerShape)
                .background(colors[0], ButtonCornerShape)
                .focusable(interactionSource = interactionSource)
                .addBackgroundIndicatorIfFocused(interactionSource, MaterialTheme.colorScheme.onSurface008, ButtonCornerShape))
        {

            Row(Modifier.padding(16.dp))
            {
                // The painter and tint come from the message's own icon, not from the colour list.
                // The content description is null, so the icon adds no text to the merged node.
                Icon(painter = messageBox.icon.painter(),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = messageBox.icon.tint())
                Spacer(modifier = Modifier.width(8.dp))

                Column(Modifier.padding(top = 2.dp))
                {
                    // Title and text are each optional. If both are null, the row shows only the
                    // icon and, if present, the link.
                    messageBox.title?.let {
                        // The title goes through `parseBold` before display. The link text further
                        // down is passed unchanged.
                        Text(text = it.parseBold(), color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.label1)
                    }

                    messageBox.text?.let {
                        // The 4dp gap is added only when a title sits above, so body text on its
                        // own starts at the column's top.
                        if (messageBox.title != null) { Spacer(modifier = Modifier.height(4.dp)) }
                        Text(text = it.parseBold(), color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.body1)
                    }

                    // The link row exists only when `linkText` is non-null. Without it, nothing in
                    // this composable calls `onClick`, because the outer box is focusable but not
                    // clickable.
                    messageBox.linkText?.let {
                        // A separate source lets the link show its own focus border and ripple
                        // independently of the box's focus state.
                        val linkInteractionSource = remember { MutableInteractionSource() }
                        Row(Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                            horizontalArrangement = Arrangement.End)
                        {
                            // `Arrangement.End` in the full-width row pushes this text to the
                            // right edge. The bounded ripple is clipped to the text's bounds.
                            Text(
                                text = it,
                                modifier = Modifier
                                    .addBorderIfFocused(linkInteractionSource)
                                    .clickable(interactionSource = linkInteractionSource, indication = ripple(bounded = true), onClick = onClick),
                                color = MaterialTheme.colorScheme.onSecondary,
                                style = MaterialTheme.typography.label1
                            )
                        }
                    }
                }
            }
        }
    }
}
