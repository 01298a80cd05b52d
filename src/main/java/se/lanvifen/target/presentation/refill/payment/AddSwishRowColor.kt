/*
 * Returns Color.Unspecified for the Swish row, and unlike the other row-color functions it reads
 * nothing from the theme.
 */
package se.lanvifen.target.presentation.refill.payment

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun AddSwishRowColor(): Color {
    return Color.Unspecified
}
