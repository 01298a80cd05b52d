/*
 * Renders an invoice's details in Compose and turns user actions into view model calls, with
 * results coming back through the view model's view state. InvoiceDetailsScreen collects that
 * state, mirrors its paySheet into the shared bottom-sheet container, runs each pending ViewEvent
 * and then reports it consumed, and wraps InvoiceDetails in a loading box with pull-to-refresh.
 * InvoiceDetails chooses the data, error or empty view from the state value. InvoiceData stacks
 * conditional message boxes, the contact and PDF rows, payment info and the product list in a
 * scrolling column, and overlays a pay button at the bottom for unpaid invoices.
 */
package se.lanvifen.target.presentation.invoices.details

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.invoices.Invoice
import se.lanvifen.target.data.remote.models.invoices.dueDateDaysMissed
import se.lanvifen.target.data.remote.models.invoices.isInkasso
import se.lanvifen.target.data.remote.models.invoices.isOverdue
import se.lanvifen.target.data.remote.models.invoices.isUnpaid
import se.lanvifen.target.data.util.extensions.formatToLocalNumber
import se.lanvifen.target.data.util.extensions.isBeforeNow
import se.lanvifen.target.presentation.base.DrawableData
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.pullToRefreshBoxIndicator
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.interaction.NoRippleInteractionSource
import se.lanvifen.target.presentation.base.ui.themes.ButtonCornerShape
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.buttonM
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.disabled
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onDisabled
import se.lanvifen.target.presentation.components.BottomSheetContent
import se.lanvifen.target.presentation.components.DefaultErrorStateView
import se.lanvifen.target.presentation.components.DialogModel
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.EmptyStateModel
import se.lanvifen.target.presentation.components.EmptyStateView
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.MessageBox
import se.lanvifen.target.presentation.components.T2Dialog
import se.lanvifen.target.presentation.components.TitleHeader
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.NoClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import se.lanvifen.target.presentation.util.DateHelper
import se.lanvifen.target.presentation.util.IntentBuilder
import se.lanvifen.target.presentation.util.NavigationUtils
import se.lanvifen.target.presentation.util.PutIntoClipboard
import se.lanvifen.target.presentation.util.asCurrency
import se.lanvifen.target.presentation.util.uppercase

@Composable
fun ContactInkassoRow(viewState: IInvoiceDetailsViewModel.ViewState) {
    // Both values come from the view state, not the invoice, so the caller's unpaid and isInkasso
    // check alone does not guarantee this row appears.
    val inkassoNumber = viewState.inkassoNumber
    val inkassoName = viewState.inkassoName
    // The early return comes before rememberLauncherForActivityResult, so the launcher is only
    // registered once both name and number are present.
    if (inkassoNumber.isNullOrEmpty() || inkassoName.isNullOrEmpty()) return
    // The result callback is empty because the dial screen returns nothing the row uses; the
    // launcher only starts the intent.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    val intent = Intent(Intent.ACTION_DIAL)
    // The dial URI uses the raw number, while the text below shows it through formatToLocalNumber,
    // so display formatting never reaches the dialer.
    intent.data = Uri.parse("tel:${inkassoNumber}")

    T2Card(paddingContent = PaddingValues(0.dp)) {
        val text = stringResource(R.string.invoice_detail_message_treatment_contact_title)
        // The contact string takes the name first and the formatted number second, matching the
        // placeholders of this resource.
        val info = stringResource(
            R.string.invoice_detail_message_treatment_contact_info,
            inkassoName,
            inkassoNumber.formatToLocalNumber(true)
        )
        // Tapping anywhere on the row starts the dial intent through the launcher created above.
        DrawRow(
            block = Block.ListItem(
                rightIcon = Icons.Telephony.data,
                header = text,
                subHeader = info,
                clickAction = AnyClickAction
            ),
            onClickBlockAction = OnClickAction { launcher.launch(intent) }
        )
    }
}

@Composable
fun DownloadPdfRow(enabled: Boolean, onClick: () -> Unit = {}) {
    T2Card(paddingContent = PaddingValues(0.dp)) {
        val text = stringResource(R.string.invoice_detail_open_pdf)

        DrawRow(
            block = Block.ListItem(
                leftIcon = Icons.Pdf.data,
                rightIcon = Icons.AngleRight.data,
                header = text,
                enabled = enabled,
                clickAction = AnyClickAction
            ),
            onClickBlockAction = OnClickAction { onClick() }
        )
    }
}

@Composable
fun InvoiceData(invoice: Invoice, viewModel: IInvoiceDetailsViewModel) {
    // Collects the same view state as InvoiceDetails. The invoice argument comes from that state,
    // and this copy provides the Landetor flag and the button loader flag.
    val state by viewModel.viewState.collectAsState()

    val isLandetor = state.isLandetor
    // Payability comes from the invoice's callToAction, not from the view state, so it changes
    // only when a new invoice is delivered.
    val isPayable = invoice.callToAction.isPayable
    // While this is true, the pay button shows a spinner instead of its label, and its onClick
    // handler does nothing.
    val isBUttonLoaderVisible = state.buttonLoaderVisible

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
                .navigationBarsPadding()
        ) {
            // Records whether a message box has already been drawn, so a spacer goes between boxes
            // but never above the first one. Each box below checks it and then sets it.
            var spacerNeeded = false
            with(invoice) {
                // The inkasso alert appears only while the invoice is still unpaid. A paid inkasso
                // invoice shows no alert.
                if (isUnpaid && isInkasso) {
                    MessageBox(
                        MessageBox.Alert(
                            title = stringResource(R.string.invoice_detail_message_treatment_started_title),
                            text = stringResource(R.string.invoice_detail_message_treatment_started_info),
                            variant = MessageBox.Variant.BORDER
                        )
                    )
                    spacerNeeded = true
                }

                // The overdue warning is kept only when the invoice is overdue and either has no
                // blockedUntilDate or that date has passed. For example, an overdue invoice
                // blocked until a future date makes takeIf return null, so no warning and no
                // spacer are drawn.
                dueDateDaysMissed()
                    .takeIf { isOverdue && (blockedUntilDate == null || blockedUntilDate.isBeforeNow()) }
                    ?.toInt()
                    ?.let { missedDays ->
                        if (spacerNeeded) {
                            Spacer(modifier = Modifier.height(Spacing.betweenCards.value))
                        }
                        // The plural form is picked by missedDays, and the number is then inserted
                        // with format. For example, 3 missed days selects the resource's form for
                        // 3 and fills in "3".
                        val message = LocalResources.current
                            .getQuantityString(
                                R.plurals.invoice_detail_message_overdue,
                                missedDays
                            )
                            .format(missedDays)

                        MessageBox(
                            MessageBox.Warning(
                                title = message,
                                text = stringResource(R.string.invoice_detail_message_overdue_info),
                                variant = MessageBox.Variant.BORDER
                            )
                        )

                        spacerNeeded = true
                    }

                // The e-invoice note is shown only for unpaid invoices whose delivery method is
                // EINVOICE.
                if (isUnpaid && deliveryMethod == Invoice.DeliveryMethod.EINVOICE) {
                    if (spacerNeeded) {
                        Spacer(modifier = Modifier.height(Spacing.betweenCards.value))
                    }
                    MessageBox(
                        MessageBox.Info(
                            title = stringResource(R.string.invoice_detail_message_einvoice),
                            text = stringResource(R.string.invoice_detail_message_einvoice_info),
                            variant = MessageBox.Variant.BORDER
                        )
                    )

                    spacerNeeded = true
                }

                // This box depends only on blockedUntilDate being set, not on whether that date
                // has passed. So it can appear together with the overdue warning once the block
                // date is behind us.
                if (blockedUntilDate != null && isUnpaid) {
                    if (spacerNeeded) {
                        Spacer(modifier = Modifier.height(Spacing.betweenCards.value))
                    }
                    MessageBox(
                        MessageBox.Info(
                            title = stringResource(R.string.invoice_detail_message_new_due_date),
                            text = stringResource(R.string.invoice_detail_message_new_due_date_info),
                            variant = MessageBox.Variant.BORDER
                        )
                    )

                    spacerNeeded = true
                }

                // Both checks are required: autoPaymentInfo must be present, and the payment
                // method must be AUTO_PAYMENT. Either one alone shows nothing.
                if (autoPaymentInfo != null && isUnpaid) {
                    if (invoicePaymentMethod == Invoice.InvoicePaymentMethod.AUTO_PAYMENT) {
                        if (spacerNeeded) {
                            Spacer(modifier = Modifier.height(Spacing.betweenCards.value))
                        }
                        MessageBox(
                            MessageBox.Info(
                                title = stringResource(R.string.invoice_detail_message_auto_payment),
                                text = stringResource(R.string.invoice_detail_message_auto_payment_info),
                                variant = MessageBox.Variant.BORDER
                            )
                        )

                        spacerNeeded = true
                    }
                }

                // This uses the same condition as dueAmountShown in InvoiceInfo, and the two must
                // stay in sync. With amount 500 and dueAmount 200 the box shows. With dueAmount 0
                // or 500 it does not.
                if (isUnpaid && (amount.amount != dueAmount.amount) && (dueAmount.amount > 0)) {
                    if (spacerNeeded) {
                        Spacer(modifier = Modifier.height(Spacing.betweenCards.value))
                    }
                    MessageBox(
                        MessageBox.Info(
                            title = stringResource(R.string.invoice_detail_message_new_due_amount),
                            text = stringResource(R.string.invoice_detail_message_new_due_amount_info),
                            variant = MessageBox.Variant.BORDER
                        )
                    )

                    spacerNeeded = true
                }

                // Explains the missing PDF only when the invoice is unpaid, cannot be paid in the
                // app, and has no download button. Any one of these failing hides the box.
                if (!callToAction.showDownloadPdfButton &&
                    isUnpaid &&
                    !isPayable
                ) {
                    if (spacerNeeded) {
                        Spacer(modifier = Modifier.height(Spacing.betweenCards.value))
                    }

                    MessageBox(
                        MessageBox.Info(
                            title = stringResource(R.string.invoice_detail_message_pdf_unavailable_title),
                            text = stringResource(R.string.invoice_detail_message_pdf_unavailable_info),
                            variant = MessageBox.Variant.BORDER
                        )
                    )

                    spacerNeeded = true
                }
            }
            // A single 24dp gap separates the message boxes from the rows below, and only if at
            // least one box was drawn.
            if (spacerNeeded) {
                Spacer(modifier = Modifier.height(24.dp))
            }
            // The 12dp spacer is added even when ContactInkassoRow returns early because the
            // inkasso name or number is missing.
            if (invoice.isUnpaid && invoice.isInkasso) {
                ContactInkassoRow(viewState = state)
                Spacer(modifier = Modifier.height(12.dp))
            }
            // The PDF row is always drawn. showDownloadPdfButton only controls whether it is
            // enabled, and the tap goes to downloadPdfClicked.
            DownloadPdfRow(
                invoice.callToAction.showDownloadPdfButton,
                onClick = viewModel::downloadPdfClicked
            )
            Spacer(modifier = Modifier.height(24.dp))

            TitleHeader(stringResource(R.string.invoice_detail_payment_info_header))
            // Copy taps on the info rows pass the chosen value to copyClicked. The clipboard write
            // happens later, through the CopyToClipboard view event.
            InvoiceInfo(invoice, onCopy = viewModel::copyClicked)
            Spacer(modifier = Modifier.height(24.dp))

            // The product header and card appear only when there are products. Either branch ends
            // the column with extra space below the last content, beneath the area where the pay
            // button is overlaid.
            if (invoice.productsInInvoice.isNotEmpty()) {
                TitleHeader(stringResource(R.string.invoice_detail_payment_content_header))
                InvoiceProducts(invoice)

                Spacer(modifier = Modifier.height(72.dp))
            } else {
                Spacer(modifier = Modifier.height(48.dp))
            }
        }

        // Declared after the column inside the Box, so the pay button is drawn on top of the
        // scrolling content and aligned to its bottom centre.
        if (invoice.isUnpaid) {
            // This modifier adds its own clickable, active only when isPayable, alongside the
            // button's onClick. Both paths call openPaymentClicked.
            val enabledModifier = Modifier
                .padding(16.dp)
                .navigationBarsPadding()
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(enabled = isPayable) {
                    if (isPayable) viewModel.openPaymentClicked()
                }
                .align(Alignment.BottomCenter)

            // A non-payable invoice still shows the button, but in the disabled colour, with the
            // label in onDisabled.
            val payableColor = if (isPayable) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.disabled
            }

            // A non-payable button gets NoRippleInteractionSource, so pressing it gives no ripple
            // feedback.
            val interactionSource = remember {
                if (isPayable) MutableInteractionSource() else NoRippleInteractionSource
            }

            // The onClick path requires the invoice to be payable and the loader to be hidden.
            // Taps while the spinner shows are ignored here.
            val enabled = isPayable && !isBUttonLoaderVisible
            val clickHandler = {
                if (enabled) viewModel.openPaymentClicked()
            }

            ExtendedFloatingActionButton(
                onClick = clickHandler,
                modifier = enabledModifier,
                shape = ButtonCornerShape,
                containerColor = payableColor,
                contentColor = Color.Transparent,
                elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 0.dp),
                interactionSource = interactionSource
            ) {
                // The spinner replaces the label instead of sitting beside it, and it keeps the
                // button's size at 24dp.
                if (isBUttonLoaderVisible) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = MaterialTheme.colorScheme.onPrimary
                    )
                } else {
                    val payLabel = stringResource(R.string.invoice_detail_payment_button).uppercase(isLandetor)
                    Text(
                        text = payLabel,
                        color = if (isPayable) {
                            MaterialTheme.colorScheme.onPrimary
                        } else {
                            MaterialTheme.colorScheme.onDisabled
                        },
                        style = LocalTextStyle.current.merge(MaterialTheme.typography.buttonM)
                    )
                }
            }
        }
    }
}

@Composable
fun InvoiceDetails(viewModel: IInvoiceDetailsViewModel) {
    val viewState by viewModel.viewState.collectAsState()
    val invoice = viewState.invoice

    when (viewState.state) {
        IInvoiceDetailsViewModel.State.SUCCESS -> {
            if (invoice != null) {
                InvoiceData(invoice, viewModel)
            } else {
                InvoiceNoData()
            }
        }
        IInvoiceDetailsViewModel.State.ERROR -> InvoiceError(viewModel)
        IInvoiceDetailsViewModel.State.NO_DATA -> InvoiceNoData()
    }
}

@Composable
fun InvoiceDetailsScreen(
    viewModel: IInvoiceDetailsViewModel = hiltViewModel<InvoiceDetailsViewModel>(),
    container: IBottomSheetContainer = EmptyBottomSheetContainer(),
    onInvoiceClosing: () -> Unit = {},
    onEvent: (BaseEvent) -> Unit = {}
) {
    viewModel.TrackScreen()
    val context = LocalContext.current
    val viewState by viewModel.viewState.collectAsState()
    val topBarActions = viewModel.topBarActions.value
    val pullToRefreshState = rememberPullToRefreshState()

    // Remembered once, so the same sheet object is reused each time paySheet becomes Pay. The
    // dismiss predicate reads the delegated viewState when it is called, so it sees the current
    // paymentStatus, not the status at the time it was remembered.
    val payModal = remember {
        container.content.copy(
            { InvoicePaymentSheet(viewModel) },
            { viewModel.onPaymentDialogDismissed() },
            {
                // Whether the pay sheet may be dismissed in the current payment status
                when (viewState.paymentStatus) {
                    IInvoiceDetailsViewModel.PaymentStatus.FAILED,
                    IInvoiceDetailsViewModel.PaymentStatus.SUCCESS,
                    IInvoiceDetailsViewModel.PaymentStatus.SWISH_NOT_INSTALLED,
                    IInvoiceDetailsViewModel.PaymentStatus.CANCELLING,
                    IInvoiceDetailsViewModel.PaymentStatus.CANCELLED -> true
                    // Only IN_PROGRESS and LOADING block dismissal. Every other status,
                    // NOT_STARTED included, allows the sheet to close.
                    IInvoiceDetailsViewModel.PaymentStatus.IN_PROGRESS,
                    IInvoiceDetailsViewModel.PaymentStatus.LOADING -> false
                    IInvoiceDetailsViewModel.PaymentStatus.NOT_STARTED -> true
                }
            }
        )
    }

    // The card checkout activity's result code and data intent go unchanged to onNetsResult, which
    // decides what happens next.
    val netsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        viewModel.onNetsResult(result.resultCode, result.data)
    }

    viewModel.OnScreenNameEvent(onEvent)
    viewModel.OnEventUpdated(onEvent)

    // Keyed on topBarActions, so the TopBar event is sent on every resume and again whenever the
    // actions change. Nothing needs undoing on pause, so onPauseOrDispose is empty.
    LifecycleResumeEffect(topBarActions) {
        onEvent(UiEvent.TopBar(topBarActions))
        onPauseOrDispose { }
    }

    // The container is written during every composition to mirror paySheet. None resets it to an
    // empty hidden sheet, Pay shows the remembered payModal, and Failed shows an error view with a
    // no-op action.
    when (viewState.paySheet) {
        is IInvoiceDetailsViewModel.PaySheet.None -> {
            container.content = BottomSheetContent()
            container.visible = false
        }
        is IInvoiceDetailsViewModel.PaySheet.Pay -> {
            container.content = payModal
            container.visible = true
        }
        is IInvoiceDetailsViewModel.PaySheet.Failed -> {
            container.content = BottomSheetContent({
                DefaultErrorStateView(isVisible = false, action = {})
            })
            container.visible = true
        }
    }

    // Every non-None event is handled during composition and then reported through
    // onEventConsumed. As long as the event stays unchanged, each recomposition would repeat its
    // action.
    if (viewState.event != IInvoiceDetailsViewModel.ViewEvent.None) {
        when (val event = viewState.event) {
            is IInvoiceDetailsViewModel.ViewEvent.CopyToClipboard -> PutIntoClipboard(event.value)
            is IInvoiceDetailsViewModel.ViewEvent.ShowPdf -> NavigationUtils.showPdf(context, event.pdfFile)
            is IInvoiceDetailsViewModel.ViewEvent.OpenNetsNewCard -> {
                netsLauncher.launch(
                    IntentBuilder.toNetsIntent(
                        context,
                        event.token,
                        event.netsCheckoutUrl,
                        event.netsReturnUrl,
                        event.netsCancelUrl
                    )
                )
            }
            is IInvoiceDetailsViewModel.ViewEvent.LaunchSwish -> {
                // openSwish returns false when it cannot open the target, and that is reported to
                // the view model through onSwishNotInstalled.
                if (!NavigationUtils.openSwish(context, event.token, event.callbackUrl)) {
                    viewModel.onSwishNotInstalled()
                }
            }
            is IInvoiceDetailsViewModel.ViewEvent.InvoiceChanged -> onInvoiceClosing()
            is IInvoiceDetailsViewModel.ViewEvent.None -> Unit
        }
        viewModel.onEventConsumed()
    }

    // One flag drives both the full-screen loader and the refresh indicator, so pulling calls
    // refresh(true) and the indicator stays up until the view model clears
    // fullScreenLoaderVisible.
    LoadingBox(isLoading = viewState.fullScreenLoaderVisible) {
        val isRefreshing = viewState.fullScreenLoaderVisible
        val indicator = pullToRefreshBoxIndicator(viewState.fullScreenLoaderVisible, pullToRefreshState)
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = { viewModel.refresh(true) },
            modifier = Modifier.fillMaxSize(),
            state = pullToRefreshState,
            indicator = indicator
        ) {
            InvoiceDetails(viewModel)
        }
    }
    // Only Error messages show a dialog. Dismissing it calls onMessageConsumed, which lets the
    // view model clear the message.
    if (viewState.message != IInvoiceDetailsViewModel.Message.None) {
        when (val message = viewState.message) {
            is IInvoiceDetailsViewModel.Message.Error -> {
                T2Dialog(DialogModel.errorDialog(message.title, message.message) {
                    viewModel.onMessageConsumed()
                })
            }
            is IInvoiceDetailsViewModel.Message.None -> Unit
        }
    }
}

@Preview
@Composable
fun InvoiceDetailsScreenPreview() {
    // Uses the screen's default parameters inside the app theme with dynamic colour off.
    DefaultMaterial3Theme(dynamicColor = false) {
        InvoiceDetailsScreen()
    }
}

@Composable
fun InvoiceError(viewModel: IInvoiceDetailsViewModel) {
    // The retry action calls refresh(true), the same call that pull-to-refresh uses.
    DefaultErrorStateView(isVisible = true, action = { viewModel.refresh(true) })
}

@Composable
fun InvoiceInfo(invoice: Invoice, onCopy: (String) -> Unit = {}) {
    T2Card(paddingContent = PaddingValues(0.dp)) {
        // The row copies the same raw invoice number it displays.
        InvoiceInfoRow(
            title = stringResource(R.string.invoice_detail_payment_info_number),
            value = invoice.invoiceNumber,
            data = Icons.Copy.data,
            highlighted = true,
            onClick = { onCopy(invoice.invoiceNumber) }
        )

        // plusgiro may be null. orEmpty gives onCopy a non-null String, while the row itself shows
        // an empty header.
        InvoiceInfoRow(
            title = stringResource(R.string.invoice_detail_payment_info_plusgiro),
            value = invoice.plusgiro,
            data = Icons.Copy.data,
            onClick = { onCopy(invoice.plusgiro.orEmpty()) }
        )

        InvoiceInfoRow(
            title = stringResource(R.string.invoice_detail_payment_info_customer_no),
            value = invoice.accountId,
            data = Icons.Copy.data,
            onClick = { onCopy(invoice.accountId) }
        )
        // An exhaustive when expression over the enum, so adding a DeliveryMethod constant fails
        // to compile until it gets a label here.
        val deliveryMethodTextRes = when (invoice.deliveryMethod) {
            Invoice.DeliveryMethod.NONE ->
                R.string.invoice_detail_payment_method_none
            Invoice.DeliveryMethod.EMAIL_INVOICE ->
                R.string.invoice_detail_payment_method_email_invoice
            Invoice.DeliveryMethod.INTERNAL_INVOICE ->
                R.string.invoice_detail_payment_method_internal_invoice
            Invoice.DeliveryMethod.PAPER_INVOICE ->
                R.string.invoice_detail_payment_method_paper_invoice
            Invoice.DeliveryMethod.PDF_INVOICE ->
                R.string.invoice_detail_payment_method_pdf_invoice
            Invoice.DeliveryMethod.SVE_INVOICE ->
                R.string.invoice_detail_payment_method_sve_invoice
            Invoice.DeliveryMethod.AUTOGIRO ->
                R.string.invoice_detail_payment_method_autogiro
            Invoice.DeliveryMethod.EINVOICE ->
                R.string.invoice_detail_payment_method_einvoice
            Invoice.DeliveryMethod.UNKNOWN ->
                R.string.invoice_detail_payment_method_unknown
            Invoice.DeliveryMethod.AUTO_PAYMENT ->
                R.string.invoice_detail_payment_method_auto_payment
            Invoice.DeliveryMethod.KIVRA ->
                R.string.invoice_detail_payment_method_kivra
        }

        InvoiceInfoRow(
            title = stringResource(R.string.invoice_detail_payment_info_method),
            value = stringResource(deliveryMethodTextRes)
        )

        // When blockedUntilDate is set, it replaces the due date in the main value, and the
        // original due date moves to the trailing extra text. Otherwise no extra is shown.
        val forcedDueDate = invoice.blockedUntilDate
        val actualDueDate = forcedDueDate ?: invoice.dueDate
        val oldDueDate = if (forcedDueDate != null) {
            DateHelper.getFormattedDate(invoice.dueDate, "d MMM yyyy").replaceFirstChar { it.uppercase() }
        } else {
            null
        }
        val dueDate = DateHelper.getFormattedDate(actualDueDate, "d MMM yyyy").replaceFirstChar { it.uppercase() }

        InvoiceInfoRow(
            title = stringResource(R.string.invoice_detail_payment_info_due_date),
            value = dueDate,
            extra = oldDueDate,
        )
        // An exhaustive mapping like the one above: every Status needs its own label resource.
        val statusResId = when (invoice.status) {
            Invoice.Status.NONE -> R.string.invoice_detail_payment_status_none
            Invoice.Status.OVERDUE -> R.string.invoice_detail_payment_status_overdue
            Invoice.Status.PAID -> R.string.invoice_detail_payment_status_paid
            Invoice.Status.UNKNOWN -> R.string.invoice_detail_payment_status_unknown
            Invoice.Status.WRITTEN_OFF -> R.string.invoice_detail_payment_status_written_off
            Invoice.Status.UNPAID -> R.string.invoice_detail_payment_status_unpaid
        }

        InvoiceInfoRow(
            title = stringResource(R.string.invoice_detail_payment_info_status),
            value = stringResource(statusResId),
        )

        // This mirrors the new-due-amount message condition. With amount 500 and dueAmount 200,
        // the row shows 200 with 500 as extra. With dueAmount 0 it shows 500 and no extra.
        val dueAmountShown = invoice.amount.amount != invoice.dueAmount.amount &&
                invoice.dueAmount.amount > 0
        // highlighted is false here, so the last row of the card draws no divider beneath it.
        InvoiceInfoRow(
            title = stringResource(R.string.invoice_detail_payment_info_due_amount),
            value = (if (dueAmountShown) invoice.dueAmount else invoice.amount).amount.asCurrency(),
            extra = if (dueAmountShown) invoice.amount.amount.asCurrency() else null,
            highlighted = false,
        )
    }
}

@Composable
fun ColumnScope.InvoiceInfoRow(
    title: String? = null,
    value: String? = null,
    extra: String? = null,
    data: DrawableData? = null,
    highlighted: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    // A null value is shown as an empty header, not left out.
    val subheading = value.orEmpty()
    // The row is marked clickable only when onClick is given. The click lambda is built either
    // way, but it calls onClick only if it is not null.
    val clickAction = if (onClick != null) AnyClickAction else NoClickAction
    DrawRow(
        block = Block.ListItem(
            rightIcon = data,
            overLine = title,
            header = subheading,
            trailing = extra,
            clickAction = clickAction
        ),
        onClickBlockAction = OnClickAction { onClick?.invoke() }
    )

    // highlighted controls the inset divider under this row. It defaults to true, so callers must
    // pass false for the last row.
    if (highlighted) {
        HorizontalDivider(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            thickness = 0.5.dp
        )
    }
}

@Composable
fun InvoiceNoData() {
    // Shared by NO_DATA and by SUCCESS with no invoice.
    EmptyStateView(model = EmptyStateModel.Default)
}

@Composable
fun InvoiceProducts(invoice: Invoice) {
    T2Card(paddingContent = PaddingValues(0.dp)) {
        invoice.productsInInvoice.forEachIndexed { index, product ->
            Text(
                text = product,
                modifier = Modifier
                    .padding(vertical = 12.dp, horizontal = 16.dp)
                    .fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.body1
            )

            // Dividers go only between items. For three products they follow indices 0 and 1, and
            // a single product gets none.
            if (index < invoice.productsInInvoice.lastIndex) {
                HorizontalDivider(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    thickness = 0.5.dp
                )
            }
        }
    }
}
