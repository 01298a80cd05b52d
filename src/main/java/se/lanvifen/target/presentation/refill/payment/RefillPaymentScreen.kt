/*
 * Renders the refill payment screen in Jetpack Compose from an IRefillPaymentViewModel. The view
 * model's viewState flow decides what is drawn, and its one-shot Event field starts Swish or a
 * Nets card checkout. RefillPaymentScreen connects lifecycle-bound status polling, event
 * forwarding and a bottom sheet around PaymentScreen, which lays out product info, the
 * payment-method list and the pay section. The list rows share a counter so that dividers appear
 * only between rows that were actually drawn. Swish is listed first when its app is installed and
 * last when it is not. Selectable rows and buttons hold no local selection state and report
 * choices back through view model calls.
 */
package se.lanvifen.target.presentation.refill.payment

import android.widget.Toast

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect

import kotlinx.coroutines.flow.collectLatest

import androidx.hilt.navigation.compose.hiltViewModel

import se.lanvifen.target.R
import se.lanvifen.target.data.util.extensions.formatPhoneNumber
import se.lanvifen.target.data.util.extensions.isSwishInstalled
import se.lanvifen.target.presentation.base.DrawableData
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.toTextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.body2
import se.lanvifen.target.presentation.base.ui.themes.material3.label1
import se.lanvifen.target.presentation.base.ui.themes.material3.label2
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.TitleHeader
import se.lanvifen.target.presentation.components.WhiteLabelButton
import se.lanvifen.target.presentation.components.WhiteLabelTextButton
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.NoClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import se.lanvifen.target.presentation.util.IntentBuilder
import se.lanvifen.target.presentation.util.NavigationUtils
import se.lanvifen.target.presentation.util.formatDoubleWithSpaces
import se.lanvifen.target.presentation.util.orEmpty

/**
 * Entry composable. Its defaults are a Hilt-provided view model, an empty sheet container and a
 * no-op event handler, so it can be hosted with no arguments.
 */
@Composable
fun RefillPaymentScreen(
    viewModel: IRefillPaymentViewModel = hiltViewModel<RefillPaymentViewModel>(),
    sheetContainer: IBottomSheetContainer = EmptyBottomSheetContainer(),
    onEvent: (BaseEvent) -> Unit = {},
) {
    viewModel.TrackScreen()
    // Read once per recomposition and used as the key of the resume effect below, so a changed
    // name restarts that effect and re-sends the title.
    val screenName = viewModel.screenName.value
    val viewState by viewModel.viewState.collectAsState()

    // Registered on every composition, not only when needed, so the launcher already exists when
    // an OpenNetsNewCard event arrives. The checkout's result code and data intent are handed
    // straight to onNetsResult.
    val netsCheckoutLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        viewModel.onNetsResult(result.resultCode, result.data)
    }

    // On each resume, and whenever screenName changes, the title is emitted and status polling
    // starts. On pause or when leaving composition, polling is paused, so it runs only while the
    // screen is in the foreground.
    LifecycleResumeEffect(screenName) {
        onEvent(UiEvent.Title(screenName))
        viewModel.pollPaymentStatus()
        onPauseOrDispose {
            viewModel.pausePollPaymentStatus()
        }
    }

    // The constant key starts collection once for this composable's lifetime and cancels it when
    // the composable leaves composition. Every event from eventFlow is forwarded unchanged to the
    // host through onEvent.
    LaunchedEffect(key1 = true) {
        viewModel.eventFlow.collectLatest { event -> onEvent(event) }
    }

    // remember with no keys builds the sheet content only once, copying the container's existing
    // content with this screen's sheet, a dismiss callback that calls closeSheet, and a lambda
    // returning false. The lambdas capture the view model from the first composition.
    sheetContainer.content =
        remember {
            sheetContainer.content.copy(
                { RefillPaymentSheet(viewModel) },
                { viewModel.closeSheet() },
                { false },
            )
        }

    // Recomputed on every recomposition: the sheet is shown whenever changeSheet is anything other
    // than None, and hidden again once the view model sets it back to None.
    sheetContainer.visible = viewState.changeSheet != IRefillPaymentViewModel.ChangeSheet.None

    // The event is handled directly during composition, not inside an effect. For that reason
    // onEventsConsumed must run afterwards to reset it to None. Without that reset, every
    // following recomposition would open Swish or the Nets checkout again.
    if (viewState.event != IRefillPaymentViewModel.Event.None) {
        when (val event = viewState.event) {
            IRefillPaymentViewModel.Event.None -> Unit
            is IRefillPaymentViewModel.Event.LaunchSwish -> {
                // openSwish reports false when Swish could not be opened. In that case the Swish
                // alert flag is raised, which shows the toast further down.
                if (!NavigationUtils.openSwish(LocalContext.current, event.token, event.callbackUrl)) {
                    viewModel.showSwishAlert(true)
                }
            }
            is IRefillPaymentViewModel.Event.OpenNetsNewCard -> {
                // The Nets checkout intent carries the token plus the checkout, return and cancel
                // URLs. Its outcome returns through the launcher callback registered above.
                netsCheckoutLauncher.launch(
                    IntentBuilder.toNetsIntent(
                        LocalContext.current,
                        event.token,
                        event.netsCheckoutUrl,
                        event.netsReturnUrl,
                        event.netsCancelUrl
                    )
                )
            }
        }
        // Runs after either branch, so each event is handled exactly once per emission from the
        // view model.
        viewModel.onEventsConsumed()
    }

    Surface(modifier = Modifier.fillMaxSize()) {
        PaymentScreen(viewModel, viewState)

        // The toast is also shown from composition. The flag is cleared right after, so one true
        // value produces one toast, provided the view model publishes the cleared flag before the
        // next recomposition.
        if (viewState.showSwishAlert) {
            Toast.makeText(
                LocalContext.current,
                stringResource(
                    id = R.string.invoice_payment_methods_swish_subheader
                ),
                Toast.LENGTH_SHORT
            ).show()
            viewModel.showSwishAlert(false)
        }
    }
}

/**
 * Stateless apart from scroll state: it draws from the viewState snapshot it is given, which lets
 * the preview drive it without flows.
 */
@Composable
fun PaymentScreen(
    viewModel: IRefillPaymentViewModel,
    viewState: IRefillPaymentViewModel.ViewState
) {
    // Scroll is applied before padding, so the padding scrolls along with the content.
    // navigationBarsPadding keeps the pay button clear of the system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)
            .navigationBarsPadding()
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            RefillInfoSection(viewState.refillProductName, viewState.msisdn)
            Spacer(modifier = Modifier.height(24.dp))
            TitleHeader(stringResource(id = R.string.refill_payment_choice_choose_payment_method))
            // While options load, a spinner replaces only the list; the info text and the header
            // above stay visible.
            if (viewState.loadingPaymentOptions) {
                PaymentMethodLoader()
            } else {
                PaymentMethodList(viewState, viewModel)
            }
            Spacer(modifier = Modifier.height(24.dp))
        }

        // Pushes the pay section to the bottom
        Spacer(modifier = Modifier.weight(1f))
        PaySection(viewModel, viewState)
    }
}

@Composable
@Preview(showBackground = true)
fun PaymentDialogPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        Box {
            // The preview builds RefillPaymentViewModelCompose from the preview context and reads
            // its current viewState value directly instead of collecting it.
            val viewModel = RefillPaymentViewModelCompose(LocalContext.current)
            PaymentScreen(
                viewModel = viewModel,
                viewState = viewModel.viewState.value
            )
        }
    }
}

/**
 * A null product name is inserted as an empty string, and msisdn is only formatted when it is
 * non-null; otherwise the second line is empty.
 */
@Composable
fun RefillInfoSection(refillProductName: String?, msisdn: String?) {
    Text(
        text = stringResource(
            R.string.refill_payment_choice_info,
            refillProductName.orEmpty()
        ),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.body1
    )
    Spacer(modifier = Modifier.height(2.dp))
    Text(
        text = msisdn?.formatPhoneNumber().orEmpty(),
        color = MaterialTheme.colorScheme.onSurfaceSubdued,
        style = MaterialTheme.typography.body2
    )
}

@Composable
fun PaymentMethodList(
    viewState: IRefillPaymentViewModel.ViewState,
    viewModel: IRefillPaymentViewModel
) {
    // When no options are available, the card holds only the warning row and none of the
    // selectable rows are drawn.
    if (viewState.showNoPaymentOptions) {
        T2Card(paddingContent = PaddingValues(0.dp)) {
            AddNoPaymentOptions(viewState)
        }
    } else {
        T2Card(paddingContent = PaddingValues(0.dp)) {
            // Counts the rows drawn so far, so that only rows after the first get a divider
            var paymentMethodCounter = 0
            // Returns the count of rows drawn so far, not a Boolean. Each row draws a divider only
            // when the count is above 0, then increments it. Example: Swish installed and card
            // shown → the Swish row sees 0 and draws no divider, raising the count to 1; the card
            // row then sees 1 and draws one. The counter is a plain local, not Compose state, so
            // it starts again at 0 whenever this card content recomposes.
            val paymentMethodShowDivider = { paymentMethodCounter }
            val incrementCounter: () -> Unit = { paymentMethodCounter++ }

            // First of two Swish calls. Only the call whose swishInstalled flag matches the real
            // install state draws anything, so Swish appears at most once, either first or last.
            AddSwishRow(
                viewState,
                viewModel,
                incrementCounter,
                paymentMethodShowDivider,
                swishInstalled = true
            )
            AddCardRow(viewState, viewModel, incrementCounter, paymentMethodShowDivider)
            AddInvoiceRow(viewState, viewModel, incrementCounter, paymentMethodShowDivider)
            AddSaldoRow(viewState, viewModel, incrementCounter, paymentMethodShowDivider)
            AddSwishRow(
                viewState,
                viewModel,
                incrementCounter,
                paymentMethodShowDivider,
                swishInstalled = false
            )
        }
    }
}

@Composable
private fun ColumnScope.AddInvoiceRow(
    viewState: IRefillPaymentViewModel.ViewState,
    viewModel: IRefillPaymentViewModel,
    incrementCounter: () -> Unit = {},
    showDivider: () -> Int = { 0 }
) {
    // Same pattern as the other rows: an optional leading divider, the row, then the counter
    // increment. The radio is checked when INVOICE is the selected method.
    if (viewState.showInvoice) {
        if (showDivider() > 0) {
            HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), thickness = 0.5.dp)
        }
        DrawRow(
            block = Block.ListItem(
                leftRadioItem = Block.RadioItem(
                    viewState.selectedPaymentMethod == IRefillPaymentViewModel.PaymentMethodType.INVOICE
                ),
                rightIcon = DrawableData(R.drawable.ic_file_lines, tintColor = { MaterialTheme.colorScheme.onSurface }),
                header = stringResource(R.string.refill_payment_choice_option_invoice),
                clickAction = AnyClickAction
            ),
            onClickBlockAction = OnClickAction {
                viewModel.setSelectedPaymentMethod(IRefillPaymentViewModel.PaymentMethodType.INVOICE)
            }
        )
        incrementCounter()
    }
}

@Composable
private fun ColumnScope.AddCardRow(
    viewState: IRefillPaymentViewModel.ViewState,
    viewModel: IRefillPaymentViewModel,
    incrementCounter: () -> Unit = {},
    showDivider: () -> Int = { 0 }
) {
    // Its radio is checked for CARD_NEW, and tapping it selects CARD_NEW, which can lead to the
    // Nets new-card checkout.
    if (viewState.showCard) {
        if (showDivider() > 0) {
            HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), thickness = 0.5.dp)
        }
        DrawRow(
            block = Block.ListItem(
                leftRadioItem = Block.RadioItem(
                    viewState.selectedPaymentMethod == IRefillPaymentViewModel.PaymentMethodType.CARD_NEW
                ),
                rightIcon = DrawableData(R.drawable.ic_credit_card, tintColor = { MaterialTheme.colorScheme.onSurface }),
                header = stringResource(R.string.invoice_purchase_method_card),
                clickAction = AnyClickAction
            ),
            onClickBlockAction = OnClickAction {
                viewModel.setSelectedPaymentMethod(IRefillPaymentViewModel.PaymentMethodType.CARD_NEW)
            }
        )
        incrementCounter()
    }
}

@Composable
private fun ColumnScope.AddSwishRow(
    viewState: IRefillPaymentViewModel.ViewState,
    viewModel: IRefillPaymentViewModel,
    incrementCounter: () -> Unit = {},
    showDivider: () -> Int = { 0 },
    swishInstalled: Boolean = true
) {
    // Both sides of the condition need showSwish. They differ only in whether the swishInstalled
    // argument agrees with the device's real install state.
    val context = LocalContext.current
    // Drawn first when Swish is installed, last when it is not
    if (swishInstalled && context.isSwishInstalled() && viewState.showSwish ||
        !swishInstalled && !context.isSwishInstalled() && viewState.showSwish
    ) {
        if (showDivider() > 0) {
            HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), thickness = 0.5.dp)
        }
        DrawRow(
            block = Block.ListItem(
                leftRadioItem = Block.RadioItem(
                    viewState.selectedPaymentMethod == IRefillPaymentViewModel.PaymentMethodType.SWISH
                ),
                rightIcon = DrawableData(R.drawable.ic_swish, tintColor = { MaterialTheme.colorScheme.onSurface }),
                header = stringResource(R.string.generic_swish),
                clickAction = AnyClickAction
            ),
            onClickBlockAction = OnClickAction {
                viewModel.setSelectedPaymentMethod(IRefillPaymentViewModel.PaymentMethodType.SWISH)
            }
        )
        // The increment still runs when Swish is the last row, even though no later row reads the
        // count.
        incrementCounter()
    }
}

@Composable
private fun ColumnScope.AddNoPaymentOptions(viewState: IRefillPaymentViewModel.ViewState) {
    if (viewState.showNoPaymentOptions) {
        // An informational row with no radio and no click action. headerMaxLines is unlimited, so
        // the message is never truncated.
        DrawRow(
            block = Block.ListItem(
                leftIcon = Icons.TriangleExclamation.data,
                header = stringResource(R.string.generic_payment_methods_not_available),
                headerMaxLines = Int.MAX_VALUE,
                clickAction = NoClickAction
            )
        )
    }
}

@Composable
private fun ColumnScope.AddSaldoRow(
    viewState: IRefillPaymentViewModel.ViewState,
    viewModel: IRefillPaymentViewModel,
    incrementCounter: () -> Unit = {},
    showDivider: () -> Int = { 0 }
) {
    if (viewState.showSaldo) {
        if (showDivider() > 0) {
            HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), thickness = 0.5.dp)
        }
        // The balance drops its fraction through toInt, so for example 149.9 shows as 149. When
        // balanceAmount is null, both the amount and the currency name fall back through orEmpty.
        val formattedCredit = viewState.balanceAmount?.amount?.toInt().orEmpty()
        val currencyName = viewState.balanceAmount?.getCurrencyName().orEmpty()
        DrawRow(
            block = Block.ListItem(
                leftRadioItem = Block.RadioItem(
                    viewState.selectedPaymentMethod == IRefillPaymentViewModel.PaymentMethodType.SALDO
                ),
                rightIcon = DrawableData(R.drawable.ic_piggy_bank, tintColor = { MaterialTheme.colorScheme.onSurface }),
                header = stringResource(R.string.generic_balance_label),
                subHeader = stringResource(
                    R.string.refill_payment_choice_option_credit_info,
                    "$formattedCredit $currencyName"
                ),
                clickAction = AnyClickAction
            ),
            onClickBlockAction = OnClickAction {
                viewModel.setSelectedPaymentMethod(IRefillPaymentViewModel.PaymentMethodType.SALDO)
            }
        )
        incrementCounter()
    }
}

@Composable
private fun PaymentMethodLoader() {
    // Shown in place of the list while payment options load: a 40 dp spinner with a loading label,
    // centred in a padded column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.xxl.value),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(modifier = Modifier.size(40.dp))
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = R.string.invoice_payment_methods_loading_method_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.label1
        )
    }
}

@Composable
fun PaySection(
    viewModel: IRefillPaymentViewModel,
    viewState: IRefillPaymentViewModel.ViewState
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.refill_payment_choice_terms_conditions_description),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.body2
        )

        Spacer(modifier = Modifier.height(6.dp))
        // Opens the terms through onConsentsClicked; the button does not depend on the selected
        // method or on loading state.
        WhiteLabelTextButton(
            model = ButtonModel(
                text = R.string.generic_action_read_terms_and_conditions.toTextData(),
                onClick = viewModel::onConsentsClicked
            ),
            textStyle = MaterialTheme.typography.label2
        )

        Spacer(modifier = Modifier.height(16.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Two texts on one row: the formatted amount with its currency name in the normal
            // colour, followed by a space-prefixed suffix in the subdued colour.
            Text(
                text = stringResource(
                    R.string.invoice_detail_payment_choice_due_amount_1,
                    viewState.payAmount.amount.formatDoubleWithSpaces(),
                    viewState.payAmount.getCurrencyName()
                ),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.label1
            )
            Text(
                text = " " + stringResource(id = R.string.invoice_detail_payment_choice_due_amount_2),
                color = MaterialTheme.colorScheme.onSurfaceSubdued,
                style = MaterialTheme.typography.label1
            )
        }

        Spacer(modifier = Modifier.height(Spacing.betweenCards.value))

        val context = LocalContext.current

        // Enabled only when a method is selected, nothing is loading and options exist. The Swish
        // row stays selectable even when the app is missing (it is then listed last). For that
        // reason the click checks again and shows the Swish alert toast instead of calling
        // onPayClicked.
        WhiteLabelButton(
            modifier = Modifier.fillMaxWidth(),
            model = ButtonModel(
                text = R.string.refill_payment_choice_pay_now.toTextData(),
                isEnabled = viewState.selectedPaymentMethod != null && !viewState.loading && !viewState.showNoPaymentOptions,
                onClick = {
                    if (viewState.selectedPaymentMethod == IRefillPaymentViewModel.PaymentMethodType.SWISH && !context.isSwishInstalled()) {
                        viewModel.showSwishAlert(true)
                    } else {
                        viewModel.onPayClicked()
                    }
                }
            )
        )
    }
}
