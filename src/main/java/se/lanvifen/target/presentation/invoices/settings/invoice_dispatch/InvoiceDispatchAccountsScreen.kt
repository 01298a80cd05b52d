/*
 * Renders a settings screen that lists the customer's accounts and how each one receives invoices,
 * inside loading and pull-to-refresh handling. InvoiceDispatchAccountsScreen collects viewState
 * from the view model, and its single loading flag drives both the LoadingBox and the refresh
 * indicator. Pulling the screen calls model.refresh(). Each account becomes a clickable row routed
 * to model.accountClicked. A closable collective-invoice card can follow the list, and its clicks
 * go back through model.onClick.
 */
package se.lanvifen.target.presentation.invoices.settings.invoice_dispatch

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.invoices.Invoice
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.pullToRefreshBoxIndicator
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.TitleHeader
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.NextBestAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction

@Preview
@Composable
fun AutoPaymentAccountsScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {

    }
}

/**
 * Builds a closable next-best-action block. The main button sends GoToCollectiveInvoiceClickAction
 * and the close button sends HideCollectiveInvoiceClickAction, and both are passed unchanged to
 * model.onClick, so the view model decides what each one does.
 */
@Composable
fun CollectiveInvoiceCard(model: IInvoiceDispatchAccountsViewModel) {
    // This Spacer is emitted into the caller's Column, not into the card. The 16dp gap above the
    // card therefore exists only when the card itself is shown.
    Spacer(modifier = Modifier.height(16.dp))
    // Zero content padding lets the action block reach the card's edges.
    T2Card(
        paddingContent = PaddingValues(0.dp),
        content = {
            val action = Block.NextBestAction(
                stringResource(id = R.string.invoice_settings_dispatch_collective_invoice_heading),
                stringResource(id = R.string.invoice_settings_dispatch_collective_invoice_sub_text),
                clickAction = IInvoiceDispatchAccountsViewModel.ClickAction.GoToCollectiveInvoiceClickAction,
                onCloseClickAction = IInvoiceDispatchAccountsViewModel.ClickAction.HideCollectiveInvoiceClickAction,
                closable = true,
                rightButtonEnabled = true
            )

            NextBestAction(
                block = action,
                onComposed = { },
                onClicked = { model.onClick(it) }
            )
        }
    )
}

/**
 * The opt-in is needed because PullToRefreshBox and rememberPullToRefreshState are experimental
 * Material3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InvoiceDispatchAccountsScreen(
    model: IInvoiceDispatchAccountsViewModel = hiltViewModel<InvoiceDispatchAccountsViewModel>(),
    onEvent: (BaseEvent) -> Unit = {}
) {
    // collectAsState recomposes this screen each time viewState emits. The values read below
    // always come from the latest emission.
    val viewState by model.viewState.collectAsState()
    // One flag feeds LoadingBox, the indicator and isRefreshing. The refresh spinner stays visible
    // only as long as the model keeps loading set to true after refresh() is called.
    val loading = viewState.loading
    val pullToRefreshState = rememberPullToRefreshState()
    // These two calls hand onEvent to the model's screen-name and event hooks. They run on every
    // recomposition of this screen.
    model.OnScreenNameEvent(onEvent)
    model.OnEventUpdated(onEvent)
    LoadingBox(modifier = Modifier.fillMaxSize(), isLoading = loading, content = {
        val indicator = pullToRefreshBoxIndicator(loading, pullToRefreshState)
        PullToRefreshBox(
            isRefreshing = loading,
            onRefresh = { model.refresh() },
            modifier = Modifier.fillMaxSize(),
            state = pullToRefreshState,
            indicator = indicator
        ) {
            // verticalScroll makes the Column scrollable, which produces the nested-scroll events
            // that PullToRefreshBox reacts to. The navigation-bar inset is applied after the page
            // padding, so the bottom spacing is page padding plus the inset.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(
                        start = Spacing.sideToSide.value,
                        top = Spacing.pageTopBottom.value,
                        end = Spacing.sideToSide.value,
                        bottom = Spacing.pageTopBottom.value
                    )
                    .navigationBarsPadding()
            ) {
                Text(
                    stringResource(id = R.string.invoice_auto_payment_overview_info),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.body1,
                )
                Spacer(modifier = Modifier.height(16.dp))
                TitleHeader(stringResource(id = R.string.invoice_delivery_method_overview_list_header))
                // With zero content padding, rows and dividers span the card's full width. Each
                // divider sets its own 16dp side insets.
                T2Card(
                    paddingContent = PaddingValues(0.dp),
                    content = {
                        viewState.accounts.forEachIndexed { index, account ->
                            var paymentString: String? = null
                            when (account.deliveryMethod) {
                                Invoice.DeliveryMethod.AUTOGIRO -> {
                                    paymentString = stringResource(id = R.string.invoice_detail_payment_method_autogiro)
                                }
                                Invoice.DeliveryMethod.AUTO_PAYMENT -> {
                                    paymentString = stringResource(id = R.string.invoice_detail_payment_method_auto_payment)
                                }
                                Invoice.DeliveryMethod.EINVOICE -> {
                                    paymentString = stringResource(id = R.string.invoice_detail_payment_method_einvoice)
                                }
                                Invoice.DeliveryMethod.INTERNAL_INVOICE -> {
                                    paymentString = stringResource(id = R.string.invoice_detail_payment_method_internal_invoice)
                                }
                                Invoice.DeliveryMethod.PAPER_INVOICE -> {
                                    paymentString = stringResource(id = R.string.invoice_detail_payment_method_paper_invoice)
                                }
                                Invoice.DeliveryMethod.PDF_INVOICE -> {
                                    paymentString = stringResource(id = R.string.invoice_detail_payment_method_pdf_invoice)
                                }
                                Invoice.DeliveryMethod.SVE_INVOICE -> {
                                    paymentString = stringResource(id = R.string.invoice_detail_payment_method_sve_invoice)
                                }
                                Invoice.DeliveryMethod.EMAIL_INVOICE -> {
                                    paymentString = stringResource(id = R.string.invoice_detail_payment_method_email_invoice)
                                }
                                Invoice.DeliveryMethod.KIVRA -> {
                                    paymentString = stringResource(id = R.string.invoice_detail_payment_method_kivra)
                                }
                                else -> {
                                    // Unknown or missing delivery method: no subtext is shown.
                                }
                            }
                            // The header formats the string resource with the account's accountId.
                            // When a label exists the subheader is tinted primary; otherwise the
                            // subdued tint is chosen for a subheader that is null anyway.
                            // AnyClickAction satisfies the block's clickAction field, while the
                            // row's own handling passes this specific account to
                            // model.accountClicked.
                            DrawRow(
                                block = Block.ListItem(
                                    header = stringResource(id = R.string.profile_overview_contact_customer_no, account.accountId),
                                    subHeader = paymentString,
                                    subHeaderTint = paymentString?.let { MaterialTheme.colorScheme.primary }
                                        ?: MaterialTheme.colorScheme.onSurfaceSubdued,
                                    rightIcon = Icons.AngleRight.data,
                                    clickAction = AnyClickAction,
                                ),
                                onClickBlockAction = {
                                    model.accountClicked(account)
                                }
                            )
                            // A divider is drawn after every row except the last. For example,
                            // with 3 accounts, dividers follow indices 0 and 1 but not 2. With an
                            // empty list, no rows are drawn and the card is left empty.
                            if (index < viewState.accounts.size - 1) {
                                HorizontalDivider(modifier = Modifier.padding(start = 16.dp, end = 16.dp))
                            }
                        }
                    }
                )

                // The collective-invoice card and its leading spacer appear only when the view
                // state sets showCollectiveInvoiceCard. When it does, they are placed after the
                // accounts card, at the end of the scrolling Column.
                if (viewState.showCollectiveInvoiceCard) {
                    CollectiveInvoiceCard(model = model)
                }
            }
        }
    })
}
