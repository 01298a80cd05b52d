/*
 * Draws an L-shaped mark in each of the four corners of an enclosing Box. DrawBoxedCorners loops
 * over indices 0 to 3 and places a small square Box at the matching corner alignment. The Canvas
 * inside each one calls drawBoxedCornerPath, which strokes the two edges that meet at that corner.
 * The index is the only link between the alignment and the path shape, so both when-blocks must
 * list the corners in the same order.
 */
package se.lanvifen.target.presentation.components.box

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.util.dpToPx

@Composable
fun BoxScope.DrawBoxedCorners(
    color: Color = MaterialTheme.colorScheme.primary,
    width: Float = dpToPx(3.dp),
    size: Dp = 16.dp,
) {
    // Builds one Stroke and shares it across all four corners; round caps and joins soften the arm
    // ends and the bend of each L.
    val stroke = Stroke(
        width = width,
        cap = StrokeCap.Round,
        join = StrokeJoin.Round,
    )
    for (i in 0..3) {
        val alignment = when (i) {
            0 -> Alignment.TopStart
            1 -> Alignment.TopEnd
            2 -> Alignment.BottomStart
            else -> Alignment.BottomEnd
        }

        // Each corner box is a square of the given size, 16 dp by default, so its Canvas has equal
        // width and height.
        Box(
            modifier = Modifier
                .size(size)
                .align(alignment)
        ) {
            Canvas(
                modifier = Modifier.fillMaxSize()
            ) {
                drawBoxedCornerPath(
                    index = i,
                    color = color,
                    stroke = stroke,
                )
            }
        }
    }
}

private fun DrawScope.drawBoxedCornerPath(
    index: Int,
    color: Color,
    stroke: Stroke,
) {
    val w = size.width
    val h = size.height

    val path = Path()
    // Each path starts at the end of one arm, runs to the corner, then runs along the other edge.
    // For example, index 1 on a 48 px canvas goes from (0,0) to (48,0) to (48,48).
    when (index) {
        // TopStart
        0 -> {
            path.moveTo(h, 0f)
            path.lineTo(0f, 0f)
            path.lineTo(0f, w)
        }
        // TopEnd
        1 -> {
            path.moveTo(0f, 0f)
            path.lineTo(w, 0f)
            path.lineTo(w, h)
        }
        // BottomStart
        2 -> {
            path.moveTo(0f, 0f)
            path.lineTo(0f, h)
            path.lineTo(w, h)
        }
        // BottomEnd
        else -> {
            path.moveTo(0f, h)
            path.lineTo(w, h)
            path.lineTo(w, 0f)
        }
    }
    drawPath(
        path = path,
        color = color,
        style = stroke,
    )
}

@Composable
fun DrawBoxedCornersPreview() {
    // Turns dynamic color off so the preview takes its colors from the theme's own scheme.
    DefaultMaterial3Theme(
        dynamicColor = false,
        content = ComposableSingletons.surfacedBoxedCornersSample,
    )
}
