/*
 * Holds the composable content pieces for the invoice list screen as stored lambdas, so each piece
 * is built once and reused. Row lambdas take LazyItemScope and draw one list item each: the
 * overview info text, a 24 dp gap, the unpaid and paid headers, and a themed spacer. Screen
 * lambdas come in pairs: a container lambda draws a full-size Surface in the theme's surface
 * colour, and that Surface shows the matching screen lambda. The screen lambda then builds
 * InvoiceListScreen with a view model made from the current Context.
 */
package se.lanvifen.target.presentation.invoices.list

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
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.TitleHeader
import spacing.ItemSpacer

/**
 * Only the lambda vals are visible outside the object, and they are created on its first access,
 * so callers always get the same instances.
 */
internal object `ComposableSingletons$InvoiceListScreenKt` {

    @Composable
    private fun LazyItemScope.createSpacingItem() {
        Spacing.ItemSpacer(Modifier)
    }

    @Composable
    private fun LazyItemScope.createPaidTitleHeader() {
        TitleHeader(stringResource(R.string.invoice_overview_invoices_paid))
    }

    @Composable
    private fun LazyItemScope.createUnpaidTitleHeader() {
        TitleHeader(stringResource(R.string.invoice_overview_invoices_unpaid))
    }

    @Composable
    private fun LazyItemScope.createInvoiceOverviewInfo() {
        Text(
            text = stringResource(R.string.invoice_overview_info),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.body1,
        )
    }

    @Composable
    private fun createInvoicesContainer() {
        // The content lambda is declared further down, but this body only runs after the object
        // has finished initialising, so the val is already set.
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.surface,
            content = `lambda$310568433`,
        )
    }

    @Composable
    private fun createPurchaseHistoryContainer() {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.surface,
            content = `lambda$1962567558`,
        )
    }

    @Composable
    private fun LazyItemScope.createDividerItem() {
        // This fixed 24 dp height is separate from the themed spacer that the spacing row uses.
        Spacer(Modifier.height(24.dp))
    }

    @Composable
    private fun createInvoiceScreen() {
        // Only the context is passed here, while the purchase history variant names its tab
        // explicitly.
        InvoiceListScreen(viewModel = InvoiceListViewModelCompose(LocalContext.current))
    }

    @Composable
    private fun createPurchaseHistoryScreen() {
        InvoiceListScreen(
            viewModel = InvoiceListViewModelCompose(
                LocalContext.current,
                IInvoiceListViewModel.Tab.PURCHASE_HISTORY
            )
        )
    }

    /**
     * The LazyItemScope receiver lets these values be passed straight to a lazy list's item
     * builders.
     */
    internal val `lambda$1393648779`: @Composable LazyItemScope.() -> Unit = { createInvoiceOverviewInfo() }

    internal val `lambda$1867176884`: @Composable LazyItemScope.() -> Unit = { createDividerItem() }

    internal val `lambda$-1245557677`: @Composable LazyItemScope.() -> Unit = { createUnpaidTitleHeader() }

    internal val `lambda$1118907793`: @Composable LazyItemScope.() -> Unit = { createSpacingItem() }

    internal val `lambda$-1993826768`: @Composable LazyItemScope.() -> Unit = { createPaidTitleHeader() }

    /**
     * Each container lambda draws its matching screen lambda: the invoices container shows this
     * one and the purchase history container shows the one below.
     */
    internal val `lambda$310568433`: @Composable () -> Unit = { createInvoiceScreen() }

    internal val `lambda$-1909045076`: @Composable () -> Unit = { createInvoicesContainer() }

    internal val `lambda$1962567558`: @Composable () -> Unit = { createPurchaseHistoryScreen() }

    internal val `lambda$1499715435`: @Composable () -> Unit = { createPurchaseHistoryContainer() }

}
