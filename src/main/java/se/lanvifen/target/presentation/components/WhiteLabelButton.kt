/*
 * Draws a themed, clickable button whose label, icons, size, hierarchy and loading state come from
 * a ButtonModel. WhiteLabelButton creates one MutableInteractionSource and passes it to clickable,
 * to textColor and to the style modifier, so hover and press events from click handling drive both
 * the animated text color and the animated fill or border. textColor and style each read the
 * hierarchy, the enabled flag and the resolved dark theme, and every color change uses a 250 ms
 * FastOutSlowInEasing tween. The preview functions render each hierarchy enabled and disabled,
 * plus icon, short and long label cases, under DefaultMaterial3Theme with dynamic color off.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.toTextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.ButtonCornerShape
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.buttonL
import se.lanvifen.target.presentation.base.ui.themes.material3.buttonM
import se.lanvifen.target.presentation.base.ui.themes.material3.buttonS
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.disabled
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onDisabled
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurface008
import se.lanvifen.target.presentation.extensions.toActionUppercase
import se.lanvifen.target.presentation.maxButtonWidth
import se.lanvifen.target.presentation.minButtonHeight

/**
 * Renders the button described by model; contentModifier runs after the min-height and max-width
 * limits and before clipping, so by default the button fills the width allowed by maxButtonWidth.
 */
@Composable
fun WhiteLabelButton(
    modifier: Modifier = Modifier,
    model: ButtonModel = ButtonModel(),
    contentModifier: @Composable Modifier.() -> Modifier = { fillMaxWidth() },
) {
    // Remembered so the same source survives recomposition; clickable writes hover and press
    // events into it and textColor and style read them back, so all three must receive this one
    // instance.
    val interactionSource = remember { MutableInteractionSource() }

    model.run {
        // A non-null forceDarkTheme overrides the system setting for both the text color and the
        // style colors; null falls back to isSystemInDarkTheme.
        val darkTheme = forceDarkTheme ?: isSystemInDarkTheme()

        val targetTextColor = textColor(
            hierarchy = hierarchy,
            interactionSource = interactionSource,
            enabled = enabled,
            forceDarkTheme = darkTheme,
        )
        val textColor by animateColorAsState(
            targetValue = targetTextColor,
            animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
            label = "textColor",
        )
        // While enabled, icons follow the already animated text color; when disabled they target
        // onDisabled, which textColor also returns for a disabled button, so icons and text settle
        // on the same color.
        val iconColor by animateColorAsState(
            targetValue = if (model.enabled) textColor else MaterialTheme.colorScheme.onDisabled,
            animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
            label = "iconColor",
        )
        // The resolved description is not given to the Text; it is applied only through the
        // semantics block on the Box.
        val primaryText = label.text().toActionUppercase()
        val primaryContentDescription = contentDescription.text()
        // Holds the line count from the latest text layout and starts at 1, so the first frame
        // centers vertically; if the label wraps to two lines, onTextLayout writes 2 and the
        // resulting recomposition switches the Row to Alignment.Top.
        var numberOfLinesText by remember { mutableIntStateOf(1) }
        // Multi-line labels are aligned to the top of the icons
        val verticalAlignment = if (numberOfLinesText > 1) Alignment.Top else Alignment.CenterVertically
        // The size picks the button typography merged over the ambient LocalTextStyle, and further
        // down it also supplies the inner padding.
        val textStyle = when (size) {
            ButtonModel.Size.Large -> LocalTextStyle.current.merge(MaterialTheme.typography.buttonL)
            ButtonModel.Size.Medium -> LocalTextStyle.current.merge(MaterialTheme.typography.buttonM)
            ButtonModel.Size.Small -> LocalTextStyle.current.merge(MaterialTheme.typography.buttonS)
        }
        // Modifier order matters here: sizing and contentModifier come first so clip, ripple, fill
        // and border share the same bounds; clip comes before clickable so the ripple stays inside
        // ButtonCornerShape; style comes before padding so the fill covers the padded area;
        // animateContentSize is last so size changes, such as the label wrapping, are animated.
        Box(
            modifier = modifier
                .minButtonHeight()
                .maxButtonWidth()
                .contentModifier()
                .clip(ButtonCornerShape)
                .clickable(
                    interactionSource = interactionSource,
                    indication = LocalIndication.current,
                    enabled = enabled,
                    onClickLabel = onClickLabel,
                    onClick = onClick,
                )
                .clearAndSetSemantics {
                    // clearAndSetSemantics drops the semantics of the children, so the label Text
                    // and the icon descriptions are not exposed separately; accessibility services
                    // see this Button role and the model's content description instead.
                    role = Role.Button
                    contentDescription = primaryContentDescription.text
                }
                .style(
                    hierarchy = hierarchy,
                    interactionSource = interactionSource,
                    enabled = enabled,
                    forceDarkTheme = darkTheme,
                    animationDuration = 250,
                )
                .padding(size.padding)
                .animateContentSize(),
            contentAlignment = Alignment.Center,
        ) {
            // Setting alpha to 0 hides the Row but keeps it measured, so the button keeps its
            // width and height while the progress indicator is shown in its place.
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .graphicsLayer {
                        // Content is hidden while the loading indicator is shown
                        alpha = if (model.loading) 0f else 1f
                    },
                verticalAlignment = verticalAlignment,
                horizontalArrangement = Arrangement.Center,
            ) {
                // A left icon brings its own 8 dp gap before the label; when leftIcon is null
                // neither the icon nor the spacer is added.
                leftIcon?.run {
                    Icon(
                        painter = painter(),
                        contentDescription = contentDescription(),
                        tint = iconColor,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
                // weight(1f, fill = false) lets the label shrink to leave room for the icons
                // without stretching when it is short; text beyond maxLines ends in an ellipsis,
                // and each layout reports its line count back to numberOfLinesText.
                Text(
                    text = primaryText,
                    modifier = Modifier.weight(1f, fill = false),
                    color = textColor,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines,
                    onTextLayout = {
                        numberOfLinesText = it.lineCount
                    },
                    style = textStyle,
                )

                // Mirrors the left icon, with the spacer placed before the icon so the gap always
                // sits between label and icon.
                rightIcon?.run {
                    Spacer(modifier = Modifier.width(8.dp))
                    Icon(
                        painter = painter(),
                        contentDescription = contentDescription(),
                        tint = iconColor,
                    )
                }
            }
            // The indicator is drawn in the same Box, centered over the hidden Row, using the
            // animated text color with a half-alpha track; clickable is still governed by enabled
            // alone.
            if (loading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = textColor,
                    strokeWidth = 3.dp,
                    trackColor = textColor.copy(alpha = 0.5f),
                    strokeCap = StrokeCap.Butt,
                )
            }
        }
    }
}

/**
 * Picks the target label color: a disabled button returns onDisabled before any interaction state
 * is read, and otherwise the hierarchy decides, where isFocused holds the hover state. Primary is
 * always onPrimary. Secondary checks dark theme and hover: dark and hovered gives onSecondary,
 * dark only gives secondary, light and hovered gives onPrimary, light and idle gives primary, so
 * hovered text contrasts with the fill that style adds on hover. Tertiary ignores hover and gives
 * secondary in dark theme, primary in light theme.
 */
@Composable
private fun textColor(
    hierarchy: ButtonModel.Hierarchy,
    interactionSource: InteractionSource,
    enabled: Boolean,
    forceDarkTheme: Boolean = isSystemInDarkTheme(),
): Color {
    if (!enabled) {
        return MaterialTheme.colorScheme.onDisabled
    }

    val isFocused by interactionSource.collectIsHoveredAsState()
    return when (hierarchy) {
        ButtonModel.Hierarchy.Primary -> {
            MaterialTheme.colorScheme.onPrimary
        }

        ButtonModel.Hierarchy.Secondary -> {
            if (forceDarkTheme && isFocused) {
                MaterialTheme.colorScheme.onSecondary
            } else if (forceDarkTheme) {
                MaterialTheme.colorScheme.secondary
            } else if (isFocused) {
                MaterialTheme.colorScheme.onPrimary
            } else {
                MaterialTheme.colorScheme.primary
            }
        }

        ButtonModel.Hierarchy.Tertiary -> {
            if (forceDarkTheme) {
                MaterialTheme.colorScheme.secondary
            } else {
                MaterialTheme.colorScheme.primary
            }
        }
    }
}

/**
 * Adds the hierarchy's fill and border to the receiver, animating each color over
 * animationDuration; isFocused holds the hover state and isPressed the press state from the shared
 * interaction source.
 */
@Composable
private fun Modifier.style(
    hierarchy: ButtonModel.Hierarchy,
    interactionSource: InteractionSource,
    enabled: Boolean = true,
    forceDarkTheme: Boolean = isSystemInDarkTheme(),
    animationDuration: Int = 250,
): Modifier {
    val isPressed by interactionSource.collectIsPressedAsState()
    val isFocused by interactionSource.collectIsHoveredAsState()
    return when (hierarchy) {
        ButtonModel.Hierarchy.Primary -> {
            // Disabled wins over pressed: an enabled, pressed primary button targets
            // inversePrimary, an enabled idle one primary, and any disabled one the disabled
            // color.
            val primaryShape = if (enabled) {
                if (isPressed) {
                    MaterialTheme.colorScheme.inversePrimary
                } else {
                    MaterialTheme.colorScheme.primary
                }
            } else {
                MaterialTheme.colorScheme.disabled
            }
            val backgroundColor by animateColorAsState(
                targetValue = primaryShape,
                animationSpec = tween(durationMillis = animationDuration, easing = FastOutSlowInEasing),
                label = "background",
            )

            // The fill is drawn as a rectangle inside the ButtonCornerShape clip, so the visible
            // background takes the rounded shape.
            clip(ButtonCornerShape).background(backgroundColor, RectangleShape)
        }

        ButtonModel.Hierarchy.Secondary -> {
            // The shape color does not react to hover in either theme. Hover only changes the
            // fill below.
            val secondaryShape = if (enabled) {
                if (forceDarkTheme) {
                    MaterialTheme.colorScheme.secondary
                } else {
                    if (isFocused) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.primary
                    }
                }
            } else {
                MaterialTheme.colorScheme.disabled
            }
            // The button is filled with the border color while hovered
            val secondaryBackground = if (isFocused) secondaryShape else secondaryShape.copy(alpha = 0f)
            // Hovering animates the fill from the alpha-0 copy to the opaque shape color, so the
            // color itself stays the same and only the alpha changes; in light theme a hovered
            // button ends up filled with primary while textColor switches the label to onPrimary.
            val borderColor by animateColorAsState(
                targetValue = secondaryShape,
                animationSpec = tween(durationMillis = animationDuration, easing = FastOutSlowInEasing),
                label = "border",
            )
            val backgroundColor by animateColorAsState(
                targetValue = secondaryBackground,
                animationSpec = tween(durationMillis = animationDuration, easing = FastOutSlowInEasing),
                label = "background",
            )
            // Only the border is shaped here. The rectangular background relies on the clip to
            // ButtonCornerShape that WhiteLabelButton applies before this modifier.
            border(2.dp, borderColor, ButtonCornerShape).background(backgroundColor, RectangleShape)
        }

        ButtonModel.Hierarchy.Tertiary -> {
            // Both animations run on every composition, but their colors are applied only while
            // pressed, so at rest a tertiary button shows neither fill nor border.
            val backgroundColor by animateColorAsState(
                targetValue = MaterialTheme.colorScheme.onSurface008,
                animationSpec = tween(durationMillis = animationDuration, easing = FastOutSlowInEasing),
                label = "background",
            )
            // The border uses the tertiary label color: secondary in dark theme, primary in light
            // theme, or onDisabled when the button is disabled.
            val borderColor by animateColorAsState(
                targetValue = textColor(
                    hierarchy = hierarchy,
                    interactionSource = interactionSource,
                    enabled = enabled,
                    forceDarkTheme = forceDarkTheme,
                ),
                animationSpec = tween(durationMillis = animationDuration, easing = FastOutSlowInEasing),
                label = "border",
            )
            // While pressed, a 2 dp border and the onSurface008 fill are added; otherwise the
            // receiver is returned unchanged.
            if (isPressed) {
                border(2.dp, borderColor, ButtonCornerShape).background(backgroundColor, RectangleShape)
            } else {
                this
            }
        }
    }
}

@Composable
@Preview
fun WhiteLabelButtonPrimaryPreview() {
    // Dynamic color is turned off so the preview renders with the theme's fixed palette rather
    // than colors taken from the device.
    DefaultMaterial3Theme(dynamicColor = false) {
        WhiteLabelButton(
            model = ButtonModel.Primary(
                label = "Primary",
                contentDescription = "Primary".toTextData(),
                onClick = {},
            ),
        )
    }
}

@Composable
@Preview
fun WhiteLabelButtonDisabledPrimaryPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        // The label is passed as the first positional argument, while the content description is
        // wrapped with toTextData.
        WhiteLabelButton(
            model = ButtonModel.Primary(
                "Primary",
                contentDescription = "Primary".toTextData(),
                onClick = {},
                enabled = false,
            ),
        )
    }
}

@Composable
@Preview
fun WhiteLabelButtonSecondaryPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        WhiteLabelButton(
            model = ButtonModel.Secondary(
                "Secondary",
                contentDescription = "Secondary".toTextData(),
                onClick = {},
            ),
        )
    }
}

@Composable
@Preview
fun WhiteLabelButtonDisabledSecondaryPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        WhiteLabelButton(
            model = ButtonModel.Secondary(
                "Secondary",
                contentDescription = "Secondary".toTextData(),
                onClick = {},
                enabled = false,
            ),
        )
    }
}

@Composable
@Preview
fun WhiteLabelButtonTertiaryPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        WhiteLabelButton(
            model = ButtonModel.Tertiary(
                "Tertiary",
                contentDescription = "Tertiary".toTextData(),
                onClick = {},
            ),
        )
    }
}

@Composable
@Preview
fun WhiteLabelButtonDisabledTertiaryPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        WhiteLabelButton(
            model = ButtonModel.Tertiary(
                "Tertiary",
                contentDescription = "Tertiary".toTextData(),
                onClick = {},
                enabled = false,
            ),
        )
    }
}

@Composable
@Preview
fun WhiteLabelButtonOrderSimCardPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        // A multi-word label that shows how the uppercase label fits within the maximum button
        // width.
        WhiteLabelButton(
            model = ButtonModel.Primary(
                label = "Order a new SIM card",
                contentDescription = "Order a new SIM card".toTextData(),
                onClick = {},
            ),
        )
    }
}

@Composable
@Preview
fun WhiteLabelButtonDefaultPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        // Both icons set shows the 8 dp spacing on each side of the label and the shared icon
        // tint.
        WhiteLabelButton(
            model = ButtonModel.Primary(
                label = "Text",
                contentDescription = "Text".toTextData(),
                onClick = {},
                rightIcon = Icons.ArrowSquare.data,
                leftIcon = Icons.ArrowSquare.data,
            ),
        )
    }
}

@Composable
@Preview
fun WhiteLabelButtonLongPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        // A long label that may wrap, which exercises the top alignment driven by
        // numberOfLinesText and the ellipsis once maxLines is exceeded.
        WhiteLabelButton(
            model = ButtonModel.Primary(
                label = "A primary button with a very long label",
                contentDescription = "A primary button with a very long label".toTextData(),
                onClick = {},
            ),
        )
    }
}

@Composable
@Preview
fun WhiteLabelButtonShortPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        // A one-word label shows the minimum height and the centered single-line layout.
        WhiteLabelButton(
            model = ButtonModel.Primary(
                label = "Next",
                contentDescription = "Next".toTextData(),
                onClick = {},
            ),
        )
    }
}
