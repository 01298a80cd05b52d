/*
 * Keeps two composable lambdas: one shows InvoiceSettingsScreen with a freshly built
 * InvoiceSettingsViewModelCompose, and the other wraps that one in a Surface with the theme's
 * surface color.
 */
package se.lanvifen.target.presentation.invoices.settings

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object `ComposableSingletons$InvoiceSettingsScreenKt` {
    internal val `lambda$-1414220586`: @Composable () -> Unit = {
        InvoiceSettingsScreen(InvoiceSettingsViewModelCompose())
    }

    internal val `lambda$-1793403119`: @Composable () -> Unit = {
        Surface(
            color = MaterialTheme.colorScheme.surface,
            content = `lambda$-1414220586`,
        )
    }
}
