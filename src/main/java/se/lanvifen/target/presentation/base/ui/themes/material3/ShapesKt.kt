/*
 * Builds the Material 3 Shapes that the theme composable passes to MaterialTheme, filling every
 * size slot with the matching ShapeDefaults value.
 */
package se.lanvifen.target.presentation.base.ui.themes.material3

import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Shapes

val Shapes: Shapes =
    Shapes(
        extraSmall = ShapeDefaults.ExtraSmall,
        small = ShapeDefaults.Small,
        medium = ShapeDefaults.Medium,
        large = ShapeDefaults.Large,
        extraLarge = ShapeDefaults.ExtraLarge
    )
