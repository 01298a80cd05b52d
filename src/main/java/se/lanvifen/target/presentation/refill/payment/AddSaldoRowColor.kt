/*
 * Gives the AddSaldo row the onSurface color of the active Material theme. It has to be called
 * from composition.
 */
package se.lanvifen.target.presentation.refill.payment

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun AddSaldoRowColor(): Color {
    return MaterialTheme.colorScheme.onSurface
}
