/*
 * Draws a large Compose button whose colours animate between states and whose label is replaced by
 * a spinner while loading. LargeButton chooses a target background and content colour from
 * `enabled` and `primary`, animates both over 250 ms, and builds one border modifier shared by
 * both layouts. The primary layout paints the animated colour as a filled background. The
 * secondary layout omits the background, so the colour shows only in the border and the content.
 * Both layouts pass the label and optional icons to LargeButtonTextRow, and the previews render
 * the four combinations of `primary` and `enabled` with dynamic colour off.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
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
import androidx.compose.foundation.layout.wrapContentWidth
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
import se.lanvifen.target.presentation.base.ui.themes.material3.buttonL
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.disabled
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onDisabled
import se.lanvifen.target.presentation.extensions.toActionUppercase

@Composable
fun LargeButton(
    modifier: Modifier = Modifier,
    data: TextData = TextData(text = "Button"),
    primary: Boolean = true,
    clickable: Boolean = true,
    clipped: Boolean = true,
    enabled: Boolean = true,
    loading: Boolean = false,
    leadingIcon: DrawableData? = null,
    trailingIcon: DrawableData? = null,
    onClick: () -> Unit = {}
) {
    // Target background and content colour for the current state
    val (bgColor, textColor) = if (!enabled) {
        // Disabled is checked first, so `enabled = false` gives the disabled pair even when
        // `primary` is true.
        Pair(MaterialTheme.colorScheme.disabled, MaterialTheme.colorScheme.onDisabled)
    } else if (primary) {
        Pair(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.onPrimary)
    } else {
        // Both colours are `primary` here because the secondary box draws no background: `bg`
        // reaches only the border, and the text sits in the same colour on whatever lies behind
        // the button.
        Pair(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.primary)
    }

    // The animated value follows its target over 250 ms, so toggling `enabled` fades the colour
    // instead of jumping. `bg` feeds both the border and, for primary buttons, the fill.
    val bg by animateColorAsState(
        targetValue = bgColor,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        label = "bgColor"
    )

    val fg by animateColorAsState(
        targetValue = textColor,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        label = "textColor"
    )

    // The clip comes before the background in the modifier chain, so the primary fill is drawn
    // inside ButtonCornerShape. With `clipped` false there is neither rounding nor border, which
    // leaves a secondary button with no outline at all.
    val borderModifier = if (clipped)
        Modifier
            .clip(ButtonCornerShape)
            .border(BorderStroke(2.dp, bg), ButtonCornerShape)
    else
        Modifier

    if (primary) {
        // Clicks are wired only when `clickable` is true, and they are accepted only while enabled
        // and not loading. The box stays focusable in every state.
        Box(
            modifier = modifier
                .defaultMinSize(minHeight = 48.dp)
                .then(borderModifier)
                .background(color = bg)
                .focusable()
                .then(if (clickable) Modifier.clickable(enabled = enabled.and(!loading), onClick = onClick) else Modifier)
                .padding(horizontal = 20.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            // While loading, the whole label and icon row is swapped for a 24 dp spinner in the
            // content colour. Unless the caller's modifier fixes the width, the box can change
            // width.
            when(loading) {
                true -> CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = fg
                )
                // `enabled` is passed down so that the icons switch to the disabled tint along
                // with the text.
                false -> LargeButtonTextRow(
                    text = data.toActionUppercase(),
                    color = fg,
                    icon = leadingIcon,
                    trailingIcon = trailingIcon,
                    enabled = enabled
                )
            }
        }
    } else {
        // Identical to the primary box except that there is no `background` call.
        Box(
            modifier = modifier
                .defaultMinSize(minHeight = 48.dp)
                .then(borderModifier)
                .focusable()
                .then(if (clickable) Modifier.clickable(enabled = enabled.and(!loading), onClick = onClick) else Modifier)
                .padding(horizontal = 20.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            when(loading) {
                true -> CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = fg
                )
                false -> LargeButtonTextRow(
                    text = data.toActionUppercase(),
                    color = fg,
                    icon = leadingIcon,
                    trailingIcon = trailingIcon,
                    enabled = enabled
                )
            }
        }
    }
}

/**
 * Lays out an optional leading icon, the label and an optional trailing icon in a centred row.
 * When `enabled` is true, each icon uses its own tint; when it is false, each icon uses
 * `onDisabled`. The label colour always comes from the caller.
 */
@Composable
fun LargeButtonTextRow(
    text: TextData,
    color: Color,
    icon: DrawableData?,
    trailingIcon: DrawableData?,
    enabled: Boolean
) = Row(
    modifier = Modifier.wrapContentWidth(),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically
) {
    icon?.let {
        Icon(
            modifier = Modifier.size(24.dp),
            painter = it.painter(),
            contentDescription = it.contentDescription(),
            tint = if (enabled) it.tint() else MaterialTheme.colorScheme.onDisabled
        )
        // The gap sits inside the `let`, so a null icon leaves no 8 dp space before the label.
        Spacer(modifier = Modifier.width(8.dp))
    }

    // `merge` keeps the surrounding text style but lets any property set in `buttonL` override it.
    Text(
        text = text.text().toActionUppercase(),
        modifier = Modifier.wrapContentHeight(),
        color = color,
        style = LocalTextStyle.current.merge(MaterialTheme.typography.buttonL)
    )

    // The spacer comes first here, so the gap always sits between the label and the trailing icon.
    trailingIcon?.let {
        Spacer(modifier = Modifier.width(8.dp))
        Icon(
            modifier = Modifier.size(24.dp),
            painter = it.painter(),
            contentDescription = it.contentDescription(),
            tint = if (enabled) it.tint() else MaterialTheme.colorScheme.onDisabled
        )
    }
}

@Preview
@Composable
fun LargePrimaryButtonPreview() {
    // Dynamic colour is turned off so that the preview shows the fixed theme colours rather than
    // colours taken from the device.
    DefaultMaterial3Theme(dynamicColor = false) {
        LargeButton()
    }
}

@Preview
@Composable
fun LargePrimaryDisabledButtonPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        LargeButton(enabled = false)
    }
}

@Preview
@Composable
fun LargeSecondaryButtonPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        LargeButton(primary = false)
    }
}

@Preview
@Composable
fun LargeSecondaryDisabledButtonPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        LargeButton(primary = false, enabled = false)
    }
}
