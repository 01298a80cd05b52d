/*
 * Shows the subscription-select sheet, driven entirely by a view model's view state.
 * SelectSheetScreen collects the state flow and hands it to SelectSheet, which picks what to show
 * from the current SelectSheet variant: nothing, a loading sheet, an error sheet, the abroad
 * summary or the compare flow. Compare stacks the product list and, while a product is selected,
 * that product's details over it. The details are sized to at least the list's measured height.
 * Every user action goes back to the view model as a call, and the only local state is the
 * measured list size. Two previews put a SelectProductViewModelCompose into a state before
 * rendering.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.products.subscriptions.Product
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.display4
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued
import se.lanvifen.target.presentation.components.ErrorSheet
import se.lanvifen.target.presentation.components.LargeButton
import se.lanvifen.target.presentation.components.LoadingSheet
import se.lanvifen.target.presentation.components.Sheet
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.Label
import se.lanvifen.target.presentation.customer.engagement.components.LabelRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.util.asGBFormat

@Composable
fun SelectSheetScreen(viewModel: ISelectProductViewModel) {
    // Delegating to collectAsState makes each new ViewState emitted by the view model recompose
    // this screen and everything below it.
    val state by viewModel.viewState.collectAsState()

    // Both are passed down so the children read data from the state and report clicks to the view
    // model.
    SelectSheet(state, viewModel)
}

@Composable
fun SelectSheet(viewState: ISelectProductViewModel.ViewState, viewModel: ISelectProductViewModel) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.surface)
    ) {

        // Binding the variant to selectSheet lets each branch smart-cast and read its own data,
        // such as errorMessage or selected. For Done and None the column is left with no content.
        when (val selectSheet = viewState.selectSheet) {

            is ISelectProductViewModel.SelectSheet.Done,
            is ISelectProductViewModel.SelectSheet.None -> {
                // Nothing
            }

            is ISelectProductViewModel.SelectSheet.Loading -> {
                // Closing the loading sheet calls cancelLoadingClicked, so the user can leave
                // while loading is still going on.
                LoadingSheet(
                    model = SheetModel().copy(
                        onClose = { viewModel.cancelLoadingClicked() }
                    ),
                    data = TextData(
                        text = stringResource(id = R.string.generic_loading_content)
                    )
                )
            }

            is ISelectProductViewModel.SelectSheet.Error -> {
                // The message comes from the Error variant itself, not from ViewState.
                ErrorSheet(
                    model = SheetModel().copy(
                        onClose = { viewModel.closeErrorClicked() }
                    ),
                    error = selectSheet.errorMessage,
                )
            }

            is ISelectProductViewModel.SelectSheet.AbroadSummary -> {
                // backEnabled is false, so this sheet offers only a close action. Its text comes
                // from viewState.abroadSummary, not from the variant.
                Sheet(
                    model = SheetModel().copy(
                        onClose = {
                            viewModel.closeAbroadSummaryClicked()
                        },
                        backEnabled = false
                    )
                ) {
                    TextSection(
                        modifier = Modifier.padding(Spacing.sideToSide.value),
                        textSections = viewState.abroadSummary
                    )
                }
            }

            is ISelectProductViewModel.SelectSheet.Compare -> {
                // The Compare variant is passed on so Compare can read which product, if any, is
                // selected.
                Compare(
                    viewState = viewState,
                    viewModel = viewModel,
                    changeSheet = selectSheet
                )
            }
        }
    }
}

@Composable
fun Compare(
    viewState: ISelectProductViewModel.ViewState,
    viewModel: ISelectProductViewModel,
    changeSheet: ISelectProductViewModel.SelectSheet.Compare
) {

    // Holds the list's last measured size in dp, kept across recompositions by remember. It starts
    // at Zero, so on the first frame the details get no minimum height until onSizeChanged has
    // reported.
    var compareListSize by remember {
        mutableStateOf(DpSize.Zero)
    }
    // Needed to turn the pixel size from onSizeChanged into dp.
    val density = LocalDensity.current

    // Back is shown exactly while a product's details are open (selected is not null).
    Sheet(
        model = SheetModel().copy(
            true,
            onClose = {
                viewModel.compareCloseClicked()
            },
            backEnabled = changeSheet.selected != null,
            onBack = {
                viewModel.compareBackClicked()
            }
        )
    ) {
        // A Box draws its children in order, so the details, added after the list, are painted on
        // top of it.
        Box(Modifier.fillMaxWidth()) {

            // onSizeChanged reports the laid-out size in pixels. For example, 1050 px tall at a
            // density of 3.0 is stored as 350.dp. Writing the state recomposes Compare, which
            // updates the details' minimum height.
            CompareList(
                Modifier.onSizeChanged { size ->
                    compareListSize = with(density) { DpSize(size.width.toDp(), size.height.toDp()) }
                },
                viewState = viewState,
                viewModel = viewModel
            )

            // The details are drawn over the list and cover at least its height.
            changeSheet.selected?.let {
                // CompareDetails paints a surface background, so the list beneath is hidden. If
                // the details are taller than the list, the Box grows to fit them.
                CompareDetails(
                    Modifier.heightIn(min = compareListSize.height),
                    it,
                    viewState,
                    viewModel
                )
            }
        }
    }
}

@Composable
fun CompareList(
    modifier: Modifier = Modifier,
    viewState: ISelectProductViewModel.ViewState,
    viewModel: ISelectProductViewModel
) {
    // The same side padding is applied here and in CompareDetails, so the title and rows line up
    // when the details replace the list.
    Column(modifier.padding(Spacing.sideToSide.value)) {

        Text(
            text = stringResource(id = R.string.product_change_subscription_specs),
            modifier = Modifier.semantics {
                // Marks the title as a heading for accessibility services.
                heading()
            },
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.display4
        )

        Spacer(modifier = Modifier.height(12.dp))

        T2Card(paddingContent = PaddingValues(0.dp)) {
            // Draws one row per available product. The header is the formatted surf value when
            // surf is non-null and the product name otherwise. A click reports the tapped product
            // to compareProductsClicked.
            viewState.availableProducts.forEachIndexed { index, product ->
                DrawRow(
                    block = Block.ListItem(
                        header = product.surf?.asGBFormat() ?: product.name,
                        leftIcon = Icons.AngleRight.data,
                        labels = labels(product),
                        clickAction = AnyClickAction
                    ),
                    onClickBlockAction = { viewModel.compareProductsClicked(product) }
                )

                // Dividers go only between rows. With three products, indices 0 and 1 get one and
                // index 2 does not. An empty list draws neither rows nor dividers.
                if (index < viewState.availableProducts.size - 1) {
                    ListDivider()
                }
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        // A separate card holds the price-list link, which reports through allPricesClicked.
        T2Card(paddingContent = PaddingValues(0.dp)) {
            DrawRow(
                block = Block.ListItem(
                    leftIcon = Icons.ArrowSquare.data,
                    header = stringResource(id = R.string.generic_see_price_list),
                    clickAction = AnyClickAction
                ),
                onClickBlockAction = { viewModel.allPricesClicked() }
            )
        }
    }
}

@Composable
fun CompareDetails(
    modifier: Modifier = Modifier,
    product: Product,
    viewState: ISelectProductViewModel.ViewState,
    viewModel: ISelectProductViewModel
) {

    // With SpaceBetween, any height added by the minimum from Compare falls between the info group
    // and the action group. If the list is 600.dp and the details content 450.dp, the extra 150.dp
    // sits between them, keeping the button at the bottom.
    Column(
        modifier
            .background(MaterialTheme.colorScheme.surface)
            .padding(Spacing.sideToSide.value)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {

        Column {

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Uses the same surf-or-name fallback as the list row, so the title matches the
                // row the user tapped.
                Text(
                    text = product.surf?.asGBFormat() ?: product.name,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.display4
                )

                // Only the current product gets the small label and the spacer before it.
                if (product.isCurrent) {
                    Spacer(modifier = Modifier.width(6.dp))

                    LabelRow(
                        text = stringResource(id = R.string.generic_current),
                        Color.Transparent,
                        MaterialTheme.colorScheme.onSurfaceSubdued,
                        MaterialTheme.colorScheme.outline,
                        size = Label.Size.Small,
                        enabled = true
                    )
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            // The product's promotionText is rendered with the same TextSection used for the
            // abroad summary.
            TextSection(
                textSections = product.promotionText
            )

            // A single card holds four fixed rows, with a divider between each pair.
            T2Card(paddingContent = PaddingValues(0.dp)) {
                DrawRow(
                    block = Block.ListItem(
                        overLine = stringResource(id = R.string.generic_surf),
                        header = product.surf?.asGBFormat() ?: product.name,
                        labels = labels(product)
                    )
                )

                ListDivider()

                DrawRow(
                    block = Block.ListItem(
                        overLine = stringResource(id = R.string.product_select_sheet_details_surf_eu_overline),
                        header = product.surfInEu.asGBFormat()
                    )
                )

                ListDivider()

                DrawRow(
                    block = Block.ListItem(
                        overLine = stringResource(id = R.string.generic_abroad_minutes),
                        header = pluralStringResource(id = R.plurals.generic_minutes, count = product.abroadMinutes, product.abroadMinutes.toString())
                    )
                )

                ListDivider()

                // surfSpeed is turned into a string and inserted into the speed-up-to text.
                DrawRow(
                    block = Block.ListItem(
                        overLine = stringResource(id = R.string.generic_speed),
                        header = stringResource(id = R.string.generic_speed_up_to, product.surfSpeed.toString())
                    )
                )
            }
        }

        // Holds the actions, which SpaceBetween keeps at the bottom of the details.
        Column {
            // The current product cannot be changed to, so it shows an info text and a close
            // button instead. That button calls compareBackClicked, the same call as the sheet's
            // back action. Other products get a change button named after the product, which
            // reports to compareChangeToClicked.
            if (product.isCurrent) {
                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = stringResource(id = R.string.product_change_subscription_current_info),
                    modifier = Modifier,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.body1
                )

                Spacer(modifier = Modifier.height(24.dp))

                LargeButton(
                    modifier = Modifier.fillMaxWidth(),
                    data = TextData(resourceId = R.string.generic_action_close),
                    onClick = {
                        viewModel.compareBackClicked()
                    }
                )
            } else {
                Spacer(modifier = Modifier.height(24.dp))

                LargeButton(
                    modifier = Modifier.fillMaxWidth(),
                    data = TextData(
                        text = stringResource(
                            id = R.string.generic_action_change_to_named_subscription,
                            product.surf?.asGBFormat() ?: product.name
                        )
                    ),
                    onClick = {
                        viewModel.compareChangeToClicked(product)
                    }
                )
            }
        }
    }
}

@Composable
@Preview
fun ChangeSheetAbroadSummaryPreview() {
    // The preview builds the Compose view model from the preview context. It then calls
    // abroadMinutesClicked, so the sheet shows whatever state that action leads to.
    val viewModel = SelectProductViewModelCompose(context = LocalContext.current)

    viewModel.abroadMinutesClicked()

    // dynamicColor is turned off for the preview theme.
    DefaultMaterial3Theme(
        dynamicColor = false,
    ) {
        Surface(Modifier.background(MaterialTheme.colorScheme.surface)) {
            SelectSheetScreen(viewModel)
        }
    }
}

@Composable
@Preview
fun ComparePreview() {
    val viewModel = SelectProductViewModelCompose(context = LocalContext.current)

    // Uses the no-argument compareProductsClicked, unlike the per-product call made by list rows,
    // so no product is passed in.
    viewModel.compareProductsClicked()

    DefaultMaterial3Theme(
        dynamicColor = false,
    ) {
        Surface(Modifier.background(MaterialTheme.colorScheme.surface)) {
            SelectSheetScreen(viewModel)
        }
    }
}
