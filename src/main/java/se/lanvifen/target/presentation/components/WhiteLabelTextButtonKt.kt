/*
 * Renders a clickable text button from a ButtonModel as a row with an optional leading icon, a
 * label that fills the free width, and an optional trailing icon, all colored by the model's
 * enabled flag. The label writes its laid-out line count into remembered state, and the row reads
 * that state to pick top or centered vertical alignment. The focus border, click handling and
 * ripple share one interaction source. The previews wrap the default model in the theme.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.addBorderIfFocused
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.label1
import se.lanvifen.target.presentation.base.ui.themes.material3.label2
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onDisabled

@Composable
fun WhiteLabelTextButton(
    modifier: Modifier = Modifier,
    layoutModifier: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    model: ButtonModel = ButtonModel(),
    textStyle: TextStyle? = null,
    textAlign: TextAlign? = null,
) {
    // Starts at 1, so the first frame is centered. onTextLayout then stores the real line count.
    // For example, a label that wraps to 2 lines sets 2, and the row recomposes with top
    // alignment.
    val textHeight = remember { mutableIntStateOf(1) }
    // This is remembered so the same source survives recomposition. Because clickable emits focus
    // and press events into it, addBorderIfFocused can follow the button's focus state.
    val buttonInteractions = remember { MutableInteractionSource() }

    val enabled = model.enabled
    val onClick = model.onClick
    val onClickLabel = model.onClickLabel
    val leftIcon = model.leftIcon
    val rightIcon = model.rightIcon
    val label = model.label.text()
    val maxLines = model.maxLines

    // An explicit textStyle replaces the computed style entirely. Otherwise Small merges label2
    // onto the ambient style, and every other size merges label1.
    val style = textStyle ?: when (model.size) {
        ButtonModel.Size.Small -> LocalTextStyle.current.merge(MaterialTheme.typography.label2)
        else -> LocalTextStyle.current.merge(MaterialTheme.typography.label1)
    }

    // When disabled, the text and both icons switch to onDisabled, whatever tint the model
    // supplies.
    val textColor = if (enabled) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.onDisabled
    }

    // Border and clickable are applied before padding, so the clickable and focused area includes
    // the padding around the content.
    Row(
        modifier = modifier
            .addBorderIfFocused(buttonInteractions)
            .clickable(
                interactionSource = buttonInteractions,
                indication = ripple(),
                enabled = enabled,
                onClickLabel = onClickLabel,
                role = Role.Button,
                onClick = onClick
            )
            .padding(layoutModifier),
        // Multi-line labels align to the top, single-line labels are centered
        verticalAlignment = if (textHeight.intValue > 1) Alignment.Top else Alignment.CenterVertically
    ) {
        if (leftIcon != null) {
            // While enabled, the leading icon keeps the tint from its model.
            val iconColor = if (enabled) leftIcon.tint() else MaterialTheme.colorScheme.onDisabled
            Icon(
                leftIcon.painter(),
                leftIcon.contentDescription(),
                modifier = Modifier.size(18.dp),
                tint = iconColor
            )

            Spacer(Modifier.width(4.dp))
        }

        // weight(1f) gives the label all width left after the icons, which keeps the trailing icon
        // at the far edge. Text beyond maxLines is cut with an ellipsis.
        Text(
            label,
            modifier = Modifier.weight(1f),
            color = textColor,
            textAlign = textAlign,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = style,
            onTextLayout = { textLayoutResult: TextLayoutResult ->
                textHeight.intValue = textLayoutResult.lineCount
            },
        )

        if (rightIcon != null) {
            // The trailing icon uses primary when enabled, ignoring any tint its model may carry.
            val iconColor = if (enabled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onDisabled

            Spacer(Modifier.width(4.dp))
            Icon(
                rightIcon.painter(),
                rightIcon.contentDescription(),
                modifier = Modifier.size(20.dp),
                tint = iconColor
            )
        }
    }
}

@Preview(name = "Button - white label")
@Composable
private fun WhiteLabelTextButtonDefaultSmallPreview() {
    // Every preview renders the same default ButtonModel, so they differ only by function name.
    DefaultMaterial3Theme {
        WhiteLabelTextButton()
    }
}

@Preview(name = "Button - white label")
@Composable
private fun WhiteLabelTextButtonDefaultMediumPreview() {
    DefaultMaterial3Theme {
        WhiteLabelTextButton()
    }
}

@Preview(name = "Button - white label")
@Composable
private fun WhiteLabelTextButtonDefaultLargePreview() {
    DefaultMaterial3Theme {
        WhiteLabelTextButton()
    }
}

@Preview(name = "Button - white label")
@Composable
private fun WhiteLabelTextButtonShortPreview() {
    DefaultMaterial3Theme {
        WhiteLabelTextButton()
    }
}

@Preview(name = "Button - white label")
@Composable
private fun WhiteLabelTextButtonOrderSimCardPreview() {
    DefaultMaterial3Theme {
        WhiteLabelTextButton()
    }
}

@Preview(name = "Button - white label")
@Composable
private fun WhiteLabelTextButtonLongPreview() {
    DefaultMaterial3Theme {
        WhiteLabelTextButton()
    }
}
