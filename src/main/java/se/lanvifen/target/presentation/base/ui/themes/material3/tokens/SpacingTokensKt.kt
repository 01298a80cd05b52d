/*
 * Adds a dp property returning a SpacingToken's stored Dp value.
 */
@file:JvmName("SpacingTokensKt")

package se.lanvifen.target.presentation.base.ui.themes.material3.tokens

import androidx.compose.ui.unit.Dp

val SpacingToken.dp get(): Dp = value
