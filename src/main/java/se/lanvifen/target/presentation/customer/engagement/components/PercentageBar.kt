/*
 * Renders horizontal progress bars in Compose, either as a single animated fill or as a row of
 * equal segments. Bar.Compose maps each Bar variant to one of these. The colored fraction bars all
 * delegate to PercentageBar. It draws a pill-shaped track and a fill that grows from zero to the
 * given fraction once the track has been laid out. StackBar splits the row into total segments and
 * turns the first used ones green with staggered delays, so they light up left to right. In
 * previews, LocalInspectionMode skips straight to the final state.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.boostBar
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.dataBar
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.fill
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.info
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.success

@Preview
@Composable
fun PercentageBarPreview() = DefaultMaterial3Theme(dynamicColor = false) {
    PercentageBar(fraction = 0.5f, color = MaterialTheme.colorScheme.primary)
}

/**
 * Fraction variants pass their percentage to a color-specific bar, while Stack passes its used and
 * total counts.
 */
@Composable
fun Bar.Compose() {
    when (this) {
        is Bar.PrimaryPercentage -> PrimaryPercentageBar(percentage)
        is Bar.GreenPercentage -> GreenPercentageBar(percentage)
        is Bar.BluePercentage -> BluePercentageBar(percentage)
        is Bar.DisabledPercentage -> DisabledPercentageBar(percentage)
        is Bar.DataPercentage -> DataPercentageBar(percentage)
        is Bar.BoostPercentage -> BoostPercentageBar(percentage)
        is Bar.Stack -> StackBar(used, total)
    }
}

//region Value based (percentage accepts values between 0-1)
@Composable
fun PrimaryPercentageBar(percentage: Float) = PercentageBar(fraction = percentage, color = MaterialTheme.colorScheme.primary)

@Preview
@Composable
fun PrimaryPercentageBarPreview() = DefaultMaterial3Theme(dynamicColor = false) { PrimaryPercentageBar(percentage = 0.5f) }

@Composable
fun GreenPercentageBar(percentage: Float) = PercentageBar(fraction = percentage, color = MaterialTheme.colorScheme.success)

@Preview
@Composable
fun GreenPercentageBarPreview() = DefaultMaterial3Theme(dynamicColor = false) { GreenPercentageBar(percentage = 0.5f) }

@Composable
fun BluePercentageBar(percentage: Float) = PercentageBar(fraction = percentage, color = MaterialTheme.colorScheme.info)

@Preview
@Composable
fun BluePercentageBarPreview() = DefaultMaterial3Theme(dynamicColor = false) { BluePercentageBar(percentage = 0.5f) }

@Composable
fun DisabledPercentageBar(percentage: Float) = PercentageBar(fraction = percentage, color = MaterialTheme.colorScheme.outline)

@Preview
@Composable
fun DisabledPercentageBarPreview() = DefaultMaterial3Theme(dynamicColor = false) { DisabledPercentageBar(percentage = 0.5f) }

@Composable
fun DataPercentageBar(percentage: Float) = PercentageBar(fraction = percentage, color = MaterialTheme.colorScheme.dataBar)

@Preview
@Composable
fun DataPercentageBarPreview() = DefaultMaterial3Theme(dynamicColor = false) { DataPercentageBar(percentage = 0.5f) }

@Composable
fun BoostPercentageBar(percentage: Float) = PercentageBar(fraction = percentage, color = MaterialTheme.colorScheme.boostBar)

@Preview
@Composable
fun BoostPercentageBarPreview() = DefaultMaterial3Theme(dynamicColor = false) { BoostPercentageBar(percentage = 0.5f) }

@Composable
private fun PercentageBar(
    fraction: Float,
    color: Color
) {
    // This flips to true on the track's first positioning callback, which moves the animation
    // target from 0 to fraction. Because it uses plain remember, it resets when the bar leaves
    // composition, so the fill animates again when it comes back.
    var isDone by remember { mutableStateOf(false) }
    // Starts at zero until laid out, so the bar animates in; previews show the final value.
    val animatedFraction by animateFloatAsState(
        targetValue = if (!isDone && !LocalInspectionMode.current) 0f else fraction,
        animationSpec = tween(
            durationMillis = 750,
            easing = FastOutSlowInEasing
        ),
        label = "percentage"
    )
    // The track takes the full available width and uses a 100 percent corner radius, which gives a
    // pill shape. Its positioning callback is what starts the fill animation.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(100))
            .background(MaterialTheme.colorScheme.fill)
            .onGloballyPositioned { isDone = true }
    ) {
        // The fill's width is animatedFraction of the track's width, so it follows the animation
        // frame by frame.
        Box(
            modifier = Modifier
                .fillMaxWidth(animatedFraction)
                .height(BarHeight)
                .clip(RoundedCornerShape(if (animatedFraction < 0.04) 0 else 100))
                .background(color)
        )
    }
}
//endregion

//region Index based
@Composable
fun StackBar(
    used: Int,
    total: Int
) {
    // This value is a duration in milliseconds, not a pixel width. It comes from integer division
    // of the 500 budget, so total 5 gives 100 ms per segment. The total == 0 check avoids division
    // by zero, and totals above 500 give 0 ms.
    val singleBarWidth = if (total == 0) 0 else ViewPortWidth / total
    Row(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (i in 0 until used) {
            // This flag is saveable, so segments whose animation finished stay green after the
            // state is restored instead of replaying. isDone, by contrast, resets with
            // composition.
            var animationIsDone by rememberSaveable { mutableStateOf(false) }
            var isDone by remember { mutableStateOf(false) }

            // A segment targets success once it is laid out, has finished animating, or is shown
            // in a preview. Otherwise it targets fill, and the change from fill to success
            // triggers the color animation.
            val color = if (isDone || animationIsDone || LocalInspectionMode.current) {
                MaterialTheme.colorScheme.success
            } else {
                MaterialTheme.colorScheme.fill
            }
            // Segments light up one after another; the last one eases out.
            val segmentSpec = TweenSpec<Color>(
                durationMillis = singleBarWidth,
                delay = singleBarWidth * i,
                easing = if (i < used - 1) LinearEasing else LinearOutSlowInEasing
            )
            // For used 3 and total 5, the segments start at 0, 100 and 200 ms and each runs for
            // 100 ms. When a segment's animation ends, the listener records that it is done.
            val singleBarColor by animateColorAsState(
                targetValue = color,
                animationSpec = segmentSpec,
                label = "color",
                finishedListener = { animationIsDone = true },
            )

            // weight(1f, true) shares the row width evenly across all total segments after the
            // 2.dp gaps. drawBehind reads singleBarColor in the draw phase.
            Box(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .clip(RoundedCornerShape(4.dp))
                    .height(BarHeight)
                    .weight(1f, true)
                    .drawBehind {
                        drawRect(color = singleBarColor)
                    }
                    .onGloballyPositioned { isDone = true }
            )
        }

        // The remaining total minus used segments are drawn statically in the fill color. This
        // range is empty when used is at least total.
        for (i in used until total) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .clip(RoundedCornerShape(4.dp))
                    .height(BarHeight)
                    .weight(1f, true)
                    .background(MaterialTheme.colorScheme.fill)
            )
        }
    }
}

/**
 * This preview shows three of five segments green, without animation.
 */
@Preview
@Composable
fun StackBarPreview() = DefaultMaterial3Theme(dynamicColor = false) {
    StackBar(
        used = 3,
        total = 5
    )
}
//endregion

private val BarHeight = 12.dp
/**
 * This is the overall time budget in milliseconds for the stack animation. It is divided by total,
 * so the used segments together take at most 500 ms.
 */
private val ViewPortWidth = 500
