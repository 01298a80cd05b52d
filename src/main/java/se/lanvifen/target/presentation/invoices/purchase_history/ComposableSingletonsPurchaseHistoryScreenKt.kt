/*
 * Holds reusable composable lambdas for the purchase history screen: a header item and a spacer
 * item for a lazy list, and a full-screen surface that shows PurchaseHistoryData. The surface
 * lambda passes the lambda declared just before it as its content, so drawing the surface runs
 * PurchaseHistoryData inside it. Neither surface lambda is used by the list items.
 */
package se.lanvifen.target.presentation.invoices.purchase_history

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.display2
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.invoices.list.InvoiceListViewModelCompose

object `ComposableSingletons$PurchaseHistoryScreenKt` {
    // Header item: title, spacing and info text
    internal val `lambda$-1821083533`: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.invoice_purchase_history_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.display2,
        )
        Spacer(Modifier.height(Spacing.sm.value))
        Text(
            text = stringResource(R.string.invoice_purchase_history_info),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.body1,
        )
        Spacer(Modifier.height(24.dp))
    }

    /**
     * List item that only adds 24 dp of vertical space, the same gap that ends the header item.
     */
    internal val `lambda$46731584`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }

    /**
     * Builds a new InvoiceListViewModelCompose from the current composition's Context each time
     * this lambda composes, since nothing here remembers it across recompositions.
     */
    internal val `lambda$229619113`: @Composable () -> Unit = {
        PurchaseHistoryData(Modifier, InvoiceListViewModelCompose(LocalContext.current))
    }

    /**
     * Fills all available space with the theme's surface color and draws the PurchaseHistoryData
     * lambda above inside it.
     */
    internal val `lambda$1939434724`: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.surface,
            content = `lambda$229619113`,
        )
    }
}
