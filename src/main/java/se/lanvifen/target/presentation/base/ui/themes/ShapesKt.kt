/*
 * Defines corner shapes: a Material3 Shapes set rounding small, medium and large by 8, 16 and 32
 * dp, with the other slots left at their defaults, plus standalone shapes for shadows, buttons,
 * circles and square edges.
 */
@file:JvmName("ShapesKt")

package se.lanvifen.target.presentation.base.ui.themes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

val RoundedCornerShapes =
    Shapes(
        small = RoundedCornerShape(8.dp),
        medium = RoundedCornerShape(16.dp),
        large = RoundedCornerShape(32.dp)
    )

/**
 * Four equal 2 dp radii, the same shape as a single 2 dp argument.
 */
val DropShadowCornerShape = RoundedCornerShape(2.dp, 2.dp, 2.dp, 2.dp)
val ButtonCornerShape = RoundedCornerShape(8.dp)
val FullCircleCornerShape = RoundedCornerShape(percent = 100)
val NoCornerShape = RectangleShape
