/*
 * Renders short text as a single-line, pill-shaped label whose colours depend on the kind of
 * label. The `Compose` extension matches the `Label` subtype and passes the label's `text` and
 * `enabled`, plus the caller's `size`, to one wrapper per style. Each wrapper reads its fill, text
 * and border colours from the current `MaterialTheme` colour scheme and hands them to `LabelRow`.
 * `LabelRow` handles everything shared: padding and typography chosen by size, the rounded shape,
 * the 1dp border and dimming when disabled. Each style also has a preview that renders it inside
 * `DefaultMaterial3Theme` with dynamic colour turned off.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.ui.themes.material3.*
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.*

@Composable
fun Label.Compose(size: Label.Size?) {
    // Only the concrete subtype decides the colours; text, size and enabled go through unchanged,
    // so every style has the same layout for the same size.
    when(this) {
        is Label.Badge -> BadgeLabelRow(text, size, enabled)
        is Label.BadgeBoost -> BadgeBoostLabelRow(text, size, enabled)
        is Label.Outline -> OutlineLabelRow(text, size, enabled)
        is Label.Primary -> PrimaryLabelRow(text, size, enabled)
        is Label.Default -> DefaultLabelRow(text, size, enabled)
        is Label.Brand -> BrandLabelRow(text, size, enabled)
        is Label.Success -> SuccessLabelRow(text, size, enabled)
        is Label.Info -> InfoLabelRow(text, size, enabled)
        is Label.Danger -> DangerLabelRow(text, size, enabled)
    }
}

/**
 * Shared body for every label style: the caller supplies all three colours, and this function
 * derives padding, text style and shape from `size` and `enabled` alone.
 */
@Composable
fun LabelRow(
    text: String,
    background: Color,
    color: Color,
    border: Color,
    size: Label.Size?,
    enabled: Boolean
) {
    // Only `Small` gets the tighter padding; null and every other size fall to the `else` branch,
    // so `Small` gives 6dp sideways and null gives 10dp, with 2dp above and below in both cases.
    val padding = when (size) {
        Label.Size.Small -> PaddingValues(horizontal = 6.dp, vertical = 2.dp)
        else -> PaddingValues(horizontal = 10.dp, vertical = 2.dp)
    }
    // Same split as the padding: `Small` uses `label3`, while null or any other size uses
    // `label2`.
    val style = when (size) {
        Label.Size.Small -> MaterialTheme.typography.label3
        else -> MaterialTheme.typography.label2
    }
    // Compose limits percent corners to half the shorter side, so on a label that is wider than
    // tall both ends become semicircles.
    val shape = RoundedCornerShape(percent = 100)

    // The clip comes before the background so the fill follows the pill shape, and the border
    // reuses that shape. Padding sits after the background and border, so it insets the text
    // inside the coloured area. The alpha comes last in the chain, so it dims only the text, not
    // the fill or the stroke.
    Box(
        modifier = Modifier
            .clip(shape)
            .background(background)
            .border(width = 1.dp, color = border, shape = shape)
            .wrapContentSize()
            .padding(padding)
            .alpha(
                when (enabled) {
                    // An enabled label is fully opaque; a disabled one is drawn at 60% opacity.
                    true -> 1F
                    else -> 0.6F
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        // Long text is cut to one line and ends with an ellipsis instead of making the pill
        // taller.
        Text(
            text = text,
            color = color,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style,
        )
    }
}

/**
 * A filled badge whose border is transparent, so no stroke shows around it.
 */
@Composable
fun BadgeLabelRow(text: String, size: Label.Size?, enabled: Boolean = true) {
    val colors = MaterialTheme.colorScheme
    LabelRow(
        text = text,
        background = colors.badgeSurface,
        color = colors.badgeOnSurface,
        border = Color.Transparent,
        size = size,
        enabled = enabled,
    )
}

/**
 * Previews pass empty text and a null size, so they show the default 10dp by 2dp padding around no
 * text.
 */
@Preview
@Composable
fun BadgeLabelRowPreview() = DefaultMaterial3Theme(dynamicColor = false) {
    BadgeLabelRow(text = "", size = null)
}

@Composable
fun BadgeBoostLabelRow(text: String, size: Label.Size?, enabled: Boolean = true) {
    val colors = MaterialTheme.colorScheme
    LabelRow(
        text = text,
        background = colors.badgeBoostSurface,
        color = colors.badgeBoostOnSurface,
        border = Color.Transparent,
        size = size,
        enabled = enabled,
    )
}

@Preview
@Composable
fun BadgeBoostLabelRowPreview() = DefaultMaterial3Theme(dynamicColor = false) {
    BadgeBoostLabelRow(text = "", size = null)
}

/**
 * The only style with a transparent fill, so the outline-coloured stroke is the label's visible
 * edge.
 */
@Composable
fun OutlineLabelRow(text: String, size: Label.Size?, enabled: Boolean = true) {
    val colors = MaterialTheme.colorScheme
    LabelRow(
        text = text,
        background = Color.Transparent,
        color = colors.onSurfaceSubdued,
        border = colors.outline,
        size = size,
        enabled = enabled,
    )
}

@Preview
@Composable
fun OutlineLabelRowPreview() = DefaultMaterial3Theme(dynamicColor = false) {
    OutlineLabelRow(text = "", size = null)
}

/**
 * Text uses `onSecondary` drawn over the `primary008` fill, with a transparent border.
 */
@Composable
fun PrimaryLabelRow(text: String, size: Label.Size?, enabled: Boolean = true) {
    val colors = MaterialTheme.colorScheme
    LabelRow(
        text = text,
        background = colors.primary008,
        color = colors.onSecondary,
        border = Color.Transparent,
        size = size,
        enabled = enabled,
    )
}

@Preview
@Composable
fun PrimaryLabelRowPreview() = DefaultMaterial3Theme(dynamicColor = false) {
    PrimaryLabelRow(text = "", size = null)
}

/**
 * The border has the same colour as the fill, so the stroke blends into the background; Brand,
 * Success, Info and Danger use the same pairing.
 */
@Composable
fun DefaultLabelRow(text: String, size: Label.Size?, enabled: Boolean = true) {
    val colors = MaterialTheme.colorScheme
    LabelRow(
        text = text,
        background = colors.surface01,
        color = colors.onSurfaceSubdued,
        border = colors.surface01,
        size = size,
        enabled = enabled,
    )
}

@Preview
@Composable
fun DefaultLabelRowPreview() = DefaultMaterial3Theme(dynamicColor = false) {
    DefaultLabelRow(text = "", size = null)
}

@Composable
fun BrandLabelRow(text: String, size: Label.Size?, enabled: Boolean = true) {
    val colors = MaterialTheme.colorScheme
    LabelRow(
        text = text,
        background = colors.accentBrand,
        color = colors.accentBlack,
        border = colors.accentBrand,
        size = size,
        enabled = enabled,
    )
}

@Preview
@Composable
fun BrandLabelRowPreview() = DefaultMaterial3Theme(dynamicColor = false) {
    BrandLabelRow(text = "", size = null)
}

@Composable
fun SuccessLabelRow(text: String, size: Label.Size?, enabled: Boolean = true) {
    val colors = MaterialTheme.colorScheme
    LabelRow(
        text = text,
        background = colors.successSubdued,
        color = colors.success,
        border = colors.successSubdued,
        size = size,
        enabled = enabled,
    )
}

@Preview
@Composable
fun SuccessLabelRowPreview() = DefaultMaterial3Theme(dynamicColor = false) {
    SuccessLabelRow(text = "", size = null)
}

@Composable
fun InfoLabelRow(text: String, size: Label.Size?, enabled: Boolean = true) {
    val colors = MaterialTheme.colorScheme
    LabelRow(
        text = text,
        background = colors.infoSubdued,
        color = colors.info,
        border = colors.infoSubdued,
        size = size,
        enabled = enabled,
    )
}

@Preview
@Composable
fun InfoLabelRowPreview() = DefaultMaterial3Theme(dynamicColor = false) {
    InfoLabelRow(text = "", size = null)
}

@Composable
fun DangerLabelRow(text: String, size: Label.Size?, enabled: Boolean = true) {
    val colors = MaterialTheme.colorScheme
    LabelRow(
        text = text,
        background = colors.dangerSubdued,
        color = colors.danger,
        border = colors.dangerSubdued,
        size = size,
        enabled = enabled,
    )
}

@Preview
@Composable
fun DangerLabelRowPreview() = DefaultMaterial3Theme(dynamicColor = false) {
    DangerLabelRow(text = "", size = null)
}

@Preview
@Composable
fun LabelRowsPreview() = DefaultMaterial3Theme(dynamicColor = false) {}
