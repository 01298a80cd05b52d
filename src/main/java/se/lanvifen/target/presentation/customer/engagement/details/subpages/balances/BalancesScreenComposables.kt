/*
 * Shows the balances screen in a column, using the mock-data view model built from the current
 * context, and wraps it in a surface so it can be previewed.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.balances

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun balancesScreenContent() {
    Column {
        BalancesScreen(BalancesViewModelCompose(LocalContext.current))
    }
}

@Preview
@Composable
fun scaffoldContent() {
    Surface {
        balancesScreenContent()
    }
}
