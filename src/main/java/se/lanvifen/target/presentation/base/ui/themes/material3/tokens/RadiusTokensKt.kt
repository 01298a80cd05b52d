/*
 * Adds a dp property returning a RadiusToken's stored Dp value.
 */
@file:JvmName("RadiusTokensKt")

package se.lanvifen.target.presentation.base.ui.themes.material3.tokens

import androidx.compose.ui.unit.Dp

val RadiusToken.dp get(): Dp = value
