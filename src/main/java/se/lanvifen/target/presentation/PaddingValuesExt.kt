/*
 * Turns display cutout insets into padding. applyDisplayCutout adds cutout insets per side onto
 * existing PaddingValues. applyNaturalCutoutPadding builds a Modifier: it moves physical cutout
 * insets to sides according to device rotation, then maps left and right to start and end using
 * the layout direction. The last two functions convert PaddingValues into fixed WindowInsets for
 * the current layout direction. Rotation state is used as a remember key, so cached results are
 * recomputed after the device turns.
 */
package se.lanvifen.target.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

@Composable
fun PaddingValues.applyDisplayCutout(
    ignoreTop: Boolean = true,
    ignoreBottom: Boolean = true,
    ignoreStart: Boolean = false,
    ignoreEnd: Boolean = false
): PaddingValues {
    val layoutDirection = LocalLayoutDirection.current
    // Rotation is used here only as a remember key; its value never enters the arithmetic.
    val rotation by rememberDisplayRotation()

    // Insets are read on every recomposition, but the sum is rebuilt only when the cutout,
    // receiver, direction or rotation changes.
    return WindowInsets.displayCutout.asPaddingValues().let { cutout ->
        remember(cutout, this, layoutDirection, rotation) {
            val cutoutTop = cutout.calculateTopPadding()
            val cutoutBottom = cutout.calculateBottomPadding()
            val cutoutStart = cutout.calculateStartPadding(layoutDirection)
            val cutoutEnd = cutout.calculateEndPadding(layoutDirection)

            val paddingStart = calculateStartPadding(layoutDirection)
            val paddingTop = calculateTopPadding()
            val paddingEnd = calculateEndPadding(layoutDirection)
            val paddingBottom = calculateBottomPadding()

            // Example: paddingStart 16.dp with cutoutStart 24.dp and ignoreStart false gives
            // 40.dp. Top and bottom are ignored by default, so by default only start and end
            // cutouts are added.
            val newStart = paddingStart + if (ignoreStart) 0.dp else cutoutStart
            val newTop = paddingTop + if (ignoreTop) 0.dp else cutoutTop
            val newEnd = paddingEnd + if (ignoreEnd) 0.dp else cutoutEnd
            val newBottom = paddingBottom + if (ignoreBottom) 0.dp else cutoutBottom

            PaddingValues(
                start = newStart,
                top = newTop,
                end = newEnd,
                bottom = newBottom
            )
        }
    }
}

fun Modifier.applyNaturalCutoutPadding(
    ignoreTop: Boolean = true,
    ignoreBottom: Boolean = true,
    ignoreStart: Boolean = false,
    ignoreEnd: Boolean = false
): Modifier = composed {
    // composed gives each modified element its own composition, which lets this Modifier read
    // composition locals and remember state.
    val density = LocalDensity.current
    val rotation by rememberDeviceRotationAsState()
    val layoutDirection = LocalLayoutDirection.current

    val cutoutPadding = WindowInsets.displayCutout
        .asPaddingValues(density)
        .let { insets ->
            remember(insets, rotation, density) {
                // Force left-to-right coordinate system.
                val left = insets.calculateLeftPadding(LayoutDirection.Ltr)
                val top = insets.calculateTopPadding()
                val right = insets.calculateRightPadding(LayoutDirection.Ltr)
                val bottom = insets.calculateBottomPadding()

                // Every side starts at 0.dp, and a side that no branch assigns stays unpadded.
                var pTop = 0.dp
                var pBottom = 0.dp
                var pLeft = 0.dp
                var pRight = 0.dp

                // Rotation values: 0 = 0°, 1 = 90°, 2 = 180°, 3 = 270°

                if (top > 0.dp) {
                    // Example: at rotation 1 a 30.dp top inset moves to pRight. A rotation outside
                    // 0 to 3 matches no branch and leaves every side at 0.dp.
                    when (rotation) {
                        0 -> pTop = top
                        1 -> pRight = top
                        2 -> pBottom = top
                        3 -> pLeft = top
                    }
                }
                if (bottom > 0.dp) {
                    when (rotation) {
                        0 -> pBottom = bottom
                        1 -> pLeft = bottom
                        2 -> pTop = bottom
                        3 -> pRight = bottom
                    }
                }
                // These checks run after the top and bottom ones and overwrite them. For example,
                // at rotation 0 a nonzero left inset replaces a top value already stored in pTop.
                if (left > 0.dp) {
                    when (rotation) {
                        0 -> pTop = left
                        1 -> pLeft = left
                        2 -> pBottom = left
                        3 -> pRight = left
                    }
                }
                // Runs last, so when left and right are both nonzero, right wins the shared side.
                // At rotation 1, pLeft ends up holding right.
                if (right > 0.dp) {
                    when (rotation) {
                        0 -> pTop = right
                        1 -> pLeft = right
                        2 -> pBottom = right
                        3 -> pRight = right
                    }
                }

                // start and end hold physical left and right here, so they are read back with
                // LayoutDirection.Ltr below.
                PaddingValues(
                    start = pLeft,
                    top = pTop,
                    end = pRight,
                    bottom = pBottom
                )
            }
        }

    // Top and bottom need no direction mapping; an ignore flag simply zeroes them.
    val newTop = if (ignoreTop) 0.dp else cutoutPadding.calculateTopPadding()
    val newBottom = if (ignoreBottom) 0.dp else cutoutPadding.calculateBottomPadding()
    // Map the physical left/right values back to start/end.
    val newStart = if (ignoreStart) {
        0.dp
    } else if (layoutDirection == LayoutDirection.Ltr) {
        // In left-to-right layouts, start is the physical left side.
        cutoutPadding.calculateLeftPadding(LayoutDirection.Ltr)
    } else {
        // In right-to-left layouts, start is the physical right side. Example: a 20.dp left cutout
        // becomes end padding, not start padding.
        cutoutPadding.calculateRightPadding(LayoutDirection.Ltr)
    }
    val newEnd = if (ignoreEnd) {
        0.dp
    } else if (layoutDirection == LayoutDirection.Ltr) {
        cutoutPadding.calculateRightPadding(LayoutDirection.Ltr)
    } else {
        cutoutPadding.calculateLeftPadding(LayoutDirection.Ltr)
    }

    // Padding is chained onto the Modifier that composed runs on, so it applies to the element
    // this modifier is attached to.
    padding(
        start = newStart,
        top = newTop,
        end = newEnd,
        bottom = newBottom
    )
}

/**
 * Delegates so that the conversion is remembered across recompositions.
 */
@Composable
fun PaddingValues.toWindowInsets(): WindowInsets =
    rememberWindowInsetsFromPaddingValues(this)

@Composable
fun rememberWindowInsetsFromPaddingValues(paddingValues: PaddingValues): WindowInsets {
    val layoutDirection = LocalLayoutDirection.current
    // Left and right are resolved from start and end at creation. Example: in Rtl, start 8.dp and
    // end 16.dp give left 16.dp and right 8.dp. The direction key rebuilds the insets when the
    // layout direction flips.
    return remember(paddingValues, layoutDirection) {
        WindowInsets(
            left = paddingValues.calculateLeftPadding(layoutDirection),
            top = paddingValues.calculateTopPadding(),
            right = paddingValues.calculateRightPadding(layoutDirection),
            bottom = paddingValues.calculateBottomPadding()
        )
    }
}
