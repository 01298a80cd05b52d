/*
 * Draws a compact Material 3 button whose look depends on its primary, outlined, enabled and
 * loading flags. SmallButton picks a background and content color pair for the current state and
 * animates both toward it. It then builds one of two boxes: the primary box fills with the
 * background color, and the other leaves the fill unpainted, so that color reaches only the
 * border. Each box shows either a spinner or SmallButtonTextRow, which places optional icons
 * around uppercased text. The previews render the enabled and disabled forms of both styles.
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
import se.lanvifen.target.presentation.base.ui.themes.material3.buttonS
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.disabled
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onDisabled
import se.lanvifen.target.presentation.extensions.toActionUppercase

/**
 * Click handling is attached only when clickable is true, and even then it is turned off while
 * disabled or loading. The button is focusable in every case. For example, primary = false with
 * enabled = true selects primary on primary, which stays readable because the non-primary box
 * paints no fill.
 */
@Composable
fun SmallButton(
    modifier: Modifier = Modifier,
    text: TextData = TextData(text = "Button"),
    primary: Boolean = true,
    clickable: Boolean = true,
    outlined: Boolean = true,
    enabled: Boolean = true,
    loading: Boolean = false,
    leadingIcon: DrawableData? = null,
    trailingIcon: DrawableData? = null,
    onClick: () -> Unit = { }
) {
    // Background and content colors for the current state
    val (bgTarget, textTarget) = when {
        // Disabled is checked first, so a disabled button of either style gets the same disabled
        // pair.
        !enabled -> MaterialTheme.colorScheme.disabled to MaterialTheme.colorScheme.onDisabled
        primary -> MaterialTheme.colorScheme.primary to MaterialTheme.colorScheme.onPrimary
        else -> MaterialTheme.colorScheme.primary to MaterialTheme.colorScheme.primary
    }

    // Both colors animate over 250 ms with the same spec, so toggling enabled fades fill, border
    // and content together instead of switching at once.
    val bgColor by animateColorAsState(
        targetValue = bgTarget,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        label = "bgColor"
    )

    val textColor by animateColorAsState(
        targetValue = textTarget,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        label = "textColor"
    )

    // The border is drawn in the animated background color. Because this clip comes before the
    // primary box's background in the chain, that fill is cut to the corner shape. When outlined
    // is false, neither a clip nor a border is added.
    val borderModifier = if (outlined) {
        Modifier
            .clip(ButtonCornerShape)
            .border(BorderStroke(2.dp, bgColor), ButtonCornerShape)
    } else {
        Modifier
    }

    // Both branches share the minimum height, focus, click and padding handling, and they differ
    // only in the background call. Padding comes after clickable, so taps on the padded area also
    // count.
    if (primary) {
        Box(
            modifier = modifier
                .defaultMinSize(minHeight = 32.dp)
                .then(borderModifier)
                .background(bgColor)
                .focusable()
                .then(
                    if (clickable) {
                        // Combining enabled with !loading stops taps from firing while the spinner
                        // shows, even on an enabled button.
                        Modifier.clickable(enabled = enabled && !loading, onClick = onClick)
                    } else {
                        Modifier
                    }
                )
                .padding(horizontal = 10.dp, vertical = 0.dp),
            contentAlignment = Alignment.Center
        ) {
            // Loading replaces the label and icons with an 18 dp spinner in the content color, for
            // example onPrimary on an enabled primary button.
            if (loading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(18.dp),
                    color = textColor
                )
            } else {
                SmallButtonTextRow(
                    text = text.toActionUppercase(),
                    color = textColor,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    enabled = enabled
                )
            }
        }
    } else {
        // This box matches the primary box except that it paints no background, so bgColor appears
        // only through the border when outlined.
        Box(
            modifier = modifier
                .defaultMinSize(minHeight = 32.dp)
                .then(borderModifier)
                .focusable()
                .then(
                    if (clickable) {
                        Modifier.clickable(enabled = enabled && !loading, onClick = onClick)
                    } else {
                        Modifier
                    }
                )
                .padding(horizontal = 10.dp, vertical = 0.dp),
            contentAlignment = Alignment.Center
        ) {
            if (loading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(18.dp),
                    color = textColor
                )
            } else {
                SmallButtonTextRow(
                    text = text.toActionUppercase(),
                    color = textColor,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    enabled = enabled
                )
            }
        }
    }
}

/**
 * Icons keep their own tint while enabled and switch to onDisabled otherwise, which matches the
 * content color SmallButton picks for a disabled button.
 */
@Composable
fun SmallButtonTextRow(
    text: TextData,
    color: Color,
    leadingIcon: DrawableData?,
    trailingIcon: DrawableData?,
    enabled: Boolean
) {
    Row(
        modifier = Modifier
            .wrapContentWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (leadingIcon != null) {
            Icon(
                painter = leadingIcon.painter(),
                contentDescription = leadingIcon.contentDescription(),
                modifier = Modifier.size(18.dp),
                tint = if (enabled) leadingIcon.tint() else MaterialTheme.colorScheme.onDisabled
            )
            // The 4 dp gap is added only together with an icon, so a label with no icons gets no
            // extra spacing.
            Spacer(modifier = Modifier.width(4.dp))
        }

        // buttonS is merged over the ambient text style, so the fields it sets take precedence and
        // the rest are inherited.
        Text(
            text = text.text().toActionUppercase(),
            modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
            color = color,
            style = LocalTextStyle.current.merge(MaterialTheme.typography.buttonS)
        )

        // The gap comes before the trailing icon so the spacing mirrors the leading side.
        if (trailingIcon != null) {
            Spacer(modifier = Modifier.width(4.dp))
            Icon(
                painter = trailingIcon.painter(),
                contentDescription = trailingIcon.contentDescription(),
                modifier = Modifier.size(18.dp),
                tint = if (enabled) trailingIcon.tint() else MaterialTheme.colorScheme.onDisabled
            )
        }
    }
}

@Preview(name = "SmallPrimaryButton", showBackground = true)
@Composable
fun SmallPrimaryButtonPreview() {
    // Each preview passes dynamicColor = false to the theme and changes only primary and enabled,
    // which covers every branch of the color selection.
    DefaultMaterial3Theme(dynamicColor = false) {
        SmallButton()
    }
}

@Preview(name = "SmallPrimaryDisabledButton", showBackground = true)
@Composable
fun SmallPrimaryDisabledButtonPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        SmallButton(enabled = false)
    }
}

@Preview(name = "SmallSecondaryButton", showBackground = true)
@Composable
fun SmallSecondaryButtonPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        SmallButton(primary = false)
    }
}

@Preview(name = "SmallButton", showBackground = true)
@Composable
fun SmallSecondaryDisabledButtonPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        SmallButton(primary = false, enabled = false)
    }
}
