/*
 * Renders lambda-1 from the replace-SIM singleton holder as the content of a Material 3 Surface.
 */
package se.lanvifen.target.presentation.simcard.order.replace

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal val ReplaceSimCardLambda2: @Composable () -> Unit = {
    Surface(content = `ComposableSingletons$ReplaceSimCardScreenKt`.`lambda-1`)
}
