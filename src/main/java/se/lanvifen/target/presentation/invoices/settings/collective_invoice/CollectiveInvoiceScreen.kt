/*
 * Draws the collective invoice settings screen from the single view state that the view model
 * emits, and recomposes on every new state. The screen shows a status message, the delivery method
 * row, an optional account row and the lists of included and excluded products. While the feature
 * is inactive it also shows an activate button. Taps on the rows reach the model through click
 * action objects, and the model answers by changing the state's sheet. The screen mirrors that
 * sheet into the bottom sheet container, so the model alone decides when the sheet opens and
 * closes. Pull to refresh and the loading overlay both follow the same loading flag.
 */
package se.lanvifen.target.presentation.invoices.settings.collective_invoice

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import androidx.hilt.navigation.compose.hiltViewModel

import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.invoices.Invoice
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.pullToRefreshBoxIndicator
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.label3
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.MessageBox
import se.lanvifen.target.presentation.components.WhiteLabelButton
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.NoClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction

/**
 * Hosts the screen and wires it to the model and the sheet container; the defaults let it run
 * without a sheet host or event handler.
 */
@Composable
fun CollectiveInvoiceScreen(
        model: ICollectiveInvoiceViewModel = hiltViewModel<CollectiveInvoiceViewModel>(),
        container: IBottomSheetContainer = EmptyBottomSheetContainer(),
        onEvent: (BaseEvent) -> Unit = {}
) {
    // Delegated read of the model's state flow, so each emission recomposes this function and
    // every helper that receives the state.
    val state by model.viewState.collectAsState()
    val loading = state.loading
    val pullToRefreshState = rememberPullToRefreshState()
    // The content is built once and kept across recompositions; its sheet lambda reads the
    // delegated state when it runs, so the sheet still sees the newest state. The second lambda
    // calls closeSheetAndRefresh and the third always returns false.
    container.content = remember {
        container.content.copy(
                { _ -> CollectiveInvoiceSheet(state, model) },
                { model.closeSheetAndRefresh() },
                { false }
        )
    }
    // Recomputed on each recomposition, so the container shows whenever the model sets any sheet
    // other than Sheet.None and hides again when it goes back to None.
    container.visible = state.sheet != ICollectiveInvoiceViewModel.Sheet.None

    // These model hooks run on every composition of this screen, and the last two are given
    // onEvent.
    model.TrackScreen()
    model.OnStart()
    model.OnScreenNameEvent(onEvent)
    model.OnEventUpdated(onEvent)

    // The same loading flag drives both the overlay and the refresh indicator, so a pull to
    // refresh shows both until the model clears loading.
    LoadingBox(
            isLoading = loading
    ) {

        PullToRefreshBox(
            isRefreshing = loading,
            onRefresh = model::refresh,
            modifier = Modifier.fillMaxSize(),
            state = pullToRefreshState,
            indicator = pullToRefreshBoxIndicator(loading, pullToRefreshState)
        ) {
            // Scrolling is applied before padding, so the side and page padding scroll along with
            // the content.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(
                        horizontal = Spacing.sideToSide.value,
                        vertical = Spacing.pageTopBottom.value
                    )
                    .navigationBarsPadding()
            ) {
                // The message box picks Success or Info from collectiveInvoiceActivated alone.
                CollectiveInvoiceMessageBox(state = state)

                Spacer(modifier = Modifier.height(Spacing.sm.value))

                Text(
                    text = stringResource(id = R.string.invoice_collective_overview_info),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.body1
                )

                Spacer(modifier = Modifier.height(16.dp))

                // The card has zero padding because each row adds its own insets, and the rows
                // after the first draw their own inset dividers.
                T2Card(paddingContent = PaddingValues(0.dp)) {

                    // The row order is fixed: dispatch always appears, the account row only when
                    // there is more than one choice, and products only when the list is not empty.
                    InvoiceDispatchRow(state, model)

                    InvoiceAccountsRow(state, model)
                    ProductsRow(products = state.products)
                }

                // Excluded product names are joined into one sentence, so ["A", "B"] shows as "A,
                // B".
                if (state.nonApplicableProducts.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(Spacing.betweenSections.value))

                    MessageBox(
                        messageBox =
                        MessageBox.Info(
                            text = stringResource(
                                R.string.invoice_collective_overview_info_excluded_product,
                                state.nonApplicableProducts.joinToString(", ")
                            ),
                            variant = MessageBox.Variant.BORDER
                        )
                    )
                }

                Spacer(modifier = Modifier.weight(1f))

                // Once the feature is active the button disappears and the status box above turns
                // to Success.
                if (!state.collectiveInvoiceActivated) {
                    // The button is enabled only when a delivery method is chosen and either at
                    // most one account choice exists or an account is selected. For example, 3
                    // choices with none selected disables it, while 1 choice with none selected
                    // enables it, matching when the account row is shown.
                    WhiteLabelButton(
                        model = ButtonModel(
                            TextData(
                                resourceId = R.string.invoice_collective_overview_button_activate
                            ),
                            isEnabled = state.selectedDeliveryMethod != null &&
                                (state.accountChoices.size <= 1 || state.selectedAccount != null),
                            onClick = model::onActivateCollectiveInvoiceClicked
                        ),
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}

/**
 * Shows the active or inactive notice, always with the bordered variant.
 */
@Composable
private fun CollectiveInvoiceMessageBox(state: ICollectiveInvoiceViewModel.ViewState) {
    if (state.collectiveInvoiceActivated) {
        MessageBox(
            messageBox = MessageBox.Success(
                text = stringResource(id = R.string.invoice_collective_overview_info_active),
                variant = MessageBox.Variant.BORDER
            )
        )
    } else {
        MessageBox(
            messageBox = MessageBox.Info(
                text = stringResource(id = R.string.invoice_collective_overview_info_inactive),
                variant = MessageBox.Variant.BORDER
            )
        )
    }
}

/**
 * The subheader names the selected delivery method. The else branch covers null, NONE, UNKNOWN and
 * any value not listed. The tint is subdued only for null, NONE and UNKNOWN. The click handler is
 * remembered per model and built with index 0, where the account row uses 1.
 */
@Composable
private fun ColumnScope.InvoiceDispatchRow(
    state: ICollectiveInvoiceViewModel.ViewState,
    model: ICollectiveInvoiceViewModel
) {
    DrawRow(
        block = Block.ListItem(
            header = stringResource(id = R.string.invoice_collective_overview_method),
            subHeader = when (state.selectedDeliveryMethod) {
                Invoice.DeliveryMethod.AUTO_PAYMENT -> {
                    stringResource(id = R.string.invoice_detail_payment_method_auto_payment)
                }
                Invoice.DeliveryMethod.EINVOICE -> {
                    stringResource(id = R.string.invoice_detail_payment_method_einvoice)
                }
                Invoice.DeliveryMethod.PAPER_INVOICE -> {
                    stringResource(id = R.string.invoice_detail_payment_method_paper_invoice)
                }
                Invoice.DeliveryMethod.EMAIL_INVOICE -> {
                    stringResource(id = R.string.invoice_detail_payment_method_email_invoice)
                }
                Invoice.DeliveryMethod.AUTOGIRO -> {
                    stringResource(id = R.string.invoice_detail_payment_method_autogiro)
                }
                Invoice.DeliveryMethod.INTERNAL_INVOICE -> {
                    stringResource(id = R.string.invoice_detail_payment_method_internal_invoice)
                }
                Invoice.DeliveryMethod.PDF_INVOICE -> {
                    stringResource(id = R.string.invoice_detail_payment_method_pdf_invoice)
                }
                Invoice.DeliveryMethod.SVE_INVOICE -> {
                    stringResource(id = R.string.invoice_detail_payment_method_sve_invoice)
                }
                else -> {
                    // This is the fallback text for a method that has no label of its own,
                    // including the unselected case.
                    stringResource(id = R.string.invoice_settings_dispatch_supporting_text2)
                }
            },
            subHeaderTint = if (state.selectedDeliveryMethod == null ||
                state.selectedDeliveryMethod == Invoice.DeliveryMethod.NONE ||
                state.selectedDeliveryMethod == Invoice.DeliveryMethod.UNKNOWN) {
                MaterialTheme.colorScheme.onSurfaceSubdued
            } else {
                MaterialTheme.colorScheme.primary
            },
            rightIcon = Icons.AngleRight.data,
            clickAction = AnyClickAction
        ),
        onClickBlockAction = remember(model) { CollectiveInvoiceClickAction(model, 0) }
    )
}

/**
 * The row is shown only when more than one account can be chosen, the same threshold the activate
 * button uses to require a selection.
 */
@Composable
private fun ColumnScope.InvoiceAccountsRow(
    state: ICollectiveInvoiceViewModel.ViewState,
    model: ICollectiveInvoiceViewModel
) {
    if (state.accountChoices.size > 1) {
        HorizontalDivider(
            modifier = Modifier.padding(16.dp, 0.dp, 16.dp, 0.dp),
            thickness = 0.5.dp
        )

        DrawRow(
            block = Block.ListItem(
                header = stringResource(id = R.string.invoice_collective_overview_account),
                subHeader = if (state.selectedAccount?.address.isNullOrEmpty()) {
                    stringResource(id = R.string.invoice_settings_collective_invoice_account_supporting_text)
                } else {
                    // This branch is reached only when selectedAccount?.address is non-null and
                    // non-empty, which the !! relies on.
                    state.selectedAccount!!.address
                },
                subHeaderTint = if (state.selectedAccount?.address.isNullOrEmpty()) {
                    MaterialTheme.colorScheme.onSurfaceSubdued
                } else {
                    MaterialTheme.colorScheme.primary
                },
                rightIcon =
                if (!state.collectiveInvoiceActivated) {
                    Icons.AngleRight.data
                } else {
                    Icons.Lock.data
                },
                clickAction = if (!state.collectiveInvoiceActivated) {
                    AnyClickAction
                } else {
                    NoClickAction
                }
            ),
            onClickBlockAction = remember(model) { CollectiveInvoiceClickAction(model, 1) }
        )
    }
}

/**
 * Lists each included product name as its own line under a small subdued header, and draws nothing
 * at all when the list is empty.
 */
@Composable
private fun ProductsRow(products: List<String>) {
    if (products.isNotEmpty()) {
        HorizontalDivider(
            modifier = Modifier.padding(16.dp, 0.dp, 16.dp, 0.dp),
            thickness = 0.5.dp
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp, 10.dp)
        ) {
            Text(
                text = stringResource(id = R.string.invoice_collective_overview_included_products_header),
                style = MaterialTheme.typography.label3,
                color = MaterialTheme.colorScheme.onSurfaceSubdued
            )

            Spacer(modifier = Modifier.height(2.dp))

            products.forEach {
                Text(
                    text = it,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.body1
                )
            }
        }
    }
}

/**
 * Renders the preview view model with an empty sheet container, so no sheet host is needed.
 */
@Preview(showBackground = true)
@Composable
fun CollectiveInvoiceScreenPreview() {
    // dynamicColor is off so the preview uses the theme's fixed colors.
    DefaultMaterial3Theme(dynamicColor = false) {
        CollectiveInvoiceScreen(
                CollectiveInvoiceViewModelCompose(LocalContext.current),
                container = EmptyBottomSheetContainer()
            )
    }
}

/**
 * Expression-bodied, so it returns whatever onInvoiceDispatchClicked returns, and the passed click
 * action does not change the call.
 */
internal fun handleInvoiceDispatchClick(model: ICollectiveInvoiceViewModel, clickAction: IClickAction?) =
    model.onInvoiceDispatchClicked()

/**
 * Forwards an account-row click to onChooseAccountClicked in the same way as the dispatch handler
 * above.
 */
internal fun handleChooseAccountClick(model: ICollectiveInvoiceViewModel, clickAction: IClickAction?) =
    model.onChooseAccountClicked()
