/*
 * Shared theme colors written as ARGB literals, whose leading byte sets alpha.
 */
@file:JvmName("ColorKt")

package se.lanvifen.target.presentation.base.ui.themes

import androidx.compose.ui.graphics.Color

val White60 = Color(0x99FFFFFF)
val DimGray = Color(0xFF666666)
val GhostWhite = Color(0xFFF9F9F9)
val ColorSurfaceDark = Color(0xFF1C1C1C)
