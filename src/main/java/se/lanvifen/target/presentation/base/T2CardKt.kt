/*
 * Draws a card: the caller's content sits in a full-width coloured Column, inside a rounded
 * Surface, inside an outer padded Box. When onClick is given, the Surface is clickable, and its
 * shared interaction source reports presses that add a 2 dp border; the handler fires only when
 * enabled is also true. Without onClick, a plain Surface is used, and the border never appears.
 */
@file:JvmName("T2CardKt")

package se.lanvifen.target.presentation.base

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.ui.themes.ButtonCornerShape
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface03

@Composable
fun T2Card(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(all = 0.dp),
    paddingContent: PaddingValues = PaddingValues(all = 16.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    backgroundColor: Color = MaterialTheme.colorScheme.surface03,
    contentColor: Color = MaterialTheme.colorScheme.onSurface,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = false,
    content: @Composable ColumnScope.() -> Unit
) {
    // The source is remembered across recompositions and is passed only to the clickable Surface,
    // so only that branch can make isPressed true.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // A border in the current content colour is only drawn while the card is pressed
    val borderColor = if (isPressed) LocalContentColor.current else Color.Unspecified
    // With a null border, the Surface draws none, so an unpressed card has no outline.
    val border = if (isPressed) BorderStroke(2.dp, borderColor) else null

    // The background is applied before contentModifier and padding, so paddingContent (16 dp on
    // every side by default) insets the content inside the coloured area rather than around it.
    val cardContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(backgroundColor)
                .fillMaxWidth()
                .then(contentModifier)
                .padding(paddingContent),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment
        ) {
            content()
        }
    }

    // The outer padding wraps the Surface, so the caller's modifier and the rounded shape sit
    // inside that margin.
    Box(
        modifier = Modifier.padding(padding)
    ) {
        onClick?.let {
            // The Surface colour is Unspecified, so the visible fill comes from the Column
            // background.
            Surface(
                onClick = it,
                modifier = modifier,
                enabled = enabled,
                shape = ButtonCornerShape,
                color = Color.Unspecified,
                contentColor = contentColor,
                tonalElevation = 6.dp,
                border = border,
                interactionSource = interactionSource,
                content = cardContent
            )
        } ?: run {
            // No interaction source is given here, so the remembered one never reports a press,
            // and the border stays null.
            Surface(
                modifier = modifier,
                shape = ButtonCornerShape,
                color = Color.Unspecified,
                contentColor = contentColor,
                tonalElevation = 6.dp,
                border = border,
                content = cardContent
            )
        }
    }
}

/**
 * The preview renders an empty card with fixed, non-dynamic theme colours, showing only the
 * default 16 dp content padding.
 */
@AppThemePreviewSurface
@Composable
fun T2CardPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        T2Card {

        }
    }
}

/**
 * This preview uses the same arguments and empty content as T2CardPreview.
 */
@AppThemePreviewSurface
@Composable
fun T2Card2Preview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        T2Card {

        }
    }
}
