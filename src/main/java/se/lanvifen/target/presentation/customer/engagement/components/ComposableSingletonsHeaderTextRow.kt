/*
 * Two nested preview lambdas: the outer one wraps a Surface, with the theme background colour and
 * 16 dp padding, around a Column that shows HeaderTextRow with a sample header.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared composable lambdas for the header text row preview.
internal object `ComposableSingletons$HeaderTextRowKt` {

    /**
     * The Column gets an empty Modifier, so it adds no sizing or spacing of its own around the
     * single row.
     */
    internal val `lambda$1586806300`: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            content = {
                HeaderTextRow(
                    header = "Test Header"
                )
            }
        )
    }

    internal val `lambda$-348832319`: @Composable () -> Unit = {
        Surface(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .padding(16.dp),
            content = `lambda$1586806300`
        )
    }
}
