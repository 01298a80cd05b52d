/*
 * Draws an action button with a minimum height of 40 dp. The button animates between theme colors
 * when its state changes, and it shows a spinner in place of its label while loading. MediumButton
 * picks a target background color and a target text color, animates both, and builds one modifier
 * chain. The primary and secondary branches differ only in whether that chain fills the
 * background. Both branches hand the label, the optional icons and the enabled flag to
 * MediumButtonTextRow. The preview functions render the four combinations of primary/secondary and
 * enabled/disabled.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.DrawableData
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.themes.ButtonCornerShape
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.buttonM
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.disabled
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onDisabled
import se.lanvifen.target.presentation.extensions.toActionUppercase

/**
 * Setting clickable to false drops the click modifier entirely. Setting enabled to false or
 * loading to true keeps the modifier but disables it, so onClick is not called.
 */
@Composable
public fun MediumButton(modifier: Modifier = Modifier,
    text: TextData = TextData(text = "Button"),
    primary: Boolean = true,
    clickable: Boolean = true,
    rounded: Boolean = true,
    enabled: Boolean = true,
    loading: Boolean = false,
    leadingIcon: DrawableData? = null,
    trailingIcon: DrawableData? = null,
    onClick: () -> Unit = { }): Unit {
    // Target background and text colors, in that order
    val (backgroundColor, targetTextColor) = when {
        // The disabled case is checked first, so it wins over primary. For example, primary =
        // false with enabled = false still gets the disabled colors.
        !enabled -> MaterialTheme.colorScheme.disabled to MaterialTheme.colorScheme.onDisabled
        primary -> MaterialTheme.colorScheme.primary to MaterialTheme.colorScheme.onPrimary
        else -> MaterialTheme.colorScheme.primary to MaterialTheme.colorScheme.primary
    }
    // Both animations run for 250 ms linearly. The animated bgColor is used for the fill and the
    // border alike, so they fade together.
    val bgColor by animateColorAsState(backgroundColor, tween(durationMillis = 250, easing = LinearEasing),
        label = "bgColor")
    val textColor by animateColorAsState(targetTextColor, tween(durationMillis = 250, easing = LinearEasing),
        label = "textColor")
    // Clipping comes before the background in the chain, so the fill stays inside
    // ButtonCornerShape. The 2 dp border uses bgColor. On a primary button it blends into the
    // fill, and on a secondary button it is the only visible outline. A secondary button with
    // rounded = false has no outline at all.
    val borderModifier = if (rounded) {
        Modifier.clip(ButtonCornerShape).border(BorderStroke(2.dp, bgColor), ButtonCornerShape)
    } else {
        Modifier
    }
    if (primary) {
        // Padding comes last, so the 12 dp horizontal inset lies inside the clickable and
        // focusable area.
        Box(
            modifier = modifier
                .defaultMinSize(minHeight = 40.dp)
                .then(borderModifier)
                .background(bgColor)
                .focusable()
                .then(if (clickable) Modifier.clickable(enabled = enabled && !loading, onClick = onClick) else Modifier)
                .padding(horizontal = 12.dp),
            contentAlignment = Alignment.Center) {
            // While loading, the 20 dp spinner takes the text color and replaces the label and
            // icons.
            if (loading) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), color = textColor)
            } else {
                MediumButtonTextRow(text.toActionUppercase(), textColor, leadingIcon,
                        trailingIcon, enabled)
            }
        }
    } else {
        // This chain is the same as the primary one but has no background call. The secondary
        // button shows only its border and its text color.
        Box(
            modifier = modifier
                .defaultMinSize(minHeight = 40.dp)
                .then(borderModifier)
                .focusable()
                .then(if (clickable) Modifier.clickable(enabled = enabled && !loading, onClick = onClick) else Modifier)
                .padding(horizontal = 12.dp),
            contentAlignment = Alignment.Center) {
            if (loading) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), color = textColor)
            } else {
                MediumButtonTextRow(text.toActionUppercase(), textColor, leadingIcon,
                        trailingIcon, enabled)
            }
        }
    }
}

/**
 * The row wraps its content, and the caller's Box centers it within the button.
 */
@Composable
public fun MediumButtonTextRow(text: TextData, textColor: Color, leadingIcon: DrawableData?,
    trailingIcon: DrawableData?, enabled: Boolean): Unit {
    Row(
        modifier = Modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically) {
        // Each icon is followed or preceded by a 4 dp spacer only when that icon is present. A
        // label with no icons therefore has no extra gap.
        if (leadingIcon != null) {
            Icon(
                painter = leadingIcon.painter(),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = if (enabled) leadingIcon.tint() else MaterialTheme.colorScheme.onDisabled)
            Spacer(Modifier.width(4.dp))
        }
        // The buttonM style is merged over the ambient text style, so the fields it sets override
        // the ambient ones. The explicit color overrides both.
        Text(
            text = text.text().toActionUppercase(),
            modifier = Modifier.wrapContentHeight(),
            color = textColor,
            style = LocalTextStyle.current.merge(MaterialTheme.typography.buttonM))
        if (trailingIcon != null) {
            Spacer(Modifier.width(4.dp))
            Icon(
                painter = trailingIcon.painter(),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = if (enabled) trailingIcon.tint() else MaterialTheme.colorScheme.onDisabled)
        }
    }
}

/**
 * Each preview wraps the button in DefaultMaterial3Theme with dynamicColor = false and changes
 * only the primary and enabled flags from their defaults.
 */
@Composable
@Preview(showBackground = true)
public fun MediumPrimaryButtonPreview(): Unit {
    DefaultMaterial3Theme(dynamicColor = false) {
        MediumButton()
    }
}

@Composable
@Preview(showBackground = true)
public fun MediumPrimaryDisabledButtonPreview(): Unit {
    DefaultMaterial3Theme(dynamicColor = false) {
        MediumButton(enabled = false)
    }
}

@Composable
@Preview(showBackground = true)
public fun MediumSecondaryButtonPreview(): Unit {
    DefaultMaterial3Theme(dynamicColor = false) {
        MediumButton(primary = false)
    }
}

@Composable
@Preview(showBackground = true)
public fun MediumSecondaryDisabledButtonPreview(): Unit {
    DefaultMaterial3Theme(dynamicColor = false) {
        MediumButton(primary = false, enabled = false)
    }
}
