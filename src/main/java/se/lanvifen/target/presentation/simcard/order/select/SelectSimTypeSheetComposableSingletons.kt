/*
 * Holds the SIM-type help sheet body as one ColumnScope composable, so callers can place it as
 * column content.
 */
package se.lanvifen.target.presentation.simcard.order.select

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$SelectSimTypeSheetScreenKt` {
    internal val `lambda-1`: @Composable ColumnScope.() -> Unit = SelectSimTypeSheetLambda1
}
