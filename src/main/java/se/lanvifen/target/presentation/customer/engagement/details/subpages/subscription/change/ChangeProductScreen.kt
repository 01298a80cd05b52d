/*
 * Shows the subscription product change summary and lets the user consent and sign the change with
 * BankID. ChangeProductScreen registers the view model's lifecycle and tracking hooks and collects
 * its viewState. It handles one-shot events and picks a loading, error or data view from that
 * state. It also points the shared bottom sheet container at ChangeSheetScreen. State only flows
 * down from viewState into the smaller composables, which turn the cart prices into rows and show
 * the consent checkboxes. User actions only flow back up through view model callbacks, so all
 * decisions stay in the view model.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.cart.ConversionType
import se.lanvifen.target.data.remote.models.cart.PriceResponse
import se.lanvifen.target.data.remote.models.cart.getMonthlyOriginalPrice
import se.lanvifen.target.data.remote.models.cart.getMonthlyPrices
import se.lanvifen.target.data.remote.models.cart.getTotalPrice
import se.lanvifen.target.data.util.extensions.formatPhoneNumber
import se.lanvifen.target.data.util.extensions.toLocalMsisdn
import se.lanvifen.target.presentation.base.OnBankIdSessionStateChanged
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.display4
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.EmptyStateView
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LargeButton
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.DrawRows
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.util.NavigationUtils
import se.lanvifen.target.presentation.util.asCurrency

/**
 * The defaults are a Hilt-provided ChangeProductViewModel, an EmptyBottomSheetContainer and a
 * no-op event callback, so the screen can be shown with no arguments.
 */
@Composable
fun ChangeProductScreen(
    viewModel: IChangeProductViewModel = hiltViewModel<ChangeProductViewModel>(),
    container: IBottomSheetContainer = EmptyBottomSheetContainer(),
    onEvent: (BaseEvent) -> Unit = {},
) {
    // These hooks run on every recomposition before any state is read, and the two that take
    // onEvent forward to the same callback that the navigation events below use.
    viewModel.TrackScreen()
    viewModel.OnScreenNameEvent(onEvent)
    viewModel.OnEventUpdated(onEvent)
    viewModel.OnBankIdSessionStateChanged()
    viewModel.OnStart()
    viewModel.OnResume()

    // collectAsState recomposes the screen each time the view model publishes a new ViewState.
    val viewState by viewModel.viewState.collectAsState()
    val context = LocalContext.current

    // remember has no keys, so this copy of the container's content is built once, on first
    // composition, and reused afterwards. It keeps the container's other settings but swaps in the
    // change sheet body, routes dismissal to the view model and disables hiding.
    val changeSheetContent = remember {
        container.content.copy(
            compose = { ChangeSheetScreen(viewModel) },
            onDismissRequest = { viewModel.onSelectSheetDismissed() },
            hideEnabled = { false },
        )
    }

    // Events are handled during composition, so the view model must be told each one was consumed;
    // while event stays non-None, every recomposition would run the same navigation or PDF action
    // again.
    if (viewState.event != IChangeProductViewModel.Event.None) {
        when (val event = viewState.event) {
            is IChangeProductViewModel.Event.Close -> {
                // Close sends NavigateBack twice, so the onEvent handler receives two separate
                // back requests for one close.
                onEvent(UiEvent.NavigateBack)
                onEvent(UiEvent.NavigateBack)
            }
            is IChangeProductViewModel.Event.ShowPdf -> NavigationUtils.showPdf(context, event.pdfFile)
            is IChangeProductViewModel.Event.None -> Unit
        }
        // onEventConsumed is called after the when block, so the action has already run by the
        // time the view model is told to clear the event.
        viewModel.onEventConsumed()
    }

    // fullscreenLoading decides whether LoadingBox shows its loading state, and the state-based
    // content below is passed to it as its body.
    LoadingBox(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .fillMaxSize(),
        isLoading = viewState.fullscreenLoading,
    ) {
        Box {
            // NO_DATA draws nothing inside the box, so until the state becomes SUCCESS or ERROR
            // only the surface background and any loading state are visible.
            when (viewState.state) {
                IChangeProductViewModel.State.SUCCESS -> ChangeDataView(viewState, viewModel)
                IChangeProductViewModel.State.NO_DATA -> Unit
                IChangeProductViewModel.State.ERROR -> ChangeErrorView(viewState, viewModel)
            }
        }
    }

    // Both container fields are assigned on every composition, and the sheet is visible exactly
    // when changeSheet is anything other than None.
    container.content = changeSheetContent
    container.visible =
        viewState.changeSheet != IChangeProductViewModel.ChangeSheet.None
}

@Composable
fun ChangeErrorView(
    viewState: IChangeProductViewModel.ViewState,
    viewModel: IChangeProductViewModel,
) {
    // The message from the view model wins over the generic text, and the retry button is disabled
    // while loading is true, so refresh cannot be started again before the running load finishes.
    EmptyStateView(
        title = stringResource(R.string.error_unable_to_load_title),
        description = viewState.errorMessage ?: stringResource(R.string.error_unable_to_load_message),
        button = ButtonModel(
            text = TextData(R.string.error_unable_to_load_button),
            isEnabled = !viewState.loading,
            onClick = { viewModel.refresh() },
        ),
    )
}

@Composable
fun ChangeDataView(
    viewState: IChangeProductViewModel.ViewState,
    viewModel: IChangeProductViewModel
) {
    // The outer column scrolls the whole page, so the order card, the consents and the sign button
    // all stay reachable on small screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Spacer(Modifier.height(Spacing.pageTopBottom.value))
        // Only this inner block gets side padding, and Sign sets its own 16 dp padding instead.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(PaddingValues(horizontal = Spacing.sideToSide.value))
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The calls below stack the page top to bottom: optional info text, cart heading,
            // order card and contract summary link.
            InfoText(viewState)

            OrderHeader()

            Order(viewState)

            ContractSummary(viewModel)
        }

        // The weighted spacer sits between the order content and the Sign block.
        Spacer(Modifier.weight(1f))

        //Scroll down to show terms and buttons
        Sign(viewState, viewModel)

        Spacer(Modifier.height(Spacing.pageTopBottom.value))
    }
}

@Composable
fun InfoText(viewState: IChangeProductViewModel.ViewState) {
    // Only three conversion types have an info text. Any other value, including null, returns
    // early, so neither the text nor its 16 dp spacer is drawn.
    val textRes = when (viewState.cartConversionType) {
        ConversionType.PREPAID_TO_POSTPAID -> R.string.product_change_subscription_summary_info_pre_to_post
        ConversionType.UPGRADE -> R.string.product_change_subscription_summary_info
        ConversionType.DOWNGRADE -> R.string.product_change_subscription_summary_info_downgrade
        else -> null
    } ?: return

    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(textRes),
        color = MaterialTheme.colorScheme.onSurface,
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.body1,
    )

    Spacer(Modifier.height(16.dp))
}

@Composable
fun ContractSummary(
    viewModel: IChangeProductViewModel
) {
    // The card has zero content padding so the list item row can reach the card edges, and tapping
    // the row reports contractSummaryClicked.
    T2Card(
        paddingContent = PaddingValues(0.dp),
    ) {
        DrawRow(
            block = Block.ListItem(
                header = stringResource(R.string.generic_contract_summary),
                subHeader = stringResource(R.string.generic_contract_hint),
                leftIcon = Icons.ArrowSquare.data,
                clickAction = AnyClickAction
            )
        ) { viewModel.contractSummaryClicked() }
    }
    Spacer(Modifier.height(16.dp))
}

@Composable
fun OrderHeader() {
    Text(
        text = stringResource(R.string.generic_your_cart),
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.display4,
        color = MaterialTheme.colorScheme.onSurface,
    )
    Spacer(Modifier.height(16.dp))
}

@Composable
fun Order(
    viewState: IChangeProductViewModel.ViewState,
) {
    T2Card {
        // The subtitle is msisdn first converted by toLocalMsisdn and then passed through
        // formatPhoneNumber, in that order.
        DrawRow(
            block = Block.ProductHeader(
                icon = Icons.PlaceHolderSim.data,
                title = viewState.cartProductName,
                subTitle = viewState.msisdn.toLocalMsisdn().formatPhoneNumber()
            )
        )
        DrawRow(
            block = Block.ProductInfo(priceRows(viewState.cartPrices), emptyList())
        )

        // Addon blocks are drawn only when the list is non-null and non-empty. They come after a 4
        // dp spacer and are closed by a separator.
        viewState.cartAddons.takeUnless { it.isNullOrEmpty() }?.let { cartAddons ->
            DrawRows(
                blocks = listOf(Block.Spacer(heightDp = 4)) +
                        (cartAddons + listOf(Block.Separator))
            )
        }
        // When no total price exists, totalRow returns an empty list and only the separator is
        // drawn.
        DrawRows(blocks = totalRow(viewState.cartPrices) + listOf(Block.Separator))
    }
    Spacer(Modifier.height(16.dp))
}

@Composable
fun priceRows(
    prices: List<PriceResponse>
): List<Block.ProductInfo.RowItem> {
    // priceRows is annotated @Composable only because it calls stringResource. It returns row data
    // for Block.ProductInfo rather than emitting UI.
    val productInfoRows = mutableListOf<Block.ProductInfo.RowItem>()

    // let always runs its block here, so monthlyOriginalPrice may be null inside it, and every
    // null check is done below.
    prices.getMonthlyOriginalPrice().let { monthlyOriginalPrice ->
        // Discounted periods: every monthly price except the ordinary one
        val monthlyPrices = (prices.getMonthlyPrices() - monthlyOriginalPrice).filterNotNull()
        monthlyPrices.forEach { price ->
            val rowTitle = if (price.endMonth != 0) {
                stringResource(R.string.generic_months_between, price.startMonth, price.endMonth)
            } else {
                stringResource(R.string.generic_subscription)
            }
            productInfoRows.add(
                Block.ProductInfo.RowItem(
                    text = rowTitle,
                    price = stringResource(
                        R.string.generic_cost_per_month, price.amountIncVAT.amount.asCurrency()
                    ),
                )
            )
        }

        // The ordinary price row is titled subscription when it is the only price, and thereafter
        // when discounted rows come before it.
        if (monthlyOriginalPrice != null) {
            productInfoRows.add(
                Block.ProductInfo.RowItem(
                    text = stringResource(
                        if (monthlyPrices.isEmpty()) {
                            R.string.generic_subscription
                        } else {
                            R.string.generic_thereafter
                        }
                    ),
                    price = stringResource(
                        R.string.generic_cost_per_month,
                        monthlyOriginalPrice.amountIncVAT.amount.asCurrency()
                    ),
                )
            )
            // Save amount
            if (monthlyPrices.isNotEmpty()) {
                // For each discounted period the month count is endMonth minus startMonth plus
                // one, and both totals are summed over those months. Example: months 1 to 6 at 99
                // against an ordinary 199 count 6 months, which gives 594 and 1194. The row then
                // shows 594 minus 1194, which is -600, formatted as currency.
                val (priceWithDiscount, priceWithoutDiscount) = monthlyPrices.fold(0.0 to 0.0) { acc, price ->
                    val nrOfMonthsPrice = price.endMonth - price.startMonth + 1
                    acc.first + price.amountIncVAT.amount * nrOfMonthsPrice to
                            acc.second + monthlyOriginalPrice.amountIncVAT.amount * nrOfMonthsPrice
                }
                productInfoRows.add(
                    Block.ProductInfo.RowItem(
                        text = stringResource(R.string.generic_you_save),
                        price = (priceWithDiscount - priceWithoutDiscount).asCurrency()
                    )
                )
            }
        }
    }

    return productInfoRows
}

@Composable
fun totalRow(
    prices: List<PriceResponse>
): List<Block.Summary> {
    val rows = mutableListOf<Block.Summary>()
    // getTotalPrice can return null, and then the list stays empty and no total row is drawn.
    prices.getTotalPrice()?.let { totalPriceItem ->
        rows.add(
            Block.Summary(
                text = stringResource(R.string.generic_total),
                total = stringResource(
                    R.string.generic_cost_per_month,
                    totalPriceItem.amountIncVAT.amount.asCurrency()
                )
            )
        )
    }
    return rows
}

/**
 * The sign button is enabled only by termsConsent. The traffic consent state does not affect it.
 */
@Composable
fun Sign(
    viewState: IChangeProductViewModel.ViewState,
    viewModel: IChangeProductViewModel,
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp)
        .navigationBarsPadding()
) {
    TrafficConsent(viewState, viewModel)

    Spacer(modifier = Modifier.height(12.dp))

    TermsConsent(viewState, viewModel)

    Spacer(modifier = Modifier.height(16.dp))

    LargeButton(
        modifier = Modifier.fillMaxWidth(),
        data = TextData(text = stringResource(R.string.generic_action_sign_bank_id)),
        leadingIcon = Icons.BankId.update(MaterialTheme.colorScheme.onPrimary),
        enabled = viewState.termsConsent,
        onClick = viewModel::signButtonClicked
    )
}

@Composable
fun TrafficConsent(
    viewState: IChangeProductViewModel.ViewState,
    viewModel: IChangeProductViewModel
) = Row(
    modifier = Modifier
        .fillMaxWidth(),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
) {
    // hideTrafficConsent removes only the checkbox and its gap. The consent text and its link are
    // still shown.
    if (!viewState.hideTrafficConsent) {
        Checkbox(
            checked = viewState.trafficConsent,
            onCheckedChange = viewModel::trafficConsentCheckBoxClicked,
            modifier = Modifier.size(20.dp),
            colors = CheckboxDefaults.colors(
                checkedColor = MaterialTheme.colorScheme.primary,
                uncheckedColor = MaterialTheme.colorScheme.onSurface,
                checkmarkColor = MaterialTheme.colorScheme.onPrimary,
            ),
        )

        Spacer(modifier = Modifier.width(12.dp))
    }

    Text(
        text = buildAnnotatedString {
            append(stringResource(R.string.product_change_traffic_consent_first_part))
            append(" ")
            // The link annotation stays open until pop, so only the styled second part of the text
            // is clickable and opens the traffic consent through the view model. Every pushLink
            // needs its matching pop, or later text in the string would also be clickable.
            pushLink(
                LinkAnnotation.Clickable(
                    tag = "link",
                    linkInteractionListener = { viewModel.showTrafficConsentClicked() },
                )
            )
            withStyle(
                SpanStyle(
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline,
                )
            ) {
                append(stringResource(R.string.product_change_traffic_consent_second_part))
            }
            pop()
        },
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodyLarge,
    )
}

@Composable
fun TermsConsent(
    viewState: IChangeProductViewModel.ViewState,
    viewModel: IChangeProductViewModel
) = Row(
    modifier = Modifier
        .fillMaxWidth(),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
) {
    // Unlike the traffic checkbox, this checkbox is always shown because its state is what enables
    // the sign button.
    Checkbox(
        checked = viewState.termsConsent,
        onCheckedChange = viewModel::termsConsentCheckBoxClicked,
        modifier = Modifier.size(20.dp),
        colors = CheckboxDefaults.colors(
            checkedColor = MaterialTheme.colorScheme.primary,
            uncheckedColor = MaterialTheme.colorScheme.onSurface,
            checkmarkColor = MaterialTheme.colorScheme.onPrimary,
        ),
    )

    Spacer(modifier = Modifier.width(12.dp))

    Text(
        text = buildAnnotatedString {
            append(stringResource(R.string.product_change_terms_consent_first_part))
            append(" ")
            // This follows the same push, style and pop pattern as the traffic consent, but the
            // linked part calls showTermsConsentClicked.
            pushLink(
                LinkAnnotation.Clickable(
                    tag = "link",
                    linkInteractionListener = { viewModel.showTermsConsentClicked() },
                )
            )
            withStyle(
                SpanStyle(
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline,
                )
            ) {
                append(stringResource(R.string.product_change_terms_consent_second_part))
            }
            pop()
        },
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodyLarge,
    )
}

@Preview
@Composable
fun SubscriptionPreview() = DefaultMaterial3Theme(dynamicColor = false) {
    OrderHeader()
}
