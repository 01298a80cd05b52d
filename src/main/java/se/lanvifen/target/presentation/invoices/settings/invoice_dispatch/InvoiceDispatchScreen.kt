/*
 * Builds the invoice dispatch settings screen in Compose. On it the user picks how invoices are
 * delivered (email invoice, e-invoice or paper) and edits the email address or e-invoice bank
 * through dialogs. InvoiceDispatchScreen collects the view model's ViewState, wires the bottom
 * sheet, forwards one-shot events and decides which dialog to show. InvoiceDispatch lays out the
 * body, DeliveryMethodList draws the radio rows, and EmailDialog and BanksDialog edit the address
 * and the bank. The composables keep no selection state of their own: every choice, input and
 * dialog flag is read from ViewState, and taps go back to IInvoiceDispatchViewModel, whose next
 * state recomposes the UI.
 */
package se.lanvifen.target.presentation.invoices.settings.invoice_dispatch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel

import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.invoices.BankModel
import se.lanvifen.target.data.remote.models.invoices.Invoice
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.body2
import se.lanvifen.target.presentation.base.ui.themes.material3.display4
import se.lanvifen.target.presentation.base.ui.themes.material3.label1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.MessageBox
import se.lanvifen.target.presentation.components.TextInputField
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.presentation.components.TitleHeader
import se.lanvifen.target.presentation.components.WhiteLabelButton
import se.lanvifen.target.presentation.components.WhiteLabelTextButton
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.NoClickAction

/**
 * Entry composable. Its defaults let it run with a Hilt-provided InvoiceDispatchViewModel, an
 * EmptyBottomSheetContainer and no-op callbacks. onAction is invoked only when the view model
 * reports InvoiceDispatchUpdated. onEvent is handed to the screen name and event hooks below.
 */
@Composable
fun InvoiceDispatchScreen(
    model: IInvoiceDispatchViewModel = hiltViewModel<InvoiceDispatchViewModel>(),
    bottomSheetContainer: IBottomSheetContainer = EmptyBottomSheetContainer(),
    onAction: () -> Unit = {},
    onEvent: (BaseEvent) -> Unit = {},
) {

    // Collecting viewState as Compose state makes this composable recompose on every new ViewState
    // the view model emits, and every branch below reads from that snapshot.
    val viewState by model.viewState
        .collectAsState()

    // The sheet content is built once inside remember by copying the container's existing content,
    // so only compose, onDismissRequest and hideEnabled are replaced. A dismiss request calls
    // closeSheet(false), and the hideEnabled lambda always returns false.
    bottomSheetContainer.content = remember {
        bottomSheetContainer.content.copy(
            compose = {
                InvoiceDispatchSheet(viewState, model)
            },
            onDismissRequest = { model.closeSheet(false) },
            hideEnabled = { false }
        )
    }
    // Visibility is recomputed on each recomposition: any Sheet other than None shows the sheet
    // and None hides it. The view model therefore opens and closes the sheet only by changing
    // viewState.sheet.
    bottomSheetContainer.visible = viewState.sheet != IInvoiceDispatchViewModel.Sheet.None

    // These base-package extension composables are called on this view model during every
    // composition of the screen; onEvent is passed to the last two.
    model.TrackScreen()
    model.OnStart()
    model.OnScreenNameEvent(onEvent)
    model.OnEventUpdated(onEvent)
    // Events are one-shot. onEventConsumed clears the event so the next recomposition does not
    // repeat the callback. Only InvoiceDispatchUpdated triggers onAction here; any
    // other event is cleared without a callback from this block.
    if (viewState.event != IInvoiceDispatchViewModel.Event.None) {
        if (viewState.event == IInvoiceDispatchViewModel.Event.InvoiceDispatchUpdated) {
            onAction()
        }

        model.onEventConsumed()
    }

    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {

        // The main body is drawn on every composition. The dialogs below are added only while
        // their visibility flags in ViewState are set.
        InvoiceDispatch(
            viewState = viewState,
            viewModel = model,
        )

        // emailChanged enables Save only when the input has no validation error and differs from
        // the saved address. Retyping exactly the saved address leaves Save disabled, and so does
        // any input flagged by emailError. Save and Cancel both call onEmailDialogDismissed, with
        // true for Save and false for Cancel.
        if (viewState.emailDialogVisible) {
            EmailDialog(
                state = viewState,
                model = model,
                emailChanged = !viewState.emailError &&
                        viewState.emailInput != viewState.savedEmail,
                onSaveClick = { model.onEmailDialogDismissed(true) },
                onCancelClick = { model.onEmailDialogDismissed(false) },
            )
        }

        // Both buttons call onBanksDialogDismissed, with true for Save and false for Cancel or any
        // other dismiss. The current selection comes from viewState.selectedBank, so tapping a row
        // changes what is checked only after the view model updates that field.
        if (viewState.banksDialogVisible) {
            BanksDialog(
                viewModel = model,
                banks = viewState.allBanks,
                selectedBank = viewState.selectedBank,
                onSaveClick = { model.onBanksDialogDismissed(true) },
                onCancelClick = { model.onBanksDialogDismissed(false) },
            )
        }
    }

}

/**
 * Lays out the scrolling body in order: an info box when e-invoice is already active, an intro
 * text, the delivery options with their supporting text, and the action button. It reads only
 * viewState and reports the button tap to viewModel.
 */
@Composable
fun InvoiceDispatch(
    viewState: IInvoiceDispatchViewModel.ViewState,
    viewModel: IInvoiceDispatchViewModel,
) {
    // The delivery options are dimmed while e-invoice is the active method
    val alpha = if (viewState.activeDeliveryMethod == Invoice.DeliveryMethod.EINVOICE) 0.4f else 1f
    // Padding comes after verticalScroll in the modifier chain, so it sits inside the scrolled
    // content and scrolls with it instead of framing the viewport.
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(
                start = Spacing.sideToSide.value,
                end = Spacing.sideToSide.value,
                bottom = Spacing.pageTopBottom.value,
                top = Spacing.pageTopBottom.value
            )
    ) {

        // When e-invoice is the active method, a bordered info message with the cannot-change
        // heading and text is shown. This matches the dimmed, disabled rows below and is followed
        // by a section gap.
        if (viewState.activeDeliveryMethod == Invoice.DeliveryMethod.EINVOICE) {
            MessageBox(
                messageBox = MessageBox.Info(
                    title = stringResource(R.string.invoice_settings_dispatch_message_cannot_change_heading),
                    text = stringResource(R.string.invoice_settings_dispatch_message_cannot_change_sub_text),
                    variant = MessageBox.Variant.BORDER,
                )
            )

            Spacer(Modifier.height(Spacing.betweenSections.value))
        }

        // A null or empty productNames list shows the generic info text. Otherwise the names are
        // joined with a comma and a space into the formatted string, so the list [A, B] becomes
        // the argument "A, B".
        Text(
            text = if (viewState.productNames.isNullOrEmpty()) {
                stringResource(R.string.invoice_settings_dispatch_info_text)
            } else {
                stringResource(
                    R.string.invoice_settings_dispatch_info_products_text,
                    viewState.productNames.joinToString(separator = ", ")
                )
            },
            style = MaterialTheme.typography.body1,
            color = MaterialTheme.colorScheme.onSurface,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Only this inner column gets the alpha, so the intro text and the button keep full
        // opacity while the options and their supporting text fade to 0.4 under e-invoice.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(alpha)
        ) {
            DeliveryMethodList(
                viewState = viewState,
                viewModel = viewModel,
            )

            Spacer(modifier = Modifier.height(12.dp))

            Text(
                text = stringResource(R.string.invoice_settings_dispatch_info_supporting_text),
                style = MaterialTheme.typography.body2,
                color = MaterialTheme.colorScheme.onSurfaceSubdued,
            )
        }

        Spacer(modifier = Modifier.height(Spacing.betweenSections.value))

        Spacer(modifier = Modifier.weight(1f))

        // The label is Save only for a parent collective invoice whose collective invoice is not
        // activated. Every other combination, including any non-parent invoice, uses the change
        // delivery method text.
        val buttonText = if (viewState.isParentCollectiveInvoice && viewState.isCollectiveInvoiceActivated.not()) {
            TextData(R.string.generic_action_save)
        } else {
            TextData(R.string.invoice_delivery_method_button)
        }

        // Enabled state comes straight from viewState.enableButton as the view model computes it.
        // A tap only reports onChangeDeliveryMethodClicked; the selected row is not read here.
        WhiteLabelButton(
            modifier = Modifier.fillMaxWidth(),
            model = ButtonModel(
                text = buttonText,
                isEnabled = viewState.enableButton,
                onClick = { viewModel.onChangeDeliveryMethodClicked() },
            ),
        )
    }
}

/**
 * Draws the delivery options as rows inside one card with no content padding, separated by inset
 * dividers. Each radio reflects selectedDeliveryMethod, while activeDeliveryMethod decides whether
 * the radios are enabled and which click action the pencil icons carry.
 */
@Composable
fun DeliveryMethodList(
    viewState: IInvoiceDispatchViewModel.ViewState,
    viewModel: IInvoiceDispatchViewModel
) {

    T2Card(
        paddingContent = PaddingValues(0.dp)
    ) {
        // The email-invoice row and its divider appear only for the LANDETOR brand. Other brands
        // start directly with the e-invoice row.
        if (viewState.brand == BrandRepository.Brand.LANDETOR) {
            // The subheader shows the saved email, or the no-email text when it is empty, tinted
            // primary or subdued to match. The view model is passed as the row's click handler.
            // The pencil carries EditEmailClickAction unless e-invoice is active, in which case it
            // gets NoClickAction. Tapping the row itself selects EMAIL_INVOICE.
            DrawRow(
                block = Block.ListItem(
                    header = stringResource(id = R.string.invoice_detail_payment_method_email_invoice),
                    subHeader = viewState.savedEmail.ifEmpty { stringResource(id = R.string.invoice_settings_dispatch_no_email_sub_header) },
                    subHeaderTint = if (viewState.savedEmail.isNotEmpty()) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.onSurfaceSubdued
                    },
                    leftRadioItem = Block.RadioItem(
                        selected = viewState.selectedDeliveryMethod == Invoice.DeliveryMethod.EMAIL_INVOICE,
                        enabled = viewState.activeDeliveryMethod != Invoice.DeliveryMethod.EINVOICE
                    ),
                    rightIcon = Icons.Pencil.data.copy(
                        tintColor = { MaterialTheme.colorScheme.onSurface }
                    ),
                    rightIconClickAction = if (viewState.activeDeliveryMethod != Invoice.DeliveryMethod.EINVOICE) IInvoiceDispatchViewModel.ClickAction.EditEmailClickAction else NoClickAction,
                    clickAction = AnyClickAction,
                ),
                onClick = viewModel,
                onClickBlockAction = { viewModel.selectDeliveryMethod(Invoice.DeliveryMethod.EMAIL_INVOICE) }
            )

            // Dividers are inset 16 dp on both sides and are 0.5 dp thick, the same as in the
            // other row lists on this screen.
            HorizontalDivider(
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp
                ),
                thickness = 0.5.dp
            )
        }

        // savedBank drives this row: null shows the no-bank text in the subdued tint, and a bank
        // shows its bankName in primary. The pencil carries ChooseBankClickAction unless e-invoice
        // is already active. A row tap selects EINVOICE.
        DrawRow(
            block = Block.ListItem(
                header = stringResource(id = R.string.invoice_detail_payment_method_einvoice),
                subHeader = if (viewState.savedBank == null) {
                    stringResource(id = R.string.invoice_settings_dispatch_no_bank_sub_header)
                } else {
                    viewState.savedBank.bankName
                },
                subHeaderTint = if (viewState.savedBank != null) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.onSurfaceSubdued
                },
                leftRadioItem = Block.RadioItem(
                    selected = viewState.selectedDeliveryMethod == Invoice.DeliveryMethod.EINVOICE,
                    enabled = viewState.activeDeliveryMethod != Invoice.DeliveryMethod.EINVOICE,
                ),
                rightIcon = Icons.Pencil.data.copy(
                    tintColor = { MaterialTheme.colorScheme.onSurface }
                ),
                rightIconClickAction = if (viewState.activeDeliveryMethod != Invoice.DeliveryMethod.EINVOICE) IInvoiceDispatchViewModel.ClickAction.ChooseBankClickAction else NoClickAction,
                clickAction = AnyClickAction,
            ),
            onClick = viewModel,
            onClickBlockAction = { viewModel.selectDeliveryMethod(Invoice.DeliveryMethod.EINVOICE) }
        )

        HorizontalDivider(
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp
            ),
            thickness = 0.5.dp
        )

        // The paper row has no subheader or icon and passes no onClick handler. Only the row tap,
        // which selects PAPER_INVOICE, is wired.
        DrawRow(
            block = Block.ListItem(
                header = stringResource(id = R.string.invoice_delivery_method_options_paper_invoice),
                leftRadioItem = Block.RadioItem(
                    selected = viewState.selectedDeliveryMethod == Invoice.DeliveryMethod.PAPER_INVOICE,
                    enabled = viewState.activeDeliveryMethod != Invoice.DeliveryMethod.EINVOICE
                ),
                clickAction = AnyClickAction,
            ),
            onClickBlockAction = { viewModel.selectDeliveryMethod(Invoice.DeliveryMethod.PAPER_INVOICE) }
        )
    }
}


/**
 * Dialog for editing the email address. The field shows state.emailInput and sends each change to
 * onEmailChanged, so the input and its error flag both live in the view model; the clear icon
 * calls resetEmailInput. A back press or a tap outside goes through onCancelClick, exactly like
 * the Cancel button.
 */
@Composable
private fun EmailDialog(
    state: IInvoiceDispatchViewModel.ViewState,
    model: IInvoiceDispatchViewModel,
    emailChanged: Boolean = true,
    onSaveClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
) {
    // Email keyboard with a Next IME action. Pressing Next asks the focus manager to move focus
    // down to the next focusable element.
    val keyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = KeyboardType.Email,
        imeAction = ImeAction.Next
    )
    val focusManager = LocalFocusManager.current
    val keyboardActions = KeyboardActions(
        onNext = { focusManager.moveFocus(FocusDirection.Down) }
    )

    Dialog(
        onDismissRequest = { onCancelClick() },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TitleHeader(
                    title = stringResource(R.string.invoice_settings_dispatch_dialog_change_email_title)
                )

                // While emailError is set, the field is marked as an error and its placeholder is
                // the validation text. Otherwise the placeholder is a TextData built with no
                // arguments. ContentType.EmailAddress marks the field for autofill.
                TextInputField(
                    modifier = Modifier.fillMaxWidth(),
                    model = TextInputModel().copy(
                        label = TextData(R.string.generic_email),
                        value = state.emailInput,
                        isError = state.emailError,
                        placeholder = if (state.emailError) {
                            TextData(R.string.email_validation_error_text)
                        } else {
                            TextData()
                        },
                        keyboardOptions = keyboardOptions,
                        keyboardActions = keyboardActions,
                        contentType = ContentType.EmailAddress,
                        onClearClicked = { model.resetEmailInput() },
                        onValueChange = { model.onEmailChanged(it) }
                    ),
                )

                // The row is aligned to the end of the column, with Cancel first and then Save,
                // and an 8 dp spacer after each button.
                Row(
                    modifier = Modifier
                        .padding(top = 24.dp, end = 24.dp, bottom = 24.dp)
                        .align(Alignment.End),
                    horizontalArrangement = Arrangement.End
                ) {
                    WhiteLabelTextButton(
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(
                                horizontal = 12.dp, vertical = 10.dp
                            ),
                        model = ButtonModel(
                            text = TextData(R.string.generic_action_cancel),
                            onClick = { onCancelClick() },
                        ),
                        textStyle = MaterialTheme.typography.label1
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    WhiteLabelTextButton(
                        modifier = Modifier.padding(
                            horizontal = 12.dp, vertical = 10.dp
                        ),
                        model = ButtonModel(
                            text = TextData(R.string.generic_action_save),
                            isEnabled = emailChanged,
                            onClick = { onSaveClick() }
                        ),
                        textStyle = MaterialTheme.typography.label1
                    )

                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
        }
    }
}


/**
 * Dialog that lists every bank in banks as a radio row. A row tap sends
 * SelectBankClickAction(bank) through viewModel.onClick, and the radios are drawn from the
 * selectedBank the caller passes in. Save and Cancel only invoke their callbacks, and a back press
 * or an outside tap acts as Cancel.
 */
@Composable
fun BanksDialog(
    viewModel: IInvoiceDispatchViewModel,
    banks: List<BankModel>,
    selectedBank: BankModel?,
    bankChanged: Boolean = true,
    onSaveClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
) {
    Dialog(
        onDismissRequest = { onCancelClick() },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The whole column scrolls, title and buttons included, so a long bank list moves the
            // buttons further down inside the scroll.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.invoice_detail_payment_method_change_to_einvoice_bank_choose),
                    modifier = Modifier
                        .padding(start = 24.dp, bottom = 24.dp)
                        .fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.display4
                )

                // Selection is matched by bankName, not by object: a bank is checked when its name
                // equals selectedBank's name, so banks that share a name are checked together.
                // With a null selectedBank, only banks whose bankName is also null compare equal.
                // A null bankName is shown with the header "" in place of a name.
                banks.forEachIndexed { index, bank ->
                    DrawRow(
                        block = Block.ListItem(
                            header = bank.bankName ?: "",
                            leftRadioItem = Block.RadioItem(
                                selected = selectedBank?.bankName == bank.bankName
                            ),
                            clickAction = AnyClickAction,
                        ),
                        onClickBlockAction = {
                            viewModel.onClick(IInvoiceDispatchViewModel.ClickAction.SelectBankClickAction(bank))
                        }
                    )

                    // A divider follows every row except the last. With three banks, indexes 0 and
                    // 1 get a divider and index 2, the lastIndex, does not; an empty list draws no
                    // rows and no dividers.
                    if (index < banks.lastIndex) {
                        HorizontalDivider(
                            modifier = Modifier.padding(
                                start = 16.dp,
                                end = 16.dp
                            ),
                            thickness = 0.5.dp
                        )
                    }
                }

                Row(
                    modifier = Modifier
                        .padding(top = 24.dp, end = 24.dp, bottom = 24.dp)
                        .align(Alignment.End),
                    horizontalArrangement = Arrangement.End
                ) {
                    // Cancel uppercases the resolved resource text using the current platform
                    // locale and passes it as plain text, while Save is given the resource id
                    // directly.
                    WhiteLabelTextButton(
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(
                                horizontal = 12.dp, vertical = 10.dp
                            ),
                        model = ButtonModel(
                            text = TextData(
                                text = stringResource(R.string.generic_action_cancel)
                                    .uppercase(Locale.current.platformLocale)
                            ),
                            onClick = { onCancelClick() },
                        ),
                        textStyle = MaterialTheme.typography.label1
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    // bankChanged defaults to true and the screen never passes it, so Save is
                    // enabled even when the selected bank has not changed.
                    WhiteLabelTextButton(
                        modifier = Modifier.padding(
                            horizontal = 12.dp, vertical = 10.dp
                        ),
                        model = ButtonModel(
                            text = TextData(R.string.generic_action_save),
                            isEnabled = bankChanged,
                            onClick = {
                                onSaveClick()
                            }
                        ),
                        textStyle = MaterialTheme.typography.label1
                    )

                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
        }
    }
}

/**
 * Preview renders EmailDialog inside the default theme with dynamic colour off, using a ViewState
 * with emailError set and emailChanged set to true.
 */
@Preview(showSystemUi = true)
@Composable
fun InvoiceDispatchScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        EmailDialog(
            IInvoiceDispatchViewModel.ViewState(
                emailInput = "example@test.com",
                emailError = true
            ),
            emailChanged = true,
            model = hiltViewModel<InvoiceDispatchViewModel>()
        )
    }
}
