/*
 * Renders lambda-2 from the SIM-type singleton holder as the content of a Material 3 Surface.
 */
package se.lanvifen.target.presentation.simcard.order.select

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal val SelectSimTypeLambda3: @Composable () -> Unit = {
    Surface(content = `ComposableSingletons$SelectSimTypeScreenKt`.`lambda-2`)
}
